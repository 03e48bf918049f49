/*
 * Drives a pre-conception program screen. On creation it reads the user id, language and
 * subscription flag from Session, wires clicks on the bottom bar and tiles, and posts a details
 * request. Its answer goes to a helper callback and also fills two topic rows. Every network call
 * builds a fresh VolleyService from whatever resultCallback holds at that moment, so callers
 * assign resultCallback first and then call the request method. Dialogs are built in code on each
 * call and closed by their own buttons. Two countdown loops share mainHandler and
 * countdownRunnable, which onDestroy clears, and onResume posts a meeting-leave request whenever a
 * non-portal activity id is stored.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.JustJoinModel;
import com.belsalix.app.Model.LiveModel;
import com.belsalix.app.Model.PreconceiveModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener: onClick routes taps by view id. Most navigation branches
 * start the next screen and then call finish, so this activity does not stay under it on the back
 * stack.
 */
public class PreconceiveActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.imgback)
    ImageView imgback;

    @Bind(R.id.course_recycleview_preconceive)
    RecyclerView course_recycleview_preconceive;

    @Bind(R.id.experiences)
    RelativeLayout experiences;

    @Bind(R.id.offer_img)
    ImageView offer_img;

    @Bind(R.id.txtofferavial)
    TextView txtofferavial;

    @Bind(R.id.image_expkc)
    ImageView image_expkc;

    @Bind(R.id.progressimage_expkc)
    ProgressBar progressimage_expkc;

    @Bind(R.id.wrs_day_new)
    TextView wrs_day_new;

    @Bind(R.id.laypreconread1)
    RelativeLayout laypreconread1;

    @Bind(R.id.laypreconread2)
    RelativeLayout laypreconread2;

    /**
     * Shows the first topic title from training_data.topic_listing; userDataCallback writes it
     * only when the list has at least one entry.
     */
    @Bind(R.id.txtpre1)
    TextView txtpre1;

    /**
     * Shows the second topic title; it is written only when topic_listing has two or more entries,
     * otherwise it keeps its layout text.
     */
    @Bind(R.id.txtpre2)
    TextView txtpre2;

    @Bind(R.id.freewrsimg)
    ImageView freewrsimg;

    @Bind(R.id.laywrs)
    RelativeLayout laywrs;

    @Bind(R.id.progresswrs)
    ProgressBar progresswrs;

    // bottom

    @Bind(R.id.layhome)
    LinearLayout layhome;

    @Bind(R.id.laylive)
    LinearLayout laylive;

    @Bind(R.id.laynotification)
    LinearLayout laynotification;

    @Bind(R.id.layyoutube)
    LinearLayout layyoutube;

    @Bind(R.id.laywrsbefore)
    RelativeLayout laywrsbefore;

    @Bind(R.id.txtgarbhsanskarwrsoffer)
    TextView txtgarbhsanskarwrsoffer;

    @Bind(R.id.txtgarbhsanskarwrslive)
    TextView txtgarbhsanskarwrslive;

    @Bind(R.id.txtwrsdaytimer)
    TextView txtwrsdaytimer;

    @Bind(R.id.laywrsimg2)
    RelativeLayout laywrsimg2;

    /**
     * The four views txtday2 to txtseconds2 receive the two-digit days, hours, minutes and seconds
     * from startCountdown on every tick.
     */
    @Bind(R.id.txtday2)
    TextView txtday2;

    @Bind(R.id.txthours2)
    TextView txthours2;

    @Bind(R.id.txtminutes2)
    TextView txtminutes2;

    @Bind(R.id.txtseconds2)
    TextView txtseconds2;

    @Bind(R.id.txtwrsbtnbefore)
    TextView txtwrsbtnbefore;

    @Bind(R.id.laywrsnotattende)
    RelativeLayout laywrsnotattende;

    @Bind(R.id.txtwrsdaylive)
    TextView txtwrsdaylive;

    @Bind(R.id.imggarbhotsavwrs)
    ImageView imggarbhotsavwrs;

    @Bind(R.id.course_recycleview_upcoming)
    RecyclerView course_recycleview_upcoming;

    @Bind(R.id.explainer_live)
    RelativeLayout explainer_live;

    @Bind(R.id.explaytimer)
    RelativeLayout explaytimer;

    @Bind(R.id.explainer_offer)
    RelativeLayout explainer_offer;

    @Bind(R.id.laythismonthlive)
    RelativeLayout laythismonthlive;

    @Bind(R.id.laybglivebefore)
    RelativeLayout laybglivebefore;

    /**
     * txtlive and circle get the blink animation when startLiveCountdown reaches zero, just before
     * the screen restarts.
     */
    @Bind(R.id.txtlive)
    TextView txtlive;

    @Bind(R.id.circle)
    TextView circle;

    /**
     * The four views txtday to txtseconds receive the two-digit values from startLiveCountdown,
     * using the same split as startCountdown.
     */
    @Bind(R.id.txtday)
    TextView txtday;

    @Bind(R.id.txthours)
    TextView txthours;

    @Bind(R.id.txtminutes)
    TextView txtminutes;

    @Bind(R.id.txtseconds)
    TextView txtseconds;

    @Bind(R.id.recycleview_pager)
    RecyclerView recycleview_pager;

    @Bind(R.id.layreport)
    LinearLayout layreport;

    /**
     * Filled once in onCreate from the count stored in Session; it is not refreshed while this
     * screen stays open.
     */
    @Bind(R.id.txtnotificationcountbottom)
    TextView txtnotificationcountbottom;

    @Bind(R.id.recorded)
    ImageView recorded;

    RelativeLayout layexpstarten, layexpstarthi;

    public static final int NO_VALUE = 0;

    /**
     * Both fields are final and empty, so the "in" payload of joinOrLeaveMeeting carries an empty
     * day value on every call.
     */
    public final String day = "", email = "";
    /**
     * Within this class these strings are only read, by onClick, onResume and the lock dialog.
     * They start empty, so with sessionStatus still "" a tap on laywrsbefore falls through both
     * the "live" and "expired" checks and opens the lock dialog.
     */
    public String whatsappLink = "", whatsappHelpline = "", whatsappContent = "", sessionStatus = "", lockMessage = "", offerTimer = "", zoomActivityId = "",
            meetingId = "", zoomPassword = "", portalUrl = "", whatsapp_switch = "", session_type = "";
    /**
     * Shared, mutable slot for the response handler. Each request method passes the current value
     * to a new VolleyService, so the assignment must come before the call. A later assignment does
     * not reach a request that has already been built.
     */
    public IResult resultCallback = null;
    /**
     * Replaced by a new instance on every request, so it refers only to the most recent call.
     */
    public VolleyService volleyService;
    public String motherDob = "", motherTob = "", fatherDob = "", fatherTob = "", motherDobStatus = "", motherTobStatus = "", fatherDobStatus = "", fatherTobStatus = "", reminderState = "";
    public String extraX = "", courseStatus = "", wrsFirstTitle = "", wrsSecondTitle = "", emptyText = "";
    /**
     * Created empty in onCreate, so a course tap before any data arrives is ignored by the size
     * check rather than failing on a null list.
     */
    public ArrayList<PreconceiveModel> preconceiveCourses;
    /**
     * Null until the first successful details response; each response builds a new list. The
     * laypreconread taps check for null and for size before they index into it.
     */
    public ArrayList<PreconceiveModel> PreconceivePlanArrayList2;
    public ArrayList<LiveModel> upcomingLivesList;
    public ArrayList<JustJoinModel> bannerList;
    /**
     * userId, language and subscribed are loaded from Session in onCreate. user_from is set only
     * on the non-subscribed path, and only when the launch intent carries that extra.
     */
    public String userId = "", subscribed = "", freeWrstime = "", joinByValue = "", PopUpMsg = "", zoommeetingId = "", language = "",
            desc_en = "", title_en = "", plan_include_month = "", frequency = "", liveSwitch = "", user_from = "", alert_txt = "",
            trial = "", country = "", show_Popup = "", coupen_id = "";
    /**
     * Application context, used for the clipboard service and the "Copied" toast in the coupon
     * dialog.
     */
    public Context appContext;

    /**
     * upcomingLivesHandler is never assigned in this class, so onDestroy checks it for null before
     * clearing it.
     */
    public Runnable upcomingLivesRunnable;
    public Handler upcomingLivesHandler;
    public Runnable bannerRunnable;
    /**
     * Created in onCreate, so it exists for the whole life of the activity until onDestroy clears
     * and nulls it.
     */
    public Handler bannerHandler;

    public int pageIndex = 0;
    public LinearLayoutManager upcomingLivesLayoutManager;
    public Intent launchIntent;
    public ViewPager introPager;

    /**
     * Bound to the main looper, so every countdown tick runs on the UI thread and can write to
     * views directly. onDestroy removes everything posted here.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last countdown loop started by either countdown method. Both methods overwrite it,
     * and their stop branches remove whatever runnable it holds at that moment.
     */
    public Runnable countdownRunnable;

    /**
     * Loaded when a countdown reaches zero; only startLiveCountdown attaches it to views.
     */
    public Animation blinkAnimation;

    // date picker state
    public int pickerYear;
    /**
     * pickDate writes these three fields from the current date before opening the picker, so they
     * hold the day the picker was opened on, not the day the user picked.
     */
    public int pickerMonth;
    public int pickerDay;
    public DatePickerDialog datePicker;

    /**
     * Returns true when the birthdate is strictly earlier than the current moment minus 18 years.
     * The parsed date falls at local midnight while the cutoff keeps the current time of day, so a
     * birthday exactly 18 years ago counts as adult from the first moment after midnight. Text
     * that does not match dd-MM-yyyy throws ParseException and gives false. The formatter is
     * lenient by default, so an out-of-range day rolls over into the next month instead of
     * failing.
     */
    public static boolean isAdult(String birthdate_raw) {
        boolean isAdult = false;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date birthdate = sdf.parse(birthdate_raw);
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -18);
            Date dateBeforeXYears = new Date(System.currentTimeMillis());
            isAdult = birthdate.before(cal.getTime());
        } catch (ParseException e) {
            isAdult = false;
            e.printStackTrace();
        }
        return isAdult;
    }

    /**
     * Builds a title-less info dialog on each call and sets its heading from the
     * txt_notsure_dailog string resource; the yes button only closes it. The four info icons in
     * the birth-details form open this dialog.
     */
    public final void showHelpDialog() {
        final Dialog dialog = new Dialog(PreconceiveActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_help_alert_info);
        ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
        // show() throws BadTokenException when the activity window is no longer valid, for example
        // after finish. The dialog then stays hidden, but the view lookups below still run.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        Button yes = (Button) dialog.findViewById(R.id.yes);
        TextView title = dialog.findViewById(R.id.title);

        title.setText(getResources().getString(R.string.txt_notsure_dailog));

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Full-screen flags are set before setContentView, and ButterKnife binds only after the
        // layout is inflated, because it looks the views up by id.
        super.onCreate(savedInstanceState);
//      Activity Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

//      Layout View
        setContentView(R.layout.preconceivelayout);

//      Butter Knife
        ButterKnife.bind(this, PreconceiveActivity.this);

//      Application Content
        appContext = this.getApplicationContext();

        // setupWithViewPager with true builds tabs from introPager's adapter and rebuilds them
        // whenever that adapter changes, so the tab row follows whatever pages are set later.
        introPager = findViewById(R.id.introViewPager);
        userId =    Session.getInstance(PreconceiveActivity.this).getUserId();
        language =    Session.getInstance(PreconceiveActivity.this).getLanguage();
        TabLayout tabLayout = findViewById(R.id.into_tab_layout);
        tabLayout.setupWithViewPager(introPager, true);
        // Only the exact value "Y" counts as subscribed; anything else, including an empty string,
        // takes the non-subscribed paths here and in the popups.
        subscribed =    Session.getInstance(PreconceiveActivity.this).getPreUserType();

        // get notification from session and befind on ids
        txtnotificationcountbottom.setText("" + Session.getInstance(PreconceiveActivity.this).getNotificationCount());
        // bannerHandler is created here, so onDestroy will always find it non-null.
        bannerHandler = new Handler(Looper.getMainLooper());
        preconceiveCourses = new ArrayList<>();

        // Horizontal manager, so items in recycleview_pager scroll side by side.
        LinearLayoutManager layoutManager = new LinearLayoutManager(PreconceiveActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recycleview_pager.setLayoutManager(layoutManager);

        launchIntent = getIntent();

        // set on click listeners
        imgback.setOnClickListener(PreconceiveActivity.this);
        laythismonthlive.setOnClickListener(PreconceiveActivity.this);
        layyoutube.setOnClickListener(PreconceiveActivity.this);
        layhome.setOnClickListener(PreconceiveActivity.this);
        layreport.setOnClickListener(PreconceiveActivity.this);
        laynotification.setOnClickListener(PreconceiveActivity.this);
        laylive.setOnClickListener(PreconceiveActivity.this);
        // Assigning the same listener a second time replaces the first one, so back taps still
        // reach onClick once.
        imgback.setOnClickListener(PreconceiveActivity.this);
        experiences.setOnClickListener(PreconceiveActivity.this);
        laypreconread1.setOnClickListener(PreconceiveActivity.this);
        laypreconread2.setOnClickListener(PreconceiveActivity.this);
        laywrs.setOnClickListener(PreconceiveActivity.this);
        laywrsbefore.setOnClickListener(PreconceiveActivity.this);


        // Any row of the upcoming-lives list opens the same live sessions tab, since the lambda
        // ignores position.
        course_recycleview_upcoming.addOnItemTouchListener(new RecyclerItemClickListener(PreconceiveActivity.this,
                (position -> {
                    Intent intent = new Intent(PreconceiveActivity.this, PreConceiveLiveSessionsTabActivity.class);
                    intent.putExtra("name", "LiveNow");
                    intent.putExtra("bottom_from", "Garbhadhaan");
                    startActivity(intent);
                    finish();
                })
        ));

        // Every branch installs userDataCallback before calling fetchUserData, because
        // fetchUserData hands whatever resultCallback holds to the new VolleyService. The only
        // difference between branches is that non-subscribed users have user_from copied from the
        // launch intent.
        if (subscribed.equals("Y")) {
            resultCallback = userDataCallback();
            fetchUserData();
        } else {
            if (launchIntent.hasExtra("user_from")) {
                user_from = launchIntent.getStringExtra("user_from");
            }
            if (user_from.equals("garbhadhaan")) {
                resultCallback = userDataCallback();
                fetchUserData();
            } else {
                resultCallback = userDataCallback();
                fetchUserData();
            }
        }

        // Tapping a course posts a feature-details request. Its answer opens the feature popup
        // (PreconceiveActivityFeaturePopupCallback).
        course_recycleview_preconceive.addOnItemTouchListener(new RecyclerItemClickListener(PreconceiveActivity.this, position -> {
            // Taps that arrive before the details response has filled preconceiveCourses are
            // dropped here.
            if (preconceiveCourses.size() != 0) {
                // The tap replaces resultCallback, so any request built after this point, until
                // the next assignment, also reports to the feature-popup handler.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        new PreconceiveActivityFeaturePopupCallback(PreconceiveActivity.this).onSuccess(response);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                    }
                };
                volleyService = new VolleyService(resultCallback, PreconceiveActivity.this);
                JSONObject obj1 = null;
                obj1 = new JSONObject();
                try {
                    obj1.put("user_id", userId);
                    // feature_id is taken from the itemId field of the tapped entry.
                    obj1.put("feature_id", preconceiveCourses.get(position).itemId);
                    // The type value is a fixed string; user_id comes from Session and feature_id
                    // from the list entry.
                    obj1.put("type", "garbhadhaan");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                volleyService.postWithDialog(WebLink.FEATURE_DETAILS, obj1);
            }
        }));
    }

    /**
     * Posts only the user id to PRECONCEIVE_DETAILS through postWithDialog and reports to the
     * resultCallback set just before the call. onCreate sets it to userDataCallback.
     */
    public final void fetchUserData() {
        volleyService = new VolleyService(resultCallback, PreconceiveActivity.this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.PRECONCEIVE_DETAILS, obj);
    }

    // fills the preconceive topics from the user data response
    private IResult userDataCallback() {
        // Builds the response handler for the details request. The helper callback runs first, and
        // then this handler reads the same JSON again for the two topic rows.
        return new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                // The same answer fills the course list, banners, upcoming lives and workshop views.
                new PreconceiveActivityDetailsCallback(PreconceiveActivity.this).onSuccess(response);
                try {
                    // A missing status key throws JSONException, which the catch below absorbs, so
                    // the topic rows then keep their previous text.
                    Boolean status = response.getBoolean("status");
                    if (status) {

                        // getJSONObject and getJSONArray throw when training_data or topic_listing
                        // is missing or has another type. The catch then skips the rest, and
                        // PreconceivePlanArrayList2 keeps its earlier value.
                        JSONObject obj = response.getJSONObject("training_data");

                        // extracting topic_listing array from training_data
                        JSONArray topicListingArr = obj.getJSONArray("topic_listing");
                        if (topicListingArr != null) {
                            // Rebuilt on every successful response, so old topics do not pile up
                            // when the details are fetched again.
                            PreconceivePlanArrayList2 = new ArrayList<>();
                            for (int i = 0; i < topicListingArr.length(); i++) {
                                JSONObject oneObj = topicListingArr.getJSONObject(i);
                                PreconceiveModel model = new PreconceiveModel();
                                // optString with a default gives "" for a missing topic_name. The
                                // read taps later treat an empty title as an absent question id
                                // and only log it.
                                model.preconceiveTitle = oneObj.optString("topic_name", "");

                                // adding the final object in the list
                                PreconceivePlanArrayList2.add(model);
                            }

                            // Only the first two topics are shown. For three topics A, B and C,
                            // txtpre1 shows A, txtpre2 shows B, and C stays in the list but is
                            // never displayed.
                            if (!PreconceivePlanArrayList2.isEmpty()) {
                                txtpre1.setText(PreconceivePlanArrayList2.get(0).preconceiveTitle);
                            }
                            if (PreconceivePlanArrayList2.size() > 1) {
                                txtpre2.setText(PreconceivePlanArrayList2.get(1).preconceiveTitle);
                            }
                        }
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
    }

    /**
     * Posts user_id and question_id to SUBMIT_QUESTION. Callers in onClick pass a topic title as
     * the question id and set a logging-only resultCallback first.
     */
    public final void submitQuestion(String questionId) {
        volleyService = new VolleyService(resultCallback, PreconceiveActivity.this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
            obj.put("question_id", questionId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.SUBMIT_QUESTION, obj);
    }
    /**
     * Builds a dialog with a title, an HTML description and an optional image. Outside taps do not
     * close it, so only close_img dismisses it.
     */
    public final void showPopupDialog(String title, String description, String popup_image, String pdfURL) {
        final Dialog dialog = new Dialog(PreconceiveActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pop_preconcevie);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 90% of the screen: on a screen 1080 pixels wide the int cast gives 972. The
        // height wraps content.
        int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        RelativeLayout close_img = (RelativeLayout) dialog.findViewById(R.id.close_img);
        ProgressBar progressBar1 = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        ImageView img = (ImageView) dialog.findViewById(R.id.img);
        TextView title_txt = (TextView) dialog.findViewById(R.id.title1);
        TextView description_txt = (TextView) dialog.findViewById(R.id.description);

        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks, so server-sent
        // HTML shows without extra blank lines.
        title_txt.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        description_txt.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
       // capture button for Close icon
        close_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });

        // A non-empty image URL shows the image and a spinner until Glide reports either outcome;
        // an empty URL hides both views.
        if (!popup_image.isEmpty() && !popup_image.equals("")) {
            img.setVisibility(View.VISIBLE);
            progressBar1.setVisibility(View.VISIBLE);
            // The image is center-cropped, and DiskCacheStrategy.ALL caches both the original and
            // the transformed image, so reopening the popup can skip the network.
            RequestBuilder<Drawable> requestBuilder = Glide.get(PreconceiveActivity.this).getRequestManagerRetriever()
                    .get(PreconceiveActivity.this)
                    .load(popup_image)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object streetViewPanoramaLink, Target<Drawable> target, boolean b) {
                            progressBar1.setVisibility(View.GONE);
                            // Returning false lets Glide carry on with its default handling,
                            // setting the image or error placeholder on the target. The listener
                            // only hides the spinner.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object streetViewPanoramaLink, Target<Drawable> target, DataSource dataSource, boolean b) {
                            progressBar1.setVisibility(View.GONE);
                            return false;

                        }
                    });

            requestBuilder.into(img);
        } else {
            img.setVisibility(View.GONE);
            progressBar1.setVisibility(View.GONE);
        }

    }
    /**
     * Builds the second popup variant. The user photo, the isht image or mantra, and three action
     * buttons are shown or hidden from the subscription flag, liveSwitch, popupType and which
     * strings are empty. The birth-details button opens a nested form whose submit goes to
     * SubmitClickListener.
     */
    public final void showPreconceivePopupDialog(String title, String description, String userPhoto, String ishtImage, String popupType, String ishtMantra) {
        final Dialog dialog = new Dialog(PreconceiveActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pop_preconcevie2);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        RelativeLayout close_img = (RelativeLayout) dialog.findViewById(R.id.close_img);
        ProgressBar progressBar1 = (ProgressBar) dialog.findViewById(R.id.progressBar1);
        CircleImageView user_photo = (CircleImageView) dialog.findViewById(R.id.user_photo);
        TextView title_txt = (TextView) dialog.findViewById(R.id.title1);
        TextView description_txt = (TextView) dialog.findViewById(R.id.description);
        RelativeLayout centerlayoutishtimage = (RelativeLayout) dialog.findViewById(R.id.centerlayoutishtimage);
        RelativeLayout gotoplaybtn = (RelativeLayout) dialog.findViewById(R.id.gotoplaybtn);
        RelativeLayout gotoplaybtn2 = (RelativeLayout) dialog.findViewById(R.id.gotoplaybtn2);
        RelativeLayout gotoplaybtn3 = (RelativeLayout) dialog.findViewById(R.id.gotoplaybtn3);
        ImageView ishtimage = (ImageView) dialog.findViewById(R.id.ishtimage);
        TextView txtishtmantra = (TextView) dialog.findViewById(R.id.txtishtmantra);

        // live button only for subscribed users while live is switched on
        if (subscribed.equals("Y")) {
            // The live button appears only when subscribed is "Y" and liveSwitch is exactly "on";
            // every other combination hides it.
            if (liveSwitch.equals("on")) {
                gotoplaybtn.setVisibility(View.VISIBLE);
            } else {
                gotoplaybtn.setVisibility(View.GONE);
            }
        } else {
            gotoplaybtn.setVisibility(View.GONE);
        }
        // Only the "audio" type sets the music button visible; for other types it keeps the
        // visibility set in the layout.
        if (popupType.equals("audio")) {
            gotoplaybtn3.setVisibility(View.VISIBLE);
        }

        // This spinner is hidden at once, and both listener branches below only hide it again, so
        // it never shows during the image load.
        ProgressBar progressBarishtimage1 = (ProgressBar) dialog.findViewById(R.id.progressBarishtimage1);
        progressBarishtimage1.setVisibility(View.GONE);

        // A non-empty isht image swaps the description for the image frame. This runs for every
        // user, but the image itself is loaded below only for subscribed "isht" popups.
        if (!ishtImage.isEmpty() && !ishtImage.equals("")) {
            description_txt.setVisibility(View.GONE);
            centerlayoutishtimage.setVisibility(View.VISIBLE);
        } else {
            description_txt.setVisibility(View.VISIBLE);
            centerlayoutishtimage.setVisibility(View.GONE);
        }

        // For a subscribed "isht" popup with an empty image, the else branch hides the description
        // that was just made visible and shows the mantra text with the birth-details button
        // instead.
        if (subscribed.equals("Y") && popupType.equals("isht")) {
            if (!ishtImage.isEmpty() && !ishtImage.equals("")) {
                gotoplaybtn2.setVisibility(View.GONE);
                txtishtmantra.setVisibility(View.GONE);
                RequestBuilder<Drawable> requestBuilder = Glide.get(PreconceiveActivity.this).getRequestManagerRetriever()
                        .get(PreconceiveActivity.this)
                        .load(ishtImage)
                        .apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean b) {
                                progressBarishtimage1.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean b) {
                                progressBarishtimage1.setVisibility(View.GONE);
                                return false;
                            }
                        });
                requestBuilder.into(ishtimage);
            } else {
                ishtimage.setVisibility(View.GONE);
                progressBarishtimage1.setVisibility(View.GONE);
                description_txt.setVisibility(View.GONE);
                txtishtmantra.setVisibility(View.VISIBLE);
                gotoplaybtn2.setVisibility(View.VISIBLE);
                txtishtmantra.setText(Html.fromHtml(ishtMantra, Html.FROM_HTML_MODE_COMPACT));
            }
        }

        // Titles are set after the visibility rules; the description text is set even when its
        // view is hidden.
        title_txt.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        description_txt.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        // capture button for Close icon
        close_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // Same load pattern as the other popups: the spinner shows until Glide reports success or
        // failure, and an empty URL hides both the photo and the spinner.
        if (!userPhoto.isEmpty() && !userPhoto.equals("")) {
            user_photo.setVisibility(View.VISIBLE);
            progressBar1.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.get(PreconceiveActivity.this).getRequestManagerRetriever()
                    .get(PreconceiveActivity.this)
                    .load(userPhoto)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean b) {
                            progressBar1.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean b) {
                            progressBar1.setVisibility(View.GONE);
                            return false;
                        }
                    });
            requestBuilder.into(user_photo);
        } else {
            user_photo.setVisibility(View.GONE);
            progressBar1.setVisibility(View.GONE);
        }

        gotoplaybtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // The catch swallows any error from dismiss, so navigation still proceeds if
                    // the dialog window is already gone.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                }
                Intent intent = new Intent(PreconceiveActivity.this, PreConceiveLiveSessionsTabActivity.class);
                intent.putExtra("name", "LiveNow");
                intent.putExtra("bottom_from", "Garbhadhaan");
                startActivity(intent);
                finish();
                // overridePendingTransition must follow startActivity or finish to apply to that
                // switch, so it comes last here.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        // birth details dialog
        gotoplaybtn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each tap builds a new birth-details form, sized like the popups at 90% of the
                // screen width.
                final Dialog dateDialog = new Dialog(PreconceiveActivity.this);
                dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dateDialog.setContentView(R.layout.date_update_pop_layout);
                dateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = getResources().getDisplayMetrics().heightPixels;
                dateDialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                try {
                    dateDialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }

                Button yes = (Button) dateDialog.findViewById(R.id.yes);
                RelativeLayout closeDate = (RelativeLayout) dateDialog.findViewById(R.id.close_img);
                TextView userDob = (TextView) dateDialog.findViewById(R.id.Edt_user_dob_isht);
                TextView userBirthTime = (TextView) dateDialog.findViewById(R.id.Edt_user_timeofbirth);
                TextView husbandDob = (TextView) dateDialog.findViewById(R.id.Edt_userhusband_dob);
                TextView husbandBirthTime = (TextView) dateDialog.findViewById(R.id.Edt_userhasband_timeofbirth);
                ImageView info1 = (ImageView) dateDialog.findViewById(R.id.swonoff_info1);
                ImageView info2 = (ImageView) dateDialog.findViewById(R.id.swonoff_info2);
                ImageView info3 = (ImageView) dateDialog.findViewById(R.id.swonoff_info3);
                ImageView info4 = (ImageView) dateDialog.findViewById(R.id.swonoff_info4);
                CompoundButton swOnOff1 = (SwitchCompat) dateDialog.findViewById(R.id.swOnOff1);
                CompoundButton swOnOff2 = (SwitchCompat) dateDialog.findViewById(R.id.swOnOff2);
                CompoundButton swOnOff3 = (SwitchCompat) dateDialog.findViewById(R.id.swOnOff3);
                CompoundButton swOnOff4 = (SwitchCompat) dateDialog.findViewById(R.id.swOnOff4);

                // Each toggle creates a new switch-listener instance bound to the activity, so no
                // listener state carries over between toggles.
                swOnOff1.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    new PreconceiveActivityMotherDobSwitchListener(PreconceiveActivity.this).onCheckedChanged(buttonView, isChecked);
                });
                swOnOff2.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    new PreconceiveActivityMotherTobSwitchListener(PreconceiveActivity.this).onCheckedChanged(buttonView, isChecked);
                });
                swOnOff3.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    new PreconceiveActivityFatherDobSwitchListener(PreconceiveActivity.this).onCheckedChanged(buttonView, isChecked);
                });
                swOnOff4.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    new PreconceiveActivityFatherTobSwitchListener(PreconceiveActivity.this).onCheckedChanged(buttonView, isChecked);
                });
                // Closing the form only dismisses it; nothing is posted.
                closeDate.setOnClickListener(v -> {
                    if (dateDialog.isShowing()) {
                        dateDialog.dismiss();
                    }
                });
                info1.setOnClickListener(v -> showHelpDialog());
                info2.setOnClickListener(v -> showHelpDialog());
                info3.setOnClickListener(v -> showHelpDialog());
                info4.setOnClickListener(v -> showHelpDialog());
                // Picked dates and times are kept in motherDob/fatherDob/motherTob/fatherTob and
                // shown in the tapped fields; yes posts them with the four switch states.
                userDob.setOnClickListener(new PreconceiveActivityUserDobClickListener(PreconceiveActivity.this, userDob));
                husbandDob.setOnClickListener(new PreconceiveActivityHusbandDobClickListener(PreconceiveActivity.this, husbandDob));
                userBirthTime.setOnClickListener(new TimePickerClickListener(PreconceiveActivity.this, userBirthTime));
                husbandBirthTime.setOnClickListener(new SecondTimePickerClickListener(PreconceiveActivity.this, husbandBirthTime));
                // Submission runs only while the form is still showing, which ignores a tap that
                // arrives after it has been dismissed.
                yes.setOnClickListener(v -> {
                    if (dateDialog.isShowing()) {
                        new SubmitClickListener(PreconceiveActivity.this, dateDialog).onClick(v);
                    }
                });

                // The outer popup is dismissed only after the form has been shown and wired, so
                // the form is what remains on screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // Opens the music screen and finishes this activity; the popup is dismissed first so it
        // does not outlive its window.
        gotoplaybtn3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(new Intent(PreconceiveActivity.this, PreconceiveMusicActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
    }

    /**
     * Opens a date picker seeded with today. The pick is written to target as dd-MM-yyyy, which is
     * the pattern isAdult parses. DatePicker months are zero-based, so picking the fifth of March
     * gives monthOfYear 2 and the text "05-03-" followed by the four-digit year.
     */
    private void pickDate(final TextView target) {
        final Calendar calendar = Calendar.getInstance();
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker = new DatePickerDialog(PreconceiveActivity.this,
                (pickerView, year, monthOfYear, dayOfMonth) ->
                        target.setText(String.format("%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year)),
                pickerYear, pickerMonth, pickerDay);
        datePicker.show();
    }

    /**
     * Opens a 24-hour time picker seeded with the current hour and minute and writes HH:mm into
     * target; for example 9:05 in the morning becomes "09:05".
     */
    private void pickTime(final TextView target) {
        final Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePicker = new TimePickerDialog(PreconceiveActivity.this,
                (pickerView, hourOfDay, minute) -> target.setText(String.format("%02d:%02d", hourOfDay, minute)),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePicker.show();
    }

    /**
     * Shows alert_txt as HTML with two answers that dismiss the dialog and post "yes" or "no" to
     * CONCEIVE_STATUS. The close button only dismisses it.
     */
    public final void showConceiveAlert() {

        final Dialog dialog = new Dialog(PreconceiveActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.conceive_alert_pop);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int dialogHeight = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // to get textview id and set values on alert box

        RelativeLayout close_img = (RelativeLayout) dialog.findViewById(R.id.close_img);
        TextView txt = (TextView) dialog.findViewById(R.id.txt);
        txt.setText(Html.fromHtml(alert_txt, Html.FROM_HTML_MODE_COMPACT));
        TextView txtadavancepop = (TextView) dialog.findViewById(R.id.txtadvancepop);
        TextView txtbasicpop = (TextView) dialog.findViewById(R.id.txtbasicpop);

        txtadavancepop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The no-op callback is assigned before SendData because SendData hands
                // resultCallback to its new VolleyService; without this, the answer would go to
                // whatever handler was installed last.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {

                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                };

                SendData("yes");
            }
        });
        txtbasicpop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {

                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                };

                SendData("no");
            }
        });
        // capture button for Close icon
        close_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
    /**
     * Builds a coupon dialog. The text views are filled from the arguments, the code block copies
     * to the clipboard when tapped, and show() is called only after every view is set up.
     */
    public final void showCouponDialog(String image, String title1, String title2, String title3, String offerTitle, String offerCode, String helpline) {
        final Dialog dialog = new Dialog(PreconceiveActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.conceive_couponcode_alert_pop);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);

        RelativeLayout close_img = (RelativeLayout) dialog.findViewById(R.id.close_img);

        TextView txt = (TextView) dialog.findViewById(R.id.txt);
        TextView txt2 = (TextView) dialog.findViewById(R.id.txt2);
        ImageView congratulation = (ImageView) dialog.findViewById(R.id.congratulation);
        TextView txt3 = (TextView) dialog.findViewById(R.id.txt3);
        TextView txt4 = (TextView) dialog.findViewById(R.id.txt4);

        TextView txten3 = (TextView) dialog.findViewById(R.id.txten3);
        TextView txtdiscounten = (TextView) dialog.findViewById(R.id.txtdiscounten);
        TextView txten4 = (TextView) dialog.findViewById(R.id.txten4);

        RelativeLayout laybx_en = (RelativeLayout) dialog.findViewById(R.id.layboxEn);
        RelativeLayout laybx_hi = (RelativeLayout) dialog.findViewById(R.id.layboxHi);
        TextView dics = (TextView) dialog.findViewById(R.id.txtdiscount);
        TextView title = (TextView) dialog.findViewById(R.id.titile);
        TextView coupenotcode = (TextView) dialog.findViewById(R.id.txtpromocode);
        TextView helplineno = (TextView) dialog.findViewById(R.id.helplineno);
        LinearLayout laybtnok = (LinearLayout) dialog.findViewById(R.id.laybtnok);
        RelativeLayout laycouancode = (RelativeLayout) dialog.findViewById(R.id.laycouponcode);
        laycouancode.setOnClickListener(view -> {
            // CLIPBOARD_SERVICE comes from the application context, so the copy keeps working
            // while this dialog is open.
            ClipboardManager clipboard = (ClipboardManager) PreconceiveActivity.this.appContext.getSystemService(CLIPBOARD_SERVICE);
            // This copies the rendered text of the code view, after HTML tags were stripped, not
            // the raw offerCode string.
            clipboard.setText(coupenotcode.getText());
            Toast.makeText(PreconceiveActivity.this.appContext,"Copied",Toast.LENGTH_SHORT).show();
        });
        // title1 and title2 each fill both the Hindi and the English box. title3 fills both discount
        // views, so whichever box is visible shows the same values.
        txt3.setText(Html.fromHtml(title1, Html.FROM_HTML_MODE_COMPACT));
        dics.setText(Html.fromHtml(title3, Html.FROM_HTML_MODE_COMPACT));
        txt4.setText(Html.fromHtml(title2, Html.FROM_HTML_MODE_COMPACT));
        txten3.setText(Html.fromHtml(title1, Html.FROM_HTML_MODE_COMPACT));
        txtdiscounten.setText(Html.fromHtml(title3, Html.FROM_HTML_MODE_COMPACT));
        txten4.setText(Html.fromHtml(title2, Html.FROM_HTML_MODE_COMPACT));
        title.setText(Html.fromHtml(offerTitle, Html.FROM_HTML_MODE_COMPACT));
        coupenotcode.setText(Html.fromHtml(offerCode, Html.FROM_HTML_MODE_COMPACT));
        helplineno.setText(Html.fromHtml(helpline, Html.FROM_HTML_MODE_COMPACT));

        // A non-empty image URL is loaded into the congratulation view. An empty one hides it
        // until the language branch below decides.
        if(!image.isEmpty() && !image.equals("") ) {
            // Glide's listener here does nothing and returns false, so loading proceeds with
            // default handling and no spinner.
            congratulation.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.get(PreconceiveActivity.this).getRequestManagerRetriever()
                    .get(PreconceiveActivity.this)
                    .load(image)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object streetViewPanoramaLink, Target<Drawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object streetViewPanoramaLink, Target<Drawable> target, DataSource dataSource, boolean b) {

                            return false;
                        }
                    });
            requestBuilder.into(congratulation);
        }

        else{
            congratulation.setVisibility(View.GONE);
        }

        // The language branch runs after the image check and overrides it. English always shows
        // the congratulation image view, even when image was empty, and any other language always
        // hides it.
        if (language.equals("EN")) {
            txt.setVisibility(View.GONE);
            txt2.setVisibility(View.GONE);
            congratulation.setVisibility(View.VISIBLE);
            laybx_en.setVisibility(View.VISIBLE);
            laybx_hi.setVisibility(View.GONE);
        } else {
            laybx_en.setVisibility(View.GONE);
            laybx_hi.setVisibility(View.VISIBLE);
            txt.setVisibility(View.VISIBLE);
            txt2.setVisibility(View.VISIBLE);
            congratulation.setVisibility(View.GONE);
        }

        // Unlike the other dialogs, this one is shown only after all text and visibility is set,
        // so it never appears half-filled.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // The ok row and the close icon both just dismiss the dialog.
        laybtnok.setOnClickListener(view -> {
            if(dialog.isShowing()){
                dialog.dismiss();
            }
        });
        // capture button for Close icon
        close_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });


    }

    /**
     * Builds one payload whose shape depends on inOrOut, compared without case. "in" (or "IN")
     * sends meeting_id with fixed type and empty zoom_id, joinby and day to JOIN_MEETING. "out"
     * sends the id under zoomActivityId to LEAVE_MEETING. Any other value posts nothing.
     */
    public final void joinOrLeaveMeeting(String meetingOutId, String inOrOut) {
        volleyService = new VolleyService(resultCallback, PreconceiveActivity.this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
            if (inOrOut.equalsIgnoreCase("in")) {
                obj.put("meeting_id", meetingOutId);
                obj.put("zoom_id", "");
                obj.put("type", "workshop");
                obj.put("joinby", "");
                obj.put("day", day);
            }
            if (inOrOut.equalsIgnoreCase("out")) {
                obj.put("zoomActivityId", meetingOutId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The post is chosen by the same case-insensitive test as the payload, so the fields
        // always match the endpoint.
        if (inOrOut.equalsIgnoreCase("in")) {
            volleyService.postWithDialog(WebLink.JOIN_MEETING, obj);
        }
        if (inOrOut.equalsIgnoreCase("out")) {
            volleyService.postWithDialog(WebLink.LEAVE_MEETING, obj);
        }
    }

    // countdown timer for explainer video
    public final void startCountdown(final String endDateA) {
        // Set up a Runnable to update the count every second
        countdownRunnable = new Runnable() {
            // One tick of the explainer countdown. It queues the next tick before anything else,
            // so a failed parse is caught and retried a second later, and the loop keeps going
            // until the end time passes or onDestroy clears mainHandler.
            public void run() {
                try {
                    // Schedule the next update in 1000 milliseconds
                    mainHandler.postDelayed(this, 1000);

                    // Get the current time in "IST" format
                    Date currentTime = Calendar.getInstance().getTime();
                    SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Formatting the device clock in GMT+5:30 and reading it back with the default
                    // zone, as is done for endDateA, compares both values as India wall-clock
                    // times. For example, if the device zone is UTC and the clock reads 10:00:00,
                    // the formatted text is 15:30:00.
                    currentDate.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));

                    // Parse the endDateA and current date strings to get the corresponding Date objects
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // endDateA must match yyyy-MM-dd HH:mm:ss. Any other text throws, the catch
                    // logs it, and the tick already posted keeps retrying every second.
                    Date end_date = sdf.parse(endDateA);
                    Date new_date = sdf.parse(currentDate.format(currentTime));

                    // Check if the current time is before the end date
                    if (!new_date.after(end_date)) {
                        // Calculate the difference between the current time and the end date in milliseconds
                        long difference = end_date.getTime() - new_date.getTime();

                        // Calculate the different units of time (days, hours, minutes, and seconds)
                        long days = difference / (1000 * 60 * 60 * 24);
                        // For a gap of 93,784,000 ms: days 93,784,000 / 86,400,000 = 1, hours 26 %
                        // 24 = 2, minutes 1,563 % 60 = 3 and seconds 93,784 % 60 = 4, so the views
                        // show 01, 02, 03 and 04. The divisors fit in int, so nothing overflows.
                        long hours = difference / (1000 * 60 * 60) % 24;
                        long minutes = difference / (1000 * 60) % 60;
                        long seconds = difference / 1000 % 60;

                        // Update the UI elements with the calculated values
                        txtday2.setText(String.format("%02d", days));
                        txthours2.setText(String.format("%02d", hours));
                        txtminutes2.setText(String.format("%02d", minutes));
                        txtseconds2.setText(String.format("%02d", seconds));

                        // If the time to go has reached zero, load the blink animation
                        if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                            // At exactly zero the animation is only loaded into the field; this
                            // countdown attaches it to no view. The next tick finds the current
                            // time past the end and stops.
                            blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                        }
                    } else {
                        // If the current time is after the end date, remove the countdown callbacks
                        mainHandler.removeCallbacks(countdownRunnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Schedule the initial update to happen immediately
        mainHandler.postDelayed(countdownRunnable, 0);
    }
    /**
     * Same tick loop and arithmetic as startCountdown, but it fills the live timer views and, at
     * zero, swaps the live and timer layouts before restarting the activity.
     */
    public final void startLiveCountdown(final String endDateA) {
        // Set up a Runnable to update the count every second
        countdownRunnable = new Runnable() {
            public void run() {
                try {
                    // Schedule the next update in 1000 milliseconds
                    mainHandler.postDelayed(this, 1000);

                    // Get the current time in "IST" format
                    Date currentTime = Calendar.getInstance().getTime();
                    SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    currentDate.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));

                    // Parse the endDateA and current date strings to get the corresponding Date objects
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date end_date = sdf.parse(endDateA);
                    Date new_date = sdf.parse(currentDate.format(currentTime));

                    // Check if the current time is before the end date
                    if (!new_date.after(end_date)) {
                        // Calculate the difference between the current time and the end date in milliseconds
                        long difference = end_date.getTime() - new_date.getTime();

                        // Calculate the different units of time (days, hours, minutes, and seconds)
                        long days = difference / (1000 * 60 * 60 * 24);
                        long hours = difference / (1000 * 60 * 60) % 24;
                        long minutes = difference / (1000 * 60) % 60;
                        long seconds = difference / 1000 % 60;

                        // Update the UI elements with the calculated values
                        txtday.setText(String.format("%02d", days));
                        txthours.setText(String.format("%02d", hours));
                        txtminutes.setText(String.format("%02d", minutes));
                        txtseconds.setText(String.format("%02d", seconds));

                        // If the time to go has reached zero, apply a blinking animation and reload the screen
                        if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                            // The live banners become visible and the timer and offer panels are
                            // hidden before the restart, so the change shows until the new
                            // instance draws.
                            laybglivebefore.setVisibility(View.VISIBLE);
                            explainer_live.setVisibility(View.VISIBLE);
                            explaytimer.setVisibility(View.GONE);
                            explainer_offer.setVisibility(View.GONE);
                            blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                            txtlive.setAnimation(blinkAnimation);
                            circle.setAnimation(blinkAnimation);
                            // Restarting with the same intent recreates the screen so it reloads
                            // its data. finish leads to onDestroy, which removes the tick already
                            // queued on mainHandler, so this loop does not outlive the old
                            // instance.
                            final Intent intent = getIntent();
                            finish();
                            startActivity(intent);
                        }
                    } else {
                        // If the current time is after the end date, remove the countdown callbacks
                        mainHandler.removeCallbacks(countdownRunnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Schedule the initial update to happen immediately
        mainHandler.postDelayed(countdownRunnable, 0);
    }
    /**
     * Posts the conceive answer with the user id to CONCEIVE_STATUS, reporting to whatever
     * resultCallback holds at call time.
     */
    public final void SendData(String status) {
        volleyService = new VolleyService(resultCallback, PreconceiveActivity.this);
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("user_id", userId);
            obj.put("conceive", status);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.CONCEIVE_STATUS, obj);
    }

    /**
     * super.onBackPressed already finishes the activity; the explicit start then opens the free
     * home screen with a slide-back transition instead of showing the previous one.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent i = null;
        i = new Intent(PreconceiveActivity.this, FreeHomeActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        Intent i = null;
        // Routes each registered view to its action. Bottom-bar and tile taps mostly start the
        // next screen with a bottom_from or from extra and finish this one. The read tiles and the
        // workshop tile instead post requests or open dialogs.
        switch (view.getId()) {
            case R.id.layhome:
                i = new Intent(PreconceiveActivity.this, NewPaymentPricing.class);
                i.putExtra("bottom_from", "Garbhadhaan");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laylive:

                i = new Intent(PreconceiveActivity.this, PreConceiveLiveSessionsTabActivity.class);
                i.putExtra("name", "LiveNow");
                i.putExtra("bottom_from", "Garbhadhaan");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laynotification:
                i = new Intent(PreconceiveActivity.this, NotificationActivity.class);
                i.putExtra("ClickFrom", "From PreconceiveActivity Bottom to NotificationActivity");
                i.putExtra("plan_include_month", "");
                i.putExtra("bottom_from", "Garbhadhaan");

                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laythismonthlive:
                i = new Intent(PreconceiveActivity.this, PreConceiveLiveSessionsTabActivity.class);
                i.putExtra("name", "LiveNow");
                i.putExtra("bottom_from", "Garbhadhaan");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.experiences:
                i = new Intent(PreconceiveActivity.this, ExperienceOfBelsaLixUser.class);
                i.putExtra("Value", "Garbhadhaan");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.imgback:
                i = new Intent(PreconceiveActivity.this, FreeHomeActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            // The first topic's title is sent as the question id. The tap is logged and dropped
            // when the list has not loaded or when the title is empty.
            case R.id.laypreconread1:
                // Check if PreconceivePlanArrayList2 is not null and not empty

                    if (PreconceivePlanArrayList2 != null && !PreconceivePlanArrayList2.isEmpty()) {
                        // Get the question ID from the appropriate object in the PreconceivePlanArrayList2
                        String questionId = PreconceivePlanArrayList2.get(0).preconceiveTitle;
                        if (questionId != null && !questionId.isEmpty()) {
                            resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                }

                                @Override
                                public void onError(VolleyError error) {
                                    error.printStackTrace();
                                }
                            };
                            submitQuestion(questionId);
                        } else {
                            Log.e("YourTag", "Question ID is null or empty");
                        }
                    } else {
                        Log.e("YourTag", "PreconceivePlanArrayList2 is null or empty");
                    }
                break;

            // Same as the first read tile but uses the second topic, so it needs at least two
            // entries.
            case R.id.laypreconread2:
                // Check if PreconceivePlanArrayList2 has at least two elements
                    if (PreconceivePlanArrayList2 != null && PreconceivePlanArrayList2.size() > 1) {
                        // Get the question ID from the appropriate object in the PreconceivePlanArrayList2
                        String questionId = PreconceivePlanArrayList2.get(1).preconceiveTitle;
                        if (questionId != null && !questionId.isEmpty()) {
                            resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {

                                }

                                @Override
                                public void onError(VolleyError error) {
                                    error.printStackTrace();
                                }
                            };
                            submitQuestion(questionId);
                        } else {
                            Log.e("YourTag", "Question ID is null or empty");
                        }
                    } else {
                        Log.e("YourTag", "PreconceivePlanArrayList2 is null or has fewer than 2 elements");
                    }

                break;

            case R.id.layreport:
                i = new Intent(PreconceiveActivity.this, DailyActivitesHTML.class);
                i.putExtra("bottom_from", "Garbhadhaan");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laywrs:
                i = new Intent(PreconceiveActivity.this, ExplainerSessionFreeActivity.class);
                i.putExtra("from", "preconceive");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laywrsbefore:
                // The workshop tile acts on sessionStatus: "live" joins, "expired" opens the
                // recording, and any other value, including the initial "", shows the lock dialog.
                if (sessionStatus.equals("live")) {

                    // A "portal" session opens portalUrl in whatever app handles ACTION_VIEW for
                    // it. No join request is posted on this path.
                    if (session_type.equals("portal")) {
                        Intent intentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(portalUrl));
                        startActivity(intentWeb);
                    } else {
                        // Builds a zoomus deep link from meetingId and zoomPassword. Empty fields
                        // simply give empty query values.
                        Intent zoomIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + meetingId + "&pwd=" + zoomPassword));
                        // resolveActivity returns null when no installed app handles the link.
                        // When a handler exists, this branch only posts the join request with a
                        // no-op callback and starts no activity itself.
                        if (zoomIntent.resolveActivity(PreconceiveActivity.this.getPackageManager()) != null) {
                            // Zoom app is installed
                            resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {

                                }

                                @Override
                                public void onError(VolleyError error) {

                                }
                            };
                            joinOrLeaveMeeting(meetingId, "in");
                        } else {
                            // Zoom app is not installed
                            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings"));
                            // Without a handler, the store page for the meeting app opens instead.
                            startActivity(webIntent);
                        }
                    }
                } else if (sessionStatus.equals("expired")) {
                    // A finished session opens the recorded explainer with from2 set, and this
                    // screen is finished.
                    i = new Intent(PreconceiveActivity.this, ExplainerRecordedActivity.class);
                    i.putExtra("from2", "preconceive");
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {
                    // The lock dialog shows lockMessage as its time text. The group row appears
                    // only when whatsapp_switch is "Y", and its text comes from whatsappContent
                    // and whatsappHelpline.
                    String timer = lockMessage;

                    final Dialog dialog = new Dialog(PreconceiveActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.explainer_lock_pop);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                    int height = getResources().getDisplayMetrics().heightPixels;
                    dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    // to get textview id and set values on alert box

                    RelativeLayout close_img = (RelativeLayout) dialog.findViewById(R.id.close_img);
                    RelativeLayout laywhatsapp = (RelativeLayout) dialog.findViewById(R.id.laywhatsapp);
                    if (whatsapp_switch.equals("Y")) {
                        laywhatsapp.setVisibility(View.VISIBLE);
                    } else {
                        laywhatsapp.setVisibility(View.GONE);
                    }
                    TextView time = (TextView) dialog.findViewById(R.id.txttime);
                    TextView title = (TextView) dialog.findViewById(R.id.titlewhatsapp);
                    RelativeLayout laygrp = (RelativeLayout) dialog.findViewById(R.id.laygrp);
                    TextView desc = (TextView) dialog.findViewById(R.id.decwhatsapp);
                    time.setText(Html.fromHtml(timer, Html.FROM_HTML_MODE_COMPACT));
                    title.setText(Html.fromHtml(whatsappContent, Html.FROM_HTML_MODE_COMPACT));
                    desc.setText(Html.fromHtml(whatsappHelpline, Html.FROM_HTML_MODE_COMPACT));

                    // onclick listner for whatsapp

                    laygrp.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            try {

                                // Opens a fixed group invite URL. If no app handles it,
                                // startActivity throws ActivityNotFoundException, which the catch
                                // logs.
                                String url = "https://chat.whatsapp.com/EXAMPLE_INVITE_CODE";
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


                    // capture button for Close icon
                    close_img.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }

                        }
                    });

                }
                break;

            case R.id.layyoutube:
                i = new Intent(PreconceiveActivity.this, YoutubeChannelActivity.class);
                i.putExtra("bottom_from", "Garbhadhaan");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

        }

    }
    /**
     * Clears all pending work before super.onDestroy. Both optional handlers are emptied and
     * nulled, and mainHandler loses every queued tick, so neither countdown runs after the
     * activity is gone.
     */
    @Override
    public final void onDestroy() {
        // removeCallbacksAndMessages(null) clears every runnable and message on that handler,
        // including the one named on the line before.
        if (upcomingLivesHandler != null) {
            upcomingLivesHandler.removeCallbacks(upcomingLivesRunnable);
            upcomingLivesHandler.removeCallbacksAndMessages(null);
            upcomingLivesHandler = null;
        }
        if (bannerHandler != null) {
            bannerHandler.removeCallbacks(bannerRunnable);
            bannerHandler.removeCallbacksAndMessages(null);
            bannerHandler = null;
        }
        // stop the countdowns so they do not keep running after the screen is gone
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Runs on every resume, including the first one after onCreate, while zoomActivityId is still
     * empty.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Clears the stored meeting code in Session on every return to this screen.
        Session.getInstance(appContext).setMeetingCode("");
        // A non-portal session with a stored activity id posts a leave request each time the
        // activity resumes. The no-op callback is assigned first so the answer does not reach the
        // previous handler.
        if (!session_type.equals("portal") && !zoomActivityId.equalsIgnoreCase("")) {
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {

                }

                @Override
                public void onError(VolleyError error) {

                }
            };
            joinOrLeaveMeeting(zoomActivityId, "out");
        }
    }
}
