/*
 * Runs the installment payment screen: it applies the saved language, shows Paytm, Razorpay and
 * Easypay options, and drives the chosen one through a chain of server requests. All requests
 * share the one callback field: each step installs the handler for the next reply and then calls a
 * request method that builds a new VolleyService with whatever callback holds at that moment. The
 * Razorpay and Easypay chains both fetch a currency, create an order and then branch on
 * paymentGateway, ending either in the Razorpay checkout, whose result arrives in onPaymentSuccess
 * or onPaymentError, or in a browser page whose return is verified in onResume. The Paytm chain
 * fetches a checksum, starts the transaction and posts its outcome to the installment payment
 * endpoint.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Security;
import com.belsalix.app.Utility.Session;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing PaymentResultListener is what lets Checkout.open(activity, options) report back
 * into onPaymentSuccess and onPaymentError on this activity.
 */
public class PaymentselectionInstallment extends AppCompatActivity implements PaymentResultListener {
    /**
     * Handler for the next server reply. Every request method reads this field only when it builds
     * its VolleyService, so each caller must assign the right handler before making the call; the
     * order "set callback, then request" is kept throughout the file.
     */
    public IResult callback = null;

    /**
     * Filled by the ViewBinder from R.id.back; its click opens FreeHomeActivity.
     */
    LinearLayout relative_back;

    TextView txtback;

    TextView txt_terms;

    TextView textViewpaymentMathod;

    TextView txtselect1;

    TextView txtselect2;

    TextView txtselect3;

    /**
     * Option rows for the three gateways; their click handlers start the same chains as the
     * matching radio buttons.
     */
    LinearLayout laypaytm;

    LinearLayout layrazorpay;

    /**
     * Hidden in onCreate, and no code here makes it visible again.
     */
    LinearLayout layeasypay;

    /**
     * Separator hidden together with layeasypay.
     */
    View easypayline;

    /**
     * Looked up with findViewById in onCreate because the ViewBinder does not fill them; each has
     * a checked-change listener that starts a payment chain.
     */
    public RadioButton radioPaytm, radioEasypay, radioCcavenue;
    /**
     * The Intent that opened this screen; its extras plan_id, totalPriceFinal, DISCOUNT, coupon_id
     * and coupon_code are read again in several methods rather than copied once.
     */
    public Intent paymentIntent;
    /**
     * Replaced by a new instance on every request, so it always refers to the latest request
     * built.
     */
    public VolleyService volleyService;

    /**
     * userName, userEmail and userContact are filled from Session by openRazorpayCheckout just
     * before they go into the checkout options.
     */
    public String userName = "";
    public String userEmail = "";
    public String userContact = "";
    /**
     * Amount text from the totalPriceFinal extra, for example "499.50". It is parsed as a float
     * for order creation, scaled to subunits for the Razorpay checkout, and sent unchanged as text
     * to Paytm, Easypay and the payment record.
     */
    public String totalPrice = "";
    /**
     * After startPaytmPayment it holds "KC" plus ten digits; the checksum handler reads it when
     * the reply arrives, not when the request was sent.
     */
    public String paytmOrderId = "";

    /**
     * razorpay_id from the create-order reply; passed to the checkout as order_id, signed in
     * onPaymentSuccess, and recorded as razorpay_order_id.
     */
    public String razorpayOrderId = "";
    /**
     * order_number from the create-order reply; sent in the checkout notes as merchant_order_id
     * and recorded as order_number.
     */
    public String orderNumber = "";
    /**
     * The order reply's order_id, recorded as order_id by recordRazorpayPayment.
     */
    public String razorpayOrderRef = "";
    /**
     * api_secret_key from the order reply; the HMAC key used in onPaymentSuccess.
     */
    public String razorpaySecretKey = "";
    /**
     * plan_id extra, sent as content_id with every activity log.
     */
    public String planId = "";



    @Override
    public final void onBackPressed() {
        // super finishes this activity first; FreeHomeActivity is then started, so pressing back
        // lands there.
        super.onBackPressed();
        Intent i = new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
        startActivity(i);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fullscreen hides the status bar; FLAG_SECURE keeps the window's contents out of
        // screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        Context context = this;
        // Language code saved under key_lang in the private file_lang preferences; "en" when
        // nothing is saved.
        SharedPreferences sharedPrefs = context.getSharedPreferences("file_lang", MODE_PRIVATE);
        String languageToLoad = sharedPrefs.getString("key_lang", "en");

        Locale locale = new Locale(languageToLoad);
        // The locale is applied to the resources before setContentView, so the layout inflates
        // with that language's strings; doing it after inflation would leave this first layout in
        // the previous language.
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());
        setContentView(R.layout.activity_payment_selection);
        // Runs PaymentselectionInstallment$$ViewBinder.bind, which fills the eleven view fields
        // and fails if any of them is missing from activity_payment_selection; everything below
        // that touches those fields depends on this call.
        ButterKnife.bind(this, PaymentselectionInstallment.this);
        radioPaytm = findViewById(R.id.radiopaytm);
        radioCcavenue = findViewById(R.id.radioccavenu);
        radioEasypay = findViewById(R.id.radioeasy);
        // getStringExtra returns null for a missing extra, so totalPrice and planId stay null when
        // the caller omits them, and later parsing of totalPrice then throws.
        paymentIntent=getIntent();
        totalPrice=paymentIntent.getStringExtra("totalPriceFinal");
        planId = paymentIntent.getStringExtra("plan_id");

        // Hides the Easypay row and its separator before any listener is attached.
        layeasypay.setVisibility(View.GONE);
        easypayline.setVisibility(View.GONE);

        Session.getInstance(PaymentselectionInstallment.this).getBalance();



        // Opens FreeHomeActivity without finishing this screen, unlike onBackPressed.
        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
                startActivity(i);
            }
        });

        // Paytm needs no currency or order step; it goes straight to the checksum request.
        laypaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPaytmPayment();
            }
        });
        // Razorpay chain: GET_CURRENCY, then CREATE_ORDER, then the checkout. Each reply handler
        // installs the next handler in callback before issuing the next request, and the three
        // handlers are nested so that the currency from the first reply is still in scope when the
        // checkout opens.
        layrazorpay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Set before any request, because submitEasypayOrder and the order handler below
                // both read it later.
                paymentGateway="razorpay";
                // Loads the Razorpay checkout ahead of openRazorpayCheckout.
                Checkout.preload(getApplicationContext());
                callback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            // Any status other than "success" (case ignored) ends the chain
                            // silently; a missing status, message or currency key throws
                            // JSONException, which is only printed.
                            String status = response.getString("status");
                            String message = response.getString("message");
                            if (status.equalsIgnoreCase("success")) {
                                // Kept as a local so the nested order handler can pass it to
                                // openRazorpayCheckout.
                                String currency = response.getString("currency");

                                // Installed now because submitEasypayOrder below builds its
                                // VolleyService with whatever callback holds.
                                callback = new IResult() {
                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        try {

                                            String status = response.getString("status");
                                            String message = response.getString("message");
                                            if (status.equalsIgnoreCase("success")) {

                                                // Branches on paymentGateway as it stands when the
                                                // order reply arrives, not as it was at click time,
                                                // so tapping another option in between changes which
                                                // branch runs.
                                                if (paymentGateway.equals("easypay")) {
                                                    // order_number and order_id are fetched only so that
                                                    // a reply missing either key throws JSONException
                                                    // and stops the chain.
                                                    response.getString("order_number");
                                                    rid = response.getString("rid");
                                                    response.getString("order_id");
                                                    crn = response.getString("crn");
                                                    // These values feed launchEasypay; rid and crn are
                                                    // also sent by the verify request in onResume.
                                                    easypayReturnUrl = response.getString("return_url");
                                                    easypaySecretKey = response.getString("EASYPAY_SECRET_KEY");
                                                    easypayCid = response.getString("EASYPAY_CID");
                                                    easypaySignature = response.getString("EASYPAY_API_SIGNATURE");

                                                    // Token handler: an empty token stops the chain
                                                    // without opening the payment page.
                                                    callback = new IResult() {
                                                        @Override
                                                        public void onSuccess(JSONObject response) {
                                                            try {
                                                                easypayToken = response.getString("token");
                                                                if (!easypayToken.equals("")) {
                                                                    launchEasypay();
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
                                                    // Posts with the token handler just installed.
                                                    requestEasypayToken();
                                                } else {
                                                    // Razorpay fields from the same order reply;
                                                    // onPaymentSuccess and recordRazorpayPayment read
                                                    // them later from the fields, not from this reply.
                                                    razorpayOrderId = response.getString("razorpay_id");
                                                    orderNumber = response.getString("order_number");
                                                    razorpayOrderRef = response.getString("order_id");
                                                    razorpaySecretKey = response.getString("api_secret_key");

                                                    // Static method given this activity, whose fields it
                                                    // reads and fills.
                                                    openRazorpayCheckout(PaymentselectionInstallment.this, currency, razorpayOrderId, orderNumber);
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
                                // Creates the order with the currency from the first reply; with
                                // "razorpay" the amount is sent in subunits.
                                submitEasypayOrder(currency);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors on the currency request are ignored: no message is shown and the
                    // chain stops.
                    @Override
                    public void onError(VolleyError error) {
                    }
                };

                // Starts the chain; everything after this runs from the reply handlers.
                requestPaymentGateway();

            }
        });

        // Easypay chain: same nested steps as the Razorpay one, but paymentGateway is "easypay",
        // so the amount is sent unscaled and the order handler fetches a token instead of opening
        // the checkout.
        layeasypay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Unlike the Razorpay handler, this one does not call Checkout.preload.
                paymentGateway="easypay";
                callback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            String message = response.getString("message");
                            // A non-success status ends the chain without any message.
                            if (status.equalsIgnoreCase("success")) {
                                String currency = response.getString("currency");

                                callback = new IResult() {
                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        try {

                                            String status = response.getString("status");
                                            String message = response.getString("message");
                                            if (status.equalsIgnoreCase("success")) {

                                                // Takes the Easypay branch as long as no other
                                                // option was tapped before the order reply arrived.
                                                if (paymentGateway.equals("easypay")) {
                                                    response.getString("order_number");
                                                    rid = response.getString("rid");
                                                    response.getString("order_id");
                                                    crn = response.getString("crn");
                                                    easypayReturnUrl = response.getString("return_url");
                                                    easypaySecretKey = response.getString("EASYPAY_SECRET_KEY");
                                                    easypayCid = response.getString("EASYPAY_CID");
                                                    easypaySignature = response.getString("EASYPAY_API_SIGNATURE");

                                                    // On a non-empty token, launchEasypay opens the
                                                    // browser and sets the flag that onResume checks.
                                                    callback = new IResult() {
                                                        @Override
                                                        public void onSuccess(JSONObject response) {
                                                            try {
                                                                easypayToken = response.getString("token");
                                                                if (!easypayToken.equals("")) {
                                                                    launchEasypay();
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
                                                    // Posts user_id to EASYPAY_TOKEN with the token
                                                    // handler just installed.
                                                    requestEasypayToken();
                                                } else {
                                                    razorpayOrderId = response.getString("razorpay_id");
                                                    orderNumber = response.getString("order_number");
                                                    razorpayOrderRef = response.getString("order_id");
                                                    razorpaySecretKey = response.getString("api_secret_key");

                                                    // Reached only if paymentGateway changed to
                                                    // "razorpay" while this order request was in flight.
                                                    openRazorpayCheckout(PaymentselectionInstallment.this, currency, razorpayOrderId, orderNumber);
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
                                // Creates the order; with "easypay" the amount is sent as parsed,
                                // not multiplied by 100.
                                submitEasypayOrder(currency);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                    }
                };
                // Starts the Easypay chain with the currency request.
                requestPaymentGateway();

            }
        });

        // isChecked is not read, so a new Paytm order starts on any change of this button's
        // checked state, whether it becomes checked or unchecked.
        radioPaytm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                startPaytmPayment();
            }
        });

        // radioCcavenue starts the Razorpay chain, the same steps as the layrazorpay handler, on
        // any change of its checked state.
        radioCcavenue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Preload runs before paymentGateway is set here; the order does not matter
                // because no request has been sent yet.
                Checkout.preload(getApplicationContext());
                paymentGateway="razorpay";
                callback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            String message = response.getString("message");
                            // Same silent stop as in the click handler when the status is not
                            // success.
                            if (status.equalsIgnoreCase("success")) {
                                String currency = response.getString("currency");

                                callback = new IResult() {
                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        try {

                                            String status = response.getString("status");
                                            String message = response.getString("message");
                                            if (status.equalsIgnoreCase("success")) {

                                                // As in the click handler, the branch follows
                                                // paymentGateway at reply time.
                                                if (paymentGateway.equals("easypay")) {
                                                    response.getString("order_number");
                                                    rid = response.getString("rid");
                                                    response.getString("order_id");
                                                    crn = response.getString("crn");
                                                    easypayReturnUrl = response.getString("return_url");
                                                    easypaySecretKey = response.getString("EASYPAY_SECRET_KEY");
                                                    easypayCid = response.getString("EASYPAY_CID");
                                                    easypaySignature = response.getString("EASYPAY_API_SIGNATURE");

                                                    callback = new IResult() {
                                                        @Override
                                                        public void onSuccess(JSONObject response) {
                                                            try {
                                                                easypayToken = response.getString("token");
                                                                if (!easypayToken.equals("")) {
                                                                    launchEasypay();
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
                                                    requestEasypayToken();
                                                } else {
                                                    razorpayOrderId = response.getString("razorpay_id");
                                                    orderNumber = response.getString("order_number");
                                                    razorpayOrderRef = response.getString("order_id");
                                                    razorpaySecretKey = response.getString("api_secret_key");

                                                    // Opens the checkout with the currency from the
                                                    // first reply and the order ids just stored.
                                                    openRazorpayCheckout(PaymentselectionInstallment.this, currency, razorpayOrderId, orderNumber);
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
                                // Creates the order; the amount scaling depends on paymentGateway
                                // at this moment.
                                submitEasypayOrder(currency);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                    }
                };
                requestPaymentGateway();


            }
        });

        // radioEasypay starts the Easypay chain on any change of its checked state, with the same
        // steps as the layeasypay handler.
        radioEasypay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                // Set before the chain so order creation and the order handler both see "easypay".
                paymentGateway="easypay";
                callback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            String message = response.getString("message");
                            if (status.equalsIgnoreCase("success")) {
                                String currency = response.getString("currency");

                                callback = new IResult() {
                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        try {

                                            String status = response.getString("status");
                                            String message = response.getString("message");
                                            if (status.equalsIgnoreCase("success")) {

                                                // Easypay branch: stores the order values, then asks
                                                // for the token.
                                                if (paymentGateway.equals("easypay")) {
                                                    response.getString("order_number");
                                                    rid = response.getString("rid");
                                                    response.getString("order_id");
                                                    crn = response.getString("crn");
                                                    easypayReturnUrl = response.getString("return_url");
                                                    easypaySecretKey = response.getString("EASYPAY_SECRET_KEY");
                                                    easypayCid = response.getString("EASYPAY_CID");
                                                    easypaySignature = response.getString("EASYPAY_API_SIGNATURE");

                                                    callback = new IResult() {
                                                        @Override
                                                        public void onSuccess(JSONObject response) {
                                                            try {
                                                                easypayToken = response.getString("token");
                                                                if (!easypayToken.equals("")) {
                                                                    launchEasypay();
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
                                                    // Posts user_id to EASYPAY_TOKEN with the token
                                                    // handler just installed.
                                                    requestEasypayToken();
                                                } else {
                                                    razorpayOrderId = response.getString("razorpay_id");
                                                    orderNumber = response.getString("order_number");
                                                    razorpayOrderRef = response.getString("order_id");
                                                    razorpaySecretKey = response.getString("api_secret_key");

                                                    openRazorpayCheckout(PaymentselectionInstallment.this, currency, razorpayOrderId, orderNumber);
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
                                // Creates the order with the currency from the first reply.
                                submitEasypayOrder(currency);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                    }
                };
                // Starts the Easypay chain with the currency request.
                requestPaymentGateway();

            }
        });


    }

    /**
     * Builds the checkout options from the activity's fields and Session, then opens the checkout,
     * whose outcome comes back through the activity's PaymentResultListener methods. Any
     * exception, including a null or non-numeric totalPrice, is caught and shown as a toast, and
     * the checkout does not open.
     */
    public static void openRazorpayCheckout(final PaymentselectionInstallment activity, String currency, String razorpayOrderId, String orderNumber) {
        final Checkout checkout = new Checkout();
        try {
            // A null or non-numeric totalPrice throws here, before any options are built.
            float amount = Float.parseFloat(activity.totalPrice);

            float pricetotal = amount * 100;

            // Computes the subunit amount exactly with BigDecimal: "499.50" gives 49950, and
            // "10.005" moves to 1000.5 and rounds HALF_UP to 1001. trim() allows surrounding
            // spaces; movePointRight(2) scales by 100 whatever the currency is.
            long finalPrice = new BigDecimal(activity.totalPrice.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
            // The prefill values are stored on the activity as well as put into the options.
            activity.userName = Session.getInstance(activity).getMotherName();
            activity.userEmail = Session.getInstance(activity).getEmailId();
            activity.userContact = Session.getInstance(activity).getMobileNo();
            Session.getInstance(activity).getUserId();
            JSONObject options = new JSONObject();
            options.put("name", activity.userName);
            options.put("description", "Installment");
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            // currency is the value returned by GET_CURRENCY.
            options.put("currency", currency);
            // amount takes the long from the BigDecimal calculation, e.g. 49950 for "499.50".
            options.put("amount", finalPrice);        //pass amount in currency subunits


            JSONObject prefill = new JSONObject();
            prefill.put("email", activity.userEmail);
            prefill.put("contact", activity.userContact);
            options.put("prefill", prefill);


            JSONObject notes = new JSONObject();
            // orderNumber travels in notes as merchant_order_id alongside the checkout.
            notes.put("merchant_order_id", orderNumber);

            options.put("notes", notes);
            // Links the checkout to the razorpay_id returned by CREATE_ORDER; onPaymentSuccess
            // signs this same id.
            options.put("order_id", razorpayOrderId);

            // Shows the payment UI over the activity; its result arrives later in onPaymentSuccess
            // or onPaymentError.
            checkout.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    /**
     * Posts CREATE_ORDER with the order-reply handler the caller has just put in callback; both
     * the Razorpay and Easypay chains call it, and paymentGateway decides the amount and the
     * payment_gateway value.
     */
    public final void submitEasypayOrder(String currency) {
        volleyService = new VolleyService(callback, this);
        JSONObject jsonObject = null;
        try {
            // A null or non-numeric totalPrice throws an unchecked exception here that this catch
            // does not handle, so it reaches the calling reply handler.
            float amount = Float.parseFloat(totalPrice);
            // Razorpay gets subunits and Easypay the plain amount: "499.50" sends 49950.0 for
            // razorpay and 499.5 for easypay, both as floats.
            float finalPrice = paymentGateway.equals("easypay") ? amount : amount * 100;
            jsonObject = new JSONObject();
            jsonObject.put("user_id", Session.getInstance(this).getUserId());
            jsonObject.put("currency", currency);
            jsonObject.put("original_price", finalPrice);
            jsonObject.put("payment_gateway", paymentGateway);
            // + "" turns a missing plan_id extra into the text "null".
            jsonObject.put("plan_id", paymentIntent.getStringExtra("plan_id") + "");
            jsonObject.put("payment_type", "installment");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put throws, for example on a NaN amount from the text "NaN", the fields put so far
        // are still posted.
        volleyService.postWithDialog(WebLink.CREATE_ORDER, jsonObject);
    }

    /**
     * Posts user_id to GET_CURRENCY; the handlers installed before calling it read status, message
     * and currency from the reply.
     */
    public final void requestPaymentGateway() {
        volleyService = new VolleyService(callback, this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", Session.getInstance(this).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.GET_CURRENCY, jsonObject);

    }

    /**
     * Posts user_id to EASYPAY_TOKEN; the handler installed before calling it reads token from the
     * reply and launches the page when it is non-empty.
     */
    public final void requestEasypayToken() {
        volleyService = new VolleyService(callback, this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", Session.getInstance(this).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.EASYPAY_TOKEN, jsonObject);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        try {
            // Payload is the two ids joined by a bar, e.g. "order_1" and "pay_9" give
            // "order_1|pay_9".
            String signPayload = razorpayOrderId + "|" + razorpayPaymentID;
            final String razorpaySignature = hmacSha256Hex(signPayload, razorpaySecretKey);
            // Installed before recordRazorpayPayment builds its VolleyService; both reply branches
            // end on FreeHomeActivity, with the upgrade toast only on success.
            callback=new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getString("status").equalsIgnoreCase("success")) {
                            Toast toast = Toast.makeText(PaymentselectionInstallment.this, R.string.txtupgrade, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            Intent intent = new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
                            startActivity(intent);

                        } else {
                            Toast.makeText(PaymentselectionInstallment.this, "" + response.getString("message"), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
                            startActivity(intent);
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
            // A real payment id is never "0", so this is recorded with status success.
            recordRazorpayPayment(razorpayPaymentID, razorpaySignature);



        } catch (Exception e) {
        }
    }

    /**
     * Posts the Razorpay outcome to INSTALLMENT_PAYMENT with the reply handler the caller placed
     * in callback; it sends the same twelve keys as the Paytm path in startPaytmTransaction.
     */
    public final void recordRazorpayPayment(String paymentId, String razorpaySignature) {
        volleyService = new VolleyService(callback, this);
        JSONObject jsonObject = null;
        try {

            // Device time in the default locale and zone, formatted as yyyy-MM-dd HH:mm:ss.
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTimeInMillis());

            jsonObject = new JSONObject();
            jsonObject.put("user_id", Session.getInstance(this).getUserId());
            jsonObject.put("order_number", orderNumber);
            // installment_id carries the plan_id extra, as on the Paytm path; a missing extra
            // becomes "null".
            jsonObject.put("installment_id", paymentIntent.getStringExtra("plan_id") + "");
            jsonObject.put("order_amount", totalPrice + "");
            // order_id is the server's order reference from the create-order reply, not the
            // Razorpay order id.
            jsonObject.put("order_id", razorpayOrderRef);
            jsonObject.put("razorpay_payment_id", paymentId);
            // transaction_id repeats the payment id.
            jsonObject.put("transaction_id", paymentId);
            jsonObject.put("razorpay_order_id", razorpayOrderId);
            // A payment id of "0" marks a failed payment
            if (paymentId.equals("0")) {
                jsonObject.put("status", "failure");
            } else {
                jsonObject.put("status", "success");
            }

            jsonObject.put("transaction_date", date);
            jsonObject.put("payment_gateway", "razorpay");
            // transaction_mode is sent empty for Razorpay.
            jsonObject.put("transaction_mode", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.INSTALLMENT_PAYMENT, jsonObject);
    }

    @Override
    public void onPaymentError(int errorCode, String response) {
        try {
            Toast.makeText(PaymentselectionInstallment.this, "Payment failed:" + response, Toast.LENGTH_SHORT).show();
            // Handler for the failure record's reply; as on success, both branches go to
            // FreeHomeActivity.
            callback=new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (response.getString("status").equalsIgnoreCase("success")) {
                            Toast toast = Toast.makeText(PaymentselectionInstallment.this, R.string.txtupgrade, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            Intent intent = new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
                            startActivity(intent);

                        } else {
                            Toast.makeText(PaymentselectionInstallment.this, "" + response.getString("message"), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
                            startActivity(intent);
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
            // "0" makes recordRazorpayPayment send status failure; its VolleyService is built with
            // the handler above before callback is replaced for the log request.
            recordRazorpayPayment("0", "0");

            // For example code 2 with text "cancelled" gives "From Razer Pay Error
            // (onPaymentError)-2 cancelled".
            String text = "From Razer Pay Error (onPaymentError)" + "-" + errorCode + " " + response;
            String actid = planId;
            // Reply handler for the log request; a missing status key is caught and printed.
            callback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String status = response.getString("status");
                        if (status.equals("success")) {
                            String activity_id = response.getString("activity_id");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                }
            };

            // type and activity carry the same label, and the remark holds the code and text built
            // above.
            logActivity("PaymentselectionIntallment", "", "PaymentselectionIntallment",
                    text, actid);
        } catch (Exception ee) {
        }
    }

    /**
     * Token from EASYPAY_TOKEN, appended as j= to the payment URL.
     */
    public String easypayToken = "";
    /**
     * easypayCid and easypaySignature go into the hashed data in launchEasypay, and
     * easypaySecretKey is the key for Security.sign there.
     */
    public String easypayCid = "";
    public String easypaySignature = "";
    public String easypaySecretKey = "";
    /**
     * Sent as the RTU parameter of the payment request.
     */
    public String easypayReturnUrl = "";
    /**
     * rid and crn come from the order reply and are sent twice: in launchEasypay and in the verify
     * request in onResume.
     */
    public String rid = "";
    public String crn = "";
    /**
     * "razorpay" or "easypay", set by the click and radio handlers; read by submitEasypayOrder and
     * by the order handlers when they branch. The Paytm path never sets it.
     */
    public String paymentGateway = "";
    /**
     * final and empty, so the verify request always sends an empty preg_start_date.
     */
    public final String pregStartDate = "";
    /**
     * Returns the lowercase hex HMAC-SHA256 of message under secret, 64 characters for the 32-byte
     * digest, or "" if anything throws; both strings are turned into bytes with the platform
     * default charset.
     */
    public final String hmacSha256Hex(String message, String secret) {
        try {
            byte[] secretBytes = secret.getBytes();
            byte[] messageBytes = message.getBytes();
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            javax.crypto.spec.SecretKeySpec keySpec = new javax.crypto.spec.SecretKeySpec(secretBytes, "HmacSHA256");
            mac.init(keySpec);
            byte[] hash = mac.doFinal(messageBytes);
            char[] hexArray = "0123456789abcdef".toCharArray();
            char[] hexChars = new char[hash.length * 2];
            for (int j = 0; j < hash.length; j++) {
                // Masking turns the signed byte into 0..255: byte -1 becomes 255 and gives "ff",
                // byte 10 gives "0a".
                int v = hash[j] & 0xFF;
                // High nibble first, then low nibble, two characters per byte.
                hexChars[j * 2] = hexArray[v >>> 4];
                hexChars[j * 2 + 1] = hexArray[v & 0x0F];
            }
            return new String(hexChars);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Makes a new order id, asks the server for a checksum over the transaction fields, and on
     * reply starts the transaction with that checksum.
     */
    public final void startPaytmPayment() {
        StringBuilder builder = new StringBuilder(10);

        for (int i = 0; i < 10; i++) {
            // Math.random()*9 lies in [0,9), so the index is 0..8 and the digit 1..9; zero never
            // appears. For example 0.5 gives 4.5, index 4, digit '5'.
            int randomIndex = (int) (Math.random() * 9);
            String numStr = "123456789";
            char randomChar = numStr.charAt(randomIndex);
            builder.append(randomChar);
        }
        paytmOrderId = builder.toString();
        // The order id is "KC" plus ten digits, twelve characters, and each call draws a fresh
        // one.
        String orderId = "KC" + paytmOrderId;
        paytmOrderId = orderId;

        final String finalOrderId = orderId;


        // The reply must contain checksum; the handler passes paytmOrderId as it is when the reply
        // arrives.
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String checksumHash = response.getString("checksum");
                    startPaytmTransaction(paytmOrderId, checksumHash);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        };

        // Built after callback is set, so this request gets the checksum handler.
        volleyService = new VolleyService(callback, this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MID", "YOUR_PAYTM_MERCHANT_ID");
            // The same order id goes in ORDER_ID and in the CALLBACK_URL query.
            jsonObject.put("ORDER_ID", finalOrderId);
            jsonObject.put("CHANNEL_ID", "WAP");
            jsonObject.put("CUST_ID", Session.getInstance(this).getMobileNo());
            // Amount is the plain text of totalPrice, not subunits.
            jsonObject.put("TXN_AMOUNT", totalPrice + "");
            jsonObject.put("WEBSITE", "DEFAULT");
            jsonObject.put("CALLBACK_URL", "https://securegw.paytm.in//theia/paytmCallback?ORDER_ID=" + finalOrderId);
            jsonObject.put("INDUSTRY_TYPE_ID", "Retail");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.PAYTM_CHECKSUM, jsonObject);
    }
    /**
     * Rebuilds the checksum request's fields with the same values, adds CHECKSUMHASH, wraps them
     * in a PaytmOrder and passes the order, this activity and the handlers below to the
     * PaytmPGService.
     */
    public final void startPaytmTransaction(String orderId, String checksumHash) {
        PaytmPGService paytmPGService = PaytmPGService.c();
        HashMap<String, String> params = new HashMap<>();
        params.put("MID", "YOUR_PAYTM_MERCHANT_ID");
        params.put("ORDER_ID", orderId);
        params.put("CHANNEL_ID", "WAP");
        // CUST_ID and TXN_AMOUNT repeat the values sent to PAYTM_CHECKSUM, since both come from
        // the same Session and totalPrice.
        params.put("CUST_ID", Session.getInstance(this).getMobileNo());
        params.put("TXN_AMOUNT", "" + totalPrice);
        params.put("WEBSITE", "DEFAULT");
        params.put("CALLBACK_URL", "https://securegw.paytm.in//theia/paytmCallback?ORDER_ID=" + orderId);
        params.put("INDUSTRY_TYPE_ID", "Retail");

        // The only key not sent in the checksum request.
        params.put("CHECKSUMHASH", checksumHash);

        PaytmOrder paytmOrder = new PaytmOrder(params);
        paytmPGService.f(paytmOrder);

        paytmPGService.g(PaymentselectionInstallment.this, new PaytmPaymentTransactionCallback() {
            // Logs a remark about a UI error under the type Paymentselection with planId as
            // content id; nothing is shown to the user.
            @Override
            public void b() {

                String actid = planId;

                callback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("success")) {
                                String activity_id = response.getString("activity_id");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                    }
                };

                logActivity("Paymentselection", "", "Paymentselection",
                        "From Paytm Error (someUIErrorOccurred)" + "-" + "Some error occured while initializing UI of Payment Gateway Activity", actid);
            }

            @Override
            public void c() {

            }

            // Posts the outcome from the bundle to INSTALLMENT_PAYMENT: once for a TXN_SUCCESS
            // whose ORDERID matches orderId ignoring case, and once for a TXN_FAILURE. The two
            // checks are separate ifs. A null bundle posts nothing, and a bundle without STATUS
            // throws NullPointerException at the contains call.
            @Override
            public void d(Bundle bundle) {

                if (bundle != null) {
                    // A success for another order id, e.g. "KC111" when orderId is "KC222", posts
                    // nothing.
                    if (bundle.getString("STATUS").contains("TXN_SUCCESS") && bundle.getString("ORDERID").equalsIgnoreCase(orderId)) {
                        String TXNDATE = bundle.getString("TXNDATE");
                        String TXNAMOUNT = bundle.getString("TXNAMOUNT");
                        String ORDERID = bundle.getString("ORDERID");
                        String STATUS = bundle.getString("STATUS");
                        String TXNID = bundle.getString("TXNID");
                        String MID = bundle.getString("MID");
                        String PAYMENTMODE = bundle.getString("PAYMENTMODE");
                        String CURRENCY = bundle.getString("CURRENCY");
                        String RESPCODE = bundle.getString("RESPCODE");
                        String RESPMSG = bundle.getString("RESPMSG");
                        String GATEWAYNAME = bundle.getString("GATEWAYNAME");
                        String BANKTXNID = bundle.getString("BANKTXNID");
                        String BANKNAME = bundle.getString("BANKNAME");
                        String CHECKSUMHASH = bundle.getString("CHECKSUMHASH");

                        JSONObject jSONObject = new JSONObject();
                        try {

                            // Same twelve keys as recordRazorpayPayment, with the Razorpay fields
                            // empty; transaction_mode carries GATEWAYNAME on this path.
                            jSONObject.put("user_id", Session.getInstance(PaymentselectionInstallment.this).getUserId());
                            // installment_id is the plan_id extra, the same value
                            // recordRazorpayPayment sends.
                            jSONObject.put("installment_id", paymentIntent.getStringExtra("plan_id") + "");
                            jSONObject.put("order_number", ORDERID);
                            jSONObject.put("status", STATUS);
                            jSONObject.put("transaction_date", TXNDATE);
                            jSONObject.put("order_amount", TXNAMOUNT);
                            jSONObject.put("transaction_id", TXNID);
                            jSONObject.put("payment_gateway", "paytm");
                            jSONObject.put("transaction_mode", GATEWAYNAME);


                            jSONObject.put("order_id", "");
                            jSONObject.put("razorpay_payment_id", "");
                            jSONObject.put("razorpay_order_id", "");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        // Installed before the VolleyService below is built, so the record's reply
                        // reaches this handler.
                        callback=new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    if (response.getString("status").equalsIgnoreCase("success")) {
                                        Toast toast = Toast.makeText(PaymentselectionInstallment.this, R.string.txtupgrade, Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                        Intent intent = new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(PaymentselectionInstallment.this, "" + response.getString("message"), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
                                        startActivity(intent);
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
                        volleyService = new VolleyService(callback, PaymentselectionInstallment.this);
                        // Both reply branches end on FreeHomeActivity; only success shows the
                        // upgrade toast.
                        volleyService.postWithDialog(WebLink.INSTALLMENT_PAYMENT, jSONObject);


                    }
                    // Failure shows RESPMSG at once, then records the attempt with the same keys,
                    // except that transaction_mode takes PAYMENTMODE.
                    if (bundle.getString("STATUS").contains("TXN_FAILURE")) {
                        Toast.makeText(PaymentselectionInstallment.this, "" + bundle.getString("RESPMSG"), Toast.LENGTH_SHORT).show();
                        String TXNDATE = bundle.getString("TXNDATE");
                        String TXNAMOUNT = bundle.getString("TXNAMOUNT");
                        String ORDERID = bundle.getString("ORDERID");
                        String STATUS = bundle.getString("STATUS");
                        String TXNID = bundle.getString("TXNID");
                        String MID = bundle.getString("MID");
                        String PAYMENTMODE = bundle.getString("PAYMENTMODE");
                        String CURRENCY = bundle.getString("CURRENCY");
                        String RESPCODE = bundle.getString("RESPCODE");
                        String RESPMSG = bundle.getString("RESPMSG");
                        String GATEWAYNAME = bundle.getString("GATEWAYNAME");
                        String BANKTXNID = bundle.getString("BANKTXNID");
                        String BANKNAME = bundle.getString("BANKNAME");
                        String CHECKSUMHASH = bundle.getString("CHECKSUMHASH");

                        JSONObject jSONObject = new JSONObject();
                        try {

                            jSONObject.put("user_id", Session.getInstance(PaymentselectionInstallment.this).getUserId());
                            jSONObject.put("installment_id", paymentIntent.getStringExtra("plan_id") + "");
                            jSONObject.put("order_number", ORDERID);
                            // STATUS goes to the server as the gateway reported it, e.g.
                            // "TXN_FAILURE".
                            jSONObject.put("status", STATUS);
                            jSONObject.put("transaction_date", TXNDATE);
                            jSONObject.put("order_amount", TXNAMOUNT);
                            jSONObject.put("transaction_id", TXNID);
                            jSONObject.put("payment_gateway", "paytm");
                            jSONObject.put("transaction_mode", PAYMENTMODE);


                            jSONObject.put("order_id", "");
                            jSONObject.put("razorpay_payment_id", "");
                            jSONObject.put("razorpay_order_id", "");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        // Same reply handling as on success: a success reply still shows the
                        // upgrade toast.
                        callback=new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    if (response.getString("status").equalsIgnoreCase("success")) {
                                        Toast toast = Toast.makeText(PaymentselectionInstallment.this, R.string.txtupgrade, Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                        Intent intent = new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(PaymentselectionInstallment.this, "" + response.getString("message"), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
                                        startActivity(intent);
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
                        // Built after callback is replaced, so the failure record gets the handler
                        // above.
                        volleyService = new VolleyService(callback, PaymentselectionInstallment.this);
                        volleyService.postWithDialog(WebLink.INSTALLMENT_PAYMENT, jSONObject);


                    }
                }
            }

            // Shows a retry toast and logs a remark for the client authentication failure with
            // planId as content id.
            @Override
            public void e() {

                Toast.makeText(PaymentselectionInstallment.this, "Please retry with valid parameters", Toast.LENGTH_SHORT).show();
                String actid = planId;

                callback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("success")) {
                                String activity_id = response.getString("activity_id");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                    }
                };

                logActivity("PaymentselectionIntallment", "", "PaymentselectionIntallment",
                        "From Paytm Error (clientAuthenticationFailed)" + "-" + "Please retry with valid parameters", actid);
            }

            // Opens FreeHomeActivity; the string argument is not read.
            @Override
            public void f(String s) {

                Intent intent=new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
                startActivity(intent);
            }

            // Toasts s and logs both strings in the remark, e.g. s "timeout" and s1 "page" give
            // "From Paytm Error (onErrorLoadingWebPage)-timeout page".
            @Override
            public void a(String s, String s1) {

                Toast.makeText(PaymentselectionInstallment.this, s, Toast.LENGTH_SHORT).show();
                String actid = planId;

                String text = "From Paytm Error (onErrorLoadingWebPage)" + "-" + s + " " + s1;
                callback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("success")) {
                                String activity_id = response.getString("activity_id");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                    }
                };

                logActivity("PaymentselectionIntallment", "", "PaymentselectionIntallment",
                        text, actid);

            }
        });
    }
    /**
     * Posts an activity record to USER_ACTIVITY with whatever handler callback holds, so callers
     * set callback first. page_link is always sent as an empty string whatever pageLink holds.
     */
    public final void logActivity(String type, String pageLink, String activity, String remark,
                            String cntrntid) {

        volleyService = new VolleyService(callback, this);
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("page_link", "");
            jsonObject.put("activity", activity);
            jsonObject.put("remark", remark);
            // content_id takes cntrntid; every caller in this file passes planId.
            jsonObject.put("content_id", cntrntid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.USER_ACTIVITY, jsonObject);
    }
    @Override
    public final void onResume() {
        // Runs after onCreate and on every return to this screen; the verify request goes out only
        // when launchEasypay has set the flag, while the activity log below is posted on every
        // call.
        super.onResume();

        // Returning from the Easypay browser page: verify the payment once
        if (paytmReturnPending) {
            // Cleared before posting so a later resume does not verify the same payment again.
            paytmReturnPending = false;

            callback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // Case-sensitive here, unlike the order handlers: success only toasts and
                        // stays on this screen, while any other status toasts the message and
                        // opens FreeHomeActivity.
                        if (response.getString("status").equals("success")) {
                            Toast toast = Toast.makeText(PaymentselectionInstallment.this, R.string.txtupgrade, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }else {
                            Toast.makeText(PaymentselectionInstallment.this, "" + response.getString("message"), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(PaymentselectionInstallment.this, FreeHomeActivity.class);
                            startActivity(intent);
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
            // Built while the verify handler is in callback; callback is replaced for the log
            // request only after this line.
            volleyService = new VolleyService(callback, PaymentselectionInstallment.this);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                // rid and crn are the values launchEasypay sent as RID and CRN.
                jsonObject.put("rid", rid);
                jsonObject.put("crn", crn);
                jsonObject.put("plan_id", paymentIntent.getStringExtra("plan_id") + "");
                // Missing extras become the text "null" through + "".
                jsonObject.put("discount_amount", paymentIntent.getStringExtra("DISCOUNT") + "");
                jsonObject.put("coupon_id", paymentIntent.getStringExtra("coupon_id") + "");
                jsonObject.put("coupon_code", paymentIntent.getStringExtra("coupon_code") + "");

                jsonObject.put("preg_start_date", pregStartDate + "");
                // package comes from Session, not from this screen's plan_id extra.
                jsonObject.put("package", Session.getInstance(PaymentselectionInstallment.this).getPlanId());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.EASYPAY_VERIFY, jsonObject);
        }
        // Logged on every resume, including the first after onCreate.
        String actid = planId;
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("success")) {
                        String activity_id = response.getString("activity_id");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        };

        logActivity("PaymentselectionIntallment", "", "PaymentselectionIntallment",
                "From PricingCalculationActivity to PaymentselectionIntallment", actid);

    }
    /**
     * Set by launchEasypay once the browser is started and cleared by onResume; starts false, so
     * ordinary resumes skip verification.
     */
    public boolean paytmReturnPending=false;

    // Builds the signed Easypay request and opens the payment page in the browser
    public final void launchEasypay() {
        // Customer details come from Session and go into the PPI field separated by bars.
        String easypayContactNumber = Session.getInstance(PaymentselectionInstallment.this).getMobileNo();
        String easypayCustomerName = Session.getInstance(PaymentselectionInstallment.this).getMotherName();
        String easypayEmail = Session.getInstance(PaymentselectionInstallment.this).getEmailId();

        // The totalPrice text unchanged, matching the unscaled amount submitEasypayOrder sends for
        // easypay.
        String easypayAmountFormatted = totalPrice;
        // Hash input joins easypayCid, rid, crn, amount and easypaySignature with no separator:
        // "C1", "R2", "N3", "10" and "S" give "C1R2N310S".
        String easypayData = easypayCid + rid + crn + easypayAmountFormatted + easypaySignature;

        // Date in dd-MM-yyyy in the default zone for the PPI field.
        SimpleDateFormat easypayDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String easypayDateString = easypayDateFormat.format(Calendar.getInstance().getTimeInMillis());

        // If Security.hash throws NoSuchAlgorithmException, varsign stays null and StringBuilder
        // writes the text "null" after CKS=.
        String varsign = null;
        try {
            varsign = Security.hash(easypayData);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Query in fixed order: CID, RID, CRN, AMT, VER, TYP, CNY, RTU, PPI, RE1 to RE5, then CKS
        // with the hash last; AMT and the PPI amount are the same text.
        StringBuilder params = new StringBuilder();
        params.append("CID=").append(easypayCid).append("&RID=").append(rid).append("&CRN=").append(crn).append("&AMT=")
                .append(easypayAmountFormatted).append("&VER=1.0&TYP=PRD&CNY=INR&RTU=")
                .append(easypayReturnUrl).append("&PPI=").append(easypayCustomerName).append("|")
                .append(easypayContactNumber).append("|").append(easypayEmail).append("|")
                .append(easypayDateString).append("|").append(easypayAmountFormatted).append("&RE1=MN&RE2=&RE3=&RE4=&RE5=&CKS=").append(varsign);

        // The whole query string is signed with easypaySecretKey and sent as i=, followed by the
        // token as j=.
        String encParams = Security.sign(params.toString(), easypaySecretKey);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NO_HISTORY drops the opened page from the back stack once the user leaves it, and
        // NEW_TASK starts it in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(WebLink.EASYPAY_PAYMENT).append("?i=").append(encParams).append("&j=").append(easypayToken);
        Uri uri = Uri.parse(urlBuilder.toString());
        intent.setData(uri);

        startActivity(intent);
        // startActivity returns before this activity pauses, so the flag is set before the next
        // onResume runs the verify request.
        paytmReturnPending = true;
    }

}
