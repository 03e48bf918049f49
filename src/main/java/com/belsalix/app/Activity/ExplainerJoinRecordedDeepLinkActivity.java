/*
 * Shows the details of a recorded explainer video reached through a deep link, and lets the user
 * either play it or read an alert. onCreate applies the saved locale, binds the views, and posts
 * the user id and language to the recorded-details endpoint. The success callback fills in the
 * title, description and thumbnail, plus the fields that the play button reads. When the activity
 * is started with a "Backfrom" extra equal to "JWPlayer", it also uploads every stored
 * watch-progress row and deletes each row the server accepts. Back navigation from the button, the
 * system back key and the help dialog all go to FreeHomeActivity with the same slide animation.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.AppUtils;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.R;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.JWVideoPlayer.JWPlayerPreRecordedVideoDetails;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import static android.text.Html.FROM_HTML_MODE_COMPACT;

public class ExplainerJoinRecordedDeepLinkActivity extends AppCompatActivity  implements View.OnClickListener {
    /**
     * These view fields are package-private so the generated ViewBinder in the same package can
     * assign and clear them. They stay null until ButterKnife.bind runs in onCreate.
     */
    TextView title;
    TextView txtdescription;
    RelativeLayout pbtn;
    ProgressBar progressBar2;
    ImageView img;
    TextView txtPlayvideoid;
    LinearLayout back;
    public DatabaseHelper databaseHelper;
    public Context context;
    public Intent intent;
    public String userId="";
    public String language="";
    public String trialCourseId="";
    public String trialCourseItemId="";
    /**
     * Filled from the details response and shown as HTML in both dialogs. It stays empty until a
     * successful response arrives.
     */
    public String alertMessage="";
    public String videoTitle="";
    public String videoUrl="";
    /**
     * Chooses between playing the video and showing the alert when pbtn is tapped. It becomes true
     * only when the response's "flag" is exactly "Y", so a tap before the response arrives shows
     * the alert dialog instead.
     */
    public boolean flagEnabled=false;
    public VolleyService volleyService;
    /**
     * The index at which the loop over stored progress rows starts, which means every row is
     * uploaded.
     */
    public static final int initialIndex=0;

    @Override
    public void onBackPressed() {
        // After the default back handling, FreeHomeActivity is started explicitly. This makes back
        // always land on the home screen, even if the deep link opened this activity with no
        // earlier screen.
        super.onBackPressed();
        startActivity(new Intent(ExplainerJoinRecordedDeepLinkActivity.this, FreeHomeActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    public void showHelpDialog(){
        // Shown when the details response status is anything other than "success". Its single
        // button is the only way out, because touches outside are ignored.
        final Dialog dialog = new Dialog(ExplainerJoinRecordedDeepLinkActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_help_alert_info);
        dialog.setCanceledOnTouchOutside(false);
        ComponentHelpers.setWindowBackgroundColor(0,dialog.getWindow());
        // show can throw BadTokenException if the activity's window is no longer valid, for
        // example when a late network response arrives after the activity has finished. The
        // exception is caught so the callback does not crash.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        final Button yesButton = (Button) dialog.findViewById(R.id.yes);
        final TextView txt=(TextView) dialog.findViewById(R.id.title);
        // The text is set after show, which works because the content view was already set.
        // FROM_HTML_MODE_COMPACT lets the server send simple HTML markup in the message.
        txt.setText(Html.fromHtml(alertMessage, FROM_HTML_MODE_COMPACT));
        yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The isShowing check keeps a repeated tap from starting FreeHomeActivity a second
                // time after the dialog is gone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    startActivity(new Intent(ExplainerJoinRecordedDeepLinkActivity.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Only R.id.back is handled, because it is the only view given this listener (see the end
        // of onCreate).
        switch (v.getId()) {
            case R.id.back:
                startActivity(new Intent(ExplainerJoinRecordedDeepLinkActivity.this, FreeHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The locale is read from the "file_lang" preferences and defaults to "en". It is applied
        // to the resources before setContentView, so the inflated layout uses that locale's
        // strings.
        SharedPreferences sharedPreferencess = getSharedPreferences("file_lang", MODE_PRIVATE);
        String appLanguage = sharedPreferencess.getString("key_lang", "en");
        final Locale locale = new Locale(appLanguage);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.explainerjoinclassdeeplinkrecordedactivity);
        // Must follow setContentView. Otherwise findRequiredView finds no views and binding fails.
        ButterKnife.bind(this);
        intent=getIntent();
        context = getApplicationContext();
        databaseHelper=new DatabaseHelper(context);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();
        // This Session language is separate from the locale above. It picks the play-button text
        // and is sent to the server. The comparison with "EN" is case-sensitive, so any other
        // value gets the alternative text.
        language=Session.getInstance(this).getLanguage();
        userId = Session.getInstance(this).getUserId();
        if(intent.hasExtra("backfrom")){
            intent.getStringExtra("backfrom");
        }
        if(language.equals("EN")){
            txtPlayvideoid.setText("Watch Now");
        }else{
            txtPlayvideoid.setText("\u0930\u093f\u0915\u093e\u0945\u0930\u094d\u0921\u093f\u0902\u0917 \u0926\u0947\u0916\u0947\u0902");
        }


        // Handles the details response. Every key is read with getString, so a missing key throws,
        // and the catch below stops the update partway. Fields assigned before the missing key
        // keep their new values, and flagEnabled keeps its previous value.
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String s = response.getString("status");
                    if (s.equals("success")) {
                        videoUrl=response.getString("url");
                        String flag=response.getString("flag");
                        trialCourseId=response.getString("trial_course_id");
                        trialCourseItemId=response.getString("trial_course_item_id");
                        alertMessage=response.getString("alert_message");
                        String thumbnail=response.getString("image");
                        videoTitle=response.getString("title");
                        String description=response.getString("description");
                        title.setText(Html.fromHtml(videoTitle, FROM_HTML_MODE_COMPACT));
                        txtdescription.setText(Html.fromHtml(description, FROM_HTML_MODE_COMPACT));
                        // An empty "image" hides both the image and the spinner. A non-empty one
                        // shows both until Glide reports that the load is ready or has failed.
                        if(!thumbnail.isEmpty() && !thumbnail.equals("")){
                            img.setVisibility(View.VISIBLE);
                            progressBar2.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> drawableRequestBuilder= Glide.with(context)
                                    .load(thumbnail)
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            // Hide the progress bar once the thumbnail loads or fails
                            drawableRequestBuilder.listener(new RequestListener<Drawable>() {

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar2.setVisibility(View.GONE);
                                    // Returning false lets Glide go on to set the drawable, or its
                                    // error handling, on the ImageView.
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar2.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            // With DiskCacheStrategy.ALL and a center crop, a repeated visit can
                            // serve the thumbnail from the disk cache.
                            drawableRequestBuilder.into(img);
                        }else{
                            img.setVisibility(View.GONE);
                            progressBar2.setVisibility(View.GONE);
                        }
                        if(flag.equals("Y")){
                            flagEnabled=true;
                        }else{
                            flagEnabled=false;
                        }

                    }else{
                        showHelpDialog();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        };
        // A new VolleyService is built for each callback, because each one is bound to a single
        // IResult.
        volleyService = new VolleyService(mResultCallback,this);
        JSONObject sendObj = null;
        try {
            // sendObj is created before any put, so it is non-null when it reaches postWithDialog
            // even if a put throws.
            sendObj = new JSONObject();
            sendObj.put("user_id",userId);
            sendObj.put("language",""+language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.explainerRecordedDetails,sendObj);

        // Upload stored recorded-video progress when returning from the player
        if(intent.hasExtra("Backfrom")){
            // This extra key is "Backfrom", with a capital B, and it is the one that triggers the
            // progress upload when its value is exactly "JWPlayer".
            String backFrom=intent.getStringExtra("Backfrom");
            if(backFrom.equals("JWPlayer")){
                // Each stored row produces its own tracking request. With three stored rows, three
                // posts are made, and each one deletes only its own row on success.
                ArrayList<VideoTracking> recordedVideos = databaseHelper.listRecordedVideos();
                for(int i=initialIndex;i<recordedVideos.size();i++){
                    String userIdd=recordedVideos.get(i).userId;
                    String courseItemId=recordedVideos.get(i).mediaId;
                    String courseId=recordedVideos.get(i).courseId;
                    String startTime=recordedVideos.get(i).startTime;
                    String endTime=recordedVideos.get(i).endTime;
                    String playerTime=recordedVideos.get(i).playerTime;
                    String name=recordedVideos.get(i).name;
                    String totalTime=recordedVideos.get(i).totalTime;
                    String videoLength=recordedVideos.get(i).videoLength;
                    // rowId is final so the callback can capture it. Each callback therefore
                    // deletes the row whose data it sent, whatever order the responses come back
                    // in.
                    final String rowId=recordedVideos.get(i).id;
                    IResult trackingCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String s = response.getString("status");
                                String message=response.getString("message");
                                // A row is deleted only after the server answers "success". Rows
                                // that fail or return another status stay in "rec_video" and are
                                // sent again on the next return from the player.
                                if (s.equals("success")) {
                                    SQLiteDatabase sql = databaseHelper.getWritableDatabase();
                                    sql.delete("rec_video", "id = ?", new String[]{rowId});
                                } else {
                                    // The server's message is shown as a toast, and the row is
                                    // kept.
                                    Toast.makeText(ExplainerJoinRecordedDeepLinkActivity.this,""+message,Toast.LENGTH_SHORT).show();
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(VolleyError error) {
                            error.printStackTrace();
                        }
                    };
                    // This replaces the volleyService field on every pass. Each request keeps its
                    // own callback through the instance it was posted with.
                    volleyService = new VolleyService(trackingCallback,ExplainerJoinRecordedDeepLinkActivity.this);
                    JSONObject trackingObj = null;
                    try {
                        trackingObj = new JSONObject();
                        trackingObj.put("user_id",userIdd);
                        trackingObj.put("trial_course_id",courseId);
                        trackingObj.put("trial_course_item_id",courseItemId);
                        trackingObj.put("player_time",playerTime);
                        trackingObj.put("total_time",totalTime);
                        trackingObj.put("start_time",startTime);
                        trackingObj.put("end_time",endTime);
                        trackingObj.put("name",name);
                        trackingObj.put("video_length",videoLength);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Posted with the same fields the row holds, using the server's names: the
                    // row's mediaId is sent as trial_course_item_id and its courseId as
                    // trial_course_id.
                    volleyService.postWithDialog(WebLink.recordedVideoTracking,trackingObj);

                }
            }
        }


        pbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is enabled, the player is opened with the URL, item id, title and
                // course id from the last successful response, and "From" is set to "Recorded".
                // This activity is not finished, so it stays in the back stack.
                if (flagEnabled){
                    Intent i=new Intent(context, JWPlayerPreRecordedVideoDetails.class);
                    i.putExtra("videourl",videoUrl);
                    i.putExtra("id",trialCourseItemId);
                    i.putExtra("title",videoTitle);
                    i.putExtra("contain_id",trialCourseId);
                    i.putExtra("From","Recorded");
                    startActivity(i);
                }else{
                    final Dialog dialog = new Dialog(ExplainerJoinRecordedDeepLinkActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.pop_live_timeralert);
                    // The message view R.id.txt1 comes from AppUtils.showDialogWithColor, and the
                    // dialog body then shows the server's alertMessage. Unlike the help dialog,
                    // its button only dismisses the dialog and stays on this screen.
                    TextView txt=(TextView) AppUtils.showDialogWithColor(0,dialog.getWindow(),dialog,R.id.txt1);
                    final Button yesButton = (Button) dialog.findViewById(R.id.yes);
                    Session.getInstance(context).getLanguage();
                    txt.setText(Html.fromHtml(alertMessage, FROM_HTML_MODE_COMPACT));
                    yesButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // dialog is a final local that has already been used above, so the
                            // null check never fails. Only the isShowing check matters.
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }

                        }
                    });
                }
            }
        });

        // Routes taps on back to this activity's onClick(View), which handles R.id.back.
        back.setOnClickListener(this);

    }
}
