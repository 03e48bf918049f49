/*
 * Shows a three-tab screen of live sessions (live now, upcoming and past) and loads each tab's
 * data from the server. From it the user can join the current live meeting in the Zoom app or go
 * back to the screen that opened it. Every request goes through a fresh VolleyService built from
 * the shared callback field. Each call site therefore first stores the right IResult
 * (TabDataCallback, ZoomActionCallback, BackVisitCallback or an inline one) and only then calls
 * loadSessions, joinOrLeaveZoom or logBackVisit. TabDataCallback writes the live session's link,
 * lock flag and meeting details into this activity's fields, and the join button reads them later.
 * A successful join leaves a zoomActivityId behind, and onResume posts the matching leave.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener only for the bottom bar items. The tab headers are wired by the view
 * binder, and the join and back controls use inline listeners.
 */
public class LiveSessionsTabActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int defaultCode = 0;
    /**
     * The view fields up to txtnotificationcountbottom are assigned by ButterKnife.bind in
     * onCreate and are null before that call. They are package-private so the binder in this
     * package can set them.
     */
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
    /**
     * Shared IResult slot that is read whenever a VolleyService is built. It must be replaced
     * before every request, or the reply would be handled by the callback stored for the previous
     * request.
     */
    public IResult callback = null;
    /**
     * Raw lists of LiveSessionModel filled by TabDataCallback. Each is cleared and refilled on
     * every response for its tab and handed to that tab's adapter.
     */
    public ArrayList upcomingList;
    public ArrayList pastList;
    /**
     * The application context, used for resource colors in the tab methods.
     */
    public Context context;
    public Intent launchIntent;
    public VolleyService volleyService;
    public String userId = "";
    public String languageCode = "";
    /**
     * Tab key taken from the "name" extra and updated on each header click, one of LiveNow,
     * UpComingLive or PastLive. TabDataCallback passes it to PostLiveAdapter for past sessions.
     */
    public String currentTab = "";
    /**
     * meetingId and meetingPassword come from the live_now response; when a key is absent from the
     * response, the previous value stays.
     */
    public String meetingId = "";
    public String meetingPassword = "";
    /**
     * Tab key at launch, kept unchanged for the remark in logBackVisit.
     */
    public String sourceName = "";
    public String userType = "";
    /**
     * Holds "1" when the screen is opened from LiveActivity, which sends both back paths there.
     */
    public String fromLive = "";
    /**
     * Always empty; sent as activity_id by logBackVisit.
     */
    public final String activityId = "";
    /**
     * Id returned by a successful Zoom join; while it is non-empty, a leave is still owed.
     */
    public String zoomActivityId = "";
    /**
     * Copies of meetingId and meetingPassword taken when the join button is pressed, so
     * ZoomActionCallback builds the Zoom link from the values that were joined.
     */
    public String zoomMeetingId = "";
    public String zoomPassword = "";
    /**
     * Set by TabDataCallback from the live_now response. While it is empty, the join button does
     * nothing for an unlocked session.
     */
    public String liveUrl = "";
    public String lockMessage = "";
    /**
     * "Y" in any case locks the join button. Both the live_now and upcoming_live responses write
     * it, so it holds whichever arrived last.
     */
    public String isLocked = "";
    /**
     * Names the section that opened this screen. balsanskar, jyotish and garbhsanskar choose that
     * section as the back target; any other value goes to FreeHomeActivity.
     */
    public String bottomFrom = "";
    /**
     * Becomes true once a live_now response succeeds, and decides between joining and showing the
     * timer alert.
     */
    public boolean liveAvailable = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar; FLAG_SECURE keeps the window out of screenshots
        // and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The saved language (default "en") is applied to the resources before setContentView, so
        // the layout inflates with that locale's strings.
        SharedPreferences languagePref = getSharedPreferences("file_lang", MODE_PRIVATE);
        String lang = languagePref.getString("key_lang", "en");
        // A stored code such as "hi" becomes new Locale("hi"), and conf.locale is set again after
        // the helper builds the configuration.
        Locale myLocale = new Locale(lang);
        Configuration conf = ComponentHelpers.localeConfiguration(myLocale);
        conf.locale = myLocale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_live_sessions);
        // Binding needs the inflated layout, so it must follow setContentView; every view field is
        // null before this line.
        ButterKnife.bind(this);
        context = getApplicationContext();
        // languageCode comes from Session, separately from the locale above, and is compared in
        // upper case (EN, HI, MR, GU) when titles are picked.
        languageCode = Session.getInstance(this).getLanguage();
        userId = Session.getInstance(this).getUserId();
        userType = Session.getInstance(this).getUserType();
        // The lists exist before any request goes out, because TabDataCallback clears them on the
        // first response.
        upcomingList = new ArrayList<>();
        pastList = new ArrayList<>();
        launchIntent = getIntent();
        // The launching intent must carry "name", because the tab switch at the end of this method
        // calls equals on currentTab.
        currentTab = launchIntent.getStringExtra("name");
        sourceName = currentTab;
        // Optional extras keep their empty defaults when absent.
        if (launchIntent.hasExtra("FromLive")) {
            fromLive = launchIntent.getStringExtra("FromLive");
        }
        if (launchIntent.hasExtra("bottom_from")) {
            bottomFrom = launchIntent.getStringExtra("bottom_from");
        }
        Session.getInstance(this).loadUserData();
        // An "id" extra is sent to WebLink.D0 as notification_id before any tab loads. Its
        // callback shows a toast only when the status is not success.
        if (launchIntent.hasExtra("id")) {
            String strId = launchIntent.getStringExtra("id");
            callback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String status = response.getString("status");
                        String message = response.getString("message");
                        if (!status.equals("success")) {
                            Toast.makeText(LiveSessionsTabActivity.this, "" + message, Toast.LENGTH_SHORT).show();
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
            // The service is built with the inline callback here, before the tab switch below
            // replaces the callback field.
            volleyService = new VolleyService(callback, LiveSessionsTabActivity.this);
            JSONObject sendObj = null;
            try {
                sendObj = new JSONObject();
                sendObj.put("notification_id", strId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.D0, sendObj);
        }
        // The bottom bar items route through onClick below.
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        // The join button has three outcomes. A locked session shows an upgrade or lock dialog, an
        // unlocked live session starts the Zoom join, and an unlocked session that is not live yet
        // shows the timer alert. When liveUrl is empty, an unlocked tap does nothing.
        pbtnlivenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLocked.equalsIgnoreCase("Y")) {
                    // The user type is read fresh from Session here, while the buttons inside the
                    // dialog branch on the userType cached in onCreate.
                    if (Session.getInstance(LiveSessionsTabActivity.this).getUserType().equals("free")) {
                        // A new dialog is built on every tap.
                        final Dialog dialog = new Dialog(LiveSessionsTabActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_upgrade_account);
                        ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                        // show() can throw BadTokenException when the activity window is gone; it
                        // is caught so the setup below still runs.
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                        // The dialog takes 90 percent of the screen width and wraps its height; a
                        // screen 1080 pixels wide gives 972.
                        double percent = 0.9;
                        int width = (int) (getResources().getDisplayMetrics().widthPixels * percent);
                        int height = getResources().getDisplayMetrics().heightPixels;
                        // The view returned for R.id.relative is cast to RelativeLayout and later
                        // dismisses the dialog when tapped.
                        RelativeLayout relative = (RelativeLayout) AppUtils.setDialogSize(dialog, width, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.relative);
                        final Button btnupgrade = dialog.findViewById(R.id.btnupgrade);
                        final Button btncontinue = dialog.findViewById(R.id.btncontinue);
                        TextView first_title = dialog.findViewById(R.id.first_title);
                        TextView account = dialog.findViewById(R.id.account);
                        final Button btnwatchdemo = dialog.findViewById(R.id.btnwatchdemo);
                        Button btn7daytrail = dialog.findViewById(R.id.btn7daytrail);
                        ImageView imgupgrade = dialog.findViewById(R.id.imgupgrade);
                        // Only the exact code EN gets the English banner; every other language
                        // gets the second image.
                        if (languageCode.equals("EN")) {
                            imgupgrade.setImageResource(R.drawable.txt_upgrade_kare);
                        } else {
                            imgupgrade.setImageResource(R.drawable.upgrade_kare_hi);
                        }
                        // The string resources hold HTML, and FROM_HTML_MODE_COMPACT renders it
                        // with single line breaks between blocks.
                        btnupgrade.setText(Html.fromHtml(getString(R.string.upgrade_kre), Html.FROM_HTML_MODE_COMPACT));
                        btn7daytrail.setText(Html.fromHtml(getString(R.string.upgrade_kre_7daytrail), Html.FROM_HTML_MODE_COMPACT));
                        account.setText(Html.fromHtml(getString(R.string.account_upgrade), Html.FROM_HTML_MODE_COMPACT));
                        first_title.setText(Html.fromHtml(getString(R.string.coming_garbhsanskar), Html.FROM_HTML_MODE_COMPACT));
                        // Watch demo closes the dialog, returns to the section named by bottomFrom
                        // and finishes this screen.
                        btnwatchdemo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog is dismissed before leaving so it does not outlive
                                // the finished activity's window.
                                if (null != dialog && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // The free and paid branches differ only for garbhsanskar: free
                                // users get GarbhSanskarActivity and paid users get
                                // GarbhSanskarPaidActivity.
                                if (userType.equals("free")) {
                                    if (bottomFrom.equals("balsanskar")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, BalSanskarActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else if (bottomFrom.equals("jyotish")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, JyotishMathamActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else if (bottomFrom.equals("garbhsanskar")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, GarbhSanskarActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, FreeHomeActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    }
                                } else {
                                    if (bottomFrom.equals("balsanskar")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, BalSanskarActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else if (bottomFrom.equals("jyotish")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, JyotishMathamActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else if (bottomFrom.equals("garbhsanskar")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, GarbhSanskarPaidActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, FreeHomeActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    }
                                }

                            }
                        });
                        // Upgrade opens NewPaymentPricing and finishes without the slide animation
                        // that the other exits use.
                        btnupgrade.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != dialog && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                startActivity(new Intent(LiveSessionsTabActivity.this, NewPaymentPricing.class));
                                finish();
                            }
                        });
                        // Continue routes exactly like watch demo.
                        btncontinue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != dialog && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                if (userType.equals("free")) {
                                    if (bottomFrom.equals("balsanskar")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, BalSanskarActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else if (bottomFrom.equals("jyotish")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, JyotishMathamActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else if (bottomFrom.equals("garbhsanskar")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, GarbhSanskarActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, FreeHomeActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    }
                                } else {
                                    if (bottomFrom.equals("balsanskar")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, BalSanskarActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else if (bottomFrom.equals("jyotish")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, JyotishMathamActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else if (bottomFrom.equals("garbhsanskar")) {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, GarbhSanskarPaidActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    } else {
                                        startActivity(new Intent(LiveSessionsTabActivity.this, FreeHomeActivity.class));
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    }
                                }
                            }
                        });
                        relative.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != dialog && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        String trialStatus = Session.getInstance(LiveSessionsTabActivity.this).getTrialStatus();
                        if (trialStatus.equals("yes")) {
                            btn7daytrail.setVisibility(View.GONE);
                        } else {
                            btn7daytrail.setVisibility(View.GONE);
                        }
                        // The trial button only closes the dialog.
                        btn7daytrail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != dialog && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else {
                        // Users who are not free see the server's lock_msg in a plain alert
                        // instead of the upgrade offer.
                        final Dialog dialog = new Dialog(LiveSessionsTabActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_alert_lock_meg);
                        ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                        Button btn = dialog.findViewById(R.id.btnsubmit);
                        TextView tvTitle = dialog.findViewById(R.id.title);
                        tvTitle.setText("" + lockMessage);
                        // The OK button only closes the alert.
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                } else {
                    if (!liveUrl.equals("")) {
                        if (liveAvailable) {
                            // The meeting details are copied into the zoom fields now, so a later
                            // live_now response that overwrites meetingId cannot change the link
                            // ZoomActionCallback opens.
                            zoomMeetingId = meetingId;
                            zoomPassword = meetingPassword;
                            // This intent is built only to check whether an app handles zoomus
                            // links and is not started here; the link carries the meeting id as
                            // confno and the password as pwd.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + zoomMeetingId + "&pwd=" + zoomPassword));
                            // resolveActivity returns null when no installed app handles the
                            // zoomus scheme.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                // The join is first recorded on the server, and ZoomActionCallback
                                // opens Zoom only after that post succeeds.
                                callback = new ZoomActionCallback(LiveSessionsTabActivity.this, "in");
                                joinOrLeaveZoom(zoomMeetingId, "in");
                            } else {
                                // When no app handles the link, the store page for the Zoom app
                                // opens instead.
                                startActivity(new Intent(
                                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")));
                            }
                        } else {
                            // The session is not live yet, so a timer alert with a single dismiss
                            // button is shown.
                            final Dialog alertDialog = new Dialog(LiveSessionsTabActivity.this);
                            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            alertDialog.setContentView(R.layout.pop_live_timeralert);
                            ComponentHelpers.setWindowBackgroundColor(0, alertDialog.getWindow());
                            try {
                                alertDialog.show();
                            } catch (WindowManager.BadTokenException e) {
                                e.printStackTrace();
                            }
                            Button btnyes = alertDialog.findViewById(R.id.yes);
                            btnyes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (alertDialog.isShowing()) {
                                        alertDialog.dismiss();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
        // The first tab comes from the launch extra, and the header clicks call the same methods
        // later. Any other key loads nothing and leaves both layouts as inflated.
        if (currentTab.equals("LiveNow")) {
            showLiveNowTab();
        } else if (currentTab.equals("UpComingLive")) {
            showUpcomingTab();
        } else if (currentTab.equals("PastLive")) {
            showPastTab();
        }
        // The header acts as a back button, with the same logging and routing as onBackPressed.
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is set before logBackVisit because that method builds its service
                // from this field.
                callback = new BackVisitCallback(LiveSessionsTabActivity.this);
                logBackVisit();
                // fromLive "1" takes precedence over bottomFrom, and the backfrom extra tells
                // LiveActivity which screen it returns from.
                if (fromLive.equals("1")) {
                    Intent intent = new Intent(LiveSessionsTabActivity.this, LiveActivity.class);
                    intent.putExtra("backfrom", "LiveSessionsTabActivity");
                    startActivity(intent);
                    finish();
                    // overridePendingTransition is called right after startActivity and finish so
                    // the slide pair applies to this exit.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (userType.equals("free")) {
                    if (bottomFrom.equals("balsanskar")) {
                        startActivity(new Intent(LiveSessionsTabActivity.this, BalSanskarActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("jyotish")) {
                        startActivity(new Intent(LiveSessionsTabActivity.this, JyotishMathamActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("garbhsanskar")) {
                        startActivity(new Intent(LiveSessionsTabActivity.this, GarbhSanskarActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else {
                        startActivity(new Intent(LiveSessionsTabActivity.this, FreeHomeActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                } else {
                    if (bottomFrom.equals("balsanskar")) {
                        startActivity(new Intent(LiveSessionsTabActivity.this, BalSanskarActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("jyotish")) {
                        startActivity(new Intent(LiveSessionsTabActivity.this, JyotishMathamActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (bottomFrom.equals("garbhsanskar")) {
                        startActivity(new Intent(LiveSessionsTabActivity.this, GarbhSanskarPaidActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else {
                        startActivity(new Intent(LiveSessionsTabActivity.this, FreeHomeActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }
            }
        });
        // Concatenating with "" turns the stored count into text; setText with a bare int would be
        // read as a resource id.
        txtnotificationcountbottom.setText("" + Session.getInstance(this).getNotificationCount());
    }

    /**
     * Bottom bar navigation: each item starts its screen and finishes this one. An id with no case
     * here has no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The home item opens NewPaymentPricing.
            case R.id.layhome:
                Intent intent = new Intent(this, NewPaymentPricing.class);
                startActivity(intent);
                finish();
                break;
            // Reopens this screen on LiveNow with no FromLive or bottom_from extra, so the new
            // instance's back paths lead to FreeHomeActivity.
            case R.id.laylive:
                Intent intent1 = new Intent(this, LiveSessionsTabActivity.class);
                intent1.putExtra("name", "LiveNow");
                startActivity(intent1);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layreport:
                Intent intent2 = new Intent(this, DailyActivitesHTML.class);
                startActivity(intent2);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laynotification:
                Intent intent3 = new Intent(this, NotificationActivity.class);
                // ClickFrom and an empty plan_include_month are passed to NotificationActivity as
                // extras.
                intent3.putExtra("ClickFrom", "From LiveSessionsTabActivity Bottom to NotificationActivity");
                intent3.putExtra("plan_include_month", "");
                startActivity(intent3);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                Intent intent4 = new Intent(this, YoutubeChannelActivity.class);
                startActivity(intent4);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    /**
     * Tab header handlers restyle and send the request first, then record currentTab.
     * TabDataCallback reads currentTab when the past list arrives.
     */
    public void onLiveNowCilck(View view) {
        showLiveNowTab();
        currentTab = "LiveNow";
    }

    public void onPastLiveCilck(View view) {
        showPastTab();
        currentTab = "PastLive";
    }

    public void onUpcomingLiveCilck(View view) {
        showUpcomingTab();
        currentTab = "UpComingLive";
    }

    /**
     * Highlights the live tab in red and grays the others, shows liveNowLayout, stores a live_now
     * TabDataCallback and requests the data. The callback must be stored before loadSessions,
     * which reads it.
     */
    public void showLiveNowTab() {
        upcomingText.setTextColor(context.getResources().getColor(R.color.text_gray));
        pastText.setTextColor(context.getResources().getColor(R.color.text_gray));
        liveText.setTextColor(context.getResources().getColor(R.color.red1));
        liveNowLayout.setVisibility(View.VISIBLE);
        upcoming_pastLiveLayout.setVisibility(View.GONE);
        liveGradient.setBackgroundResource(R.drawable.red_btn_gradient);
        upcomingGradient.setBackgroundResource(R.drawable.btn_gray_gradient);
        pastGradient.setBackgroundResource(R.drawable.btn_gray_gradient);
        callback = new TabDataCallback(this, "live_now");
        loadSessions("live_now");
    }

    /**
     * Same pattern for upcoming_live: the shared list container is shown and upcomingliveNewLayout
     * is hidden.
     */
    public void showUpcomingTab() {
        upcomingText.setTextColor(context.getResources().getColor(R.color.red1));
        pastText.setTextColor(context.getResources().getColor(R.color.text_gray));
        liveText.setTextColor(context.getResources().getColor(R.color.text_gray));
        liveNowLayout.setVisibility(View.GONE);
        upcoming_pastLiveLayout.setVisibility(View.VISIBLE);
        upcomingliveNewLayout.setVisibility(View.GONE);
        liveGradient.setBackgroundResource(R.drawable.btn_gray_gradient);
        upcomingGradient.setBackgroundResource(R.drawable.red_btn_gradient);
        pastGradient.setBackgroundResource(R.drawable.btn_gray_gradient);
        callback = new TabDataCallback(this, "upcoming_live");
        loadSessions("upcoming_live");
    }

    /**
     * Same pattern for past_live, which shares the container and the list view with the upcoming
     * tab.
     */
    public void showPastTab() {
        upcomingText.setTextColor(context.getResources().getColor(R.color.text_gray));
        pastText.setTextColor(context.getResources().getColor(R.color.red1));
        liveText.setTextColor(context.getResources().getColor(R.color.text_gray));
        liveNowLayout.setVisibility(View.GONE);
        upcoming_pastLiveLayout.setVisibility(View.VISIBLE);
        upcomingliveNewLayout.setVisibility(View.GONE);
        liveGradient.setBackgroundResource(R.drawable.btn_gray_gradient);
        upcomingGradient.setBackgroundResource(R.drawable.btn_gray_gradient);
        pastGradient.setBackgroundResource(R.drawable.red_btn_gradient);
        callback = new TabDataCallback(this, "past_live");
        loadSessions("past_live");
    }

    /**
     * Posts a body with an empty user_id and type set to tabType to WebLink.l, using a new service
     * built from the current callback field. Calling it without first setting callback reuses
     * whatever handler was stored last.
     */
    public void loadSessions(String tabType) {
        volleyService = new VolleyService(callback, LiveSessionsTabActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", "");
            sendObj.put("type", tabType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.l, sendObj);
    }

    @Override
    public void onResume() {
        super.onResume();
        // zoomActivityId is non-empty only after ZoomActionCallback handled a successful join.
        // The leave is posted on the next resume, for example when coming back from Zoom, and
        // the id is then cleared so it is posted once per join.
        if (!zoomActivityId.equalsIgnoreCase("")) {
            callback = new ZoomActionCallback(LiveSessionsTabActivity.this, "out");
            joinOrLeaveZoom(zoomActivityId, "out");
            zoomActivityId = "";
        }
    }

    /**
     * The action picks both the body and the target. For "in" with meeting 123, the body holds
     * user_id, meeting_id 123, an empty zoom_id, type live and an empty joinby, and goes to
     * WebLink.g0. For "out", the body holds user_id and zoomActivityId and goes to WebLink.h0. Any
     * other action posts nothing. The parameter hides the field of the same name, so for "in" it
     * holds a meeting id.
     */
    public void joinOrLeaveZoom(String zoomActivityId, String action) {
        volleyService = new VolleyService(callback, LiveSessionsTabActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            // user_id is the logged-in id from Session here, while loadSessions sends it empty.
            sendObj.put("user_id", userId);
            if (action.equalsIgnoreCase("in")) {
                sendObj.put("meeting_id", zoomActivityId);
                sendObj.put("zoom_id", "");
                sendObj.put("type", "live");
                sendObj.put("joinby", "");
            }
            if (action.equalsIgnoreCase("out")) {
                sendObj.put("zoomActivityId", zoomActivityId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (action.equalsIgnoreCase("in")) {
            volleyService.postWithDialog(WebLink.g0, sendObj);
        }
        if (action.equalsIgnoreCase("out")) {
            volleyService.postWithDialog(WebLink.h0, sendObj);
        }
    }

    /**
     * Records the back navigation through postRequest rather than postWithDialog. With sourceName
     * LiveNow, the remark reads "LiveNowBack From LiveSessionsTabActivity", and activity_id is
     * always the empty final field.
     */
    public void logBackVisit() {
        volleyService = new VolleyService(this, callback);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("type", "LiveSessionsTabActivity");
            sendObj.put("page_link", WebLink.l);
            sendObj.put("activity", "LiveSessionsTabActivity");
            sendObj.put("remark", sourceName + "Back From LiveSessionsTabActivity");
            sendObj.put("activity_id", activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.X, sendObj);
    }

    /**
     * Runs the default back handling first, then logs and routes exactly like the header back
     * button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        callback = new BackVisitCallback(LiveSessionsTabActivity.this);
        logBackVisit();
        if (fromLive.equals("1")) {
            Intent intent = new Intent(LiveSessionsTabActivity.this, LiveActivity.class);
            intent.putExtra("backfrom", "LiveSessionsTabActivity");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (userType.equals("free")) {
            if (bottomFrom.equals("balsanskar")) {
                startActivity(new Intent(LiveSessionsTabActivity.this, BalSanskarActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if (bottomFrom.equals("jyotish")) {
                startActivity(new Intent(LiveSessionsTabActivity.this, JyotishMathamActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if (bottomFrom.equals("garbhsanskar")) {
                startActivity(new Intent(LiveSessionsTabActivity.this, GarbhSanskarActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                startActivity(new Intent(LiveSessionsTabActivity.this, FreeHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } else {
            if (bottomFrom.equals("balsanskar")) {
                startActivity(new Intent(LiveSessionsTabActivity.this, BalSanskarActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if (bottomFrom.equals("jyotish")) {
                startActivity(new Intent(LiveSessionsTabActivity.this, JyotishMathamActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if (bottomFrom.equals("garbhsanskar")) {
                startActivity(new Intent(LiveSessionsTabActivity.this, GarbhSanskarPaidActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                startActivity(new Intent(LiveSessionsTabActivity.this, FreeHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }

}
