/*
 * Builds the home screen for free-membership users. On creation it applies the saved locale, wires
 * click handlers and, depending on the launch extras, fetches an offer, the bal sanskar list and
 * the dashboard profile. loadDashboardData turns the dashboard reply into visibility changes,
 * image loads, stored preferences and countdowns. Every request goes through a VolleyService built
 * from the shared resultCallback field, so each caller first assigns the IResult that should
 * handle the reply and only then calls the request helper. Tabs, expandable sanskar sections and
 * popups are switched by setting paired views VISIBLE or GONE, and onClick dispatches taps by view
 * id. Main-thread handlers drive the live-slider scroll and two countdowns; onDestroy cancels them
 * and closes the local database that holds video-tracking rows.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.google.android.material.navigation.NavigationView;
import com.belsalix.app.Adapter.FreeHomeFilterMonthAdapter;
import com.belsalix.app.Adapter.HomeCourseFreeAdapter;
import com.belsalix.app.Adapter.HomeLiveSliderAdapter;
import com.belsalix.app.Adapter.PreConceiveTimeSlotAdapter;
import com.belsalix.app.Adapter.VadicMantraAdapter;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.JWVideoPlayer.JWPlayerBalsanskarPlayer;
import com.belsalix.app.JWVideoPlayer.JWPlayerKundliPlayer;
import com.belsalix.app.JWVideoPlayer.JWPlayerPrePregencySangeet;
import com.belsalix.app.JWVideoPlayer.JWPlayerVadikMantra;
import com.belsalix.app.Model.BalSanskarModel;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;
import com.belsalix.app.Model.JustJoinModel;
import com.belsalix.app.Model.LiveModel;
import com.belsalix.app.Model.MonthModel;
import com.belsalix.app.Model.NavigationModel;
import com.belsalix.app.Model.PreconceiveModel;
import com.belsalix.app.Model.TeamModel;
import com.belsalix.app.Model.TimeSlotModel;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.SessionManagerPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeUserDashboard extends AppCompatActivity implements View.OnClickListener {
    public static final int NO_VALUE = 0;
    public Locale currentLocale;
    public ArrayList<PreconceiveModel> preconceiveItems;
    /**
     * Filled from loadPreconceiveTab's reply. Each entry's preconceiveTitle holds a topic id, not
     * a title. The laypreconread1 and laypreconread2 taps read indexes 0 and 1 back as request
     * ids.
     */
    public ArrayList<PreconceiveModel> preconceiveTopics;
    public DatePickerDialog datePickerDialog;
    public ArrayList<JustJoinModel> justJoinItems;
    public VolleyService volleyService;
    public Context appContext;
    public DrawerLayout drawerLayout;
    public DatabaseHelper databaseHelper;
    /**
     * Rebuilt from scratch on every monthdropdown tap and handed to FreeHomeFilterMonthAdapter for
     * the pregnancy-month picker dialog.
     */
    public ArrayList monthFilterList;
    public MonthModel currentMonthModel;
    public ArrayList<TeamModel> teamList;
    /**
     * Bal sanskar course ids in reply order. It stays null until a laytab5 tap or a launch with
     * the balsankar extra creates it. The four section taps read fixed indexes from it: namakarna
     * 0, nishkramam 1, karnavedh 2, annprashan 3.
     */
    public ArrayList<BalSanskarModel> balSanskarList;
    public ArrayList<NavigationModel> navigationItems;
    RelativeLayout aboutteam;
    RelativeLayout arrowannprashan;
    RelativeLayout arrowkarnavedh;
    RelativeLayout arrownishkraman;
    /**
     * Layout manager used by the two arrow buttons to find visible course positions. onCreate
     * gives it a vertical instance that is not attached to any list; loadDashboardData replaces it
     * with the horizontal one it attaches to course_recycleview.
     */
    public LinearLayoutManager courseLayoutManager;
    RelativeLayout bal_arrow;
    TextView bal_day2;
    ImageView blikimg;
    ImageView btn_left_arrow;
    ImageView btn_right_arrow;
    Button btnfeature;
    RelativeLayout btngs;
    Button btnteam;
    RelativeLayout btnvjs;
    public LinearLayoutManager upcomingLayoutManager;
    TextView circle;
    RecyclerView course_recycleview;
    RecyclerView course_recycleview_kundli;
    RecyclerView course_recycleview_preconceive;
    RecyclerView course_recycleview_upcoming;
    ImageView coverimagebalsanskar;
    public TextView navMotherName;
    TextView dec_anna_sanskar;
    TextView dec_bal_sanskar;
    TextView dec_kar_sanskar;
    TextView dec_nish_sanskar;
    TextView decshort_anna_sanskar;
    TextView decshort_bal_sanskar;
    TextView decshort_kar_sanskar;
    TextView decshort_nish_sanskar;
    public TextView navPregnancyMonth;
    RelativeLayout experiences;
    RelativeLayout explainer_live;
    RelativeLayout explainer_offer;
    RelativeLayout explaytimer;
    public CircleImageView navProfileImage;
    /**
     * Blink animation shared by txtlive and circle while an explainer session is live. It is
     * reloaded each time that state is entered, whether from the dashboard reply or from the
     * countdown reaching zero.
     */
    public Animation blinkAnimation;
    ImageView feature_txt1;
    ImageView freewrsimg;
    public NavigationView navigationView;
    /**
     * Recreated on each successful dashboard load, so a repeated load replaces the earlier course
     * entries instead of appending to them.
     */
    public ArrayList<CourseModel> courseList;
    /**
     * Upcoming live sessions for the auto-scrolling slider. Like courseList, it is recreated on
     * each successful dashboard load.
     */
    public ArrayList<LiveModel> liveList;
    ImageView icon2;
    ImageView image_award;
    ImageView image_brainopedia;
    ImageView image_expkc;
    ImageView image_letsmile;
    ImageView image_library;
    ImageView img_m1;
    ImageView img_m2;
    ImageView img_mentoring;
    ImageView img_music;
    ImageView img_simntoyan;
    ImageView imggarbhotsavhi;
    ImageView imgkundli;
    ImageView imgsocial;
    ImageView imgteam;
    ImageView just_close;
    RelativeLayout just_join;
    RelativeLayout just_join_info;
    LinearLayout justjoinmainlayout;
    ImageView kundli_details_;
    ImageView kundli_flow_;
    ProgressBar kundli_flow_progress;
    ProgressBar kundli_progress;
    ProgressBar kundli_progress2;
    ImageView kundli_team_img;
    ImageView kundli_video_;
    RelativeLayout kundliflow;
    RelativeLayout kundlitabview1;
    ImageView kundlitabview4;
    RelativeLayout layactivity1;
    RelativeLayout layactivity2;
    RelativeLayout layannprashan;
    RelativeLayout layawardfree;
    RelativeLayout laybglivebefore;
    RelativeLayout laybox;
    RelativeLayout layboxannprashan;
    RelativeLayout layboxkarnavedh;
    RelativeLayout layboxnishkraman;
    RelativeLayout laybrainopedia;
    RelativeLayout laycloseannprashan;
    RelativeLayout layclosebalsanskar;
    RelativeLayout layclosekarnavedh;
    RelativeLayout layclosenishkramam;
    RelativeLayout laycourse1;
    RelativeLayout laycourse2;
    RelativeLayout laycourse4;
    RelativeLayout laycourse5;
    LinearLayout laydemo;
    RelativeLayout layexpstarten;
    RelativeLayout layexpstarthi;
    RelativeLayout layfeatures;
    RelativeLayout laykarnavedh;
    RelativeLayout layletsmiletogther;
    RelativeLayout laylibarary;
    RelativeLayout laymentoring;
    RelativeLayout laymusic;
    RelativeLayout laynamakarna;
    RelativeLayout laynishkramam;
    LinearLayout laynotification;
    RelativeLayout layoutaskquestion;
    RelativeLayout layouthelpRelative;
    RelativeLayout layoutsocialRelative;
    RelativeLayout layoutwebsiteRelative;
    RelativeLayout laypreconread1;
    RelativeLayout laypreconread2;
    RelativeLayout laypretopimage;
    RelativeLayout laypretoppaid;
    LinearLayout laypricebottom;
    RelativeLayout laypricingbalsanskar;
    RelativeLayout layrateus1;
    LinearLayout layreport;
    LinearLayout laysetting;
    RelativeLayout layshowannprashan;
    RelativeLayout layshowkarnavedh;
    RelativeLayout layshownamankarna;
    RelativeLayout layshownishkramam;
    RelativeLayout laysimntoyan;
    RelativeLayout laysupport1;
    RelativeLayout laysupport2;
    RelativeLayout laysupport3;
    LinearLayout laytab1;
    CardView laytab1Click;
    LinearLayout laytab2;
    CardView laytab2Click;
    LinearLayout laytab3;
    CardView laytab3Click;
    LinearLayout laytab4;
    CardView laytab4Click;
    LinearLayout laytab5;
    CardView laytab5Click;
    RelativeLayout laythismonthlive;
    RelativeLayout laytopb4;
    RelativeLayout laytopwrs;
    RelativeLayout layupgradaccount;
    RelativeLayout layvideo;
    RelativeLayout layvideobalsanskar;
    RelativeLayout layvjs;
    RelativeLayout laywrs;
    RelativeLayout laywrsbefore;
    Button logout;
    RelativeLayout monthdropdown;
    ImageView navigationicon;
    RelativeLayout notification;
    ImageView offer_img;
    TextView prebtntxt;
    ImageView preconceiveimage;
    ProgressBar preconceiveprogressBar;
    TextView premiumtab1;
    TextView premiumtab4;
    TextView premiumtab5;
    ImageView price_bal_sanskar1;
    ProgressBar progressBarabout1;
    ProgressBar progressBarabout2;
    ProgressBar progressBarbalsanskar;
    ProgressBar progressaward;
    ProgressBar progressbrainopedia;
    ProgressBar progressimage_expkc;
    ProgressBar progressletsmile;
    ProgressBar progresslibrary;
    ProgressBar progressmentoring;
    ProgressBar progressmusic;
    ProgressBar progresssimntoyan;
    ProgressBar progressteam;
    ProgressBar progresswrs;
    /**
     * Launch intent captured in onCreate. loadDashboardData later checks its from extra to decide
     * whether to open the vadic mantra dialog by itself.
     */
    public Intent launchIntent;
    /**
     * Main-thread handler for the upcoming-live auto-scroll. loadDashboardData creates it;
     * onDestroy cancels its work and sets it to null.
     */
    public Handler sliderHandler;
    RecyclerView recycle_view_navigation;
    /**
     * Created in onCreate. onDestroy removes offerRunnable and every message from it, then sets it
     * to null.
     */
    public Handler offerHandler;
    TextView step1dec;
    TextView step2dec;
    TextView step3dec;
    TextView step4dec;
    TextView stepanna1dec;
    TextView stepanna2dec;
    TextView stepanna3dec;
    TextView stepanna4dec;
    TextView stepkar1dec;
    TextView stepkar2dec;
    TextView stepkar3dec;
    TextView stepkar4dec;
    TextView stepnish1dec;
    TextView stepnish2dec;
    TextView stepnish3dec;
    TextView stepnish4dec;
    /**
     * The self-reposting scroll step, kept in a field so onDestroy can remove it from
     * sliderHandler.
     */
    public Runnable sliderRunnable;
    TextView title_anna_sanskar;
    TextView title_anna_sanskar2;
    TextView title_bal_sanskar;
    TextView title_bal_sanskar2;
    TextView title_kar_sanskar;
    TextView title_kar_sanskar2;
    TextView title_nish_sanskar;
    TextView title_nish_sanskar2;
    TextView titlebalsanskar;
    TextView titleprepaid;
    TextView titlewhatsappno;
    RelativeLayout txt_matra;
    TextView txtannprashan;
    TextView txtday;
    TextView txtday2;
    TextView txtgs;
    TextView txthours;
    TextView txthours2;
    TextView txtkarkarn;
    TextView txtlive;
    TextView txtminutes;
    TextView txtminutes2;
    TextView txtmonth;
    TextView txtnamnkarn;
    TextView txtniskarn;
    TextView txtnotificationcount;
    TextView txtnotificationcountbottom;
    TextView txtpre1;
    TextView txtpre2;
    TextView txtprecon1;
    TextView txtpreconfeature;
    TextView txtpretitle1;
    TextView txtpretitle2;
    TextView txtseconds;
    TextView txtseconds2;
    TextView txtvjs;
    TextView txtwait;
    TextView txtwrsbtnbefore;
    public Runnable offerRunnable;
    /**
     * Holds the most recently started countdown tick, from either startExplainerCountdown or
     * startOfferCountdown. Both post to countdownHandler, and onDestroy removes whatever this
     * field holds.
     */
    public Runnable countdownRunnable;
    ViewPager viewpager;
    ImageView vjs_icon1_wrs;
    /**
     * Scratch date that seeds each DatePickerDialog with today. pickerMonth is 0-based because
     * Calendar.MONTH is 0-based.
     */
    public int pickerMonth;
    public int pickerYear;
    public int pickerDay;
    /**
     * Shared reply handler. Every request helper builds its VolleyService from the value held here
     * when the helper runs. Callers therefore assign the IResult meant for the reply immediately
     * before they call the helper.
     */
    public IResult resultCallback = null;
    public String userId = "";
    public String language = "";
    public String profilePic = "";
    public String motherName = "";
    /**
     * The value "yes" hides blikimg and stores show_vjs as "y". Any other value stores an empty
     * show_vjs and loads the vjs_new2 image into blikimg.
     */
    public String vjsVideoStatus = "";
    /**
     * The value "Y" shows the txt_matra entry. On a splash launch with network, it also fetches
     * the mantra list and opens the mantra dialog.
     */
    public String vaidikMantraBaby = "";
    /**
     * Raw planning_month_of_preg from the dashboard reply. It is copied into the planning_month
     * preference, which falls back to "2" when this value is blank or the text null.
     */
    public String planningMonth = "";
    /**
     * Switch states from the birth-details dialog: "Y" when checked, "N" when unchecked, and still
     * empty if the user never toggled that switch. The same holds for the next three fields. They
     * are sent unchanged with the birth details.
     */
    public String motherDobStatus = "";
    public String motherTobStatus = "";
    public String fatherDobStatus = "";
    public String fatherTobStatus = "";
    /**
     * The value "yes" puts the explainer block into timer mode (laywrsbefore), driven by
     * timerStatus. Any other value shows laywrs with the exp_img banner instead.
     */
    public String courseStatus = "";
    public final String placeholderV = "";
    public final String placeholderW = "";
    /**
     * onResume posts this value to zoomActivityUrl, but only when it is non-empty.
     */
    public String zoomActivityId = "";
    public String gifImageUrl = "";
    /**
     * Opened in a browser when the explainer block is tapped while timerStatus is "live".
     */
    public String webUrl = "";
    /**
     * Copy of the kundli launch extra. The value "kundlidetails" makes loadTabState select the
     * kundli tab. A laytab2 tap clears it so the garbh sanskar tab is chosen.
     */
    public String kundliFrom = "";
    /**
     * Kundli video id and URL taken from a fetchKundliStatus reply. layvideo passes both to
     * JWPlayerKundliPlayer, so they are empty until a "true" reply arrives.
     */
    public String videoId = "";
    public String videoUrl = "";
    public String userType = "";
    /**
     * Set to "balsankar" when the activity is launched with that extra. loadDashboardData then
     * skips its non-premium tab choice, so the bal sanskar tab selected in onCreate stays open.
     */
    public String balSankarFrom = "";
    /**
     * Explainer state from the dashboard reply. It is empty, "live", "expired", or otherwise a
     * yyyy-MM-dd HH:mm:ss start time that goes to startExplainerCountdown. The laytopwrs tap
     * branches on the same values.
     */
    public String timerStatus = "";
    /**
     * Text shown in the lock popup when the explainer block is tapped before its start time.
     */
    public String lockMessage = "";
    public int pendingCount = 0;
    public String pendingTitle = "";
    /**
     * Last date and time slot picked in the international or counseling form. Both forms share
     * these fields, so a pick made in one popup carries over to the next. selectedDate is
     * year-month-day without zero padding.
     */
    public String selectedDate = "";
    public String selectedSlot = "";
    public String preconceiveStatus = "";
    /**
     * Birth details picked in showMotherFatherDobDialog, kept in fields so they survive reopening
     * the popup. Dates are year-month-day and times hour:minute, neither zero padded; hour 9 and
     * minute 5 give 9:5. All four must be non-empty before submit sends anything.
     */
    public String motherDob = "";
    public String fatherDob = "";
    public String motherTob = "";
    public String fatherTob = "";
    public String courseTitle = "";
    /**
     * Main-thread handler for both countdowns. onDestroy cancels its work and sets it to null, so
     * nothing may post to it after destruction.
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper());
    /**
     * Main-thread handler that onDestroy clears of all messages and then sets to null.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public String sanskarOneId = "";
    public String sanskarTwoId = "";
    public String sanskarThreeId = "";
    public String sanskarFourId = "";
    public String sanskarOneTitle = "";
    public String sanskarTwoTitle = "";
    public String sanskarThreeTitle = "";
    public String sanskarFourTitle = "";
    /**
     * Set by the detail reply for whichever sanskar section was opened last. layvideobalsanskar
     * passes both values to JWPlayerBalsanskarPlayer.
     */
    public String balSanskarVideoUrl = "";
    public String balSanskarVideoId = "";

    /**
     * Parses dateOfBirth as dd-MM-yyyy in the default time zone. It returns true only when that
     * moment is strictly earlier than the current instant moved back 18 years. A birth date
     * exactly 18 years ago today parses to midnight, which is earlier than the current time of day
     * 18 years back, so it counts as older. Text that fails to parse is logged and yields false.
     * SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next month
     * rather than failing.
     */
    public static boolean isOlderThan18(String dateOfBirth) {
        // Parse the date of birth string
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        boolean isOlderThan18 = false;
        try {
            Date dob = sdf.parse(dateOfBirth);
            // Calculate the date 18 years ago from today
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -18);
            Date eighteenYearsAgo = new Date(System.currentTimeMillis());
            // Compare the two dates
            isOlderThan18 = dob.before(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isOlderThan18;
    }

    /**
     * Selects the pre-conceive tab. It logs the visit with a no-op reply handler, switches tab 1
     * to its selected card and shows laycourse1 while hiding the other panels. Then it posts the
     * user and language to preconceiveTabUrl. On a "true" reply it refills preconceiveTopics with
     * each entry's id and puts the first two titles in txtpre1 and txtpre2; labels with no
     * matching entry keep their old text.
     */
    public final void loadPreconceiveTab() {
        String page_link = WebLink.freeDashboardLink;
        // This no-op handler exists only so the logPageVisit call below has one. It is replaced
        // before the topics request is built.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        };
        logPageVisit("Free Dashboard", page_link, "Free Dashboard", "Tab Pre-conceive", "");
        // Tab pattern used throughout: laytabN is the unselected tab and laytabNClick its
        // highlighted card. The chosen tab hides its plain view and shows its card, while the
        // other tabs show their plain views. laycourseN is the content panel that belongs to tab
        // N.
        laytab1.setVisibility(View.GONE);
        laytab1Click.setVisibility(View.VISIBLE);
        laytab2Click.setVisibility(View.GONE);
        laytab3Click.setVisibility(View.GONE);
        laytab4Click.setVisibility(View.GONE);
        laytab5Click.setVisibility(View.GONE);
        laytab2.setVisibility(View.VISIBLE);
        laycourse1.setVisibility(View.VISIBLE);
        laycourse2.setVisibility(View.GONE);
        laycourse4.setVisibility(View.GONE);
        laytab4.setVisibility(View.VISIBLE);
        laytab5.setVisibility(View.VISIBLE);
        laycourse5.setVisibility(View.GONE);
        // The topics handler must be in place before the VolleyService below is built, because
        // that constructor takes the current resultCallback.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("true")) {
                        JSONArray topics = response.getJSONArray("data");
                        // Cleared before refilling, so a repeated tab tap does not append
                        // duplicate topic ids.
                        preconceiveTopics.clear();
                        for (int i = 0; i < topics.length(); i++) {
                            PreconceiveModel item = new PreconceiveModel();
                            item.preconceiveTitle = topics.getJSONObject(i).getString("id");
                            preconceiveTopics.add(item);
                        }
                        // Each label is guarded by the array length. A reply with a single topic
                        // updates txtpre1 and leaves txtpre2 as it was.
                        if (topics.length() > 0) {
                            txtpre1.setText(topics.getJSONObject(0).getString("title"));
                        }
                        if (topics.length() > 1) {
                            txtpre2.setText(topics.getJSONObject(1).getString("title"));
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
        volleyService = new VolleyService(resultCallback, this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
            obj.put("language", language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // postWithDialog is the helper used for user-facing fetches here. The activity-log calls
        // use postRequest instead.
        volleyService.postWithDialog(WebLink.preconceiveTabUrl, obj);
    }

    /**
     * Chooses the tab for users who are not on the pre-conceive path. When kundliFrom is
     * kundlidetails, it repeats what a laytab4 tap does without logging the visit: it selects the
     * kundli panel and fetches the kundli video. Otherwise it logs the visit and selects the garbh
     * sanskar tab (laytab2Click with laycourse2).
     */
    public final void loadTabState() {
        if (kundliFrom.equals("kundlidetails")) {
            laytab5.setVisibility(View.VISIBLE);
            laytab4.setVisibility(View.GONE);
            laytab1Click.setVisibility(View.GONE);
            laytab2Click.setVisibility(View.GONE);
            laytab3Click.setVisibility(View.GONE);
            laytab4Click.setVisibility(View.VISIBLE);
            laytab1.setVisibility(View.VISIBLE);
            laytab2.setVisibility(View.VISIBLE);
            laycourse1.setVisibility(View.GONE);
            laycourse2.setVisibility(View.GONE);
            laycourse4.setVisibility(View.VISIBLE);
            laycourse5.setVisibility(View.GONE);
            try {
                Handler handler = timeoutHandler;
                if (handler != null) {
                    handler.removeCallbacks(null);
                }
            } catch (Exception ex) {
            }
            // The reply stores the kundli video id and URL for the later layvideo tap. A status
            // other than "true" leaves the previous values in place.
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getString("status").equals("true")) {
                            JSONObject data = response.getJSONObject("data");
                            videoId = data.getString("id");
                            videoUrl = data.getString("video_url");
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
            fetchKundliStatus();
        } else {
            // Only this garbh sanskar branch logs a page visit; the kundli branch above does not.
            String page_link = WebLink.freeDashboardLink;
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                }
            };
            logPageVisit("Free Dashboard", page_link, "Free Dashboard", "Tab Garbh Sanskar", "");
            laytab2.setVisibility(View.GONE);
            laytab1Click.setVisibility(View.GONE);
            laytab2Click.setVisibility(View.VISIBLE);
            laytab3Click.setVisibility(View.GONE);
            laytab4Click.setVisibility(View.GONE);
            laytab5Click.setVisibility(View.GONE);
            laytab1.setVisibility(View.VISIBLE);
            laycourse1.setVisibility(View.GONE);
            laycourse2.setVisibility(View.VISIBLE);
            laycourse4.setVisibility(View.GONE);
            laycourse5.setVisibility(View.GONE);
            laytab4.setVisibility(View.VISIBLE);
            laytab5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the user id with lang to languageUrl, using whatever handler resultCallback holds at
     * the time. It changes no local locale; setLanguage does that.
     */
    public final void updateLanguage(String lang) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
            obj.put("language", lang);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.languageUrl, obj);
    }

    /**
     * Posts the user id to freeDashboardUrl. Each caller in onCreate first installs a handler that
     * passes the reply to loadDashboardData.
     */
    public final void fetchUserProfile() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.freeDashboardUrl, obj);
    }

    /**
     * Posts the user id to kundliStatusUrl. Both kundli paths install a handler that keeps videoId
     * and videoUrl from the reply.
     */
    public final void fetchKundliStatus() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.kundliStatusUrl, obj);
    }

    /**
     * Info popup opened by any of the four info icons in the birth-details dialog. A
     * BadTokenException from show, raised when the window cannot be attached, is logged and the OK
     * listener is still wired.
     */
    public final void showNotSureDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_help_alert_info);
        ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        Button btnok = (Button) dialog.findViewById(R.id.yes);
        ((TextView) dialog.findViewById(R.id.title))
                .setText(getResources().getString(R.string.txt_notsure_dailog));
        TextView txtalert = (TextView) dialog.findViewById(R.id.txtalert);
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens a popup 90% of the screen wide and posts the session user id with type jyotish to
     * teamListUrl. On a "success" reply it fills the title and renders the description as compact
     * HTML; other statuses leave the popup's default text.
     */
    public final void showKundliGurujiList() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_kundli_guruji_list);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 90% of the screen in pixels, cast down to an int: a 1080-pixel screen gives
        // 972. The height wraps the content. The popups below size themselves the same way.
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        RecyclerView teamRecycler = (RecyclerView) dialog.findViewById(R.id.recycle_team_detail);
        TextView titleJy = (TextView) dialog.findViewById(R.id.titlejy);
        TextView description = (TextView) dialog.findViewById(R.id.description);
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Assigned after the popup is shown but before the VolleyService is built, so the team
        // reply fills this popup's views.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getString("status").equals("success")) {
                        title.setText(response.getString("title"));
                        description.setText(Html.fromHtml(response.getString("description"), Html.FROM_HTML_MODE_COMPACT));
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
        volleyService = new VolleyService(resultCallback, this);
        // Uses the user id stored in the Session rather than the userId field. onCreate loads both
        // from the same Session.
        String sessionUserId = Session.getInstance(this).getUserId();
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", sessionUserId);
            obj.put("type", "jyotish");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.teamListUrl, obj);
    }

    /**
     * Posts one activity-log entry to activityLogUrl with postRequest rather than postWithDialog,
     * through the VolleyService constructor that takes the context first. Callers install a no-op
     * resultCallback just before calling it.
     */
    public final void logPageVisit(String type, String pageLink, String activity, String remark, String contentId) {
        volleyService = new VolleyService(this, resultCallback);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("type", type);
            obj.put("page_link", pageLink);
            obj.put("activity", activity);
            obj.put("remark", remark);
            obj.put("content_id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.activityLogUrl, obj);
    }

    /**
     * The same activity-log post as logPageVisit, but built with the constructor that takes
     * resultCallback first, and it forwards contentId.
     */
    public final void logContentView(String type, String pageLink, String activity, String remark, String contentId) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("type", type);
            obj.put("page_link", pageLink);
            obj.put("activity", activity);
            obj.put("remark", remark);
            obj.put("content_id", contentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.activityLogUrl, obj);
    }

    /**
     * Uploads one stored playback record to videoTrackingUrl. loadDashboardData calls it once per
     * database row, right after prepareTrackingCallback, so each request carries the handler that
     * deletes exactly that row.
     */
    public final void sendVideoTracking(String trackUserId, String episodeId, String day, String pregnancyMonth,
            String contentId, String jwMediaId, String startTime, String endTime, String jwPlayTime, String mediaName,
            String userPlayTime, String videoLength) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", trackUserId);
            obj.put("episode_id", episodeId);
            obj.put("jw_media_id", jwMediaId);
            obj.put("jw_play_time", jwPlayTime);
            obj.put("user_play_time", userPlayTime);
            obj.put("start_time", startTime);
            obj.put("end_time", endTime);
            obj.put("media_name", mediaName);
            obj.put("video_length", videoLength);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.videoTrackingUrl, obj);
    }

    /**
     * Upsell popup shown when a free user taps mentoring, lets-smile or brainopedia. Its upgrade
     * button dismisses the popup, opens NewPaymentPricing and finishes this activity. The
     * watch-demo, continue and trial buttons and the outer relative layout only dismiss it.
     */
    public final void showUpgradeDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_upgrade_account);
        ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout relative = (RelativeLayout) AppUtils.setDialogSize(dialog, fullscreenWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT, R.id.relative);
        Button btnupgrade = (Button) dialog.findViewById(R.id.btnupgrade);
        Button btncontinue = (Button) dialog.findViewById(R.id.btncontinue);
        TextView firstTitle = (TextView) dialog.findViewById(R.id.first_title);
        ImageView imgupgrade = (ImageView) dialog.findViewById(R.id.imgupgrade);
        TextView account = (TextView) dialog.findViewById(R.id.account);
        Button btnwatchdemo = (Button) dialog.findViewById(R.id.btnwatchdemo);
        Button btn7daytrail = (Button) dialog.findViewById(R.id.btn7daytrail);
        // English swaps in the English banner image and upper-cases the demo button label. Any
        // other language uses the Hindi banner.
        if (language.equals("EN")) {
            btnwatchdemo.setAllCaps(true);
            imgupgrade.setImageResource(R.drawable.txt_upgrade_kare);
        } else {
            imgupgrade.setImageResource(R.drawable.upgrade_kare_hi);
        }
        // These string resources go through Html.fromHtml, so any markup in them is rendered in
        // the buttons and titles.
        btnupgrade.setText(Html.fromHtml(getString(R.string.upgrade_kre), Html.FROM_HTML_MODE_COMPACT));
        btn7daytrail.setText(Html.fromHtml(getString(R.string.upgrade_kre_7daytrail), Html.FROM_HTML_MODE_COMPACT));
        account.setText(Html.fromHtml(getString(R.string.account_upgrade), Html.FROM_HTML_MODE_COMPACT));
        firstTitle.setText(Html.fromHtml(getString(R.string.coming_garbhsanskar), Html.FROM_HTML_MODE_COMPACT));
        btnwatchdemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnupgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The dialog is dismissed before navigating so its window does not outlive the
                // finishing activity.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(new Intent(FreeUserDashboard.this, NewPaymentPricing.class));
                finish();
            }
        });
        btncontinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (Session.getInstance(this).getTrialStatus().equals("yes")) {
            btn7daytrail.setVisibility(View.GONE);
        } else {
            btn7daytrail.setVisibility(View.GONE);
        }
        btn7daytrail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Full-screen list of mantra videos with an optional cover banner. Tapping row i opens
     * JWPlayerVadikMantra with that row's videoUrl and finishes this activity. The OK button only
     * dismisses the popup.
     */
    public final void showVadicMantraDialog(ArrayList<GarbhInsideMusicMantraModel> mantraList, String coverImage) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.vadic_mantra_pop_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        Button btnok = (Button) dialog.findViewById(R.id.yes);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycle_vadic);
        ImageView coverImg = (ImageView) dialog.findViewById(R.id.cover_img);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);
        // An empty coverImage hides both the banner and its spinner instead of starting a load.
        if (!coverImage.isEmpty() && !coverImage.equals("")) {
            coverImg.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // The spinner is shown before loading, and the listener hides it on success and on
            // failure alike. Returning false lets Glide still put the image, or its failure
            // placeholder, into the target.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(coverImage).apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            requestBuilder.into(coverImg);
        } else {
            coverImg.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new VadicMantraAdapter(this, mantraList));
        // The tapped index is used directly as an index into mantraList, which is the same list
        // given to the adapter.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public final void onItemClick(int i) {
                Intent intent = new Intent(FreeUserDashboard.this, JWPlayerVadikMantra.class);
                AppUtils.appendToIntent(new StringBuilder(""), mantraList.get(i).videoUrl, intent, "videourl");
                startActivity(intent);
                finish();
            }
        }));
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Ticks once a second on countdownHandler and writes the time left until startTime into
     * txtday, txthours, txtminutes and txtseconds. Each tick reposts itself first, so a parsing
     * exception still leaves the next tick scheduled. Once the current time is after startTime, it
     * removes countdownRunnable.
     */
    public final void startExplainerCountdown(String startTime) {
        countdownRunnable = new Runnable() {
            @Override
            public final void run() {
                try {
                    countdownHandler.postDelayed(this, 1000L);
                    // The device clock is formatted as UTC+5:30 wall time and parsed back with the
                    // default-zone format. Both dates therefore share one zone, and startTime is
                    // effectively read as UTC+5:30 local time whatever the device's zone.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date eventDate = format.parse(startTime);
                    Date time = Calendar.getInstance().getTime();
                    DateFormat istFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    istFormat.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                    Date currentDate = format.parse(istFormat.format(time));
                    if (!currentDate.after(eventDate)) {
                        // Worked example: a diff of 93,784,000 ms gives days 1, hours 26 % 24 = 2,
                        // minutes 1563 % 60 = 3 and seconds 93784 % 60 = 4, shown as 01 02 03 04.
                        long diff = eventDate.getTime() - currentDate.getTime();
                        long days = diff / 86400000L;
                        long hours = diff / 3600000L % 24L;
                        long minutes = diff / 60000L % 60L;
                        long seconds = diff / 1000L % 60L;
                        txtday.setText(String.format("%02d", days));
                        txthours.setText(String.format("%02d", hours));
                        txtminutes.setText(String.format("%02d", minutes));
                        txtseconds.setText(String.format("%02d", seconds));
                        // Both strings have whole-second precision, so diff is a multiple of 1000
                        // and all four parts are zero only when diff is 0. That tick switches to
                        // the live banner and restarts the activity with its own intent, so the
                        // dashboard reloads in its live state.
                        if (days == 0L && hours == 0L && minutes == 0L && seconds == 0L) {
                            explainer_live.setVisibility(View.VISIBLE);
                            explaytimer.setVisibility(View.GONE);
                            explainer_offer.setVisibility(View.GONE);
                            blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                            txtlive.setAnimation(blinkAnimation);
                            circle.setAnimation(blinkAnimation);
                            Intent intent = getIntent();
                            finish();
                            startActivity(intent);
                        }
                    } else {
                        countdownHandler.removeCallbacks(countdownRunnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A delay of 0 runs the first tick as soon as the main thread is free, so the labels fill
        // in without a one-second blank.
        countdownHandler.postDelayed(countdownRunnable, 0L);
    }

    /**
     * The same once-a-second countdown as startExplainerCountdown, but toward endTime and into the
     * second set of labels, with no action at zero. It stops rescheduling once the current time
     * passes endTime. It reuses countdownHandler and the countdownRunnable field, replacing any
     * tick reference stored there.
     */
    public final void startOfferCountdown(String endTime) {
        countdownRunnable = new Runnable() {
            @Override
            public final void run() {
                try {
                    countdownHandler.postDelayed(this, 1000L);
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date eventDate = format.parse(endTime);
                    Date time = Calendar.getInstance().getTime();
                    DateFormat istFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    istFormat.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                    // Same zone handling as the explainer countdown: endTime is read as UTC+5:30
                    // wall time.
                    Date currentDate = format.parse(istFormat.format(time));
                    if (!currentDate.after(eventDate)) {
                        long diff = eventDate.getTime() - currentDate.getTime();
                        long days = diff / 86400000L;
                        long hours = diff / 3600000L % 24L;
                        long minutes = diff / 60000L % 60L;
                        long seconds = diff / 1000L % 60L;
                        txtday2.setText(String.format("%02d", days));
                        txthours2.setText(String.format("%02d", hours));
                        txtminutes2.setText(String.format("%02d", minutes));
                        txtseconds2.setText(String.format("%02d", seconds));
                    } else {
                        countdownHandler.removeCallbacks(countdownRunnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        countdownHandler.postDelayed(countdownRunnable, 0L);
    }

    /**
     * Form for both parents' birth date and time, each with a not-sure switch and an info icon.
     * Picked values go into motherDob, motherTob, fatherDob and fatherTob. OK posts all eight
     * values with the session user id to parentsBirthDetailUrl, but only when the four date and
     * time strings are non-empty; otherwise a centered toast asks for the details.
     */
    public final void showMotherFatherDobDialog() {
        Dialog dialogedit = new Dialog(this);
        dialogedit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogedit.setContentView(R.layout.date_update_pop_layout);
        dialogedit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialogedit.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialogedit.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        Button btnok = (Button) dialogedit.findViewById(R.id.yes);
        RelativeLayout clouse = (RelativeLayout) dialogedit.findViewById(R.id.close_img);

        TextView Edt_user_dob_isht = (TextView) dialogedit.findViewById(R.id.Edt_user_dob_isht);
        TextView Edt_user_timeofbirth = (TextView) dialogedit.findViewById(R.id.Edt_user_timeofbirth);
        TextView Edt_userhusband_dob = (TextView) dialogedit.findViewById(R.id.Edt_userhusband_dob);
        TextView Edt_userhasband_timeofbirth = (TextView) dialogedit.findViewById(R.id.Edt_userhasband_timeofbirth);

        ImageView swonoff_info1 = (ImageView) dialogedit.findViewById(R.id.swonoff_info1);
        ImageView swonoff_info2 = (ImageView) dialogedit.findViewById(R.id.swonoff_info2);
        ImageView swonoff_info3 = (ImageView) dialogedit.findViewById(R.id.swonoff_info3);
        ImageView swonoff_info4 = (ImageView) dialogedit.findViewById(R.id.swonoff_info4);

        SwitchCompat swOnOff1 = (SwitchCompat) dialogedit.findViewById(R.id.swOnOff1);
        SwitchCompat swOnOff2 = (SwitchCompat) dialogedit.findViewById(R.id.swOnOff2);
        SwitchCompat swOnOff3 = (SwitchCompat) dialogedit.findViewById(R.id.swOnOff3);
        SwitchCompat swOnOff4 = (SwitchCompat) dialogedit.findViewById(R.id.swOnOff4);

        // Each switch writes its own status field on every change. A switch that is never touched
        // leaves its field at whatever value it held before.
        swOnOff1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    motherDobStatus = "Y";
                } else {
                    motherDobStatus = "N";
                }
            }
        });
        swOnOff2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    motherTobStatus = "Y";
                } else {
                    motherTobStatus = "N";
                }
            }
        });
        swOnOff3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    fatherDobStatus = "Y";
                } else {
                    fatherDobStatus = "N";
                }
            }
        });
        swOnOff4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    fatherTobStatus = "Y";
                } else {
                    fatherTobStatus = "N";
                }
            }
        });

        clouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogedit.dismiss();
            }
        });

        // All four info icons open the same not-sure explanation on top of this popup.
        swonoff_info1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotSureDialog();
            }
        });
        swonoff_info2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotSureDialog();
            }
        });
        swonoff_info3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotSureDialog();
            }
        });
        swonoff_info4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotSureDialog();
            }
        });

        Edt_user_dob_isht.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cldr = Calendar.getInstance();
                pickerYear = cldr.get(Calendar.YEAR);
                pickerMonth = cldr.get(Calendar.MONTH);
                pickerDay = cldr.get(Calendar.DAY_OF_MONTH);

                // The picker opens on today. The stored value uses monthOfYear + 1 because
                // DatePicker months start at 0, while the label shows zero-padded dd-MM-yyyy.
                datePickerDialog = new DatePickerDialog(FreeUserDashboard.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                motherDob = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                Edt_user_dob_isht.setText(String.format(Locale.US, "%02d-%02d-%d", dayOfMonth,
                                        monthOfYear + 1, year));
                            }
                        }, pickerYear, pickerMonth, pickerDay);
                // Capping the picker at the current instant blocks birth dates in the future.
                datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                datePickerDialog.show();
            }
        });
        Edt_userhusband_dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cldr = Calendar.getInstance();
                pickerYear = cldr.get(Calendar.YEAR);
                pickerMonth = cldr.get(Calendar.MONTH);
                pickerDay = cldr.get(Calendar.DAY_OF_MONTH);

                datePickerDialog = new DatePickerDialog(FreeUserDashboard.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                fatherDob = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                Edt_userhusband_dob.setText(String.format(Locale.US, "%02d-%02d-%d", dayOfMonth,
                                        monthOfYear + 1, year));
                            }
                        }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                datePickerDialog.show();
            }
        });

        Edt_user_timeofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The false argument selects the 12-hour picker face, but hourOfDay is still 0 to
                // 23 and neither part is zero padded, so 14:07 is stored and shown as 14:7.
                new TimePickerDialog(FreeUserDashboard.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                        motherTob = hourOfDay + ":" + minute;
                        Edt_user_timeofbirth.setText(motherTob);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
            }
        });

        Edt_userhasband_timeofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new TimePickerDialog(FreeUserDashboard.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                        fatherTob = hourOfDay + ":" + minute;
                        Edt_userhasband_timeofbirth.setText(fatherTob);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
            }
        });

        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the four date and time strings are checked. The switch statuses are not, so
                // a switch that was never toggled sends an empty status.
                if (!motherDob.equals("") && !motherTob.equals("") && !fatherDob.equals("") && !fatherTob.equals("")) {
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String status = response.getString("status");
                                String message = response.getString("message");
                                if (status.equals("true")) {
                                    // On any status other than "true" the popup stays open. The
                                    // server message is toasted either way.
                                    dialogedit.dismiss();
                                }
                                Toast.makeText(FreeUserDashboard.this, "" + message, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            error.printStackTrace();
                        }
                    };
                    volleyService = new VolleyService(resultCallback, FreeUserDashboard.this);
                    JSONObject obj = null;
                    try {
                        // The request uses the user id stored in the Session, like the guruji
                        // list, rather than the userId field.
                        String sessionUserId = Session.getInstance(FreeUserDashboard.this).getUserId();
                        obj = new JSONObject();
                        obj.put("user_id", sessionUserId);
                        obj.put("mother_dob", motherDob);
                        obj.put("mother_tob", motherTob);
                        obj.put("father_dob", fatherDob);
                        obj.put("father_tob", fatherTob);
                        obj.put("mother_dob_status", motherDobStatus);
                        obj.put("mother_tob_status", motherTobStatus);
                        obj.put("father_dob_status", fatherDobStatus);
                        obj.put("father_tob_status", fatherTobStatus);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.parentsBirthDetailUrl, obj);
                } else {
                    // appContext is the application context set in onCreate, so this toast does
                    // not depend on the dialog's window.
                    Toast toast = Toast.makeText(appContext, R.string.txtfilldetails, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
    }

    /**
     * Posts the user id and one sanskar course id to balSanskarDetailUrl. Each section tap
     * installs a handler that keeps the returned video id and URL.
     */
    public final void fetchBalSanskarDetail(String id) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
            obj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.balSanskarDetailUrl, obj);
    }

    /**
     * Posts the user id to balSanskarListUrl. Both callers install a handler that refills
     * balSanskarList and selects the bal sanskar tab.
     */
    public final void fetchBalSanskarList() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.balSanskarListUrl, obj);
    }

    /**
     * Posts a topic id to preconceiveQuestionUrl. The reading-tap handlers turn a "true" reply
     * into showPreconceiveDetailDialog.
     */
    public final void fetchPreconceiveQuestion(String questionId) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
            obj.put("question_id", questionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.preconceiveQuestionUrl, obj);
    }

    /**
     * Applies the freeDashboardUrl reply, but only when the status is "success"; any other status
     * toasts the message. In order, it sets up the explainer block and stores the planning month,
     * popup flag, support contacts, membership type and notification count. It then picks the
     * starting tab, fills the course strip and live slider, uploads stored video-tracking rows,
     * and sets up the vjs and vadic mantra entries. A missing key throws a JSONException that
     * skips every later step and is only logged.
     */
    public final void loadDashboardData(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                // New lists on each load, so a second call replaces the earlier entries.
                courseList = new ArrayList<>();
                courseList.clear();
                liveList = new ArrayList<>();
                liveList.clear();
                vjsVideoStatus = response.getString("vjs_video_status");
                planningMonth = response.getString("planning_month_of_preg");
                String expImage = response.getString("exp_img");
                response.getString("vjs_image");
                courseStatus = response.getString("course_status");
                timerStatus = response.getString("timer");
                String offerTimer = response.getString("offer_timer");
                String offerImage = response.getString("offer_img");
                lockMessage = response.getString("lock_msg");
                webUrl = response.getString("web_url");
                // Explainer block. With courseStatus "yes", the timer layout shows and timerStatus
                // picks one of three cases: live, expired (offer countdown with a details button),
                // or a start time to count down to. An empty timerStatus leaves the timer layout
                // visible without starting any countdown.
                if (courseStatus.equals("yes")) {
                    laywrs.setVisibility(View.GONE);
                    laywrsbefore.setVisibility(View.VISIBLE);
                    explaytimer.setVisibility(View.VISIBLE);
                    explainer_live.setVisibility(View.GONE);
                    if (!timerStatus.equals("")) {
                        if (timerStatus.equals("live")) {
                            explainer_live.setVisibility(View.VISIBLE);
                            explaytimer.setVisibility(View.GONE);
                            explainer_offer.setVisibility(View.GONE);
                            // The blink animation marks the session as running on both the label
                            // and the dot.
                            Animation animation = blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.blink);
                            txtlive.setAnimation(animation);
                            circle.setAnimation(blinkAnimation);
                        } else if (timerStatus.equals("expired")) {
                            explainer_live.setVisibility(View.GONE);
                            explaytimer.setVisibility(View.GONE);
                            explainer_offer.setVisibility(View.VISIBLE);
                            // offer_timer is the end time for the offer countdown, in the same
                            // yyyy-MM-dd HH:mm:ss form.
                            startOfferCountdown(offerTimer);
                            // The button text is set in code per language rather than taken from
                            // resources.
                            if (language.equals("EN")) {
                                txtwrsbtnbefore.setText("View Details");
                            } else {
                                txtwrsbtnbefore.setText("विवरण देखें");
                            }
                            // An empty offer_img hides the offer banner rather than starting a
                            // load.
                            if (!offerImage.isEmpty() && !offerImage.equals("")) {
                                offer_img.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(offerImage).apply(RequestOptions.centerCropTransform())
                                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                                requestBuilder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(offer_img);
                            } else {
                                offer_img.setVisibility(View.GONE);
                            }
                        } else {
                            // The language picks which of the two starting-soon banners is
                            // visible.
                            if (language.equals("EN")) {
                                layexpstarten.setVisibility(View.VISIBLE);
                                layexpstarthi.setVisibility(View.GONE);
                            } else {
                                layexpstarthi.setVisibility(View.VISIBLE);
                                layexpstarten.setVisibility(View.GONE);
                            }
                            explaytimer.setVisibility(View.VISIBLE);
                            explainer_live.setVisibility(View.GONE);
                            explainer_offer.setVisibility(View.GONE);
                            laybglivebefore.setVisibility(View.GONE);
                            // In this branch timerStatus carries the session start time rather
                            // than a state word.
                            startExplainerCountdown(timerStatus);
                        }
                    }
                } else {
                    // Without the course, laywrs shows the exp_img banner with its own spinner,
                    // following the same empty-check pattern.
                    laywrsbefore.setVisibility(View.GONE);
                    laywrs.setVisibility(View.VISIBLE);
                    if (!expImage.isEmpty() && !expImage.equals("")) {
                        imggarbhotsavhi.setVisibility(View.VISIBLE);
                        progresswrs.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(expImage).apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        requestBuilder.listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progresswrs.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progresswrs.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        requestBuilder.into(imggarbhotsavhi);
                    } else {
                        imggarbhotsavhi.setVisibility(View.GONE);
                        progresswrs.setVisibility(View.GONE);
                    }
                }
                String month = planningMonth;
                // A blank value or the literal text null (Android's getString returns JSON null as
                // "null") stores the default planning month 2. The navigation header reads this
                // preference later.
                if (month != null && !month.trim().equals("null") && planningMonth.trim().length() > 0) {
                    SessionManagerPref pref = Session.getInstance(this);
                    String planMonth = planningMonth;
                    SharedPreferences.Editor monthEditor = pref.editor;
                    monthEditor.putString("planning_month", planMonth);
                    monthEditor.commit();
                } else {
                    SharedPreferences.Editor monthEditor = Session.getInstance(this).editor;
                    monthEditor.putString("planning_month", "2");
                    monthEditor.commit();
                }
                vaidikMantraBaby = response.getString("vaidik_mantra_baby");
                JSONObject jsonObject = response.getJSONObject("data");
                // garbhmitra_popup_show is stored under the show_otp preference key; commit writes
                // it before the method continues.
                String garbhmitraPopupShow = jsonObject.getString("garbhmitra_popup_show");
                SharedPreferences.Editor editor = Session.getInstance(this).editor;
                editor.putString("show_otp", garbhmitraPopupShow);
                editor.commit();
                // Support number, support email and membership type are pushed into the Session on
                // every successful load.
                Session.getInstance(this).setSupportNo(jsonObject.getString("subs_no"));
                Session.getInstance(this).setSupportEmail(jsonObject.getString("subs_email"));
                Session.getInstance(this).setUserType(response.getString("membership_type"));
                // motherName and profilePic are kept in fields for refreshNavigationHeader, which
                // falls back to defaults while they are empty.
                motherName = jsonObject.getString("mother_name");
                profilePic = jsonObject.getString("profile_pic");
                String mother_img = jsonObject.getString("mother_img");
                String baby_img = jsonObject.getString("baby_img");
                String mentoring_image = jsonObject.getString("mentoring_img");
                String lets_smile_image = jsonObject.getString("lets_smile_img");
                String library_image = jsonObject.getString("library_img");
                String award_image = jsonObject.getString("award_img");
                String testimonial_image = jsonObject.getString("testimonial_img");
                String team_image = jsonObject.getString("team_img");
                String musicimg = jsonObject.getString("music_img");
                String brainopedia_image = jsonObject.getString("brainopedia_img");
                String simntoyan_image = jsonObject.getString("seemantonayan_image");
                gifImageUrl = response.getString("gif_img");
                // The gif banner loads as an animated GIF without an emptiness check or spinner,
                // unlike the other banners.
                RequestBuilder gifBuilder = Glide.with(this).asGif();
                gifBuilder.load(gifImageUrl);
                gifBuilder.into(freewrsimg);
                // Pattern for each banner below: a non-empty URL shows the image and its spinner
                // and loads through Glide, whose listener hides the spinner on both success and
                // failure; an empty URL hides both views. Most add center-crop and full disk
                // caching, while the music, mother and baby images load with Glide's defaults.
                if (!simntoyan_image.isEmpty() && !simntoyan_image.equals("")) {
                    img_simntoyan.setVisibility(View.VISIBLE);
                    progresssimntoyan.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder1 = Glide.with(this).load(simntoyan_image).apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestBuilder1.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progresssimntoyan.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progresssimntoyan.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder1.into(img_simntoyan);
                } else {
                    img_simntoyan.setVisibility(View.GONE);
                    progresssimntoyan.setVisibility(View.GONE);
                }
                // Brainopedia banner. The entry itself is locked, since tapping laybrainopedia
                // opens the upgrade popup.
                if (!brainopedia_image.isEmpty() && !brainopedia_image.equals("")) {
                    image_brainopedia.setVisibility(View.VISIBLE);
                    progressbrainopedia.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder1 = Glide.with(this).load(brainopedia_image).apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestBuilder1.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressbrainopedia.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressbrainopedia.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder1.into(image_brainopedia);
                } else {
                    image_brainopedia.setVisibility(View.GONE);
                    progressbrainopedia.setVisibility(View.GONE);
                }
                // The same count goes to the top badge, the bottom badge and the Session.
                String notificationCount = jsonObject.getString("notification_count");
                txtnotificationcount.setText("" + notificationCount);
                txtnotificationcountbottom.setText("" + notificationCount);
                Session.getInstance(this).setNotificationCount("" + notificationCount);
                String kundliStatus = jsonObject.getString("kundli_status");
                preconceiveStatus = jsonObject.getString("preconceive_status");
                String baalSanskarStatus = jsonObject.getString("baalSanskar_status");
                // Starting tab: preconceive_status Y selects the pre-conceive tab and shows its
                // premium badge, even on a balsankar launch. Otherwise, pregnancy_status_new "no"
                // also selects it and any other value runs loadTabState. In both of those cases a
                // balsankar launch keeps the bal sanskar tab already chosen in onCreate.
                if (preconceiveStatus.equals("Y")) {
                    prebtntxt.setVisibility(View.GONE);
                    premiumtab1.setVisibility(View.VISIBLE);
                    loadPreconceiveTab();
                } else {
                    premiumtab1.setVisibility(View.GONE);
                    if (jsonObject.getString("pregnancy_status_new").equalsIgnoreCase("no")) {
                        if (!balSankarFrom.equals("balsankar")) {
                            loadPreconceiveTab();
                        }
                    } else if (!balSankarFrom.equals("balsankar")) {
                        loadTabState();
                    }
                }
                // The premium badges for the bal sanskar tab (5) and kundli tab (4) follow their
                // own Y flags.
                if (baalSanskarStatus.equals("Y")) {
                    premiumtab5.setVisibility(View.VISIBLE);
                } else {
                    premiumtab5.setVisibility(View.GONE);
                }
                if (kundliStatus.equals("Y")) {
                    premiumtab4.setVisibility(View.VISIBLE);
                } else {
                    premiumtab4.setVisibility(View.GONE);
                }
                // Each course row becomes a CourseModel holding its id, image, total and type.
                JSONArray courses = jsonObject.getJSONArray("course");
                for (int i = 0; i < courses.length(); i++) {
                    CourseModel model = new CourseModel();
                    model.setCourseId(courses.getJSONObject(i).getString("id"));
                    model.setCourseImage(courses.getJSONObject(i).getString("course_img"));
                    model.initDefaults();
                    model.setTotal(courses.getJSONObject(i).getString("total"));
                    model.setCourseType(courses.getJSONObject(i).getString("course_type"));
                    courseList.add(model);
                }
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the course strip scrolls
                // sideways and the arrow buttons step through it.
                courseLayoutManager = new LinearLayoutManager(this, 0, false);
                RecyclerView.Adapter<HomeCourseFreeAdapter.MyViewHolder> courseAdapter = new HomeCourseFreeAdapter(this, courseList);
                course_recycleview.setAdapter(courseAdapter);
                course_recycleview.setLayoutManager(courseLayoutManager);
                courseAdapter.notifyDataSetChanged();
                // The music banner loads with Glide's defaults, without center-crop or disk-cache
                // options.
                if (!musicimg.isEmpty() && !musicimg.equals("")) {
                    img_music.setVisibility(View.VISIBLE);
                    progressmusic.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(musicimg);
                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressmusic.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressmusic.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder.into(img_music);
                } else {
                    img_music.setVisibility(View.GONE);
                    progressmusic.setVisibility(View.GONE);
                }
                // The mother and baby images share the plain-load form; each has its own spinner.
                if (!mother_img.isEmpty() && !mother_img.equals("")) {
                    img_m1.setVisibility(View.VISIBLE);
                    progressBarabout1.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(mother_img);
                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBarabout1.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                    RequestBuilder<Drawable> requestBuilder2 = Glide.with(this).load(baby_img);
                    requestBuilder2.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBarabout2.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBarabout2.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder2.into(img_m2);
                } else {
                    img_m2.setVisibility(View.GONE);
                    progressBarabout2.setVisibility(View.GONE);
                }
                // Mentoring banner. The entry is locked, since tapping laymentoring opens the
                // upgrade popup.
                if (!mentoring_image.isEmpty() && !mentoring_image.equals("")) {
                    img_mentoring.setVisibility(View.VISIBLE);
                    progressmentoring.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder3 = Glide.with(this).load(mentoring_image).apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestBuilder3.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressmentoring.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressmentoring.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder3.into(img_mentoring);
                } else {
                    img_mentoring.setVisibility(View.GONE);
                    progressmentoring.setVisibility(View.GONE);
                }
                // Lets-smile banner, also locked behind the upgrade popup.
                if (!lets_smile_image.isEmpty() && !lets_smile_image.equals("")) {
                    image_letsmile.setVisibility(View.VISIBLE);
                    progressletsmile.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder3 = Glide.with(this).load(lets_smile_image).apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestBuilder3.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressletsmile.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressletsmile.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder3.into(image_letsmile);
                } else {
                    image_letsmile.setVisibility(View.GONE);
                    progressletsmile.setVisibility(View.GONE);
                }
                // Library banner. Tapping laylibarary opens StoryListActivity.
                if (!library_image.isEmpty() && !library_image.equals("")) {
                    image_library.setVisibility(View.VISIBLE);
                    progresslibrary.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder5 = Glide.with(this).load(library_image).apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestBuilder5.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progresslibrary.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progresslibrary.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder5.into(image_library);
                } else {
                    image_library.setVisibility(View.GONE);
                    progresslibrary.setVisibility(View.GONE);
                }
                // Award banner. Tapping layawardfree opens the awards screen and finishes this
                // one.
                if (!award_image.isEmpty() && !award_image.equals("")) {
                    image_award.setVisibility(View.VISIBLE);
                    progressaward.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder4 = Glide.with(this).load(award_image).apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestBuilder4.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressaward.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressaward.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder4.into(image_award);
                } else {
                    image_award.setVisibility(View.GONE);
                    progressaward.setVisibility(View.GONE);
                }
                // The testimonial image goes into image_expkc.
                if (!testimonial_image.isEmpty() && !testimonial_image.equals("")) {
                    image_expkc.setVisibility(View.VISIBLE);
                    progressimage_expkc.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder4 = Glide.with(this).load(testimonial_image).apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestBuilder4.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressimage_expkc.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressimage_expkc.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder4.into(image_expkc);
                } else {
                    image_expkc.setVisibility(View.GONE);
                    progressimage_expkc.setVisibility(View.GONE);
                }
                // Team banner, shown with its own spinner.
                if (!team_image.isEmpty() && !team_image.equals("")) {
                    imgteam.setVisibility(View.VISIBLE);
                    progressteam.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder4 = Glide.with(this).load(team_image).apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    requestBuilder4.listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressteam.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressteam.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    requestBuilder4.into(imgteam);
                } else {
                    imgteam.setVisibility(View.GONE);
                    progressteam.setVisibility(View.GONE);
                }
                // Only each live's cover_image is kept, stored through setLiveUrl.
                JSONArray upcomingLives = jsonObject.getJSONArray("upcoming_lives");
                for (int i = 0; i < upcomingLives.length(); i++) {
                    LiveModel model = new LiveModel();
                    model.setLiveUrl(upcomingLives.getJSONObject(i).getString("cover_image"));
                    liveList.add(model);
                }
                // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's
                // own size, so it can skip a full re-layout.
                course_recycleview_upcoming.setHasFixedSize(true);
                upcomingLayoutManager = new LinearLayoutManager(this, 0, false);
                HomeLiveSliderAdapter sliderAdapter = new HomeLiveSliderAdapter(this, liveList);
                course_recycleview_upcoming.setAdapter(sliderAdapter);
                course_recycleview_upcoming.setLayoutManager(upcomingLayoutManager);
                // Auto-scrolls the upcoming live slider every 2.8 seconds, wrapping back to the start
                sliderHandler = new Handler(Looper.getMainLooper());
                // Worked example: if adapter.getItemCount() returns 3, the values passed are 1, 2, 0; then
                // 1, 2, 0 repeat. If adapter.getItemCount() returns
                // 0, the first run fails the check and stops reposting.
                sliderHandler.postDelayed(sliderRunnable = new Runnable() {
                    public int position = 0;

                    @Override
                    public final void run() {
                        int current = this.position;
                        HomeLiveSliderAdapter adapter = sliderAdapter;
                        // After the last index, the position wraps to -1 so the pre-increment
                        // below scrolls back to item 0.
                        if (current == adapter.getItemCount() - 1) {
                            this.position = -1;
                        }
                        if (this.position < adapter.getItemCount()) {
                            course_recycleview_upcoming.smoothScrollToPosition(++this.position);
                            sliderHandler.postDelayed(this, 2800L);
                        }
                    }
                }, 2800L);
                // A non-zero hasVideoTracks means stored rows exist. Each row is uploaded by its
                // own request.
                if (databaseHelper.hasVideoTracks() != 0) {
                    ArrayList<VideoTracking> trackingList = databaseHelper.listVideoTracks();
                    for (int i = 0; i < trackingList.size(); i++) {
                        String trackUserId = trackingList.get(i).getUserId();
                        String episodeId = trackingList.get(i).getEpisodeId();
                        String day = trackingList.get(i).getDay();
                        String pregnancyMonth = trackingList.get(i).getPregnancyMonth();
                        String contentId = trackingList.get(i).getContentId();
                        String jwMediaId = trackingList.get(i).getJwMediaId();
                        String startTime = trackingList.get(i).getStartTime();
                        String endTime = trackingList.get(i).getEndTime();
                        String jwPlayTime = trackingList.get(i).getJwPlayTime();
                        String mediaName = trackingList.get(i).getMediaName();
                        String userPlayTime = trackingList.get(i).getUserPlayTime();
                        String videoLength = trackingList.get(i).getVideoLength();
                        // Binding the row id here, before sendVideoTracking builds its
                        // VolleyService, ties each upload to the handler that deletes that row.
                        prepareTrackingCallback(trackingList.get(i).id);
                        sendVideoTracking(trackUserId, episodeId, day, pregnancyMonth, contentId, jwMediaId, startTime,
                                endTime, jwPlayTime, mediaName, userPlayTime, videoLength);
                    }
                }
                if (vjsVideoStatus.equals("yes")) {
                    SharedPreferences.Editor vjsEditor = Session.getInstance(this).editor;
                    vjsEditor.putString("show_vjs", "y");
                    vjsEditor.commit();
                    blikimg.setVisibility(View.GONE);
                } else {
                    SharedPreferences.Editor vjsEditor = Session.getInstance(this).editor;
                    vjsEditor.putString("show_vjs", "");
                    vjsEditor.commit();
                    Glide.with(this).load(R.drawable.vjs_new2).into(blikimg);
                }
                // The mantra entry gets a background that depends on the language. A splash launch
                // with network also fetches the mantra list and opens its popup at once; other
                // launches wait for a txt_matra tap.
                if (vaidikMantraBaby.equals("Y")) {
                    txt_matra.setVisibility(View.VISIBLE);
                    if (language.equals("EN")) {
                        txt_matra.setBackgroundResource(R.drawable.vadic_mantra_en);
                    } else {
                        txt_matra.setBackgroundResource(R.drawable.vadic_mantra_hi);
                    }
                    if (launchIntent.hasExtra("from") && launchIntent.getStringExtra("from").equals("splash")
                            && NetworkConnection.isConnected(this)) {
                        resultCallback = new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    if (response.getString("status").equals("true")) {
                                        JSONObject data = response.getJSONObject("data");
                                        JSONArray mantras = data.getJSONArray("course");
                                        ArrayList<GarbhInsideMusicMantraModel> mantraList = new ArrayList<>();
                                        for (int i = 0; i < mantras.length(); i++) {
                                            GarbhInsideMusicMantraModel mantraModel = new GarbhInsideMusicMantraModel();
                                            mantraModel.videoUrl = mantras.getJSONObject(i).getString("baby_vadic_mantra_video_url");
                                            mantraList.add(mantraModel);
                                        }
                                        showVadicMantraDialog(mantraList, data.getString("baby_vadic_mantra_banner_img_mobile"));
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
                        apiVadicCall();
                    }
                } else {
                    txt_matra.setVisibility(View.GONE);
                }
            } else {
                // Any status other than "success" only toasts the server message. The screen keeps
                // its layout defaults.
                Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the user id to vadicMantraUrl. All three callers install a handler that builds the
     * mantra list from data.course and opens showVadicMantraDialog on a "true" reply.
     */
    public final void apiVadicCall() {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.vadicMantraUrl, obj);
    }

    /**
     * Installs a handler tied to one video_track row id. It must run right before
     * sendVideoTracking so that request takes this handler. Errors are only logged, and the row
     * stays.
     */
    public final void prepareTrackingCallback(String rowId) {
        resultCallback = new IResult() {
            @Override
            public final void onError(VolleyError error) {
                error.printStackTrace();
            }

            @Override
            public final void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    // On "success" only the row just sent is deleted.
                    // Any other status toasts the server message and leaves the stored row for
                    // the next dashboard load.
                    if (status.equals("success")) {
                        databaseHelper.getWritableDatabase().delete("video_track", "id = ?", new String[]{rowId});
                    } else {
                        Toast.makeText(FreeUserDashboard.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Opens the drawer, which fires onDrawerOpened and its navigation-menu request, then fills the
     * header. The header gets the profile picture or a default icon, the mother name from the
     * dashboard or else from the Session, and the planning_month preference after the
     * txt_pmonth_free label.
     */
    public final void refreshNavigationHeader() {
        drawerLayout.open();
        navMotherName = (TextView) navigationView.findViewById(R.id.navmothername);
        navPregnancyMonth = (TextView) navigationView.findViewById(R.id.navpregencymonth);
        navProfileImage = (CircleImageView) navigationView.findViewById(R.id.profileimg);
        // An empty profilePic, as before any dashboard load, shows the bundled default icon.
        if (profilePic.equals("")) {
            navProfileImage.setImageResource(R.drawable.ic_main_page_menu_icon_1);
        } else {
            Glide.with(this).load(profilePic).into(navProfileImage);
        }
        String name;
        if (!motherName.equals("") && !motherName.isEmpty() && (name = motherName) != null && !name.equals(null)) {
            AppUtils.appendToView(new StringBuilder(""), motherName, navMotherName);
        } else {
            // Falls back to the name stored in the Session when the dashboard has not supplied
            // one.
            String userName = Session.getInstance(this).getMotherName();
            navMotherName.setText("" + userName);
        }
        // Empty when no dashboard load has stored planning_month yet, in which case only the label
        // shows.
        String monthPlan = Session.getInstance(this).prefs.getString("planning_month", "");
        navPregnancyMonth.setText(getResources().getString(R.string.txt_pmonth_free) + " " + monthPlan);
    }

    /**
     * Starts a VIEW intent for url only when some installed activity can handle it, so a URL
     * nothing can open is ignored instead of throwing ActivityNotFoundException.
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, uri);
        if (openUrlIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(openUrlIntent);
        }
    }

    /**
     * Back first closes an open start drawer. Otherwise it asks for confirmation; Yes finishes
     * this activity and every activity below it with the same affinity, and No lets the dialog
     * close itself.
     */
    @Override
    public final void onBackPressed() {
        boolean slideOpen = drawerLayout.isDrawerOpen(GravityCompat.START);

        if (slideOpen) {
            drawerLayout.closeDrawers();
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage("Are you sure you want to exit the application?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            Activity activity = FreeUserDashboard.this;
                            ActivityCompat.finishAffinity(activity);
                            activity.finish();
                        }
                    });
            alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Do nothing.
                }
            });
            alert.show();
        }
    }

    /**
     * Single dispatcher for the views registered in onCreate, keyed by view id. Plain navigation
     * either uses AppUtils.switchToFreeDashboard with fade animations or starts the target and
     * finishes this activity. Other cases switch tabs, open or close bal sanskar sections, or
     * install a resultCallback and then send a request. Ids without a case reach default and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aboutteam:
                AppUtils.switchToFreeDashboard(this, TeamDetailActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.btnfeature:
                AppUtils.switchToFreeDashboard(this, FeaturesActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.btngs:
                AppUtils.switchToFreeDashboard(this, FreeGsCourseList.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.btnteam:
                AppUtils.switchToFreeDashboard(this, TeamDetailActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.btnvjs:
                AppUtils.switchToFreeDashboard(this, VjsVideoListActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.experiences:
                AppUtils.switchToFreeDashboard(this, ExperienceOfBelsaLixUser.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.icon2:
                AppUtils.switchToFreeDashboard(this, FreeGsCourseList.class, R.anim.fadein, R.anim.fadeout);
                break;
            // The kundli entries start their screen and finish this one without a transition
            // animation.
            case R.id.kundlitabview1:
                startActivity(new Intent(this, KundliDetailsActivity.class));
                finish();
                break;
            case R.id.kundlitabview4:
                startActivity(new Intent(this, KundliRegistrationForm.class));
                finish();
                break;
            // These start their screen, apply the fade transition and finish this activity, so
            // Back does not return here.
            case R.id.layactivity1:
                startActivity(new Intent(this, ImportanceofPregencyMother.class));
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            case R.id.layactivity2:
                startActivity(new Intent(this, ImportanceofthisMonthBaby.class));
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            // The sections form an accordion. Opening one fetches its detail when the course list
            // is non-empty and shows the pricing badge. It expands by hiding its own box and
            // arrow, and any other open section goes back to its box and arrow. Annprashan reads
            // list index 3.
            case R.id.layannprashan:
                if (balSanskarList.size() != 0) {
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                if (response.getString("status").equals("success")) {
                                    JSONObject data = response.getJSONObject("data");
                                    balSanskarVideoUrl = data.getString("video_url");
                                    balSanskarVideoId = data.getString("id");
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
                    fetchBalSanskarDetail(balSanskarList.get(3).id);
                    price_bal_sanskar1.setVisibility(View.VISIBLE);
                }
                layshowannprashan.setVisibility(View.VISIBLE);
                layboxannprashan.setVisibility(View.GONE);
                arrowannprashan.setVisibility(View.GONE);
                if (layshownamankarna.getVisibility() == View.VISIBLE) {
                    layshownamankarna.setVisibility(View.GONE);
                    laybox.setVisibility(View.VISIBLE);
                    bal_arrow.setVisibility(View.VISIBLE);
                }
                if (layshownishkramam.getVisibility() == View.VISIBLE) {
                    layshownishkramam.setVisibility(View.GONE);
                    layboxnishkraman.setVisibility(View.VISIBLE);
                    arrownishkraman.setVisibility(View.VISIBLE);
                }
                if (layshowkarnavedh.getVisibility() == View.VISIBLE) {
                    layshowkarnavedh.setVisibility(View.GONE);
                    layboxkarnavedh.setVisibility(View.VISIBLE);
                    arrowkarnavedh.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.layawardfree:
                startActivity(new Intent(this, AwardsAndAccoladesActivity.class));
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;
            // Brainopedia is locked for free users and opens the upgrade popup.
            case R.id.laybrainopedia:
                showUpgradeDialog();
                break;
            // Each close button collapses only its own section and hides the shared pricing badge.
            case R.id.laycloseannprashan:
                layshowannprashan.setVisibility(View.GONE);
                layboxannprashan.setVisibility(View.VISIBLE);
                arrowannprashan.setVisibility(View.VISIBLE);
                price_bal_sanskar1.setVisibility(View.GONE);
                break;
            case R.id.layclosebalsanskar:
                layshownamankarna.setVisibility(View.GONE);
                laybox.setVisibility(View.VISIBLE);
                bal_arrow.setVisibility(View.VISIBLE);
                price_bal_sanskar1.setVisibility(View.GONE);
                break;
            case R.id.layclosekarnavedh:
                layshowkarnavedh.setVisibility(View.GONE);
                layboxkarnavedh.setVisibility(View.VISIBLE);
                arrowkarnavedh.setVisibility(View.VISIBLE);
                price_bal_sanskar1.setVisibility(View.GONE);
                break;
            case R.id.layclosenishkramam:
                layshownishkramam.setVisibility(View.GONE);
                layboxnishkraman.setVisibility(View.VISIBLE);
                arrownishkraman.setVisibility(View.VISIBLE);
                price_bal_sanskar1.setVisibility(View.GONE);
                break;
            // The live sessions screen opens on its LiveNow tab, according to the name extra.
            case R.id.laydemo: {
                Intent in = new Intent(this, LiveSessionsTabActivity.class);
                in.putExtra("name", "LiveNow");
                startActivity(in);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layfeatures:
                AppUtils.switchToFreeDashboard(this, FeaturesActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            // Karnavedh reads list index 2 and collapses the other three sections.
            case R.id.laykarnavedh:
                if (balSanskarList.size() != 0) {
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                if (response.getString("status").equals("success")) {
                                    JSONObject data = response.getJSONObject("data");
                                    balSanskarVideoUrl = data.getString("video_url");
                                    balSanskarVideoId = data.getString("id");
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
                    fetchBalSanskarDetail(balSanskarList.get(2).id);
                    price_bal_sanskar1.setVisibility(View.VISIBLE);
                }
                layshowkarnavedh.setVisibility(View.VISIBLE);
                layboxkarnavedh.setVisibility(View.GONE);
                arrowkarnavedh.setVisibility(View.GONE);
                if (layshownamankarna.getVisibility() == View.VISIBLE) {
                    layshownamankarna.setVisibility(View.GONE);
                    laybox.setVisibility(View.VISIBLE);
                    bal_arrow.setVisibility(View.VISIBLE);
                }
                if (layshowannprashan.getVisibility() == View.VISIBLE) {
                    layshowannprashan.setVisibility(View.GONE);
                    layboxannprashan.setVisibility(View.VISIBLE);
                    arrowannprashan.setVisibility(View.VISIBLE);
                }
                if (layshownishkramam.getVisibility() == View.VISIBLE) {
                    layshownishkramam.setVisibility(View.GONE);
                    layboxnishkraman.setVisibility(View.VISIBLE);
                    arrownishkraman.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.layletsmiletogther:
                showUpgradeDialog();
                break;
            case R.id.laylibarary:
                AppUtils.switchToFreeDashboard(this, StoryListActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laymentoring:
                showUpgradeDialog();
                break;
            // The music player opens with Plan_month fixed at 2 and an empty PlanAllmonth,
            // whatever the stored planning month is.
            case R.id.laymusic: {
                Intent intent = new Intent(this, MusicPlayerKC.class);
                intent.putExtra("PlanAllmonth", "");
                intent.putExtra("Plan_month", "2");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            // Namakarna reads list index 0. Its open state is layshownamankarna, and its closed
            // state is laybox with bal_arrow.
            case R.id.laynamakarna:
                if (balSanskarList.size() != 0) {
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                if (response.getString("status").equals("success")) {
                                    JSONObject data = response.getJSONObject("data");
                                    balSanskarVideoUrl = data.getString("video_url");
                                    balSanskarVideoId = data.getString("id");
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
                    fetchBalSanskarDetail(balSanskarList.get(0).id);
                    price_bal_sanskar1.setVisibility(View.VISIBLE);
                }
                layshownamankarna.setVisibility(View.VISIBLE);
                laybox.setVisibility(View.GONE);
                bal_arrow.setVisibility(View.GONE);
                if (layshownishkramam.getVisibility() == View.VISIBLE) {
                    layshownishkramam.setVisibility(View.GONE);
                    layboxnishkraman.setVisibility(View.VISIBLE);
                    arrownishkraman.setVisibility(View.VISIBLE);
                }
                if (layshowkarnavedh.getVisibility() == View.VISIBLE) {
                    layshowkarnavedh.setVisibility(View.GONE);
                    layboxkarnavedh.setVisibility(View.VISIBLE);
                    arrowkarnavedh.setVisibility(View.VISIBLE);
                }
                if (layshowannprashan.getVisibility() == View.VISIBLE) {
                    layshowannprashan.setVisibility(View.GONE);
                    layboxannprashan.setVisibility(View.VISIBLE);
                    arrowannprashan.setVisibility(View.VISIBLE);
                }
                break;
            // Nishkramam reads list index 1 and collapses the other three sections.
            case R.id.laynishkramam:
                if (balSanskarList.size() != 0) {
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                if (response.getString("status").equals("success")) {
                                    JSONObject data = response.getJSONObject("data");
                                    balSanskarVideoUrl = data.getString("video_url");
                                    balSanskarVideoId = data.getString("id");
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
                    fetchBalSanskarDetail(balSanskarList.get(1).id);
                    price_bal_sanskar1.setVisibility(View.VISIBLE);
                }
                layshownishkramam.setVisibility(View.VISIBLE);
                layboxnishkraman.setVisibility(View.GONE);
                arrownishkraman.setVisibility(View.GONE);
                if (layshownamankarna.getVisibility() == View.VISIBLE) {
                    layshownamankarna.setVisibility(View.GONE);
                    laybox.setVisibility(View.VISIBLE);
                    bal_arrow.setVisibility(View.VISIBLE);
                }
                if (layshowkarnavedh.getVisibility() == View.VISIBLE) {
                    layshowkarnavedh.setVisibility(View.GONE);
                    layboxkarnavedh.setVisibility(View.VISIBLE);
                    arrowkarnavedh.setVisibility(View.VISIBLE);
                }
                if (layshowannprashan.getVisibility() == View.VISIBLE) {
                    layshowannprashan.setVisibility(View.GONE);
                    layboxannprashan.setVisibility(View.VISIBLE);
                    arrowannprashan.setVisibility(View.VISIBLE);
                }
                break;
            // The bottom and top notification entries differ only in their ClickFrom text and
            // transition animation.
            case R.id.laynotification: {
                Intent notification_bottom = new Intent(this, NotificationActivity.class);
                notification_bottom.putExtra("ClickFrom", "From FreeUserDashboard Bottom to NotificationActivity");
                notification_bottom.putExtra("plan_include_month", "");
                startActivity(notification_bottom);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layoutaskquestion: {
                Intent win = new Intent(this, FAQActivity.class);
                win.putExtra("From", "Dashboard");
                startActivity(win);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            // Social links popup. Each card opens its site's home page through openUrl. Outside
            // taps are disabled, so only the close icon dismisses it.
            case R.id.layoutsocialRelative: {
                Dialog alerts = new Dialog(this);
                alerts.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alerts.setContentView(R.layout.dialog_social_alert);
                alerts.setCanceledOnTouchOutside(false);
                alerts.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                int height = getResources().getDisplayMetrics().heightPixels;
                alerts.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                try {
                    alerts.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                ImageView cls = (ImageView) alerts.findViewById(R.id.closse);
                CardView bt1 = (CardView) alerts.findViewById(R.id.facebook);
                CardView bt2 = (CardView) alerts.findViewById(R.id.printress);
                CardView bt3 = (CardView) alerts.findViewById(R.id.youtube);
                CardView bt4 = (CardView) alerts.findViewById(R.id.instagram);
                CardView bt5 = (CardView) alerts.findViewById(R.id.twitter);
                bt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUrl("https://www.facebook.com/");
                    }
                });
                bt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUrl("https://www.pinterest.com/");
                    }
                });
                bt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUrl("https://www.youtube.com/");
                    }
                });
                bt4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUrl("https://www.instagram.com/");
                    }
                });
                bt5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openUrl("https://twitter.com/");
                    }
                });
                cls.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alerts.dismiss();
                    }
                });
                break;
            }
            case R.id.layoutwebsiteRelative: {
                Intent website = new Intent(this, ShowWebSiteFromDashboard.class);
                website.putExtra("activityfrom", "dashboard");
                startActivity(website);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            // Reads the id of topic 0 (kept in preconceiveTitle). The handler captures it so the
            // detail popup can pass it on as the video id. Nothing happens until
            // loadPreconceiveTab has filled the list.
            case R.id.laypreconread1:
                if (preconceiveTopics.size() != 0) {
                    String topic = preconceiveTopics.get(0).preconceiveTitle;
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                if (response.getString("status").equals("true")) {
                                    JSONObject object = response.getJSONObject("data");
                                    showPreconceiveDetailDialog(object.getString("title"), object.getString("display_desc"),
                                            object.getString("image"), response.getString("isht_image"),
                                            response.getString("isht_video_url"), topic);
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
                    fetchPreconceiveQuestion(preconceiveTopics.get(0).preconceiveTitle);
                }
                break;
            // Second topic. The size > 1 guard makes this tap do nothing after a reply with only
            // one topic.
            case R.id.laypreconread2:
                if (preconceiveTopics.size() > 1) {
                    String topic = preconceiveTopics.get(1).preconceiveTitle;
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                if (response.getString("status").equals("true")) {
                                    JSONObject object = response.getJSONObject("data");
                                    showPreconceiveDetailDialog(object.getString("title"), object.getString("display_desc"),
                                            object.getString("image"), response.getString("isht_image"),
                                            response.getString("isht_video_url"), topic);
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
                    fetchPreconceiveQuestion(preconceiveTopics.get(1).preconceiveTitle);
                }
                break;
            // Fetches the pre-conceive header content and shows it through showPreconceiveDialog
            // with an empty extra.
            case R.id.laypretopimage: {
                JSONObject obj_e = null;
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.getString("status").equals("true")) {
                                JSONObject object = response.getJSONObject("data");
                                showPreconceiveDialog(object.getString("title"), object.getString("display_desc"),
                                        object.getString("image"), "");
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
                volleyService = new VolleyService(resultCallback, this);
                try {
                    obj_e = new JSONObject();
                    obj_e.put("user_id", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                volleyService.postWithDialog(WebLink.preconceiveTopImageUrl, obj_e);
                break;
            }
            case R.id.laypricebottom:
                AppUtils.switchToFreeDashboard(this, NewPaymentPricing.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laypricingbalsanskar:
                AppUtils.switchToFreeDashboard(this, BalSanskarPaymentActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layrateus1:
                AppUtils.switchToFreeDashboard(this, RateUsActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layreport:
                AppUtils.switchToFreeDashboard(this, DailyActivitesHTML.class, R.anim.fadein, R.anim.fadeout);
                break;
            // Settings opens the drawer with a refreshed header, the same as the menu icon.
            case R.id.laysetting:
                refreshNavigationHeader();
                break;
            case R.id.laysupport1:
                AppUtils.switchToFreeDashboard(this, HelpActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laysupport2:
                AppUtils.switchToFreeDashboard(this, ContactUSActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laysupport3:
                AppUtils.switchToFreeDashboard(this, ReportProblemActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laytab1:
                loadPreconceiveTab();
                break;
            // Clearing kundliFrom makes loadTabState take its garbh sanskar branch, even after a
            // kundli launch.
            case R.id.laytab2:
                kundliFrom = "";
                loadTabState();
                break;
            // Tab 3 only shows a centered coming-soon toast and never changes the selected tab.
            case R.id.laytab3: {
                Toast toast = Toast.makeText(appContext, R.string.txtcomingsoon, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                try {
                    Handler handler = timeoutHandler;
                    if (handler != null) {
                        handler.removeCallbacks(null);
                    }
                } catch (Exception ex) {
                }
                break;
            }
            // Kundli tab. It logs the visit with a no-op handler, selects tab 4 and laycourse4,
            // then fetches the kundli video for layvideo. These are the same steps as
            // loadTabState's kundli branch, plus the log.
            case R.id.laytab4: {
                String page_link = WebLink.freeDashboardLink;
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                    }
                };
                logPageVisit("Free Dashboard", page_link, "Free Dashboard", "Tab Kundali", "");
                laytab4.setVisibility(View.GONE);
                laytab1Click.setVisibility(View.GONE);
                laytab2Click.setVisibility(View.GONE);
                laytab3Click.setVisibility(View.GONE);
                laytab5Click.setVisibility(View.GONE);
                laytab4Click.setVisibility(View.VISIBLE);
                laytab1.setVisibility(View.VISIBLE);
                laytab2.setVisibility(View.VISIBLE);
                laytab5.setVisibility(View.VISIBLE);
                laycourse1.setVisibility(View.GONE);
                laycourse2.setVisibility(View.GONE);
                laycourse4.setVisibility(View.VISIBLE);
                laycourse5.setVisibility(View.GONE);
                try {
                    Handler handler = timeoutHandler;
                    if (handler != null) {
                        handler.removeCallbacks(null);
                    }
                } catch (Exception ex) {
                }
                // Installed after the log call, so the kundli status request below gets this
                // handler and not the no-op one.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.getString("status").equals("true")) {
                                JSONObject data = response.getJSONObject("data");
                                videoId = data.getString("id");
                                videoUrl = data.getString("video_url");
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
                fetchKundliStatus();
                break;
            }
            // Bal sanskar tab. A fresh, empty balSanskarList is created at once, so until the
            // reply arrives the section taps skip their detail fetch. The tab switches only inside
            // the success handler, so a failed request leaves the previous tab selected.
            case R.id.laytab5:
                balSanskarList = new ArrayList<>();
                balSanskarList.clear();
                // The pricing badge art depends on the language. The badge itself stays hidden
                // until a section opens.
                if (language.equals("EN")) {
                    price_bal_sanskar1.setBackgroundResource(R.drawable.ic_pricing_balsanskar_en);
                } else {
                    price_bal_sanskar1.setBackgroundResource(R.drawable.ic_price_balsanskar);
                }
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.getString("status").equals("success")) {
                                JSONArray courses = response.getJSONArray("course");
                                // Cleared again inside the handler, so repeated taps whose replies
                                // arrive late still leave a single copy of the ids.
                                balSanskarList.clear();
                                for (int i = 0; i < courses.length(); i++) {
                                    BalSanskarModel model = new BalSanskarModel();
                                    model.id = courses.getJSONObject(i).getString("id");
                                    balSanskarList.add(model);
                                }
                                laytab5.setVisibility(View.GONE);
                                laytab5Click.setVisibility(View.VISIBLE);
                                laytab1Click.setVisibility(View.GONE);
                                laytab2Click.setVisibility(View.GONE);
                                laytab4Click.setVisibility(View.GONE);
                                laytab1.setVisibility(View.VISIBLE);
                                laytab2.setVisibility(View.VISIBLE);
                                laytab4.setVisibility(View.VISIBLE);
                                laycourse1.setVisibility(View.GONE);
                                laycourse2.setVisibility(View.GONE);
                                laycourse4.setVisibility(View.GONE);
                                laycourse5.setVisibility(View.VISIBLE);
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
                fetchBalSanskarList();
                break;
            case R.id.laythismonthlive:
                AppUtils.switchToFreeDashboard(this, LiveActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laytopb4:
                showKundliGurujiList();
                break;
            // Explainer block tap, keyed on the dashboard state. Without the course it opens
            // ExplainerSessionFreeActivity. With it, an empty timerStatus does nothing, live opens
            // webUrl in a browser, expired opens the recorded session, and any other value (a
            // start time) shows the lock popup with lockMessage.
            case R.id.laytopwrs:
                if (courseStatus.equals("yes")) {
                    if (timerStatus.equals("")) {
                        break;
                    }
                    if (timerStatus.equals("live")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
                        break;
                    }
                    if (timerStatus.equals("expired")) {
                        AppUtils.switchToFreeDashboard(this, ExplainerRecordedActivity.class, R.anim.fadein, R.anim.fadeout);
                        break;
                    }
                    String message = lockMessage;
                    Dialog alert = new Dialog(this);
                    alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    alert.setContentView(R.layout.explainer_lock_pop);
                    alert.setCanceledOnTouchOutside(false);
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                    int height = getResources().getDisplayMetrics().heightPixels;
                    alert.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    try {
                        alert.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    RelativeLayout btnok = (RelativeLayout) alert.findViewById(R.id.close_img);
                    TextView txt_msg = (TextView) alert.findViewById(R.id.txttime);
                    // Hindi appends a suffix after the message. Other languages show the message
                    // unchanged.
                    if (language.equals("HI")) {
                        txt_msg.setText(Html.fromHtml(message + " शुरू होगी", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        txt_msg.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
                    }
                    btnok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alert.dismiss();
                        }
                    });
                    break;
                }
                AppUtils.switchToFreeDashboard(this, ExplainerSessionFreeActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layupgradaccount:
                AppUtils.switchToFreeDashboard(this, NewPaymentPricing.class, R.anim.fadein, R.anim.fadeout);
                break;
            // Plays whatever kundli video the last kundli status reply stored. Both extras are
            // empty if no such reply has arrived.
            case R.id.layvideo: {
                Intent intent = new Intent(this, JWPlayerKundliPlayer.class);
                intent.putExtra("videourl", videoUrl);
                intent.putExtra("id", videoId);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            // Plays the video of the last opened sanskar section. Both extras are empty before any
            // detail reply.
            case R.id.layvideobalsanskar: {
                Intent intent = new Intent(this, JWPlayerBalsanskarPlayer.class);
                intent.putExtra("videourl", balSanskarVideoUrl);
                intent.putExtra("id", balSanskarVideoId);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            // Logout confirmation. The button bound to btnhindi (held in btn_eng) performs the
            // logout, while the one bound to btnenglish only dismisses. Outside taps are disabled.
            case R.id.logout: {
                drawerLayout.closeDrawers();
                Dialog dialogt = new Dialog(this);
                dialogt.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogt.setContentView(R.layout.dialog_select_logout);
                dialogt.setCanceledOnTouchOutside(false);
                RelativeLayout cls1 = (RelativeLayout) AppUtils.showDialogWithColor(Color.TRANSPARENT, dialogt.getWindow(),
                        dialogt, R.id.close_img);
                Button btn_eng = (Button) dialogt.findViewById(R.id.btnhindi);
                Button btn_hindi = (Button) dialogt.findViewById(R.id.btnenglish);
                TextView txt_title = (TextView) dialogt.findViewById(R.id.textTitle);
                btn_eng.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialogt.isShowing()) {
                            dialogt.dismiss();
                        }
                        // When offline, a toast replaces both the log and the logout request.
                        if (NetworkConnection.isConnected(FreeUserDashboard.this)) {
                            String page_link = WebLink.logoutUrl;
                            resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                }

                                @Override
                                public void onError(VolleyError error) {
                                    error.printStackTrace();
                                }
                            };
                            // The visit is logged with the no-op handler before the logout handler
                            // is installed, so the two requests keep separate handlers.
                            logPageVisit("Logout", page_link, "Logout", "From Navigation drawer FreeUserDashboard", "");
                            resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    try {
                                        // A "true" logout reply finishes every activity with this
                                        // affinity. Other statuses leave the user on the
                                        // dashboard.
                                        if (response.getString("status").equals("true")) {
                                            ActivityCompat.finishAffinity(FreeUserDashboard.this);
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
                            volleyService = new VolleyService(resultCallback, FreeUserDashboard.this);
                            JSONObject obj = null;
                            try {
                                obj = new JSONObject();
                                obj.put("user_id", userId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            volleyService.postWithDialog(WebLink.logoutUrl, obj);
                        } else {
                            Toast.makeText(FreeUserDashboard.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                btn_hindi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogt.dismiss();
                    }
                });
                cls1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogt.dismiss();
                    }
                });
                break;
            }
            case R.id.notification: {
                Intent notification = new Intent(this, NotificationActivity.class);
                notification.putExtra("ClickFrom", "From FreeUserDashboard Top to NotificationActivity");
                notification.putExtra("plan_include_month", "");
                startActivity(notification);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            case R.id.price_bal_sanskar1:
                AppUtils.switchToFreeDashboard(this, BalSanskarPaymentActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            // Fetches the mantra list on demand and opens the mantra popup from the reply.
            case R.id.txt_matra:
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.getString("status").equals("true")) {
                                JSONObject data = response.getJSONObject("data");
                                JSONArray mantras = data.getJSONArray("course");
                                ArrayList<GarbhInsideMusicMantraModel> mantraList = new ArrayList<>();
                                for (int i = 0; i < mantras.length(); i++) {
                                    GarbhInsideMusicMantraModel mantraModel = new GarbhInsideMusicMantraModel();
                                    mantraModel.videoUrl = mantras.getJSONObject(i).getString("baby_vadic_mantra_video_url");
                                    mantraList.add(mantraModel);
                                }
                                showVadicMantraDialog(mantraList, data.getString("baby_vadic_mantra_banner_img_mobile"));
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
                apiVadicCall();
                break;
            // These three entries and vjs_icon1_wrs all lead to plain list screens through the
            // shared transition helper.
            case R.id.txtgs:
                AppUtils.switchToFreeDashboard(this, FreeGsCourseList.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.txtvjs:
                AppUtils.switchToFreeDashboard(this, VjsVideoListActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.vjs_icon1_wrs:
                AppUtils.switchToFreeDashboard(this, VjsVideoListActivity.class, R.anim.fadein, R.anim.fadeout);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the saved locale before inflating, binds views, loads the session identity and opens
     * the tracking database, then wires listeners. Launch extras choose the startup requests. From
     * splash, the offer request chains into the dashboard load; balsankar sends the bal sanskar
     * list request and the dashboard request back to back; otherwise only the dashboard is
     * fetched. from_offer youtube and fromvadic babyvadic each add one request.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The locale comes from the file_lang preferences written by setLanguage and defaults to
        // en. It is applied before setContentView so the layout inflates with the chosen strings.
        Locale locale = new Locale(getSharedPreferences("file_lang", MODE_PRIVATE).getString("key_lang", "en"));
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_freeuser_dashboard);
        ButterKnife.bind(this);
        appContext = getApplicationContext();
        preconceiveItems = new ArrayList<>();
        preconceiveTopics = new ArrayList<>();
        // Language, user id and user type come from the Session once. Later requests read these
        // fields rather than the Session, apart from a few that read the Session's user id
        // directly.
        language = Session.getInstance(this).getLanguage();
        userId = Session.getInstance(this).getUserId();
        userType = Session.getInstance(this).getUserType();
        databaseHelper = new DatabaseHelper(appContext);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();
        // English and Hindi use different bundled artwork for the kundli title, features heading,
        // social banner and kundli form button.
        if (language.equals("EN")) {
            imgkundli.setImageResource(R.drawable.bhavityam_txt_en);
            feature_txt1.setImageResource(R.drawable.feature_txt_en);
            imgsocial.setImageResource(R.drawable.social_en);
            kundlitabview4.setImageResource(R.drawable.btn_kundli_form_en);
        } else {
            imgkundli.setImageResource(R.drawable.bhavityam_txt);
            feature_txt1.setImageResource(R.drawable.feature_txt);
            imgsocial.setImageResource(R.drawable.social_hi);
            kundlitabview4.setImageResource(R.drawable.btn_kundli_form_red);
        }

        launchIntent = getIntent();
        offerHandler = new Handler(Looper.getMainLooper());
        // Without the kundli extra, kundliFrom is set to empty so loadTabState takes its garbh
        // sanskar branch.
        if (launchIntent.hasExtra("kundli")) {
            kundliFrom = launchIntent.getStringExtra("kundli");
        } else {
            kundliFrom = "";
        }
        boolean fromOffer = launchIntent.hasExtra("from_offer");
        JSONObject obj = null;
        // from_offer youtube fetches the free-user offer and shows its image popup on a "success"
        // reply. This runs separately from the dashboard request started further down.
        if (fromOffer && launchIntent.getStringExtra("from_offer").equals("youtube")) {
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getString("status").equals("success")) {
                            showOfferImageDialog(response.getString("web_url"), response.getString("offer_img"));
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
            volleyService = new VolleyService(resultCallback, this);
            JSONObject offerObj = null;
            try {
                offerObj = new JSONObject();
                offerObj.put("user_id", userId);
                offerObj.put("userType", "free");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.offerUrl, offerObj);
        }
        // Every view registered here routes through onClick. The views left out get their own
        // anonymous listeners below.
        layactivity1.setOnClickListener(this);
        layactivity2.setOnClickListener(this);
        laysetting.setOnClickListener(this);
        laypricebottom.setOnClickListener(this);
        layreport.setOnClickListener(this);
        notification.setOnClickListener(this);
        laymentoring.setOnClickListener(this);
        laymusic.setOnClickListener(this);
        layletsmiletogther.setOnClickListener(this);
        laylibarary.setOnClickListener(this);
        layawardfree.setOnClickListener(this);
        experiences.setOnClickListener(this);
        aboutteam.setOnClickListener(this);
        layupgradaccount.setOnClickListener(this);
        layoutaskquestion.setOnClickListener(this);
        layoutwebsiteRelative.setOnClickListener(this);
        layoutsocialRelative.setOnClickListener(this);
        layouthelpRelative.setOnClickListener(this);
        laysupport1.setOnClickListener(this);
        laysupport2.setOnClickListener(this);
        laysupport3.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        logout.setOnClickListener(this);
        laytab1.setOnClickListener(this);
        laytab2.setOnClickListener(this);
        laytab3.setOnClickListener(this);
        laytab4.setOnClickListener(this);
        laytab5.setOnClickListener(this);
        laytab5Click.setOnClickListener(this);
        layvideo.setOnClickListener(this);
        kundlitabview1.setOnClickListener(this);
        laytopb4.setOnClickListener(this);
        kundlitabview4.setOnClickListener(this);
        laypretopimage.setOnClickListener(this);
        laypreconread1.setOnClickListener(this);
        laypreconread2.setOnClickListener(this);
        laythismonthlive.setOnClickListener(this);
        btnteam.setOnClickListener(this);
        btnfeature.setOnClickListener(this);
        layfeatures.setOnClickListener(this);
        laydemo.setOnClickListener(this);
        laybrainopedia.setOnClickListener(this);
        layvjs.setOnClickListener(this);
        btngs.setOnClickListener(this);
        icon2.setOnClickListener(this);
        txtgs.setOnClickListener(this);
        txtvjs.setOnClickListener(this);
        btnvjs.setOnClickListener(this);
        vjs_icon1_wrs.setOnClickListener(this);
        txt_matra.setOnClickListener(this);
        layrateus1.setOnClickListener(this);
        laysimntoyan.setOnClickListener(this);
        laynamakarna.setOnClickListener(this);
        layclosebalsanskar.setOnClickListener(this);
        layclosenishkramam.setOnClickListener(this);
        laynishkramam.setOnClickListener(this);
        layclosekarnavedh.setOnClickListener(this);
        laykarnavedh.setOnClickListener(this);
        laycloseannprashan.setOnClickListener(this);
        layannprashan.setOnClickListener(this);
        layvideobalsanskar.setOnClickListener(this);
        laypricingbalsanskar.setOnClickListener(this);
        price_bal_sanskar1.setOnClickListener(this);
        laytopwrs.setOnClickListener(this);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        courseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Each time the drawer opens, it posts the user and language to navigationMenuUrl with a
        // no-op handler, which also overwrites resultCallback.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public final void onDrawerOpened(View drawerView) {
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                    }
                };
                volleyService = new VolleyService(resultCallback, FreeUserDashboard.this);
                JSONObject navObj = null;
                try {
                    navObj = new JSONObject();
                    navObj.put("user_id", userId);
                    navObj.put("language", language);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                volleyService.postRequest(WebLink.navigationMenuUrl, navObj);
            }

            @Override
            public final void onDrawerClosed(View drawerView) {
            }

            @Override
            public final void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public final void onDrawerStateChanged(int newState) {
            }
        });

        kundli_team_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKundliGurujiList();
            }
        });
        // Unlike most navigation on this screen, the kundli process screen opens without finishing
        // the dashboard.
        kundliflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreeUserDashboard.this, KundliProcessActivity.class);
                startActivity(intent);
            }
        });
        navigationicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshNavigationHeader();
            }
        });
        btn_right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed is one below the value of courseLayoutManager.findFirstVisibleItemPosition(), floored at
                // 0.
                if (courseLayoutManager.findFirstVisibleItemPosition() > 0) {
                    course_recycleview.smoothScrollToPosition(courseLayoutManager.findFirstVisibleItemPosition() - 1);
                } else {
                    course_recycleview.smoothScrollToPosition(0);
                }
            }
        });
        // Steps forward: with items 0 to 2 visible, the last visible index 2 makes it scroll to
        // item 3.
        btn_left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                course_recycleview.smoothScrollToPosition(courseLayoutManager.findLastVisibleItemPosition() + 1);
            }
        });

        // Any upcoming-live item opens LiveActivity. The tapped index is not used.
        course_recycleview_upcoming.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                AppUtils.switchToFreeDashboard(FreeUserDashboard.this, LiveActivity.class, R.anim.fadein, R.anim.fadeout);
            }
        }));
        // Any course item opens the free course list. The tapped index is not used.
        course_recycleview.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                AppUtils.switchToFreeDashboard(FreeUserDashboard.this, FreeGsCourseList.class, R.anim.fadein, R.anim.fadeout);
            }
        }));
        course_recycleview_preconceive.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
            }
        }));
        recycle_view_navigation.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                drawerLayout.closeDrawers();
            }
        }));

        // A just_join preference of N shows the join banner. Any other value hides the info row
        // and shows the join button, while the banner container keeps its layout visibility. Both
        // branches wire the same three listeners.
        if (Session.getInstance(this).prefs.getString("just_join", "").equals("N")) {
            justjoinmainlayout.setVisibility(View.VISIBLE);
            just_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    justjoinmainlayout.setVisibility(View.GONE);
                }
            });
            just_join_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(FreeUserDashboard.this, NewPaymentPricing.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
            just_join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(FreeUserDashboard.this, NewPaymentPricing.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else {
            just_join_info.setVisibility(View.GONE);
            just_join.setVisibility(View.VISIBLE);
            just_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    justjoinmainlayout.setVisibility(View.GONE);
                }
            });
            just_join_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(FreeUserDashboard.this, NewPaymentPricing.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
            just_join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(FreeUserDashboard.this, NewPaymentPricing.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        }
        // Splash launch: the offer reply handler, not onCreate, starts the dashboard load. The
        // dashboard is requested after any offer onSuccess, whatever its status; an offer onError
        // is only logged. Offline, a toast replaces both requests.
        if (launchIntent.hasExtra("from")) {
            if (launchIntent.getStringExtra("from").equals("splash")) {
                if (NetworkConnection.isConnected(this)) {
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                if (response.getString("status").equals("success")) {
                                    showOfferImageDialog(response.getString("web_url"), response.getString("offer_img"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Installed inside the offer handler so that fetchUserProfile builds
                            // its service with the dashboard handler rather than the offer one.
                            resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    loadDashboardData(response);
                                }

                                @Override
                                public void onError(VolleyError error) {
                                    error.printStackTrace();
                                }
                            };
                            fetchUserProfile();
                        }

                        @Override
                        public void onError(VolleyError error) {
                            error.printStackTrace();
                        }
                    };
                    volleyService = new VolleyService(resultCallback, this);
                    try {
                        obj = new JSONObject();
                        obj.put("user_id", userId);
                        obj.put("userType", "free");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.offerUrl, obj);
                } else {
                    Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (launchIntent.hasExtra("balsankar")) {
            // The balsankar extra's value is kept so that loadDashboardData leaves the bal sanskar
            // tab selected.
            balSankarFrom = launchIntent.getStringExtra("balsankar");
            balSanskarList = new ArrayList<>();
            balSanskarList.clear();
            if (language.equals("EN")) {
                price_bal_sanskar1.setBackgroundResource(R.drawable.ic_pricing_balsanskar_en);
            } else {
                price_bal_sanskar1.setBackgroundResource(R.drawable.ic_price_balsanskar);
            }
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getString("status").equals("success")) {
                            JSONArray courses = response.getJSONArray("course");
                            balSanskarList.clear();
                            for (int i = 0; i < courses.length(); i++) {
                                BalSanskarModel model = new BalSanskarModel();
                                model.id = courses.getJSONObject(i).getString("id");
                                balSanskarList.add(model);
                            }
                            laytab5.setVisibility(View.GONE);
                            laytab5Click.setVisibility(View.VISIBLE);
                            laytab1Click.setVisibility(View.GONE);
                            laytab2Click.setVisibility(View.GONE);
                            laytab4Click.setVisibility(View.GONE);
                            laytab1.setVisibility(View.VISIBLE);
                            laytab2.setVisibility(View.VISIBLE);
                            laytab4.setVisibility(View.VISIBLE);
                            laycourse1.setVisibility(View.GONE);
                            laycourse2.setVisibility(View.GONE);
                            laycourse4.setVisibility(View.GONE);
                            laycourse5.setVisibility(View.VISIBLE);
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
            // fetchBalSanskarList is built while resultCallback holds the list handler. The
            // reassignment after it gives fetchUserProfile the dashboard handler, so the two
            // requests run with separate handlers.
            fetchBalSanskarList();
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    loadDashboardData(response);
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                }
            };
            fetchUserProfile();
        } else {
            balSankarFrom = "";
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    loadDashboardData(response);
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                }
            };
            fetchUserProfile();
        }
        // fromvadic babyvadic opens the mantra popup at launch, on top of whichever dashboard
        // request started above.
        if (launchIntent.hasExtra("fromvadic") && launchIntent.getStringExtra("fromvadic").equals("babyvadic")) {
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getString("status").equals("true")) {
                            JSONObject data = response.getJSONObject("data");
                            JSONArray mantras = data.getJSONArray("course");
                            ArrayList<GarbhInsideMusicMantraModel> mantraList = new ArrayList<>();
                            for (int i = 0; i < mantras.length(); i++) {
                                GarbhInsideMusicMantraModel mantraModel = new GarbhInsideMusicMantraModel();
                                mantraModel.videoUrl = mantras.getJSONObject(i).getString("baby_vadic_mantra_video_url");
                                mantraList.add(mantraModel);
                            }
                            showVadicMantraDialog(mantraList, data.getString("baby_vadic_mantra_banner_img_mobile"));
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
            apiVadicCall();
        }

        // Builds the month list and shows it in a picker popup. Choosing a month only dismisses
        // the popup; it changes no stored month.
        monthdropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthFilterList = new ArrayList<>();
                monthFilterList.clear();
                currentMonthModel = new MonthModel();
                currentMonthModel.monthNumber = "1";
                currentMonthModel.monthName = getResources().getString(R.string.txt_filter_month1_hi);
                monthFilterList.add(currentMonthModel);
                if (userType.equals("free")) {
                    currentMonthModel = new MonthModel();
                    currentMonthModel.monthNumber = "2";
                    currentMonthModel.monthName = getResources().getString(R.string.txt_filter_month2_hi);
                    monthFilterList.add(currentMonthModel);
                } else {
                    currentMonthModel = new MonthModel();
                    currentMonthModel.monthNumber = "2";
                    currentMonthModel.monthName = getResources().getString(R.string.txt_filter_month2_hi);
                    monthFilterList.add(currentMonthModel);
                }
                currentMonthModel = new MonthModel();
                currentMonthModel.monthNumber = "3";
                currentMonthModel.monthName = getResources().getString(R.string.txt_filter_month3_hi);
                currentMonthModel = AppUtils.addMonthAndReset(monthFilterList, currentMonthModel);

                currentMonthModel.monthNumber = "4";
                currentMonthModel.monthName = getResources().getString(R.string.txt_filter_month4_hi);
                currentMonthModel = AppUtils.addMonthAndReset(monthFilterList, currentMonthModel);

                currentMonthModel.monthNumber = "5";
                currentMonthModel.monthName = getResources().getString(R.string.txt_filter_month5_hi);
                currentMonthModel = AppUtils.addMonthAndReset(monthFilterList, currentMonthModel);

                currentMonthModel.monthNumber = "6";
                currentMonthModel.monthName = getResources().getString(R.string.txt_filter_month6_hi);
                currentMonthModel = AppUtils.addMonthAndReset(monthFilterList, currentMonthModel);

                currentMonthModel.monthNumber = "7";
                currentMonthModel.monthName = getResources().getString(R.string.txt_filter_month7_hi);
                currentMonthModel = AppUtils.addMonthAndReset(monthFilterList, currentMonthModel);

                currentMonthModel.monthNumber = "8";
                currentMonthModel.monthName = getResources().getString(R.string.txt_filter_month8_hi);
                currentMonthModel = AppUtils.addMonthAndReset(monthFilterList, currentMonthModel);

                currentMonthModel.monthNumber = "9";
                currentMonthModel.monthName = getResources().getString(R.string.txt_filter_month9_hi);

                monthFilterList.add(currentMonthModel);

                // The popup is created fresh on each tap, so the adapter always gets the list
                // built just above.
                Dialog dialog = new Dialog(FreeUserDashboard.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_select_pregnancy_month);
                TextView selectTitle = (TextView) AppUtils.showDialogWithColor(Color.TRANSPARENT, dialog.getWindow(),
                        dialog, R.id.spin_header);
                ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                selectTitle.setText(getResources().getString(R.string.txt_select_prgmonth_hi));
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycle_view_month_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(new FreeHomeFilterMonthAdapter(monthFilterList));
                recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(FreeUserDashboard.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        dialog.dismiss();
                    }
                }));
            }
        });
        // The day label is set in code per language, with Hindi for HI and English otherwise.
        if (language.equals("HI")) {
            bal_day2.setText("12 दिन");
        } else {
            bal_day2.setText("12 Day");
        }
    }

    /**
     * Cancels each handler's pending callbacks and messages and sets each handler to null, so no
     * countdown or slider tick runs after destruction. It then closes the database, ignoring any
     * close error, before calling super.
     */
    @Override
    public final void onDestroy() {
        Handler handler = timeoutHandler;
        if (handler != null) {
            handler.removeCallbacks(null);
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
        Handler slider = sliderHandler;
        if (slider != null) {
            slider.removeCallbacks(sliderRunnable);
            sliderHandler.removeCallbacksAndMessages(null);
            sliderHandler = null;
        }
        Handler offer = offerHandler;
        if (offer != null) {
            offer.removeCallbacks(offerRunnable);
            offerHandler.removeCallbacksAndMessages(null);
            offerHandler = null;
        }
        Handler countdown = countdownHandler;
        if (countdown != null) {
            countdown.removeCallbacks(countdownRunnable);
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        try {
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            databaseHelper.close();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * On each resume it clears the Session's zoom activity id and posts zoomActivityId only when
     * that field is non-empty. It then pings userStatusUrl with the user id and logs a
     * dashboard-open visit. All three handlers are no-ops, so replies are only logged on error.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Session.getInstance(appContext).setZoomActivityId("");
        boolean noZoomActivity = zoomActivityId.equalsIgnoreCase("");
        JSONObject obj = null;
        if (!noZoomActivity) {
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                }
            };
            String activityId = zoomActivityId;
            volleyService = new VolleyService(resultCallback, this);
            JSONObject zoomObj = null;
            try {
                zoomObj = new JSONObject();
                zoomObj.put("user_id", userId);
                zoomObj.put("zoomActivityId", activityId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.zoomActivityUrl, zoomObj);
        }
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        };
        volleyService = new VolleyService(resultCallback, this);
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.userStatusUrl, obj);
        String page_link = WebLink.freeDashboardLink;
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        };
        logPageVisit("Free Dashboard", page_link, "Free Dashboard", "Free Dashboard open", "");
    }

    /**
     * Slot-booking form with a name, a WhatsApp number (entered in the Edt_husbandname field), a
     * date and a time. The date uses showSlotDatePicker, and the time offers eight fixed one-hour
     * slots from 1 PM to 9 PM. Submit posts the user, name, number, selectedDate and selectedSlot
     * to internationalSlotUrl. A "true" reply replaces this form with the thanks popup.
     */
    public final void showInternationalUserDialog(String offerImageUrl) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_international_user);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
        EditText Edt_mothername = (EditText) dialog.findViewById(R.id.Edt_mothername);
        EditText Edt_husbandname = (EditText) dialog.findViewById(R.id.Edt_husbandname);
        TextView Edt_date = (TextView) dialog.findViewById(R.id.Edt_date);
        TextView Edt_time = (TextView) dialog.findViewById(R.id.Edt_time);
        Button submit = (Button) dialog.findViewById(R.id.submit);
        TextView titlefillformen = (TextView) dialog.findViewById(R.id.titlefillformen);
        TextView titlefillform2en = (TextView) dialog.findViewById(R.id.titlefillform2en);
        TextView titlefillformhi = (TextView) dialog.findViewById(R.id.titlefillformhi);
        TextView titlefillform2hi = (TextView) dialog.findViewById(R.id.titlefillform2hi);
        // English shows both English title lines; any other language shows the Hindi pair.
        if (language.equals("EN")) {
            titlefillformen.setVisibility(View.VISIBLE);
            titlefillform2en.setVisibility(View.VISIBLE);
            titlefillformhi.setVisibility(View.GONE);
            titlefillform2hi.setVisibility(View.GONE);
        } else {
            titlefillformen.setVisibility(View.GONE);
            titlefillform2en.setVisibility(View.GONE);
            titlefillformhi.setVisibility(View.VISIBLE);
            titlefillform2hi.setVisibility(View.VISIBLE);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Edt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showSlotDatePicker(Edt_date);
            }
        });
        Edt_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The slot list is rebuilt on every tap, so the popup always offers the same eight
                // entries.
                ArrayList list = new ArrayList<>();
                list.clear();
                TimeSlotModel model = new TimeSlotModel();
                model.slot = "01 PM to 02 PM";
                list.add(model);
                TimeSlotModel model1 = new TimeSlotModel();
                model1.slot = "02 PM to 03 PM";
                list.add(model1);
                TimeSlotModel model2 = new TimeSlotModel();
                model2.slot = "03 PM to 04 PM";
                list.add(model2);
                TimeSlotModel model3 = new TimeSlotModel();
                model3.slot = "04 PM to 05 PM";
                list.add(model3);
                TimeSlotModel model4 = new TimeSlotModel();
                model4.slot = "05 PM to 06 PM";
                list.add(model4);
                TimeSlotModel model5 = new TimeSlotModel();
                model5.slot = "06 PM to 07 PM";
                list.add(model5);
                TimeSlotModel model6 = new TimeSlotModel();
                model6.slot = "07 PM to 08 PM";
                list.add(model6);
                TimeSlotModel model7 = new TimeSlotModel();
                model7.slot = "08 PM to 09 PM";
                list.add(model7);
                Dialog slotDialog = new Dialog(FreeUserDashboard.this);
                slotDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                slotDialog.setContentView(R.layout.preconceive_slot_booking_pop);
                slotDialog.setCanceledOnTouchOutside(false);
                slotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int slotWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                int slotHeight = getResources().getDisplayMetrics().heightPixels;
                slotDialog.getWindow().setLayout(slotWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                try {
                    slotDialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                RecyclerView slotRecycler = (RecyclerView) slotDialog.findViewById(R.id.recycleviewtimeslot);
                slotRecycler.setLayoutManager(new LinearLayoutManager(slotRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
                slotRecycler.setAdapter(new PreConceiveTimeSlotAdapter(list));
                slotRecycler.addOnItemTouchListener(new RecyclerItemClickListener(FreeUserDashboard.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        // The tapped slot is stored in the shared selectedSlot field, which submit
                        // sends instead of reading the label back.
                        selectedSlot = ((TimeSlotModel) list.get(i)).slot;
                        Edt_time.setText(selectedSlot);
                        slotDialog.dismiss();
                    }
                }));
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String name = Edt_mothername.getText().toString();
                String whatsappNumber = Edt_husbandname.getText().toString();
                int length = Edt_mothername.getText().toString().trim().length();
                JSONObject obj = null;
                // Validation trace: allValid starts at 1 only for a non-empty name and drops to 0
                // for an empty number or date. valid takes allValid only when the time is filled.
                // With name, number and date filled but no time, valid stays 0; with all four
                // filled it becomes 1 and the request goes out. Each empty field gets its error in
                // the same pass.
                int valid = 0;
                int allValid;
                if (length == 0) {
                    Edt_mothername.setError(getResources().getString(R.string.txt_name_req));
                    allValid = 0;
                } else {
                    Edt_mothername.setError(null);
                    allValid = 1;
                }
                if (ComponentHelpers.trimmedEditTextLength(Edt_husbandname) == 0) {
                    Edt_husbandname.setError(getResources().getString(R.string.txt_mobile_valid));
                    allValid = 0;
                } else {
                    Edt_husbandname.setError(null);
                }
                if (ComponentHelpers.trimmedTextViewLength(Edt_date) == 0) {
                    Edt_date.setError(getResources().getString(R.string.txt_enter_city));
                    allValid = 0;
                } else {
                    Edt_date.setError(null);
                }
                if (ComponentHelpers.trimmedTextViewLength(Edt_time) == 0) {
                    Edt_time.setError(getResources().getString(R.string.txt_enter_city));
                } else {
                    Edt_time.setError(null);
                    valid = allValid;
                }
                if (valid != 0) {
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String status = response.getString("status");
                                String message = response.getString("message");
                                if (status.equals("true")) {
                                    dialog.dismiss();
                                    showInternationalThanksDialog(message, offerImageUrl);
                                } else {
                                    Toast.makeText(FreeUserDashboard.this, "" + message, Toast.LENGTH_SHORT).show();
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
                    // Date and slot come from the shared fields set by the pickers, not from the
                    // labels.
                    String slot = selectedSlot;
                    String date = selectedDate;
                    volleyService = new VolleyService(resultCallback, FreeUserDashboard.this);
                    try {
                        obj = new JSONObject();
                        obj.put("user_id", userId);
                        obj.put("name", name);
                        obj.put("whatsapp_number", whatsappNumber);
                        obj.put("date", date);
                        obj.put("slot", slot);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.internationalSlotUrl, obj);
                }
            }
        });
    }

    /**
     * Shows the server message as HTML. Closing it opens the offer image popup without the
     * content-view log.
     */
    public final void showInternationalThanksDialog(String description, String offerImageUrl) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.internation_thaks_pop);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
        ((TextView) dialog.findViewById(R.id.description)).setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                showOfferImageWithoutTracking(offerImageUrl);
            }
        });
    }

    /**
     * Popup 90% of the screen wide with an HTML title and description and an optional image with a
     * spinner. Outside taps do not dismiss it; the close button does.
     */
    public final void showPreconceiveDialog(String title, String description, String imageUrl, String extra) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pop_preconcevie);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        ImageView img = (ImageView) dialog.findViewById(R.id.img);
        TextView title1 = (TextView) dialog.findViewById(R.id.title1);
        TextView descriptionView = (TextView) dialog.findViewById(R.id.description);
        title1.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        descriptionView.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!imageUrl.isEmpty() && !imageUrl.equals("")) {
            img.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUrl).apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            requestBuilder.into(img);
        } else {
            img.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Topic detail popup. The play button appears only when preconceiveStatus is Y and
     * ishtVideoUrl is non-empty and not the text null. Tapping it closes the popup, opens
     * JWPlayerPrePregencySangeet with that URL and ishtVideoId, and finishes this activity.
     */
    public final void showPreconceiveDetailDialog(String title, String description, String imageUrl, String ishtImageUrl,
            String ishtVideoUrl, String ishtVideoId) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pop_preconcevie2);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        CircleImageView userPhoto = (CircleImageView) dialog.findViewById(R.id.user_photo);
        TextView title1 = (TextView) dialog.findViewById(R.id.title1);
        TextView descriptionView = (TextView) dialog.findViewById(R.id.description);
        RelativeLayout centerLayout = (RelativeLayout) dialog.findViewById(R.id.centerlayoutishtimage);
        RelativeLayout gotoplaybtn = (RelativeLayout) dialog.findViewById(R.id.gotoplaybtn);
        ImageView ishtimage = (ImageView) dialog.findViewById(R.id.ishtimage);
        if (preconceiveStatus.equals("Y")) {
            if (!ishtVideoUrl.equals("") && !ishtVideoUrl.isEmpty() && !ishtVideoUrl.equals("null")) {
                gotoplaybtn.setVisibility(View.VISIBLE);
            } else {
                gotoplaybtn.setVisibility(View.GONE);
            }
        } else {
            gotoplaybtn.setVisibility(View.GONE);
        }
        ProgressBar ishtProgress = (ProgressBar) dialog.findViewById(R.id.progressBarishtimage1);
        ishtProgress.setVisibility(View.GONE);
        // A non-empty ishtImageUrl replaces the description with the image area. The image inside
        // it loads only when preconceiveStatus is Y.
        if (!ishtImageUrl.isEmpty() && !ishtImageUrl.equals("")) {
            descriptionView.setVisibility(View.GONE);
            centerLayout.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
            centerLayout.setVisibility(View.GONE);
        }
        if (preconceiveStatus.equals("Y")) {
            if (!ishtImageUrl.isEmpty() && !ishtImageUrl.equals("")) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(ishtImageUrl).apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ishtProgress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ishtProgress.setVisibility(View.GONE);
                        return false;
                    }
                });
                requestBuilder.into(ishtimage);
            } else {
                ishtimage.setVisibility(View.GONE);
                ishtProgress.setVisibility(View.GONE);
            }
        }
        title1.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        descriptionView.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The topic's own image loads into the round photo view with its spinner, or both are
        // hidden when the URL is empty.
        if (!imageUrl.isEmpty() && !imageUrl.equals("")) {
            userPhoto.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUrl).apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            requestBuilder.into(userPhoto);
        } else {
            userPhoto.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        gotoplaybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                }
                Intent intent = new Intent(FreeUserDashboard.this, JWPlayerPrePregencySangeet.class);
                intent.putExtra("videourl", ishtVideoUrl);
                intent.putExtra("id", ishtVideoId);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Counseling form whose time slots come from the caller's list of TimeSlotModel items. The
     * date uses showSlotDatePicker. Submit requires a non-empty name, marking the field with an
     * error otherwise, and then dismisses the popup.
     */
    public final void showCounselingFormDialog(ArrayList list, String imageUrl, String topTitle, String topTitle2,
            String bottomText) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_preconcevie_counselingform);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        ImageView img = (ImageView) dialog.findViewById(R.id.img);
        TextView toptitle = (TextView) dialog.findViewById(R.id.toptitle);
        TextView toptitle2 = (TextView) dialog.findViewById(R.id.toptitle2);
        EditText Edt_mothername = (EditText) dialog.findViewById(R.id.Edt_mothername);
        EditText Edt_husbandname = (EditText) dialog.findViewById(R.id.Edt_husbandname);
        TextView Edt_date = (TextView) dialog.findViewById(R.id.Edt_date);
        TextView Edt_time = (TextView) dialog.findViewById(R.id.Edt_time);
        Button submit = (Button) dialog.findViewById(R.id.submit);
        TextView txtbottomdec = (TextView) dialog.findViewById(R.id.txtbottomdec);
        toptitle.setText(Html.fromHtml(topTitle, Html.FROM_HTML_MODE_COMPACT));
        toptitle2.setText(Html.fromHtml(topTitle2, Html.FROM_HTML_MODE_COMPACT));
        txtbottomdec.setText(Html.fromHtml(bottomText, Html.FROM_HTML_MODE_COMPACT));
        if (!imageUrl.isEmpty() && !imageUrl.equals("")) {
            img.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUrl).apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            requestBuilder.into(img);
        } else {
            img.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Edt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSlotDatePicker(Edt_date);
            }
        });
        Edt_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog slotDialog = new Dialog(FreeUserDashboard.this);
                slotDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                slotDialog.setContentView(R.layout.preconceive_slot_booking_pop);
                slotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                try {
                    slotDialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                RecyclerView slotRecycler = (RecyclerView) slotDialog.findViewById(R.id.recycleviewtimeslot);
                slotRecycler.setLayoutManager(new LinearLayoutManager(slotRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
                slotRecycler.setAdapter(new PreConceiveTimeSlotAdapter(list));
                slotRecycler.addOnItemTouchListener(new RecyclerItemClickListener(FreeUserDashboard.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        // The list holds TimeSlotModel items, so the cast relies on the caller
                        // passing that type.
                        selectedSlot = ((TimeSlotModel) list.get(i)).slot;
                        Edt_time.setText(selectedSlot);
                        slotDialog.dismiss();
                    }
                }));
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Edt_mothername.getText().toString().trim().length() == 0) {
                    Edt_mothername.setError(getResources().getString(R.string.txt_name_req));
                    return;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Thanks popup that renders the description as HTML and closes only through its close button.
     */
    public final void showPreconceiveThanksDialog(String description) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_preconceive_thanks);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
        TextView title1 = (TextView) dialog.findViewById(R.id.title1);
        ((TextView) dialog.findViewById(R.id.description)).setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Date picker seeded with today that blocks past dates. On set, it stores selectedDate as
     * year-month-day and writes day-month-year into dateView, neither zero padded. Day 7 of month
     * index 2 is stored as year-3-7 and shown as 7-3-year.
     */
    public final void showSlotDatePicker(TextView dateView) {
        Calendar cldr = Calendar.getInstance();
        pickerYear = cldr.get(Calendar.YEAR);
        pickerMonth = cldr.get(Calendar.MONTH);
        pickerDay = cldr.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
                selectedDate = "";
                int month = monthOfYear + 1;
                try {
                    selectedDate = year + "-" + month + "-" + dayOfMonth;
                    dateView.setText(dayOfMonth + "-" + month + "-" + year);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, pickerYear, pickerMonth, pickerDay);
        // The minimum is the current instant, so today stays selectable while earlier days do not.
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Switches the resources to lang at once and saves it under file_lang/key_lang, the preference
     * onCreate reads. Views already inflated keep their text until they are recreated.
     */
    public final void setLanguage(String lang) {
        currentLocale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = currentLocale;
        resources.updateConfiguration(configuration, displayMetrics);
        // Save the selected language in SharedPreferences
        SharedPreferences.Editor editor = getSharedPreferences("file_lang", MODE_PRIVATE).edit();
        editor.putString("key_lang", lang);
        editor.apply();
    }

    /**
     * Offer popup. It loads url as the image and logs a content view with url as the page link. A
     * tap on the image closes the popup and opens visiburl through openUrl. An empty url hides the
     * image, leaving only the close icon.
     */
    public final void showOfferImageDialog(String visiburl, String url) {
        Dialog alert = new Dialog(this);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.dialog_offer_image);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        alert.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            alert.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView cls = (ImageView) alert.findViewById(R.id.closse);
        ProgressBar progressBar = (ProgressBar) alert.findViewById(R.id.progressBaroffer);
        cls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        ImageView im = (ImageView) alert.findViewById(R.id.imageOffer);

        im.setVisibility(View.VISIBLE);
        if (!url.isEmpty() && !url.equals("")) {
            im.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(url).apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            requestBuilder.into(im);
        } else {
            im.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        // A no-op handler installed only so that logContentView has one.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        };
        logContentView("ViewOfferImagedashboard", url, "OfferImage", "View Offer Image POP On FreeUserDashboard", "");

        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                openUrl(visiburl);
            }
        });
    }

    /**
     * The same popup as showOfferImageDialog but without the content-view log. Tapping the image
     * only dismisses it.
     */
    public final void showOfferImageWithoutTracking(String url) {
        Dialog alert = new Dialog(this);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(R.layout.dialog_offer_image);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        alert.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            alert.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView cls = (ImageView) alert.findViewById(R.id.closse);
        ProgressBar progressBar = (ProgressBar) alert.findViewById(R.id.progressBaroffer);
        cls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        ImageView im = (ImageView) alert.findViewById(R.id.imageOffer);

        im.setVisibility(View.VISIBLE);
        if (!url.isEmpty() && !url.equals("")) {
            im.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(url).apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            requestBuilder.into(im);
        } else {
            im.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
    }

    /**
     * Offer popup whose image tap closes it and opens videoLink through openUrl. Outside taps do
     * not dismiss it, and the image loads with Glide's defaults rather than center-crop and
     * caching.
     */
    public final void showOfferVideoDialog(String videoLink, String imageUrl, String offerLink) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_offer_video);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int fullscreenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(fullscreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView cls = (ImageView) dialog.findViewById(R.id.closse);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBaroffer);
        cls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView im = (ImageView) dialog.findViewById(R.id.imageOffer);
        im.setVisibility(View.VISIBLE);
        if (!imageUrl.isEmpty() && !imageUrl.equals("")) {
            im.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUrl);
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            requestBuilder.into(im);
        } else {
            im.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openUrl(videoLink);
            }
        });
    }
}
