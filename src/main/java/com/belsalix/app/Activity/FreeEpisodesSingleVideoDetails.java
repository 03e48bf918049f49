/*
 * Shows one episode's detail screen and routes the play taps. onCreate applies the saved locale
 * and the window flags, binds the views, then posts FREE_EPISODE_DETAILS. Its response, handled by
 * FreeEpisodesSingleVideoDetailsEpisodeDetailsCallback, fills the public fields mediaId, isLocked,
 * episodeType and others that onClick reads. A play tap then shows a lock or upgrade dialog, opens
 * MusicPlayerKC for Isht Mantra episodes, or posts EPISODE_VIDEO_URL. resultCallback is shared
 * state: each request method builds its VolleyService from whatever that field holds, so callers
 * swap in the right callback immediately before calling.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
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
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own View.OnClickListener, so a single onClick switch handles both play buttons,
 * the bottom-bar layouts and the back layout.
 */
public class FreeEpisodesSingleVideoDetails extends AppCompatActivity implements View.OnClickListener {

    public TextView titleText;
    public TextView descriptionText;
    public ImageView playBtn;
    public ImageView coverImage;

    /**
     * The view fields from here down are filled by FreeEpisodesSingleVideoDetails$$ViewBinder and
     * stay null until ButterKnife.bind runs in onCreate; they are package-private so that binder
     * can assign them.
     */
    TextView txtc3;
    TextView txtc3_Vdick;
    TextView pregnancy_month_value_Vdick;
    TextView pregnancy_step_value_Vdick;
    TextView pregnancy_month_txt_Vdick;
    TextView pregnancy_step_txt_Vdick;
    TextView pregnancy_subject_txt_Vdick;
    TextView pregnancy_subject_value_Vdick;
    LinearLayout layvideo;


    TextView txt_counter;
    TextView txtback;
    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;

    ImageView play_btn_en;
    ImageView close_img_video;

    RelativeLayout nextViedoPreview;

    ImageView previewCoverimage;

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

    TextView pregnancy_month_value_music;
    TextView pregnancy_raag_value_music;
    TextView pregnancy_step_value_music;
    TextView pregnancy_feature_value_music;
    TextView pregnancy_musicTime_value_music;

    TextView pregnancy_month_txt_music;
    TextView pregnancy_step_txt_music;
    TextView pregnancy_features_txt_music;
    TextView pregnancy_musicTime_txt_music;
    TextView pregnancy_raag_txt_music;
    LinearLayout lay_music;

    /**
     * Passed to ComponentHelpers.setWindowBackgroundColor for every dialog this screen builds,
     * including the second permission dialog in FreeEpisodesSingleVideoDetailsPermissionYesListener.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Shown while the banner image loads; the details callback and the banner image listener
     * change its visibility.
     */
    public ProgressBar progressBar;
    public LinearLayout layHome, layYoutube, layLive, layNotification, layReport, layBack;

    TextView txtnotificationcountbottom;


    /**
     * Starts null and is replaced before each request: the details callback in onCreate,
     * FreeEpisodesSingleVideoDetailsVideoUrlCallback before fetchEpisodeDetails, and
     * FreeEpisodesSingleVideoDetailsWatchedTimeCallback before saveWatchHistory.
     */
    public IResult resultCallback = null;
    public VolleyService volleyService;

    public Context context;
    public DatabaseHelper databaseHelper;
    /**
     * Every string starts as "" rather than null, so the equals and equalsIgnoreCase checks in
     * onClick can run before the details response arrives. With isLocked and episodeType still "",
     * a play tap goes to fetchEpisodeDetails with empty ids.
     */
    public String mediaId = "", jwMediaId = "", fkImageId = "", position = "", videoHistoryId = "", videoUrl = "", isLocked = "", lockMsg = "",
            courseId = "", planMonth = "", watchedTime = "", benefits = "", source = "", listenTime = "", planIncludeMonth = "", episodeType = "";
    /**
     * Read from Session in onCreate. A planType of "free" selects the free screens and the upgrade
     * dialog throughout, and a language of "EN" decides which play button is shown.
     */
    public String userId = "", language = "", planType = "";

    /**
     * Kept as a field so the details callback can check the Backfrom extra after onCreate has
     * returned.
     */
    public Intent intent;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // The saved language code, or "en" when none is stored, is applied to the resources before
        // setContentView, so the inflated layout and later getString calls resolve in that
        // language.
        SharedPreferences settlang = getSharedPreferences("file_lang", Activity.MODE_PRIVATE);
        String currentLanguage = settlang.getString("key_lang", "en");
        Locale locale = new Locale(currentLanguage);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.episodes_details_layout);
        // Fills the view fields listed in FreeEpisodesSingleVideoDetails$$ViewBinder
        ButterKnife.bind(this);

        // The application context outlives this activity, so the DatabaseHelper built from it does
        // not hold on to the activity; onDestroy closes the helper.
        context = getApplicationContext();
        databaseHelper = new DatabaseHelper(context);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();

        userId = Session.getInstance(this).getUserId();
        language = Session.getInstance(this).getLanguage();
        planType = Session.getInstance(this).getUserType();

        /*Hooks*/
        layHome = findViewById(R.id.layhome);
        layLive = findViewById(R.id.laylive);
        layNotification = findViewById(R.id.laynotification);
        layReport = findViewById(R.id.layreport);
        layYoutube = findViewById(R.id.layyoutube);
        titleText = findViewById(R.id.title);
        descriptionText = findViewById(R.id.description);
        playBtn = findViewById(R.id.play_btn);
        layBack = findViewById(R.id.back);
        coverImage = findViewById(R.id.coverimage);
        progressBar = findViewById(R.id.progressBar);

        playBtn.setOnClickListener(this);
        // play_btn_en is a ButterKnife field, so this line has to come after ButterKnife.bind or
        // it throws a NullPointerException.
        play_btn_en.setOnClickListener(this);
        layHome.setOnClickListener(this);
        layReport.setOnClickListener(this);
        layLive.setOnClickListener(this);
        layNotification.setOnClickListener(this);
        layYoutube.setOnClickListener(this);
        layBack.setOnClickListener(this);

        // planMonth comes from the session's month filter, not from the intent. It is sent as
        // month in fetchEpisodeDetails and passed on to the player screens as Plan_month.
        planMonth = Session.getInstance(this).getMonthFilter();

        //get data from previous screen
        intent = getIntent();
        // Each extra is read only when present, so a missing one leaves its field at "". A missing
        // course_id, for example, goes to the server as an empty media_id.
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
            String currentEpisodePos = intent.getStringExtra("episode_pos");
        }

        // This is an exact, case-sensitive match: "EN" shows play_btn_en, and any other value,
        // including "en" or "", shows playBtn. Both buttons lead to the same logic in onClick.
        if (language.equals("EN")) {
            playBtn.setVisibility(View.GONE);
            play_btn_en.setVisibility(View.VISIBLE);
        } else {
            playBtn.setVisibility(View.VISIBLE);
            play_btn_en.setVisibility(View.GONE);
        }

        // When offline, only a toast appears and no request is sent, so the episode fields keep
        // their "" defaults for the life of this screen.
        if (NetworkConnection.isConnected(FreeEpisodesSingleVideoDetails.this)) {
            // FreeEpisodesSingleVideoDetailsEpisodeDetailsCallback fills the media ids, lock state and episode type that onClick depends on.
            resultCallback = new FreeEpisodesSingleVideoDetailsEpisodeDetailsCallback(this);
            volleyService = new VolleyService(resultCallback, FreeEpisodesSingleVideoDetails.this);
            String planId = Session.getInstance(FreeEpisodesSingleVideoDetails.this).getPlanId();
            SharedPreferences prefs = Session.getInstance(FreeEpisodesSingleVideoDetails.this).prefs;
            // These keys are written by FreeEpisodesSingleVideoDetailsVideoUrlCallback after a successful video URL fetch. They are sent back
            // here as the previous ids, and are "" before the first fetch.
            String prevFkMediaId = prefs.getString("fk_media_id", "");
            String prevFkImageId = prefs.getString("fk_image_id", "");
            // JSONObject.put with a null value removes the key instead of throwing, so a null
            // session value, such as a missing plan id, sends the request without that key.
            JSONObject sendObj = null;
            try {
                sendObj = new JSONObject();
                sendObj.put("user_id", userId);
                sendObj.put("media_id", courseId);
                sendObj.put("plan_id", planId);
                sendObj.put("prev_fk_media_id", prevFkMediaId);
                sendObj.put("prev_fk_image_id", prevFkImageId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The response to this first load goes to the details callback that was set just
            // above.
            volleyService.postWithDialog(WebLink.FREE_EPISODE_DETAILS, sendObj);
        } else {
            Toast.makeText(FreeEpisodesSingleVideoDetails.this, R.string.internate_check, Toast.LENGTH_SHORT).show();

        }
        // Prefixing "" turns the count into text. An int passed straight to setText would be read
        // as a string resource id.
        txtnotificationcountbottom.setText("" + Session.getInstance(FreeEpisodesSingleVideoDetails.this).getNotificationCount());

    }

    /**
     * Posts to EPISODE_VIDEO_URL with the ids that the details response stored: mediaId, jwMediaId
     * and fkImageId, with courseId sent as episode_id. onClick sets resultCallback to
     * FreeEpisodesSingleVideoDetailsVideoUrlCallback just before calling this, because the
     * VolleyService built here takes whatever resultCallback holds at this moment.
     */
    public final void fetchEpisodeDetails() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("month", planMonth);
            sendObj.put("media_id", mediaId);
            sendObj.put("episode_id", courseId);
            sendObj.put("jw_media_id", jwMediaId);
            sendObj.put("fk_image_id", fkImageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.EPISODE_VIDEO_URL, sendObj);
    }

    /**
     * Posts the watched time for videoHistoryId. As with fetchEpisodeDetails, resultCallback must
     * already hold FreeEpisodesSingleVideoDetailsWatchedTimeCallback.
     */
    public final void saveWatchHistory() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            // watchedTime is the video_time extra from the intent and this screen never changes
            // it, so the value sent is whatever the previous screen passed, or "" if it passed
            // none.
            sendObj.put("watched_time", watchedTime);
            sendObj.put("video_history_id", videoHistoryId);
            sendObj.put("fk_image_id", fkImageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.SAVE_WATCHED_TIME, sendObj);
    }

    /**
     * Shows the server's lock message in a dialog with one button, which only dismisses it, so the
     * user stays on this screen. onClick uses this for locked episodes on any plan type other than
     * free.
     */
    public final void showLockDialog(String errorMessage) {
        final Dialog dialog = new Dialog(FreeEpisodesSingleVideoDetails.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_lock_meg);
        ComponentHelpers.setWindowBackgroundColor(DEFAULT_VALUE, dialog.getWindow());
        // show is wrapped because it throws BadTokenException when the activity's window is no
        // longer valid. The exception is only logged, and the method goes on to set up the
        // dialog's views.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        Button btnsubmit = (Button) dialog.findViewById(R.id.btnsubmit);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView title2 = (TextView) dialog.findViewById(R.id.txttitlealert);

        // Prefixing "" turns a null message into the text null.
        title.setText("" + errorMessage);

        btnsubmit.setOnClickListener(new FreeEpisodesSingleVideoDetailsLockDialogCloseListener(dialog));
    }

    /**
     * Offers the user three actions: upgrade opens NewPaymentPricing, while continue and watch
     * demo both go back to GarbhSanskarActivity or GarbhSanskarPaidActivity depending on planType.
     * Each of these three buttons dismisses the dialog first and then finishes this activity.
     */
    public final void showUpgradeDialog() {
        final Dialog dialog = new Dialog(FreeEpisodesSingleVideoDetails.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_upgrade_account);
        ComponentHelpers.setWindowBackgroundColor(DEFAULT_VALUE, dialog.getWindow());

        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // The int cast truncates: on a screen 1079 pixels wide, 1079 × 0.9 = 971.1, which becomes
        // 971 pixels.
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9); // Width is 90 percent of screen
        int dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        // The size is applied after show. The view that is returned serves as the root for the
        // tap-to-close listener set at the end of this method.
        RelativeLayout mainLayer = (RelativeLayout) AppUtils.setDialogSize(dialog, dialogWidth, dialogHeight, R.id.relative);


        Button btnupgrade = (Button) dialog.findViewById(R.id.btnupgrade);
        Button btncontinue = (Button) dialog.findViewById(R.id.btncontinue);
        Button btnwatchdemo = (Button) dialog.findViewById(R.id.btnwatchdemo);
        Button btn7daytrail = (Button) dialog.findViewById(R.id.btn7daytrail);
        TextView first_title = (TextView) dialog.findViewById(R.id.first_title);
        TextView account = (TextView) dialog.findViewById(R.id.account);

        // Html.fromHtml with a flags argument needs API level 24 or later. The strings are parsed
        // as HTML so their markup renders, and btn7daytrail and btnupgrade both get the same
        // upgrade_kre text.
        btn7daytrail.setText(Html.fromHtml(getString(R.string.upgrade_kre), Html.FROM_HTML_MODE_COMPACT));
        btnupgrade.setText(Html.fromHtml(getString(R.string.upgrade_kre), Html.FROM_HTML_MODE_COMPACT));
        account.setText(Html.fromHtml(getString(R.string.account_upgrade), Html.FROM_HTML_MODE_COMPACT));
        first_title.setText(Html.fromHtml(getString(R.string.coming_garbhsanskar), Html.FROM_HTML_MODE_COMPACT));

        // Watch demo and continue run the same navigation. The free check is an exact match on
        // planType, so any other value, including "", goes to GarbhSanskarPaidActivity.
        btnwatchdemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (planType.equals("free")) {
                    Intent intent = new Intent(FreeEpisodesSingleVideoDetails.this, GarbhSanskarActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent(FreeEpisodesSingleVideoDetails.this, GarbhSanskarPaidActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

            }
        });

        // Unlike the other two buttons, this path does not override the transition animation.
        btnupgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(FreeEpisodesSingleVideoDetails.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();

            }
        });

        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (planType.equals("free")) {
                    Intent intent = new Intent(FreeEpisodesSingleVideoDetails.this, GarbhSanskarActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent(FreeEpisodesSingleVideoDetails.this, GarbhSanskarPaidActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }


            }
        });
        // A tap on the dialog's root layout also closes it, through FreeEpisodesSingleVideoDetailsUpgradeDialogCloseListener.
        mainLayer.setOnClickListener(new FreeEpisodesSingleVideoDetailsUpgradeDialogCloseListener(dialog));
    }

    /**
     * Explains the READ_PHONE_STATE need before an Isht Mantra plays. Yes runs the request in FreeEpisodesSingleVideoDetailsPermissionYesListener,
     * and close only dismisses through FreeEpisodesSingleVideoDetailsPermissionCloseListener.
     */
    public final void showPhonePermissionDialog() {
        final Dialog dialog = new Dialog(FreeEpisodesSingleVideoDetails.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_phone_permission_alert_info);
        ComponentHelpers.setWindowBackgroundColor(DEFAULT_VALUE, dialog.getWindow());

        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        Button yes = (Button) dialog.findViewById(R.id.yes);
        RelativeLayout close_img = (RelativeLayout) dialog.findViewById(R.id.close_img);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView title2 = (TextView) dialog.findViewById(R.id.title2);
        TextView title3 = (TextView) dialog.findViewById(R.id.title3);
        TextView title4 = (TextView) dialog.findViewById(R.id.title4);
        // Only title4 gets text here, read from txt_permission3 as HTML; the other title views
        // keep whatever text the layout gives them.
        title4.setText(Html.fromHtml(FreeEpisodesSingleVideoDetails.this.getResources().getString(R.string.txt_permission3), Html.FROM_HTML_MODE_COMPACT));
        yes.setOnClickListener(new FreeEpisodesSingleVideoDetailsPermissionYesListener(this, dialog));
        close_img.setOnClickListener(new FreeEpisodesSingleVideoDetailsPermissionCloseListener(dialog));

    }

    /**
     * Mirrors the back layout in onClick. It swaps in
     * FreeEpisodesSingleVideoDetailsWatchedTimeCallback before saveWatchHistory, because that
     * method builds its VolleyService from the current resultCallback, then opens the free or paid
     * list screen according to planType. super.onBackPressed runs first and by default finishes
     * the activity.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        resultCallback = new FreeEpisodesSingleVideoDetailsWatchedTimeCallback(this);
        saveWatchHistory();
        if (planType.equals("free")) {
            Intent intent = new Intent(FreeEpisodesSingleVideoDetails.this, GarbhSanskarActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent intent = new Intent(FreeEpisodesSingleVideoDetails.this, GarbhSanskarPaidActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Closes the helper created in onCreate before the framework teardown in super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        databaseHelper.close();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_btn:

                // The lock check comes first: an isLocked of Y or y blocks playback. A free plan
                // gets the upgrade offer, and any other plan gets the server's lock_msg.
                if (isLocked.equalsIgnoreCase("Y")) {

                    if (planType.equals("free")) {
                        showUpgradeDialog();
                    } else {
                        showLockDialog(lockMsg);
                    }

                } else {
                    // This is an exact match against the type set by FreeEpisodesSingleVideoDetailsEpisodeDetailsCallback. Every other type,
                    // including "", fetches a video URL.
                    if (episodeType.equals("Isht Mantra")) {
                        // Before the mantra player opens, any audio already playing through
                        // MediaPlayerService is stopped, and the MusicPlayerKC mini player and
                        // play icon are hidden. Any exception here is swallowed, so stale static
                        // player or view state does not block the launch.
                        try {
                            if (MediaPlayerService.mediaPlayer != null) {
                                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                MediaPlayerService.mediaPlayer.stop();
                                MediaPlayerService.cancelNotification();
                            }

                        } catch (Exception e) {
                            // ignored
                        }

                        // On API 31 (VERSION_CODES.S) and later, READ_PHONE_STATE must already be
                        // granted. Without it, the explanation dialog opens and the player does
                        // not start on this tap. Below API 31 the player opens with no permission
                        // check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                            boolean isPermissionGranted = ContextCompat.checkSelfPermission(FreeEpisodesSingleVideoDetails.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;


                            if (!isPermissionGranted) {
                                showPhonePermissionDialog();
                            } else {
                                Splash.redirectState = "";
                                Intent intend = new Intent(this, MusicPlayerKC.class);
                                // The PlanAllmonth and Plan_month extras are built from
                                // planIncludeMonth and planMonth through the ComponentHelpers and
                                // AppUtils helpers, then musictype is set to Isht.
                                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intend, "PlanAllmonth", ""), planMonth, intend, "Plan_month");
                                intend.putExtra("musictype", "Isht");
                                startActivity(intend);
                                // Finishing here means that pressing back in the player does not
                                // return to this screen.
                                finish();
                            }
                        } else {

                            Splash.redirectState = "";
                            Intent intend = new Intent(this, MusicPlayerKC.class);
                            AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intend, "PlanAllmonth", ""), planMonth, intend, "Plan_month");
                            intend.putExtra("musictype", "Isht");
                            startActivity(intend);
                            finish();
                        }
                    } else {
                        // The callback must be set before fetchEpisodeDetails builds its
                        // VolleyService; otherwise the URL response would go to whichever callback
                        // was set before.
                        resultCallback = new FreeEpisodesSingleVideoDetailsVideoUrlCallback(this);
                        fetchEpisodeDetails();
                    }
                }


                break;
            // Same logic as play_btn; onCreate shows only one of the two buttons, chosen by
            // language.
            case R.id.play_btn_en:
                if (isLocked.equalsIgnoreCase("Y")) {

                    if (planType.equals("free")) {
                        showUpgradeDialog();
                    } else {
                        showLockDialog(lockMsg);
                    }

                } else {
                    if (episodeType.equals("Isht Mantra")) {
                        try {
                            if (MediaPlayerService.mediaPlayer != null) {
                                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                MediaPlayerService.mediaPlayer.stop();
                                MediaPlayerService.cancelNotification();
                            }

                        } catch (Exception e) {
                            // ignored
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            boolean isPermissionGranted = ContextCompat.checkSelfPermission(FreeEpisodesSingleVideoDetails.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
                            if (!isPermissionGranted) {
                                showPhonePermissionDialog();
                            } else {
                                Splash.redirectState = "";
                                Intent intend = new Intent(this, MusicPlayerKC.class);
                                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intend, "PlanAllmonth", ""), planMonth, intend, "Plan_month");
                                intend.putExtra("musictype", "Isht");
                                startActivity(intend);
                                finish();
                            }
                        } else {
                            Splash.redirectState = "";
                            Intent intend = new Intent(this, MusicPlayerKC.class);
                            AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), planIncludeMonth, intend, "PlanAllmonth", ""), planMonth, intend, "Plan_month");
                            intend.putExtra("musictype", "Isht");
                            startActivity(intend);
                            finish();
                        }
                    } else {
                        resultCallback = new FreeEpisodesSingleVideoDetailsVideoUrlCallback(this);
                        fetchEpisodeDetails();
                    }
                }


                break;

            // This layout opens NewPaymentPricing and finishes this screen.
            case R.id.layhome:
                Intent intent = new Intent(FreeEpisodesSingleVideoDetails.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();
                break;
            // LiveSessionsTabActivity receives name set to LiveNow. Like the other bottom-bar
            // targets, it finishes this screen and uses the fade transition.
            case R.id.laylive:
                Intent ll = new Intent(FreeEpisodesSingleVideoDetails.this, LiveSessionsTabActivity.class);
                ll.putExtra("name", "LiveNow");
                startActivity(ll);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laynotification:

                Intent intent4 = new Intent(FreeEpisodesSingleVideoDetails.this, NotificationActivity.class);
                intent4.putExtra("ClickFrom", "From EpisodesSingleVideoDetails Bottom to NotificationActivity");
                // An empty plan_include_month is passed here, not the value this screen received.
                intent4.putExtra("plan_include_month", "");
                startActivity(intent4);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layreport:
                Intent intent5 = new Intent(FreeEpisodesSingleVideoDetails.this, DailyActivitesHTML.class);
                startActivity(intent5);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                Intent intent6 = new Intent(FreeEpisodesSingleVideoDetails.this, YoutubeChannelActivity.class);
                startActivity(intent6);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            // Same steps as onBackPressed, without the super call: the watch time is posted, then
            // the free or paid list opens according to planType.
            case R.id.back:
                resultCallback = new FreeEpisodesSingleVideoDetailsWatchedTimeCallback(this);
                saveWatchHistory();
                if (planType.equals("free")) {
                    Intent intent1 = new Intent(FreeEpisodesSingleVideoDetails.this, GarbhSanskarActivity.class);
                    startActivity(intent1);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent1 = new Intent(FreeEpisodesSingleVideoDetails.this, GarbhSanskarPaidActivity.class);
                    startActivity(intent1);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

                break;
            default:
                break;
        }

    }
}
