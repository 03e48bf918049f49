/*
 * Shows the course pricing screen with a basic and an advance plan: it fetches both plans from the
 * server, runs offer countdowns, and passes the chosen plan on to PricingCalculationActivity.
 * onCreate posts the features request, and PackageFiveFeaturesActivityPlanResult hands the reply
 * to handlePlanResponse. That method fills the plan fields and views, starts a countdown for each
 * plan with an end date, builds the feature lists and preselects the advance plan. The selected*
 * fields are shared state: the plan buttons, the EMI popup and buy now overwrite them, and the
 * analytics posts and the pricing intent read them. Every request is built from resultCallback, so
 * that field is reassigned just before each request is sent.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import app.dialog.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belsalix.app.Adapter.FeaturePackageFiveAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.FeatureProModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.GifDrawableImageViewTarget;
import com.belsalix.app.Utility.Session;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the click listener, so buy now, back and the two plan buttons share one
 * switch in onClick. The dialog triggers and the compare toggle get their own anonymous listeners
 * in onCreate.
 */
public class PackageFiveFeaturesActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    /**
     * Passed to each new VolleyService as it is built. Reassigning this field later does not
     * change the callback of a service that has already been built, so the features request from
     * onCreate keeps PackageFiveFeaturesActivityPlanResult even after onResume switches the field
     * to the analytics callback.
     */
    public IResult resultCallback = null;
    public VolleyService volleyService;

    /**
     * currentMonth and allMonth come from the optional "month" and "all_month" launch extras and
     * stay empty when those extras are absent. language comes from Session; "EN" selects the
     * English texts and any other value selects Hindi.
     */
    public String currentMonth = "";
    public String allMonth = "";
    public String language = "";

    /**
     * Copied as raw strings from the reply's basic_plan and advance_plan objects. In the
     * international branch basic_plan is never read, so every basic* field keeps its empty
     * default.
     */
    public String basicPlanId = "";
    public String advancePlanId = "";
    public String advancePlanTitle = "";
    public String basicPlanTitle = "";
    public String advancePlanMonths = "";
    public String basicPlanMonths = "";

    public String basicStartMonth = "", basicEndMonth = "";
    public String advanceStartMonth = "", advanceEndMonth = "";
    public String advanceMonths = "";
    public String basicMonths = "";
    public String advanceType = "";
    public String basicType = "";
    public String basicPrice = "";
    public String advancePrice = "";

    /**
     * The plan that buy now, the analytics remark and the pricing intent use. handlePlanResponse
     * presets the advance plan, laybasicbtn switches to basic, and layadvancebtn, the
     * international branch and the advance popup button switch back to advance.
     */
    public String selectedPlanId = "", selectedPlanTitle = "", selectedPlanMonths = "";
    public String selectedStartMonth = "", selectedEndMonth = "", selectedTotalMonths = "";
    public String pregnancyStartDate = "";
    public String selectedType = "";
    public String selectedAmount = "";

    /**
     * End dates use the "yyyy-MM-dd HH:mm:ss" form that the countdowns parse. An empty string
     * means the plan has no offer timer, and the layout then shows the plain name, price and GST
     * lines instead.
     */
    public String basicEndDate = "";
    public String advanceEndDate = "";
    public String basicGifUrl = "";
    public String advanceGifUrl = "";

    public android.content.Intent launchIntent;
    /**
     * Rebuilt from scratch for every purchase path, so extras from an earlier tap never carry
     * over.
     */
    public Intent pricingIntent;

    Button btnbuynow;
    RelativeLayout cmpleftarrow, cmprightarrow;
    RelativeLayout laybasic, lay, lay2;
    RelativeLayout planA, planB, planBinternational;
    RelativeLayout planAselected, planBselected;
    LinearLayout laybasicbtn, layadvancebtn, layemibtm;
    RelativeLayout comparelay, comparelay2;
    RelativeLayout layadv, layB, back;
    RelativeLayout removeplan, laytimer, laytimerB;
    RelativeLayout laytimerBS, laytimerS;
    RelativeLayout planintbasic;

    TextView exp_title, exp_dec, txtq;

    RecyclerView recycleview_feature, recycleview_feature_planb;
    ImageView gifutkarsh, gifutkarsh2, gifadhar, gifadhar2;
    ImageView offer_bird_early, offer_bird;
    ImageView slidimg, slidimg2;
    TextView txtday, txthours, txtminutes, txtseconds;
    TextView txtbasic, txtadvance, txtdayS, txthoursS, txtminutesS, txtsecondsS;
    TextView txtdayB, txthoursB, txtminutesB, txtsecondsB;
    TextView txtdayBS, txthoursBS, txtminutesBS, txtsecondsBS, gst1click;
    TextView gst2, gst1, includemonth_top;

    TextView timeralertA, timeralertS, timeralertB, timeralertBS, plannameclickB, planpriceclickB;
    TextView monthtop, planname, planname2, planname2international;
    TextView planprice, plangst, plannameclick;
    TextView planpriceclick;
    TextView monthdetails, planprice2;
    TextView plan2gst, planprice2international;
    TextView plan2gstinternational, plan2gstclick;

    ImageView how_to_choose, emi_choose;

    ProgressBar progressBargifutkarsh, progressBargifadhar;
    ProgressBar progressBargifutkarsh2, progressBargifadhar2;
    NestedScrollView nastedscrollview;

    LinearLayout cplanbox;

    /**
     * One list feeds both adapters in the 91/977 branch, so any change to its contents shows in
     * both recycler views.
     */
    public ArrayList<FeatureProModel> features;
    /**
     * Holds only the most recently started countdown. When both plans have end dates the B
     * runnable overwrites the A one here, which is why onDestroy also clears every message on the
     * handler.
     */
    public Runnable countdownTask;
    /**
     * Runs the countdown ticks on the main thread, where they can touch the views directly.
     * onDestroy sets it to null.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Context appContext;
    /**
     * emiOptionsText becomes the popup's alert text when the popup is opened from the EMI image.
     * The two labels are built in handlePlanResponse, for example "₹ 4999+GST", and only in the
     * 91/977 branch.
     */
    public String emiOptionsText = "", basicPriceLabel = "", advancePriceLabel = "";

    /**
     * Reassigned on each showEmiPopup call to views inside the newly opened dialog.
     */
    public TextView advanceTitlePopup;
    public TextView basicTitlePopup;
    public TextView gst2Popup;
    public TextView gst1Popup;
    /**
     * Views inside the how-to-choose popup, reassigned on every opening.
     * PackageFiveFeaturesActivityHowToChooseResult writes the server texts into whichever popup was opened last.
     */
    public TextView popupTitle, popupDesc, popupTitle2, popupDesc2;
    /**
     * Filled by PackageFiveFeaturesActivityHowToChooseResult from the first two records of the
     * reply, and kept until the next reply.
     */
    public String popupTitleText1 = "";
    public String popupTitleText2 = "";
    public String popupDescText1 = "";
    public String popupDescText2 = "";
    /**
     * A single animation instance, loaded in onCreate and attached to all four timer alerts.
     * handlePlanResponse and the plan buttons read it, so it must be loaded before the features
     * reply is handled.
     */
    public Animation blinkAnimation;

    /**
     * Sends one activity-log entry to WebLink.ACTIVITY_LOG. It builds a new VolleyService from
     * whatever resultCallback holds at this moment, so every caller assigns resultCallback first.
     * The pageLink argument is not placed in the body; page_link is always sent as an empty
     * string.
     */
    public final void postAnalytics(String type, String pageLink, String activityName, String remark, String contentId) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject voteRequest = null;
        // If building the body throws, the exception is only logged and the request still goes out
        // with the fields added so far, or with a null body if the object was never created.
        try {
            voteRequest = new JSONObject();
            voteRequest.put("type", type);
            voteRequest.put("page_link", "");
            voteRequest.put("activity", activityName);
            voteRequest.put("remark", remark);
            voteRequest.put("content_id", contentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.ACTIVITY_LOG, voteRequest);
    }

    /**
     * Copies the advance plan, not the basic one, into the selected* fields. handlePlanResponse
     * calls it to preselect advance, and layadvancebtn calls it on every tap. The advance popup
     * button and the international paths repeat the same eight assignments inline.
     */
    public final void copySelectedPlan() {
        selectedPlanId = advancePlanId;
        selectedPlanTitle = advancePlanTitle;
        selectedPlanMonths = advancePlanMonths;
        selectedStartMonth = advanceStartMonth;
        selectedEndMonth = advanceEndMonth;
        selectedTotalMonths = advanceMonths;
        selectedType = advanceType;
        selectedAmount = advancePrice;
    }

    /**
     * Starts a runnable that writes, once a second, the days, hours, minutes and seconds left
     * until planAEndDateStr into both basic timer sets, the plain one and the S one.
     */
    public final void startPlanACountdown(String planAEndDateStr) {
        this.countdownTask = new Runnable() {
            public void run() {
                try {
                    // The next tick is queued first, so a parse failure or any other exception
                    // caught below still leaves the loop running. Only the else branch or
                    // onDestroy stops it.
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // formatter parses in the device's default time zone. If the end date string
                    // does not match the pattern, every tick throws here and is only logged.
                    Date futureDate = formatter.parse(planAEndDateStr);
                    Date currentDate = new Date();
                    Date currentDate1 = Calendar.getInstance().getTime();
                    long difference = 0;
                    Long days = null;
                    Long hours = null;
                    Long minutes = null;
                    Long seconds = null;

                    // The current instant is written out as wall-clock time in GMT+5:30 and read
                    // back through the default-zone formatter. Both dates are therefore compared
                    // as GMT+5:30 wall-clock times whatever the device zone is, which means the
                    // end date string is treated as GMT+5:30 time. The round trip also drops
                    // milliseconds, so difference is always a whole number of seconds.
                    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    formatter1.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                    String currentDateString = formatter1.format(currentDate1);
                    Date currentDate2 = formatter.parse(currentDateString);

                    // Equal dates still enter this branch, with a difference of 0.
                    if (!currentDate2.after(futureDate)) {
                        difference = futureDate.getTime() - currentDate2.getTime();

                        // Example: a difference of 90,061,000 ms gives days 1, hours 25 % 24 = 1,
                        // minutes 1501 % 60 = 1 and seconds 90061 % 60 = 1, shown as 01 01 01 01.
                        // Days is not taken modulo anything, so 100 days shows as 100. The divisor
                        // 86,400,000 fits in an int, and the division itself is done in long.
                        days = difference / (1000 * 60 * 60 * 24);
                        hours = (difference / (1000 * 60 * 60)) % 24;
                        minutes = (difference / (1000 * 60)) % 60;
                        seconds = (difference / 1000) % 60;

                        txtday.setText(String.format("%02d", days));
                        txthours.setText(String.format("%02d", hours));
                        txtminutes.setText(String.format("%02d", minutes));
                        txtseconds.setText(String.format("%02d", seconds));

                        txtdayS.setText(String.format("%02d", days));
                        txthoursS.setText(String.format("%02d", hours));
                        txtminutesS.setText(String.format("%02d", minutes));
                        txtsecondsS.setText(String.format("%02d", seconds));

                        // When the countdown lands on exactly zero, both basic alerts are hidden
                        // and the activity relaunches itself with its own launch intent. The new
                        // instance runs onCreate again and refetches the plans; this instance is
                        // finished, so its onDestroy clears the handler.
                        if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                            timeralertA.setVisibility(View.GONE);
                            timeralertS.setVisibility(View.GONE);
                            android.content.Intent intent = getIntent();
                            finish();
                            startActivity(intent);
                        }
                    } else {
                        // Once now is past the end date, this removes the tick that was queued at
                        // the top, which ends the loop. The timer views keep the last values they
                        // were given.
                        handler.removeCallbacks(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        handler.postDelayed(countdownTask, 0);
    }

    /**
     * The same loop as startPlanACountdown, but it writes the advance card's B and BS timer sets
     * and hides timeralertB and timeralertBS at zero. It overwrites countdownTask, so when both
     * plans run only this runnable stays referenced from that field.
     */
    public final void startPlanBCountdown(String planBEndDateStr) {
        this.countdownTask = new Runnable() {
            public void run() {
                try {
                    handler.postDelayed(this, 1000);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date futureDate = formatter.parse(planBEndDateStr);
                    Date currentDate = new Date();
                    Date currentDate1 = Calendar.getInstance().getTime();
                    long difference = 0;
                    Long days = null;
                    Long hours = null;
                    Long minutes = null;
                    Long seconds = null;

                    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    formatter1.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                    String currentDateString = formatter1.format(currentDate1);
                    Date currentDate2 = formatter.parse(currentDateString);

                    if (!currentDate2.after(futureDate)) {
                        difference = futureDate.getTime() - currentDate2.getTime();

                        days = difference / (1000 * 60 * 60 * 24);
                        hours = (difference / (1000 * 60 * 60)) % 24;
                        minutes = (difference / (1000 * 60)) % 60;
                        seconds = (difference / 1000) % 60;

                        txtdayB.setText(String.format("%02d", days));
                        txthoursB.setText(String.format("%02d", hours));
                        txtminutesB.setText(String.format("%02d", minutes));
                        txtsecondsB.setText(String.format("%02d", seconds));
                        txtdayBS.setText(String.format("%02d", days));
                        txthoursBS.setText(String.format("%02d", hours));
                        txtminutesBS.setText(String.format("%02d", minutes));
                        txtsecondsBS.setText(String.format("%02d", seconds));

                        if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                            timeralertB.setVisibility(View.GONE);
                            timeralertBS.setVisibility(View.GONE);
                            android.content.Intent intent = getIntent();
                            finish();
                            startActivity(intent);
                        }
                    } else {
                        handler.removeCallbacks(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        handler.postDelayed(countdownTask, 0);
    }

    /**
     * Applies the features reply to the screen. A status other than "success" only shows a toast
     * with empty text. A missing key throws JSONException into the outer catch, which stops the
     * method at that point and leaves the remaining views and the selected* fields untouched.
     */
    public final void handlePlanResponse(JSONObject apiResponse) {
        try {
            String status = apiResponse.getString("status");

            if (status.equals("success")) {
                emiOptionsText = apiResponse.getString("emi_options");
                // A new list is made for every reply, so a second reply never appends to the old
                // one.
                features = new ArrayList<>();
                features.clear();

                String expTitleText = apiResponse.getString("title");
                String expDescText = apiResponse.getString("description");
                exp_title.setText("" + expTitleText);
                // The description is rendered as HTML in compact mode, so markup from the server
                // turns into styled text instead of showing as raw tags.
                exp_dec.setText(Html.fromHtml("" + expDescText, Html.FROM_HTML_MODE_COMPACT));

                JSONObject basicPlanResponse, advancePlanResponse;
                String countryCode = Session.getInstance(PackageFiveFeaturesActivity.this).getCountryCode();

                // Session's country code decides the layout. 91 or 977 gets both plan cards; any
                // other code gets only the international advance card.
                if (countryCode.equals("91") || countryCode.equals("977")) {
                    planBinternational.setVisibility(View.GONE);
                    // basic_plan is read before advance_plan, so a key missing from basic_plan
                    // also leaves every advance field unset. basic_end_date and basic_gif must be
                    // present even when empty, because getString throws on a missing key.
                    basicPlanResponse = apiResponse.getJSONObject("basic_plan");
                    basicPlanId = basicPlanResponse.getString("plan_id");
                    basicPlanTitle = basicPlanResponse.getString("title");
                    basicPrice = basicPlanResponse.getString("plan_price");
                    basicPlanMonths = basicPlanResponse.getString("plan_months");
                    basicStartMonth = basicPlanResponse.getString("start_month");
                    basicEndMonth = basicPlanResponse.getString("end_month");
                    basicMonths = basicPlanResponse.getString("months");
                    basicEndDate = basicPlanResponse.getString("basic_end_date");
                    basicGifUrl = basicPlanResponse.getString("basic_gif");
                    basicType = basicPlanResponse.getString("type");
                    monthtop.setText("" + basicPlanResponse.getString("months"));

                    advancePlanResponse = apiResponse.getJSONObject("advance_plan");
                    advancePlanId = advancePlanResponse.getString("plan_id");
                    advancePlanTitle = advancePlanResponse.getString("title");
                    advancePrice = advancePlanResponse.getString("plan_price");
                    advancePlanMonths = advancePlanResponse.getString("plan_months");
                    advanceStartMonth = advancePlanResponse.getString("start_month");
                    advanceEndMonth = advancePlanResponse.getString("end_month");
                    advanceMonths = advancePlanResponse.getString("months");
                    advanceType = advancePlanResponse.getString("type");
                    advanceEndDate = advancePlanResponse.getString("advance_end_date");
                    advanceGifUrl = advancePlanResponse.getString("advance_gif");

                    // The caption under the months text is fixed text; language "EN" gets English
                    // and any other value gets the Hindi caption.
                    if (language.equals("EN")) {
                        includemonth_top.setText("Until the last day of\nyour pregnancy");
                    } else {
                        includemonth_top.setText("आपकी गर्भावस्था के\nअंतिम दिवस तक");
                    }

                    // The name and price texts sit in their own try, so a plan_price that is not a
                    // number leaves the titles set and still lets the timer, GIF and feature code
                    // below run.
                    try {
                        planname.setText("" + basicPlanResponse.getString("title"));
                        plannameclick.setText("" + basicPlanResponse.getString("title"));
                        planname2.setText("" + advancePlanResponse.getString("title"));
                        plannameclickB.setText("" + advancePlanResponse.getString("title"));

                        // plan_price is parsed as a double and then truncated, not rounded, so
                        // "4999.99" shows as ₹4999. Only the displayed text is truncated;
                        // basicPrice keeps the raw string that goes into the pricing intent.
                        int basicPriceInt = (int) Double.parseDouble(basicPlanResponse.getString("plan_price"));
                        planprice.setText("₹" + basicPriceInt);
                        planpriceclick.setText("₹" + basicPriceInt);

                        int advancePriceInt = (int) Double.parseDouble(advancePlanResponse.getString("plan_price"));
                        planprice2.setText("₹" + advancePriceInt);
                        planpriceclickB.setText("₹" + advancePriceInt);

                        txtbasic.setText(" " + basicPlanResponse.getString("title"));
                        txtadvance.setText(" " + advancePlanResponse.getString("title"));
                        gst1.setText("₹ " + basicPriceInt + "+GST");
                        gst2.setText("₹ " + advancePriceInt + "+GST");
                        basicPriceLabel = "₹ " + basicPriceInt + "+GST";
                        advancePriceLabel = "₹ " + advancePriceInt + "+GST";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // No basic end date means no offer: the plain and click copies of the name,
                    // price and GST lines are shown, and the basic timers and GIFs are hidden.
                    if (basicEndDate.equals("")) {
                        timeralertA.setVisibility(View.GONE);
                        laytimer.setVisibility(View.GONE);
                        planname.setVisibility(View.VISIBLE);
                        planprice.setVisibility(View.VISIBLE);
                        plangst.setVisibility(View.VISIBLE);
                        gifadhar2.setVisibility(View.GONE);
                        gifadhar.setVisibility(View.GONE);
                        plannameclick.setVisibility(View.VISIBLE);
                        planpriceclick.setVisibility(View.VISIBLE);
                        gst1click.setVisibility(View.VISIBLE);
                        timeralertS.setVisibility(View.GONE);
                        laytimerS.setVisibility(View.GONE);
                    } else {
                        // With an end date, the timer replaces the name, price and GST lines. The
                        // shared blink animation is attached to all four alerts, the basic GIF is
                        // loaded when basic_gif is set, and the A countdown starts.
                        laytimer.setVisibility(View.VISIBLE);
                        timeralertA.setAnimation(blinkAnimation);
                        timeralertB.setAnimation(blinkAnimation);
                        timeralertBS.setAnimation(blinkAnimation);
                        timeralertS.setAnimation(blinkAnimation);
                        timeralertA.setVisibility(View.VISIBLE);
                        planname.setVisibility(View.GONE);
                        planprice.setVisibility(View.GONE);
                        plangst.setVisibility(View.GONE);
                        plannameclick.setVisibility(View.GONE);
                        planpriceclick.setVisibility(View.GONE);
                        gst1click.setVisibility(View.GONE);

                        // The GIF goes into gifadhar through GifDrawableImageViewTarget, with 1 as
                        // its second argument. Its listener hides the spinner on either outcome
                        // and shows both offer images once the GIF is ready. Returning false lets
                        // Glide go on to set the image on the target.
                        if (!basicGifUrl.isEmpty() && !basicGifUrl.equals("") && basicGifUrl != null) {
                            gifadhar.setVisibility(View.VISIBLE);
                            progressBargifadhar.setVisibility(View.VISIBLE);
                            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(this)
                                    .load(basicGifUrl).apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            requestBuilder.listener(new RequestListener<android.graphics.drawable.Drawable>() {
                                @Override
                                public boolean onResourceReady(android.graphics.drawable.Drawable e, Object model, Target<android.graphics.drawable.Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    android.graphics.drawable.Drawable drawable = e;
                                    progressBargifadhar.setVisibility(View.GONE);
                                    offer_bird_early.setVisibility(View.VISIBLE);
                                    offer_bird.setVisibility(View.VISIBLE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                                    progressBargifadhar.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            requestBuilder.into(new GifDrawableImageViewTarget(gifadhar, 1));
                        } else {
                            gifadhar.setVisibility(View.GONE);
                            progressBargifadhar.setVisibility(View.GONE);
                        }
                        startPlanACountdown(basicEndDate);
                    }

                    // No advance end date also hides both offer images. A basic GIF that finishes
                    // loading after this point shows them again through its own listener.
                    if (advanceEndDate.equals("")) {
                        offer_bird_early.setVisibility(View.GONE);
                        offer_bird.setVisibility(View.GONE);
                        timeralertB.setVisibility(View.GONE);
                        laytimerB.setVisibility(View.GONE);
                        gifutkarsh.setVisibility(View.GONE);
                        planname2.setVisibility(View.VISIBLE);
                        planprice2.setVisibility(View.VISIBLE);
                        plan2gst.setVisibility(View.VISIBLE);
                        timeralertBS.setVisibility(View.GONE);
                        laytimerBS.setVisibility(View.GONE);
                        plannameclickB.setVisibility(View.VISIBLE);
                        planpriceclickB.setVisibility(View.VISIBLE);
                        plan2gstclick.setVisibility(View.VISIBLE);
                    } else {
                        // With an end date, the advance GIF is loaded twice, into gifutkarsh2 and
                        // into gifutkarsh, each with its own spinner. Either load that succeeds
                        // shows the offer images. The B countdown then starts.
                        laytimerB.setVisibility(View.VISIBLE);
                        timeralertB.setVisibility(View.VISIBLE);
                        timeralertB.setAnimation(blinkAnimation);
                        timeralertBS.setAnimation(blinkAnimation);
                        timeralertS.setAnimation(blinkAnimation);
                        planname2.setVisibility(View.GONE);
                        planprice2.setVisibility(View.GONE);
                        plan2gst.setVisibility(View.GONE);
                        plannameclickB.setVisibility(View.GONE);
                        planpriceclickB.setVisibility(View.GONE);
                        plan2gstclick.setVisibility(View.GONE);

                        if (!advanceGifUrl.isEmpty() && !advanceGifUrl.equals("") && advanceGifUrl != null) {
                            gifutkarsh2.setVisibility(View.VISIBLE);
                            progressBargifutkarsh2.setVisibility(View.VISIBLE);
                            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(this)
                                    .load(advanceGifUrl).apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            requestBuilder.listener(new RequestListener<android.graphics.drawable.Drawable>() {
                                @Override
                                public boolean onResourceReady(android.graphics.drawable.Drawable e, Object model, Target<android.graphics.drawable.Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    android.graphics.drawable.Drawable drawable = e;
                                    progressBargifutkarsh2.setVisibility(View.GONE);
                                    offer_bird_early.setVisibility(View.VISIBLE);
                                    offer_bird.setVisibility(View.VISIBLE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                                    progressBargifutkarsh2.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            requestBuilder.into(new GifDrawableImageViewTarget(gifutkarsh2, 1));
                        } else {
                            gifutkarsh2.setVisibility(View.GONE);
                            progressBargifutkarsh2.setVisibility(View.GONE);
                        }

                        if (!advanceGifUrl.isEmpty() && !advanceGifUrl.equals("") && advanceGifUrl != null) {
                            gifutkarsh.setVisibility(View.VISIBLE);
                            progressBargifutkarsh.setVisibility(View.VISIBLE);
                            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(this)
                                    .load(advanceGifUrl).apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            requestBuilder.listener(new RequestListener<android.graphics.drawable.Drawable>() {
                                @Override
                                public boolean onResourceReady(android.graphics.drawable.Drawable e, Object model, Target<android.graphics.drawable.Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    android.graphics.drawable.Drawable drawable = e;
                                    progressBargifutkarsh.setVisibility(View.GONE);
                                    offer_bird_early.setVisibility(View.VISIBLE);
                                    offer_bird.setVisibility(View.VISIBLE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                                    progressBargifutkarsh.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            requestBuilder.into(new GifDrawableImageViewTarget(gifutkarsh, 1));
                        } else {
                            gifutkarsh.setVisibility(View.GONE);
                            progressBargifutkarsh.setVisibility(View.GONE);
                        }
                        startPlanBCountdown(advanceEndDate);
                    }

                    // Every feature must carry episode_id, title, status_1, status_2 and type. A
                    // missing key throws and stops the method before the adapters are attached and
                    // before the advance plan is preselected.
                    JSONArray featuresArray = apiResponse.getJSONArray("features");
                    for (int i = 0; i < featuresArray.length(); i++) {
                        FeatureProModel feature = new FeatureProModel();
                        JSONObject featureObject = featuresArray.getJSONObject(i);
                        String episodeId = featureObject.getString("episode_id");
                        feature.setProTitle(featureObject.getString("title"));
                        feature.setProDescription(featureObject.getString("status_1"));
                        feature.setProIcon(featureObject.getString("status_2"));
                        feature.setProValue(featureObject.getString("type"));
                        features.add(feature);
                    }

                    // One feature list backs both recycler views. The two adapters differ only in
                    // the flags "A","0" and "0","B" passed to FeaturePackageFiveAdapter.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    recycleview_feature.setLayoutManager(layoutManager);
                    FeaturePackageFiveAdapter adapter = new FeaturePackageFiveAdapter(this, features, "A", "0", "");
                    recycleview_feature.setAdapter(adapter);

                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
                    recycleview_feature_planb.setLayoutManager(layoutManager2);
                    FeaturePackageFiveAdapter adapter2 = new FeaturePackageFiveAdapter(this, features, "0", "B", "");
                    recycleview_feature_planb.setAdapter(adapter2);

                    // Preselects the advance plan, so buy now and the analytics posts use it until
                    // the basic button is tapped.
                    copySelectedPlan();

                } else {
                    // The international layout shows only the advance card. The basic button and
                    // the compare toggles are hidden, the compare box is opened with its remove
                    // view, and the EMI strip, lay2 and the how-to-choose image are hidden.
                    // removeplan can still close the box, but nothing on this layout reopens it.
                    planBinternational.setVisibility(View.VISIBLE);
                    planB.setVisibility(View.GONE);
                    laybasicbtn.setVisibility(View.GONE);
                    comparelay.setVisibility(View.GONE);
                    comparelay2.setVisibility(View.GONE);
                    removeplan.setVisibility(View.VISIBLE);
                    cmpleftarrow.setVisibility(View.GONE);
                    cmpleftarrow.setVisibility(View.GONE);
                    cmprightarrow.setVisibility(View.GONE);
                    cplanbox.setVisibility(View.VISIBLE);
                    planintbasic.setVisibility(View.GONE);
                    txtq.setText("View Features");
                    layemibtm.setVisibility(View.GONE);
                    lay2.setVisibility(View.GONE);
                    how_to_choose.setVisibility(View.GONE);

                    // Only advance_plan is read here, and advance_gif is not read, so
                    // advanceGifUrl keeps its earlier value, which is empty on first load.
                    advancePlanResponse = apiResponse.getJSONObject("advance_plan");
                    advancePlanId = advancePlanResponse.getString("plan_id");
                    advancePlanTitle = advancePlanResponse.getString("title");
                    advancePrice = advancePlanResponse.getString("plan_price");
                    advancePlanMonths = advancePlanResponse.getString("plan_months");
                    advanceStartMonth = advancePlanResponse.getString("start_month");
                    advanceEndMonth = advancePlanResponse.getString("end_month");
                    advanceMonths = advancePlanResponse.getString("months");
                    advanceType = advancePlanResponse.getString("type");
                    monthtop.setText("" + advancePlanResponse.getString("months"));
                    advanceEndDate = advancePlanResponse.getString("advance_end_date");

                    if (language.equals("EN")) {
                        includemonth_top.setText("Until the last day of\nyour pregnancy");
                    } else {
                        includemonth_top.setText("आपकी गर्भावस्था के\nअंतिम दिवस तक");
                    }

                    planname2international.setText("" + advancePlanResponse.getString("title"));
                    plannameclickB.setText("" + advancePlanResponse.getString("title"));
                    int advancePriceInt = (int) Double.parseDouble(advancePlanResponse.getString("plan_price"));
                    planprice2international.setText("₹" + advancePriceInt);
                    planpriceclickB.setText("₹" + advancePriceInt);
                    txtadvance.setText(" " + advancePlanResponse.getString("title"));
                    gst2.setText("₹ " + advancePriceInt + "+GST");

                    // The same eight assignments as copySelectedPlan; the international path
                    // always buys the advance plan.
                    selectedPlanId = advancePlanId;
                    selectedPlanTitle = advancePlanTitle;
                    selectedPlanMonths = advancePlanMonths;
                    selectedStartMonth = advanceStartMonth;
                    selectedEndMonth = advanceEndMonth;
                    selectedTotalMonths = advanceMonths;
                    selectedType = advanceType;
                    selectedAmount = advancePrice;

                    // Only the case without an end date adjusts visibility here. A non-empty
                    // advance_end_date is stored but starts no countdown in this branch.
                    if (advanceEndDate.equals("")) {
                        offer_bird_early.setVisibility(View.GONE);
                        offer_bird.setVisibility(View.GONE);
                        timeralertB.setVisibility(View.GONE);
                        laytimerB.setVisibility(View.GONE);
                        gifutkarsh.setVisibility(View.GONE);
                        planname2international.setVisibility(View.VISIBLE);
                        planprice2international.setVisibility(View.VISIBLE);
                        plan2gstinternational.setVisibility(View.VISIBLE);
                        timeralertBS.setVisibility(View.GONE);
                        laytimerBS.setVisibility(View.GONE);
                        plannameclickB.setVisibility(View.VISIBLE);
                        planpriceclickB.setVisibility(View.VISIBLE);
                        plan2gstclick.setVisibility(View.VISIBLE);
                    }

                    // International features set no icon, because status_2 is not read, so a reply
                    // in this branch may omit it.
                    JSONArray featuresArray = apiResponse.getJSONArray("features");
                    for (int i = 0; i < featuresArray.length(); i++) {
                        FeatureProModel feature = new FeatureProModel();
                        JSONObject featureObject = featuresArray.getJSONObject(i);
                        String episodeId = featureObject.getString("episode_id");
                        feature.setProTitle(featureObject.getString("title"));
                        feature.setProDescription(featureObject.getString("status_1"));
                        feature.setProValue(featureObject.getString("type"));
                        features.add(feature);
                    }

                    // The single list goes into recycleview_feature_planb, with the "A","0" flags
                    // that the 91/977 branch gives the basic list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    recycleview_feature_planb.setLayoutManager(layoutManager);
                    FeaturePackageFiveAdapter adapter = new FeaturePackageFiveAdapter(this, features, "A", "0", "");
                    recycleview_feature_planb.setAdapter(adapter);
                }

            } else {
                Toast.makeText(PackageFiveFeaturesActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the plan-choice dialog. A from value of "buy" titles it "Select Plan"; any other value
     * shows the server's emi_options text. Each plan button dismisses the dialog, writes its plan
     * into selected* and starts PricingCalculationActivity; the close view only dismisses and
     * leaves selected* unchanged. The titles are copied from txtbasic and txtadvance, so they show
     * whatever those views hold when the dialog opens.
     */
    public final void showEmiPopup(final String from) {
        final Dialog emiDialog = new Dialog(PackageFiveFeaturesActivity.this);
        emiDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        emiDialog.setContentView(R.layout.emi_pop_layout);
        
        ComponentHelpers.setWindowBackgroundColor(0, emiDialog.getWindow());

        try {
            // A BadTokenException from show, which Android throws when the activity's window is no
            // longer valid, is only logged. The code below still runs against the dialog that was
            // not shown.
            emiDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        // The width is 90% of the screen width: a screen 1080 px wide gives int(972.0) = 972.
        // setDialogSize's result is cast to the close view with id close_img, so that id must be a
        // RelativeLayout in emi_pop_layout.
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int dialogHeight = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout dialogCloseBtn = (RelativeLayout) AppUtils.setDialogSize(emiDialog, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.close_img);

        LinearLayout layAdvanceBtn = emiDialog.findViewById(R.id.layadvancebtn);
        LinearLayout layBasicBtn = emiDialog.findViewById(R.id.laybasicbtn);
        TextView alertText = emiDialog.findViewById(R.id.alert);

        if (from.equals("buy")) {
            alertText.setText("Select Plan");
        } else {
            alertText.setText(emiOptionsText);

        }
        advanceTitlePopup = emiDialog.findViewById(R.id.txtadvancepop);
        gst2Popup = emiDialog.findViewById(R.id.gst2pop);
        basicTitlePopup = emiDialog.findViewById(R.id.txtbasicpop);
        gst1Popup = emiDialog.findViewById(R.id.gst1pop);

        advanceTitlePopup.setText("" + txtadvance.getText().toString());
        basicTitlePopup.setText("" + txtbasic.getText().toString());
        AppUtils.appendToView(new StringBuilder(""), basicPriceLabel, gst1Popup);
        gst2Popup.setText("" + advancePriceLabel);

        layAdvanceBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (emiDialog != null && emiDialog.isShowing()) {
                            emiDialog.dismiss();
                        }

                        // The advance button overwrites selected* with the advance plan just
                        // before building the intent, whatever was selected on the screen behind.
                        selectedPlanId = advancePlanId;
                        selectedPlanTitle = advancePlanTitle;
                        selectedPlanMonths = advancePlanMonths;
                        selectedStartMonth = advanceStartMonth;
                        selectedEndMonth = advanceEndMonth;
                        selectedTotalMonths = advanceMonths;
                        selectedType = advanceType;
                        selectedAmount = advancePrice;

                        // appContext only names the package for the component; startActivity runs
                        // on the activity. The extra keys are case-sensitive ("Plan_name",
                        // "Totalamount") and must stay identical in the four places that build
                        // this intent. position is always "0", and validity_in, validity and
                        // amountM are always empty.
                        pricingIntent = new Intent(appContext, PricingCalculationActivity.class);
                        pricingIntent.putExtra("current_preg_month", currentMonth);
                        pricingIntent.putExtra("plan_id", selectedPlanId);
                        pricingIntent.putExtra("Plan_name", selectedPlanTitle);
                        pricingIntent.putExtra("Plan_month", selectedPlanMonths);
                        pricingIntent.putExtra("position", "0");
                        AppUtils.appendToIntent(new StringBuilder(""), selectedStartMonth, pricingIntent, "start_month");
                        AppUtils.appendToIntent(new StringBuilder(""), selectedEndMonth, pricingIntent, "end_month");
                        AppUtils.appendToIntent(new StringBuilder(""), selectedTotalMonths, pricingIntent, "total_month_count");
                        pricingIntent.putExtra("preg_start_date", pregnancyStartDate);
                        pricingIntent.putExtra("validity_in", "");
                        pricingIntent.putExtra("validity", "");
                        AppUtils.appendToIntent(new StringBuilder(""), selectedAmount, pricingIntent, "Totalamount");
                        AppUtils.appendToIntent(new StringBuilder(""), selectedType, pricingIntent, "type");
                        pricingIntent.putExtra("amountM", "");
                        startActivity(pricingIntent);
                    }
                }
        );

        layBasicBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (emiDialog != null && emiDialog.isShowing()) {
                            emiDialog.dismiss();
                        }

                        // The basic button does the same as the advance button, but with the
                        // basic* fields.
                        selectedPlanId = basicPlanId;
                        selectedPlanTitle = basicPlanTitle;
                        selectedPlanMonths = basicPlanMonths;
                        selectedStartMonth = basicStartMonth;
                        selectedEndMonth = basicEndMonth;
                        selectedTotalMonths = basicMonths;
                        selectedType = basicType;
                        selectedAmount = basicPrice;

                        pricingIntent = new Intent(appContext, PricingCalculationActivity.class);
                        pricingIntent.putExtra("current_preg_month", currentMonth);
                        pricingIntent.putExtra("plan_id", selectedPlanId);
                        pricingIntent.putExtra("Plan_name", selectedPlanTitle);
                        pricingIntent.putExtra("Plan_month", selectedPlanMonths);
                        pricingIntent.putExtra("position", "0");
                        AppUtils.appendToIntent(new StringBuilder(""), selectedStartMonth, pricingIntent, "start_month");
                        AppUtils.appendToIntent(new StringBuilder(""), selectedEndMonth, pricingIntent, "end_month");
                        AppUtils.appendToIntent(new StringBuilder(""), selectedTotalMonths, pricingIntent, "total_month_count");
                        pricingIntent.putExtra("preg_start_date", pregnancyStartDate);
                        pricingIntent.putExtra("validity_in", "");
                        pricingIntent.putExtra("validity", "");
                        AppUtils.appendToIntent(new StringBuilder(""), selectedAmount, pricingIntent, "Totalamount");
                        AppUtils.appendToIntent(new StringBuilder(""), selectedType, pricingIntent, "type");
                        pricingIntent.putExtra("amountM", "");
                        startActivity(pricingIntent);
                    }
                }
        );

        dialogCloseBtn.setOnClickListener(new PackageFiveFeaturesActivityEmiCloseListener(emiDialog));
    }

    /**
     * super.onBackPressed normally finishes this activity first. The plan list is then opened with
     * the same month and pregnancy start date, the same navigation the back view performs in
     * onClick.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent packageListIntent = new Intent(PackageFiveFeaturesActivity.this, PackageFivePlanListActivity.class);
        packageListIntent.putExtra("current_preg_month", currentMonth);
        packageListIntent.putExtra("preg_start_date", pregnancyStartDate);
        startActivity(packageListIntent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reapplies the basic card's timer-or-plain layout. It loads the basic GIF into
            // gifadhar2, not the gifadhar view used by handlePlanResponse. It reloads the advance
            // GIF into gifutkarsh when advance has an end date, and finally selects the basic
            // plan.
            case R.id.laybasicbtn:
                if (basicEndDate.equals("")) {
                    timeralertA.setVisibility(View.GONE);
                    laytimer.setVisibility(View.GONE);
                    planname.setVisibility(View.VISIBLE);
                    planprice.setVisibility(View.VISIBLE);
                    plangst.setVisibility(View.VISIBLE);
                    gifadhar2.setVisibility(View.GONE);
                    gifadhar.setVisibility(View.GONE);
                    plannameclick.setVisibility(View.VISIBLE);
                    planpriceclick.setVisibility(View.VISIBLE);
                    gst1click.setVisibility(View.VISIBLE);
                    timeralertS.setVisibility(View.GONE);
                    laytimerS.setVisibility(View.GONE);
                } else {
                    laytimer.setVisibility(View.VISIBLE);
                    timeralertA.setAnimation(blinkAnimation);
                    timeralertB.setAnimation(blinkAnimation);
                    timeralertBS.setAnimation(blinkAnimation);
                    timeralertS.setAnimation(blinkAnimation);
                    timeralertA.setVisibility(View.VISIBLE);
                    planname.setVisibility(View.GONE);
                    planprice.setVisibility(View.GONE);
                    plangst.setVisibility(View.GONE);
                    plannameclick.setVisibility(View.GONE);
                    planpriceclick.setVisibility(View.GONE);
                    gst1click.setVisibility(View.GONE);

                    if (!basicGifUrl.isEmpty() && !basicGifUrl.equals("") && basicGifUrl != null) {
                        gifadhar2.setVisibility(View.VISIBLE);
                        progressBargifadhar2.setVisibility(View.VISIBLE);
                        // Glide.get(this).getRequestManagerRetriever().get(this) gives the same
                        // activity-scoped request manager that Glide.with(this) returns. The
                        // listeners here hide only their spinner and leave the offer images alone.
                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.get(this).getRequestManagerRetriever()
                                .get(this).load(basicGifUrl).apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        requestBuilder.listener(new RequestListener<android.graphics.drawable.Drawable>() {
                            @Override
                            public boolean onResourceReady(android.graphics.drawable.Drawable e, Object model, Target<android.graphics.drawable.Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                android.graphics.drawable.Drawable drawable = e;
                                progressBargifadhar2.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                                progressBargifadhar2.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        requestBuilder.into(new GifDrawableImageViewTarget(gifadhar2, 1));
                    } else {
                        gifadhar2.setVisibility(View.GONE);
                        progressBargifadhar2.setVisibility(View.GONE);
                    }
                }

                // Only the advance GIF and the blink animations are refreshed here; the advance
                // card's visibility is not changed by the basic button.
                if (!advanceEndDate.equals("")) {
                    timeralertA.setAnimation(blinkAnimation);
                    timeralertB.setAnimation(blinkAnimation);
                    timeralertBS.setAnimation(blinkAnimation);
                    timeralertS.setAnimation(blinkAnimation);

                    if (!advanceGifUrl.isEmpty() && !advanceGifUrl.equals("") && advanceGifUrl != null) {
                        gifutkarsh.setVisibility(View.VISIBLE);
                        progressBargifutkarsh.setVisibility(View.VISIBLE);
                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.get(this).getRequestManagerRetriever()
                                .get(this).load(advanceGifUrl).apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        requestBuilder.listener(new RequestListener<android.graphics.drawable.Drawable>() {
                            @Override
                            public boolean onResourceReady(android.graphics.drawable.Drawable e, Object model, Target<android.graphics.drawable.Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                android.graphics.drawable.Drawable drawable = e;
                                progressBargifutkarsh.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                                progressBargifutkarsh.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        requestBuilder.into(new GifDrawableImageViewTarget(gifutkarsh, 1));
                    } else {
                        gifutkarsh.setVisibility(View.GONE);
                        progressBargifutkarsh.setVisibility(View.GONE);
                    }
                }

                selectedPlanId = basicPlanId;
                selectedPlanTitle = basicPlanTitle;
                selectedPlanMonths = basicPlanMonths;
                selectedStartMonth = basicStartMonth;
                selectedEndMonth = basicEndMonth;
                selectedTotalMonths = basicMonths;
                selectedType = basicType;
                selectedAmount = basicPrice;
                break;

            // The mirror of the basic case. It reloads the basic GIF into gifadhar when basic has
            // an end date, reapplies the advance card's layout with its GIF in gifutkarsh2, and
            // selects the advance plan through copySelectedPlan.
            case R.id.layadvancebtn:
                if (!basicEndDate.equals("")) {
                    if (!basicGifUrl.isEmpty() && !basicGifUrl.equals("") && basicGifUrl != null) {
                        gifadhar.setVisibility(View.VISIBLE);
                        progressBargifadhar.setVisibility(View.VISIBLE);
                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.get(this).getRequestManagerRetriever()
                                .get(this).load(basicGifUrl).apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        requestBuilder.listener(new RequestListener<android.graphics.drawable.Drawable>() {
                            @Override
                            public boolean onResourceReady(android.graphics.drawable.Drawable e, Object model, Target<android.graphics.drawable.Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                android.graphics.drawable.Drawable drawable = e;
                                progressBargifadhar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                                progressBargifadhar.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        requestBuilder.into(new GifDrawableImageViewTarget(gifadhar, 1));
                    } else {
                        gifadhar.setVisibility(View.GONE);
                        progressBargifadhar.setVisibility(View.GONE);
                    }

                    timeralertA.setAnimation(blinkAnimation);
                    timeralertB.setAnimation(blinkAnimation);
                    timeralertBS.setAnimation(blinkAnimation);
                    timeralertS.setAnimation(blinkAnimation);
                }

                if (advanceEndDate.equals("")) {
                    timeralertB.setVisibility(View.GONE);
                    laytimerB.setVisibility(View.GONE);
                    gifutkarsh.setVisibility(View.GONE);
                    planname2.setVisibility(View.VISIBLE);
                    planprice2.setVisibility(View.VISIBLE);
                    plan2gst.setVisibility(View.VISIBLE);
                    timeralertBS.setVisibility(View.GONE);
                    laytimerBS.setVisibility(View.GONE);
                    plannameclickB.setVisibility(View.VISIBLE);
                    planpriceclickB.setVisibility(View.VISIBLE);
                    plan2gstclick.setVisibility(View.VISIBLE);
                } else {
                    timeralertB.setVisibility(View.VISIBLE);
                    planname2.setVisibility(View.GONE);
                    planprice2.setVisibility(View.GONE);
                    plan2gst.setVisibility(View.GONE);
                    laytimerB.setVisibility(View.VISIBLE);
                    plannameclickB.setVisibility(View.GONE);
                    planpriceclickB.setVisibility(View.GONE);
                    plan2gstclick.setVisibility(View.GONE);

                    if (!advanceGifUrl.isEmpty() && !advanceGifUrl.equals("") && advanceGifUrl != null) {
                        gifutkarsh2.setVisibility(View.VISIBLE);
                        progressBargifutkarsh2.setVisibility(View.VISIBLE);
                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.get(this).getRequestManagerRetriever()
                                .get(this).load(advanceGifUrl).apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        requestBuilder.listener(new RequestListener<android.graphics.drawable.Drawable>() {
                            @Override
                            public boolean onResourceReady(android.graphics.drawable.Drawable e, Object model, Target<android.graphics.drawable.Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                android.graphics.drawable.Drawable drawable = e;
                                progressBargifutkarsh2.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                                progressBargifutkarsh2.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        requestBuilder.into(new GifDrawableImageViewTarget(gifutkarsh2, 1));
                    } else {
                        gifutkarsh2.setVisibility(View.GONE);
                        progressBargifutkarsh2.setVisibility(View.GONE);
                    }

                    timeralertA.setAnimation(blinkAnimation);
                    timeralertB.setAnimation(blinkAnimation);
                    timeralertBS.setAnimation(blinkAnimation);
                    timeralertS.setAnimation(blinkAnimation);
                }

                copySelectedPlan();
                break;

            // For 91/977 the user picks a plan in the popup; any other code buys the advance plan
            // directly.
            case R.id.btnbuynow:
                String buyNowCountryCode = Session.getInstance(PackageFiveFeaturesActivity.this).getCountryCode();

                if (buyNowCountryCode.equals("91") || buyNowCountryCode.equals("977")) {
                    showEmiPopup("buy");
                } else {
                    selectedPlanId = advancePlanId;
                    selectedPlanTitle = advancePlanTitle;
                    selectedPlanMonths = advancePlanMonths;
                    selectedStartMonth = advanceStartMonth;
                    selectedEndMonth = advanceEndMonth;
                    selectedTotalMonths = advanceMonths;
                    selectedType = advanceType;
                    selectedAmount = advancePrice;

                    pricingIntent = new Intent(appContext, PricingCalculationActivity.class);
                    pricingIntent.putExtra("current_preg_month", currentMonth);
                    pricingIntent.putExtra("plan_id", selectedPlanId);
                    pricingIntent.putExtra("Plan_name", selectedPlanTitle);
                    pricingIntent.putExtra("Plan_month", selectedPlanMonths);
                    pricingIntent.putExtra("position", "0");
                    AppUtils.appendToIntent(new StringBuilder(""), selectedStartMonth, pricingIntent, "start_month");
                    AppUtils.appendToIntent(new StringBuilder(""), selectedEndMonth, pricingIntent, "end_month");
                    AppUtils.appendToIntent(new StringBuilder(""), selectedTotalMonths, pricingIntent, "total_month_count");
                    pricingIntent.putExtra("preg_start_date", pregnancyStartDate);
                    pricingIntent.putExtra("validity_in", "");
                    pricingIntent.putExtra("validity", "");
                    AppUtils.appendToIntent(new StringBuilder(""), selectedAmount, pricingIntent, "Totalamount");
                    AppUtils.appendToIntent(new StringBuilder(""), selectedType, pricingIntent, "type");
                    pricingIntent.putExtra("amountM", "");
                    startActivity(pricingIntent);
                }

                // The analytics post runs after either path, before the user picks in the popup.
                // For 91/977 the remark and content_id therefore carry the plan selected before
                // buy now: advance, unless basic was tapped. For package 7 the type becomes
                // "PaymentFeaturesPackageFive 7".
                String packageId = Session.getInstance(PackageFiveFeaturesActivity.this).getPlanId();

                if (packageId.equals("7") || packageId.equals("8")) {
                    String analyticsType = "PaymentFeaturesPackageFive ".concat(packageId);
                    String analyticsAction = "PaymentFeaturesPackageFive  ".concat(packageId);
                    String analyticsRemark = "click on buy now" + selectedPlanTitle;
                    String analyticsContentId = selectedPlanId;
                    // Set before postAnalytics, which builds its VolleyService from this field.
                    resultCallback = new PackageFiveFeaturesActivityAnalyticsResult(this);

                    postAnalytics(analyticsType, "", analyticsAction, analyticsRemark, analyticsContentId);
                } else {
                    String analyticsType = "PaymentFeaturesPackageFive";
                    String analyticsAction = "PaymentFeaturesPackageFive";
                    String analyticsRemark = "click on buy now" + selectedPlanTitle;
                    String analyticsContentId = selectedPlanId;
                    resultCallback = new PackageFiveFeaturesActivityAnalyticsResult(this);

                    postAnalytics(analyticsType, "", analyticsAction, analyticsRemark, analyticsContentId);
                }
                break;

            // Opens the plan list with the same extras as onBackPressed and finishes this screen,
            // so it does not stay on the back stack.
            case R.id.back:
                android.content.Intent backIntent = new android.content.Intent(PackageFiveFeaturesActivity.this, PackageFivePlanListActivity.class);
                backIntent.putExtra("current_preg_month", currentMonth);
                backIntent.putExtra("preg_start_date", pregnancyStartDate);
                startActivity(backIntent);
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * The order of steps matters. The locale is applied before setContentView so resources resolve
     * in the saved language, the views are bound before any field is touched, and the features
     * request is sent before the listeners and the blink animation are set up. The reply is
     * handled later, in handlePlanResponse.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The resource locale comes from key_lang in the file_lang preferences, defaulting to
        // "en". The EN/Hindi texts set in code follow Session's language instead, so the two can
        // differ.
        SharedPreferences preferences = getSharedPreferences("file_lang", MODE_PRIVATE);
        String savedLanguage = preferences.getString("key_lang", "en");
        Locale locale = new Locale(savedLanguage);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.pricing_package_five_activity);
        ButterKnife.bind(this);

        appContext = getApplicationContext();
        language = Session.getInstance(PackageFiveFeaturesActivity.this).getLanguage();
        Session.getInstance(PackageFiveFeaturesActivity.this).getUserId();
        launchIntent = getIntent();

        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        // scrollRange is measured once, on the first callback. The title appears only when the bar
        // is fully collapsed: a range of 400 with an offset of -400 sums to 0. Any other offset
        // clears it to a single space, and isShow stops that clearing from repeating on every
        // scroll step. The non-EN title is a fixed escaped string.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public boolean isShow = true;
            public int scrollRange = -1;

            @Override
            public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    if (language.equals("EN")) {
                        collapsingToolbarLayout.setTitle("Garbh Sanskar Course");
                    } else {
                        collapsingToolbarLayout.setTitle("\u0917\u0930\u094d\u092d \u0938\u0902\u0938\u094d\u0915\u093e\u0930 \u0915\u093e\u0947\u0930\u094d\u0938");
                    }

                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });

        // Each extra is optional; a missing one leaves the empty default, which is then sent to
        // the server as is.
        if (launchIntent.hasExtra("all_month")) {
            allMonth = launchIntent.getStringExtra("all_month");
        }
        if (launchIntent.hasExtra("month")) {
            currentMonth = launchIntent.getStringExtra("month");
        }
        if (launchIntent.hasExtra("preg_start_date")) {
            pregnancyStartDate = launchIntent.getStringExtra("preg_start_date");
        }

        if (language.equals("EN")) {
            how_to_choose.setImageResource(R.drawable.ic_how_purches_en);
            emi_choose.setImageResource(R.drawable.no_cost_emi_offer);
        } else {
            how_to_choose.setImageResource(R.drawable.ic_how_purches_hi);
            emi_choose.setImageResource(R.drawable.no_cost_emi_offer_hi);
        }

        com.bumptech.glide.Glide.get(PackageFiveFeaturesActivity.this).getRequestManagerRetriever()
                .get(PackageFiveFeaturesActivity.this)
                .load(R.drawable.swip_up_pricing).into(slidimg);

        com.bumptech.glide.Glide.get(PackageFiveFeaturesActivity.this).getRequestManagerRetriever()
                .get(PackageFiveFeaturesActivity.this)
                .load(R.drawable.swip_up_pricing).into(slidimg2);

        com.bumptech.glide.Glide.get(PackageFiveFeaturesActivity.this).getRequestManagerRetriever()
                .get(PackageFiveFeaturesActivity.this)
                .load(R.drawable.offer_gif).into(offer_bird_early);

        // The callback must be set before the VolleyService is built, because the service receives
        // the field's value at construction.
        resultCallback = new PackageFiveFeaturesActivityPlanResult(this);

        volleyService = new VolleyService(resultCallback, this);

        String packagePref = Session.getInstance(PackageFiveFeaturesActivity.this).getPlanId();
        JSONObject ballRequest = null;

        try {
            ballRequest = new JSONObject();
            // user_id is sent empty. package is Session's plan id and plan_month is the all_month
            // extra.
            ballRequest.put("user_id", "");
            ballRequest.put("month", currentMonth);
            ballRequest.put("package", packagePref);
            ballRequest.put("plan_month", allMonth);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Packages 7 and 8 fetch from a separate features endpoint; both replies go to the same
        // handlePlanResponse.
        if (packagePref.equals("7") || packagePref.equals("8")) {
            volleyService.postWithDialog(WebLink.PACKAGE_SEVEN_EIGHT_FEATURES, ballRequest);
        } else {
            volleyService.postWithDialog(WebLink.PACKAGE_FIVE_FEATURES, ballRequest);
        }

        btnbuynow.setOnClickListener(this);
        laybasicbtn.setOnClickListener(this);
        layadvancebtn.setOnClickListener(this);
        back.setOnClickListener(this);

        // Loaded after the request is sent but still within onCreate, before the reply can be
        // handled.
        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        how_to_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog popupDialog = new Dialog(PackageFiveFeaturesActivity.this);
                popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                popupDialog.setContentView(R.layout.dialog_how_to_use_five);

                ComponentHelpers.setWindowBackgroundColor(0, popupDialog.getWindow());

                try {
                    popupDialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }

                // The popup width is 90% of the screen width, as in showEmiPopup. setDialogSize's
                // result is cast to the yes Button, so R.id.yes must be a Button in
                // dialog_how_to_use_five.
                int popupWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                int popupHeight = getResources().getDisplayMetrics().heightPixels;

                Button dialogYesBtn = (Button) AppUtils.setDialogSize(popupDialog, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.yes);
                RelativeLayout dialogCloseBtn = (RelativeLayout) popupDialog.findViewById(R.id.close_img);
                // These fields point at the dialog opened last; an earlier dialog's views are no
                // longer reachable through them.
                popupTitle = (TextView) popupDialog.findViewById(R.id.title);
                popupTitle2 = (TextView) popupDialog.findViewById(R.id.title2);
                popupDesc = (TextView) popupDialog.findViewById(R.id.dec);
                popupDesc2 = (TextView) popupDialog.findViewById(R.id.dec2);

                // Reassigns the shared callback field. PackageFiveFeaturesActivityHowToChooseResult sets it
                // again before it posts its own analytics.
                resultCallback = new PackageFiveFeaturesActivityHowToChooseResult(PackageFiveFeaturesActivity.this);

                volleyService = new VolleyService(resultCallback, PackageFiveFeaturesActivity.this);
                JSONObject ballRequest = null;

                try {
                    ballRequest = new JSONObject();
                    ballRequest.put("user_id", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The reply later writes into the four popup views assigned above, and then logs
                // an analytics entry of its own.
                volleyService.postWithDialog(WebLink.HOW_TO_CHOOSE_PLAN, ballRequest);
                dialogYesBtn.setOnClickListener(new PackageFiveFeaturesActivityHowToChooseYesListener(popupDialog));

                dialogCloseBtn.setOnClickListener(new PackageFiveFeaturesActivityHowToChooseCloseListener(popupDialog));
            }
        });

        // Setup compare/emi dialog triggers
        emi_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty from value makes the popup show emiOptionsText as its alert.
                showEmiPopup("");
            }
        });

        comparelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cplanbox.setVisibility(View.VISIBLE);
                comparelay.setVisibility(View.GONE);
                comparelay2.setVisibility(View.GONE);
                removeplan.setVisibility(View.VISIBLE);
            }
        });

        removeplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cplanbox.setVisibility(View.GONE);

                comparelay.setVisibility(View.VISIBLE);
                comparelay2.setVisibility(View.VISIBLE);
                removeplan.setVisibility(View.GONE);
            }
        });
    }

    /**
     * removeCallbacksAndMessages(null) clears everything queued on this handler, including a
     * countdown runnable that countdownTask no longer references, so no tick touches the views
     * after the activity is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacks(countdownTask);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        try {
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    /**
     * Logs a screen visit on every resume, including the first one right after onCreate, so
     * opening the screen sends both the features request and this post. Packages 7 and 8 are
     * logged under the "(7&8)" type; all other packages use the plain type.
     */
    @Override
    public final void onResume() {
        super.onResume();

        String packagePref = Session.getInstance(PackageFiveFeaturesActivity.this).getPlanId();

        if (packagePref.equals("7") || packagePref.equals("8")) {
            resultCallback = new PackageFiveFeaturesActivityAnalyticsResult(this);
            postAnalytics("PaymentFeaturesPackageFive (7&8)", "", "PaymentFeaturesPackageFive (7&8)", "", "");
        } else {
            resultCallback = new PackageFiveFeaturesActivityAnalyticsResult(this);
            postAnalytics("PaymentFeaturesPackageFive", "", "PaymentFeaturesPackageFive", "", "");
        }
    }
}
