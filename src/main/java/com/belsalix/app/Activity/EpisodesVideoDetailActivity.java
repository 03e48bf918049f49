/*
 * Lists the episodes of one course as a horizontal strip of circles and plays the selected one.
 * onCreate binds views, reads session and intent values, then posts the course id to the episode
 * list endpoint. The reply fills videoList, installs VideoDeatilAdapter and fills the header from
 * the first record. Tapping a circle updates the header and the static selectedPosition, which the
 * play area reads to either show a lock dialog or request the stream and open JWPlayerEpisodes.
 * When reopened from the player, the screen also uploads stored playback tracks and requests an
 * in-app review.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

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
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.JWVideoPlayer.JWPlayerDemoVideo;
import com.belsalix.app.JWVideoPlayer.JWPlayerEpisodes;
import com.belsalix.app.Model.VideoMusicModel;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.SessionManagerPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EpisodesVideoDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Strip of episode circles. onCreate gives it the adapter and the horizontal layout manager
     * only after the list reply arrives.
     */
    RecyclerView recyclerView;

    /**
     * Bound from the layout. Clicks on the play area go through playlayout, not this view.
     */
    ImageView playbtn;

    /**
     * Header banner for the selected episode. It is hidden when that episode's bannerImage is
     * empty; otherwise Glide loads it while progressBar is showing.
     */
    ImageView coverimage;

    /**
     * Header texts for the selected episode: the month value shows the session month filter copied
     * into each record, the subject value shows the chapter name, and the step value shows the
     * course name.
     */
    TextView pregnancy_month_value;

    TextView pregnancy_subjectvalue;

    TextView pregnancy_step_value;

    /**
     * Shows the selected chapter description, parsed as HTML in compact mode.
     */
    TextView video_description;

    /**
     * Back control bound from R.id.back. onClick sends it to the home screen that matches the plan
     * type.
     */
    LinearLayout relative_back;

    /**
     * Play area. Its click runs the playlayout branch of onClick, which acts on
     * videoList.get(selectedPosition).
     */
    RelativeLayout playlayout;

    /**
     * Spinner over the cover. It is shown when a banner load starts, and Glide's listener hides it
     * on both success and failure.
     */
    ProgressBar progressBar;

    ImageView previewCoverimage;

    ImageView close_img_video;

    RelativeLayout nextViedoPreview;

    ProgressBar mProgressBarpreviewvideo;

    TextView txt_counter;

    TextView txtback;

    TextView pregnancy_month_txt;

    TextView pregnancy_step_txt;

    TextView pregnancy_subject_txt;

    TextView txtplayid;

    TextView txtc1;


    /**
     * Bottom navigation entries. Each one's click in onClick starts another screen and finishes
     * this one.
     */
    LinearLayout layhome;

    LinearLayout laylive;

    LinearLayout laynotification;

    LinearLayout layreport;

    LinearLayout layyoutube;

    TextView txthomebottom;

    TextView txtlivebottom;

    TextView txtwebsitebottom;

    TextView txtreportbottom;

    TextView txtyoutubebottom;

    /**
     * Set once at the end of onCreate from the session's notification count, whether or not the
     * list request was sent.
     */
    TextView txtnotificationcountbottom;

    /**
     * Built as vertical, then switched to horizontal in onCreate before use, so the strip scrolls
     * sideways.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Application context. DatabaseHelper is built with it, while dialogs, toasts and Glide use
     * the activity itself.
     */
    public Context context;

    /**
     * Episodes from the latest list reply, in server order. Each reply replaces it with a new
     * list, and the play handler reads it by index.
     */
    public ArrayList<VideoMusicModel> videoList;

    /**
     * Demo video id picked from episodePos in the upgrade dialog. It is static, so it keeps its
     * last value across instances, and it stays unchanged when episodePos matches none of the
     * cases.
     */
    public static String selectedVideoId = "";
    /**
     * Static index into videoList that the play button reads. Tapping a circle sets it, and each
     * list load resets it to 0. Nothing ties it to the current list's length.
     */
    public static int selectedPosition = 0;
    /**
     * Local store of playback tracks. listVideoTracks feeds the upload after a return from the
     * player, and clearVideoTracks empties it.
     */
    public DatabaseHelper databaseHelper;

    /**
     * userId and planType come from the session, courseId and episodePos from the intent,
     * videoHistoryId and courseName from the list reply, and planMonth from the session month
     * filter. All start empty, but courseId becomes null when the intent has no course_id.
     */
    public String userId = "", planType = "", videoHistoryId = "", courseName = "", courseId = "", planMonth = "", episodePos = "";
    public Intent intent;
    /**
     * Created only on the return-from-player path. The review callbacks read this field.
     */
    public ReviewManager reviewManager;

    /**
     * Callback handed to each new VolleyService. It is reassigned before each request, and
     * saveVideoTracking reads whatever it holds at call time, so callers must set it first.
     */
    public IResult resultListener = null;
    /**
     * Rebuilt for every request, using the listener current at that moment.
     */
    public VolleyService volleyService;


    /**
     * Sets window flags and locale, inflates and binds the layout, reads session and intent state
     * and wires click listeners. It then requests the episode list if a network is available; the
     * screen fills in only when that reply arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar. FLAG_SECURE keeps the window out of screenshots
        // and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must run before setContentView so the inflated layout resolves its strings in the saved
        // language.
        applySavedLanguage();
        setContentView(R.layout.activity_video_music_detail);
        // Needs the content view set above. It fills every view field through the ViewBinder and
        // throws if the layout lacks any of those ids.
        ButterKnife.bind(this);


        context = this.getApplicationContext();
        databaseHelper = new DatabaseHelper(context);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();
        userId = Session.getInstance(EpisodesVideoDetailActivity.this).getUserId();
        Session.getInstance(EpisodesVideoDetailActivity.this).getLanguage();
        planType = Session.getInstance(EpisodesVideoDetailActivity.this).getUserType();

        playlayout.setOnClickListener(this);

        videoList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // The month filter is copied into each parsed record as planMonth and sent with both play
        // and demo requests.
        planMonth = Session.getInstance(EpisodesVideoDetailActivity.this).getMonthFilter();

        intent = getIntent();
        // getStringExtra returns null when course_id is missing. The value is posted as media_id
        // in the list request and as episode_id when playing.
        courseId = intent.getStringExtra("course_id");
        if (intent.hasExtra("video_time")) {
            intent.getStringExtra("video_time");
        }

        // episodePos selects the demo video in the upgrade dialog. Without this extra it stays
        // empty, and no demo id is chosen.
        if (intent.hasExtra("episode_pos")) {
            episodePos = intent.getStringExtra("episode_pos");
        }

        relative_back.setOnClickListener(this);
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        // With no connection, only a toast appears: the list stays empty and taps on the play area
        // do nothing.
        if (NetworkConnection.isConnected(EpisodesVideoDetailActivity.this)) {
            // List reply handler. status, message and video_history_id are read before the status
            // check, so a reply missing any of them throws JSONException into the catch below and
            // leaves the screen unfilled.
            resultListener = new IResult() {
                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        String status = result.getString("status");
                        String message = result.getString("message");

                        videoHistoryId = result.getString("video_history_id");

                        // A fresh list for each reply. The adapter built below keeps this same
                        // instance, so the strip and the play handler index the same data.
                        videoList = new ArrayList<>();
                        videoList.clear();

                        if (status.equals("success")) {

                            courseName = result.getString("course_name");


                            // Each field is read with getString, which throws on a missing key.
                            // One incomplete record stops parsing at that point and skips the
                            // adapter setup below. Records keep server order, so position 0 is the
                            // first one returned.
                            JSONArray jArrayData = result.getJSONArray("record");
                            for (int j = 0; j < jArrayData.length(); j++) {
                                JSONObject rec = jArrayData.getJSONObject(j);
                                VideoMusicModel videoMusicModel = new VideoMusicModel();
                                videoMusicModel.bannerImage = rec.getString("banner_image");
                                videoMusicModel.circleImage = rec.getString("circle_image");
                                videoMusicModel.chapterName = rec.getString("chapter_name");
                                videoMusicModel.planMonth = planMonth;
                                videoMusicModel.courseName = courseName;
                                videoMusicModel.chapterDesc = rec.getString("chapter_desc");
                                rec.getString("media_url");
                                videoMusicModel.isLocked = rec.getString("is_locked");
                                videoMusicModel.lockMsg = rec.getString("lock_msg");
                                videoMusicModel.fkImageId = rec.getString("fk_image_id");
                                videoMusicModel.fkMediaId = rec.getString("fk_media_id");
                                videoMusicModel.mediaId = rec.getString("media_id");
                                rec.getString("watched");
                                rec.getString("watched_msg");
                                videoList.add(videoMusicModel);
                            }

                            // Keeps the play area in step with the new adapter, whose
                            // selectedIndex also starts at 0.
                            selectedPosition = 0;
                            // The adapter receives the header views so a tap on a circle can
                            // rewrite them directly.
                            VideoDeatilAdapter adapter = new VideoDeatilAdapter(EpisodesVideoDetailActivity.this, videoList, coverimage, pregnancy_month_value, pregnancy_subjectvalue, pregnancy_step_value, video_description);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setHasFixedSize(true);

                            // get(0) needs at least one record. An empty "record" array hides the
                            // cover and progress bar and shows the server message instead. The
                            // header shows the first episode, matching the adapter's initial
                            // selectedIndex of 0.
                            if (videoList.isEmpty()) {
                                coverimage.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(EpisodesVideoDetailActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            video_description.setText(Html.fromHtml("" + videoList.get(0).chapterDesc, Html.FROM_HTML_MODE_COMPACT));
                            pregnancy_month_value.setText(videoList.get(0).planMonth);
                            pregnancy_subjectvalue.setText(videoList.get(0).chapterName);
                            pregnancy_step_value.setText(videoList.get(0).courseName);

                            // An empty banner URL hides both the cover and the spinner; otherwise
                            // both are shown while Glide loads.
                            if (!videoList.get(0).bannerImage.isEmpty() && !videoList.get(0).bannerImage.equals("") && videoList.get(0).bannerImage != null) {
                                coverimage.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.VISIBLE);

                                final EpisodesVideoDetailActivity activity = EpisodesVideoDetailActivity.this;
                                RequestBuilder<Drawable> builder = Glide.with(activity).load(videoList.get(0).bannerImage);
                                // Both callbacks only hide the spinner and return false, so Glide
                                // still goes on to deliver the image, or its failure handling, to
                                // coverimage as usual.
                                builder.listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                return false;
                                            }
                                        });
                                builder.into(coverimage);
                            } else {
                                coverimage.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            }


                            adapter.notifyDataSetChanged();

                            // Runs only when the intent's Backfrom extra is JWPlayer, and only
                            // after the list and header have been filled.
                            if (intent.hasExtra("Backfrom")) {
                                if (intent.getStringExtra("Backfrom").equals("JWPlayer")) {
                                    ArrayList<VideoTracking> playTracking;
                                    // Every stored track is posted as its own request, and the
                                    // loop starts them all without waiting for any reply.
                                    playTracking = databaseHelper.listVideoTracks();
                                    final int trackCount = playTracking.size();
                                    // A one-element array lets the anonymous reply handlers
                                    // increment a shared counter. With 3 tracks, the third success
                                    // brings it to 3 and clears the table. Any non-success reply
                                    // leaves it short, so the rows stay stored. With no tracks,
                                    // the loop never runs and nothing is cleared.
                                    final int[] uploadedCount = {0};

                                    for (int pos = 0; pos < playTracking.size(); pos++) {
                                        String userId = playTracking.get(pos).userId;
                                        // The track's courseId goes out as episode_id, the same
                                        // key under which the play request sends courseId.
                                        String episodeId = playTracking.get(pos).courseId;
                                        String jwMediaId = playTracking.get(pos).jwMediaId;
                                        String month = playTracking.get(pos).month;
                                        String fkImageId = playTracking.get(pos).fkImageId;
                                        String mediaId = playTracking.get(pos).mediaId;
                                        String startTime = playTracking.get(pos).startTime;
                                        String endTime = playTracking.get(pos).endTime;
                                        String playerTime = playTracking.get(pos).playerTime;
                                        String name = playTracking.get(pos).name;
                                        String totalTime = playTracking.get(pos).totalTime;
                                        String videoLength = playTracking.get(pos).videoLength;

                                        // A new handler for each row, assigned before
                                        // saveVideoTracking because that method builds its
                                        // VolleyService from the resultListener field.
                                        resultListener = new IResult() {
                                            @Override
                                            public void onSuccess(JSONObject result) {
                                                try {
                                                    String status = result.getString("status");
                                                    String message = result.getString("message");

                                                    if (status.equals("success")) {
                                                        // The stored tracks are cleared once every row has
                                                        // been answered with success.
                                                        uploadedCount[0]++;
                                                        if (uploadedCount[0] == trackCount) {
                                                            databaseHelper.clearVideoTracks();
                                                        }
                                                    } else {
                                                        // A failed row only shows the server message; the
                                                        // counter stays below trackCount.
                                                        Toast.makeText(EpisodesVideoDetailActivity.this, "" + message, Toast.LENGTH_SHORT).show();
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

                                        saveVideoTracking(userId, episodeId, jwMediaId, month, fkImageId, mediaId, startTime, endTime, playerTime, name, totalTime, videoLength);
                                    }


                                    selectedPosition = 0;

                                    // The review prompt is requested alongside the uploads.
                                    // launchReviewFlow runs only if fetching ReviewInfo succeeded;
                                    // a failed request is dropped without notice.
                                    reviewManager = ReviewManagerFactory.create(EpisodesVideoDetailActivity.this);
                                    Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                                    request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                                        @Override
                                        public void onComplete(@NonNull Task<ReviewInfo> task) {
                                            if (task.isSuccessful()) {
                                                ReviewInfo reviewInfo = task.getResult();
                                                Task<Void> flow = reviewManager.launchReviewFlow(EpisodesVideoDetailActivity.this, reviewInfo);
                                                // Nothing follows the review flow, whether or not a
                                                // review was given.
                                                flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<Void> task) {

                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            // A non-success status shows the server message and leaves the list
                            // empty with no adapter installed.
                            Toast.makeText(EpisodesVideoDetailActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    // A network failure on the list request only shows the connectivity toast and
                    // leaves the screen unfilled.
                    Toast.makeText(EpisodesVideoDetailActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }
            };

            // The service is built with the list handler defined above. The body carries user_id,
            // the course id as media_id, and the session plan_id.
            volleyService = new VolleyService(resultListener, EpisodesVideoDetailActivity.this);
            String planId = Session.getInstance(EpisodesVideoDetailActivity.this).getPlanId();

            JSONObject sendObj = null;
            try {
                sendObj = new JSONObject();
                sendObj.put("user_id", userId);
                sendObj.put("media_id", courseId);
                sendObj.put("plan_id", planId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The handler above runs when the reply arrives, so the rest of onCreate runs before
            // any record exists.
            volleyService.postWithDialog(WebLink.episodeVideoList, sendObj);
        } else {
            Toast.makeText(EpisodesVideoDetailActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }

        txtnotificationcountbottom.setText("" + Session.getInstance(EpisodesVideoDetailActivity.this).getNotificationCount());
    }

    /**
     * Posts one playback track to WebLink.videoTracking. The reply goes to whatever resultListener
     * holds at call time, so the caller assigns it first, and each call replaces volleyService.
     * Each parameter is sent under its snake_case key, for example jwMediaId as jw_media_id.
     */
    public void saveVideoTracking(final String userId, final String episodeId, final String jwMediaId, final String month, final String fkImageId, final String mediaId, final String startTime, final String endTime, final String playerTime, final String name, final String totalTime, final String videoLength) {
        volleyService = new VolleyService(resultListener, EpisodesVideoDetailActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("episode_id", episodeId);
            sendObj.put("month", month);
            sendObj.put("media_id", mediaId);
            sendObj.put("fk_image_id", fkImageId);
            sendObj.put("jw_media_id", jwMediaId);
            sendObj.put("player_time", playerTime);
            sendObj.put("total_time", totalTime);
            sendObj.put("start_time", startTime);
            sendObj.put("end_time", endTime);
            sendObj.put("name", name);
            sendObj.put("video_length", videoLength);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.videoTracking, sendObj);
    }

    /**
     * Reads the language code saved under key_lang in the private file_lang preferences,
     * defaulting to en, and pushes a configuration with that locale into this activity's
     * resources. For example, a stored fr makes later getString calls and inflation use the French
     * resources where they exist. The change affects only resources fetched after this call.
     */
    public void applySavedLanguage() {
        SharedPreferences preferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String languageCode = preferences.getString("key_lang", "en");
        Locale myLocale = new Locale(languageCode);
        Resources resources = getResources();
        Configuration conf = ComponentHelpers.localeConfiguration(myLocale);
        conf.locale = myLocale;
        resources.updateConfiguration(conf, resources.getDisplayMetrics());
    }

    /**
     * The default back handling runs first. Then a free plan goes to FreeHomeActivity and any
     * other plan type to GarbhSanskarPaidActivity, with the slide-back animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (planType.equals("free")) {
            startActivity(new Intent(EpisodesVideoDetailActivity.this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            startActivity(new Intent(EpisodesVideoDetailActivity.this, GarbhSanskarPaidActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Dispatches on view id. Back returns to the plan's home screen, the bottom-bar entries open
     * their screens and finish this one, and the play area handles the selected episode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (planType.equals("free")) {
                    startActivity(new Intent(EpisodesVideoDetailActivity.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    startActivity(new Intent(EpisodesVideoDetailActivity.this, GarbhSanskarPaidActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;

            // The home entry opens NewPaymentPricing with no transition animation, unlike the
            // other entries.
            case R.id.layhome:
                startActivity(new Intent(EpisodesVideoDetailActivity.this, NewPaymentPricing.class));
                finish();
                break;

            case R.id.laylive:
                Intent live = new Intent(EpisodesVideoDetailActivity.this, LiveSessionsTabActivity.class);
                live.putExtra("name", "LiveNow");
                startActivity(live);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laynotification:
                Intent notification = new Intent(EpisodesVideoDetailActivity.this, NotificationActivity.class);
                notification.putExtra("ClickFrom", "From EpisodesVideoDetailActivity Bottom to NotificationActivity");
                notification.putExtra("plan_include_month", "");
                startActivity(notification);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layreport:
                Intent daily_activity = new Intent(EpisodesVideoDetailActivity.this, DailyActivitesHTML.class);
                startActivity(daily_activity);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                startActivity(new Intent(EpisodesVideoDetailActivity.this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.playlayout:
                // With no episodes loaded, for example before the list reply or after a failed
                // one, a tap does nothing.
                if (videoList.size() == 0) {

                } else {
                    // An isLocked value of Y, in any case, blocks playback. Free plans get the
                    // upgrade dialog; other plans get a dialog with the episode's lockMsg.
                    if (videoList.get(selectedPosition).isLocked.equalsIgnoreCase("Y")) {
                        if (planType.equals("free")) {
                            final Dialog dialog = new Dialog(EpisodesVideoDetailActivity.this);
                            // Reapplies the saved locale before the dialog layout is inflated, so
                            // the dialog's strings match the activity's language.
                            applySavedLanguage();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_upgrade_account);
                            ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                            try {
                                // show can throw BadTokenException when the activity's window is
                                // no longer valid. The exception is only logged, and the setup
                                // below still runs.
                                dialog.show();
                            } catch (WindowManager.BadTokenException e) {
                                e.printStackTrace();
                            }
                            // The dialog takes 90 percent of the screen width, for example 972 px
                            // on a 1080 px display, and its height follows the content.
                            final int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                            final int height = getResources().getDisplayMetrics().heightPixels;
                            RelativeLayout relative = (RelativeLayout) AppUtils.setDialogSize(dialog, width, WindowManager.LayoutParams.WRAP_CONTENT, R.id.relative);
                            Button btnUpgrade = (Button) dialog.findViewById(R.id.btnupgrade);
                            Button btnContinue = (Button) dialog.findViewById(R.id.btncontinue);
                            Button btnwatchdemo = (Button) dialog.findViewById(R.id.btnwatchdemo);
                            TextView first_title = (TextView) dialog.findViewById(R.id.first_title);
                            TextView account = (TextView) dialog.findViewById(R.id.account);
                            // Both strings are HTML resources, rendered with compact spacing.
                            account.setText(Html.fromHtml(getString(R.string.account_upgrade), Html.FROM_HTML_MODE_COMPACT));
                            first_title.setText(Html.fromHtml(getString(R.string.coming_garbhsanskar), Html.FROM_HTML_MODE_COMPACT));

                            btnwatchdemo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Demo video id for the episode position
                                    if (episodePos.equals("0")) {
                                        selectedVideoId = "188";
                                    } else if (episodePos.equals("1")) {
                                        selectedVideoId = "229";
                                    } else if (episodePos.equals("2")) {
                                        selectedVideoId = "135";
                                    } else if (episodePos.equals("3")) {
                                        selectedVideoId = "208";
                                    } else if (episodePos.equals("4")) {
                                        selectedVideoId = "156";
                                    } else if (episodePos.equals("5")) {
                                        selectedVideoId = "159";
                                    } else if (episodePos.equals("6")) {
                                        selectedVideoId = "169";
                                    } else if (episodePos.equals("7")) {
                                        selectedVideoId = "179";
                                    }

                                    // On success, the demo stream URL from media_url opens in
                                    // JWPlayerDemoVideo and this screen finishes. Otherwise the
                                    // message is shown, read with optString so a missing key does
                                    // not throw.
                                    resultListener = new IResult() {
                                        @Override
                                        public void onSuccess(JSONObject result) {
                                            try {
                                                String status = result.getString("status");
                                                if (status.equals("success")) {
                                                    String url = result.getString("media_url");
                                                    Intent intent = new Intent(EpisodesVideoDetailActivity.this, JWPlayerDemoVideo.class);
                                                    intent.putExtra("url", url);
                                                    startActivity(intent);
                                                    finish();
                                                } else {
                                                    Toast.makeText(EpisodesVideoDetailActivity.this, "" + result.optString("message"), Toast.LENGTH_SHORT).show();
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

                                    // The body carries the demo id chosen above, together with the
                                    // user and month. If no case matched, the id left by an
                                    // earlier choice, or the initial value, is sent.
                                    String id = selectedVideoId;
                                    volleyService = new VolleyService(resultListener, EpisodesVideoDetailActivity.this);

                                    JSONObject sendObj = null;
                                    try {
                                        sendObj = new JSONObject();
                                        sendObj.put("user_id", userId);
                                        sendObj.put("month", planMonth);
                                        sendObj.put("video_id", id);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    volleyService.postWithDialog(WebLink.demoVideo, sendObj);
                                }
                            });


                            btnUpgrade.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    startActivity(new Intent(EpisodesVideoDetailActivity.this, NewPaymentPricing.class));
                                    finish();
                                }
                            });

                            // Continue leaves this screen for the plan's home screen; inside this
                            // branch planType is free, so FreeHomeActivity opens.
                            btnContinue.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                    if (planType.equals("free")) {
                                        startActivity(new Intent(EpisodesVideoDetailActivity.this, FreeHomeActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else {
                                        startActivity(new Intent(EpisodesVideoDetailActivity.this, GarbhSanskarPaidActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    }
                                }
                            });

                            // Tapping the dialog's root layout dismisses it without navigating
                            // anywhere.
                            relative.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        } else {
                            // For non-free plans, the server's lockMsg for this episode is shown
                            // in a single-button dialog.
                            String msg = videoList.get(selectedPosition).lockMsg;
                            final Dialog dialog = new Dialog(EpisodesVideoDetailActivity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_alert_lock_meg);
                            ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                            try {
                                dialog.show();
                            } catch (WindowManager.BadTokenException e) {
                                e.printStackTrace();
                            }
                            Button btnSubmit = (Button) dialog.findViewById(R.id.btnsubmit);
                            TextView title = (TextView) dialog.findViewById(R.id.title);

                            title.setText("" + msg);

                            btnSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        }
                    } else {
                        // Unlocked episode: asks the server for the stream and opens the player on
                        // success.
                        resultListener = new IResult() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                try {
                                    String status = result.getString("status");
                                    String message = result.getString("message");

                                    new ArrayList<>().clear();

                                    // Indexes are read when the reply arrives, so the
                                    // selectedPosition at that moment decides whose ids go along.
                                    // The player gets the URL from record plus the course, history
                                    // and media ids as extras, and this screen finishes.
                                    if (status.equals("success")) {
                                        SessionManagerPref mediaPref = Session.getInstance(EpisodesVideoDetailActivity.this);
                                        SharedPreferences.Editor mediaEditor = mediaPref.editor;
                                        mediaEditor.putString("fk_media_id", videoList.get(selectedPosition).fkMediaId);
                                        // commit writes synchronously, so fk_media_id and
                                        // fk_image_id are stored before the player activity
                                        // starts.
                                        mediaEditor.commit();
                                        SessionManagerPref imagePref = Session.getInstance(EpisodesVideoDetailActivity.this);
                                        SharedPreferences.Editor imageEditor = imagePref.editor;
                                        imageEditor.putString("fk_image_id", videoList.get(selectedPosition).fkImageId);
                                        imageEditor.commit();

                                        String url = result.getString("record");
                                        Intent goTo = new Intent(EpisodesVideoDetailActivity.this, JWPlayerEpisodes.class);
                                        goTo.putExtra("url", url);
                                        goTo.putExtra("course_id", courseId);
                                        goTo.putExtra("video_history_id", videoHistoryId);
                                        goTo.putExtra("getfkimage_id", videoList.get(selectedPosition).fkImageId);
                                        goTo.putExtra("Plan_month", planMonth);
                                        goTo.putExtra("title", videoList.get(selectedPosition).chapterName);
                                        goTo.putExtra("media_id", videoList.get(selectedPosition).fkMediaId);
                                        goTo.putExtra("jw_media_id", videoList.get(selectedPosition).mediaId);
                                        startActivity(goTo);
                                        finish();
                                    } else {
                                        Toast.makeText(EpisodesVideoDetailActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                Toast.makeText(EpisodesVideoDetailActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                            }
                        };

                        volleyService = new VolleyService(resultListener, EpisodesVideoDetailActivity.this);
                        // The body names the episode in several ways: fkMediaId as media_id,
                        // mediaId as jw_media_id, fkImageId as fk_image_id, and courseId as
                        // episode_id.
                        JSONObject sendObj = null;
                        try {
                            sendObj = new JSONObject();
                            sendObj.put("user_id", userId);
                            sendObj.put("month", planMonth);
                            sendObj.put("media_id", videoList.get(selectedPosition).fkMediaId);
                            sendObj.put("episode_id", courseId);
                            sendObj.put("jw_media_id", videoList.get(selectedPosition).mediaId);
                            sendObj.put("fk_image_id", videoList.get(selectedPosition).fkImageId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        volleyService.postWithDialog(WebLink.playEpisodeVideo, sendObj);
                    }
                }
                break;
        }
    }

    /**
     * Adapter for the episode strip. It shares videoList with the activity, highlights one item at
     * a time through selectedIndex, and on a tap rewrites the header views passed to its
     * constructor. As an inner class, it also reaches the activity's progressBar and the static
     * selectedPosition directly.
     */
    public class VideoDeatilAdapter extends RecyclerView.Adapter {
        public final LayoutInflater inflater;
        public final List<VideoMusicModel> videoList;
        public final ImageView coverImage;
        public final TextView monthView, descriptionView, titleView, stepView;
        /**
         * Position drawn in the enlarged style. It starts at 0 and changes only on a tap, so it
         * has to stay within videoList's range.
         */
        public int selectedIndex = 0;

        /**
         * The titileView parameter is stored as titleView and receives the chapter name. The
         * activity passes pregnancy_subjectvalue there and pregnancy_step_value as stepView.
         */
        public VideoDeatilAdapter(EpisodesVideoDetailActivity context, ArrayList<VideoMusicModel> videoList, ImageView coverImage, TextView monthView, TextView titileView, TextView stepView, TextView descriptionView) {
            inflater = LayoutInflater.from(context);
            this.videoList = videoList;
            this.coverImage = coverImage;
            this.descriptionView = descriptionView;
            this.monthView = monthView;
            this.titleView = titileView;
            this.stepView = stepView;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.circleview_forvideo_detail, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Uses the holder's adapter position rather than the position argument, and captures
            // it as final for the click listener. Rows are rebound after each
            // notifyDataSetChanged, so the captured value is refreshed every time.
            final int adapterPosition = holder.getAdapterPosition();
            ((MyViewHolder) holder).txtName.setText(videoList.get(adapterPosition).chapterName);
            ((MyViewHolder) holder).txtNamebig.setText(videoList.get(adapterPosition).chapterName);

            final EpisodesVideoDetailActivity activity = EpisodesVideoDetailActivity.this;
            // Loads the circle image into the small view for every row; the enlarged view is
            // loaded further down only for the selected row.
            Glide.with(activity)
                    .load(videoList.get(adapterPosition).circleImage)
                    .into(((MyViewHolder) holder).imageView);

            ((MyViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap sets both the adapter's and the activity's selection, then redraws all
                    // rows so only the tapped one is enlarged, then repeats the list reply's
                    // header logic for this episode.
                    selectedIndex = adapterPosition;
                    selectedPosition = adapterPosition;
                    notifyDataSetChanged();

                    // Same rule as the first load: an empty bannerImage hides both the cover and
                    // the spinner.
                    if (!videoList.get(adapterPosition).bannerImage.isEmpty() && !videoList.get(adapterPosition).bannerImage.equals("") && videoList.get(adapterPosition).bannerImage != null) {
                        coverImage.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        final EpisodesVideoDetailActivity activity = EpisodesVideoDetailActivity.this;
                        RequestBuilder<Drawable> builder = Glide.with(activity)
                                .load(videoList.get(adapterPosition).bannerImage);
                        builder.listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        builder.into(coverImage);
                    } else {
                        coverImage.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }

                    Spanned spanned = Html.fromHtml("" + videoList.get(adapterPosition).chapterDesc, Html.FROM_HTML_MODE_COMPACT);
                    descriptionView.setText(spanned);

                    String month = (videoList.get(adapterPosition).planMonth);
                    monthView.setText(month);

                    String name = videoList.get(adapterPosition).chapterName;
                    titleView.setText(name);

                    String step = (videoList.get(adapterPosition).courseName);
                    stepView.setText(step);
                }
            });

            // Exactly one row shows bigLayout, with its circle image in bigimage; every other row
            // shows the small layout. For example, after a tap on position 2, rows 0, 1 and 3 show
            // layout and row 2 shows bigLayout.
            if (selectedIndex == adapterPosition) {
                ((MyViewHolder) holder).bigLayout.setVisibility(View.VISIBLE);

                Glide.with(activity)
                        .load(videoList.get(adapterPosition).circleImage).into(((MyViewHolder) holder).bigimage);
                ((MyViewHolder) holder).layout.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).layout.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(videoList.get(adapterPosition).circleImage)
                        .into(((MyViewHolder) holder).imageView);
                ((MyViewHolder) holder).bigLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Row holder. ButterKnife fills the two circle images and two name texts, and the two
         * containers are found by id so onBindViewHolder can switch between them.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            CircleImageView imageView;

            CircleImageView bigimage;

            TextView txtName;

            TextView txtNamebig;

            public final RelativeLayout bigLayout;
            public final LinearLayout layout;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Binds through MyViewHolder's ViewBinder, which throws if the row layout lacks
                // any of its ids.
                ButterKnife.bind(this, itemView);
                layout = itemView.findViewById(R.id.layout);
                bigLayout = itemView.findViewById(R.id.layoutbig);
            }
        }
    }
}
