/*
 * Shows the price breakdown of a chosen plan and collects the e-mail before payment. onCreate
 * reads the plan details from the launching Intent, fills the plan and mentoring rows, and asks
 * the server for a price summary. The response handlers in the sibling classes write the amounts
 * back into the views and into totalPriceFinal and the coupon fields. Every request is built from
 * whatever handler sits in resultCallback at that moment, so that field must be set right before
 * each summary, log, coupon or e-mail call. Pay now saves the e-mail first; the minimum
 * requirement dialog then hands every collected value to the payment selection screen.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PricingCalculationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Views assigned by the ViewBinder during ButterKnife.bind in onCreate. They are null before
     * that call and after unbind, and the response handlers write into the price rows directly.
     */
    LinearLayout relative_back;
    LinearLayout topLayout;
    EditText txtpromocode;
    EditText txtemailid;
    TextView txtamount;
    TextView txtyousave;
    TextView txttaxgst;
    TextView txtfinalamount;
    Button btnpaynow;
    Button btnback;
    TextView monthCourse_txt;
    TextView monthDuration_txt;
    TextView txtpricesummaryid;
    TextView txtback;
    TextView mplanamount;
    TextView txtmentoring;
    TextView txtmonthplan;
    TextView fplanamount;
    /**
     * layapplycode works as the apply button; its background only reflects whether a code has been
     * typed.
     */
    RelativeLayout layapplycode;
    RelativeLayout laymentoringprice;
    RelativeLayout layremove;


    //TODO Declare Global Variable
    public Intent intent;
    /**
     * Replaced on every request, so after a call it holds only the service of that latest request.
     */
    public VolleyService volleyService;
    /**
     * Handler for the next request. It is passed to the VolleyService constructor as a value, so
     * reassigning it later, as onResume and the coupon handler do, does not change where an
     * already built request reports.
     */
    public IResult resultCallback = null;
    public static final int NO_FLAG = 0;

    /**
     * Plan details copied from the launching Intent in onCreate and forwarded to the back and
     * payment screens. paymentGateway instead comes from the summary response, and "1" adds the
     * OnlyPaytm extra when the dialog starts payment.
     */
    public String currentPregMonth = "", planId = "", planName = "", planMonth = "", startMonth = "", endMonth = "", paymentGateway = "";
    public final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    /**
     * totalPriceFinal is the total shown and sent to payment. basePriceFinal keeps the last
     * summary total without a coupon, so a refused coupon can restore it. The coupon fields are
     * filled only by a successful coupon response.
     */
    public String position = "", subId = "", totalPriceFinal = "", basePriceFinal = "", totalMonthCount = "", pregStartDate = "", couponCode = "", couponId = "", couponPrice = "";
    public String totalAmount = "", packageType = "", backFrom= "", userEmail = "";

    /**
     * mentoringAmount is the raw amountM extra. mentoringAmt is what the server receives: "0" when
     * there is no mentoring or it was removed. mentoringStatus, "Y" or "N", goes to the payment
     * screen.
     */
    public String mentoringAmount, mentoringAmt = "0", mentoringStatus = "N", specialPlan = "", planType = "";
    /**
     * Whole rupees of the Totalamount extra; stays 0 when that extra is missing, empty or not a
     * number.
     */
    public int totalAmountInt = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar, and FLAG_SECURE keeps this window out of
        // screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The language saved under key_lang, "en" by default, is applied to the resources before
        // setContentView. The layout and every getString below therefore resolve in that language.
        String languageToLoad = getSharedPreferences("file_lang", MODE_PRIVATE).getString("key_lang", "en");
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_course_price_calculation);
        // Must follow setContentView, since binding looks the views up in the content just
        // inflated.
        ButterKnife.bind(this);
        relative_back.setOnClickListener(this);

        // A new screen starts with no coupon; these fields are set again only by a successful
        // coupon response.
        couponCode = "";
        couponId = "";
        couponPrice = "";

        intent = getIntent();
        // backFrom becomes the remark of the page-visit logs, with a default text when the caller
        // did not say where it came from.
        if (intent.hasExtra("BackFrom")) {
            backFrom = intent.getStringExtra("BackFrom");
        } else {
            backFrom = "From CoursePricingActivity to PricingCalculationActivity";
        }
        if (intent.hasExtra("SpecialPlan")) {specialPlan=intent.getStringExtra("SpecialPlan");}
        if (intent.hasExtra("sub_id")) {subId = intent.getStringExtra("sub_id");}
        // getStringExtra returns null for a missing key. Unlike the guarded extras around them,
        // these are read directly and passed on unchanged to the back and payment screens.
        currentPregMonth = intent.getStringExtra("current_preg_month");
        planId = intent.getStringExtra("plan_id");
        position = intent.getStringExtra("position");
        planName = intent.getStringExtra("Plan_name");
        planMonth = intent.getStringExtra("Plan_month");
        startMonth = intent.getStringExtra("start_month");
        endMonth = intent.getStringExtra("end_month");
        totalMonthCount = intent.getStringExtra("total_month_count");
        pregStartDate = intent.getStringExtra("preg_start_date");

        if (intent.hasExtra("Totalamount")) {
            totalAmount = intent.getStringExtra("Totalamount");
        }
        packageType = intent.getStringExtra("type");
        // amountM must be present: an empty string means no mentoring, and a missing extra leaves
        // null, which makes the equals check below throw.
        mentoringAmount = intent.getStringExtra("amountM");
        if (intent.hasExtra("PValue")) {
            planType = intent.getStringExtra("PValue");
        }
        // Example: amountM "" hides the mentoring row and later sends mentoring_amt "0" with
        // status "N". amountM "999" shows the row, sends "999" and status "Y".
        if (mentoringAmount.equals("")) {
            laymentoringprice.setVisibility(View.GONE);
            mentoringAmt = "0";
            mentoringStatus = "N";
        }else {
            laymentoringprice.setVisibility(View.VISIBLE);
            mentoringAmt = mentoringAmount;
            mentoringStatus = "Y";
        }
        // Set in both cases, so with no mentoring the hidden row holds just the rupee sign.
        mplanamount.setText("₹ " + mentoringAmount);
        try {
            // Ensure totalAmount is not null
            String totalAmountText = totalAmount;
            if (totalAmountText != null && !totalAmountText.isEmpty()) {
                // Parsed as a double and then cast, so decimals are dropped rather than rounded:
                // "1499.99" becomes 1499. A parse failure is only logged, and the plan row then
                // shows ₹ 0.
                totalAmountInt = (int) Double.parseDouble(totalAmount);
            } else {
                // Handle the case where totalAmount is null or empty
                Log.e("YourTag", "Totalamount is null or empty");
            }
        } catch (NumberFormatException e) {
            Log.e("YourTag", "Invalid number format: " + totalAmount);
            e.printStackTrace();
        }

        txtmentoring.setText("Personal Mentoring Plan");
        txtmonthplan.setText(planName);
        fplanamount.setText("₹ " + totalAmountInt);

        // Taps on the apply area go to onClick, case R.id.layapplycode.
        layapplycode.setOnClickListener(this);
        try {
            // Prefills the e-mail stored in the session. Any exception here is only printed, so
            // the screen still loads with an empty field.
            userEmail = Session.getInstance(this).getEmailId();
            if (!userEmail.equals("")) {
                txtemailid.setText("" + userEmail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        btnpaynow.setBackgroundResource(R.drawable.green_btn_gradient);
        //TODO Post Method API
        //TODO VIEW Price Summary
        resultCallback = new PricingCalculationActivitySummaryResult(this);
        // First summary request; its handler fills the price rows and sets totalPriceFinal,
        // basePriceFinal and paymentGateway.
        fetchPriceSummary();

        btnpaynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The typed e-mail must match emailPattern in full, and an empty string fails too.
                // Otherwise the field shows an error and nothing is sent.
                final String email = txtemailid.getText().toString();
                if (!email.matches(emailPattern) || email.length() == 0) {
                    txtemailid.setError(getResources().getString(R.string.txt_enter_email));
                } else {
                    //TODO Post Method API
                    //TODO API to Add and Update Email Id in Database
                    resultCallback = new PricingCalculationActivityEmailUpdateResult(PricingCalculationActivity.this, email);
                    //TODO API Parameter to Add and Update Email Id in Database
                    volleyService = new VolleyService(resultCallback, PricingCalculationActivity.this);
                    JSONObject sendObj = null;
                    try {
                        sendObj = new JSONObject();
                        sendObj.put("email", email);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The e-mail handler was given the address, so that on success it can store it
                    // in the session and open the minimum requirement dialog; payment only starts
                    // from that dialog.
                    volleyService.postWithDialog(WebLink.UPDATE_EMAIL, sendObj);
                }
            }
        });

        // Only recolors the apply area: pink once the trimmed text is non-empty, gray otherwise.
        // Applying checks the untrimmed length, so a code made only of spaces is still sent.
        txtpromocode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().trim().length() > 0) {
                    layapplycode.setBackgroundResource(R.drawable.border_apply_bg_pink);
                } else {
                    layapplycode.setBackgroundResource(R.drawable.border_apply_bg_gray);
                }
            }
        });
        //TODO For Back Button press
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // planType "Special" wins over packageType. Then workshop, explainer, and advance
                // or basic each return to their plan screen with the month data; anything else
                // returns to NewPaymentPricing. The same routing is repeated in onBackPressed and
                // onClick, so a change must be made in all three places.
                if (planType.equals("Special")) {
                    Intent intent = new Intent(PricingCalculationActivity.this, PackageSevenSpecialActivity.class);
                    intent.putExtra("all_month", planMonth);
                    intent.putExtra("month", currentPregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                } else if (packageType.equals("workshop")) {
                    Intent intent = new Intent(PricingCalculationActivity.this, WorkShopAttendeesPlanActivity.class);
                    intent.putExtra("all_month", planMonth);
                    intent.putExtra("month", currentPregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                } else if (packageType.equals("explainer")) {
                    Intent intent = new Intent(PricingCalculationActivity.this, ExplainerAttendeesPlanActivity.class);
                    intent.putExtra("all_month", planMonth);
                    intent.putExtra("month", currentPregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                } else if (packageType.equals("advance") || packageType.equals("basic")) {
                    Intent intent = new Intent(PricingCalculationActivity.this, PackageFiveFeaturesActivity.class);
                    intent.putExtra("all_month", planMonth);
                    intent.putExtra("month", currentPregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(PricingCalculationActivity.this, NewPaymentPricing.class);
                    intent.putExtra("BackFrom", "PricingCalculationActivity");
                    intent.putExtra("current_preg_month", currentPregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Dropping mentoring sends mentoring_amt "0" in a fresh summary, whose handler resets
        // totalPriceFinal and basePriceFinal. mentoringAmount itself is kept and still goes to the
        // payment screen as amountM.
        layremove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                laymentoringprice.setVisibility(View.GONE);
                mentoringAmt = "0";
                mentoringStatus = "N";
                resultCallback = new PricingCalculationActivitySummaryResult(PricingCalculationActivity.this);
                fetchPriceSummary();
            }
        });
    }


    @Override
    public final void onResume() {
        // Runs after onCreate and on every return to this screen, so each visit logs once. The log
        // carries the summary link, backFrom as remark and planId as content. It reassigns
        // resultCallback, but the summary request from onCreate already holds its own handler.
        super.onResume();
        //TODO For pageVisit logs
        String link=WebLink.PRICE_SUMMARY;
        String remark=backFrom;
        String content= planId;

        //TODO Post Method API
        //TODO page visitlogs
        resultCallback = new PricingCalculationActivityVisitLogResult(this);
        logPageVisit("PricingCalculationActivity", link, "PricingCalculationActivity", remark, content);
    }

    //TODO Post Method API
    //TODO API for course pricing details
    public final void fetchPriceSummary() {
        // Posts the plan, sub-plan, current mentoring amount and package, with an empty user_id.
        // Callers set resultCallback to a summary handler just before, since the service is built
        // from it here.
        volleyService = new VolleyService(resultCallback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", "");
            sendObj.put("plan_id", planId);
            sendObj.put("sub_plan_id", subId);
            sendObj.put("mentoring_amt", ""+mentoringAmt);
            sendObj.put("package", packageType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The endpoint depends on the user's plan (plan_id). Plans 1 and 4 share PRICE_SUMMARY,
        // 5 and 6 share TYPE_5, and 7–10 and 999–1001 share TYPE_7. Any other value sends no request,
        // and the price rows stay as laid out.
        String userType = Session.getInstance(this).getPlanId();

        // The plan id stored in the session, not planId from the Intent, picks the endpoint.
        if (userType.equals("1")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY, sendObj);
        } else if (userType.equals("2")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY_TYPE_2, sendObj);
        } else if (userType.equals("3")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY_TYPE_3, sendObj);
        } else if (userType.equals("4")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY, sendObj);
        } else if (userType.equals("5")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY_TYPE_5, sendObj);
        } else if (userType.equals("6")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY_TYPE_5 , sendObj);
        } else if (userType.equals("7")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY_TYPE_7, sendObj);
        } else if (userType.equals("8")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY_TYPE_7 , sendObj);
        } else if (userType.equals("999")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY_TYPE_7 , sendObj);
        }else if (userType.equals("1000")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY_TYPE_7 , sendObj);
        }else if (userType.equals("1001")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY_TYPE_7 , sendObj);
        }else if (userType.equals("9")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY_TYPE_7 , sendObj);
        }else if (userType.equals("10")) {
            volleyService.postWithDialog(WebLink.PRICE_SUMMARY_TYPE_7 , sendObj);
        }
    }

    //TODO Post Method API
    //TODO Page visit Tracker API
    public final void logPageVisit(String type, String page_link, String activity, String remark, String content_id) {
        // Builds its own VolleyService from resultCallback, so callers set a visit-log handler
        // right before calling. The activity key is always sent as the fixed screen name.
        volleyService = new VolleyService(resultCallback, PricingCalculationActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("type", type);
            sendObj.put("page_link", page_link);
            sendObj.put("activity", "PricingCalculationActivity");
            sendObj.put("remark", remark);
            sendObj.put("content_id", content_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.PAGE_VISIT_LOG, sendObj);
    }

    //TODO Show Dialog Box
    public final void showMinimumRequirementDialog() {
        // Opened by the e-mail handler after the server accepts the e-mail. Its submit button is
        // the only place in this class that starts the payment selection screen.
        final Dialog dialog = new Dialog(PricingCalculationActivity.this);
        //TODO Set No Title request
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //TODO Set Layout from xml
        dialog.setContentView(R.layout.dialog_minimum_requirement);
        //TODO Set backgroundDrawable color for dialog
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // show can throw BadTokenException when the activity's window is no longer valid. It is
        // caught and printed, and the layout calls below still run.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        // Example: a 1080-pixel-wide screen gives a dialog 972 pixels wide, and the height follows
        // its content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90); //TODO Width of dialog set 0.90 of screen width
        int height = getResources().getDisplayMetrics().heightPixels;

        //TODO Height of dialog is set to wrap content
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        //TODO Find view by id
        Button submit = dialog.findViewById(R.id.submit);

        ImageView close = dialog.findViewById(R.id.close);

        //TODO Set OnClick listener for close image view
        close.setOnClickListener(new PricingCalculationActivityRequirementDialogCloseListener(dialog));

        //TODO Set OnClick listener for submit button view
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection only a toast is shown, and the dialog stays open.
                if (NetworkConnection.isConnected(PricingCalculationActivity.this)) {
                    Intent intent = new Intent(PricingCalculationActivity.this, PaymentselectionInstallment.class);
                    // totalPriceFinal is the coupon total after a successful coupon, otherwise the
                    // last summary total. The "" + prefix turns a null value into the text "null".
                    intent.putExtra("totalPriceFinal", "" + totalPriceFinal);
                    intent.putExtra("total_package_months", "" + totalMonthCount);
                    intent.putExtra("month_of_pregnancy", "" + currentPregMonth);
                    intent.putExtra("coupon_code", "" + couponCode);
                    intent.putExtra("coupon_id", "" + couponId);
                    intent.putExtra("DISCOUNT", "" + couponPrice);
                    intent.putExtra("plan_id", "" + planId);
                    intent.putExtra("plan_month", "" + planMonth);
                    intent.putExtra("preg_start_date", "" + pregStartDate);
                    intent.putExtra("Plan_name", planName);
                    intent.putExtra("position", "" + position);
                    intent.putExtra("start_month", startMonth);
                    intent.putExtra("end_month", endMonth);

                    intent.putExtra("amountM", "" + mentoringAmount);
                    intent.putExtra("Totalamount", "" + totalAmount);
                    intent.putExtra("type", "" + packageType);
                    intent.putExtra("Mentringstatus", mentoringStatus);
                    intent.putExtra("SpecialPlan", specialPlan);

                    // sub_id is forwarded only when the launching Intent had it. The check uses
                    // the activity's stored intent, not the local one being built.
                    if (PricingCalculationActivity.this.intent.hasExtra("sub_id")) {
                        intent.putExtra("sub_id", "" + subId);
                    }
                    // paymentGateway comes from the summary response; only "1" adds the OnlyPaytm
                    // extra.
                    if (paymentGateway.equals("1")) {
                        intent.putExtra("OnlyPaytm", "1");
                    }
                    startActivity(intent);
                } else {
                    Toast.makeText(PricingCalculationActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //TODO Back Button Override
    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this activity first, and startActivity still opens the
        // routed screen afterwards.
        super.onBackPressed();
        if (planType.equals("Special")) {
            Intent intent = new Intent(PricingCalculationActivity.this, PackageSevenSpecialActivity.class);
            intent.putExtra("all_month", planMonth);
            intent.putExtra("month", currentPregMonth);
            intent.putExtra("preg_start_date", pregStartDate);
            startActivity(intent);
            finish();
        } else if (packageType.equals("workshop")) {
            Intent intent = new Intent(PricingCalculationActivity.this, WorkShopAttendeesPlanActivity.class);
            intent.putExtra("all_month", planMonth);
            intent.putExtra("month", currentPregMonth);
            intent.putExtra("preg_start_date", pregStartDate);
            startActivity(intent);
            finish();
        } else if (packageType.equals("explainer")) {
            Intent intent = new Intent(PricingCalculationActivity.this, ExplainerAttendeesPlanActivity.class);
            intent.putExtra("all_month", planMonth);
            intent.putExtra("month", currentPregMonth);
            intent.putExtra("preg_start_date", pregStartDate);
            startActivity(intent);
            finish();
        } else if (packageType.equals("advance") || packageType.equals("basic")) {
            Intent intent = new Intent(PricingCalculationActivity.this, PackageFiveFeaturesActivity.class);
            intent.putExtra("all_month", planMonth);
            intent.putExtra("month", currentPregMonth);
            intent.putExtra("preg_start_date", pregStartDate);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(PricingCalculationActivity.this, NewPaymentPricing.class);
            intent.putExtra("BackFrom", "PricingCalculationActivity");
            intent.putExtra("current_preg_month", currentPregMonth);
            intent.putExtra("preg_start_date", pregStartDate);
            startActivity(intent);
            finish();
        }
    }

    //TODO OnClick override for Back Button and Apply code
    @Override
    public void onClick(View v) {
        // Handles the header back view and the apply area; onCreate registered both with this
        // listener.
        switch (v.getId()) {
            case R.id.back:
                if (planType.equals("Special")) {
                    Intent intent = new Intent(PricingCalculationActivity.this, PackageSevenSpecialActivity.class);
                    intent.putExtra("all_month", planMonth);
                    intent.putExtra("month", currentPregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                } else if (packageType.equals("workshop")) {
                    Intent intent = new Intent(PricingCalculationActivity.this, WorkShopAttendeesPlanActivity.class);
                    intent.putExtra("all_month", planMonth);
                    intent.putExtra("month", currentPregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                } else if (packageType.equals("explainer")) {
                    Intent intent = new Intent(PricingCalculationActivity.this, ExplainerAttendeesPlanActivity.class);
                    intent.putExtra("all_month", planMonth);
                    intent.putExtra("month", currentPregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                } else if (packageType.equals("advance") || packageType.equals("basic")) {
                    Intent intent = new Intent(PricingCalculationActivity.this, PackageFiveFeaturesActivity.class);
                    intent.putExtra("all_month", planMonth);
                    intent.putExtra("month", currentPregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(PricingCalculationActivity.this, NewPaymentPricing.class);
                    intent.putExtra("BackFrom", "PricingCalculationActivity");
                    intent.putExtra("current_preg_month", currentPregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.layapplycode:
                // Non-empty means at least one character, spaces included. The raw text goes both
                // to the server and to the handler, which logs it if the coupon is refused.
                String promoCode = txtpromocode.getText().toString();
                if (txtpromocode.length() != 0) {
                    //TODO Post Method API
                    //TODO Api to Apply coupon code
                    resultCallback = new PricingCalculationActivityCouponResult(this, promoCode);
                    // The coupon handler updates the prices itself on success and falls back to a
                    // fresh summary on failure.
                    volleyService = new VolleyService(resultCallback, this);
                    // Coupon endpoints map differently from the summary ones. Plans 1 and 4 use
                    // APPLY_COUPON, and 2 and 3 have their own. Plans 5 to 10 and 999 to 1001 all
                    // use APPLY_COUPON_TYPE_5, and any other plan id sends nothing.
                    String userType = Session.getInstance(this).getPlanId();
                    JSONObject sendObj = null;
                    try {
                        sendObj = new JSONObject();
                        sendObj.put("user_id", "");
                        sendObj.put("plan_id", planId);
                        sendObj.put("sub_plan_id", subId);
                        sendObj.put("coupon_code", promoCode);
                        sendObj.put("mentoring_amt", ""+mentoringAmt);
                        sendObj.put("package", packageType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (userType.equals("1")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON, sendObj);
                    } else if (userType.equals("2")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON_TYPE_2, sendObj);
                    } else if (userType.equals("3")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON_TYPE_3, sendObj);
                    } else if (userType.equals("4")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON, sendObj);
                    } else if (userType.equals("5")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON_TYPE_5, sendObj);
                    } else if (userType.equals("6")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON_TYPE_5 , sendObj);
                    } else if (userType.equals("7")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON_TYPE_5, sendObj);
                    } else if (userType.equals("8")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON_TYPE_5 , sendObj);
                    } else if (userType.equals("999")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON_TYPE_5, sendObj);
                    }else if (userType.equals("1000")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON_TYPE_5, sendObj);
                    }else if (userType.equals("1001")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON_TYPE_5, sendObj);
                    }else if (userType.equals("9")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON_TYPE_5, sendObj);
                    }else if (userType.equals("10")) {
                        volleyService.postWithDialog(WebLink.APPLY_COUPON_TYPE_5, sendObj);
                    }
                }
                break;

        }
    }

}
