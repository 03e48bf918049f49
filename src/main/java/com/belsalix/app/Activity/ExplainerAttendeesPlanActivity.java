/*
 * Shows an explainer course pricing screen whose tier, plan prices, features, cover image and
 * offer countdown come from a server response. onResume and each tier tap first store a new
 * plan-details callback, then loadPlanDetails posts the pregnancy month and the selected planType.
 * The callback passes the JSON to showPlanDetails, which fills the shared plan string fields and
 * the views and restarts the countdown. onClick switches tiers, toggles between full and monthly
 * purchase through buyMonthly, and opens payment or workshop screens with extras built from those
 * plan fields. One main-thread Handler runs the countdown runnable; a new response replaces the
 * runnable and onDestroy removes it.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belsalix.app.Adapter.WorkshopFeatureAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.FeatureProModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExplainerAttendeesPlanActivity extends AppCompatActivity implements View.OnClickListener {
    RecyclerView recycleview_feature;
    CardView card1;
    CardView unclickcard1;
    CardView card2;
    CardView card3;
    CardView unclickcard2;
    CardView unclickcard3;
    RelativeLayout lay;
    RelativeLayout layplanb;
    TextView txtday;
    TextView txthours;
    TextView txtminutes;
    TextView txtseconds;
    TextView timeralertB;
    RelativeLayout laytimerB;
    RelativeLayout layfullplan;
    RelativeLayout laymonthplan;
    RelativeLayout laypinkcicle;
    RelativeLayout laygraycicle;
    RelativeLayout laypinkclickmonth;
    RelativeLayout laygrayclickmonth;
    TextView txtplannamefull;
    TextView txtfullplandec;
    TextView plancutprice;
    TextView txtplanpricefull;
    TextView txtgstfull;
    TextView txtplannamemonth;
    TextView planmonth;
    TextView plancutpricemonth;
    TextView txtplanpricemonth;
    TextView txtgstmonth;
    TextView exp_title;
    TextView exp_dec;
    Button btnbuynow;
    RelativeLayout back;
    TextView titleA;
    TextView titleclickA;
    TextView titleB;
    TextView titleclickB;
    TextView titleC;
    TextView titleclickC;
    RelativeLayout laycutprice;
    RelativeLayout laycutpricemonth;
    RelativeLayout layfeatures;
    CardView wrsbtn;
    CardView wrs_recoding;
    TextView txtmobileno1;
    TextView txtofferfull;
    RelativeLayout layofferpercentange;
    RelativeLayout laymonthoffer;
    TextView plangstcal;
    TextView planBgstcal;
    TextView txtoffermonth;
    RelativeLayout laytimerBexpire;
    TextView txtsubrelatedtop;
    RelativeLayout layplancal;
    RelativeLayout layMplancal;
    ImageView coverimage;
    ProgressBar progressBar;
    ImageView imgmoneyback;
    TextView txtexplainerlink;
    TextView txtyourmonth;

    /**
     * The application context is used as the Context of the intents to the pricing and workshop
     * video screens.
     */
    public Context appContext;
    /**
     * This handler is bound to the main looper, so countdown ticks update TextViews on the UI
     * thread. startCountdown and onDestroy both use this one instance to post and cancel.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Intent launchIntent;
    /**
     * This is the current countdown tick. startCountdown cancels the previous one before replacing
     * it, so only one chain of ticks is posted at a time.
     */
    public Runnable timeRunnable;
    public static final int initialStatus;
    /**
     * The feature list is rebuilt from the "features" array on each successful response and handed
     * to a new adapter.
     */
    public ArrayList<FeatureProModel> features;
    /**
     * loadPlanDetails reads this callback when it builds the VolleyService, so it must be assigned
     * before each call. Its tag controls whether the cover image reloads.
     */
    public IResult resultCallback = null;
    public VolleyService volleyService;
    /**
     * language comes from Session and is compared with "EN" to choose English or non-English text.
     * pregMonth and pregStartDate come from intent extras and stay "" when an extra is absent.
     */
    public String language = "", pregMonth = "", pregStartDate = "";
    /**
     * The basic fields are filled from whichever plan object planType selects: basic_plan,
     * aavhaan_plan or full_plan. They feed the full-plan card and the buy button whenever
     * buyMonthly is not "true". They keep the strings exactly as received; prices are converted
     * only for display.
     */
    public String basicPlanId = "", basicPlanName = "", basicPlanPrice = "", basicPlanMonths = "", basicStartMonth = "", basicEndMonth = "", basicMonths = "", basicCutPrice = "", basicMsg = "", basicGst = "";
    /**
     * The month fields are filled from month_plan, and only on the full_plan path when pregMonth
     * is not "1". Otherwise they keep the values of an earlier response, or "".
     */
    public String monthPlanId = "", monthPlanName = "", monthPlanPrice = "", monthPlanMonths = "", monthStartMonth = "", monthEndMonth = "", monthMonths = "", monthCutPrice = "", monthMsg = "", monthGst = "";
    /**
     * planType is "" until a tier is tapped, then "advance", "basic" or "aavhaan". It is sent as
     * "type", and any value other than "basic" or "aavhaan" makes showPlanDetails read full_plan.
     */
    public String planType = "";
    /**
     * buyMonthly becomes "true" only after the monthly row is tapped; each tier tap and each
     * full-row tap resets it to "". fromScreen "home" selects the back destination.
     */
    public String buyMonthly = "", fromScreen = "";
    public String basicInformativeMsg = "", monthInformativeMsg = "",basicDiscountPercent="",monthDiscountPercent="", moneyBackText = "", explainerLinkHtml = "";

    /**
     * Applies the saved language, inflates and binds the layout, reads the optional extras and
     * attaches click listeners. No data is loaded here; onResume does that.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The key defaults to "en". The Locale must be pushed into the resources configuration
        // before setContentView, so the inflated layout resolves strings for that locale.
        SharedPreferences prefs = getSharedPreferences("file_lang",MODE_PRIVATE);
        String langVal = prefs.getString("key_lang", "en");
        Locale locale = new Locale(langVal);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());

        setContentView(R.layout.explainerpattendeesplan_layout);
        // The binder looks up every field by id in the inflated content, so this call must follow
        // setContentView.
        ButterKnife.bind(this);

        language = Session.getInstance(this).getLanguage();

        appContext = getApplicationContext();
        launchIntent = getIntent();
        // Each extra is optional. If "month" is missing, pregMonth stays "" and loadPlanDetails
        // sends an empty month.
        if (launchIntent.hasExtra("month")) {
            pregMonth = launchIntent.getStringExtra("month");
        }
        if (launchIntent.hasExtra("From")) {
            fromScreen = launchIntent.getStringExtra("From");
        }
        if (launchIntent.hasExtra("preg_start_date")) {
            pregStartDate = launchIntent.getStringExtra("preg_start_date");
        }

        features = new ArrayList<>();

        // Only the unselected tier cards get this listener; card1 to card3 have none here, so
        // tapping the already selected tier does nothing.
        unclickcard1.setOnClickListener(this);
        unclickcard2.setOnClickListener(this);
        unclickcard3.setOnClickListener(this);
        laymonthplan.setOnClickListener(this);
        layfullplan.setOnClickListener(this);
        back.setOnClickListener(this);
        btnbuynow.setOnClickListener(this);
        wrsbtn.setOnClickListener(this);
        wrs_recoding.setOnClickListener(this);
        imgmoneyback.setOnClickListener(this);

        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        AppBarLayout appbar = (AppBarLayout) findViewById(R.id.app_bar);

        // scrollRange is cached on the first callback. When the bar is fully collapsed
        // (scrollRange + offset == 0) the flag is set. At any other offset with the flag set, the
        // title becomes a single space once and the flag clears, so this happens again only after
        // the next full collapse.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    if (language.equals("EN")) {
                        isShow = true;
                    } else {
                        isShow = true;
                    }
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }

    /**
     * Runs on first display and on every return to this screen. The new callback carries tag "",
     * so the cover image reloads. planType keeps the last tapped tier, so the same tier is fetched
     * again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        resultCallback = new ExplainerAttendeesPlanActivityPlanDetailsCallback(this, "");
        ExplainerAttendeesPlanActivity.this.loadPlanDetails();
    }

    /**
     * Each call creates a new VolleyService around the current resultCallback, so the response
     * goes to whichever callback was stored just before. For example, tapping the second tier with
     * month "5" posts {"user_id":"","month":"5","type":"basic"}.
     */
    public final void loadPlanDetails() {
        volleyService = new VolleyService(resultCallback, ExplainerAttendeesPlanActivity.this);

        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("user_id", "");
            params.put("month", pregMonth);
            params.put("type", planType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.EXPLAINER_PLAN_DETAILS, params);
    }

    /**
     * endTime must use the "yyyy-MM-dd HH:mm:ss" pattern. Any earlier tick is cancelled, then the
     * new runnable is posted with no delay, so the first tick runs on the next main-loop pass.
     */
    public final void startCountdown(final String endTime) {
        if (timeRunnable != null) {
            mainHandler.removeCallbacks(timeRunnable);
        }
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The next tick is posted before any parsing. If endTime cannot be parsed,
                    // each tick throws into the catch below, but the chain keeps going. Only the
                    // past-end branch cancels it.
                    mainHandler.postDelayed(this, 1000);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date eventDate = formatter.parse(endTime);
                    Date currentDate = new Date();

                    Calendar cal = Calendar.getInstance();
                    Date currentLocalTime = cal.getTime();
                    DateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    // current time in IST, read back with the end time's format
                    date.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                    String localTime = date.format(currentLocalTime);
                    currentDate = formatter.parse(localTime);

                    // Both dates are parsed with the same formatter, so they compare as wall-clock
                    // readings. When the dates are equal the time is not after the end, so all
                    // fields show "00".
                    if (!currentDate.after(eventDate)) {
                        // The difference is split greedily into units. For example, 90061000 ms
                        // gives 1 day (86400000), then 3661000 left gives 1 hour, 61000 gives 1
                        // minute and 1000 gives 1 second, shown as 01 01 01 01.
                        long diff = eventDate.getTime() - currentDate.getTime();
                        long days = diff / (24 * 60 * 60 * 1000);
                        diff -= days * (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000) % 24;
                        diff -= hours * (60 * 60 * 1000);
                        long minutes = diff / (60 * 1000) % 60;
                        diff -= minutes * (60 * 1000);
                        long seconds = diff / 1000 % 60;

                        txtday.setText(String.format("%02d", days));
                        txthours.setText(String.format("%02d", hours));
                        txtminutes.setText(String.format("%02d", minutes));
                        txtseconds.setText(String.format("%02d", seconds));

                        // All four fields are zero only when less than one second remains. The
                        // timer and offer badges are hidden and the expired layout is shown, then
                        // the activity relaunches with its original intent, which fetches a fresh
                        // response.
                        if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                            timeralertB.setVisibility(View.GONE);
                            laytimerB.setVisibility(View.GONE);
                            layofferpercentange.setVisibility(View.GONE);
                            laymonthoffer.setVisibility(View.GONE);
                            laytimerBexpire.setVisibility(View.VISIBLE);

                            Intent intent = getIntent();
                            finish();
                            startActivity(intent);
                        }
                    } else {
                        // Removing this runnable cancels the tick posted at the top of run, which
                        // ends the chain. The views keep the last values shown.
                        mainHandler.removeCallbacks(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        mainHandler.postDelayed(timeRunnable, 0);
    }

    /**
     * Fills the screen from a plan-details response. path is the tag of the
     * ExplainerAttendeesPlanActivityPlanDetailsCallback: "" from onResume, "1" after a tier tap; only a
     * value other than "1" reloads the cover image. Any missing key throws JSONException, caught
     * at the bottom, and every later view stays as it was. The two price blocks have their own
     * catch so bad price text does not stop the features and timer.
     */
    public final void showPlanDetails(String path, JSONObject response) {
        try {
            if (response.getString("status").equals("success")) {
                // These texts are cleared first, so the previous tier's messages do not remain if
                // the new plan's price block fails before setting them.
                plangstcal.setText("");
                planBgstcal.setText("");
                txtfullplandec.setText("");
                planmonth.setText("");

                features = new ArrayList<>();
                features.clear();

                // The expired layout is hidden at the start; the timer step at the end shows it
                // again when the timer string is empty.
                laytimerBexpire.setVisibility(View.GONE);

                // pregMonth is appended as received; for example, "5" produces "Your current
                // pregnancy month - 5".
                if (language.equals("EN")) {
                    txtyourmonth.setText("Your current pregnancy month - " + pregMonth);
                } else {
                    txtyourmonth.setText("आपकी वर्तमान गर्भावस्था माह - " + pregMonth);
                }

                // All of these keys are read before any view uses them. If one is missing, the
                // outer catch skips every step below, including plans, features, cover and timer.
                String offer_text = response.getString("offer_text");
                String course_status = response.getString("course_status");
                String image = response.getString("image");
                String timer_str = response.getString("timer");
                String title = response.getString("title");
                String description = response.getString("description");
                String title_adhar = response.getString("title_adhar");
                String title_utkarsh = response.getString("title_utkarsh");
                String title_aavhaan = response.getString("title_aavhaan");
                String offer_helpline = response.getString("offer_helpline");
                String offer_lock_msg = response.getString("offer_lock_msg");
                String money_back_img = response.getString("money_back_img");
                moneyBackText = response.getString("money_back_text");

                // Each tier name is written to both its unselected and its selected card.
                titleA.setText("" + title_utkarsh);
                titleA.setText("" + title_utkarsh);
                titleB.setText("" + title_adhar);
                titleclickA.setText("" + title_utkarsh);
                titleclickB.setText("" + title_adhar);
                titleclickC.setText("" + title_aavhaan);
                titleC.setText("" + title_aavhaan);
                exp_title.setText("" + title);
                txtmobileno1.setText("" + offer_helpline);

                // course_status "Y" hides the link. The listener is attached either way and
                // receives course_status. ExplainerAttendeesPlanActivityExplainerLinkClickListener opens the recorded
                // screen only for "recored", and the free session screen for anything else.
                if (course_status.equals("Y")) {
                    txtexplainerlink.setVisibility(View.GONE);
                } else {
                    txtexplainerlink.setVisibility(View.VISIBLE);
                    if (language.equals("EN")) {
                        explainerLinkHtml = "<a href=''> Click here </a>";
                    } else {
                        explainerLinkHtml = "<a href=''> क्लिक करें </a>";
                    }
                    txtexplainerlink.setText(Html.fromHtml(explainerLinkHtml, Html.FROM_HTML_MODE_LEGACY));
                }

                txtexplainerlink.setOnClickListener(new ExplainerAttendeesPlanActivityExplainerLinkClickListener(this, course_status));

                // The money-back image appears only for a non-empty URL. Glide center-crops it and
                // caches both the original and the transformed image on disk.
                if (!money_back_img.isEmpty() && !money_back_img.equals("")) {
                    imgmoneyback.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> builder = Glide.with(this).load(money_back_img).apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    builder.listener(new ExplainerAttendeesPlanActivityMoneyBackImageListener());
                    builder.into(imgmoneyback);
                } else {
                    imgmoneyback.setVisibility(View.GONE);
                }

                // The description and the lock message are HTML. Compact mode separates block
                // elements with single line breaks.
                String reference = "" + description;
                exp_dec.setText(Html.fromHtml(reference, Html.FROM_HTML_MODE_COMPACT));
                String reference2 = "" + offer_lock_msg;
                txtsubrelatedtop.setText(Html.fromHtml(reference2, Html.FROM_HTML_MODE_COMPACT));

                // "basic" reads basic_plan, "aavhaan" reads aavhaan_plan, and anything else,
                // including "" and "advance", reads full_plan. All three branches write the same
                // basic fields, which the full-plan card and the buy button read.
                JSONObject plans;
                if (planType.equals("basic")) {
                    plans = response.getJSONObject("basic_plan");
                    basicPlanId = plans.getString("plan_id");
                    basicPlanName = plans.getString("plan_name");
                    basicPlanPrice = plans.getString("plan_price");
                    basicPlanMonths = plans.getString("plan_months");
                    basicStartMonth = plans.getString("start_month");
                    basicEndMonth = plans.getString("end_month");
                    basicMonths = plans.getString("months");
                    basicCutPrice = plans.getString("cut_price");
                    String plantype = plans.getString("type");
                    basicMsg = plans.getString("msg");
                    basicGst = plans.getString("gst");
                    basicInformativeMsg = plans.getString("informativeMsg");
                    basicDiscountPercent = plans.getString("discount_percent");
                } else if (planType.equals("aavhaan")) {
                    plans = response.getJSONObject("aavhaan_plan");
                    basicPlanId = plans.getString("plan_id");
                    basicPlanName = plans.getString("plan_name");
                    basicPlanPrice = plans.getString("plan_price");
                    basicPlanMonths = plans.getString("plan_months");
                    basicStartMonth = plans.getString("start_month");
                    basicEndMonth = plans.getString("end_month");
                    basicMonths = plans.getString("months");
                    basicCutPrice = plans.getString("cut_price");
                    String plantype = plans.getString("type");
                    basicMsg = plans.getString("msg");
                    basicGst = plans.getString("gst");
                    basicInformativeMsg = plans.getString("informativeMsg");
                    basicDiscountPercent = plans.getString("discount_percent");
                } else {
                    plans = response.getJSONObject("full_plan");
                    basicPlanId = plans.getString("plan_id");
                    basicPlanName = plans.getString("plan_name");
                    basicPlanPrice = plans.getString("plan_price");
                    basicPlanMonths = plans.getString("plan_months");
                    basicStartMonth = plans.getString("start_month");
                    basicEndMonth = plans.getString("end_month");
                    basicMonths = plans.getString("months");
                    basicCutPrice = plans.getString("cut_price");
                    String plantype = plans.getString("type");
                    basicMsg = plans.getString("msg");
                    basicGst = plans.getString("gst");
                    basicInformativeMsg = plans.getString("informativeMsg");
                    basicDiscountPercent = plans.getString("discount_percent");

                    // With pregMonth "1", layplanb is hidden and month_plan is never read, so the
                    // response may omit it. Any other month requires month_plan, or the outer
                    // catch stops everything after this point.
                    if (pregMonth.equals("1")) {
                        layplanb.setVisibility(View.GONE);
                    } else {
                        layplanb.setVisibility(View.VISIBLE);
                        JSONObject month_plan = response.getJSONObject("month_plan");
                        monthPlanId = month_plan.getString("plan_id");
                        monthPlanName = month_plan.getString("plan_name");
                        monthPlanPrice = month_plan.getString("plan_price");
                        monthPlanMonths = month_plan.getString("plan_months");
                        monthStartMonth = month_plan.getString("start_month");
                        monthEndMonth = month_plan.getString("end_month");
                        monthMonths = month_plan.getString("months");
                        monthCutPrice = month_plan.getString("cut_price");
                        String plantypem = month_plan.getString("type");
                        monthMsg = month_plan.getString("msg");
                        monthGst = month_plan.getString("gst");
                        monthInformativeMsg = month_plan.getString("informativeMsg");
                        monthDiscountPercent = month_plan.getString("discount_percent");

                        // This block has its own catch, so an unparsable month price stops only
                        // the remaining month views and not the full-plan card below.
                        try {
                            // The price is truncated to a whole number; for example, "2999.50"
                            // shows as "2999". The plan price has no symbol, while the cut price
                            // gets a "₹" prefix.
                            double monthprice = Double.parseDouble(monthPlanPrice);
                            int datemonthprice = (int) monthprice;
                            txtplanpricemonth.setText("" + datemonthprice);

                            // An empty cut_price hides its layout. Otherwise, for example,
                            // "3999.0" is shown as "₹3999".
                            if (monthCutPrice.equals("")) {
                                laycutpricemonth.setVisibility(View.GONE);
                            } else {
                                laycutpricemonth.setVisibility(View.VISIBLE);
                                double monthcutprice = Double.parseDouble(monthCutPrice);
                                int datemcutprice = (int) monthcutprice;
                                plancutpricemonth.setText("₹" + datemcutprice);
                            }

                            txtoffermonth.setText("" + monthDiscountPercent + "%");
                            planBgstcal.setText(Html.fromHtml(monthMsg, Html.FROM_HTML_MODE_COMPACT));
                            planmonth.setText(Html.fromHtml(monthInformativeMsg, Html.FROM_HTML_MODE_COMPACT));
                            txtplannamemonth.setText(Html.fromHtml(monthPlanName, Html.FROM_HTML_MODE_COMPACT));

                            // An empty msg hides both the calculation layout and its text; any
                            // other msg shows both.
                            if (monthMsg.equals("")) {
                                layMplancal.setVisibility(View.GONE);
                                planBgstcal.setVisibility(View.GONE);
                            } else {
                                layMplancal.setVisibility(View.VISIBLE);
                                planBgstcal.setVisibility(View.VISIBLE);
                            }

                            // GST is shown as received; for example, "540" becomes "+ ₹ 540
                            // (GST)".
                            txtgstmonth.setText("+ ₹ " + monthGst + " (GST)");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The full-plan card uses the same steps with the basic fields. An empty or
                // non-numeric plan_price throws on the first line, so the whole card keeps its
                // previous price texts.
                try {
                    double prices = Double.parseDouble(basicPlanPrice);
                    int dateprices = (int) prices;
                    txtplanpricefull.setText("" + dateprices);

                    if(basicCutPrice.equals("")) {
                        laycutprice.setVisibility(View.GONE);
                    } else {
                        laycutprice.setVisibility(View.VISIBLE);
                        double cutprices = Double.parseDouble(basicCutPrice);
                        int datecutprices = (int) cutprices;
                        plancutprice.setText("₹" + datecutprices);
                    }

                    txtofferfull.setText(basicDiscountPercent + "%");
                    plangstcal.setText(Html.fromHtml(basicMsg, Html.FROM_HTML_MODE_COMPACT));
                    txtfullplandec.setText(Html.fromHtml(basicInformativeMsg, Html.FROM_HTML_MODE_COMPACT));
                    txtplannamefull.setText(Html.fromHtml(basicPlanName, Html.FROM_HTML_MODE_COMPACT));

                    if (basicMsg.equals("")) {
                        layplancal.setVisibility(View.GONE);
                        plangstcal.setVisibility(View.GONE);
                    } else {
                        layplancal.setVisibility(View.VISIBLE);
                        plangstcal.setVisibility(View.VISIBLE);
                    }

                    txtgstfull.setText("+ ₹ " + basicGst + " (GST)");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Every feature entry must contain episode_id, title, status and type. A missing
                // key aborts the remaining features and also the cover and timer steps.
                JSONArray feature = response.getJSONArray("features");
                for (int i = 0; i < feature.length(); i++) {
                    FeatureProModel comment = new FeatureProModel();
                    JSONObject obj = feature.getJSONObject(i);
                    String episodeId = obj.getString("episode_id");
                    comment.setTitle(obj.getString("title"));
                    comment.setStatus(obj.getString("status"));
                    comment.setType(obj.getString("type"));
                    features.add(comment);
                }

                // A new layout manager and adapter are set on each response, replacing the
                // previous list completely.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recycleview_feature.setLayoutManager(layoutManager);
                WorkshopFeatureAdapter adapter = new WorkshopFeatureAdapter(ExplainerAttendeesPlanActivity.this, features);
                recycleview_feature.setAdapter(adapter);

                // Tier taps pass "1", so the cover image stays as first loaded.
                // ExplainerAttendeesPlanActivityCoverImageListener hides the progress bar on either outcome. An
                // empty image URL hides both views.
                if (!path.equals("1")) {
                    if (!image.isEmpty() && !image.equals("")) {
                        coverimage.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> coverBuilder = Glide.with(this)
                                .load(image).apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        coverBuilder.listener(new ExplainerAttendeesPlanActivityCoverImageListener(this));
                        coverBuilder.into(coverimage);
                    } else {
                        coverimage.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                }

                // An empty timer shows the offer-ended state. Otherwise the countdown restarts
                // from the new end time, and startCountdown cancels any earlier countdown.
                if (timer_str.equals("")) {
                    laytimerB.setVisibility(View.GONE);
                    timeralertB.setVisibility(View.GONE);
                    layofferpercentange.setVisibility(View.GONE);
                    laymonthoffer.setVisibility(View.GONE);
                    laytimerBexpire.setVisibility(View.VISIBLE);
                } else {
                    laytimerB.setVisibility(View.VISIBLE);
                    timeralertB.setVisibility(View.VISIBLE);
                    startCountdown(timer_str);
                }

            } else {
                Toast.makeText(ExplainerAttendeesPlanActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clicks are dispatched by view id. Tier taps reload data; the other branches change only the
     * local state or the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnbuynow:
                // When buyMonthly is "true", the extras carry the monthly plan's id, months,
                // range, month count and price. Otherwise they carry the selected tier's basic
                // fields. Totalamount is the raw price string, not the truncated display value.
                if (buyMonthly.equals("true")) {
                    Intent planIntent = new Intent(appContext, PricingCalculationActivity.class);
                    String plan_id = monthPlanId;
                    planIntent.putExtra("current_preg_month", pregMonth);
                    planIntent.putExtra("plan_id", plan_id);
                    planIntent.putExtra("Plan_name", basicPlanName);
                    planIntent.putExtra("Plan_month", monthPlanMonths);
                    planIntent.putExtra("position", "0");
                    planIntent.putExtra("start_month", "" + monthStartMonth);
                    planIntent.putExtra("end_month", "" + monthEndMonth);
                    planIntent.putExtra("total_month_count", "" + monthMonths);
                    planIntent.putExtra("preg_start_date", pregStartDate);
                    planIntent.putExtra("validity_in", "");
                    planIntent.putExtra("validity", "");
                    planIntent.putExtra("Totalamount", "" + monthPlanPrice);
                    planIntent.putExtra("type", "explainer");
                    planIntent.putExtra("amountM", "");
                    startActivity(planIntent);
                } else {
                    Intent planIntent = new Intent(appContext, PricingCalculationActivity.class);
                    String plan_id = basicPlanId;
                    planIntent.putExtra("current_preg_month", pregMonth);
                    planIntent.putExtra("plan_id", plan_id);
                    planIntent.putExtra("Plan_name", basicPlanName);
                    planIntent.putExtra("Plan_month", basicPlanMonths);
                    planIntent.putExtra("position", "0");
                    planIntent.putExtra("start_month", "" + basicStartMonth);
                    planIntent.putExtra("end_month", "" + basicEndMonth);
                    planIntent.putExtra("total_month_count", "" + basicMonths);
                    planIntent.putExtra("preg_start_date", pregStartDate);
                    planIntent.putExtra("validity_in", "");
                    planIntent.putExtra("validity", "");
                    planIntent.putExtra("Totalamount", "" + basicPlanPrice);
                    planIntent.putExtra("type", "explainer");
                    planIntent.putExtra("amountM", "");
                    startActivity(planIntent);
                }
                break;
            // These are the same destinations as onBackPressed: "home" opens FreeHomeActivity and
            // anything else opens NewPaymentPricing. Both finish this screen.
            case R.id.back:
                if (fromScreen.equals("home")) {
                    startActivity(new Intent(ExplainerAttendeesPlanActivity.this, FreeHomeActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(ExplainerAttendeesPlanActivity.this, NewPaymentPricing.class));
                    finish();
                }
                break;
            // Each tier tap sets planType, resets buyMonthly, and shows only the tapped tier's
            // selected card before restyling the backgrounds. The tag "1" callback must be
            // assigned before loadPlanDetails, which reads it, so the cover image is not reloaded.
            case R.id.unclickcard1:
                layplancal.setVisibility(View.VISIBLE);
                buyMonthly = "";
                // "advance" matches no named branch in showPlanDetails, so it reads full_plan and
                // month_plan. layplanb is shown here, but showPlanDetails hides it again when
                // pregMonth is "1".
                planType = "advance";
                card1.setVisibility(View.VISIBLE);
                unclickcard1.setVisibility(View.GONE);
                card2.setVisibility(View.GONE);
                unclickcard2.setVisibility(View.VISIBLE);
                card3.setVisibility(View.GONE);
                unclickcard3.setVisibility(View.VISIBLE);
                lay.setBackgroundResource(R.drawable.pricing_workshop_feature_utkarsh);
                layplanb.setVisibility(View.VISIBLE);
                layfullplan.setBackgroundResource(R.drawable.pricing_workshop_utkarsh_pink);
                laypinkcicle.setBackgroundResource(R.drawable.circle_utkarsh_pink);
                layfeatures.setBackgroundResource(R.drawable.feature_utkarsh_pink_bg);

                resultCallback = new ExplainerAttendeesPlanActivityPlanDetailsCallback(this, "1");
                ExplainerAttendeesPlanActivity.this.loadPlanDetails();
                break;
            case R.id.unclickcard2:
                // The basic tier has no monthly block, so layplanb and layplancal are hidden and
                // the circles return to the full-row state.
                layplancal.setVisibility(View.GONE);
                buyMonthly = "";
                planType = "basic";
                layfeatures.setBackgroundResource(R.drawable.feature_aadhar_blue_bg);
                card2.setVisibility(View.VISIBLE);
                unclickcard2.setVisibility(View.GONE);
                card1.setVisibility(View.GONE);
                unclickcard1.setVisibility(View.VISIBLE);
                card3.setVisibility(View.GONE);
                unclickcard3.setVisibility(View.VISIBLE);
                laygraycicle.setVisibility(View.GONE);
                laypinkcicle.setVisibility(View.VISIBLE);
                laypinkclickmonth.setVisibility(View.GONE);
                laygrayclickmonth.setVisibility(View.VISIBLE);
                lay.setBackgroundResource(R.drawable.pricing_workshop_feature_aadhar);
                layplanb.setVisibility(View.GONE);
                layfullplan.setBackgroundResource(R.drawable.pricing_workshop_aadhar_blue);
                laymonthplan.setBackgroundResource(R.drawable.pricing_workshop_gray_unslected);
                laypinkcicle.setBackgroundResource(R.drawable.circle_aadhar_plan_blue);

                resultCallback = new ExplainerAttendeesPlanActivityPlanDetailsCallback(this, "1");
                ExplainerAttendeesPlanActivity.this.loadPlanDetails();
                break;
            case R.id.unclickcard3:
                // The aavhaan tier mirrors the basic tier, with its own backgrounds and planType
                // "aavhaan".
                layplancal.setVisibility(View.GONE);
                buyMonthly = "";
                planType = "aavhaan";
                layfeatures.setBackgroundResource(R.drawable.feature_aavhaan_blue_bg);
                card1.setVisibility(View.GONE);
                card2.setVisibility(View.GONE);
                unclickcard1.setVisibility(View.VISIBLE);
                unclickcard2.setVisibility(View.VISIBLE);
                card3.setVisibility(View.VISIBLE);
                unclickcard3.setVisibility(View.GONE);
                laygraycicle.setVisibility(View.GONE);
                laypinkcicle.setVisibility(View.VISIBLE);
                laypinkclickmonth.setVisibility(View.GONE);
                laygrayclickmonth.setVisibility(View.VISIBLE);
                lay.setBackgroundResource(R.drawable.pricing_workshop_feature_aavhaan);
                layplanb.setVisibility(View.GONE);
                layfullplan.setBackgroundResource(R.drawable.pricing_workshop_aavhaan_blue);
                laymonthplan.setBackgroundResource(R.drawable.pricing_workshop_gray_unslected);
                laypinkcicle.setBackgroundResource(R.drawable.circle_aavhaan_plan_blue);

                resultCallback = new ExplainerAttendeesPlanActivityPlanDetailsCallback(this, "1");
                ExplainerAttendeesPlanActivity.this.loadPlanDetails();
                break;
            // This tap only switches the purchase mode and the highlight. It needs no reload
            // because month_plan arrived with the full-plan response.
            case R.id.laymonthplan:
                buyMonthly = "true";
                layfullplan.setBackgroundResource(R.drawable.pricing_workshop_gray_unslected);
                laymonthplan.setBackgroundResource(R.drawable.pricing_workshop_utkarsh_pink);
                laygraycicle.setVisibility(View.VISIBLE);
                laypinkcicle.setVisibility(View.GONE);
                laypinkclickmonth.setVisibility(View.VISIBLE);
                laygrayclickmonth.setVisibility(View.GONE);
                break;
            case R.id.layfullplan:
                // The full-purchase mode is restored. For basic and aavhaan nothing else changes,
                // since their monthly block is hidden; for other tiers the full-row highlight is
                // restored.
                buyMonthly = "";
                if (planType.equals("basic") || planType.equals("aavhaan")) { // adhar/aavhaan
                    buyMonthly = "";
                } else { // utkarsh
                    laygraycicle.setVisibility(View.GONE);
                    laypinkcicle.setVisibility(View.VISIBLE);
                    laypinkclickmonth.setVisibility(View.GONE);
                    laygrayclickmonth.setVisibility(View.VISIBLE);
                    layfullplan.setBackgroundResource(R.drawable.pricing_workshop_utkarsh_pink);
                    laymonthplan.setBackgroundResource(R.drawable.pricing_workshop_gray_unslected);
                }
                break;
            case R.id.wrs_recoding:
                // Opens the recorded workshop content and finishes this screen, without passing
                // any extras.
                startActivity(new Intent(ExplainerAttendeesPlanActivity.this, WorkShopContentActivity.class));
                finish();
                break;
            case R.id.wrsbtn:
                // The three values this screen received are forwarded unchanged, so the video
                // screen gets the same month, origin and start date.
                Intent step1 = new Intent(appContext, WorkShopVideoActivity.class);
                step1.putExtra("month", pregMonth);
                step1.putExtra("From", fromScreen);
                step1.putExtra("preg_start_date", pregStartDate);
                startActivity(step1);
                finish();
                break;
            case R.id.imgmoneyback:
                // The dialog is built each time the image is tapped, and shows the response's
                // money_back_text as HTML.
                final Dialog dialog1 = new Dialog(ExplainerAttendeesPlanActivity.this);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(R.layout.pop_money_back);
                Drawable d = new ColorDrawable(Color.TRANSPARENT);
                dialog1.getWindow().setBackgroundDrawable(d);
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                // The dialog width is 90% of the screen width, truncated; for example, 1080 px
                // gives 972. The height wraps its content.
                int width = (int) (metrics.widthPixels * 0.90);
                int height = metrics.heightPixels;
                dialog1.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                try {
                    // Showing throws BadTokenException when the activity's window can no longer
                    // host a dialog. That case is caught, so the tap has no visible result.
                    dialog1.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                ImageView cross = (ImageView) dialog1.findViewById(R.id.cross);
                TextView exp_title = (TextView) dialog1.findViewById(R.id.title);
                String reference = "" + moneyBackText;
                exp_title.setText(Html.fromHtml(reference, Html.FROM_HTML_MODE_COMPACT));
                cross.setOnClickListener(new ExplainerAttendeesPlanActivityMoneyBackCloseListener(dialog1));
                break;
        }
    }

    /**
     * Cancelling the pending tick stops the runnable from updating views of a destroyed activity,
     * or restarting it, after this point.
     */
    @Override
    protected void onDestroy() {
        if (timeRunnable != null) {
            mainHandler.removeCallbacks(timeRunnable);
        }
        super.onDestroy();
    }

    /**
     * Sends the user to the same destination as the back view, based on fromScreen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (fromScreen.equals("home")) {
            startActivity(new Intent(ExplainerAttendeesPlanActivity.this, FreeHomeActivity.class));
            finish();
        } else {
            startActivity(new Intent(ExplainerAttendeesPlanActivity.this, NewPaymentPricing.class));
            finish();
        }
    }

    static {
        initialStatus = 0;
    }

}
