/*
 * Shows a plan's price breakdown, lets the user apply a coupon and confirm an email, and then
 * forwards the price and coupon data to PaymentselectionInstallment. onCreate reads the launch
 * extras, requests the price from a server endpoint chosen by Paymenttype, and wires the buttons.
 * The price reply fills totalPrice and the base fields, a coupon reply overwrites totalPrice and
 * the coupon fields, and a rejected coupon restores the base values. Pay now first posts the
 * email, and only after a success reply does it either start the next screen directly or open a
 * dialog whose submit button does so. Every request replaces mVolleyService with a new instance
 * bound to its own callback.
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
import android.text.Editable;
import android.text.TextWatcher;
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

import com.android.volley.VolleyError;
import com.belsalix.app.R;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PreConceivePricingCalculationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Reassigned just before each of the three kinds of request, so it carries the callback of the
     * most recent request.
     */
    public VolleyService mVolleyService;
    /**
     * Passed unchanged to ComponentHelpers.setWindowBackgroundColor for the dialog window.
     */
    public static final int DEFAULT_FLAGS = 0;
    public final String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+";
    Button btnpaynow, btnback;
    RelativeLayout layapplycode;
    LinearLayout topLayout;
    EditText txtpromocode;
    EditText txtemailid;
    TextView txtamount;
    TextView txtyousave;
    TextView txttaxgst;
    TextView txtfinalamount;
    TextView monthCourse_txt;
    TextView monthDuration_txt;
    TextView txtpricesummaryid;
    TextView txtmonthplan;

    TextView fplanamount;


    /**
     * totalPrice is the server total forwarded as totalPriceFinal; it stays empty until a success
     * price reply, and pay now refuses to go on while it is empty. basePrice keeps the total
     * without a coupon, and the coupon fields stay empty unless a coupon reply succeeds.
     * Paymenttype picks the endpoints, the back targets and which extras are sent.
     */
    public String totalPrice = "", coupon_code = "", coupon_id = "", discount = "", email = "",totalPriceText = "",plan_id="",Paymenttype="",from="",pos="",basePrice="";
    /** The price rows of the last price reply, shown again when a coupon is refused. */
    public String baseAmount = "", baseYouSave = "", baseGst = "";
    /**
     * Kept so the back paths can copy the launch extras "month" and "preg_start_date" onto the
     * next intent.
     */
    public Intent intent;


    /**
     * Parsed from the totalPriceFinal extra and used only for the plan amount label.
     */
    public double Amount = 0;





    /**
     * Runs the default back handling first, then starts a screen chosen by Paymenttype and
     * finishes this one. "seemantonayan" returns to SimantonnayanaSanskarActivity with the month,
     * start date and From values, "preconceive" goes to PreconceiveAttendeesPlanActivity, and any
     * other value goes to NewPaymentPricing.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        if (Paymenttype.equals("seemantonayan"))

        {
            Intent intent=new Intent(PreConceivePricingCalculationActivity.this,SimantonnayanaSanskarActivity.class);
            intent.putExtra("month",this.intent.getStringExtra("month"));
            intent.putExtra("preg_start_date",this.intent.getStringExtra("preg_start_date"));
            intent.putExtra("From",from);
            startActivity(intent);

            finish();
        }
        else if (Paymenttype.equals("preconceive")){
            Intent intent=new Intent(PreConceivePricingCalculationActivity.this,PreconceiveAttendeesPlanActivity.class);
            intent.putExtra("From",from);
            startActivity(intent);
            finish();
        }
        else {

            Intent i = new Intent(PreConceivePricingCalculationActivity.this, NewPaymentPricing.class);
            startActivity(i);
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // FLAG_SECURE stops the window content from appearing in screenshots and on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);


        // The saved language code, "en" by default, is applied to the resources before
        // setContentView, so the layout inflates with strings in that locale.
        SharedPreferences sharedssd = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang = sharedssd.getString("key_lang", "en");

        Locale locale = new Locale(lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_preconceive_course_price_calculation);
        // Must follow setContentView and come before any use of the view fields below, such as
        // fplanamount, which stay null until bound.
        ButterKnife.bind(this);
        Session session = Session.getInstance(this);
        session.loadUserData();
        coupon_code = "";
        coupon_id = "";
        discount = "";

        intent = getIntent();
        if (intent.hasExtra("BackFrom")) {
            String status = intent.getStringExtra("BackFrom");
        }

        if (intent.hasExtra("totalPriceFinal")) {
            totalPriceText = intent.getStringExtra("totalPriceFinal").toString();
        }
        if (intent.hasExtra("plan_id")) {
            plan_id = intent.getStringExtra("plan_id");
        }
        if (intent.hasExtra("Paymenttype")) {
            Paymenttype = intent.getStringExtra("Paymenttype");
        }

        if (intent.hasExtra("From")) {
            from = intent.getStringExtra("From");
        }
        if (intent.hasExtra("pos")) {
            pos = intent.getStringExtra("pos");
        }


        // Without the totalPriceFinal extra, Amount stays 0. An extra that is not a number makes
        // Double.parseDouble throw NumberFormatException, which nothing here catches.
        if (!totalPriceText.isEmpty())
            Amount = Double.parseDouble(totalPriceText);




        int temp;
        // The cast drops the fraction, so "4999.50" shows as "₹ 4999" and an absent extra shows "₹
        // 0".
        temp=(int)Amount;

        fplanamount.setText("₹ "+temp);



        // Only the apply-coupon view is routed to onClick(View); pay now and back get their own
        // listeners below.
        layapplycode.setOnClickListener((View.OnClickListener) this);

        // Any exception while reading the stored email is logged, and the email field is left as
        // the layout set it.
        try {
            Session session1 = Session.getInstance(this);
            email = session1.getEmailId();

            if (!email.equals(""))

                txtemailid.setText("" + email);


        } catch (Exception ex) {

            ex.printStackTrace();


        }

        btnpaynow.setBackgroundResource(R.drawable.green_btn_gradient);

        // The plan-price label is chosen from the Session language rather than the locale set
        // above; any value other than "EN" gets the second text.
        if (Session.getInstance(this).getLanguage().equals("EN")) {
            txtmonthplan.setText("Plan Price");
        } else {
            txtmonthplan.setText("प्लान राशि");
        }

        // Only a "success" reply fills the breakdown and totalPrice. Until then totalPrice stays
        // "", and pay-now does not proceed. A missing key throws JSONException, which
        // is caught after the fields before it are already set.
        IResult iResult = new IResult() {
            @Override
            public void onSuccess(JSONObject result) {


                try {

                    String str_status = result.getString("status");
                    String str_message = result.getString("message");


                    if (str_status.equals("success")) {

                        JSONObject object = result.getJSONObject("record");
                        txtamount.setText("₹ " + object.getString("amount"));
                        txtyousave.setText("₹ " + object.getString("you_save"));
                        txttaxgst.setText("₹ " + object.getString("gst"));
                        txtfinalamount.setText("₹ " + object.getString("total"));
                        totalPrice = object.getString("total");
                        // The base values are saved from the same record so that a rejected coupon
                        // can restore these rows later.
                        basePrice = totalPrice;
                        baseAmount = object.getString("amount");
                        baseYouSave = object.getString("you_save");
                        baseGst = object.getString("gst");


                    } else {


                        Toast.makeText(PreConceivePricingCalculationActivity.this, "" + str_message, Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

                // Network errors are only logged; the breakdown keeps the values the layout gave
                // it.
                error.printStackTrace();
            }
        };


        mVolleyService = new VolleyService(iResult, PreConceivePricingCalculationActivity.this);

        JSONObject sendObj = null;

        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", "");
            sendObj.put("plan_id", plan_id);
            sendObj.put("type", Paymenttype);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only "seemantonayan" goes to its own price endpoint; every other Paymenttype, including
        // an empty one, uses PLAN_PRICE.
        if (Paymenttype.equals("seemantonayan"))

        {
            mVolleyService.postWithDialog(WebLink.SEEMANTONAYAN_PLAN_PRICE, sendObj);

        } else {

            mVolleyService.postWithDialog(WebLink.PLAN_PRICE, sendObj);
        }


        // The checks run in order. With no price yet, the connection message is shown; an email
        // failing EMAIL_PATTERN gets an inline error; only a valid email is posted to
        // UPDATE_EMAIL. For example, with a loaded total and "user@host" typed, the error is set
        // and no request is made.
        btnpaynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This local email shadows the field and is captured by the callback, so the
                // session gets exactly the text that was sent.
                final String email = txtemailid.getText().toString();

                if (totalPrice.isEmpty()) {
                    Toast.makeText(PreConceivePricingCalculationActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                } else if (!email.matches(EMAIL_PATTERN) || email.length() == 0) {

                    txtemailid.setError(getResources().getString(R.string.txt_enter_email));

                } else {


                    IResult iResult = new IResult() {
                        @Override
                        public void onSuccess(JSONObject result) {


                            try {

                                String str_status = result.getString("status");
                                String str_message = result.getString("message");


                                if (str_status.equals("success")) {

                                    Session session = Session.getInstance(PreConceivePricingCalculationActivity.this);
                                    // The session email is stored only after the server accepts
                                    // it, and onCreate prefills the email field from it on a later
                                    // visit.
                                    session.setEmailId(email);


                                   // "baal_sanskar" skips the dialog and starts the next screen at
                                   // once; every other type goes through showAppDialog.
                                   if (Paymenttype.equals("baal_sanskar")) {
                                       Intent i = new Intent(PreConceivePricingCalculationActivity.this, PaymentselectionInstallment.class);
                                       i.putExtra("totalPriceFinal", totalPrice);
                                       i.putExtra("Paymenttype", "baal_sanskar");
                                       i.putExtra("plan_id", plan_id);
                                       i.putExtra("coupon_id", coupon_id);
                                       i.putExtra("coupon_code", coupon_code);
                                       i.putExtra("DISCOUNT", discount);

                                       startActivity(i);
                                   }
                                   else {
                                       showAppDialog();
                                   }

                                } else {


                                    Toast.makeText(PreConceivePricingCalculationActivity.this, "" + str_message, Toast.LENGTH_SHORT).show();

                                }

                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }

                        // An error reply leaves the screen as it is, with no message shown.
                        @Override
                        public void onError(VolleyError error) {


                        }
                    };

                    mVolleyService = new VolleyService(iResult, PreConceivePricingCalculationActivity.this);

                    JSONObject sendObj = null;

                    try {
                        sendObj = new JSONObject();
                        sendObj.put("email", email);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    mVolleyService.postWithDialog(WebLink.UPDATE_EMAIL, sendObj);


                }

            }
        });

        // The watcher only changes the apply button's background: pink when the trimmed text is
        // non-empty, gray otherwise. Apply itself checks the untrimmed length, so text of only
        // spaces shows gray yet is still sent.
        txtpromocode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                if (s.toString().trim().length() > 0) {
                    layapplycode.setBackgroundResource(R.drawable.border_apply_bg_pink);
                } else {
                    layapplycode.setBackgroundResource(R.drawable.border_apply_bg_gray);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });


        // Unlike onBackPressed, for "seemantonayan" this button navigates only when From is
        // "home"; with any other From it does nothing. Each path that navigates also finishes this
        // activity.
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (Paymenttype.equals("seemantonayan"))

                {

                    if (from.equals("home"))
                    {
                        Intent intent = new Intent(PreConceivePricingCalculationActivity.this, SimantonnayanaSanskarActivity.class);
                        intent.putExtra("month", PreConceivePricingCalculationActivity.this.intent.getStringExtra("month"));
                        intent.putExtra("preg_start_date", PreConceivePricingCalculationActivity.this.intent.getStringExtra("preg_start_date"));
                        intent.putExtra("From", from);
                        startActivity(intent);
                        finish();
                    }


                }
                else if (Paymenttype.equals("preconceive")){

                    Intent intent=new Intent(PreConceivePricingCalculationActivity.this,PreconceiveAttendeesPlanActivity.class);
                    intent.putExtra("From",from);
                    startActivity(intent);
                    finish();
                }
                else {
                    Intent i = new Intent(PreConceivePricingCalculationActivity.this, NewPaymentPricing.class);
                    startActivity(i);
                    finish();
                }
            }
        });

    }


    /**
     * Opens a confirmation dialog sized to 90% of the screen width with wrapped height, for
     * example 972 px on a 1080 px wide display. Close dismisses it, and submit starts
     * PaymentselectionInstallment. The dialog is shown before it is sized, and the result of
     * AppUtils.setDialogSize is used as the submit button.
     */
    public void showAppDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_minimum_requirement);

        ComponentHelpers.setWindowBackgroundColor(DEFAULT_FLAGS, dialog.getWindow());
        try {
            // BadTokenException, which is thrown when the activity window is no longer valid, is
            // only logged; the sizing and listeners below still run.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        int mWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int mHeight = getResources().getDisplayMetrics().heightPixels;

        Button btnSubmit = (Button) AppUtils
                .setDialogSize(dialog, mWidth, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.submit);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewSubmit) {

                // Submit forwards the price, plan and coupon extras only when a network is
                // available; otherwise it shows the connection message. The four handled types
                // send the same extras, "kundali" also adds pos, and any other Paymenttype does
                // nothing.
                if (NetworkConnection.isNetworkAvailable(PreConceivePricingCalculationActivity.this)) {

                    if (Paymenttype.equals("kundali"))

                    {
                        Intent i = new Intent(PreConceivePricingCalculationActivity.this, PaymentselectionInstallment.class);
                        i.putExtra("totalPriceFinal", totalPrice);
                        i.putExtra("Paymenttype", "kundali");
                        i.putExtra("plan_id", plan_id);
                        i.putExtra("coupon_id", coupon_id);
                        i.putExtra("coupon_code", coupon_code);
                        i.putExtra("DISCOUNT", discount);
                        i.putExtra("pos", pos);
                        startActivity(i);


                    }
                    else if (Paymenttype.equals("seemantonayan"))

                    {
                        Intent i = new Intent(PreConceivePricingCalculationActivity.this, PaymentselectionInstallment.class);
                        i.putExtra("totalPriceFinal", totalPrice);
                        i.putExtra("Paymenttype", "seemantonayan");
                        i.putExtra("plan_id", plan_id);
                        i.putExtra("coupon_id", coupon_id);
                        i.putExtra("coupon_code", coupon_code);
                        i.putExtra("DISCOUNT", discount);

                        startActivity(i);

                    }

                    else if (Paymenttype.equals("preconceive"))

                    {
                        Intent i = new Intent(PreConceivePricingCalculationActivity.this, PaymentselectionInstallment.class);
                        i.putExtra("totalPriceFinal", totalPrice);
                        i.putExtra("Paymenttype", "preconceive");
                        i.putExtra("plan_id", plan_id);
                        i.putExtra("coupon_id", coupon_id);
                        i.putExtra("coupon_code", coupon_code);
                        i.putExtra("DISCOUNT", discount);

                        startActivity(i);


                    }
                    else if (Paymenttype.equals("baal_sanskar"))

                    {
                        Intent i = new Intent(PreConceivePricingCalculationActivity.this, PaymentselectionInstallment.class);
                        i.putExtra("totalPriceFinal", totalPrice);
                        i.putExtra("Paymenttype", "baal_sanskar");
                        i.putExtra("plan_id", plan_id);
                        i.putExtra("coupon_id", coupon_id);
                        i.putExtra("coupon_code", coupon_code);
                        i.putExtra("DISCOUNT", discount);

                        startActivity(i);

                    }


                } else {
                    Toast.makeText(PreConceivePricingCalculationActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles clicks registered with this activity; onCreate registers it only on the apply-coupon
     * view.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layapplycode:

                String code = txtpromocode.getText().toString();


                // txtpromocode.length() counts the raw text, so any character, including spaces,
                // triggers a request, while an empty field does nothing.
                if (txtpromocode.length() != 0) {
                    IResult iResult = new IResult() {
                        @Override
                        public void onSuccess(JSONObject result) {


                            try {

                                String str_status = result.getString("status");
                                String str_message = result.getString("message");


                                if (str_status.equals("success")) {

                                    Toast.makeText(PreConceivePricingCalculationActivity.this, "" + str_message, Toast.LENGTH_SHORT).show();

                                    // A success replaces totalPrice and the coupon fields but
                                    // leaves basePrice and the other base values from the price
                                    // reply. A later rejected code therefore falls back to the
                                    // price without any coupon.
                                    JSONObject object = result.getJSONObject("record");
                                    txtamount.setText("₹ " + object.getString("amount"));
                                    txtyousave.setText("₹ " + object.getString("you_save"));
                                    txttaxgst.setText("₹ " + object.getString("gst"));
                                    txtfinalamount.setText("₹ " + object.getString("total"));
                                    totalPrice = object.getString("total");
                                    coupon_id = object.getString("coupon_id");
                                    coupon_code = object.getString("coupon_code");
                                    discount = object.getString("coupon_price");


                                } else {

                                    // On rejection the coupon fields are cleared so no earlier
                                    // coupon is forwarded, and the breakdown and total go back to
                                    // the price without a coupon.
                                    coupon_code = "";
                                    coupon_id = "";
                                    discount = "";
                                    // Before the price reply arrives, the base values are still
                                    // empty, so a rejection at that point empties totalPrice and
                                    // blocks pay now again.
                                    totalPrice = basePrice;
                                    txtamount.setText("₹ " + baseAmount);
                                    txtyousave.setText("₹ " + baseYouSave);
                                    txttaxgst.setText("₹ " + baseGst);
                                    txtfinalamount.setText("₹ " + basePrice);

                                    Toast.makeText(PreConceivePricingCalculationActivity.this, "" + str_message, Toast.LENGTH_SHORT).show();

                                }

                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                            // A network error changes nothing, so any earlier coupon stays
                            // applied.
                            error.printStackTrace();
                        }
                    };


                    mVolleyService = new VolleyService(iResult, PreConceivePricingCalculationActivity.this);

                    JSONObject sendObj = null;

                    try {

                        sendObj = new JSONObject();
                        sendObj.put("user_id", "");
                        sendObj.put("plan_id", plan_id);
                        sendObj.put("coupon_code", code);
                        sendObj.put("type", Paymenttype);



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Coupons for "seemantonayan" go to their own endpoint; all other types use
                    // APPLY_COUPON. Both send the untrimmed code with the same plan_id and type as
                    // the price request.
                    if (Paymenttype.equals("seemantonayan")) {
                        mVolleyService.postWithDialog(WebLink.SEEMANTONAYAN_APPLY_COUPON, sendObj);
                    } else {
                        mVolleyService.postWithDialog(WebLink.APPLY_COUPON, sendObj);
                    }

                }

                break;
            // Unlike onBackPressed, a Paymenttype of "preconceive" here goes to NewPaymentPricing.
            case R.id.back:

                if (Paymenttype.equals("seemantonayan"))

                {
                    Intent intent=new Intent(PreConceivePricingCalculationActivity.this,SimantonnayanaSanskarActivity.class);
                    intent.putExtra("month",this.intent.getStringExtra("month"));
                    intent.putExtra("preg_start_date",this.intent.getStringExtra("preg_start_date"));
                    intent.putExtra("From",from);
                    startActivity(intent);
                    finish();
                }
                else {
                    Intent i = new Intent(PreConceivePricingCalculationActivity.this, NewPaymentPricing.class);
                    startActivity(i);
                    finish();
                }

        }
    }
}
