/*
 * Shows one episode of a course. It posts the episode id to the details endpoint, fills the cover,
 * title, description and one of three info panels from the reply, and routes a play tap either to
 * the music player or to the video player. onCreate stores the reply's ids and lock state in
 * fields that onClick, requestVideoDetails, updateVideoHistory and sendVideoTracking later send
 * back. Each of those request methods builds a VolleyService around whatever IResult sits in
 * resultCallback at call time, so callers assign the callback first and then send. When the screen
 * is reopened from the video player, it uploads the watch tracks stored in the local database,
 * clears them once all have succeeded, and asks for an in-app review.
 */
package com.belsalix.app.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.JWVideoPlayer.JWPlayerEpisodesSingleVideoDetails;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for both play buttons, the back control and the bottom bar, so
 * onClick dispatches on the clicked view's id.
 */
public class EpisodesSingleVideoDetails extends AppCompatActivity implements View.OnClickListener {
    ImageView previewCoverimage, close_img_video;
    RelativeLayout nextViedoPreview;
    TextView txt_counter;
    ImageView play_btn_en;
    /**
     * Created only on the return from the video player, just before the review flow is requested.
     */
    public ReviewManager reviewManager;
    public static final int zeroValue = 0;
    TextView txt_source, txt_source_value;
    TextView txt_benefits, txt_benefits_value;
    TextView pregnancy_month_txt_Vdick, pregnancy_step_txt_Vdick, pregnancy_subject_txt_Vdick, pregnancy_month_value_Vdick, pregnancy_subject_value_Vdick, pregnancy_step_value_Vdick;
    TextView txtc3, txtc3_Vdick;
    TextView pregnancy_month_value_music, pregnancy_raag_value_music, pregnancy_step_value_music, pregnancy_feature_value_music, pregnancy_musicTime_value_music;
    TextView pregnancy_month_txt_music, pregnancy_step_txt_music, pregnancy_features_txt_music, pregnancy_musicTime_txt_music, pregnancy_raag_txt_music;
    TextView txtback, txthomebottom, txtlivebottom, txtwebsitebottom, txtreportbottom, txtyoutubebottom;
    TextView txt_time_to_listen, txt_time_to_listen_value;
    LinearLayout laysource, laybebefits, laylistentime, layvideoVedick;
    LinearLayout layvideo, lay_music;
    public ProgressBar progressBar;
    public Context context;
    public VolleyService volleyService;
    /**
     * This is a shared slot rather than a per-request callback. Each request method wraps the
     * value it holds at call time, and a later assignment does not change requests that were
     * already built.
     */
    public IResult resultCallback = null;
    TextView txtnotificationcountbottom;
    public DatabaseHelper databaseHelper;
    /**
     * All three come from the first record of the details reply and stay empty until it arrives.
     * They are sent to the play endpoint, and after a successful play request the two fk ids are
     * saved in the session as the previous ids for the next details request.
     */
    public String fkMediaId = "", jwMediaId = "", fkImageId = "";
    public TextView title, description;
    TextView pregnancy_month_txt, pregnancy_step_txt, pregnancy_subject_txt;
    /**
     * Comes from the "position" extra and is only passed through to the video player.
     */
    public String position = "";
    /**
     * Comes from the details reply and identifies the history row that updateVideoHistory posts on
     * leaving.
     */
    public String videoHistoryId = "";
    public String videoUrl = "";
    /**
     * isLocked is compared to "Y" ignoring case; any other value, including empty, counts as
     * unlocked. lockMessage is the text shown by showLockDialog for paid plans.
     */
    public String isLocked = "", lockMessage = "";
    /**
     * Comes from the "course_id" extra. It is sent as media_id to the details endpoint and as
     * episode_id to the play endpoint.
     */
    public String courseId = "";
    /**
     * Holds the session's user type. The value "free" selects the free home screen, the music
     * panel and the upgrade dialog.
     */
    public String planType = "";
    public String planMonth = "";
    /**
     * Comes from the "video_time" extra and is posted unchanged as watched_time when leaving the
     * screen.
     */
    public String watchedTime = "";
    public String benefits = "";
    public String source = "";
    public String listenTime = "";
    /**
     * playButton, coverImage, title, description and the bottom-bar containers are found with
     * findViewById in onCreate, not by the binder.
     */
    public ImageView playButton;
    public ImageView coverImage;
    public LinearLayout layHome, layLive, layNotification, layReport, layYoutube, layBack;
    TextView pregnancy_subjectvalue, pregnancy_step_value, pregnancy_month_value;
    /**
     * Comes from the "plan_include_month" extra and is forwarded to the music player as
     * PlanAllmonth.
     */
    public String planIncludeMonth = "";
    /**
     * Holds the reply's "type". It selects the info panel, and the value "Isht Mantra" sends a
     * play tap to the music player instead of the video player.
     */
    public String contentType = "";
    public String userId = "";
    public String language = "";
    /**
     * Kept as a field so that the reply callback, which runs later, can check the "Backfrom"
     * extra.
     */
    public Intent intent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE stops this window from being captured in screenshots or screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Locale locale = null;
        // The saved language is read and applied before setContentView, so the layout inflates
        // with strings for that locale. It defaults to "en" when nothing is stored.
        SharedPreferences sharedPref = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang = sharedPref.getString("key_lang", "en");
        locale = new Locale(lang);
        Configuration config = new Configuration();
        Locale.setDefault(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.episodes_details_layout);
        // Must follow setContentView, because every binder lookup is required and would fail on an
        // empty window.
        ButterKnife.bind(this);
        // The database helper gets the application context, so it keeps no reference to this
        // activity.
        context = getApplicationContext();

        databaseHelper = new DatabaseHelper(context);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();
        // userId, language and planType are read once here. Later branches compare them to
        // literals such as "EN" and "free".
        userId = Session.getPref(this).getUserId();
        language = Session.getPref(this).getLanguage();
        planType = Session.getPref(this).getUserType();
        layHome = findViewById(R.id.layhome);
        layLive = findViewById(R.id.laylive);
        layNotification = findViewById(R.id.laynotification);
        layReport = findViewById(R.id.layreport);
        layYoutube = findViewById(R.id.layyoutube);
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);
        playButton = findViewById(R.id.play_btn);

        layBack = findViewById(R.id.back);
        coverImage = findViewById(R.id.coverimage);
        progressBar = findViewById(R.id.progressBar);
        // Both play buttons share this listener, and onClick runs the same logic for either one.
        // Only one is visible, depending on the language.
        playButton.setOnClickListener(this);
        play_btn_en.setOnClickListener(this);
        layHome.setOnClickListener(this);
        layReport.setOnClickListener(this);
        layLive.setOnClickListener(this);
        layNotification.setOnClickListener(this);
        layYoutube.setOnClickListener(this);
        layBack.setOnClickListener(this);
        planMonth = Session.getPref(this).getPlanMonth();
        intent = getIntent();
        // Each extra is copied only when present; otherwise the field keeps its empty default.
        if (intent.hasExtra("course_id")) {
            courseId = intent.getStringExtra("course_id");
        }
        if (intent.hasExtra("position")) {
            position = intent.getStringExtra("position");
        }
        if (intent.hasExtra("video_time")) {
            watchedTime = intent.getStringExtra("video_time");
        }
        if (intent.hasExtra("plan_include_month")) {
            planIncludeMonth = intent.getStringExtra("plan_include_month");
        }
        if (intent.hasExtra("episode_pos")) {
            String episode_pos = intent.getStringExtra("episode_pos");

        }

        // Only the exact value "EN" shows play_btn_en. Any other language value, including
        // lowercase "en", shows playButton.
        if (language.equals("EN")) {
            playButton.setVisibility(View.GONE);
            play_btn_en.setVisibility(View.VISIBLE);

        } else {
            playButton.setVisibility(View.VISIBLE);
            play_btn_en.setVisibility(View.GONE);
        }

        // With no connection the screen only shows a toast. No reply arrives, so isLocked and
        // contentType stay empty, and a play tap then takes the unlocked video path with empty
        // ids.
        if (NetworkConnection.isConnected(EpisodesSingleVideoDetails.this)) {
            // Handles the details reply. Setting it before the VolleyService below is built is
            // what lets the service deliver the reply here.
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // These five keys are read before status is checked, so each must be
                        // present. A missing key throws, and the catch at the end skips the rest
                        // of the handling.
                        String status = response.getString("status");
                        videoHistoryId = response.getString("video_history_id");
                        String courseName = response.getString("course_name");
                        String message = response.getString("message");
                        contentType = response.getString("type");

                        if (status.equals("success")) {
                            JSONArray jsonArray = response.getJSONArray("record");
                            // Only the first record is used. An empty record array throws here,
                            // and nothing below runs.
                            JSONObject data = jsonArray.getJSONObject(0);
                            fkMediaId = data.getString("fk_media_id");
                            jwMediaId = data.getString("media_id");
                            fkImageId = data.getString("fk_image_id");
                            String watchedMsg = data.getString("watched_msg");
                            String watched = data.getString("watched");

                            isLocked = data.getString("is_locked");
                            lockMessage = data.getString("lock_msg");


                            String feature = data.getString("feature");
                            String chapterName = data.getString("topic");
                            benefits = data.getString("benefits");
                            String raag = data.getString("raag");
                            source = data.getString("source");
                            listenTime = data.getString("listen_time");
                            String audio_type = data.getString("audio_type");
                            String mantra = data.getString("mantra");
                            String media_type = data.getString("media_type");
                            // A non-empty banner_image shows the cover together with a spinner,
                            // which stays visible until Glide reports either a result or a
                            // failure.
                            if (!data.getString("banner_image").isEmpty() && !data.getString("banner_image").equals("") && data.getString("banner_image") != null) {
                                coverImage.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> requestBuilder = Glide.get(EpisodesSingleVideoDetails.this).getRequestManagerRetriever()
                                        .get(EpisodesSingleVideoDetails.this)
                                        .load(data.getString("banner_image"));
                                // Both callbacks return false, so Glide still delivers the
                                // drawable, or its failure handling, to coverImage after the
                                // spinner is hidden.
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                requestBuilder.into(coverImage);

                            } else {
                                // Without a banner, both the cover and the spinner are removed
                                // from the layout.
                                coverImage.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            }

                            // The Vedic type shows only the Vedic panel, filled with the mantra,
                            // source, benefits and listen time. The subject label follows the
                            // language, as with the play button.
                            if (contentType.equals("Vedic Mantra Vrushti")) {
                                if (language.equals("EN")) {
                                    pregnancy_subject_txt_Vdick.setText("Mantra");
                                } else {
                                    pregnancy_subject_txt_Vdick.setText("मंत्र");
                                }
                                pregnancy_subject_value_Vdick.setText(" " + mantra);
                                txt_source_value.setText(source);
                                txt_benefits_value.setText(benefits);
                                txt_time_to_listen_value.setText(listenTime);

                                layvideo.setVisibility(View.GONE);
                                lay_music.setVisibility(View.GONE);
                                layvideoVedick.setVisibility(View.VISIBLE);
                            } else {
                                // Every other type hides the Vedic and music panels and leaves
                                // layvideo in whatever state the layout gives it.
                                layvideoVedick.setVisibility(View.GONE);
                                lay_music.setVisibility(View.GONE);
                            }

                            // This check runs after the one above, so for a free plan with "Garbh
                            // Sanskar Music" the music panel replaces whichever panel that block
                            // left visible.
                            if ((planType.equals("free")) && contentType.equals("Garbh Sanskar Music")) {
                                lay_music.setVisibility(View.VISIBLE);
                                layvideo.setVisibility(View.GONE);
                                layvideoVedick.setVisibility(View.GONE);
                                pregnancy_step_value.setText(courseName);
                                pregnancy_month_value_Vdick.setText("" + planMonth);
                                pregnancy_step_value_Vdick.setText(courseName);

                                pregnancy_month_value_music.setText("" + planMonth);
                                pregnancy_feature_value_music.setText(benefits);
                                pregnancy_step_value_music.setText(courseName);
                                pregnancy_raag_value_music.setText("" + raag);
                                pregnancy_musicTime_value_music.setText(listenTime);


                            }


                            // A topic that is empty or the literal text "null" hides the subject
                            // row. The Vedic type keeps its subject value visible, because that
                            // view shows the mantra.
                            if (data.getString("topic").equals("") || data.getString("topic").equals("null") || data.getString("topic").isEmpty()) {
                                if (!contentType.equals("Vedic Mantra Vrushti")) {
                                    pregnancy_subject_value_Vdick.setVisibility(View.GONE);
                                }
                                pregnancy_subjectvalue.setVisibility(View.GONE);
                                pregnancy_subject_txt.setVisibility(View.INVISIBLE);
                                txtc3.setVisibility(View.INVISIBLE);

                            } else {

                                // The topic may contain HTML markup. FROM_HTML_MODE_COMPACT
                                // renders it, separating block elements with single line breaks.
                                pregnancy_subject_value_Vdick.setText(Html.fromHtml((data.getString("topic")), Html.FROM_HTML_MODE_COMPACT));
                                pregnancy_subjectvalue.setText(Html.fromHtml((data.getString("topic")), Html.FROM_HTML_MODE_COMPACT));

                            }

                            // The chapter name and description are also rendered as HTML, so tags
                            // in them show as formatting rather than as text.
                            title.setText(Html.fromHtml((data.getString("chapter_name")), Html.FROM_HTML_MODE_COMPACT));
                            description.setText(Html.fromHtml((data.getString("chapter_desc")), Html.FROM_HTML_MODE_COMPACT));
                            // Month and step are written for every content type, whether or not
                            // their panel is visible.
                            pregnancy_month_value.setText("" + planMonth);
                            pregnancy_step_value.setText(courseName);
                            pregnancy_month_value_Vdick.setText("" + planMonth);
                            pregnancy_step_value_Vdick.setText(courseName);
                            // This runs after the topic branch, so the Vedic subject value always
                            // ends up holding the mantra and never the topic set above.
                            pregnancy_subject_value_Vdick.setText("" + mantra);

                            // The JWPlayer value marks a return from the video player. Only then
                            // are the stored watch tracks uploaded and a review requested.
                            if (intent.hasExtra("Backfrom")) {
                                String Backfrom = intent.getStringExtra("Backfrom");

                                if (Backfrom.equals("JWPlayer")) {

                                    // Upload the watch tracks stored while the player was open
                                    ArrayList<VideoTracking> arraytracking = databaseHelper.listVideoTracks();
                                    // A one-element array lets every upload callback decrement the
                                    // same counter from inside its anonymous class. It starts at
                                    // the number of stored rows.
                                    final int[] uploadsLeft = {arraytracking.size()};


                                    // For each row a fresh callback is put in resultCallback
                                    // before sendVideoTracking wraps it, so every request gets its
                                    // own callback while all of them share the counter. With no
                                    // stored rows the loop does nothing and the clear below never
                                    // runs.
                                    for (int i = 0; i < arraytracking.size(); i++) {
                                        String user_id = arraytracking.get(i).userId;
                                        String episode_id = arraytracking.get(i).courseId;
                                        String jw_media_id = arraytracking.get(i).jwMediaId;
                                        String month = arraytracking.get(i).month;
                                        String fk_image_id = arraytracking.get(i).fkImageId;
                                        String media_id = arraytracking.get(i).mediaId;
                                        String start_time = arraytracking.get(i).startTime;
                                        String end_time = arraytracking.get(i).endTime;
                                        String player_time = arraytracking.get(i).playerTime;
                                        String name = arraytracking.get(i).name;
                                        String total_time = arraytracking.get(i).totalTime;
                                        String video_length = arraytracking.get(i).videoLength;


                                        resultCallback = new IResult() {
                                            @Override
                                            public void onSuccess(JSONObject response) {
                                                try {
                                                    String status = response.getString("status");

                                                    String message = response.getString("message");
                                                    if (status.equals("success")) {
                                                        // The stored tracks are cleared once every row has
                                                        // been answered with success.
                                                        if (--uploadsLeft[0] == 0) {
                                                            databaseHelper.clearVideoTracks();
                                                        }
                                                    } else {
                                                        // A non-success reply leaves the counter above zero,
                                                        // so nothing is cleared. With three rows and one
                                                        // failure, the counter stops at 1 and all three
                                                        // rows, sent or not, stay stored.
                                                        Toast.makeText(EpisodesSingleVideoDetails.this, "" + message, Toast.LENGTH_SHORT).show();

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
                                        // The row's fields are passed in the order of the method's
                                        // parameters, which differs from the order in which they
                                        // were read above.
                                        sendVideoTracking(user_id, episode_id, jw_media_id, month, fk_image_id, media_id, start_time, end_time, player_time, name, total_time, video_length);

                                    }

                                    // The review request starts right after the uploads are sent
                                    // and does not wait for their replies.
                                    reviewManager = ReviewManagerFactory.create(EpisodesSingleVideoDetails.this);
                                    Task<ReviewInfo> manager = reviewManager.requestReviewFlow();
                                    manager.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                                        @Override
                                        public void onComplete(Task<ReviewInfo> task) {
                                            // The review flow is launched only when the request
                                            // succeeds; a failed request is ignored.
                                            if (task.isSuccessful()) {
                                                ReviewInfo reviewInfo = task.getResult();
                                                Task<Void> flow =
                                                        reviewManager.launchReviewFlow(EpisodesSingleVideoDetails.this, reviewInfo);
                                                flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                                                    @Override
                                                    public void onComplete(Task<Void> task) {
                                                        // Nothing follows the review flow.
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                            }

                        } else {
                            // A non-success details reply hides the spinner and shows the server's
                            // message, and all panels keep their layout state.
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(EpisodesSingleVideoDetails.this, "" + message, Toast.LENGTH_SHORT).show();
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
            // The service wraps the details callback assigned above.
            volleyService = new VolleyService(resultCallback, this);
            String planId = Session.getPref(this).getPlanId();
            // These are the ids that the last successful play request saved, or empty on first
            // use.
            String prevFkMediaId = Session.getPref(this).prefs.getString("fk_media_id", "");
            String prevFkImageId = Session.getPref(this).prefs.getString("fk_image_id", "");
            JSONObject params = new JSONObject();
            try {
                params.put("user_id", userId);
                // The details endpoint receives the course id under the media_id key.
                params.put("media_id", courseId);
                params.put("plan_id", planId);
                params.put("prev_fk_media_id", prevFkMediaId);
                params.put("prev_fk_image_id", prevFkImageId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.EPISODE_DETAILS, params);
        } else {
            Toast.makeText(EpisodesSingleVideoDetails.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }
        // The count is written whether or not a request was sent.
        txtnotificationcountbottom.setText("" + Session.getPref(this).getNotificationCount());

    }
    @Override
    public void onResume() {

        super.onResume();

    }

    /**
     * Bottom-bar targets start their screen and finish this one, so returning from them does not
     * come back here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The home control opens the pricing screen, not a home screen.
            case R.id.layhome:
                Intent intent = new Intent(EpisodesSingleVideoDetails.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();
                break;
            case R.id.laylive:
                Intent intentlive = new Intent(EpisodesSingleVideoDetails.this, LiveSessionsTabActivity.class);
                // The "name" extra is set to "LiveNow" for the live sessions screen.
                intentlive.putExtra("name", "LiveNow");
                startActivity(intentlive);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laynotification:
                Intent intentlivesession = new Intent(EpisodesSingleVideoDetails.this, NotificationActivity.class);
                intentlivesession.putExtra("ClickFrom", "From EpisodesSingleVideoDetails Bottom to NotificationActivity");
                intentlivesession.putExtra("plan_include_month", "");

                startActivity(intentlivesession);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.layreport:
                Intent intentlivereport = new Intent(EpisodesSingleVideoDetails.this, DailyActivitesHTML.class);
                startActivity(intentlivereport);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                Intent intentyoutube = new Intent(EpisodesSingleVideoDetails.this, YoutubeChannelActivity.class);
                startActivity(intentyoutube);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // Back posts the watch history, then leaves for the plan's home screen without waiting
            // for the reply.
            case R.id.back:
                // The reply only matters on failure, when its message is shown; network errors are
                // ignored.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");

                            String message = response.getString("message");
                            if (!status.equals("success")) {
                                Toast.makeText(EpisodesSingleVideoDetails.this, "" + message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                };
                updateVideoHistory();
                // A free plan returns to FreeHomeActivity; any other plan type returns to
                // GarbhSanskarPaidActivity.
                if (planType.equals("free")) {
                    startActivity(new Intent(EpisodesSingleVideoDetails.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                } else {
                    startActivity(new Intent(EpisodesSingleVideoDetails.this, GarbhSanskarPaidActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            // This branch is the same as the one for play_btn; only the button's visibility
            // differs by language.
            case R.id.play_btn_en:
                // A locked episode never plays. A free plan is offered an upgrade, and other plans
                // see the server's lock message.
                if (isLocked.equalsIgnoreCase("Y")) {
                    if (planType.equals("free")) {
                        showUpgradeDialog();
                    } else {
                        showLockDialog(lockMessage);
                    }

                } else {
                    // "Isht Mantra" episodes open the music player instead of requesting a video
                    // URL.
                    if (contentType.equals("Isht Mantra")) {
                        try {
                            // Any running player is stopped and its mini player hidden first. An
                            // exception here is ignored, so the music screen still opens.
                            if(MediaPlayerService.mediaPlayer!=null){
                                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                MediaPlayerService.mediaPlayer.stop();
                                MediaPlayerService.cancelNotification();
                            }
                        } catch (Exception e){

                        }
                        // From API 31 on, READ_PHONE_STATE must already be granted. Otherwise the
                        // explanation dialog is shown and the player is not opened.
                        if (Build.VERSION.SDK_INT >= 31) {
                            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                showPhonePermissionDialog();
                            } else {
                                // Splash.redirectState is reset to empty before the music player
                                // opens.
                                Splash.redirectState = "";
                                Intent intentMusic = new Intent(EpisodesSingleVideoDetails.this, MusicPlayerKC.class);
                                intentMusic.putExtra("PlanAllmonth", "" + planIncludeMonth);
                                intentMusic.putExtra("Plan_month", "" + planMonth);
                                intentMusic.putExtra("musictype", "Isht");

                                startActivity(intentMusic);
                                finish();
                            }
                        } else {
                            Splash.redirectState = "";
                            Intent intentMusic = new Intent(EpisodesSingleVideoDetails.this, MusicPlayerKC.class);
                            intentMusic.putExtra("PlanAllmonth", "" + planIncludeMonth);
                            intentMusic.putExtra("Plan_month", "" + planMonth);
                            intentMusic.putExtra("musictype", "Isht");

                            startActivity(intentMusic);
                            finish();
                        }

                    } else {
                        // Handles the play reply. It must be assigned before requestVideoDetails,
                        // which wraps it.
                        resultCallback = new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    String status = response.getString("status");
                                    String message = response.getString("message");
                                    List<Integer> mainAddPrice = new ArrayList<>();
                                    mainAddPrice.clear();

                                    if (status.equals("success")) {
                                        // These ids become the previous ids that the next details
                                        // request sends.
                                        Session.getPref(EpisodesSingleVideoDetails.this).editor.putString("fk_media_id", fkMediaId).commit();
                                        Session.getPref(EpisodesSingleVideoDetails.this).editor.putString("fk_image_id", fkImageId).commit();
                                        // The record holds the video URL as a plain string.
                                        videoUrl = response.getString("record");
                                        // Clearing the tracks here means that the tracks uploaded
                                        // on the return from the player come only from this
                                        // viewing.
                                        databaseHelper.clearVideoTracks();
                                        Intent intent = new Intent(EpisodesSingleVideoDetails.this, JWPlayerEpisodesSingleVideoDetails.class);
                                        intent.putExtra("videourl", videoUrl);
                                        intent.putExtra("course_id", courseId);
                                        // The player receives an empty history id rather than the
                                        // one from the details reply.
                                        intent.putExtra("video_history_id", "");
                                        intent.putExtra("position", position);
                                        intent.putExtra("Plan_month", planMonth);
                                        intent.putExtra("title", title.getText().toString());
                                        intent.putExtra("media_id", fkMediaId);
                                        intent.putExtra("jw_media_id", jwMediaId);
                                        intent.putExtra("fk_image_id", fkImageId);
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    } else {
                                        Toast.makeText(EpisodesSingleVideoDetails.this, "" + message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(VolleyError error) {

                            }

                        };
                        requestVideoDetails();
                    }
                }
                break;
            // This branch is the same as the one for play_btn_en, shown when the language is not
            // "EN".
            case R.id.play_btn:
                if (isLocked.equalsIgnoreCase("Y")) {
                    if (planType.equals("free")) {
                        showUpgradeDialog();
                    } else {
                        showLockDialog(lockMessage);
                    }

                } else {
                    if (contentType.equals("Isht Mantra")) {

                        try {
                            if(MediaPlayerService.mediaPlayer!=null){
                                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                MediaPlayerService.mediaPlayer.stop();
                                MediaPlayerService.cancelNotification();
                            }
                        } catch (Exception e){

                        }
                        if (Build.VERSION.SDK_INT >= 31) {
                            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                showPhonePermissionDialog();
                            } else {
                                Splash.redirectState = "";
                                Intent intentMusic = new Intent(EpisodesSingleVideoDetails.this, MusicPlayerKC.class);
                                intentMusic.putExtra("PlanAllmonth", "" + planIncludeMonth);
                                intentMusic.putExtra("Plan_month", "" + planMonth);
                                intentMusic.putExtra("musictype", "Isht");

                                startActivity(intentMusic);
                                finish();
                            }
                        } else {
                            Splash.redirectState = "";
                            Intent intentMusic = new Intent(EpisodesSingleVideoDetails.this, MusicPlayerKC.class);
                            intentMusic.putExtra("PlanAllmonth", "" + planIncludeMonth);
                            intentMusic.putExtra("Plan_month", "" + planMonth);
                            intentMusic.putExtra("musictype", "Isht");

                            startActivity(intentMusic);
                            finish();
                        }


                    } else {
                        resultCallback = new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    String status = response.getString("status");
                                    String message = response.getString("message");
                                    List<Integer> mainAddPrice = new ArrayList<>();
                                    mainAddPrice.clear();

                                    if (status.equals("success")) {
                                        Session.getPref(EpisodesSingleVideoDetails.this).editor.putString("fk_media_id", fkMediaId).commit();
                                        Session.getPref(EpisodesSingleVideoDetails.this).editor.putString("fk_image_id", fkImageId).commit();
                                        videoUrl = response.getString("record");
                                        databaseHelper.clearVideoTracks();
                                        Intent intent = new Intent(EpisodesSingleVideoDetails.this, JWPlayerEpisodesSingleVideoDetails.class);
                                        intent.putExtra("videourl", videoUrl);
                                        intent.putExtra("course_id", courseId);
                                        intent.putExtra("video_history_id", "");
                                        intent.putExtra("position", position);
                                        intent.putExtra("Plan_month", planMonth);
                                        intent.putExtra("title", title.getText().toString());
                                        intent.putExtra("media_id", fkMediaId);
                                        intent.putExtra("jw_media_id", jwMediaId);
                                        intent.putExtra("fk_image_id", fkImageId);
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                                    } else {
                                        Toast.makeText(EpisodesSingleVideoDetails.this, "" + message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(VolleyError error) {

                            }

                        };
                        requestVideoDetails();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The default back handling runs first; the history update and the move to the home screen
     * follow it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");

                    String message = response.getString("message");
                    if (!status.equals("success")) {
                        Toast.makeText(EpisodesSingleVideoDetails.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        };
        // Posts the watch history and moves on without waiting for the reply.
        updateVideoHistory();
        if (planType.equals("free")) {
            startActivity(new Intent(EpisodesSingleVideoDetails.this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else {
            startActivity(new Intent(EpisodesSingleVideoDetails.this, GarbhSanskarPaidActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Shows the server's lock message in a dialog whose only button closes it.
     */
    public void showLockDialog(String lockMessage) {
        final Dialog dialog = new Dialog(EpisodesSingleVideoDetails.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_lock_meg);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // show can throw BadTokenException when the activity window is gone. The exception is
        // caught, and the view lookups below still run.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        final Button btnUnLock;
        final TextView msgtxt, title;

        btnUnLock = (Button) dialog.findViewById(R.id.btnsubmit);

        msgtxt = (TextView) dialog.findViewById(R.id.title);
        title = (TextView) dialog.findViewById(R.id.txttitlealert);
        // The lock message goes into the view whose id is title, not the dialog's title view.
        msgtxt.setText("" + lockMessage);
        btnUnLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Posts the ids from the details reply to the play endpoint. The caller must have put the
     * reply handler in resultCallback first.
     */
    public void requestVideoDetails() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", userId);
            params.put("month", planMonth);
            params.put("media_id", fkMediaId);
            params.put("episode_id", courseId);
            params.put("jw_media_id", jwMediaId);
            params.put("fk_image_id", fkImageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.PLAY_VIDEO, params);
    }

    /**
     * Posts watched_time and the history id from the details reply. postRequest is used here,
     * where the other requests use postWithDialog.
     */
    public void updateVideoHistory() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", userId);
            params.put("watched_time", watchedTime);
            params.put("video_history_id", videoHistoryId);
            params.put("fk_image_id", fkImageId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.UPDATE_VIDEO_HISTORY, params);
    }

    /**
     * Sends one stored watch-track row to the tracking endpoint. Each call builds a new service
     * around the current resultCallback, so the loop in onCreate sets that field before each call.
     */
    public void sendVideoTracking(String user_id, String episode_id, String jw_media_id, String month, String fk_image_id, String media_id, String start_time, String end_time, String player_time, String name, String total_time, String video_length) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject params = new JSONObject();
        try {
            Log.e("media_id", "" + media_id);
            Log.e("fk_image_id", "" + fk_image_id);
            Log.e("jw_media_id", "" + jw_media_id);
            params.put("user_id", user_id);
            params.put("episode_id", episode_id);
            params.put("month", month);
            params.put("media_id", media_id);
            params.put("fk_image_id", fk_image_id);
            params.put("jw_media_id", jw_media_id);
            params.put("player_time", player_time);
            params.put("total_time", total_time);
            params.put("start_time", start_time);
            params.put("end_time", end_time);
            params.put("name", name);
            params.put("video_length", video_length);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.VIDEO_TRACKING, params);
    }

    /**
     * Shown when a free plan taps play on a locked episode. It offers the home screen or the
     * pricing screen.
     */
    public void showUpgradeDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_upgrade_account);

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }


        final RelativeLayout relative;
        final Button btnWatchDemo, btnContinue, btnUpgrade, btnUpgrade2;
        final TextView title, title2;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // The dialog is 90% of the screen width, truncated to an int; for example, 1080 px gives
        // 972 px.
        int dialogWidth = (int) (screenWidth * 0.9);
        dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        relative = (RelativeLayout) dialog.findViewById(R.id.relative);

        btnWatchDemo = (Button) dialog.findViewById(R.id.btnwatchdemo);

        btnContinue = (Button) dialog.findViewById(R.id.btncontinue);
        btnUpgrade = (Button) dialog.findViewById(R.id.btnupgrade);
        btnUpgrade2 = (Button) dialog.findViewById(R.id.btn7daytrail);
        title = (TextView) dialog.findViewById(R.id.first_title);
        title2 = (TextView) dialog.findViewById(R.id.account);

        // Both upgrade buttons use the same HTML-formatted string.
        btnUpgrade2.setText(Html.fromHtml((getString(R.string.upgrade_kre)), Html.FROM_HTML_MODE_COMPACT));
        btnUpgrade.setText(Html.fromHtml((getString(R.string.upgrade_kre)), Html.FROM_HTML_MODE_COMPACT));
        title2.setText(Html.fromHtml((getString(R.string.account_upgrade)), Html.FROM_HTML_MODE_COMPACT));
        title.setText(Html.fromHtml((getString(R.string.coming_garbhsanskar)), Html.FROM_HTML_MODE_COMPACT));


        // Watch demo and continue both close the dialog and go to the plan's home screen.
        btnWatchDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (planType.equals("free")) {
                    startActivity(new Intent(EpisodesSingleVideoDetails.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                } else {
                    startActivity(new Intent(EpisodesSingleVideoDetails.this, GarbhSanskarPaidActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

            }
        });

        // Upgrade opens the pricing screen and finishes this one.
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(EpisodesSingleVideoDetails.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();

            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (planType.equals("free")) {
                    startActivity(new Intent(EpisodesSingleVideoDetails.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                } else {
                    startActivity(new Intent(EpisodesSingleVideoDetails.this, GarbhSanskarPaidActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        // A tap on the dialog's root layout only closes the dialog.
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Explains why the phone-state permission is needed before the music player opens. Its yes
     * button starts the permission check.
     */
    public void showPhonePermissionDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_phone_permission_alert_info);

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }


        final RelativeLayout relClose;
        final Button btnYes;

        final TextView title, title2, title3, title4;

        btnYes = (Button) dialog.findViewById(R.id.yes);
        relClose = (RelativeLayout) dialog.findViewById(R.id.close_img);
        title = (TextView) dialog.findViewById(R.id.title);
        title2 = (TextView) dialog.findViewById(R.id.title2);
        title3 = (TextView) dialog.findViewById(R.id.title3);
        title4 = (TextView) dialog.findViewById(R.id.title4);

        title4.setText(Html.fromHtml((getResources().getString(R.string.txt_permission3)), Html.FROM_HTML_MODE_COMPACT));

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the Dexter check below requests the permission, and its listener acts on
                // the result.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The check reports the result to the listener, whether the permission was already
                // granted or asked for now.
                Dexter.withActivity(EpisodesSingleVideoDetails.this)
                        .withPermissions(
                                Manifest.permission.READ_PHONE_STATE
                        )
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                boolean allGranted = report.areAllPermissionsGranted();
                                // When granted, the music player opens with the plan month read
                                // fresh from the session rather than from the field.
                                if (allGranted) {
                                    String hpm = Session.getPref(EpisodesSingleVideoDetails.this).getPlanMonth();
                                    Intent intentMusic = new Intent(EpisodesSingleVideoDetails.this, MusicPlayerKC.class);
                                    intentMusic.putExtra("PlanAllmonth", "" + planIncludeMonth);
                                    intentMusic.putExtra("Plan_month", "" + hpm);
                                    startActivity(intentMusic);
                                    finish();
                                }

                                // check for permanent denial of any permission
                                if (report.isAnyPermissionPermanentlyDenied()) {

                                    final Dialog dialog = new Dialog(EpisodesSingleVideoDetails.this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.dialog_phone_permission_alert_info2);

                                    dialog.getWindow().setBackgroundDrawable(
                                            new ColorDrawable(Color.TRANSPARENT));
                                    try {
                                        dialog.show();
                                    } catch (WindowManager.BadTokenException e) {
                                        e.printStackTrace();
                                    }


                                    final RelativeLayout relClose;
                                    final Button btnYes;

                                    final TextView title, title2, title3, title4;

                                    btnYes = (Button) dialog.findViewById(R.id.yes);
                                    relClose = (RelativeLayout) dialog.findViewById(R.id.close_img);
                                    title = (TextView) dialog.findViewById(R.id.title);
                                    title2 = (TextView) dialog.findViewById(R.id.title2);
                                    title3 = (TextView) dialog.findViewById(R.id.title3);
                                    title4 = (TextView) dialog.findViewById(R.id.title4);
                                    title4.setText(Html.fromHtml((getResources().getString(R.string.txt_permission3_sec)), Html.FROM_HTML_MODE_COMPACT));

                                    btnYes.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            if (dialog != null && dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                            // On this repeated check, a permission that is still
                                            // permanently denied leads to the settings prompt
                                            // below.
                                            Dexter.withActivity(EpisodesSingleVideoDetails.this)
                                                    .withPermissions(
                                                            Manifest.permission.READ_PHONE_STATE
                                                    )
                                                    .withListener(new MultiplePermissionsListener() {
                                                        @Override
                                                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                                                            boolean allGranted = report.areAllPermissionsGranted();
                                                            if (allGranted) {
                                                                String hpm = Session.getPref(EpisodesSingleVideoDetails.this).getPlanMonth();
                                                                Intent intentMusic = new Intent(EpisodesSingleVideoDetails.this, MusicPlayerKC.class);
                                                                intentMusic.putExtra("PlanAllmonth", "" + planIncludeMonth);
                                                                intentMusic.putExtra("Plan_month", "" + hpm);
                                                                startActivity(intentMusic);
                                                                finish();
                                                            }

                                                            // check for permanent denial of any permission
                                                            if (report.isAnyPermissionPermanentlyDenied()) {
                                                                // show alert dialog navigating to Settings
                                                                AlertDialog.Builder builder = new AlertDialog.Builder(EpisodesSingleVideoDetails.this);
                                                                builder.setTitle(getString(R.string.dialog_permission_title));
                                                                builder.setMessage(getString(R.string.dialog_permission_message));
                                                                builder.setPositiveButton(getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int which) {
                                                                        dialogInterface.cancel();
                                                                        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                                        // A package URI opens this app's details page in
                                                                        // system settings, where the permission can be
                                                                        // granted by hand.
                                                                        settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                                                        startActivity(settingsIntent);
                                                                    }
                                                                });
                                                                builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int which) {
                                                                        dialogInterface.cancel();
                                                                    }
                                                                });
                                                                builder.show();
                                                            }
                                                        }

                                                        @Override
                                                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                                            // Continuing the token shows the system request
                                                            // without a custom rationale.
                                                            token.continuePermissionRequest();
                                                        }
                                                    }).check();
                                        }
                                    });

                                    relClose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (dialog != null && dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });

                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continuing the token shows the system request without a custom
                                // rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();

            }
        });

        // The close control only closes the dialog, so the music player is not opened.
        relClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });


    }
}
