/*
 * Plays a bundled welcome video full screen, then routes the user according to the pregnancy
 * status fetched from the server. onCreate starts playback, sends the user's id, mobile number and
 * country code to WELCOME_VIDEO, and registers a completion listener. When playback ends, the
 * listener posts the user id and language to PREGNANCY_STATUS. From the answer it opens
 * FreeHomeActivity or ExplainerSessionFreeActivity. A network error replays the video, and the
 * next completion asks again. The volleyService field is replaced by each completion request, so
 * it refers to the latest request made.
 */
package com.belsalix.app.Activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeVideo extends AppCompatActivity {



    private static final int NONE = 0;

    public VolleyService volleyService;

    public VideoView videoView;


    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Pausing is wrapped so that any exception from the player during teardown is swallowed
        // and does not escape onDestroy.
        try {

            videoView.pause();
        }catch (Exception e){

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.welcome_video_layout);

        videoView = findViewById(R.id.video);

        String path = "android.resource://" + getPackageName() + "/" + R.raw.welcome_screen_video;

        Uri uri = Uri.parse(path);
        videoView.setVideoURI(uri);


        // The video view is stretched to the display's full pixel width and height. The cast
        // requires the view's parent to be a RelativeLayout; otherwise it throws a
        // ClassCastException.
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics) ;

        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams)videoView.getLayoutParams();
        relParams.width = metrics.widthPixels;
        relParams.height = metrics.heightPixels;
        relParams.leftMargin = NONE;

        videoView.setLayoutParams(relParams);

        videoView.start();




        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {

                Log.d("video", "setOnErrorListener ");

                // Returning false lets VideoView show its error dialog and then call the
                // completion listener, so the pregnancy-status request is still sent.
                return false;
            }
        });


        // Send the user's details while the welcome video plays
        volleyService = new VolleyService(new IResult() {
            @Override
            public void onSuccess(JSONObject response) {


                try {

                    response.getString("status");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

                error.printStackTrace();
            }
        }, this);



        String user_id = "";
        String user_mobile = "";
        String country_code = "";

        JSONObject jsonObject = null;
        try {

            user_id = Session.getInstance(this).getUserId();
            user_mobile = Session.getInstance(this).getMobileNo();
            country_code = Session.getInstance(this).getCountryCode();

            jsonObject = new JSONObject();
            jsonObject.put("user_id", user_id);
            jsonObject.put("mobile_no", user_mobile);
            jsonObject.put("countrycode", country_code);


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The response is read only for its status, so this request does not affect navigation,
        // and its errors are only logged.
        volleyService.postRequest(WebLink.WELCOME_VIDEO, jsonObject);


        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Choose the next screen from the user's pregnancy status
                volleyService = new VolleyService(new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {


                        try {

                            String status = response.getString("status");
                            // Both status and message are read before the check. A response
                            // missing either key throws, is caught below, and leaves the user on
                            // this screen with no toast.
                            String getMsg = response.getString("message");

                            if (status.equals("success")) {


                                String pregnancy_status = response.getString("pregnancy_status");

                               // Only the exact string "no" leads to FreeHomeActivity; any other
                               // value goes to ExplainerSessionFreeActivity. For example, {status:
                               // "success", pregnancy_status: "No"} opens the explainer screen,
                               // because equals is case-sensitive.
                               if(pregnancy_status.equals("no")){


                                   Intent intent = new Intent(WelcomeVideo.this, FreeHomeActivity.class);

                                   intent.putExtra("from", "splash");
                                   startActivity(intent);
                                   finish();

                               }else{

                                   Intent intent = new Intent(WelcomeVideo.this, ExplainerSessionFreeActivity.class);

                                   intent.putExtra("from", "welcome");


                                   startActivity(intent);
                                   finish();

                                   overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                               }

                            }
                            else {

                                // On a non-success status the server's message is shown. The video
                                // is not restarted, so no further status request follows.
                                Toast.makeText(WelcomeVideo.this, "" + getMsg, Toast.LENGTH_SHORT).show();


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        Toast.makeText(WelcomeVideo.this, "Unable to load, please try again", Toast.LENGTH_SHORT).show();
                        // Replaying the video sends the request again when it completes.
                        videoView.start();
                    }
                }, WelcomeVideo.this);



                // The language here comes from Session, not from the "file_lang" preferences read
                // in the other screens' onCreate.
                String language = Session.getInstance(WelcomeVideo.this).getLanguage();


                String user_id = "";
                JSONObject jsonObject = null;
                try {
                    user_id = Session.getInstance(WelcomeVideo.this).getUserId();

                    jsonObject = new JSONObject();
                    jsonObject.put("user_id", user_id);
                    jsonObject.put("language", language);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                volleyService.postWithDialog(WebLink.PREGNANCY_STATUS, jsonObject);


            }
        });





    }



}
