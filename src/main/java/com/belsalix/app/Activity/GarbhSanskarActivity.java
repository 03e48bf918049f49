/*
 * Drives a dashboard screen. onCreate wires the views and listeners and sends one dashboard
 * request. handleDashboardResponse fills the images, the course and upcoming-live rows and the
 * explainer-session block from that reply, and many taps then start another screen and finish this
 * one. Every request goes through a new VolleyService built with whatever mResultCallback holds at
 * that moment, so each caller assigns the callback first. Two main-looper handlers run a
 * once-a-second countdown and a 2800 ms slider loop, and onDestroy removes both. Zoom attendance
 * runs through zoomid: a successful join stores the returned activity id, and the next onResume
 * reports the leave with it.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.belsalix.app.Adapter.FreeHomeFilterMonthAdapter;
import com.belsalix.app.Adapter.HomeCourseFreeAdapter;
import com.belsalix.app.Adapter.HomeLiveSliderAdapter;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.Model.JustJoinModel;
import com.belsalix.app.Model.LiveModel;
import com.belsalix.app.Model.MonthModel;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the click listener for every view registered with setOnClickListener(this) in
 * onCreate. The switch in onClick picks the branch by view id, so views given their own anonymous
 * listeners never reach it.
 */
public class GarbhSanskarActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;

    public static final int constant = 0;
    // Default Layout
    LinearLayout layhome, layreport, laynotification;
    // Default Layout
    TextView wrs_day_new;
    Button btnfeature;
    ImageView feature_txt1;
    TextView header_hi, header_en;
    // Default Layout GRID
    RelativeLayout laythismonthlive, laymusic, layletsmiletogther, laylibarary, laybrainopedia, laymentoring;
    TextView txtnotificationcountbottom;
    RelativeLayout layactivity1, layactivity2, imgback, experiences, laywrsbefore;
    // Default Layout
    LinearLayout laylive, layyoutube;

    /**
     * Replaced by each request method. Every instance is constructed with the current
     * mResultCallback, so the reply to a request goes to whatever callback was assigned just
     * before that call.
     */
    public VolleyService mVolleyService;
    /**
     * Shared callback slot. fetchDashboard, SendZoomAttandance and saveVideoProgress each pass it
     * to a new VolleyService, so onCreate, onResume, the join tap and createApiCallback assign it
     * right before calling them. Reassigning the field later does not change the object already
     * passed to an earlier constructor.
     */
    public IResult mResultCallback = null;
    public DatabaseHelper mHelper;
    /**
     * Number of stored video tracks still waiting for a success reply. It is set to the list size
     * before the uploads start and lowered by each success in the createApiCallback callback, and
     * the local tracks are cleared at 0. Failure statuses and error replies never lower it, so
     * those tracks stay stored.
     */
    public int tracksLeft;
    /**
     * timer steers both the explainer block and the laywrsbefore tap. It holds "live", "expired"
     * or any other non-empty value, which startLiveCountdown parses as a "yyyy-MM-dd HH:mm:ss" end
     * time. planning_month is forwarded to the month screen, and lock_msg and webUrl feed the lock
     * popup and the portal link. All of them stay empty until handleDashboardResponse fills them.
     */
    public String user_id = "", planning_month = "", timer = "", lock_msg = "", webUrl = "";
    /**
     * courseStatus "yes" shows the explainer card and "no" shows the free session card. title1 and
     * title2 become the explainer headings.
     */
    public String lang = "", GifImage = "", user_type = "", extra_text = "", courseStatus = "", title1 = "", title2 = "";
    /**
     * whatsapp_status "Y" shows the WhatsApp row in the lock popup. zoomid is set from a
     * successful join reply and cleared by a successful leave reply, and onResume sends a leave
     * only while it is non-empty.
     */
    public String whatsapp_link = "", whatsapp_help_no = "", whatsapp_content = "", whatsapp_status = "", zoomid = "";
    /**
     * An explainerStatus of "portal" sends the live tap to webUrl instead of Zoom and stops
     * onResume from reporting a Zoom leave. The id and password go into the zoomus join link.
     */
    public String explainerZoomId = "", explainerZoomPwd = "", explainerStatus = "";
    public final String zoomDay = "";
    /**
     * Bound to the main looper, so the countdown runnables posted here can update views directly.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    RelativeLayout monthdropdown;
    /**
     * Raw list rebuilt on every dropdown tap. Its items are MonthModel, which is why a picked item
     * is cast back.
     */
    public ArrayList monthList;
    /**
     * Used as scratch while the month list is built, then holds the month the user tapped.
     */
    public MonthModel mSelected;

    RelativeLayout explainer_live, layexpstarthi, layexpstarten, explaytimer, laywrs, laywrsimg2;
    RelativeLayout explainer_offer, laybglivebefore, just_join_info, just_join;
    TextView txthours, txtminutes, txtseconds, txtday, txtlive, circle, txtmonth, txtcoursetitlehi, txtday2, txthours2, txtminutes2, txtseconds2;
    RelativeLayout laywrsnotattende;
    TextView txtofferavial, txtgarbhsanskarwrslive, txtwrsdaylive, txtwrsdaytimer, txtwrsbtnbefore, txtgarbhsanskarwrsoffer;
    public final String notavial = "";
    //Up coming Course
    RecyclerView course_recycleview;
    RecyclerView course_recycleview_upcoming;
    /**
     * Replaced on every successful dashboard reply. The course click handler indexes it by adapter
     * position, and the adapter is built from this same list.
     */
    public ArrayList<CourseModel> CourseList;
    public ArrayList<LiveModel> LiveList;
    // Just joint
    LinearLayout justjoinmainlayout;
    ImageView just_close;
    public ArrayList<JustJoinModel> justJoinList;

    //On Going Course
    public LinearLayoutManager ongoingCourseLayoutManager, upcomingCourseLayoutManager;

    RelativeLayout layoutaskquestion, layoutsocialRelative, layoutwebsiteRelative, layfeatures;

    ImageView imggarbhotsavwrs, img_m1, img_m2, img_music, image_library;
    ImageView image_brainopedia, img_simntoyan, img_mentoring, image_letsmile, image_expkc, img_suvichar;
    ImageView  freewrsimg, offer_img;
    ImageView btn_left_arrow, btn_right_arrow,recorded;

    /**
     * One animation instance is shared by txtlive and circle, so both blink in step.
     */
    public Animation blinkAnimation;


    ProgressBar  progresswrs, progressBarabout1, progressBarabout2, progressmusic, progresslibrary;
    ProgressBar progressbrainopedia, progresssimntoyan, progressmentoring, progressletsmile, progressimage_expkc, progresssuvichar;

    public int curPosition = 0;
    // If activity is from Login or Notification handle
    public Intent mIntent;
    public String activityFrom = "";
    /**
     * Created in handleDashboardResponse, so it is null before a successful reply and is reset to
     * null in onDestroy.
     */
    public Handler sliderHandler;
    public Runnable sliderRunnable;
    ViewPager viewpager;
    /**
     * Created in onCreate before the dashboard request. onDestroy removes pendingRunnable by
     * reference and then clears the handler.
     */
    public Handler pendingHandler;
    public Runnable pendingRunnable;
    /**
     * Holds whichever countdown was started last. onDestroy and each countdown's finished branch
     * remove callbacks through this reference.
     */
    public Runnable countdownRunnable;
    public Context appContext;



    /**
     * Order matters here: the window flags and layout come first, the Session values are read
     * before any view depends on them, and the dashboard request goes out before the listeners are
     * wired. The course arrows see a null layout manager until handleDashboardResponse has run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Set before setContentView, so the layout is inflated into a window that is already full
        // screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.garbhsanskarlayout);
        ButterKnife.bind(this);
        // Read once. A later setUserType in handleDashboardResponse updates the Session but not
        // this field, so the month dialog keeps the value read at creation.
        user_id = Session.getInstance(GarbhSanskarActivity.this).getUserId();
        lang = Session.getInstance(GarbhSanskarActivity.this).getLanguage();
        user_type = Session.getInstance(GarbhSanskarActivity.this).getUserType();

        // DataBase Initialization
        appContext=getApplicationContext();
        // Opening both handles here makes the helper create or upgrade the database up front. The
        // helper is closed again in onDestroy.
        mHelper = new DatabaseHelper(appContext);
        mHelper.getWritableDatabase();
        mHelper.getReadableDatabase();

        // If activity is from Login or Notification handle
        mIntent = getIntent();
        // Without the user_from extra, activityFrom stays empty.
        if (mIntent.hasExtra("user_from")) {
            activityFrom = mIntent.getStringExtra("user_from");
        }

        // Only "HI" selects the Hindi header, feature image and social background. Every other
        // language value gets the English set.
        if (lang.equals("HI")) {
            header_hi.setVisibility(View.VISIBLE);
            header_en.setVisibility(View.GONE);
            feature_txt1.setImageResource(R.drawable.feature_txt);
            layoutsocialRelative.setBackgroundResource(R.drawable.social_hi);

        } else {
            header_en.setVisibility(View.VISIBLE);
            header_hi.setVisibility(View.GONE);
            feature_txt1.setImageResource(R.drawable.feature_txt_en);
            layoutsocialRelative.setBackgroundResource(R.drawable.social_en);
        }

        // Just Joint Check
        SharedPreferences prefs2 = Session.getInstance(GarbhSanskarActivity.this).prefs;
        // Read with an empty default, so a missing key behaves like any value other than "N" and
        // takes the else branch.
        String just_join_flag = prefs2.getString("just_join", "");
        // With "N" the just-join layout is made visible. In both branches, tapping just_join_info
        // swaps it for just_join and back again, and just_close hides the whole layout.
        if (just_join_flag.equals("N")){
            justjoinmainlayout.setVisibility(View.VISIBLE);
            just_close.setOnClickListener(v -> {
                justjoinmainlayout.setVisibility(View.GONE);
            });
            just_join_info.setOnClickListener(v -> {
                just_join_info.setVisibility(View.GONE);
                just_join.setVisibility(View.VISIBLE);
            });
            just_join.setOnClickListener(v -> {
                just_join.setVisibility(View.GONE);
                just_join_info.setVisibility(View.VISIBLE);
            });
        }
        else{
            // This branch leaves the outer layout's visibility as inflated and only resets the
            // inner pair so that just_join is the one showing.
            just_join_info.setVisibility(View.GONE);
            just_join.setVisibility(View.VISIBLE);
            just_close.setOnClickListener(v -> {
                justjoinmainlayout.setVisibility(View.GONE);
            });
            just_join_info.setOnClickListener(v -> {
                just_join_info.setVisibility(View.GONE);
                just_join.setVisibility(View.VISIBLE);
            });
            just_join.setOnClickListener(v -> {
                just_join.setVisibility(View.GONE);
                just_join_info.setVisibility(View.VISIBLE);
            });
        }

        // Define Post Delay Handler
        pendingHandler = new Handler(Looper.getMainLooper());
        if (activityFrom.equals("Splash")) {
            // The dashboard callback is built around this activity and reaches fetchDashboard
            // through mResultCallback, which must be set before the call.
            mResultCallback = new GarbhSanskarActivityDashboardCallback(this);
            fetchDashboard();
        } else {
            mResultCallback = new GarbhSanskarActivityDashboardCallback(this);
            fetchDashboard();
        }

        // Listener
        layactivity1.setOnClickListener(this);
        layactivity2.setOnClickListener(this);
        laythismonthlive.setOnClickListener(this);
        laymusic.setOnClickListener(this);
        layletsmiletogther.setOnClickListener(this);
        laylibarary.setOnClickListener(this);
        laybrainopedia.setOnClickListener(this);
        laymentoring.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        laylive.setOnClickListener(this);
        imgback.setOnClickListener(this);
        layfeatures.setOnClickListener(this);
        btnfeature.setOnClickListener(this);
        layoutaskquestion.setOnClickListener(this);
        layoutwebsiteRelative.setOnClickListener(this);
        layoutsocialRelative.setOnClickListener(this);
        experiences.setOnClickListener(this);
        laywrs.setOnClickListener(this);
        laywrsbefore.setOnClickListener(this);


        // Month Filter Dialog Show
        monthdropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from string resources on every tap with nine entries numbered "1" to
                // "9". The dialog therefore always lists the same months, whatever was picked
                // before.
                monthList = new ArrayList<>();
                monthList.clear();

                MonthModel monthModelClick = new MonthModel();
                mSelected = monthModelClick;
                mSelected.monthNumber = "1";
                mSelected.monthName = getResources().getString(R.string.txt_filter_month1_hi);
                monthList.add(mSelected);

                if(user_type.equals("free"))
                {
                    mSelected = new MonthModel();
                    mSelected.monthNumber = "2";
                    mSelected.monthName = getResources().getString(R.string.txt_filter_month2_hi);
                    monthList.add(mSelected);
                }
                else{

                    mSelected = new MonthModel();
                    mSelected.monthNumber = "2";
                    mSelected.monthName = getResources().getString(R.string.txt_filter_month2_hi);
                    monthList.add(mSelected);
                }
                // Add Month3 default
                mSelected = new MonthModel();
                mSelected.monthNumber = "3";
                mSelected.monthName = getResources().getString(R.string.txt_filter_month3_hi);

                monthList.add(mSelected);
                mSelected = new MonthModel();
                mSelected.monthNumber = "4";
                mSelected.monthName = getResources().getString(R.string.txt_filter_month4_hi);
                monthList.add(mSelected);
                mSelected = new MonthModel();
                mSelected.monthNumber = "5";
                mSelected.monthName = getResources().getString(R.string.txt_filter_month5_hi);
                monthList.add(mSelected);
                mSelected = new MonthModel();
                mSelected.monthNumber = "6";
                mSelected.monthName = getResources().getString(R.string.txt_filter_month6_hi);
                monthList.add(mSelected);
                mSelected = new MonthModel();
                mSelected.monthNumber = "7";
                mSelected.monthName = getResources().getString(R.string.txt_filter_month7_hi);
                monthList.add(mSelected);
                mSelected = new MonthModel();
                mSelected.monthNumber = "8";
                mSelected.monthName = getResources().getString(R.string.txt_filter_month8_hi);
                monthList.add(mSelected);
                mSelected = new MonthModel();
                mSelected.monthNumber = "9";
                mSelected.monthName = getResources().getString(R.string.txt_filter_month9_hi);
                monthList.add(mSelected);

                // A title-less dialog over a transparent window background, so only the layout's
                // own shape shows. The close icon just dismisses it.
                Dialog alert = new Dialog(GarbhSanskarActivity.this);
                alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alert.setContentView(R.layout.dialog_select_pregnancy_month);
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alert.show();
                TextView header = (TextView) alert.findViewById(R.id.spin_header);
                ImageView precessCancel = (ImageView) alert.findViewById(R.id.close);
                precessCancel.setOnClickListener(closeView -> {

                    alert.dismiss();
                });

                header.setText(getResources().getString(R.string.txt_select_prgmonth_hi));
                RecyclerView rvCategory = (RecyclerView) alert.findViewById(R.id.recycle_view_month_list);
                rvCategory.setLayoutManager(new LinearLayoutManager(rvCategory.getContext(), LinearLayoutManager.VERTICAL, false));

                rvCategory.setAdapter(new FreeHomeFilterMonthAdapter(monthList));
                // RecyclerItemClickListener reports the tapped adapter position. That position
                // indexes monthList directly because the adapter was built from that same list.
                rvCategory.addOnItemTouchListener(new RecyclerItemClickListener(GarbhSanskarActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position1) {
                        // Get Month
                        mSelected = (MonthModel) monthList.get(position1);
                        String selectedText = mSelected.monthNumber;
                        String changednumber = mSelected.monthName;
                        // The month name is stored through setChangedMonthNumber and the number
                        // through setMonthFilter. The music tap later reads getMonthFilter back as
                        // its Plan_month extra.
                        Session.getInstance(GarbhSanskarActivity.this).setChangedMonthNumber(changednumber);
                        Session.getInstance(GarbhSanskarActivity.this).setMonthFilter(selectedText);
                        //Close Alert dialog
                        alert.dismiss();

                            Intent intent = new Intent(GarbhSanskarActivity.this, MonthWiseContent.class);
                            // Chooses the mode passed to MonthWiseContent. "1" gives p_month, "2"
                            // with a user_type of free gives edd_month, and every other pick gives
                            // detail. For example, a free user choosing month 2 gets edd_month,
                            // while any other user type choosing 2 gets detail.
                            if (selectedText.equals("1")) {
                                intent.putExtra("user_type", "p_month");

                            } else if (selectedText.equals("2") && user_type.equals("free")) {

                                intent.putExtra("user_type", "edd_month");
                            } else {

                                intent.putExtra("user_type", "detail");
                            }

                            intent.putExtra("planning_month", "" + planning_month);
                            intent.putExtra("selected_month", "" + selectedText);
                            intent.putExtra("changednumber", "" + changednumber);
                            startActivity(intent);
                            // overridePendingTransition is called right after startActivity and
                            // finish, so the slide replaces the default transition for both
                            // screens.
                            finish();
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    }
                }));
            }
        });

        // Scrolls the course row one item toward its start. With first visible position 3 it
        // targets 2, and at position 0 it stays at 0.
        btn_right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ongoingCourseLayoutManager is only created when a dashboard reply is handled, so
                // a tap before that only logs.
                if (ongoingCourseLayoutManager != null) {
                    if (ongoingCourseLayoutManager.findFirstVisibleItemPosition() > 0)
                        course_recycleview.smoothScrollToPosition(ongoingCourseLayoutManager.findFirstVisibleItemPosition() - 1);
                    else
                        course_recycleview.smoothScrollToPosition(0);

                } else {
                    Log.e("GarbhSanskarActivity", "LinearLayoutManager is null");
                }

            }
        });

        btn_left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ongoingCourseLayoutManager != null) {

                    // Targets the item one past the last visible one. With last visible position 4
                    // the row scrolls toward 5.
                    course_recycleview.smoothScrollToPosition(ongoingCourseLayoutManager.findLastVisibleItemPosition() + 1);
                } else {
                    Log.e("GarbhSanskarActivity", "LinearLayoutManager is null");
                }
            }
        });
        course_recycleview.addOnItemTouchListener(new RecyclerItemClickListener(GarbhSanskarActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Content opens only when NetworkConnection reports a network. Without one the tap
                // shows a toast and does nothing else.
                if (NetworkConnection.isNetworkAvailable(GarbhSanskarActivity.this)) {
                    // A "video" type in any letter case with a total above 1, such as "3", opens
                    // the episode list. A total of "1" or "0" opens the single-video screen, and
                    // any other type opens the audio screen. courseDuration must hold an integer
                    // string, because Integer.parseInt throws on anything else.
                    if (CourseList.get(position).coursePrice.equalsIgnoreCase("video")) {
                        if (Integer.parseInt(CourseList.get(position).courseDuration) > 1) {
                            Intent intent = new Intent(GarbhSanskarActivity.this, FreeEpisodesVideoDetailActivity.class);
                            intent.putExtra("course_id", "" + CourseList.get(position).courseId);
                            intent.putExtra("episode_pos", "" + position);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                        } else {
                            Intent intent = new Intent(GarbhSanskarActivity.this, FreeEpisodesSingleVideoDetails.class);
                            intent.putExtra("course_id", "" + CourseList.get(position).courseId);
                            intent.putExtra("position", "" + position);
                            intent.putExtra("episode_pos", "" + position);
                            intent.putExtra("plan_include_month", "");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }
                    } else {
                        Intent intent = new Intent(GarbhSanskarActivity.this, FreeEpisodesAudioActivity.class);
                        intent.putExtra("course_id", "" + CourseList.get(position).courseId);
                        intent.putExtra("plan_include_month", "");
                        intent.putExtra("episode_pos", "" + position);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    }
                } else {
                    Toast.makeText(GarbhSanskarActivity.this, getResources().getString(R.string.internate_check), Toast.LENGTH_SHORT).show();
                }
            }
        }));

        course_recycleview_upcoming.addOnItemTouchListener(new RecyclerItemClickListener(GarbhSanskarActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Launch Live Section
                Intent intent = new Intent(GarbhSanskarActivity.this, LiveActivity.class);
                // Every upcoming-live item opens the same live screen; the tapped position is not
                // used.
                startActivity(intent);
                finish();
            }
        }));
    }

    /**
     * Removes everything posted to the three main-looper handlers before the activity goes away.
     * Otherwise the countdown and slider would keep running against a finished activity and its
     * views.
     */
    @Override
    public final void onDestroy() {

        // Stop any running countdown
        mainHandler.removeCallbacks(countdownRunnable);

        // sliderHandler is null when no successful dashboard reply was handled, hence the check.
        // removeCallbacksAndMessages(null) also drops anything else still queued on it.
        if (sliderHandler != null) {

            sliderHandler.removeCallbacks(sliderRunnable);
            sliderHandler.removeCallbacksAndMessages(null);
            sliderHandler = null;
        }

        if (pendingHandler != null) {

            pendingHandler.removeCallbacks(pendingRunnable);
            pendingHandler.removeCallbacksAndMessages(null);
            pendingHandler = null;
        }

        try {
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Failures while closing the helper are swallowed, so super.onDestroy still runs.
        try {
            mHelper.close();
        } catch (Exception e) {
        }
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Clear stored zoom activity id
        Session.getInstance(appContext).setZoomActivityId("");
        // Runs on every resume, including the first one after onCreate, when explainerStatus and
        // zoomid are still empty and nothing is sent. After a join has stored zoomid, returning
        // from Zoom reports the leave with that id. The callback is assigned before the call so
        // the leave reply reaches ZoomAttendanceCallback.
        if (!explainerStatus.equals("portal")) {
            if (!zoomid.equalsIgnoreCase("")) {
                mResultCallback = new ZoomAttendanceCallback("out");
                SendZoomAttandance(zoomid, "out");
            }
        }

        // Reassigned right after the leave call. The leave request was already built with its own
        // callback, and this one serves the profile request below.
        mResultCallback = new ProfileCallback();

        mVolleyService = new VolleyService(mResultCallback, this);
        // If put throws, sendObj still holds the object created just before, so the request is
        // sent with whatever fields were added.
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", user_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On each resume, the profile reply refreshes the notification badge through
        // ProfileCallback.
        mVolleyService.postWithDialog(WebLink.USER_PROFILE, sendObj);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this activity first. FreeHomeActivity is then started
        // explicitly, so back from here lands there with a left slide.
        super.onBackPressed();
        // Redirect to Back Home page
        Intent intent_home = new Intent(GarbhSanskarActivity.this, FreeHomeActivity.class);
        startActivity(intent_home);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The brainopedia, let-smile and mentoring tiles all show the same upgrade dialog
            // instead of opening a screen.
            case R.id.laybrainopedia:

                showUpgradeDialog();
                break;
            case R.id.imgback:

                // Same destination and animation as the back key, without calling
                // super.onBackPressed.
                Intent intent_home = new Intent(GarbhSanskarActivity.this, FreeHomeActivity.class);
                startActivity(intent_home);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.layhome:

                // The home tab leads to the pricing screen, with bottom_from set to "garbhsanskar"
                // like the other tab targets.
                Intent intent_homepage = new Intent(GarbhSanskarActivity.this, NewPaymentPricing.class);
                intent_homepage.putExtra("bottom_from", "garbhsanskar");
                startActivity(intent_homepage);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:

                Intent intent_youtube = new Intent(GarbhSanskarActivity.this, YoutubeChannelActivity.class);
                intent_youtube.putExtra("bottom_from", "garbhsanskar");
                startActivity(intent_youtube);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laynotification:
                Intent intent_notification_bottom = new Intent(GarbhSanskarActivity.this, NotificationActivity.class);
                intent_notification_bottom.putExtra("ClickFrom", "From FreeUserDashboard Bottom to NotificationActivity");
                intent_notification_bottom.putExtra("plan_include_month", "");
                intent_notification_bottom.putExtra("bottom_from", "garbhsanskar");
                startActivity(intent_notification_bottom);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;


            case R.id.laylive:
                Intent intent_live = new Intent(GarbhSanskarActivity.this, LiveSessionsTabActivity.class);
                intent_live.putExtra("name", "LiveNow");
                intent_live.putExtra("bottom_from", "garbhsanskar");
                startActivity(intent_live);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layreport:

                Intent intent_report = new Intent(GarbhSanskarActivity.this, DailyActivitesHTML.class);
                intent_report.putExtra("bottom_from", "garbhsanskar");
                startActivity(intent_report);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layletsmiletogther:
                showUpgradeDialog();

                break;
            case R.id.laymentoring:
                showUpgradeDialog();

                break;
            case R.id.laylibarary:

                Intent intent_library = new Intent(GarbhSanskarActivity.this, StoryListActivity.class);
                startActivity(intent_library);

                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laymusic:
                // At API level 31 or below, the music player opens with the stored month filter.
                // Above that level only an information dialog is shown, and the player is not
                // started from here.
                if (Build.VERSION.SDK_INT <= 31) {
                    String monthfilter = Session.getInstance(GarbhSanskarActivity.this).getMonthFilter();
                    Intent intent_music = new Intent(GarbhSanskarActivity.this, MusicPlayerKC.class);
                    intent_music.putExtra("PlanAllmonth", "");
                    intent_music.putExtra("Plan_month", monthfilter);
                    startActivity(intent_music);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    // Storage permission info dialog
                    Dialog alert = new Dialog(GarbhSanskarActivity.this);
                    alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    alert.setContentView(R.layout.dialog_phone_permission_alert_info);
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Show alert dialog
                    try {
                        alert.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    // Close alert
                    Button closeDialog = alert.findViewById(R.id.yes);
                    RelativeLayout close_img = alert.findViewById(R.id.close_img);

                    TextView txtStoragePermissionTitle = alert.findViewById(R.id.title4);
                    txtStoragePermissionTitle.setText(Html.fromHtml(getResources().getString(R.string.txt_permission3), Html.FROM_HTML_MODE_COMPACT));

                    closeDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();

                        }
                    });
                    // Close dialog
                    close_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });
                }
                break;
            case R.id.layfeatures:

                Intent intent_feature = new Intent(GarbhSanskarActivity.this, FeaturesActivity.class);
                startActivity(intent_feature);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.experiences:

                Intent intent_exper_kc = new Intent(GarbhSanskarActivity.this, ExperienceOfBelsaLixUser.class);
                intent_exper_kc.putExtra("Value", "garbh_sanskar");
                startActivity(intent_exper_kc);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.btnfeature:

                Intent intent_feature_btm = new Intent(GarbhSanskarActivity.this, FeaturesActivity.class);
                startActivity(intent_feature_btm);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layoutaskquestion:
                Intent intent_ask = new Intent(GarbhSanskarActivity.this, FAQActivity.class);
                intent_ask.putExtra("From", "Dashboard");
                startActivity(intent_ask);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layoutwebsiteRelative:

                Intent intent_web = new Intent(GarbhSanskarActivity.this, ShowWebSiteFromDashboard.class);
                intent_web.putExtra("activityfrom", "dashboard");
                startActivity(intent_web);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            // The braces give this case its own scope for the dialog and card variables. Outside
            // taps do not close the dialog; only closse does, and each card hands its WebLink URL
            // to openLink.
            case R.id.layoutsocialRelative: {

                Dialog dialog = new Dialog(GarbhSanskarActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_social_alert);
                dialog.setCanceledOnTouchOutside(false);
                // Transparent View
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog is 90% of the screen width. On a 1080-pixel-wide display that is
                // (int)(1080 * 0.90) = 972 pixels, and the height wraps its content.
                int width_layout = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int height = displayMetrics.heightPixels;
                dialog.getWindow().setLayout(width_layout, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Call Dialog
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }

                ImageView closse = (ImageView) dialog.findViewById(R.id.closse);
                CardView facebook = (CardView) dialog.findViewById(R.id.facebook);
                CardView printress = (CardView) dialog.findViewById(R.id.printress);
                CardView youtube = (CardView) dialog.findViewById(R.id.youtube);
                CardView instagram = (CardView) dialog.findViewById(R.id.instagram);
                CardView twitter = (CardView) dialog.findViewById(R.id.twitter);

                facebook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openLink(WebLink.FACEBOOK_URL);
                    }
                });

                printress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openLink(WebLink.PRINTERST_URL);
                    }
                });
                youtube.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openLink(WebLink.YOUTUBE_URL);
                    }
                });
                instagram.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openLink(WebLink.INSTAGRAM_URL);
                    }
                });
                twitter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openLink(WebLink.TWITTER_URL);
                    }
                });

                closse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();
                    }
                });
                break;
            }


            case R.id.laywrs:

                // This card is shown when courseStatus is "no" and leads to the free explainer
                // screen.
                Intent wrs_live = new Intent(GarbhSanskarActivity.this, ExplainerSessionFreeActivity.class);
                startActivity(wrs_live);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;

            case R.id.layactivity1:

                Intent ativity_1 = new Intent(GarbhSanskarActivity.this, ImportanceofPregencyMother.class);
                startActivity(ativity_1);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();

                break;
            case R.id.layactivity2:

                Intent ativity_2 = new Intent(GarbhSanskarActivity.this, ImportanceofthisMonthBaby.class);
                startActivity(ativity_2);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();

                break;
            case R.id.laythismonthlive:

                Intent live = new Intent(GarbhSanskarActivity.this, LiveActivity.class);
                startActivity(live);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laywrsbefore:

                // Three outcomes depend on timer. "live" joins the session, "expired" opens the
                // recording, and anything else, including an end time still counting down, shows
                // the lock popup with lock_msg.
                if (timer.equals("live")) {

                    // For "portal" the web URL opens in a browser and no attendance call is made.
                    // Otherwise Zoom is used.
                    if (explainerStatus.equals("portal")) {
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                        startActivity(webIntent);
                    } else {

                        // Open Zoom App
                        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + explainerZoomId + "&pwd=" + explainerZoomPwd));
                        // verify if the Zoom is installed on user's device
                        if (appIntent.resolveActivity(getPackageManager()) != null) {
                            //Zoom App is installed
                            mResultCallback = new ZoomAttendanceCallback("in");
                            // Zoom is not launched here. The join is recorded first, and
                            // ZoomAttendanceCallback opens the zoomus link only after a success
                            // reply, storing the returned id for the leave call in onResume.
                            SendZoomAttandance(explainerZoomId, "in");
                        } else {
                            //Zoom app is not available and the user is redirected to the PlayStore to download the Zoom app
                            appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings"));
                            // When no app handles the zoomus scheme, the store page opens instead
                            // and no attendance is sent.
                            startActivity(appIntent);
                        }
                    }
                } else if (timer.equals("expired")) {
                    // An expired session opens the recorded explainer and closes this screen.
                    Intent wrs_recorded = new Intent(GarbhSanskarActivity.this, ExplainerRecordedActivity.class);
                    startActivity(wrs_recorded);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {

                    String livemsg = lock_msg;
                    Dialog alert = new Dialog(GarbhSanskarActivity.this);
                    // Set dialog title
                    alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    alert.setContentView(R.layout.explainer_lock_pop);
                    alert.setCanceledOnTouchOutside(false);
                    // Transparent background
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int width_layout = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    int height = displayMetrics.heightPixels;
                    alert.getWindow().setLayout(width_layout, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // Show Dialog
                    try {
                        alert.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }

                    // Close alert
                    RelativeLayout close = (RelativeLayout) alert.findViewById(R.id.close_img);
                    RelativeLayout laywhatsapp = (RelativeLayout) alert.findViewById(R.id.laywhatsapp);
                    // The WhatsApp row appears only when whatsapp_status is exactly "Y".
                    if(whatsapp_status.equals("Y")){
                        laywhatsapp.setVisibility(View.VISIBLE);
                    } else {
                        laywhatsapp.setVisibility(View.GONE);
                    }

                    TextView title_time = (TextView) alert.findViewById(R.id.txttime);
                    TextView title_content = (TextView) alert.findViewById(R.id.titlewhatsapp);
                    RelativeLayout groupLink = (RelativeLayout) alert.findViewById(R.id.laygrp);
                    TextView title_help = (TextView) alert.findViewById(R.id.decwhatsapp);

                    // lock_msg and the WhatsApp texts are rendered as HTML, so markup sent by the
                    // server shows up as formatting in the popup.
                    title_time.setText(Html.fromHtml(livemsg, Html.FROM_HTML_MODE_COMPACT));
                    title_content.setText(Html.fromHtml(whatsapp_content, Html.FROM_HTML_MODE_COMPACT));
                    title_help.setText(Html.fromHtml(whatsapp_help_no, Html.FROM_HTML_MODE_COMPACT));

                    groupLink.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {

                            String linkUrl = whatsapp_link;
                            // ActivityNotFoundException is caught, so a link no app can open
                            // leaves the popup in place instead of ending the activity.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    close.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            alert.dismiss();
                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    /**
     * Posts the user id to the dashboard endpoint through a new VolleyService carrying the current
     * mResultCallback. Callers set that field first, as onCreate does with the dashboard callback.
     */
    public final void fetchDashboard() {

        mVolleyService = new VolleyService(mResultCallback, GarbhSanskarActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", user_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mVolleyService.postWithDialog(WebLink.DASHBOARD, sendObj);

    }


    // Zoom Attandance Start and End
    public final void SendZoomAttandance(String day_id, String inout) {

        // The service takes mResultCallback as it is now. Both callers assign a
        // ZoomAttendanceCallback of the matching direction just before calling.
        mVolleyService = new VolleyService(mResultCallback, GarbhSanskarActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", user_id);
            // inout is compared ignoring case. "in" builds the join payload with day_id as
            // meeting_id and type explainer, while "out" sends day_id as zoomActivityId. Any other
            // value builds only user_id and posts nothing.
            if (inout.equalsIgnoreCase("in")) {
                // For Meeting Join
                sendObj.put("meeting_id", day_id);
                sendObj.put("zoom_id", "");
                sendObj.put("type", "explainer");
                sendObj.put("joinby", "");
                sendObj.put("day", zoomDay);
            }
            if (inout.equalsIgnoreCase("out")) {
                // For Meeting Leave
                sendObj.put("zoomActivityId", day_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (inout.equalsIgnoreCase("in")) {
            mVolleyService.postWithDialog(WebLink.ZOOM_JOIN, sendObj);
        }
        if (inout.equalsIgnoreCase("out")) {
            mVolleyService.postWithDialog(WebLink.ZOOM_LEAVE, sendObj);
        }
    }

    /**
     * Uploads one stored playback record to SAVE_VIDEO_PROGRESS. Its reply goes to the callback
     * that createApiCallback assigned just before, which counts down tracksLeft. The user_id
     * parameter is the one stored with the track.
     */
    public final void saveVideoProgress(String user_id, String episode_id, String course_id, String planMonth, String imageId, String jwmediaId, String start_time, String end_time, String jwplayTime, String media_name, String user_playTime, String video_length) {
        mVolleyService = new VolleyService(mResultCallback, GarbhSanskarActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", user_id);
            sendObj.put("episode_id", episode_id);
            sendObj.put("jw_media_id", jwmediaId);
            sendObj.put("jw_play_time", jwplayTime);
            sendObj.put("user_play_time", user_playTime);
            sendObj.put("start_time", start_time);
            sendObj.put("end_time", end_time);
            sendObj.put("media_name", media_name);
            sendObj.put("video_length", video_length);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mVolleyService.postWithDialog(WebLink.SAVE_VIDEO_PROGRESS, sendObj);


    }

    /**
     * Builds a fresh dialog on every call. Every button and the outer layout dismiss it, and only
     * the upgrade button also opens the pricing screen and finishes this activity.
     */
    public final void showUpgradeDialog() {
        final Dialog alert = new Dialog(GarbhSanskarActivity.this);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.dialog_upgrade_account);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            alert.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // Sized to 90% of the display width like the other popups here, with the height wrapping
        // its content.
        int width_layout = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        alert.getWindow().setLayout(width_layout, WindowManager.LayoutParams.WRAP_CONTENT);
        RelativeLayout myLayout = (RelativeLayout) alert.findViewById(R.id.relative);

        // Upgrade
        Button btn_upgrade = (Button) alert.findViewById(R.id.btnupgrade);
        Button btn_continue = (Button) alert.findViewById(R.id.btncontinue);
        TextView first_title = (TextView) alert.findViewById(R.id.first_title);
        ImageView imgupgrade = (ImageView) alert.findViewById(R.id.imgupgrade);
        TextView accountUpgrade = (TextView) alert.findViewById(R.id.account);
        Button btnwatchdemo = (Button) alert.findViewById(R.id.btnwatchdemo);
        Button btndaytrail = (Button) alert.findViewById(R.id.btn7daytrail);

        // "EN" puts the demo button in all caps and uses the English upgrade image. Every other
        // language uses the Hindi image.
        if (lang.equals("EN")) {
            btnwatchdemo.setAllCaps(true);
            imgupgrade.setImageResource(R.drawable.txt_upgrade_kare);
        } else {
            imgupgrade.setImageResource(R.drawable.upgrade_kare_hi);
        }
        // Set text
        btn_upgrade.setText(Html.fromHtml(getString(R.string.upgrade_kre), Html.FROM_HTML_MODE_COMPACT));
        btndaytrail.setText(Html.fromHtml(getString(R.string.upgrade_kre_7daytrail), Html.FROM_HTML_MODE_COMPACT));
        accountUpgrade.setText(Html.fromHtml(getString(R.string.account_upgrade), Html.FROM_HTML_MODE_COMPACT));
        first_title.setText(Html.fromHtml(getString(R.string.coming_garbhsanskar), Html.FROM_HTML_MODE_COMPACT));

        btnwatchdemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alert != null && alert.isShowing()) {
                    alert.dismiss();
                }
            }
        });

        btn_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (alert != null && alert.isShowing()) {
                    alert.dismiss();
                }
                Intent intent = new Intent(GarbhSanskarActivity.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();
            }
        });

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alert != null && alert.isShowing()) {
                    alert.dismiss();

                }
            }
        });
        myLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alert != null && alert.isShowing()) {
                    alert.dismiss();

                }
            }
        });

        // The trial button stays hidden in both cases
        if (Session.getInstance(GarbhSanskarActivity.this).getTrailCourseType().equals("yes")) {
            btndaytrail.setVisibility(View.GONE);

        } else {
            btndaytrail.setVisibility(View.GONE);
        }
        btndaytrail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alert != null && alert.isShowing()) {
                    alert.dismiss();
                }

            }
        });
    }


    /**
     * Runs the offer countdown in the second set of day, hour, minute and second views, ticking
     * once a second on mainHandler until the end time in date has passed. date must follow
     * "yyyy-MM-dd HH:mm:ss"; a parse failure is caught, and the tick just repeats.
     */
    public final void startCountdownTimer(String date) {

        countdownRunnable = new Runnable() {
            public void run() {

                try {
                   // The tick re-posts itself first, so it keeps going even if the code below
                   // throws. That already-queued post is also what removeCallbacks cancels in the
                   // finished branch.
                   mainHandler.postDelayed(this, 1000);
                   SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                  // The end time is read in the device's default time zone.
                  Date endDate = dateFormat.parse(date);
                    Date currentDate = new Date();

                    // convert date to calendar
                    Calendar c = Calendar.getInstance();
                    currentDate = c.getTime();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The current instant is formatted as GMT+5:30 wall-clock time and parsed back
                    // with the default-zone format. Both dates are therefore compared as GMT+5:30
                    // wall-clock readings, whatever zone the device is set to.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                    String dateForText = simpleDateFormat.format(currentDate);
                    currentDate = dateFormat.parse(dateForText);

                    // Compare dates
                    if (currentDate.after(endDate)) {
                        //It's done
                        mainHandler.removeCallbacks(countdownRunnable);
                    }
                    else {
                        long difference = endDate.getTime() - currentDate.getTime();

                        // Splits the millisecond difference into parts. 90061000 ms gives
                        // 90061000/86400000 = 1 day, (90061000/3600000)%24 = 1 hour,
                        // (90061000/60000)%60 = 1 minute and (90061000/1000)%60 = 1 second, shown
                        // as 01 01 01 01.
                        long days = difference / (24 * 60 * 60 * 1000);
                        long hoursTemp = (difference / (60 * 60 * 1000)) % 24;
                        long minutesTemp = (difference / (60 * 1000)) % 60;
                        long secondsTemp = (difference / 1000) % 60;


                        txtday2.setText(String.format("%02d", days));
                        txthours2.setText(String.format("%02d", hoursTemp));
                        txtminutes2.setText(String.format("%02d", minutesTemp));
                        txtseconds2.setText(String.format("%02d", secondsTemp));

                        if (days == 0 && hoursTemp == 0 && minutesTemp == 0 && secondsTemp == 0) {
                            blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        };

        // A zero delay runs the first tick on the next pass of the main loop, not inside this
        // call.
        mainHandler.postDelayed(countdownRunnable, 0);
    }

    /**
     * Same once-a-second tick as startCountdownTimer, but it fills the first set of views and
     * counts down to the explainer start held in timer.
     */
    public final void startLiveCountdown(String date) {

        countdownRunnable = new Runnable() {
            public void run() {

                try {
                   mainHandler.postDelayed(this, 1000);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    Date endDate = dateFormat.parse(date);
                    Date currentDate = new Date();

                    // convert date to calendar
                    Calendar c = Calendar.getInstance();
                    currentDate = c.getTime();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                    String dateForText = simpleDateFormat.format(currentDate);
                    currentDate = dateFormat.parse(dateForText);

                    // Compare dates
                    if (currentDate.after(endDate)) {
                        //It's done
                        mainHandler.removeCallbacks(countdownRunnable);
                    }
                    else {
                        long difference = endDate.getTime() - currentDate.getTime();

                        long days = difference / (24 * 60 * 60 * 1000);
                        long hoursTemp = (difference / (60 * 60 * 1000)) % 24;
                        long minutesTemp = (difference / (60 * 1000)) % 60;
                        long secondsTemp = (difference / 1000) % 60;


                        txtday.setText(String.format("%02d", days));
                        txthours.setText(String.format("%02d", hoursTemp));
                        txtminutes.setText(String.format("%02d", minutesTemp));
                        txtseconds.setText(String.format("%02d", secondsTemp));
                        // All four parts are zero only while the difference is under one second.
                        // The live block is then shown and the activity restarts with its own
                        // intent, so a new dashboard reply decides the state; finish also leads to
                        // onDestroy, which removes the countdown.
                        if (days == 0 && hoursTemp == 0 && minutesTemp == 0 && secondsTemp == 0){

                            laybglivebefore.setVisibility(View.VISIBLE);
                            explainer_live.setVisibility(View.VISIBLE);
                            explaytimer.setVisibility(View.GONE);
                            explainer_offer.setVisibility(View.GONE);

                            blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                            txtlive.setAnimation(blinkAnimation);
                            circle.setAnimation(blinkAnimation);

                            // full refresh
                            Intent intent = getIntent();
                            // getIntent is read before finish, so the restart reuses the same
                            // extras, including user_from.
                            finish();
                            startActivity(intent);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        mainHandler.postDelayed(countdownRunnable, 0);
    }
    /**
     * Each getString, getJSONObject and getJSONArray throws JSONException when its key is missing.
     * The single catch at the end then skips everything after that point, so a reply lacking a
     * later key still has the earlier views filled. A status other than success only shows the
     * server message.
     */
    public final void handleDashboardResponse(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");

            if (status.equals("success")) {
                // Both lists are replaced instead of appended to, so a repeated reply never
                // duplicates items.
                CourseList = new ArrayList<>();
                CourseList.clear();

                LiveList = new ArrayList<>();
                LiveList.clear();

                planning_month = response.getString("planning_month_of_preg");
                courseStatus = response.getString("course_status");
                title1= response.getString("wrs_title_1");
                title2 = response.getString("wrs_title_2");
                String userexp = response.getString("user_exp_image");
                timer = response.getString("timer");
                String offertimer = response.getString("offer_timer");
                lock_msg = response.getString("lock_msg");
                String workshop_otp_msg = response.getString("workshop_otp_msg");
                String contact = response.getString("contact");
                String intro = response.getString("intro");
                String imgWrs = response.getString("wrs_garbhotsav_img");
                String imgOffer = response.getString("offer_img");
                whatsapp_link = response.getString("whatsapp_link");
                whatsapp_help_no = response.getString("whatsapp_helpline");
                whatsapp_content = response.getString("whatsapp_content");
                whatsapp_status = response.getString("whatsapp_status");
                webUrl = response.getString("web_url");
                explainerZoomId = response.getString("explainer_zoom_id");
                explainerZoomPwd = response.getString("explainer_zoom_pwd");
                explainerStatus = response.getString("explainer_status");

                txtgarbhsanskarwrsoffer.setText(Html.fromHtml(title2, Html.FROM_HTML_MODE_COMPACT));
                txtwrsdaytimer.setText(Html.fromHtml(title1, Html.FROM_HTML_MODE_COMPACT));
                // The live heading gets title2 as plain text, while the offer and timer headings
                // render HTML.
                txtgarbhsanskarwrslive.setText(title2 + "");

                // Every image below follows this pattern. An empty URL hides the image and its
                // progress bar; otherwise the bar stays visible until Glide reports the load ready
                // or failed. Returning false from both listener methods leaves Glide to put the
                // result or error drawable into the view itself.
                if (!imgWrs.isEmpty() && !imgWrs.equals("")) {
                    imggarbhotsavwrs.setVisibility(View.VISIBLE);
                    progresswrs.setVisibility(View.VISIBLE);

                    // Center-crop and caching of all data variants are applied only to this image,
                    // the library image and the offer image. The others load with default options.
                    RequestBuilder<Drawable> requestImgWrs = Glide.with(GarbhSanskarActivity.this)
                            .load(imgWrs)
                            .apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestImgWrs.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progresswrs.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progresswrs.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestImgWrs.into(imggarbhotsavwrs);

                } else {
                    imggarbhotsavwrs.setVisibility(View.GONE);
                    progresswrs.setVisibility(View.GONE);
                }

                String img_suvichar_str = response.getString("suvichar_img");
                if (!img_suvichar_str.isEmpty() && !img_suvichar_str.equals("")) {
                    img_suvichar.setVisibility(View.VISIBLE);
                    progresssuvichar.setVisibility(View.VISIBLE);

                    RequestBuilder<Drawable> requestBuilder = Glide.with(GarbhSanskarActivity.this)
                            .load(img_suvichar_str);
                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            progresssuvichar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progresssuvichar.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder.into(img_suvichar);

                } else {
                    img_suvichar.setVisibility(View.GONE);
                    progresssuvichar.setVisibility(View.GONE);
                }


                String onlyplanningstatus = planning_month;
                // A blank value or the literal text "null" counts as missing, and the stored
                // planning_month then becomes "2". The planning_month field keeps the raw value,
                // and that raw value is what the month dialog forwards.
                if (onlyplanningstatus == null || onlyplanningstatus.trim().equals("null") || onlyplanningstatus.trim().length() <= 0) {

                    // Default to month 2
                    SharedPreferences.Editor editor = Session.getInstance(GarbhSanskarActivity.this).editor;
                    editor.putString("planning_month", "2");
                    editor.commit();
                } else {

                    SharedPreferences.Editor editor = Session.getInstance(GarbhSanskarActivity.this).editor;
                    editor.putString("planning_month", planning_month);
                    editor.commit();
                }

                // Nested fields come from data; the rest sit at the top level of the reply.
                JSONObject dataObject = response.getJSONObject("data");
                String popup_show = dataObject.getString("garbhmitra_popup_show");
                SharedPreferences.Editor otpEditor = Session.getInstance(GarbhSanskarActivity.this).editor;
                // garbhmitra_popup_show is stored under the show_otp key. commit writes
                // synchronously, unlike apply.
                otpEditor.putString("show_otp", popup_show);
                otpEditor.commit();

                // Customer Support Info
                Session.getInstance(GarbhSanskarActivity.this).setSubsNo(dataObject.getString("subs_no"));
                Session.getInstance(GarbhSanskarActivity.this).setSupportEmail(dataObject.getString("subs_email"));
                // Updates the Session user type only. The user_type field read in onCreate keeps
                // its old value while this activity lives.
                Session.getInstance(GarbhSanskarActivity.this).setUserType(response.getString("membership_type"));


                String mother_img = dataObject.getString("mother_img");
                String baby_img = dataObject.getString("baby_img");
                String library_img = dataObject.getString("library_img");
                String music_img = dataObject.getString("music_img");

                GifImage = response.getString("gif_img");

                // The GIF has no empty check or progress bar. asGif makes Glide decode the URL as
                // an animated GIF.
                RequestBuilder imageVieww = Glide.with(GarbhSanskarActivity.this).asGif();
                imageVieww.load(GifImage);
                imageVieww.into(freewrsimg);


                if (!userexp.isEmpty() && !userexp.equals("")) {
                    image_expkc.setVisibility(View.VISIBLE);
                    progressimage_expkc.setVisibility(View.VISIBLE);

                    RequestBuilder<Drawable> requestBuilder = Glide.with(GarbhSanskarActivity.this)
                            .load(userexp);
                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            progressimage_expkc.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressimage_expkc.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder.into(image_expkc);

                } else {
                    image_expkc.setVisibility(View.GONE);
                    progressimage_expkc.setVisibility(View.GONE);
                }

                // The simntoyan and brainopedia tiles never get an image here; their images and
                // progress bars are always hidden.
                img_simntoyan.setVisibility(View.GONE);
                progresssimntoyan.setVisibility(View.GONE);

                image_brainopedia.setVisibility(View.GONE);
                progressbrainopedia.setVisibility(View.GONE);

                // The count is shown and stored here. ProfileCallback refreshes the same badge and
                // Session value on every resume.
                String notification_count = dataObject.getString("notification_count");

                // Show Count Notification
                txtnotificationcountbottom.setText(notification_count + "");

                // Set Notification Count
                Session.getInstance(GarbhSanskarActivity.this).setNotificationCount(notification_count + "");

                JSONArray courseListt = dataObject.getJSONArray("course");
                for (int i = 0; i < courseListt.length(); i++) {

                    CourseModel mVideoItem = new CourseModel();
                    // Field mapping relied on by the course click handler: id is later sent as
                    // course_id, total goes into courseDuration (parsed as an int on click) and
                    // course_type into coursePrice (compared with "video" on click).
                    mVideoItem.setCourseId(courseListt.getJSONObject(i).getString("id"));
                    mVideoItem.setCourseImage(courseListt.getJSONObject(i).getString("course_img"));
                    mVideoItem.setCourseDuration(courseListt.getJSONObject(i).getString("total"));
                    mVideoItem.setCoursePrice(courseListt.getJSONObject(i).getString("course_type"));
                    CourseList.add(mVideoItem);
                }
                // A new horizontal layout manager is made for each reply. The arrow buttons read
                // this field, so they scroll only after this point.
                ongoingCourseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                HomeCourseFreeAdapter mAdapter = new HomeCourseFreeAdapter(GarbhSanskarActivity.this, CourseList);
                course_recycleview.setAdapter(mAdapter);
                course_recycleview.setLayoutManager(ongoingCourseLayoutManager);
                mAdapter.notifyDataSetChanged();


                if (!music_img.isEmpty() && !music_img.equals("")) {
                    img_music.setVisibility(View.VISIBLE);
                    progressmusic.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(GarbhSanskarActivity.this)
                            .load(music_img);
                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            progressmusic.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressmusic.setVisibility(View.GONE);

                            return false;
                        }
                    });
                    requestBuilder.into(img_music);

                } else {
                    img_music.setVisibility(View.GONE);
                    progressmusic.setVisibility(View.GONE);
                }


                if (!mother_img.isEmpty() && !mother_img.equals("")) {
                    img_m1.setVisibility(View.VISIBLE);
                    progressBarabout1.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(GarbhSanskarActivity.this)
                            .load(mother_img);
                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBarabout1.setVisibility(View.GONE);

                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBarabout1.setVisibility(View.GONE);

                            return false;
                        }
                    });
                    requestBuilder.into(img_m1);

                } else {
                    img_m1.setVisibility(View.GONE);
                    progressBarabout1.setVisibility(View.GONE);
                }

                if (!baby_img.isEmpty() && !baby_img.equals("")) {
                    img_m2.setVisibility(View.VISIBLE);
                    progressBarabout2.setVisibility(View.VISIBLE);

                    RequestBuilder<Drawable> requestBuilder = Glide.with(GarbhSanskarActivity.this)
                            .load(baby_img);
                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            progressBarabout2.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBarabout2.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder.into(img_m2);

                } else {
                    img_m2.setVisibility(View.GONE);
                    progressBarabout2.setVisibility(View.GONE);
                }


                // The mentoring and let-smile tiles are always hidden, the same way as the two
                // above.
                img_mentoring.setVisibility(View.GONE);
                progressmentoring.setVisibility(View.GONE);

                image_letsmile.setVisibility(View.GONE);
                progressletsmile.setVisibility(View.GONE);

                if (!library_img.isEmpty() && !library_img.equals("")) {
                    image_library.setVisibility(View.VISIBLE);
                    progresslibrary.setVisibility(View.VISIBLE);

                    RequestBuilder<Drawable> requestImgWrs = Glide.with(GarbhSanskarActivity.this)
                            .load(library_img)
                            .apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestImgWrs.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progresslibrary.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progresslibrary.setVisibility(View.GONE);

                            return false;
                        }
                    });
                    requestImgWrs.into(image_library);

                } else {
                    image_library.setVisibility(View.GONE);
                    progresslibrary.setVisibility(View.GONE);
                }


                // Upcomming Live
                JSONArray courseListt1 = dataObject.getJSONArray("upcoming_lives");
                // Only cover_image is kept from each upcoming live, in the order of the reply.
                for (int i = 0; i < courseListt1.length(); i++) {

                    LiveModel mVideoItem = new LiveModel();
                    mVideoItem.setLiveUrl(courseListt1.getJSONObject(i).getString("cover_image"));
                    LiveList.add(mVideoItem);
                }
                course_recycleview_upcoming.setHasFixedSize(true);
                upcomingCourseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                HomeLiveSliderAdapter mAdapterLive = new HomeLiveSliderAdapter(GarbhSanskarActivity.this, LiveList);
                course_recycleview_upcoming.setAdapter(mAdapterLive);
                course_recycleview_upcoming.setLayoutManager(upcomingCourseLayoutManager);

                // A new handler is made for each reply. onDestroy removes the runnable and clears
                // this handler.
                sliderHandler = new Handler(Looper.getMainLooper());
                // position wraps back to the first item after the last one. When the count is 0,
                // 0 is not below 0, nothing is re-posted and the loop ends. The runnable re-posts
                // itself only from inside run, so removing it in onDestroy ends the cycle.
                sliderRunnable = new Runnable() {
                    // position holds the last index scrolled to. With three items the ticks scroll
                    // to 1, then 2. At 2 it is reset to -1, so the next scroll goes to 0, then 1
                    // and 2 again. With one item every tick scrolls to 0.
                    int position = 0;
                    public void run() {
                        if (position == mAdapterLive.getItemCount() - 1) {
                            position = -1;
                        }
                        if (position < mAdapterLive.getItemCount()) {
                            course_recycleview_upcoming.smoothScrollToPosition(++position);
                            sliderHandler.postDelayed(this, 2800);
                        }
                    }
                };
                // Auto-scroll the upcoming lives every 2800ms
                sliderHandler.postDelayed(sliderRunnable, 2800);

                // Upload pending video progress
                if (mHelper.hasVideoTracks() != 0) {
                    ArrayList<VideoTracking> mlist = mHelper.listVideoTracks();
                    // Set to the full list size before any upload, so the success replies count
                    // down from that size in whatever order they arrive.
                    tracksLeft = mlist.size();
                    for (int j = 0; j < mlist.size(); j++) {
                        String user_id = mlist.get(j).getUserId();
                        String episode_id = mlist.get(j).getEpisodeId();
                        String course_id = mlist.get(j).getSourceName();
                        String planMonth = mlist.get(j).getPlanMonth();
                        String imageId = mlist.get(j).getFkImageId();
                        String jwmediaId = mlist.get(j).getJwMediaId();
                        String start_time = mlist.get(j).getStartTime();
                        String end_time = mlist.get(j).getEndTime();
                        String jwplayTime = mlist.get(j).getJwPlayTime();
                        String media_name = mlist.get(j).getMediaName();
                        String user_playTime = mlist.get(j).getUserPlayTime();
                        String video_length = mlist.get(j).getVideoLength();
                        // createApiCallback replaces mResultCallback before each saveVideoProgress
                        // call, so every upload is built with its own callback. The stored tracks
                        // are cleared once all of them have answered success. The loop-local
                        // user_id is the one stored with the track and hides the field of the
                        // same name.
                        createApiCallback();
                        saveVideoProgress(user_id, episode_id, course_id, planMonth, imageId, jwmediaId, start_time, end_time, jwplayTime, media_name, user_playTime, video_length);
                    }
                }
                //Explainer Dynamic
                if (courseStatus.equals("yes")) {

                    // With courseStatus "yes" the explainer card replaces the free session card,
                    // and timer then chooses between live, recorded and countdown.
                    laywrsbefore.setVisibility(View.VISIBLE);
                    laywrs.setVisibility(View.GONE);
                    if (timer.equals("live")) {
                        // Live state: the blink starts on the live label and its circle, and only
                        // the live block stays visible.
                        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                        txtlive.setAnimation(blinkAnimation);
                        circle.setAnimation(blinkAnimation);
                        explaytimer.setVisibility(View.GONE);
                        explainer_live.setVisibility(View.VISIBLE);
                        explainer_offer.setVisibility(View.GONE);
                    } else if (timer.equals("expired")) {
                        // Expired state: the recorded image and the View Details label follow the
                        // language, and offertimer then picks which offer layout appears.
                        recorded.setVisibility(View.VISIBLE);
                        if (lang.equals("EN")) {
                            recorded.setImageResource(R.drawable.ic_recored_en);
                            txtwrsbtnbefore.setText("View Details");
                        } else {
                            recorded.setImageResource(R.drawable.ic_recored_hi);
                            txtwrsbtnbefore.setText("विवरण देखें");
                        }

                        // offertimer "expired" hides the recorded image and shows the second image
                        // with the offer. "not_attend" shows the not-attended note instead. Any
                        // other non-empty value is an end time for the offer countdown.
                        if (offertimer.equals("expired")) {
                            recorded.setVisibility(View.GONE);
                            laywrsimg2.setVisibility(View.VISIBLE);
                            explainer_offer.setVisibility(View.VISIBLE);
                            laywrsnotattende.setVisibility(View.GONE);
                        } else {
                            if (offertimer.equals("not_attend")) {

                                laywrsimg2.setVisibility(View.GONE);
                                explainer_offer.setVisibility(View.VISIBLE);
                                laywrsnotattende.setVisibility(View.VISIBLE);
                                txtofferavial.setText(Html.fromHtml(notavial, Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                laywrsimg2.setVisibility(View.VISIBLE);
                                laywrsnotattende.setVisibility(View.GONE);
                                explaytimer.setVisibility(View.GONE);
                                explainer_live.setVisibility(View.GONE);
                                explainer_offer.setVisibility(View.VISIBLE);

                                if (!offertimer.equals("")) {

                                    startCountdownTimer(offertimer);
                                }
                            }
                        }

                        // The offer image loads without a progress bar, and its listener only
                        // returns false so Glide fills the view.
                        if (!imgOffer.isEmpty() && !imgOffer.equals("")) {
                            offer_img.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> requestBuilder = Glide.with(GarbhSanskarActivity.this)
                                    .load(imgOffer)
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(offer_img);
                        } else {
                            offer_img.setVisibility(View.GONE);
                        }

                    } else {
                        // A session that is neither live nor expired: the timer layout is shown in
                        // the user's language, and timer is then counted down.
                        explaytimer.setVisibility(View.VISIBLE);
                        explainer_live.setVisibility(View.GONE);
                        explainer_offer.setVisibility(View.GONE);
                        laybglivebefore.setVisibility(View.GONE);
                        if (lang.equals("EN")) {
                            layexpstarten.setVisibility(View.VISIBLE);
                            layexpstarthi.setVisibility(View.GONE);
                        } else {
                            layexpstarthi.setVisibility(View.VISIBLE);
                            layexpstarten.setVisibility(View.GONE);
                        }

                        // With an empty timer, the countdown views stay as inflated and no tick is
                        // posted.
                        if (!timer.equals("")) {

                            startLiveCountdown(timer);
                        }
                    }

                } else if (courseStatus.equals("no")) {

                    // courseStatus "no" shows the free GIF and the free session card. Any other
                    // value changes neither card.
                    freewrsimg.setVisibility(View.VISIBLE);
                    laywrsbefore.setVisibility(View.GONE);
                    laywrs.setVisibility(View.VISIBLE);
                }
            } else {
                // Non-success status: the server message is the only feedback, and no view is
                // changed.
                Toast.makeText(GarbhSanskarActivity.this, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Clears the local video tracks once the server accepted them
    public final void createApiCallback() {
        // Each call makes a new IResult that captures this activity. Its onSuccess counts against
        // the shared tracksLeft instead of keeping a count of its own.
        mResultCallback = new IResult() {
            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }

            @Override
            public void onSuccess(JSONObject response) {

                try {
                    String status = response.getString("status");
                    String message = response.getString("message");

                    if (status.equals("success")) {
                        // Pre-decrement: with 3 tracks, the third success takes tracksLeft from 1
                        // to 0 and clears the table. A failure status or an error reply never
                        // decrements, so the tracks remain for a later upload.
                        if (--tracksLeft == 0) {
                            mHelper.clearVideoTracks();
                        }

                    } else {

                        Toast.makeText(GarbhSanskarActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
   /**
    * Starts the view intent only when some app can handle the URL. Otherwise the tap does nothing.
    */
   public final void openLink(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Remembers the direction it was created for, so the reply is handled to match the request.
     * That is "in" after the join tap and "out" from onResume.
     */
    class ZoomAttendanceCallback implements IResult {
        private final String inout;

        ZoomAttendanceCallback(String inout) {
            this.inout = inout;
        }

        @Override
        public void onSuccess(JSONObject response) {

            try {
                String status = response.getString("status");
                String message = response.getString("message");

                // Success for "out" clears the id in Session and in zoomid, so the next resume
                // sends no leave. Success for "in" stores data.zoomActivityId in both and then
                // opens Zoom with the explainer id and password.
                if (status.equals("success")) {
                    if (inout.equalsIgnoreCase("out")) {
                        Session.getInstance(GarbhSanskarActivity.this).setZoomActivityId("");
                        zoomid = "";
                    }
                    if (inout.equalsIgnoreCase("in")) {
                        JSONObject Obj = response.getJSONObject("data");
                        Session.getInstance(GarbhSanskarActivity.this).setZoomActivityId(Obj.getString("zoomActivityId"));
                        zoomid = Obj.getString("zoomActivityId");

                        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + explainerZoomId + "&pwd=" + explainerZoomPwd));
                        startActivity(appIntent);
                    }
                } else {
                   // On a failure status only the message is shown; for a join, Zoom is not
                   // opened.
                   Toast.makeText(GarbhSanskarActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }

    /**
     * Serves the profile request sent on each resume. From a success reply it takes only
     * data.notification_count, saves it in Session and shows it on the bottom badge.
     */
    class ProfileCallback implements IResult {
        @Override
        public void onSuccess(JSONObject response) {
            try {
                String status = response.getString("status");
                if (status.equals("success")) {
                    JSONObject Obj = response.getJSONObject("data");

                    String admin_status = Obj.getString("notification_count");
                    Session.getInstance(GarbhSanskarActivity.this).setNotificationCount(admin_status);
                    txtnotificationcountbottom.setText(admin_status + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }

    /**
     * Forwards a dashboard reply to handleDashboardResponse and only logs errors.
     */
    class DashboardCallback implements IResult {
        @Override
        public void onSuccess(JSONObject response) {
            handleDashboardResponse(response);
        }
        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }
}
