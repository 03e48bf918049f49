/*
 * Shows workshop plan pricing, lets the user switch between three plan types and between full and
 * monthly payment, and hands the chosen plan to PricingCalculationActivity. onCreate reads the
 * launch extras and registers click handling. Each onResume and each plan-card click sets a fresh
 * response listener and then calls requestPlanDetails, which posts month and planType to the
 * server. The response goes first to WorkShopAttendeesPlanActivityPlanResult and then to this
 * class, which stores the plan id, months and payable amount in fields that the buy button later
 * copies into the pricing intent. A main-thread countdown, once started, ticks each second toward
 * a due date and restarts the activity when it reaches zero.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.FeatureProModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the single click listener for every tappable view registered in onCreate and dispatches
 * on the view id, so a view registered there but missing from the switch does nothing when tapped.
 */
public class WorkShopAttendeesPlanActivity extends AppCompatActivity implements View.OnClickListener {
    public ArrayList<FeatureProModel> featureList;
    public VolleyService volleyService;
    public Context appContext;
    public Intent launchIntent;
    TextView txtyourmonth, plancutpricemonth, planmonth, planBgstcal, plancutprice, plangstcal, txtgstfull, txtofferfull, txtmobileno1,
            txtplanpricemonth, txtplannamemonth, txtoffermonth, txtplannamefull, txtplanpricefull, txtgstmonth, txtsubrelatedtop, txtfullplandec, exp_title, exp_dec;
    /**
     * Each plan has a selected card and an unselected card; onClick keeps exactly one of each pair
     * visible, and the selected card of the chosen plan is the only selected card shown.
     */
    CardView unclickcard1, unclickcard2, unclickcard3, card1, card2, card3, wrs_recoding, wrsbtn;
    LinearLayout back;
    ImageView imgfreedemo, offer_gif_img, coverimage, imgmoneyback;

    RelativeLayout lay, layfullplan, laymonthplan, laymonthoffer, layofferpercentange, layfeatures, layplancal, layplanb, laygraycicle, laypinkcicle, laypinkclickmonth, laygrayclickmonth, laytimerB, laytimerBexpire, laycutprice, laycutpricemonth, laydemoclass;
    RecyclerView recycleview_feature;
    TextView timeralertB;
    /**
     * Kept so a running countdown can be cancelled before a new one starts and again in onDestroy;
     * it is null until startCountdown runs.
     */
    public Runnable countdownTask;
    /**
     * Bound to the main looper so the countdown runnable can update views directly on each tick.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    //time
    TextView txtday, txthours, txtminutes, txtseconds;
    TextView titleA, titleB, titleC, titleclickA, titleclickB, titleclickC;
    /**
     * Replaced before every request, because requestPlanDetails builds its VolleyService from
     * whatever listener is stored here at call time.
     */
    public IResult responseListener = null;
    TextView cutfullplan;

    RelativeLayout offer_gif;
    Button btnbuynow;
    ProgressBar progressBar;
    public final String moneyBackText = "";
    public static final int NO_FLAG = 0;

    /**
     * Holds "advance", "basic" or "aavhaan" after a card click and "" before any; it is sent as
     * "type" in every plan request and decides whether the full-plan toggle restyles.
     */
    public String planType = "";
    public String userId = "";
    public String month = "";
    public String startDate = "";
    /**
     * planId, planMonth, startMonth, endMonth and totalAmount are filled from the response "info"
     * object and passed on by the buy button when the full plan is chosen.
     */
    public String planId = "";
    public String name = "";
    public String totalAmount = "";
    public String planMonth = "";
    public String startMonth = "";
    public String endMonth = "";
    public String totalMonth = "";
    public String validityIn = "";
    public String validity = "";
    public String amountM = "";

    /**
     * The _month fields and amountMonth are what the buy button sends when isMonthlyPlan is
     * "true"; the plan-card fields above are used otherwise.
     */
    public String planId_month = "";
    public String amount_month = "";
    public String amountMonth = "";
    public String planMonth_month = "";
    public String startMonth_month = "";
    public String endMonth_month = "";
    public String totalMonth_month = "";
    public String workshopTitle = "";
    public String oldAmount = "";
    public String couponCode = "";

    /**
     * Only "true" means the monthly option is selected; any other value, including the initial "",
     * routes the buy button to the full-plan fields.
     */
    public String isMonthlyPlan = "";
    /**
     * Taken from the "From" extra; "home" sends back navigation to GarbhSanskarActivity, any other
     * value to NewPaymentPricing.
     */
    public String from = "";

    public String redeemAmount = "";
    public String referralCode = "";
    public String promoText = "";
    public String statusText = "";
    public String noteText = "";
    public String titleHtml = "";
    public String planDuration = "", planPrice = "", planDiscount = "", sourcePage = "", monthPlanPrice = "", offerText = "", offerCode = "", dueDate = "";

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume refetches with callFrom "", so returning from the pricing screen rebuilds
        // the amount without the card-specific GST display, while keeping the planType last
        // chosen.
        responseListener = createPlanListener("");
        requestPlanDetails();
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting countdown; without this the runnable would keep firing and
        // touching views after the activity is gone.
        if (countdownTask != null) {
            uiHandler.removeCallbacks(countdownTask);
        }
        super.onDestroy();
    }

    // Handles the plan details response; callFrom is "1" when a plan card was picked
    private IResult createPlanListener(final String callFrom) {
        return new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                // The titles, plan prices and features; the info below then settles the amount.
                new WorkShopAttendeesPlanActivityPlanResult(WorkShopAttendeesPlanActivity.this, callFrom).onSuccess(response);
                // Runs after the delegate above, so the values set here override anything it may
                // set in the same fields. A missing key throws JSONException, which leaves the
                // fields assigned so far and skips hiding offer_gif.
                try {
                    JSONObject jsonObjectMemberList = response.getJSONObject("info");
                    startMonth = jsonObjectMemberList.getString("start_month");
                    endMonth = jsonObjectMemberList.getString("end_month");
                    planId = jsonObjectMemberList.getString("fullPlanPrice_id");

                    planMonth = jsonObjectMemberList.getString("fullPlanMonth");
                    // Starts as the discounted full-plan price; the branches below may replace it
                    // with the "gst" value, which is the amount the buy button then sends.
                    totalAmount = jsonObjectMemberList.getString("fullPlanPriceDiscount");

                    // With callFrom "1", oldAmount keeps the discounted price only when "gst"
                    // exists. If gst_status is "1", the GST-inclusive value becomes totalAmount
                    // and a save percentage is read from info.other. Example: discount "4999", gst
                    // "5899", gst_status "1" gives totalAmount "5899" and oldAmount "4999".
                    if (callFrom.equals("1")) {
                        laycutprice.setVisibility(View.VISIBLE);
                        if (jsonObjectMemberList.has("gst")) {
                            oldAmount = jsonObjectMemberList.getString("fullPlanPriceDiscount");
                        }
                        if (jsonObjectMemberList.getString("gst_status").equals("1")) {
                            totalAmount = jsonObjectMemberList.getString("gst");
                            txtgstfull.setText("Pay ₹ " + jsonObjectMemberList.getString("gst") + " inclusive of GST");
                            txtplanpricefull.setText("Save " + jsonObjectMemberList.getJSONObject("other").getString("percentage") + "%");
                        } else {
                            txtgstfull.setText("+ GST Extra");
                            txtplanpricefull.setText(Html.fromHtml("<strike><font color=\"#ffffff\">₹ " + jsonObjectMemberList.getString("fullPlanPrice") + "</font></strike><font color=\"#ffffff\"><small>&nbsp; ₹ " + jsonObjectMemberList.getString("fullPlanPriceDiscount") + "</small></font>&nbsp; "));
                        }
                    } else {
                        // Without a card pick, the cut-price row is hidden and totalAmount
                        // switches to "gst" only when that key is present; otherwise it stays the
                        // discounted price.
                        laycutprice.setVisibility(View.GONE);
                        if (jsonObjectMemberList.has("gst")) {
                            totalAmount = jsonObjectMemberList.getString("gst");
                        }
                    }
                    offer_gif.setVisibility(View.GONE);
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The "advance" card is the only one that shows the plan calculator and layplanb; it
            // leaves the month/full toggle visibility as it was and then refetches pricing with
            // callFrom "1".
            case R.id.unclickcard1:
                layplancal.setVisibility(View.VISIBLE);
                isMonthlyPlan = "";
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

                responseListener = createPlanListener("1");
                requestPlanDetails();
                break;
            case R.id.unclickcard2:
                // Besides selecting the "basic" card, this resets the month toggle to the
                // full-plan look, although isMonthlyPlan is already cleared above.
                layplancal.setVisibility(View.GONE);
                isMonthlyPlan = "";
                planType = "basic";
                layfeatures.setBackgroundResource(R.drawable.feature_aadhar_blue_bg);
                card2.setVisibility(View.VISIBLE);
                unclickcard2.setVisibility(View.GONE);
                card1.setVisibility(View.GONE);
                unclickcard1.setVisibility(View.VISIBLE);
                card3.setVisibility(View.GONE);
                unclickcard3.setVisibility(View.VISIBLE);

                //month plan bg
                laygraycicle.setVisibility(View.GONE);
                laypinkcicle.setVisibility(View.VISIBLE);

                laypinkclickmonth.setVisibility(View.GONE);
                laygrayclickmonth.setVisibility(View.VISIBLE);

                lay.setBackgroundResource(R.drawable.pricing_workshop_feature_aadhar);
                layplanb.setVisibility(View.GONE);

                layfullplan.setBackgroundResource(R.drawable.pricing_workshop_aadhar_blue);
                laymonthplan.setBackgroundResource(R.drawable.pricing_workshop_gray_unslected);

                laypinkcicle.setBackgroundResource(R.drawable.circle_aadhar_plan_blue);
                responseListener = createPlanListener("1");
                requestPlanDetails();
                break;
            case R.id.wrsbtn: {
                // Passes the same month, source and start date this screen was opened with, then
                // finishes so back does not return here.
                Intent intent = new Intent(appContext, WorkShopVideoActivity.class);
                intent.putExtra("month", month);
                intent.putExtra("From", from);
                intent.putExtra("preg_start_date", startDate);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.unclickcard3:
                // Mirrors the "basic" case with "aavhaan" drawables and type; both other cards
                // revert to their unselected form.
                layplancal.setVisibility(View.GONE);
                isMonthlyPlan = "";
                planType = "aavhaan";
                layfeatures.setBackgroundResource(R.drawable.feature_aavhaan_blue_bg);
                card3.setVisibility(View.VISIBLE);
                unclickcard3.setVisibility(View.GONE);
                card1.setVisibility(View.GONE);
                card2.setVisibility(View.GONE);
                unclickcard1.setVisibility(View.VISIBLE);
                unclickcard2.setVisibility(View.VISIBLE);

                //month plan bg
                laygraycicle.setVisibility(View.GONE);
                laypinkcicle.setVisibility(View.VISIBLE);

                laypinkclickmonth.setVisibility(View.GONE);
                laygrayclickmonth.setVisibility(View.VISIBLE);

                lay.setBackgroundResource(R.drawable.pricing_workshop_feature_aavhaan);
                layplanb.setVisibility(View.GONE);

                layfullplan.setBackgroundResource(R.drawable.pricing_workshop_aavhaan_blue);
                laymonthplan.setBackgroundResource(R.drawable.pricing_workshop_gray_unslected);

                laypinkcicle.setBackgroundResource(R.drawable.circle_aavhaan_plan_blue);
                responseListener = createPlanListener("1");
                requestPlanDetails();
                break;
            case R.id.laymonthplan:
                // Only sets the flag and restyles; no request is sent, so the monthly fields must
                // already hold values for the buy button to send a usable plan.
                isMonthlyPlan = "true";
                layfullplan.setBackgroundResource(R.drawable.pricing_workshop_gray_unslected);
                laymonthplan.setBackgroundResource(R.drawable.pricing_workshop_utkarsh_pink);

                laygraycicle.setVisibility(View.VISIBLE);
                laypinkcicle.setVisibility(View.GONE);
                laypinkclickmonth.setVisibility(View.VISIBLE);
                laygrayclickmonth.setVisibility(View.GONE);

                break;
            case R.id.layfullplan:
                // The flag is cleared for every plan type, but only "advance" or no selection
                // restyles, so on "basic" or "aavhaan" the visuals stay unchanged.
                isMonthlyPlan = "";
                if (!planType.equals("basic") && !planType.equals("aavhaan")) {
                    laygraycicle.setVisibility(View.GONE);
                    laypinkcicle.setVisibility(View.VISIBLE);
                    laypinkclickmonth.setVisibility(View.GONE);
                    laygrayclickmonth.setVisibility(View.VISIBLE);
                    layfullplan.setBackgroundResource(R.drawable.pricing_workshop_utkarsh_pink);
                    laymonthplan.setBackgroundResource(R.drawable.pricing_workshop_gray_unslected);
                }
                break;
            case R.id.btnbuynow:
                // Both branches send the same extras and differ only in which set of fields
                // supplies plan_id, Plan_month, the month range and Totalamount.
                if (isMonthlyPlan.equals("true")) {
                    Intent intent = new Intent(appContext, PricingCalculationActivity.class);
                    intent.putExtra("current_preg_month", month);
                    intent.putExtra("plan_id", planId_month);
                    intent.putExtra("Plan_name", name);
                    intent.putExtra("Plan_month", planMonth_month);
                    intent.putExtra("position", "0");
                    intent.putExtra("start_month", startMonth_month + "");
                    intent.putExtra("end_month", endMonth_month + "");
                    intent.putExtra("total_month_count", totalMonth_month + "");
                    intent.putExtra("preg_start_date", startDate);
                    intent.putExtra("validity_in", "");
                    intent.putExtra("validity", "");
                    intent.putExtra("Totalamount", amountMonth + "");
                    intent.putExtra("type", "workshop");
                    intent.putExtra("amountM", "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(appContext, PricingCalculationActivity.class);
                    intent.putExtra("current_preg_month", month);
                    intent.putExtra("plan_id", planId);
                    intent.putExtra("Plan_name", name);
                    intent.putExtra("Plan_month", planMonth);
                    intent.putExtra("position", "0");
                    intent.putExtra("start_month", startMonth + "");
                    intent.putExtra("end_month", endMonth + "");
                    intent.putExtra("total_month_count", totalMonth + "");
                    intent.putExtra("preg_start_date", startDate);
                    intent.putExtra("validity_in", "");
                    intent.putExtra("validity", "");
                    intent.putExtra("Totalamount", totalAmount + "");
                    intent.putExtra("type", "workshop");
                    intent.putExtra("amountM", "");
                    startActivity(intent);
                }

                break;
            case R.id.back:
                // Matches onBackPressed so the on-screen back button and the system back key lead
                // to the same screen.
                if (from.equals("home")) {
                    startActivity(new Intent(WorkShopAttendeesPlanActivity.this, GarbhSanskarActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(WorkShopAttendeesPlanActivity.this, NewPaymentPricing.class));
                    finish();

                }
                break;
            case R.id.imgmoneyback:

                Dialog dialog = new Dialog(WorkShopAttendeesPlanActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.pop_money_back);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                // The dialog spans 90 percent of the screen width, so a 1080 px wide screen gives
                // 972 px, while its height wraps its content.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = getResources().getDisplayMetrics().heightPixels;

                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

                // show can throw BadTokenException when the activity window is no longer valid; it
                // is caught so the tap does not crash the app.
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }

                // These lookups work even if show failed, because the content view was set on the
                // dialog before showing.
                ImageView cross = dialog.findViewById(R.id.cross);
                TextView title = dialog.findViewById(R.id.title);
                title.setText(Html.fromHtml(
                        "" + moneyBackText,
                        Html.FROM_HTML_MODE_COMPACT));

                cross.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.laydemoclass:
                // finish comes before overridePendingTransition so the fade applies to this switch
                // from the plan screen to the registration screen.
                startActivity(new Intent(WorkShopAttendeesPlanActivity.this, WorkShopRegistrationActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, this opens the screen chosen by from and finishes, so
        // this activity does not remain in the back stack.
        super.onBackPressed();
        if (from.equals("home")) {
            startActivity(new Intent(WorkShopAttendeesPlanActivity.this, GarbhSanskarActivity.class));
            finish();
        } else {
            startActivity(new Intent(WorkShopAttendeesPlanActivity.this, NewPaymentPricing.class));
            finish();
        }
    }

    public final void requestPlanDetails() {
        // A new service is built for each call so the response goes to the listener stored just
        // before; callers must assign responseListener first, as onResume and the card clicks do.
        volleyService = new VolleyService(responseListener, WorkShopAttendeesPlanActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            // Sends month and planType as currently stored, so a card click must set planType
            // before calling this.
            sendObj.put("user_id", "");
            sendObj.put("month", month);
            sendObj.put("type", planType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.x2, sendObj);
    }

    /**
     * Replaces any earlier countdown so at most one runnable ticks, then starts the new one right
     * away on the main thread.
     */
    public final void startCountdown(final String dueDate) {
        if (countdownTask != null) {
            uiHandler.removeCallbacks(countdownTask);
        }
        countdownTask = new Runnable() {
            @Override
            public final void run() {
                try {
                    // The next tick is queued before any work, so a parse failure still retries a
                    // second later; the expired branch must remove this queued repost to stop
                    // ticking.
                    uiHandler.postDelayed(this, 1000);
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date eventDate = df.parse(dueDate);

                    Date curDate = new Date();
                    Date d = Calendar.getInstance().getTime();
                    // Formatting now in GMT+5:30 and parsing it back with the default-zone df
                    // turns it into that zone's wall-clock time, so dueDate is compared as a
                    // GMT+5:30 wall-clock time whatever the device zone is.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                    String dateStr = sdf.format(d);
                    Date curentDate = df.parse(dateStr);

                    if (curentDate.after(eventDate)) {
                        uiHandler.removeCallbacks(this);
                    } else {
                        // Splits the gap into whole days, hours, minutes and seconds. Example:
                        // 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, each shown
                        // zero-padded as "01".
                        long diff = eventDate.getTime() - curentDate.getTime();
                        long days = diff / (1000 * 60 * 60 * 24);
                        diff -= days * (1000 * 60 * 60 * 24);

                        long hours = diff / (1000 * 60 * 60);
                        diff -= hours * (1000 * 60 * 60);

                        long minutes = diff / (1000 * 60);
                        diff -= minutes * (1000 * 60);

                        long seconds = diff / 1000;

                        txtday.setText(String.format("%02d", days));
                        txthours.setText(String.format("%02d", hours));
                        txtminutes.setText(String.format("%02d", minutes));
                        txtseconds.setText(String.format("%02d", seconds));

                        // All four parts are zero only when less than one second is left. The
                        // offer views are then hidden and the activity restarts with its original
                        // intent, and the next tick stops the countdown once the due date has
                        // passed.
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
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        uiHandler.postDelayed(countdownTask, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen and locale are set before setContentView so the layout is inflated with the
        // stored language, which is "en" when nothing is saved.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");
        Locale myLocale = new Locale(restoredText);
        Configuration config = ComponentHelpers.localeConfiguration(myLocale);
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.workshopattendeesplan_layout);
        ButterKnife.bind(WorkShopAttendeesPlanActivity.this);
        userId = Session.getInstance(this).getUserId();
        appContext = getApplicationContext();
        launchIntent = getIntent();
        // Each extra is read only when present; an absent extra leaves the field at "", and an
        // empty month is then what requestPlanDetails sends.
        if (launchIntent.hasExtra("month"))
            month = launchIntent.getStringExtra("month");
        if (launchIntent.hasExtra("From"))
            from = launchIntent.getStringExtra("From");
        if (launchIntent.hasExtra("preg_start_date"))
            startDate = launchIntent.getStringExtra("preg_start_date");
        Session.getInstance(WorkShopAttendeesPlanActivity.this).loadUserData();

        // Initialize the feature list
        featureList = new ArrayList<>();
        // Click handling is attached last, after the layout is set and the extras are read, so a
        // tap can use month, from and startDate.
        unclickcard1.setOnClickListener(this);
        unclickcard2.setOnClickListener(this);
        unclickcard3.setOnClickListener(this);
        laymonthplan.setOnClickListener(this);
        layfullplan.setOnClickListener(this);
        back.setOnClickListener(this);
        btnbuynow.setOnClickListener(this);
        wrsbtn.setOnClickListener(this);
        wrs_recoding.setOnClickListener(this);
        laydemoclass.setOnClickListener(this);
        imgmoneyback.setOnClickListener(this);
    }
}
