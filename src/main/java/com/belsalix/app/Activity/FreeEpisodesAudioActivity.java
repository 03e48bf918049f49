/*
 * Shows the episodes of one course, fetched from the server by the course id in the launching
 * Intent, as a horizontal row of circle images above a detail panel and a play button. onCreate
 * posts the media-details request, and its handler builds the EpisodesAudioModel list, installs
 * EpisodesAudioAdapter and fills the panel from the first episode. After that, row taps in the
 * adapter refill the panel and record the choice in the static selectedIndex. onResume, both back
 * paths and the play button each post an activity-log request, and the activity_id the log replies
 * return is sent back when leaving for the dashboard. The play button opens MusicPlayerKC with the
 * selected episode's media type, first asking for READ_PHONE_STATE through
 * showPhonePermissionDialog on Android 12 and later.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogCancelListener;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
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
import com.belsalix.app.Model.EpisodesAudioModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeEpisodesAudioActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int audioFlag = 0;
    /**
     * Replaced by a new VolleyService before every request; each instance is constructed with
     * whatever callback the caller passes at that moment.
     */
    public VolleyService volleyService;
    /**
     * Holds the handler for the request about to be sent. Each request path assigns it just before
     * creating volleyService, and logBackToDashboard reads it from here, so callers must set it
     * first.
     */
    public IResult resultCallback = null;
    RecyclerView recyclerView;
    ImageView playbtn;
    ImageView coverimage;
    TextView pregnancy_month_value;
    TextView pregnancy_raag_value;
    TextView pregnancy_step_value;
    TextView pregnancy_feature_value;
    TextView pregnancy_musicTime_value;
    TextView audio_description;
    TextView txtaudiotitle;
    RelativeLayout middlelayout;

    LinearLayout relative_back;
    public Intent intent;
    /**
     * courseId and planAllMonth start empty but are overwritten in onCreate by getStringExtra,
     * which yields null when the Intent lacks the extra. activityId stays empty until a log reply
     * supplies activity_id.
     */
    public String courseId = "", courseName = "", planMonth = "", planAllMonth = ""
            ,userPlan="",activityId="",userId = "";
    ProgressBar progressBar;
    /**
     * Null until the media-details reply succeeds, then built from its record array; the play
     * button does nothing while it is null or empty.
     */
    public ArrayList<EpisodesAudioModel> episodes;
    /**
     * Assigned at the end of onCreate, after the details request is sent, and attached to the
     * RecyclerView only inside that request's success handler.
     */
    public LinearLayoutManager layoutManager;
    // Position of the episode chosen in the horizontal list
    public static int selectedIndex = 0;

    /**
     * Bottom navigation entries bound by ButterKnife; onClick starts another screen for each and
     * finishes this one.
     */
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView txtnotificationcountbottom;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen hides the status bar; FLAG_SECURE makes the system treat the window content
        // as secure, keeping it out of screenshots and non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The saved language code, defaulting to "en", is applied to the resources before
        // setContentView, so the layout inflates with the chosen locale's strings. Doing this
        // after inflation would leave the views already created in the previous language.
        SharedPreferences sharedPref = getSharedPreferences("file_lang", MODE_PRIVATE);
        String str = sharedPref.getString("key_lang", "en");
        Locale locale2 = new Locale(str);
        Configuration conf = ComponentHelpers.localeConfiguration(locale2);
        conf.locale = locale2;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());

        setContentView(R.layout.episodes_audio_activity);
        // Must run right after setContentView: the listener calls below dereference relative_back
        // and the bottom-bar fields, which stay null until the generated ViewBinder fills them.
        ButterKnife.bind(this);
        userId = Session.getInstance(FreeEpisodesAudioActivity.this).getUserId();
        Session.getInstance(FreeEpisodesAudioActivity.this).getMotherName();
        // A userPlan equal to "free" sends both back paths to GarbhSanskarActivity; any other
        // value goes to GarbhSanskarPaidActivity.
        userPlan = Session.getInstance(this).getUserType();

        // selectedIndex is static and so keeps its value from an earlier instance of this screen.
        // Resetting it keeps the play button on the first episode until the user taps another row.
        selectedIndex = 0;
        getApplicationContext();
        intent = getIntent();
        // course_id is sent as media_id in the details request and as content_id in every activity
        // log.
        courseId = intent.getStringExtra("course_id");
        planAllMonth = intent.getStringExtra("plan_include_month");
        relative_back.setOnClickListener(this);
        // recyclerView and playbtn are looked up again by the same ids the ViewBinder already used
        // for them.
        recyclerView = (RecyclerView) findViewById(R.id.recyclehorizontal);
        playbtn = (ImageView) findViewById(R.id.playbtn);
        // The session's plan month is copied into every episode's month field when the reply is
        // parsed, so all episodes show the same month.
        planMonth= Session.getInstance(FreeEpisodesAudioActivity.this).getPlanMonth();
        playbtn.setOnClickListener(this);

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        // Without a connection no request is sent, so episodes stays null and the play button has
        // nothing to act on.
        if (NetworkConnection.isConnected(FreeEpisodesAudioActivity.this)) {
            final String url = WebLink.mediaDetails;
            // Handles the media-details reply. Any JSONException, such as a record missing one of
            // the keys read below, jumps to the catch, leaving the adapter unset and the panel
            // empty.
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String status = response.getString("status");
                        String message = response.getString("message");
                        // Each reply starts a new list. The adapter created below keeps a
                        // reference to this same instance, which the play button and the
                        // permission dialog also index with selectedIndex.
                        episodes = new ArrayList<>();
                        episodes.clear();
                        if (status.equals("success")) {

                            courseName = response.getString("course_name");
                            JSONArray record = response.getJSONArray("record");

                            // Each record becomes one EpisodesAudioModel. Course-wide values,
                            // courseName as title and the session plan month, are repeated on
                            // every item; banner_image feeds the cover, circle_image the row icon
                            // and raag the row label.
                            for (int i = 0; i < record.length(); i++) {
                                JSONObject jsonObject = record.getJSONObject(i);
                                EpisodesAudioModel audioModel = new EpisodesAudioModel();
                                audioModel.bannerImageUrl = "";
                                audioModel.episode_image = jsonObject.getString("banner_image");
                                audioModel.image = jsonObject.getString("circle_image");
                                audioModel.subTitle = jsonObject.getString("raag");
                                audioModel.month = planMonth;
                                audioModel.title = courseName;
                                audioModel.description = jsonObject.getString("chapter_desc");
                                audioModel.benefits = jsonObject.getString("benefits");
                                audioModel.specialities = jsonObject.getString("listen_time");
                                String is_locked = jsonObject.getString("is_locked");
                                String lock_msg = jsonObject.getString("lock_msg");
                                // media_type later becomes the musictype extra for MusicPlayerKC
                                // when this episode is the selected one.
                                audioModel.mediaType = jsonObject.getString("media_type");
                                episodes.add(audioModel);
                            }
                            // middlelayout is hidden only when there is exactly one episode; any
                            // other count shows it.
                            if (episodes.size() == 1) {
                                middlelayout.setVisibility(View.GONE);
                            } else {
                                middlelayout.setVisibility(View.VISIBLE);
                            }
                            // The adapter receives the detail views directly, so its row click
                            // handler can refill them without calling back into the activity.
                            EpisodesAudioAdapter episodesAudioAdapter = new EpisodesAudioAdapter(episodes, coverimage, pregnancy_month_value
                                    , pregnancy_raag_value, pregnancy_step_value, pregnancy_feature_value, pregnancy_musicTime_value
                                    , audio_description, progressBar);
                            recyclerView.setAdapter(episodesAudioAdapter);
                            // Uses layoutManager, which onCreate assigns only after sending the
                            // request, so this reply must be handled after onCreate has finished
                            // or the list gets no layout manager.
                            recyclerView.setLayoutManager(layoutManager);
                            // The panel is first filled from episode 0, matching the reset
                            // selectedIndex and the adapter's initial selectedPosition. An empty
                            // record array makes get(0) throw, and the catch absorbs it after the
                            // adapter is already attached.
                            audio_description.setText(Html.fromHtml(episodes.get(0).description, Html.FROM_HTML_MODE_COMPACT));
                            pregnancy_month_value.setText(episodes.get(0).month);
                            pregnancy_feature_value.setText(episodes.get(0).benefits);
                            pregnancy_step_value.setText(episodes.get(0).title);
                            pregnancy_raag_value.setText(episodes.get(0).subTitle);
                            pregnancy_musicTime_value.setText(episodes.get(0).specialities);
                            txtaudiotitle.setText(episodes.get(0).title);

                            // An empty banner URL hides both the cover and its spinner; otherwise
                            // the spinner stays visible until Glide reports the load as finished
                            // or failed.
                            if (episodes.get(0).episode_image.isEmpty() ||
                                    episodes.get(0).episode_image.equals("") ||
                                    episodes.get(0).episode_image == null) {
                                coverimage.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            } else {
                                coverimage.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> builder = Glide.with(FreeEpisodesAudioActivity.this)
                                        .load(episodes.get(0).episode_image);
                                // Both listener methods only hide the spinner and return false, so
                                // Glide still places the image into the target or applies its own
                                // failure handling.
                                builder.listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                                progressBar.setVisibility(View.GONE);

                                                return false;
                                            }
                                        });
                                builder.into(coverimage);
                            }

                            episodesAudioAdapter.notifyDataSetChanged();

                        } else {
                            // On a non-success status no list or adapter is created, so the play
                            // button stays inactive; the server's message is shown instead.
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(FreeEpisodesAudioActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                }
            };
            volleyService = new VolleyService(resultCallback, FreeEpisodesAudioActivity.this);

            // The body carries the session user id, the course id as media_id and an always-empty
            // plan_id.
            JSONObject sendObj = null;
            try {
                sendObj = new JSONObject();
                sendObj.put("user_id", userId);
                sendObj.put("media_id", courseId);
                sendObj.put("plan_id", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(url, sendObj);

        } else {
            // Without a network only a toast appears; the layout manager and the notification
            // count below are still set up.
            Toast.makeText(FreeEpisodesAudioActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }

        // The constructor sets VERTICAL and the next line overrides it, so the episode row scrolls
        // horizontally, left to right, because reverseLayout is false.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Concatenating with "" passes text to setText, so a numeric count is displayed rather
        // than read as a string resource id.
        txtnotificationcountbottom.setText("" + Session.getInstance(FreeEpisodesAudioActivity.this).getNotificationCount());
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every return to the screen, including right after onCreate; it logs a visit and
        // keeps the server's activity_id for logBackToDashboard. Reassigning resultCallback and
        // volleyService does not replace the handler object already handed to the details
        // request's VolleyService.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    String status = response.getString("status");
                    if (status.equals("success")) {
                        // A later resume or play-button reply overwrites this value;
                        // logBackToDashboard sends whichever arrived last, or an empty string if
                        // none succeeded.
                        activityId = response.getString("activity_id");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        };
        volleyService = new VolleyService(resultCallback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("type", "EpisodesAudioActivity");
            sendObj.put("page_link", WebLink.pageLink);
            sendObj.put("activity", "EpisodesAudioActivity");
            sendObj.put("remark", "From Episodes to EpisodesAudioActivity");
            sendObj.put("content_id", courseId);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.userActivity, sendObj);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first and by default finishes the activity; the log request and
        // the dashboard launch below still run in this same call.
        super.onBackPressed();
        // The callback must be assigned before logBackToDashboard, which builds its VolleyService
        // from this field.
        resultCallback = new BackToDashboardCallback(this);
        logBackToDashboard();
        // Both dashboards are entered with the same slide animation, and this screen is finished
        // so it is not left below them.
        if (userPlan.equals("free")) {
            startActivity(new Intent(FreeEpisodesAudioActivity.this, GarbhSanskarActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }else {
            startActivity(new Intent(FreeEpisodesAudioActivity.this, GarbhSanskarPaidActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }

    /**
     * Handles the back view, the play button and the bottom-bar entries, all registered in
     * onCreate; each navigation branch finishes this activity after starting the next one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Same sequence as onBackPressed minus the super call, so a change to the log or
                // to the dashboard choice must be made in both places.
                resultCallback = new BackToDashboardCallback(this);
                logBackToDashboard();
                if (userPlan.equals("free")) {
                    startActivity(new Intent(FreeEpisodesAudioActivity.this, GarbhSanskarActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }else {
                    startActivity(new Intent(FreeEpisodesAudioActivity.this, GarbhSanskarPaidActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            case R.id.playbtn:
                // Ignored until the details reply has produced at least one episode.
                if (episodes == null || episodes.size() == 0) {
                } else {

                    // Handles the play-click log reply. Both branches stop any running
                    // MediaPlayerService playback, clear Splash.redirectState and open the player,
                    // after the phone-permission check on Android 12 and later; only a success
                    // status also stores activity_id.
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String status = response.getString("status");
                                if (status.equals("success")) {
                                    try {

                                        // The shared player is stopped and MusicPlayerKC's static
                                        // mini-player views hidden before a new player screen
                                        // starts. Any exception here, such as those static views
                                        // being null, is printed and does not block the launch
                                        // below.
                                        if (MediaPlayerService.mediaPlayer != null) {
                                            MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                            MusicPlayerKC.playIconLayout.setVisibility(View.GONE);

                                            MediaPlayerService.mediaPlayer.stop();
                                            MediaPlayerService.cancelNotification();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        Splash.redirectState = "";
                                    // A success reply without activity_id throws here, inside the
                                    // same try as the launch, so the player is not opened in that
                                    // case.
                                    activityId = response.getString("activity_id");

                                        // On API 31 (Android 12) and later, READ_PHONE_STATE must
                                        // already be granted; otherwise the explanation dialog is
                                        // shown and the launch happens from its Dexter result
                                        // instead.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            if (ContextCompat.checkSelfPermission(FreeEpisodesAudioActivity.this, Manifest.permission.
                                                    READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                                showPhonePermissionDialog();
                                            } else {

                                                // selectedIndex picks the episode whose media_type
                                                // becomes the musictype extra; after tapping the
                                                // third row it is 2. Prefixing "" turns a null
                                                // planAllMonth, left by an Intent without
                                                // plan_include_month, into the text "null".
                                                String musicType = episodes.get(selectedIndex).mediaType;
                                                String  plan_month = Session.getInstance(FreeEpisodesAudioActivity.this).getPlanMonth();
                                                Intent intent = new Intent(FreeEpisodesAudioActivity.this, MusicPlayerKC.class);
                                                intent.putExtra("PlanAllmonth", "" + planAllMonth);
                                                intent.putExtra("Plan_month", "" + plan_month);
                                                intent.putExtra("musictype", "" + musicType);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }else {

                                            String musicType = episodes.get(selectedIndex).mediaType;
                                            String  plan_month = Session.getInstance(FreeEpisodesAudioActivity.this).getPlanMonth();
                                            Intent intent = new Intent(FreeEpisodesAudioActivity.this, MusicPlayerKC.class);
                                            intent.putExtra("PlanAllmonth", "" + planAllMonth);
                                            intent.putExtra("Plan_month", "" + plan_month);
                                            intent.putExtra("musictype", "" + musicType);
                                            startActivity(intent);
                                            finish();

                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    // A non-success log reply still opens the player; only
                                    // activityId is left unchanged.
                                    try {
                                        if (MediaPlayerService.mediaPlayer != null) {
                                            MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                            MusicPlayerKC.playIconLayout.setVisibility(View.GONE);

                                            MediaPlayerService.mediaPlayer.stop();
                                            MediaPlayerService.cancelNotification();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                        try {
                                            Splash.redirectState = "";
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            if (ContextCompat.checkSelfPermission(FreeEpisodesAudioActivity.this, Manifest.permission.
                                                    READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                                showPhonePermissionDialog();
                                               } else {

                                                String musicType = episodes.get(selectedIndex).mediaType;
                                                String  plan_month = Session.getInstance(FreeEpisodesAudioActivity.this).getPlanMonth();
                                                Intent intent = new Intent(FreeEpisodesAudioActivity.this, MusicPlayerKC.class);
                                                intent.putExtra("PlanAllmonth", "" + planAllMonth);
                                                intent.putExtra("Plan_month", "" + plan_month);
                                                intent.putExtra("musictype", "" + musicType);
                                                startActivity(intent);
                                                finish();
                                            }
                                        } else {

                                            String musicType = episodes.get(selectedIndex).mediaType;
                                            String  plan_month = Session.getInstance(FreeEpisodesAudioActivity.this).getPlanMonth();
                                            Intent intent = new Intent(FreeEpisodesAudioActivity.this, MusicPlayerKC.class);
                                            intent.putExtra("PlanAllmonth", "" + planAllMonth);
                                            intent.putExtra("Plan_month", "" + plan_month);
                                            intent.putExtra("musictype", "" + musicType);
                                            startActivity(intent);
                                            finish();

                                        }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                         @Override
                        public void onError(VolleyError error) {

                        }
                    };
                    // Playback starts from this request's reply handler, not from the click
                    // itself, so nothing opens until the log request answers.
                    volleyService = new VolleyService(resultCallback, this);
                    JSONObject sendObj = null;
                    try {
                        // bannerImageUrl is assigned "" for every parsed episode, so the remark
                        // carries only the fixed text.
                        String activity = episodes.get(selectedIndex).bannerImageUrl;
                        sendObj = new JSONObject();
                        sendObj.put("type", "EpisodesAudioActivity");
                        sendObj.put("page_link", "");
                        sendObj.put("activity", "EpisodesAudioActivity");
                        sendObj.put("remark", "Click On Play Music Button to music Player  "+activity);
                        sendObj.put("content_id", courseId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.userActivity, sendObj);
                }
                break;
            // Home opens NewPaymentPricing without a transition override; the other bottom-bar
            // targets fade in and out.
            case R.id.layhome:
                startActivity(new Intent(FreeEpisodesAudioActivity.this, NewPaymentPricing.class));
                finish();
                break;

            case R.id.layreport:
                startActivity(new Intent(FreeEpisodesAudioActivity.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laylive:

                Intent intent = new Intent(FreeEpisodesAudioActivity.this, LiveSessionsTabActivity.class);
                intent.putExtra("name", "LiveNow");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laynotification:
                Intent i = new Intent(FreeEpisodesAudioActivity.this, NotificationActivity.class);
                // ClickFrom records the origin as text, and plan_include_month is sent empty.
                i.putExtra("ClickFrom", "From EpisodesAudioActivity Bottom to NotificationActivity");
                i.putExtra("plan_include_month", "");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                Intent youtubeIntent = new Intent(FreeEpisodesAudioActivity.this, YoutubeChannelActivity.class);
                startActivity(youtubeIntent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    /**
     * An inner, non-static class: it uses the enclosing activity as its context and writes the
     * activity's static selectedIndex, so it can only be created from a FreeEpisodesAudioActivity
     * instance.
     */
    public class EpisodesAudioAdapter extends RecyclerView.Adapter {
        public final Activity activity;
        public final LayoutInflater inflater;
        public final List<EpisodesAudioModel> episodes;
        /**
         * The row drawn enlarged. It starts at 0 to match the panel filled from episode 0, and the
         * row click handler keeps it in step with selectedIndex.
         */
        public int selectedPosition = 0;
        public final TextView monthValue;
        public final ImageView coverImage;
        public final TextView raagValue;
        public final TextView stepValue;
        public final TextView musicTimeValue;
        public final TextView descriptionView;
        public final TextView featureValue;
        public final ProgressBar progressBar;

        /**
         * The detail views are the activity's own, and the adapter writes into them directly when
         * a row is tapped. The list reference is stored as given, not copied.
         */
        public EpisodesAudioAdapter(ArrayList<EpisodesAudioModel> episodes, ImageView coverimage, TextView pregnancy_month_value, TextView pregnancy_raag_value, TextView pregnancy_step_value, TextView pregnancy_feature_value, TextView pregnancy_musicTime_value, TextView audio_description, ProgressBar progressBar) {
            activity = FreeEpisodesAudioActivity.this;
            this.inflater = LayoutInflater.from(FreeEpisodesAudioActivity.this);
            this.episodes = episodes;
            this.coverImage = coverimage;
            this.monthValue = pregnancy_month_value;
            this.raagValue = pregnancy_raag_value;
            this.stepValue = pregnancy_step_value;
            this.featureValue = pregnancy_feature_value;
            this.musicTimeValue = pregnancy_musicTime_value;
            this.descriptionView = audio_description;
            this.progressBar = progressBar;

        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            View itemView = inflater.inflate(R.layout.item_episodes_audio, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder2, final int pos) {
            final MyViewHolder holder = (MyViewHolder) holder2;
            // position is read from the holder at bind time and captured by the click listener.
            // notifyDataSetChanged after each tap rebinds all rows, which refreshes the captured
            // values.
            final int position = holder.getAdapterPosition();

            // The label under each icon shows the raag, stored as subTitle.
            holder.txtName.setText(episodes.get(position).subTitle);

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both indexes are updated before notifyDataSetChanged, so the rebind enlarges
                    // the tapped row and the play button uses the same episode. Tapping the second
                    // row sets both to 1, shrinks row 0 and enlarges row 1.
                    selectedPosition = position;
                    selectedIndex = position;
                    notifyDataSetChanged();
                    // Mirrors the cover update done for episode 0 after the details reply,
                    // including hiding the spinner from either listener callback.
                    if (episodes.get(position).episode_image.isEmpty() ||
                            episodes.get(position).episode_image.equals("") ||
                            episodes.get(position).episode_image == null) {
                        coverImage.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        coverImage.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> builder = Glide.with(activity)
                                .load(episodes.get(position).episode_image);
                        builder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                        progressBar.setVisibility(View.GONE);

                                        return false;
                                    }
                                });
                        builder.into(coverImage);
                    }
                    // The panel fields are refilled from the tapped episode. txtaudiotitle is left
                    // alone, since every episode carries the same courseName as its title.
                    Spanned description = Html.fromHtml(episodes.get(position).description, Html.FROM_HTML_MODE_COMPACT);
                    descriptionView.setText(description);
                    String month = episodes.get(position).month;
                    monthValue.setText(month);
                    String feature = episodes.get(position).benefits;
                    featureValue.setText(feature);

                    String step = episodes.get(position).title;
                    stepValue.setText(step);
                    String raag = episodes.get(position).subTitle;
                    raagValue.setText(raag);
                    String musicTime = episodes.get(position).specialities;
                    musicTimeValue.setText(musicTime);
                }
            });
            // Only the selected row shows layoutBig with its image in bigimage; every other row
            // shows the small layout with the image in imageView. Both branches set both
            // visibilities, so a recycled holder never keeps the previous row's state.
            if (selectedPosition == position) {
                holder.layoutBig.setVisibility(View.VISIBLE);
                Glide.with(activity).load(episodes.get(position).image).into(holder.bigimage);
                holder.layout.setVisibility(View.GONE);
            } else {
                holder.layout.setVisibility(View.VISIBLE);
                Glide.with(activity).load(episodes.get(position).image).into(holder.imageView);
                holder.layoutBig.setVisibility(View.GONE);
            }
        }


        @Override
        public final int getItemCount() {
            // Counts the list handed to the constructor, the same instance the activity keeps in
            // episodes.
            return episodes.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            CircleImageView imageView;
            CircleImageView bigimage;
            public final LinearLayout layout;
            public final RelativeLayout layoutBig;
            TextView txtName;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Fills imageView, bigimage and txtName through the generated MyViewHolder binder;
                // layout and layoutBig are final and not part of that binder, so they are found
                // directly.
                ButterKnife.bind(this, itemView);
                layout = (LinearLayout) itemView.findViewById(R.id.layout);
                layoutBig = (RelativeLayout) itemView.findViewById(R.id.layoutbig);
            }
        }
    }

    /**
     * Reports leaving for the dashboard to userActivityUpdate and links it to the earlier visit
     * through activityId. It uses the resultCallback the caller set, and sends with postRequest
     * rather than postWithDialog.
     */
    public final void logBackToDashboard() {
        volleyService = new VolleyService(this, resultCallback);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("type", "EpisodesAudioActivity");
            sendObj.put("page_link", WebLink.pageLink);
            sendObj.put("activity", "EpisodesAudioActivity");
            sendObj.put("remark", "From Episodes to EpisodesAudioActivity (Back to Dashboard)");
            // Empty when no log reply has delivered an activity_id yet.
            sendObj.put("activity_id", activityId);
            sendObj.put("content_id", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.userActivityUpdate, sendObj);
    }

    /**
     * Explains why READ_PHONE_STATE is needed before opening the player. Only its yes button asks
     * for the permission; close just dismisses it and leaves the user on this screen.
     */
    public final void showPhonePermissionDialog() {
        final Dialog dialog = new Dialog(FreeEpisodesAudioActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_phone_permission_alert_info);
        ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
        // show can throw BadTokenException when the activity's window is no longer valid; the
        // exception is printed and the method goes on wiring the listeners.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        }
        Button yes = (Button) dialog.findViewById(R.id.yes);
        RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);

        TextView title4 = (TextView) dialog.findViewById(R.id.title4);
        title4.setText(Html.fromHtml(getResources().getString(R.string.txt_permission3), Html.FROM_HTML_MODE_COMPACT));


        yes.setOnClickListener(v -> {

            // Only the Dexter check below requests the permission, and its result opens the player.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            // Dexter asks only for READ_PHONE_STATE; continuing at the rationale step lets the
            // system prompt appear without an extra explanation.
            Dexter.withActivity(FreeEpisodesAudioActivity.this)
                    .withPermissions(
                            Manifest.permission.READ_PHONE_STATE).withListener(new MultiplePermissionsListener() {
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {

                        // As in the play-button path, the picked episode decides musictype.
                        String plan_month = Session.getInstance(FreeEpisodesAudioActivity.this).getPlanMonth();
                        Intent intent = new Intent(FreeEpisodesAudioActivity.this, MusicPlayerKC.class);
                        intent.putExtra("PlanAllmonth", "" + planAllMonth);
                        intent.putExtra("Plan_month", "" + plan_month);
                        intent.putExtra("musictype", "" + episodes.get(selectedIndex).mediaType);
                        startActivity(intent);
                        finish();
                    }
                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        // A permanent denial opens a second explanation dialog. Its yes button
                        // repeats the request and, if the permission is still denied for good,
                        // offers the app settings.
                        final Dialog dialog = new Dialog(FreeEpisodesAudioActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_phone_permission_alert_info2);
                        ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException ex) {
                            ex.printStackTrace();
                        }
                        Button yes = (Button) dialog.findViewById(R.id.yes);
                        RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
                        TextView title1 = (TextView) dialog.findViewById(R.id.title);
                        TextView title2 = (TextView) dialog.findViewById(R.id.title2);
                        TextView title3 = (TextView) dialog.findViewById(R.id.title3);
                        TextView title4 = (TextView) dialog.findViewById(R.id.title4);
                        title4.setText(Html.fromHtml(getResources().getString(R.string.txt_permission3_sec), Html.FROM_HTML_MODE_COMPACT));
                        yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // Repeats the request from the first dialog with the same granted
                                // branch that opens the player.
                                Dexter.withActivity(FreeEpisodesAudioActivity.this)
                                        .withPermissions(
                                                Manifest.permission.READ_PHONE_STATE).withListener(new MultiplePermissionsListener() {
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                        token.continuePermissionRequest();
                                    }

                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                                        // check if all permissions are granted
                                        if (report.areAllPermissionsGranted()) {

                                            String plan_month = Session.getInstance(FreeEpisodesAudioActivity.this).getPlanMonth();
                                            Intent intent = new Intent(FreeEpisodesAudioActivity.this, MusicPlayerKC.class);
                                            intent.putExtra("PlanAllmonth", "" + planAllMonth);
                                            intent.putExtra("Plan_month", "" + plan_month);
                                            intent.putExtra("musictype", "" + episodes.get(selectedIndex).mediaType);
                                            startActivity(intent);
                                            finish();
                                        }
                                        // check for permanent denial of any permission
                                        if (report.isAnyPermissionPermanentlyDenied()) {
                                            // The last step of the chain: the positive button goes
                                            // through SettingsClickListener and cancel uses
                                            // DialogCancelListener, both constructed with 3.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(FreeEpisodesAudioActivity.this);
                                            builder.setTitle(getString(R.string.dialog_permission_title));
                                            builder.setMessage(getString(R.string.dialog_permission_message));
                                            builder.setPositiveButton(getString(R.string.go_to_settings), new SettingsClickListener(FreeEpisodesAudioActivity.this, 3));
                                            builder.setNegativeButton(getString(android.R.string.cancel), new DialogCancelListener(3));
                                            builder.show();
                                        }
                                    }
                                }).check();
                            }
                        });
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                }
            }).check();
        });


        // Close leaves the permission ungranted and the player unopened; the next play tap goes
        // through the log request and this dialog again.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
