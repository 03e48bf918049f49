/*
 * Shows live-now, upcoming and past live sessions as tabs, loads each tab's data from the server
 * and lets the user join the live meeting in the meeting app. Each request method first assigns
 * the shared resultCallback, then fetchSessionStatus or joinOrLeaveZoom wraps that field in a new
 * VolleyService, so the assignment must come first. The live-now reply fills liveUrl, lockedFlag,
 * lockMessage and the meeting credentials that the join button later reads. A successful join
 * stores zoomActivityId, and onResume reports the leave once on return. The bottomFrom extra
 * chooses the request's data_type and where back navigation goes.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Adapter.PostLiveAdapter;
import com.belsalix.app.Adapter.UpcomingLiveAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.LiveSessionModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the click listener for the five bottom bar items, which onClick tells apart by view
 * id.
 */
public class PreConceiveLiveSessionsTabActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Application context, used only to read colors when restyling the tab headers.
     */
    public Context appContext;
    /**
     * Single slot read by the next VolleyService built; the service receives the field's value at
     * construction, so reassigning the field later cannot change the callback of a service already
     * built.
     */
    public IResult resultCallback = null;


    /**
     * languageCode comes from the session and picks which localized JSON keys are read;
     * sessionType holds the current tab name, "LiveNow", "UpComingLive" or "PastLive", and is
     * passed to the past-live adapter.
     */
    public String languageCode = "", userId = "", sessionType = "";
    /**
     * meetingId and meetingPassword come from the live-now reply; the join handler copies them
     * into zoomMeetingId and zoomPassword, and zoomActivityId holds the server's id for the
     * current join until onResume reports the leave.
     */
    public String meetingId = "", meetingPassword = "", zoomActivityId = "",  zoomMeetingId = "", zoomPassword = "";
    /**
     * Set from the live-now reply; while it is empty, a tap on the unlocked join button does
     * nothing.
     */
    public String liveUrl = "";
    public String lockMessage = "";
    /**
     * "Y", in any case, routes the join button to the upgrade or lock dialogs; written by the
     * live-now reply and also by the upcoming list, where the last item's value wins.
     */
    public String lockedFlag = "";
    public VolleyService volleyService;

    /**
     * Raw lists holding LiveSessionModel entries; each successful fetch clears and refills its
     * list before a new adapter is built over it.
     */
    public ArrayList upcomingSessions, pastSessions;

    /**
     * The launching intent, read in onCreate for the tab name, the bottom_from origin and an
     * optional notification id.
     */
    public Intent currentIntent;


    LinearLayout liveNowHeader;
    RelativeLayout liveNowLayout;
    LinearLayout liveGradient;
    TextView liveText;

    LinearLayout upcomingLiveHeader;
    TextView upcomingText;
    LinearLayout upcomingGradient;

    LinearLayout pastLiveHeader;
    TextView pastText;
    LinearLayout pastGradient;

    LinearLayout upcoming_pastLiveLayout;

    RecyclerView recycle_live;
    LinearLayout headerLayout;
    LinearLayout datalayout;
    LinearLayout norecordlayout;
    TextView title_livenow;
    TextView txt_live_desction;
    ImageView imglivenow;
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    ProgressBar progressBar1;
    RelativeLayout pbtn;
    RelativeLayout pbtnlivenow;
    ImageView imglivenownorecord;
    ProgressBar progressBar1norecord;
    TextView txtback;

    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;

    TextView txtPlayvideoid;
    ImageView img;
    TextView name;
    TextView infoText;
    TextView txthours;
    TextView txtminitus;
    TextView txtsecond;
    TextView txts_new;
    TextView txtsecond_new;
    RelativeLayout layreminder;
    ProgressBar progressBar2;
    TextView text;
    TextView txtremindme;
    TextView txth;
    TextView txtm;
    TextView txts;
    TextView txtPlayvideoidlivenow;
    ImageView reminderbgcolor;
    RelativeLayout upcomingliveNewLayout;
    TextView txtnotificationcountbottom;

    //Bottom_Variable
    public String bottomFrom = "";
    /**
     * Set to true by a successful live-now reply; while it is false, the join button shows the
     * waiting notice instead of joining.
     */
    public boolean liveNowAvailable = false;

    /**
     * Assigned in the static initializer rather than at its declaration, so it is static and final
     * but not a compile-time constant.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Order matters here: the locale is applied before setContentView so the layout's strings
     * resolve in the saved language, and ButterKnife.bind must run after setContentView and before
     * any bound field such as layhome is used.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Full-screen hides the status bar; FLAG_SECURE keeps the window out of screenshots and
        // off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The UI locale comes from a private preference file and defaults to "en"; it is separate
        // from languageCode read from the session below, which the code compares against
        // upper-case codes such as "EN".
        SharedPreferences pref = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        Locale locale = new Locale(pref.getString("key_lang", "en"));
        Resources resources = getResources();
        Configuration conf = ComponentHelpers.localeConfiguration(locale);
        conf.locale = locale;
        // updateConfiguration applies the locale to these Resources, so strings loaded through
        // them afterwards, including the dialog texts fetched with getString, use the chosen
        // language.
        resources.updateConfiguration(conf, resources.getDisplayMetrics());
        setContentView(com.belsalix.app.R.layout.activity_live_sessions);
        ButterKnife.bind(this);
        appContext = getApplicationContext();

        // Read once here, so a language change made elsewhere while this screen is open takes
        // effect only when it is created again.
        languageCode = Session.getInstance(PreConceiveLiveSessionsTabActivity.this).getLanguage();
        userId = Session.getInstance(PreConceiveLiveSessionsTabActivity.this).getUserId();
        Session.getInstance(PreConceiveLiveSessionsTabActivity.this).getBarcode();

        // Created before any tab fetch so the tab callbacks can clear and refill them.
        upcomingSessions = new ArrayList();
        pastSessions = new ArrayList();

        currentIntent = getIntent();
        // Chooses the initial tab below: "LiveNow", "UpComingLive" or "PastLive"; any other value
        // loads no tab.
        sessionType = currentIntent.getStringExtra("name");

        if (currentIntent.hasExtra("FromLive")) {
            currentIntent.getStringExtra("FromLive");
        }

        // Remembered origin screen: "Garbhadhaan" selects data_type "preconceive_status" and sends
        // back navigation to PreconceiveActivity; any other value selects "fertility_status" and
        // GarbhadhaanActivity.
        if (currentIntent.hasExtra("bottom_from")) {
            bottomFrom = currentIntent.getStringExtra("bottom_from");
        }

        Session.getInstance(PreConceiveLiveSessionsTabActivity.this).getRequestType();

        //Send Read Notification Status
        if (currentIntent.hasExtra("id")) {
            // Posted once per creation of the screen; only a reply whose status is not "success"
            // produces a toast with the server's message.
            String notificationId = currentIntent.getStringExtra("id");
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String status = response.getString("status");
                        String message = response.getString("message");
                        if (!status.equals("success")) {
                            Toast.makeText(PreConceiveLiveSessionsTabActivity.this, "" + message, Toast.LENGTH_SHORT).show();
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
            // This request gets its own service; the tab fetch started further down replaces
            // resultCallback and volleyService, but not the callback held by this service.
            volleyService = new VolleyService(resultCallback, this);
            JSONObject sendObj = null;
            try {
                sendObj = new JSONObject();
                sendObj.put("notification_id", notificationId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.READ_NOTIFICATION, sendObj);
        }

        // All five bottom items share this activity's onClick, which switches on the view id.
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        // Join button. Checks run in order: a locked session shows the upgrade dialog when the
        // session's pre-user type is "N" and the server's lock message otherwise; an unlocked
        // session with a non-empty liveUrl joins the meeting if live-now data has arrived, or
        // shows a waiting notice if not; an empty liveUrl makes the tap do nothing.
        pbtnlivenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lockedFlag.equalsIgnoreCase("Y"))
                {
                    String paymentStatus = Session.getInstance(PreConceiveLiveSessionsTabActivity.this).getPreUserType();
                    if(paymentStatus.equals("N"))
                    {
                        final Dialog dialog = new Dialog(PreConceiveLiveSessionsTabActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_upgrade_account);
                        ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }


                        // Dialog width is 90% of the screen width, truncated to an int: on a
                        // display 1080 pixels wide, 1080 × 0.9 gives 972 pixels; the height wraps
                        // its content.
                        int displayWidth = getResources().getDisplayMetrics().widthPixels;
                        int dialogWindowWidth = (int) (displayWidth * 0.9);
                        int displayHeight = getResources().getDisplayMetrics().heightPixels;
                        // The returned view, cast to RelativeLayout, becomes a tap target that
                        // closes the dialog.
                        RelativeLayout relativelayout = (RelativeLayout) AppUtils.setDialogSize(dialog, dialogWindowWidth, WindowManager.LayoutParams.WRAP_CONTENT, R.id.relative);
                        Button btnupgrade = (Button) dialog.findViewById(R.id.btnupgrade);
                        Button btncontinue = (Button) dialog.findViewById(R.id.btncontinue);
                        TextView firsttitle = (TextView) dialog.findViewById(R.id.first_title);
                        TextView header = (TextView) dialog.findViewById(R.id.account);
                        Button btnwatchdemo = (Button) dialog.findViewById(R.id.btnwatchdemo);
                        Button btn7daytrail = (Button) dialog.findViewById(R.id.btn7daytrail);
                        ImageView imageView = (ImageView) dialog.findViewById(R.id.imgupgrade);
                        // Only the exact code "EN" gets the English image; every other language
                        // code, including lower-case "en", gets the other image.
                        if (languageCode.equals("EN")) {
                            imageView.setImageResource(R.drawable.txt_upgrade_kare);
                        } else {
                            imageView.setImageResource(R.drawable.upgrade_kare_hi);
                        }
                        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API
                        // level 24, so these calls need that minimum.
                        btnupgrade.setText(Html.fromHtml(getString(R.string.upgrade_kre), Html.FROM_HTML_MODE_COMPACT));
                        btn7daytrail.setText(Html.fromHtml(getString(R.string.upgrade_kre_7daytrail), Html.FROM_HTML_MODE_COMPACT));
                        header.setText(Html.fromHtml(getString(R.string.account_upgrade), Html.FROM_HTML_MODE_COMPACT));
                        firsttitle.setText(Html.fromHtml(getString(R.string.coming_garbhsanskar), Html.FROM_HTML_MODE_COMPACT));

                        // The demo and continue buttons both close the dialog and leave this
                        // screen for the same origin screen that back navigation uses.
                        btnwatchdemo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null && dialog.isShowing()) {

                                    dialog.dismiss();

                                }
                                // Same routing on bottomFrom as onBackPressed, with the same slide
                                // animations.
                                if(bottomFrom.equals("Garbhadhaan")) {
                                    Intent intent = new Intent(PreConceiveLiveSessionsTabActivity.this, PreconceiveActivity.class);
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                }else {
                                    Intent intent = new Intent(PreConceiveLiveSessionsTabActivity.this, GarbhadhaanActivity.class);
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                }
                            }
                        });
                        // Upgrade opens the pricing screen and finishes this activity, with no
                        // custom transition.
                        btnupgrade.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null && dialog.isShowing()) {

                                    dialog.dismiss();

                                }

                                Intent intent = new Intent(PreConceiveLiveSessionsTabActivity.this, NewPaymentPricing.class);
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
                                if(bottomFrom.equals("Garbhadhaan")) {
                                    Intent intent = new Intent(PreConceiveLiveSessionsTabActivity.this, PreconceiveActivity.class);
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                } else {
                                    Intent intent = new Intent(PreConceiveLiveSessionsTabActivity.this, GarbhadhaanActivity.class);
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                }
                            }
                        });


                        // Tapping the dialog's outer layout closes it without navigating.
                        relativelayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null && dialog.isShowing()) {

                                    dialog.dismiss();

                                }
                            }
                        });

                        // Both branches hide the trial button, so the gold account value does not
                        // change what the dialog shows.
                        String goldAccount = Session.getInstance(PreConceiveLiveSessionsTabActivity.this).getGoldAccount();
                        if (goldAccount.equals("yes")) {
                            btn7daytrail.setVisibility(View.GONE);
                        } else {
                            btn7daytrail.setVisibility(View.GONE);
                        }
                        btn7daytrail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }

                            }
                        });


                    }
                    else {
                        // Users whose pre-user type is anything but "N" see the server's lock_msg
                        // in a dialog whose only button closes it.
                        final Dialog dialog = new Dialog(PreConceiveLiveSessionsTabActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_alert_lock_meg);
                        ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }

                        Button btnsubmit = (Button) dialog.findViewById(R.id.btnsubmit);
                        TextView txt_title = (TextView) dialog.findViewById(R.id.title);

                        txt_title.setText("" + lockMessage);

                        btnsubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                }
                else {
                    // liveUrl is tested only for emptiness; the meeting is joined with meetingId
                    // and meetingPassword, not with this URL.
                    if(!liveUrl.equals("")) {
                            if(liveNowAvailable) {
                                // The success callback below reads these copies rather than
                                // meetingId and meetingPassword.
                                zoomMeetingId = meetingId;
                                zoomPassword = meetingPassword;
                                // The deep link carries confno and pwd query parameters, so id 123
                                // with password abc gives confno=123&pwd=abc; resolveActivity
                                // returns null when no installed app handles the link.
                                Intent zoomIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + zoomMeetingId + "&pwd=" + zoomPassword));
                                if (zoomIntent.resolveActivity(getPackageManager()) != null) {
                                    //If the zoom app is installed, register the join and then open the meeting.
                                    resultCallback = new IResult() {
                                        // Opens the meeting only after the server accepts the
                                        // join, keeping the returned zoomActivityId so onResume
                                        // can report the leave.
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            try {
                                                // Compared ignoring case here, whereas the tab
                                                // callbacks require the exact text "success".
                                                boolean result = response.getString("status").equalsIgnoreCase("success");
                                                if (result) {
                                                    // A success reply without zoomActivityId throws
                                                    // JSONException, caught below, so the meeting is not
                                                    // opened and no leave is reported later.
                                                    zoomActivityId = response.getString("zoomActivityId");
                                                    // Rebuilt from the same copies, so the opened
                                                    // meeting matches the id that was sent in the join
                                                    // request.
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + zoomMeetingId + "&pwd=" + zoomPassword));
                                                    startActivity(intent);
                                                } else {
                                                    Toast.makeText(PreConceiveLiveSessionsTabActivity.this, "" + response.getString("message"), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onError(VolleyError error) {
                                            error.printStackTrace();
                                        }
                                    };
                                    // Posts the join with the meeting id; the callback above must
                                    // already sit in resultCallback, because joinOrLeaveZoom
                                    // builds its service from that field.
                                    joinOrLeaveZoom(zoomMeetingId,"in");
                                } else {
                                    //If the zoom app is not installed, open its Play Store page.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")));
                                }
                            } else {
                                // No successful live-now reply has arrived yet, so the user gets
                                // the timer notice instead of a join.
                                Dialog dialog = new Dialog(PreConceiveLiveSessionsTabActivity.this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.pop_live_timeralert);
                                ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                                try {
                                    dialog.show();
                                } catch (WindowManager.BadTokenException e) {
                                    e.printStackTrace();
                                }
                                // The notice's only button closes it, and the user stays on this
                                // screen.
                                Button pop_btnyes = (Button) dialog.findViewById(R.id.yes);
                                pop_btnyes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }


                    }
                }
            }
        });

        // Each branch restyles the headers and starts that tab's fetch; sessionType keeps the
        // value from the intent.
        if (sessionType.equals("LiveNow")) {
            showLiveNowTab();
        } else if (sessionType.equals("UpComingLive")) {
            showUpcomingTab();
        } else if (sessionType.equals("PastLive")) {
            showPastLiveTab();
        }

        // headerLayout is the view with id back; tapping it routes by bottomFrom exactly as
        // onBackPressed does, but without calling super first.
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bottomFrom.equals("Garbhadhaan")) {
                    Intent intent = new Intent(PreConceiveLiveSessionsTabActivity.this, PreconceiveActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent(PreConceiveLiveSessionsTabActivity.this, GarbhadhaanActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        //Notification Count Bottom
        txtnotificationcountbottom.setText("" + Session.getInstance(PreConceiveLiveSessionsTabActivity.this).getNotificationCount());

    }

    /**
     * Called through the debounced header listener in the view binder; the tab's fetch starts
     * first, then sessionType records the tab name.
     */
    public void onLiveNowCilck(View v) {

        showLiveNowTab();
        sessionType = "LiveNow";

    }

    /**
     * Same order as the live-now handler: fetch first, then the tab name.
     */
    public void onUpcomingLiveCilck(View v) {

        showUpcomingTab();
        sessionType = "UpComingLive";

    }

    /**
     * The past-live callback hands sessionType to its adapter only when its reply is handled, so
     * it sees "PastLive" once this method has returned.
     */
    public void onPastLiveCilck(View v) {

        showPastLiveTab();
        sessionType = "PastLive";

    }

//    Live Now Click
    public final void showLiveNowTab() {

        // Live-now tab: its header text and gradient turn red while the other two turn grey.
        upcomingText.setTextColor(appContext.getResources().getColor(com.belsalix.app.R.color.text_gray));
        pastText.setTextColor(appContext.getResources().getColor(com.belsalix.app.R.color.text_gray));
        liveText.setTextColor(appContext.getResources().getColor(com.belsalix.app.R.color.red1));

        // The live panel and the shared list container are shown one at a time;
        // upcomingliveNewLayout is left as the other tabs set it.
        liveNowLayout.setVisibility(View.VISIBLE);
        upcoming_pastLiveLayout.setVisibility(View.GONE);

        liveGradient.setBackgroundResource(com.belsalix.app.R.drawable.red_btn_gradient);
        upcomingGradient.setBackgroundResource(com.belsalix.app.R.drawable.btn_gray_gradient);
        pastGradient.setBackgroundResource(com.belsalix.app.R.drawable.btn_gray_gradient);

        // On "success", the reply's live_video object fills the join state and the live panel; any
        // other status shows the no-record panel with the cover image from the same object. A
        // missing key throws JSONException, caught at the end, leaving any fields set before it in
        // place.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    if (status.equals("success")) {
                        // Set before parsing: if a later key is missing, liveNowAvailable is
                        // already true while liveUrl and the lock fields may keep earlier values.
                        liveNowAvailable = true;
                        datalayout.setVisibility(View.VISIBLE);
                        norecordlayout.setVisibility(View.GONE);

                        // live_video is an object here, unlike the past tab where the same key
                        // holds an array.
                        JSONObject live_video = response.getJSONObject("live_video");
                        live_video.getString("id");
                        // The join button reads liveUrl only as an empty or non-empty flag.
                        liveUrl = live_video.getString("url");

                        // Both keys are required: a reply without lock_msg throws here after
                        // liveUrl and lockedFlag were already updated.
                        lockedFlag = live_video.getString("is_locked");
                        lockMessage = live_video.getString("lock_msg");

                        // The meeting credentials are optional; when absent, the values from an
                        // earlier reply, or the initial empty strings, stay.
                        if (live_video.has("meeting_id")) {
                            meetingId = live_video.getString("meeting_id");
                        }
                        if (live_video.has("password")) {
                            meetingPassword = live_video.getString("password");
                        }

                        // Only the codes "EN", "HI", "MR" and "GU" are handled; for any other code
                        // the title and description views keep their previous text.
                        if (languageCode.equals("EN")) {
                            title_livenow.setText(Html.fromHtml(""+ live_video.getString("EN_title"),Html.FROM_HTML_MODE_COMPACT));
                            txt_live_desction.setText(Html.fromHtml(""+ live_video.getString("EN_desc"),Html.FROM_HTML_MODE_COMPACT));
                        } else if (languageCode.equals("HI")) {
                            title_livenow.setText(Html.fromHtml(""+ live_video.getString("HI_title"),Html.FROM_HTML_MODE_COMPACT));
                            txt_live_desction.setText(Html.fromHtml(""+ live_video.getString("HI_desc"),Html.FROM_HTML_MODE_COMPACT));
                        } else if (languageCode.equals("MR")) {
                            title_livenow.setText(Html.fromHtml(""+ live_video.getString("MR_title"),Html.FROM_HTML_MODE_COMPACT));
                            txt_live_desction.setText(Html.fromHtml(""+ live_video.getString("MR_desc"),Html.FROM_HTML_MODE_COMPACT));
                        } else if (languageCode.equals("GU")) {
                            title_livenow.setText(Html.fromHtml(""+ live_video.getString("GU_title"),Html.FROM_HTML_MODE_COMPACT));
                            txt_live_desction.setText(Html.fromHtml(""+ live_video.getString("GU_desc"),Html.FROM_HTML_MODE_COMPACT));
                        }

                        // The cover is loaded only when cover_image is a non-empty string; the
                        // spinner shows until Glide reports either outcome.
                        if (!live_video.getString("cover_image").isEmpty() && !live_video.getString("cover_image").equals("") && live_video.getString("cover_image") != null) {
                            imglivenow.setVisibility(View.VISIBLE);
                            progressBar1.setVisibility(View.VISIBLE);
                            Glide.with(PreConceiveLiveSessionsTabActivity.this).load(live_video.getString("cover_image")).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar1.setVisibility(View.GONE);
                                    // Returning false lets Glide continue with its default
                                    // handling, so the image view still receives the loaded or
                                    // error drawable.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar1.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(imglivenow);
                        } else {
                            imglivenow.setVisibility(View.GONE);
                            progressBar1.setVisibility(View.GONE);
                        }
                    } else {
                        // On a failure status the reply still carries a live_video object, whose
                        // cover is shown in the no-record panel, cropped to fill and cached on
                        // disk in both source and transformed form.
                        datalayout.setVisibility(View.GONE);
                        norecordlayout.setVisibility(View.VISIBLE);
                        JSONObject live_video = response.getJSONObject("live_video");
                        live_video.getString("cover_image");

                        // The live panel's spinner is hidden here because that panel's image is
                        // not loaded on this path.
                        progressBar1.setVisibility(View.GONE);
                        if (!live_video.getString("cover_image").isEmpty() && !live_video.getString("cover_image").equals("") && live_video.getString("cover_image") != null) {
                            imglivenownorecord.setVisibility(View.VISIBLE);
                            progressBar1norecord.setVisibility(View.VISIBLE);


                            Glide.with(PreConceiveLiveSessionsTabActivity.this)
                                    .load(live_video.getString("cover_image"))
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            progressBar1norecord.setVisibility(View.GONE);

                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            progressBar1norecord.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .into(imglivenownorecord);
                        } else {
                            imglivenownorecord.setVisibility(View.GONE);
                            progressBar1norecord.setVisibility(View.GONE);
                        }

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
        // Sends type "live_now"; this call must follow the resultCallback assignment above.
        fetchSessionStatus("live_now");

    }

//    Past Live Tab Click
    public final void showPastLiveTab() {

        // Past tab: only the past header is red; the list container is shown and the upcoming
        // detail panel hidden.
        upcomingText.setTextColor(appContext.getResources().getColor(com.belsalix.app.R.color.text_gray));
        pastText.setTextColor(appContext.getResources().getColor(com.belsalix.app.R.color.red1));
        liveText.setTextColor(appContext.getResources().getColor(com.belsalix.app.R.color.text_gray));

        liveNowLayout.setVisibility(View.GONE);
        upcoming_pastLiveLayout.setVisibility(View.VISIBLE);
        upcomingliveNewLayout.setVisibility(View.GONE);

        liveGradient.setBackgroundResource(com.belsalix.app.R.drawable.btn_gray_gradient);
        upcomingGradient.setBackgroundResource(com.belsalix.app.R.drawable.btn_gray_gradient);
        pastGradient.setBackgroundResource(com.belsalix.app.R.drawable.red_btn_gradient);

        // On "success", each element of the live_video array becomes a LiveSessionModel with the
        // localized title and description; any other status shows an empty list and the server's
        // message as a toast, leaving datalayout and norecordlayout as they were.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    if (status.equals("success")) {
                        datalayout.setVisibility(View.VISIBLE);
                        norecordlayout.setVisibility(View.GONE);
                        // Cleared before refilling, so tapping the tab again does not append
                        // duplicate rows.
                        pastSessions.clear();

                        // An empty array gives an adapter with no rows, still shown under
                        // datalayout rather than the no-record panel.
                        JSONArray live_video = response.getJSONArray("live_video");
                        for (int i = 0; i < live_video.length(); i++) {
                            JSONObject live_videoobject = live_video.getJSONObject(i);
                            LiveSessionModel model = new LiveSessionModel();
                            model.id=live_videoobject.getString("id");
                            model.date=live_videoobject.getString("live_date");
                            // Past items store a media id and their live_date; upcoming items use
                            // start_date and have no media id.
                            String ytLink = live_videoobject.getString("yt_media_id");
                            model.ytMediaId = ytLink;
                            model.coverImage=live_videoobject.getString("cover_image");
                            // A language code outside the four handled ones leaves the model's
                            // title and description unset.
                            if (languageCode.equals("EN")) {
                                model.title=live_videoobject.getString("EN_title");
                                model.description=live_videoobject.getString("EN_desc");
                            } else if (languageCode.equals("HI")) {
                                model.title=live_videoobject.getString("HI_title");
                                model.description=live_videoobject.getString("HI_desc");
                            } else if (languageCode.equals("MR")) {
                                model.title=live_videoobject.getString("MR_title");
                                model.description=live_videoobject.getString("MR_desc");
                            } else if (languageCode.equals("GU")) {
                                model.title=live_videoobject.getString("GU_title");
                                model.description=live_videoobject.getString("GU_desc");
                            }
                            // Past items keep their lock state per model; unlike the upcoming
                            // list, this does not touch lockedFlag.
                            model.locked=live_videoobject.getString("is_locked");
                            model.lockMessage=live_videoobject.getString("lock_msg");
                            pastSessions.add(model);
                        }

                        // A new layout manager and adapter are created on every reply instead of
                        // updating the previous adapter.
                        LinearLayoutManager llm = new LinearLayoutManager(PreConceiveLiveSessionsTabActivity.this);
                        recycle_live.setLayoutManager(llm);

                        // The adapter also receives sessionType, the "preconceive" tag and
                        // bottomFrom as they stand when this reply is handled.
                        PostLiveAdapter postLiveAdapter = new PostLiveAdapter(PreConceiveLiveSessionsTabActivity.this, pastSessions,sessionType, "preconceive", bottomFrom);
                        recycle_live.setAdapter(postLiveAdapter);

                    } else {
                        // A failure still installs an adapter over the cleared list, so rows from
                        // an earlier fetch disappear.
                        pastSessions.clear();
                        LinearLayoutManager llm = new LinearLayoutManager(PreConceiveLiveSessionsTabActivity.this);
                        recycle_live.setLayoutManager(llm);

                        PostLiveAdapter postLiveAdapter = new PostLiveAdapter(PreConceiveLiveSessionsTabActivity.this, pastSessions, sessionType, "preconceive", bottomFrom);
                        recycle_live.setAdapter(postLiveAdapter);

                        Toast.makeText(PreConceiveLiveSessionsTabActivity.this, "" + message, Toast.LENGTH_SHORT).show();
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

        // Sends type "past_live" with the callback assigned above.
        fetchSessionStatus("past_live");

    }

//    Upcoming Live Tab Click
    public final void showUpcomingTab() {

        // Upcoming tab: restyled like the others, with the upcoming header red.
        upcomingText.setTextColor(appContext.getResources().getColor(com.belsalix.app.R.color.red1));
        pastText.setTextColor(appContext.getResources().getColor(com.belsalix.app.R.color.text_gray));
        liveText.setTextColor(appContext.getResources().getColor(com.belsalix.app.R.color.text_gray));

        liveNowLayout.setVisibility(View.GONE);
        upcoming_pastLiveLayout.setVisibility(View.VISIBLE);
        upcomingliveNewLayout.setVisibility(View.GONE);

        liveGradient.setBackgroundResource(com.belsalix.app.R.drawable.btn_gray_gradient);
        upcomingGradient.setBackgroundResource(com.belsalix.app.R.drawable.red_btn_gradient);
        pastGradient.setBackgroundResource(com.belsalix.app.R.drawable.btn_gray_gradient);

        // On success this works like the past tab; on failure it switches to the no-record panel
        // and reads upcoming_live as an object with a cover image, whereas success reads the same
        // key as an array.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    if(status.equals("success")){
                        datalayout.setVisibility(View.VISIBLE);
                        norecordlayout.setVisibility(View.GONE);
                        // Cleared before refilling, as in the past tab.
                        upcomingSessions.clear();

                        // An array here; the failure branch below reads the same key as an object.
                        JSONArray upcoming_live = response.getJSONArray("upcoming_live");
                        for(int i=0;i<upcoming_live.length();i++)
                        {
                            JSONObject upcoming_liveobjetc = upcoming_live.getJSONObject(i);
                            LiveSessionModel model = new LiveSessionModel();
                            model.id=upcoming_liveobjetc.getString("id");
                            // Upcoming models take start_date as their date.
                            model.date=upcoming_liveobjetc.getString("start_date");
                            model.coverImage=upcoming_liveobjetc.getString("cover_image");
                            if (languageCode.equals("EN")) {
                                model.title=upcoming_liveobjetc.getString("EN_title");
                                model.description=upcoming_liveobjetc.getString("EN_desc");
                            } else if (languageCode.equals("HI")) {
                                model.title=upcoming_liveobjetc.getString("HI_title");
                                model.description=upcoming_liveobjetc.getString("HI_desc");
                            } else if (languageCode.equals("MR")) {
                                model.title=upcoming_liveobjetc.getString("MR_title");
                                model.description=upcoming_liveobjetc.getString("MR_desc");
                            } else if (languageCode.equals("GU")) {
                                model.title=upcoming_liveobjetc.getString("GU_title");
                                model.description=upcoming_liveobjetc.getString("GU_desc");
                            }
                            model.locked=upcoming_liveobjetc.getString("is_locked");
                            // Overwritten for each item, so the last one decides: for items marked
                            // "N", "N", "Y" the flag ends as "Y" and the join button then treats
                            // the session as locked; an empty array leaves the flag unchanged.
                            lockedFlag = upcoming_liveobjetc.getString("is_locked");
                            model.lockMessage=upcoming_liveobjetc.getString("lock_msg");
                            upcomingSessions.add(model);
                        }
                        LinearLayoutManager llm = new LinearLayoutManager(PreConceiveLiveSessionsTabActivity.this);
                        recycle_live.setLayoutManager(llm);
                        // Unlike the past adapter, this one receives only the context and the
                        // list.
                        UpcomingLiveAdapter upcomingLiveAdapter = new UpcomingLiveAdapter(PreConceiveLiveSessionsTabActivity.this, upcomingSessions);
                        recycle_live.setAdapter(upcomingLiveAdapter);
                    }else{
                        datalayout.setVisibility(View.GONE);
                        norecordlayout.setVisibility(View.VISIBLE);
                        JSONObject upcoming_live = response.getJSONObject("upcoming_live");
                        upcoming_live.getString("cover_image");

                        // progressBar1 belongs to the live panel, which this tab keeps hidden.
                        progressBar1.setVisibility(View.GONE);
                        // Same non-empty test as the live tab, but no crop or cache options are
                        // applied to this load.
                        if (!upcoming_live.getString("cover_image").isEmpty() && !upcoming_live.getString("cover_image").equals("") && upcoming_live.getString("cover_image") != null) {
                            imglivenownorecord.setVisibility(View.VISIBLE);
                            progressBar1norecord.setVisibility(View.VISIBLE);
                            Glide.with(PreConceiveLiveSessionsTabActivity.this).load(upcoming_live.getString("cover_image")).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar1norecord.setVisibility(View.GONE);

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar1norecord.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(imglivenownorecord);
                        } else {
                            imglivenownorecord.setVisibility(View.GONE);
                            progressBar1norecord.setVisibility(View.GONE);
                        }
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

        // Sends type "upcoming_live" with the callback assigned above.
        fetchSessionStatus("upcoming_live");

    }

//    Fetch List of Live Sessions
    public final void fetchSessionStatus(String status) {
        // Builds a fresh service around the current resultCallback, so the reply goes to whichever
        // callback the caller assigned just before.
        volleyService = new VolleyService(resultCallback, PreConceiveLiveSessionsTabActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", "");
            // type carries the name passed in by the caller: "live_now", "past_live" or
            // "upcoming_live".
            sendObj.put("type", status);

            // Exact, case-sensitive match on "Garbhadhaan"; any other origin, including the
            // default empty string, requests "fertility_status".
            if (bottomFrom.equals("Garbhadhaan")) {
                sendObj.put("data_type", "preconceive_status");
            } else {
                sendObj.put("data_type", "fertility_status");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.LIVE_SESSIONS, sendObj);

    }

    /**
     * Bottom bar dispatcher: each matched item starts its target screen and finishes this
     * activity.
     */
    @Override
    public void onClick(View v) {
        // Ids not listed below fall through with no action.
        switch (v.getId()) {
            case com.belsalix.app.R.id.layhome:
                // Home opens the pricing screen, with no custom transition.
                Intent h = new Intent(PreConceiveLiveSessionsTabActivity.this, NewPaymentPricing.class);
                startActivity(h);
                finish();
                break;
            case com.belsalix.app.R.id.laylive:
                // The live item restarts this screen on the live-now tab and carries bottomFrom,
                // so back navigation and data_type stay the same.
                Intent i1 = new Intent(PreConceiveLiveSessionsTabActivity.this, PreConceiveLiveSessionsTabActivity.class);
                i1.putExtra("name", "LiveNow");
                i1.putExtra("bottom_from", bottomFrom);
                startActivity(i1);
                finish();
                overridePendingTransition(com.belsalix.app.R.anim.fadein, com.belsalix.app.R.anim.fadeout);
                break;
            case com.belsalix.app.R.id.layreport:
                Intent m = new Intent(PreConceiveLiveSessionsTabActivity.this, DailyActivitesHTML.class);
                startActivity(m);
                finish();
                overridePendingTransition(com.belsalix.app.R.anim.fadein, com.belsalix.app.R.anim.fadeout);
                break;
            case com.belsalix.app.R.id.laynotification:
                // The notification screen receives a ClickFrom text naming this origin and an
                // empty plan_include_month.
                String plan_include_month = "";
                Intent k1 = new Intent(PreConceiveLiveSessionsTabActivity.this, NotificationActivity.class);
                k1.putExtra("ClickFrom", "From " + "LiveSessionsTabActivity Bottom to NotificationActivity");
                k1.putExtra("plan_include_month", plan_include_month);
                startActivity(k1);
                finish();
                overridePendingTransition(com.belsalix.app.R.anim.fadein, com.belsalix.app.R.anim.fadeout);
                break;
            case com.belsalix.app.R.id.layyoutube:
                Intent k = new Intent(PreConceiveLiveSessionsTabActivity.this, YoutubeChannelActivity.class);
                startActivity(k);
                finish();
                overridePendingTransition(com.belsalix.app.R.anim.fadein, com.belsalix.app.R.anim.fadeout);
                break;
        }
    }

    /**
     * Runs after onCreate too; zoomActivityId is only set after the server accepted a join, so the
     * leave is posted only when the user returns from a meeting opened here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // zoomActivityId is non-empty only after a successful join. It is cleared once the leave
        // is sent, so the leave is reported only once per join.
        if (!zoomActivityId.equalsIgnoreCase("")) {
            // Only a reply whose status is not "success" is reported, as a toast with the server's
            // message.
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (!response.getString("status").equalsIgnoreCase("success")) {
                            Toast.makeText(PreConceiveLiveSessionsTabActivity.this, "" + response.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                }
            };
            // The callback must be assigned first, because joinOrLeaveZoom reads resultCallback
            // when building its service.
            joinOrLeaveZoom(zoomActivityId, "out");
            // Cleared right after posting, without waiting for the reply, so a failed leave
            // request is not sent again on the next resume.
            zoomActivityId = "";
        }
    }

    /*"in" reports joining the meeting with the given id,
    * "out" reports leaving the zoom activity with the given id.*/
    public final void joinOrLeaveZoom(String id, String action) {
        // A fresh service for every call, as in fetchSessionStatus.
        volleyService = new VolleyService(resultCallback, PreConceiveLiveSessionsTabActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            // The action match ignores case; "in" sends meeting_id, type "live" and empty zoom_id
            // and joinby next to user_id.
            if (action.equalsIgnoreCase("in")) {
                sendObj.put("meeting_id", id);
                sendObj.put("zoom_id", "");
                sendObj.put("type", "live");
                sendObj.put("joinby", "");
            }
            // "out" sends only user_id and the activity id; any other action builds user_id alone
            // and posts nothing below.
            if (action.equalsIgnoreCase("out")) {
                sendObj.put("zoomActivityId", id);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The endpoint choice mirrors the body: the join endpoint for "in", the leave endpoint for
        // "out".
        if (action.equalsIgnoreCase("in")) {
            volleyService.postWithDialog(WebLink.ZOOM_JOIN, sendObj);
        }
        if (action.equalsIgnoreCase("out")) {
            volleyService.postWithDialog(WebLink.ZOOM_LEAVE, sendObj);
        }
    }

    /**
     * Back goes to the origin screen chosen by bottomFrom, as the header tap does.
     */
    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first, then a new activity is started and this one finished.
        super.onBackPressed();


        // "Garbhadhaan" leads to PreconceiveActivity and any other value to GarbhadhaanActivity,
        // both with slide animations.
        if(bottomFrom.equals("Garbhadhaan")) {
            Intent intent = new Intent(PreConceiveLiveSessionsTabActivity.this, PreconceiveActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(com.belsalix.app.R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent intent = new Intent(PreConceiveLiveSessionsTabActivity.this, GarbhadhaanActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(com.belsalix.app.R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

}
