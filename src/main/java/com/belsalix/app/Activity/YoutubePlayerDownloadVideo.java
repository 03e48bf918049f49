/*
 * Registers a YouTube download with the server when opened and, on back, reports the values shown
 * in two text views before moving to the download list. onCreate applies the saved language,
 * blocks screenshots and posts user_id and download_id to DOWNLOAD_ACTIVITY, whose success reply
 * supplies downloadActivityId. onBackPressed reads both text views and, when they hold whole
 * numbers, replaces resultCallback and calls sendDownloadProgress, which builds its VolleyService
 * from that field, so the replacement must come first. Any unparsable value skips the report and
 * opens DownloadActivity directly.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubePlayerDownloadVideo extends AppCompatActivity {

    /**
     * starttime is R.id.text and endtime is R.id.texttotallength; both are parsed as long on back,
     * so anything but plain digits skips the progress report.
     */
    public TextView starttime,endtime;
    /**
     * downloadId is the "id" extra; downloadActivityId is the server id from the registration
     * reply and stays empty until that reply succeeds.
     */
    public String downloadId="";
    public String downloadActivityId="";
    public VolleyService volleyService;
    public IResult resultCallback = null;
    public String youtubesetting="";
    public String accountType="";
    public Intent in;


    /**
     * An empty start time leaves for FreeHomeActivity without a report, and both account types go
     * to that same screen.
     */
    @Override
    public final void onBackPressed()
    {

        super.onBackPressed();

         try

        {

            String startTime = starttime.getText().toString();
            String endTime = endtime.getText().toString();
            if (startTime.length()==0)
            {

                if (accountType.equals("free"))
                {

                    Intent intent = new Intent(YoutubePlayerDownloadVideo.this,FreeHomeActivity.class);

                    startActivity(intent);

                    YoutubePlayerDownloadVideo.this.finish();

                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

                }
                else
                {

                    Intent intent = new Intent(YoutubePlayerDownloadVideo.this,FreeHomeActivity.class);

                    startActivity(intent);

                    YoutubePlayerDownloadVideo.this.finish();

                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);


                }
            }
            else
            {

                // Both values must parse: "95" and "300" send total_time 95 and length 300, while
                // "95" with an empty end time throws here and no report is sent.
                long StartTime = Long.parseLong(startTime);

                long EndTime = Long.parseLong(endTime);

                // The reply opens DownloadActivity without checking status; an error is only
                // printed and opens nothing.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response)
                    {
                        try
                        {
                            Intent intent = new Intent(YoutubePlayerDownloadVideo.this, DownloadActivity.class);
                            startActivity(intent);
                            YoutubePlayerDownloadVideo.this.finish();

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error)
                    {
                        error.printStackTrace();
                    }
                };

                sendDownloadProgress(StartTime,EndTime);

            }
        }
        catch (NumberFormatException e)
        {
            // Any unparsable time ends here and goes straight to DownloadActivity with the slide
            // transition.
            System.out.println("NumberFormatException: " + e.getMessage());

            Intent intent = new Intent(YoutubePlayerDownloadVideo.this,DownloadActivity.class);

            startActivity(intent);

            YoutubePlayerDownloadVideo.this.finish();

            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        final String languageToLoad = getSharedPreferences("file_lang", MODE_PRIVATE).getString("key_lang", "en");
        final Locale locale = new Locale(languageToLoad);

        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        setContentView(R.layout.youtubeplayer_kc_user_exp);

        in = getIntent();



        accountType = Session.getInstance(YoutubePlayerDownloadVideo.this).getUserType();

        youtubesetting = Session.getInstance(YoutubePlayerDownloadVideo.this).prefs.getString("youtube","");
        starttime = (TextView)findViewById(R.id.text);
        endtime = (TextView)findViewById(R.id.texttotallength);


        downloadId = in.getStringExtra("id");
        String downloadlink = in.getStringExtra("videourl");


        if (youtubesetting.equals(""))
        {

        }
        else
        {


        }


        // Register the download activity with the server
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response)
            {
                try
                {


                    // message is read before status is checked, so a reply without "message"
                    // throws, is printed, and downloadActivityId is not stored even when status is
                    // "success".
                    String status = response.getString("status");
                    String message= response.getString("message");
                    if (status.equals("success"))

                    {

                        downloadActivityId = response.getString("downloadActivityId");

                    }
                    else
                     {
                        Toast.makeText(YoutubePlayerDownloadVideo.this, ""+message, Toast.LENGTH_SHORT).show();
                    }
                    if (youtubesetting.equals(""))
                    {

                    }
                    else
                    {


                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }

        };
        volleyService = new VolleyService(resultCallback, YoutubePlayerDownloadVideo.this);
        JSONObject downloadVideoactivityObj = null;
        try {
            String userId = Session.getInstance(YoutubePlayerDownloadVideo.this).getUserId();


            downloadVideoactivityObj = new JSONObject();

            downloadVideoactivityObj.put("user_id",userId);
            downloadVideoactivityObj.put("download_id",downloadId);
            downloadVideoactivityObj.put("type","youtube");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.DOWNLOAD_ACTIVITY, downloadVideoactivityObj);




    }
    /**
     * Sends the first argument as total_time and the second as length, together with the id from
     * the registration reply; the request uses the resultCallback in place at call time.
     */
    public final void sendDownloadProgress(long startTime, long endTime)
    {

        volleyService = new VolleyService(YoutubePlayerDownloadVideo.this, resultCallback);
        JSONObject progressObj = null;

        try {

            progressObj = new JSONObject();
            progressObj.put("downloadActivityId",downloadActivityId);
            progressObj.put("total_time", startTime);
            progressObj.put("length", endTime);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.UPDATE_DOWNLOAD_ACTIVITY, progressObj);
    }


}
