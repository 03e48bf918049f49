/*
 * Shows one free episode's details and starts its playback. onCreate applies the saved locale,
 * binds the views and, when online, calls initVolley1, which posts the course id to the
 * episode-details endpoint; its callback fills the shared string fields such as mediaId, topic and
 * sourceType, and shows one layout group by source type. Tapping either play button stops any
 * background audio and calls initVolley2, which installs its own callback and has
 * requestCourseDetails post mediaId, so playback depends on the details having loaded first. When
 * opened with Backfrom set to JWPlayer, the details callback also uploads each locally stored
 * playback row through saveVideoTracking and then requests an in-app review.
 */
package com.belsalix.app.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.components.ComponentHelpers;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.JWVideoPlayer.JWPlayerFreeGsVideo;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves every listener set in onCreate and dispatches on the view id.
 */
public class FreeGsCourseDetailActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Found with findViewById in onCreate, not by the binder.
     */
    public LinearLayout layHome, layLive, layWebsite, layReport, layYoutube, layBack;
    public Context context;
    public DatabaseHelper databaseHelper;
    /**
     * This field and the package-private view fields below it are set by ButterKnife.bind and stay
     * null until onCreate binds them.
     */
    ImageView play_btn_en;
    TextView pregnancy_month_txt;
    TextView pregnancy_step_txt;
    TextView pregnancy_subject_txt;
    TextView pregnancy_month_value;
    TextView pregnancy_subjectvalue;
    TextView pregnancy_step_value;


    TextView txt_source;
    TextView txt_source_value;
    TextView txt_benefits;
    TextView txt_benefits_value;
    TextView txt_time_to_listen;
    TextView txt_time_to_listen_value;
    LinearLayout laysource;
    LinearLayout laybebefits;
    LinearLayout laylistentime;
    LinearLayout layvideoVedick;
    LinearLayout layvideo;

    TextView pregnancy_month_txt_Vdick;
    TextView pregnancy_step_txt_Vdick;
    TextView pregnancy_subject_txt_Vdick;
    TextView pregnancy_month_value_Vdick;
    TextView pregnancy_subject_value_Vdick;
    TextView pregnancy_step_value_Vdick;
    TextView txtc3;
    TextView txtc3_Vdick;

    TextView pregnancy_month_value_music;
    TextView pregnancy_raag_value_music;
    TextView pregnancy_step_value_music;
    TextView pregnancy_feature_value_music;
    TextView pregnancy_musicTime_value_music;
    TextView pregnancy_step_txt_music;
    TextView pregnancy_features_txt_music;
    TextView pregnancy_musicTime_txt_music;
    TextView pregnancy_raag_txt_music;
    LinearLayout lay_music;

    public ReviewManager reviewManager;


    public TextView title, description;
    public ImageView coverImage, playButton;
    public VolleyService volleyService;
    public ProgressBar progressBar;
    /**
     * The handler the next VolleyService is built with. Each request method reads it when it
     * creates its service, so it has to be assigned before that call; initVolley1, initVolley2 and
     * the tracking loop each overwrite it.
     */
    public IResult callback = null;
    TextView txtback, txthomebottom, txtlivebottom, txtwebsitebottom, txtreportbottom, txtyoutubebottom;
    /**
     * Read from Session in onCreate; language is compared against "EN" to pick the play button and
     * label text.
     */
    public String userId = "";
    public String language = "";
    public String courseId = "";
    public String videoTitle = "";
    public String videoDescription = "";
    public String bigImageUrl = "";
    /**
     * The plan month from Session; it is sent with the video request and shown in the month value
     * views.
     */
    public String month = "";
    public String episodeName = "";
    public String topic = "";
    public String bestTime = "";
    public String mantra = "";
    /**
     * Empty until the details response sets it; initVolley2 sends it as jw_media_id and passes it
     * on to the player.
     */
    public String mediaId = "";
    public String sourceType = "";
    public String benefits = "";
    public String source = "";

    /**
     * The launching intent, kept so the details callback can check Backfrom later.
     */
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Marks the window secure, which keeps its content out of screenshots and non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The locale is applied before setContentView so the inflated layout and string resources
        // use the saved language; with nothing stored it falls back to "en".
        SharedPreferences sharedpreferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);

        String savedLanguage = sharedpreferences.getString("key_lang", "en");

        Locale locale = new Locale(savedLanguage);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.freegs_course_details_layout);
        ButterKnife.bind(this);

        context = getApplicationContext();
        databaseHelper = new DatabaseHelper(context);
        // Opening the database here creates or upgrades it up front; the tracking rows read later
        // live in it.
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();

        // The Session language is a separate value from the locale read above; only the Session
        // value picks the English or other-language play button and labels.
        userId = Session.getInstance(this).getUserId();
        language = Session.getInstance(this).getLanguage();
        String status = Session.getInstance(this).getStatus();

        layHome = findViewById(R.id.layhome);
        layLive = findViewById(R.id.laylive);
        layWebsite = findViewById(R.id.laywebsite);
        layReport = findViewById(R.id.layreport);
        layYoutube = findViewById(R.id.layyoutube);
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);
        playButton = findViewById(R.id.play_btn);
        WebView webView = findViewById(R.id.video_description);
        layBack = findViewById(R.id.back);
        coverImage = findViewById(R.id.coverimage);
        progressBar = findViewById(R.id.progressBar);
        playButton.setOnClickListener(this);
        play_btn_en.setOnClickListener(this);
        layHome.setOnClickListener(this);
        layReport.setOnClickListener(this);
        layLive.setOnClickListener(this);
        layWebsite.setOnClickListener(this);
        layYoutube.setOnClickListener(this);
        layBack.setOnClickListener(this);

        month = Session.getInstance(this).getPlanMonth();

        intent = getIntent();
        // Without the extra, courseId stays "" and is sent as such in the details request.
        if (intent.hasExtra("course_id")) {
            courseId = intent.getStringExtra("course_id");
        }
        if (intent.hasExtra("video_time")) {
            String videoTimeValue = intent.getStringExtra("video_time");
        }

        // Only an exact "EN" shows the English button; any other value, including "", shows the
        // default one.
        if (language.equals("EN")) {
            playButton.setVisibility(View.GONE);
            play_btn_en.setVisibility(View.VISIBLE);
        } else {

            playButton.setVisibility(View.VISIBLE);
            play_btn_en.setVisibility(View.GONE);
        }
        // When offline nothing is requested, so the screen keeps its layout defaults and the
        // fields stay "".
        if (NetworkConnection.isConnected(this)) {

            initVolley1();
        } else {
            Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Fetches the playable URL for this episode and, on success, opens the player and closes this
     * screen. onError shows a short message, and the user stays on this screen.
     */
    private void initVolley2() {
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    // A response without status or message throws here and the catch only prints
                    // it, so neither the player nor a toast appears.
                    String status = object.getString("status");
                    String message = object.getString("message");
                    ArrayList<String> availab = new ArrayList<>();
                    availab.clear();
                    if (status.equals("success")) {
                        String url = object.getString("record");
                        // Drops any stored playback rows before the player is opened.
                        databaseHelper.clearVideoTracks();

                        Intent playerIntent = new Intent(FreeGsCourseDetailActivity.this, JWPlayerFreeGsVideo.class);
                        playerIntent.putExtra("videourl", url);
                        playerIntent.putExtra("course_id", courseId);
                        playerIntent.putExtra("video_history_id", "");
                        playerIntent.putExtra("position", "");
                        playerIntent.putExtra("Plan_month", month);
                        playerIntent.putExtra("title", title.getText().toString());
                        playerIntent.putExtra("media_id", mediaId);
                        // The same mediaId is sent under both media_id and jw_media_id.
                        playerIntent.putExtra("jw_media_id", mediaId);
                        playerIntent.putExtra("fk_image_id", "");
                        startActivity(playerIntent);
                        // Finishing here takes this screen off the back stack, so backing out of
                        // the player does not return to it.
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        Toast.makeText(FreeGsCourseDetailActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(FreeGsCourseDetailActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
            }
        };
        requestCourseDetails();
    }

    /**
     * Posts the user, month, course id and mediaId to the video endpoint using whatever callback
     * is current; initVolley2 sets that callback just before calling it.
     */
    public final void requestCourseDetails() {
        volleyService = new VolleyService(callback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("month", month);
            sendObj.put("episode_id", courseId);
            sendObj.put("jw_media_id", mediaId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.FREE_GS_VIDEO_URL, sendObj);
    }

    /**
     * Loads the episode details for courseId, then fills the views and, when returning from the
     * player, uploads the stored playback rows.
     */
    private void initVolley1() {

        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    String status = object.getString("status");
                    String message = object.getString("message");
                    if (status.equals("success")) {
                        // Each getString throws if its key is absent; the catch at the end then
                        // skips the rest, so fields assigned before the missing key keep their new
                        // values and the views stay unchanged.
                        JSONObject jsonObject = object.getJSONObject("data");
                        String id = jsonObject.getString("id");
                        videoTitle = jsonObject.getString("title");
                        videoDescription = jsonObject.getString("description");
                        bigImageUrl = jsonObject.getString("big_image");
                        episodeName = jsonObject.getString("episode_name");
                        String featurs = jsonObject.getString("feature");
                        topic = jsonObject.getString("topic");
                        bestTime = jsonObject.getString("best_time");
                        mantra = jsonObject.getString("mantra");
                        mediaId = jsonObject.getString("media_id");
                        String type = jsonObject.getString("type");
                        benefits = jsonObject.getString("benefits");
                        source = jsonObject.getString("source");
                        sourceType = jsonObject.getString("source_type");

                        // Title and description arrive as HTML and are rendered through
                        // Html.fromHtml.
                        title.setText(Html.fromHtml(videoTitle, Html.FROM_HTML_MODE_COMPACT));
                        description.setText(Html.fromHtml(videoDescription, Html.FROM_HTML_MODE_COMPACT));
                        if (!bigImageUrl.isEmpty() && !(bigImageUrl.equals(""))
                                && bigImageUrl != null) {
                            coverImage.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> builder = Glide.get(FreeGsCourseDetailActivity.this).getRequestManagerRetriever()
                                    .get(FreeGsCourseDetailActivity.this)
                                    .load(bigImageUrl);

                            // Both callbacks hide the spinner and return false, so Glide still
                            // applies the image or its failure handling to coverImage as usual.
                            builder.listener(new RequestListener<Drawable>() {

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            builder.into(coverImage);
                        } else {
                            coverImage.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }
                        // For "vedic" this shows layvideoVedick and hides layvideo and lay_music.
                        // For "music" the else branch hides the vedic and music groups, then the
                        // next block shows lay_music and hides the other two. For any other value
                        // both those groups are hidden and layvideo keeps its current visibility.
                        if(sourceType.equals("vedic"))
                        {
                            layvideoVedick.setVisibility(View.VISIBLE);
                            if(language.equals("EN"))
                            {
                                pregnancy_subject_txt_Vdick.setText("Mantra");
                            }else{
                                pregnancy_subject_txt_Vdick.setText("मंत्र");
                            }

                            pregnancy_subject_value_Vdick.setText("test "+mantra);
                            txt_source_value.setText(source);
                            txt_benefits_value.setText(benefits);
                            txt_time_to_listen_value.setText(bestTime);
                            layvideo.setVisibility(View.GONE);
                            lay_music.setVisibility(View.GONE);
                            layvideoVedick.setVisibility(View.VISIBLE);
                        }else{
                            layvideoVedick.setVisibility(View.GONE);
                            lay_music.setVisibility(View.GONE);
                        }
                        if(sourceType.equals("music"))
                        {
                            lay_music.setVisibility(View.VISIBLE);
                            layvideo.setVisibility(View.GONE);
                            layvideoVedick.setVisibility(View.GONE);
                            pregnancy_step_value.setText(episodeName);
                            pregnancy_month_value_Vdick.setText(""+month);
                            pregnancy_step_value_Vdick.setText(episodeName);

                            pregnancy_month_value_music.setText(""+month);
                            pregnancy_feature_value_music.setText(benefits);
                            pregnancy_step_value_music.setText(episodeName);
                            pregnancy_raag_value_music.setText(topic);
                            pregnancy_musicTime_value_music.setText(bestTime);

                        }
                        // Catches a topic that is empty or the literal text "null"; in that case
                        // the subject value is hidden, and the subject label and txtc3 are made
                        // invisible, so they still hold their space.
                        if(topic.equals("") || topic.equals("null") || topic.isEmpty()) {
                            if(sourceType.equals("vedic"))
                            {
                                layvideo.setVisibility(View.GONE);
                                lay_music.setVisibility(View.GONE);
                            }else {
                                pregnancy_subject_value_Vdick.setVisibility(View.GONE);
                            }
                            pregnancy_subjectvalue.setVisibility(View.GONE);
                            pregnancy_subject_txt.setVisibility(View.INVISIBLE);
                            txtc3.setVisibility(View.INVISIBLE);

                        }else{
                            pregnancy_subject_value_Vdick.setText(Html.fromHtml(topic, Html.FROM_HTML_MODE_COMPACT));
                            pregnancy_subjectvalue.setText(Html.fromHtml(topic, Html.FROM_HTML_MODE_COMPACT));

                        }

                        pregnancy_month_value.setText(""+month);
                        pregnancy_step_value.setText(""+episodeName);


                        pregnancy_month_value_Vdick.setText(""+month);
                        pregnancy_step_value_Vdick.setText(episodeName);

                        pregnancy_subject_value_Vdick.setText(""+mantra);


                        if (intent.hasExtra("Backfrom")) {
                            // Only the exact value "JWPlayer" triggers the upload; another value,
                            // or the extra being absent, skips both the upload and the review
                            // request.
                            if (intent.getStringExtra("Backfrom").equals("JWPlayer")) {
                                ArrayList<VideoTracking> availabVideo = databaseHelper.listVideoTracks();
                                // A one-element array lets every per-row callback decrement a
                                // shared counter. With three rows it starts at 3, and three
                                // successful responses take it to 2, 1 and 0; at 0 the table is
                                // cleared. A non-success status or an error leaves it above zero,
                                // so the rows stay stored. With no rows the loop does not run and
                                // nothing is cleared.
                                final int[] uploadsLeft = {availabVideo.size()};
                                for (int j = 0; j < availabVideo.size(); j++) {
                                    // These locals shadow the userId and videoTitle fields; each
                                    // row is sent with its own stored user id.
                                    String userId = availabVideo.get(j).userId;
                                    String videoId = availabVideo.get(j).courseId;
                                    String videoType = availabVideo.get(j).videoType;
                                    String playtotaltime = availabVideo.get(j).playTotalTime;
                                    String videoTitle = availabVideo.get(j).videoTitle;
                                    String media_id = availabVideo.get(j).mediaId;
                                    String starttime = availabVideo.get(j).startTime;
                                    String endtime = availabVideo.get(j).endTime;
                                    String playtime = availabVideo.get(j).playerTime;
                                    String media_type = availabVideo.get(j).name;
                                    String lasttimestamp = availabVideo.get(j).totalTime;
                                    String videolength = availabVideo.get(j).videoLength;

                                    // Each pass installs a fresh callback before saveVideoTracking
                                    // builds its VolleyService. The tracking table is cleared only
                                    // once every upload has succeeded.
                                    callback = new IResult() {
                                        @Override
                                        public void onSuccess(JSONObject object) {
                                            try {
                                                String status = object.getString("status");
                                                String message = object.getString("message");
                                                if (status.equals("success")) {
                                                    // The decrement happens only on a success status, so
                                                    // only a full set of successes reaches zero.
                                                    if (--uploadsLeft[0] == 0) {
                                                        databaseHelper.clearVideoTracks();
                                                    }

                                                } else {
                                                    Toast.makeText(FreeGsCourseDetailActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                                }


                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onError(VolleyError error) {
                                            error.printStackTrace();
                                        }
                                    };
                                    // Arguments map by position: videoId becomes episode_id,
                                    // media_id becomes jw_media_id, the row's name becomes
                                    // media_name, and totalTime becomes user_play_time.
                                    saveVideoTracking(userId, videoId, videoType, playtotaltime, videoTitle, media_id, starttime, endtime, playtime, media_type, lasttimestamp, videolength);


                                }

                                // The review flow is requested after the loop has issued every
                                // upload, whatever their results.
                                reviewManager = ReviewManagerFactory.create(FreeGsCourseDetailActivity.this);

                                // Ask for an in-app review once the tracked playback has been sent
                                reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                                    if (task.isSuccessful()) {
                                        reviewManager.launchReviewFlow(FreeGsCourseDetailActivity.this, task.getResult())
                                                .addOnCompleteListener(new NoOpCompleteListener());
                                    }
                                });


                            }

                        }




                    } else {
                        // Hides the spinner so it does not keep spinning when the server reports a
                        // failure.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(FreeGsCourseDetailActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();

            }
        };


        volleyService = new VolleyService(callback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            // The course id is sent under the key media_id.
            sendObj.put("media_id", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.FREE_GS_EPISODE_DETAILS, sendObj);
    }

    /**
     * Uploads one playback record with the current callback. The request body is built from
     * userid, mediaId, jw_md, playtime, uplaytime, stime, endtime, media_lnth and length; the
     * caller's loop installs a fresh callback before each call.
     */
    public final void saveVideoTracking(String userid, String mediaId, String media_type, String playtotaltime, String media_name, String jw_md, String stime, String endtime, String playtime, String media_lnth, String uplaytime, String length) {
        volleyService = new VolleyService(callback, this);
        JSONObject sendObj = null;
        try {

            sendObj = new JSONObject();
            sendObj.put("user_id", userid);
            sendObj.put("episode_id", mediaId);
            sendObj.put("jw_media_id", jw_md);
            sendObj.put("jw_play_time", playtime);
            sendObj.put("user_play_time", uplaytime);
            sendObj.put("start_time", stime);
            sendObj.put("end_time", endtime);
            sendObj.put("media_name", media_lnth);
            sendObj.put("video_length", length);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.SAVE_VIDEO_TRACKING, sendObj);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Opens the course list and finishes this screen, so back always returns to the list rather
     * than to whatever screen came before.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, FreeGsCourseList.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_btn:
                try {
                    // Stops music that MediaPlayerService is playing and hides MusicPlayerKC's
                    // mini player before the video starts. Any exception is swallowed, so the
                    // video request still goes out.
                    if (MediaPlayerService.mediaPlayer != null) {
                        MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                        MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                        MediaPlayerService.mediaPlayer.stop();
                        MediaPlayerService.cancelNotification();
                    }
                } catch (Exception e) {

                }
                // Posts the video request; the player opens only when the response succeeds.
                initVolley2();
                break;
            case R.id.play_btn_en:
                try {
                    if (MediaPlayerService.mediaPlayer != null) {
                        MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                        MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                        MediaPlayerService.mediaPlayer.stop();
                        MediaPlayerService.cancelNotification();
                    }
                } catch (Exception e) {

                }
                initVolley2();
                break;

            // Every bottom-bar destination finishes this screen after starting the next one.
            case R.id.layhome:
                startActivity(new Intent(this, NewPaymentPricing.class));
                finish();
                break;
            case R.id.laylive:
                Intent intent = new Intent(this, LiveSessionsTabActivity.class);
                intent.putExtra("name", "LiveNow");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layreport:
                startActivity(new Intent(this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laywebsite:
                startActivity(new Intent(this, ShowWebSiteFromDashboard.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                startActivity(new Intent(this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.back:
                startActivity(new Intent(this, FreeGsCourseList.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }





}
