/*
 * Lets the user pay for a workshop through Paytm, Razorpay or Easypay, either after a tap or at
 * once when the launching intent names a gateway. Each step posts JSON through a new
 * VolleyService. That service is built with whatever IResult sits in the shared callback field,
 * and each handler sets callback for the next step before starting it. The Razorpay and Easypay
 * paths share a chain: a currency request, then a workshop order, then either the Razorpay
 * checkout and a verify post, or an Easypay token, an external payment page and a status check on
 * resume. Paytm asks the server for a checksum, runs the SDK transaction and posts the gateway
 * reply as a booking. The chosen gateway, order ids, keys and price live in fields that later
 * steps read back.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentselectionWorkshop extends AppCompatActivity implements PaymentResultListener {

    /**
     * Shared handler slot. Each request method passes its current value to a new VolleyService, so
     * it must be assigned before the request starts; reassigning it afterwards does not change a
     * service already built.
     */
    public IResult callback = null;
    /**
     * Replaced on every request, so only the most recent service is held.
     */
    public VolleyService volleyService;

    /**
     * These seven views are filled by the ViewBinder during ButterKnife.bind in onCreate. They are
     * null before that call and after unbind.
     */
    LinearLayout relative_back;
    LinearLayout laypaytm;
    LinearLayout layrazorpay;
    LinearLayout layeasypay;
    View viewpaytm;
    View viewrazorpay;
    View easypayline;
    /**
     * These radio buttons are not bound by ButterKnife; onCreate looks them up with findViewById.
     */
    public RadioButton radioPaytm;
    public RadioButton radioCcavenue;
    public RadioButton radioEasypay;
    public String userName = "";
    public String userEmail = "";
    public String userContact = "";
    /**
     * Comes from the "totalPriceFinal" extra. It is sent as text to Paytm, Easypay and the verify
     * post, and parsed as a number for the workshop order and the Razorpay checkout, so those two
     * need a numeric value.
     */
    public String totalPrice = "";
    /**
     * Copied from orderIdWrs by startPaytmPayment and read back by ChecksumResult. This ties the
     * checksum reply to the order it was requested for.
     */
    public String paytmOrderId = "";
    /**
     * Set by RazorpayCheckoutResult from "razorpay_id". Used in the checkout options, in the
     * signed text of onPaymentSuccess and in the verify post.
     */
    public String razorpayOrderId = "";
    /**
     * orderNumber and orderId are both filled from the same "order_id" field of the workshop order
     * reply.
     */
    public String orderNumber = "";
    public String orderId = "";
    /**
     * Key from the workshop order reply; onPaymentSuccess signs with it through hmacSha256Hex.
     */
    public String apiSecretKey = "";
    /**
     * Holds "razorpay" or "easypay" once a choice is made. It decides the price scaling in
     * submitEasypayOrder and the branch taken in RazorpayCheckoutResult.
     */
    public String gateway = "";
    /**
     * rid, crn and returnUrl come from the workshop order reply in the Easypay branch and are read
     * by launchEasypayPage. onResume also posts rid and crn.
     */
    public String rid = "";
    public String crn = "";
    public String returnUrl = "";
    public String easypaySecretKey = "";
    public String easypayCid = "";
    /**
     * Filled by EasypayTokenResult and sent as the j parameter of the Easypay page address.
     */
    public String token = "";
    public String easypayApiSignature = "";
    public final String paymentType = "";
    public Intent intent;
    /**
     * Read from the "gatway" and "order_id_wrs" extras only when present. Otherwise they stay
     * empty, so the equals checks in onCreate have a non-null value.
     */
    public String gatewayExtra = "", orderIdWrs = "";
    public static final int defaultValue = 0;

    /**
     * launchEasypayPage sets this right after opening the payment page. onResume clears it before
     * posting the status check, so each launch triggers one check.
     */
    public boolean awaitingPayment = false;

    // ==================== onCreate ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Applies the saved language, defaulting to "en", to the resources before setContentView,
        // so the layout inflates with strings in that language.
        SharedPreferences spLang = getSharedPreferences("file_lang", MODE_PRIVATE);
        Locale locale = new Locale(spLang.getString("key_lang", "en"));
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_workshop_payment_selection);
        // Must run before the listeners below, which call methods on the bound layouts and would
        // otherwise meet null.
        ButterKnife.bind(this);

        radioPaytm   = findViewById(R.id.radiopaytm);
        radioCcavenue = findViewById(R.id.radioccavenu);
        radioEasypay = findViewById(R.id.radioeasy);

        intent     = getIntent();
        // Null when the extra is absent; the number parsing in submitEasypayOrder and
        // openRazorpayCheckout then fails.
        totalPrice = intent.getStringExtra("totalPriceFinal");

        Session.getInstance(this).getUserType();

        if (intent.hasExtra("gatway"))
            gatewayExtra = intent.getStringExtra("gatway");
        if (intent.hasExtra("order_id_wrs"))
            orderIdWrs = intent.getStringExtra("order_id_wrs");

        // ── Workshop flow — direct gatway from intent ─────────────
        if (gatewayExtra.equals("paytm")) {
            startPaytmPayment();
            gatewayExtra = "";
        } else if (gatewayExtra.equals("razorpay")) {
            gateway = "razorpay";
            Checkout.preload(getApplicationContext());
            // Assigned before requestRazorpayOrder, which hands the current callback to its new
            // service.
            callback = new RazorpayOrderResult(this);
            requestRazorpayOrder();
        }
        // ── Tap events ──────────────────────────────
        relative_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(PaymentselectionWorkshop.this, FreeHomeActivity.class));
            }
        });

        laypaytm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startPaytmPayment();
            }
        });

        layrazorpay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gateway = "razorpay";
                Checkout.preload(getApplicationContext());
                callback = new RazorpayOrderResult(PaymentselectionWorkshop.this);
                requestRazorpayOrder();
            }
        });

        // This layout runs the Razorpay setup too: gateway becomes "razorpay", so
        // RazorpayCheckoutResult later opens the Razorpay checkout.
        layeasypay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gateway = "razorpay";
                Checkout.preload(getApplicationContext());
                callback = new RazorpayOrderResult(PaymentselectionWorkshop.this);
                requestRazorpayOrder();
            }
        });

        // ── Radio buttons ───────────────────────────
        radioPaytm.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                startPaytmPayment();
            }
        });

        radioCcavenue.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                gateway = "razorpay";
                Checkout.preload(getApplicationContext());
                callback = new RazorpayOrderResult(PaymentselectionWorkshop.this);
                requestRazorpayOrder();
            }
        });

        // Only this entry sets gateway to "easypay". It sends the same currency request, but the
        // order price goes out unscaled and the order reply is routed to the token step.
        // Checkout.preload is not called here.
        radioEasypay.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                gateway  = "easypay";
                callback = new RazorpayOrderResult(PaymentselectionWorkshop.this);
                requestRazorpayOrder();
            }
        });
    }

    // ==================== RESULT HANDLERS ====================

    /** Workshop Paytm — booking saved result */
    class WorkshopBookingResult implements IResult {
        private final PaymentselectionWorkshop workshop;

        WorkshopBookingResult(PaymentselectionWorkshop workshop) { this.workshop = workshop; }

        /**
         * Both outcomes toast the server "message" and open FreeHomeActivity; unlike
         * PaymentStatusResult, this activity is not finished. A reply missing "status" or
         * "message" ends in the catch with no navigation.
         */
        @Override
        public void onSuccess(JSONObject result) {
            PaymentselectionWorkshop act = workshop;
            try {
                String status = result.getString("status");
                if (status.equalsIgnoreCase("success")) {
                    Toast.makeText(act, ""+result.getString("message"), Toast.LENGTH_SHORT).show();
                    act.startActivity(new Intent(act, FreeHomeActivity.class));
                } else {
                    Toast.makeText(act, ""+result.getString("message"), Toast.LENGTH_SHORT).show();
                    act.startActivity(new Intent(act, FreeHomeActivity.class));
                }
            } catch (JSONException e) { e.printStackTrace(); }
        }

        /**
         * Network errors are only logged, and the user stays on this screen.
         */
        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }

    /** Workshop — currency received result */
    class RazorpayOrderResult implements IResult {
        private final PaymentselectionWorkshop workshop;

        RazorpayOrderResult(PaymentselectionWorkshop workshop) { this.workshop = workshop; }

        /**
         * Handles the reply to the WebLink.CURRENCY request. On a "success" status in any letter
         * case, it reads "currency", installs RazorpayCheckoutResult carrying that value, then
         * posts the workshop order. callback is assigned first because submitEasypayOrder builds
         * its service from it. Any other status ends the chain silently.
         */
        @Override
        public void onSuccess(JSONObject result) {
            PaymentselectionWorkshop act = workshop;
            try {
                String status = result.getString("status");
                // getString throws when "message" is absent, so such a reply goes straight to the
                // catch and stops the chain.
                result.getString("message");
                if (status.equalsIgnoreCase("success")) {
                    String currency = result.getString("currency");
                    act.callback = new RazorpayCheckoutResult(act, currency);
                    act.submitEasypayOrder(currency);
                }
            } catch (JSONException e) { e.printStackTrace(); }
        }

        /**
         * Errors are dropped without logging.
         */
        @Override
        public void onError(VolleyError error) { }
    }

    /** Workshop — Razorpay/Easypay checkout initiated result */
    class RazorpayCheckoutResult implements IResult {
        private final PaymentselectionWorkshop workshop;
        private final String currency;

        RazorpayCheckoutResult(PaymentselectionWorkshop workshop, String currency) {
            this.workshop = workshop;
            this.currency = currency;
        }

        /**
         * Handles the workshop order reply, branching on gateway as it stands when the reply
         * arrives. For "easypay" it stores the Easypay ids and keys and requests a token.
         * Otherwise it stores the Razorpay ids and opens the checkout with the currency carried
         * from the previous step. A missing key throws JSONException, which keeps the fields
         * assigned so far and starts nothing.
         */
        @Override
        public void onSuccess(JSONObject result) {
            PaymentselectionWorkshop act = workshop;
            try {
                String status = result.getString("status");
                result.getString("message");
                if (status.equalsIgnoreCase("success")) {
                    if (act.gateway.equals("easypay")) {
                        result.getString("order_number");
                        act.rid         = result.getString("rid");
                        result.getString("order_id");
                        act.crn         = result.getString("crn");
                        act.returnUrl   = result.getString("return_url");
                        act.easypaySecretKey    = result.getString("EASYPAY_SECRET_KEY");
                        act.easypayCid          = result.getString("EASYPAY_CID");
                        act.easypayApiSignature = result.getString("EASYPAY_API_SIGNATURE");
                        // Replaced before requestEasypayDetails builds its service, so the token
                        // reply reaches EasypayTokenResult.
                        act.callback = new EasypayTokenResult(act);
                        act.requestEasypayDetails();
                    } else {
                        act.razorpayOrderId = result.getString("razorpay_id");
                        // orderNumber goes into the checkout notes, and both values are posted by
                        // verifyRazorpayPayment.
                        act.orderNumber     = result.getString("order_id");
                        act.orderId         = result.getString("order_id");
                        act.apiSecretKey    = result.getString("api_secret_key");
                        // The activity implements PaymentResultListener, so the Razorpay outcome
                        // arrives at onPaymentSuccess or onPaymentError.
                        openRazorpayCheckout(act, currency, act.razorpayOrderId, act.orderNumber);
                    }
                }
            } catch (JSONException e) { e.printStackTrace(); }
        }

        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }

    /** Workshop — payment verified / failed result */
    class PaymentStatusResult implements IResult {
        private final PaymentselectionWorkshop workshop;

        PaymentStatusResult(PaymentselectionWorkshop workshop) { this.workshop = workshop; }

        /**
         * Final step of the Razorpay path. Whatever the status, it toasts the server message and
         * finishes this activity behind FreeHomeActivity, so Back does not return to the payment
         * screen.
         */
        @Override
        public void onSuccess(JSONObject result) {
            PaymentselectionWorkshop act = workshop;
            try {
                String status = result.getString("status");
                if (status.equalsIgnoreCase("success")) {
                    Toast.makeText(act, ""+result.getString("message"), Toast.LENGTH_SHORT).show();
                    act.startActivity(new Intent(act, FreeHomeActivity.class));
                    act.finish();
                } else {
                    Toast.makeText(act, ""+result.getString("message"), Toast.LENGTH_SHORT).show();
                    act.startActivity(new Intent(act, FreeHomeActivity.class));
                    act.finish();
                }
            } catch (JSONException e) { e.printStackTrace(); }
        }

        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }

    /** Workshop — Easypay token received result */
    class EasypayTokenResult implements IResult {
        private final PaymentselectionWorkshop workshop;

        EasypayTokenResult(PaymentselectionWorkshop workshop) { this.workshop = workshop; }

        /**
         * Opens the Easypay page only for a non-empty token; an empty token leaves the user here
         * with no message. A reply without "token" is only logged.
         */
        @Override
        public void onSuccess(JSONObject result) {
            PaymentselectionWorkshop act = workshop;
            try {
                act.token = result.getString("token");
                if (!act.token.equals(""))
                    act.launchEasypayPage();
            } catch (JSONException e) { e.printStackTrace(); }
        }

        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }

    // ==================== ACTIONS ====================

    public void submitEasypayOrder(String currency) {
        // Posts the workshop order for either gateway. The price is scaled by 100 for every
        // gateway except "easypay": "499.50" is sent as 49950.0 for "razorpay" and 499.5 for
        // "easypay". A null or non-numeric totalPrice throws before the request and is not caught
        // here.
        volleyService = new VolleyService(callback, this);
        JSONObject jsonObject = null;
        try {
            float price = gateway.equals("easypay")
                    ? Float.parseFloat(totalPrice)
                    : Float.parseFloat(totalPrice) * 100;
            jsonObject = new JSONObject();
            jsonObject.put("user_id",     Session.getInstance(this).getUserId());
            jsonObject.put("currency",    currency);
            jsonObject.put("original_price", price);
            // The "" + prefix turns a missing plan_id extra into the text "null" rather than a
            // JSON null; the same holds wherever plan_id is read this way below.
            jsonObject.put("workshop_id", "" + intent.getStringExtra("plan_id"));
            jsonObject.put("order_id",    "" + orderIdWrs);
        } catch (JSONException e) { e.printStackTrace(); }
        // The reply reaches the callback set before this call, which RazorpayOrderResult sets to
        // RazorpayCheckoutResult.
        volleyService.postWithDialog(WebLink.WORKSHOP_ORDER, jsonObject);
    }

    /**
     * Sends only the user id to WebLink.CURRENCY. Every caller here sets RazorpayOrderResult
     * first, and that handler reads the currency from the reply.
     */
    public void requestRazorpayOrder() {
        volleyService = new VolleyService(callback, this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", Session.getInstance(this).getUserId());
        } catch (JSONException e) { e.printStackTrace(); }
        volleyService.postWithDialog(WebLink.CURRENCY, jsonObject);
    }

    /**
     * Token request for the Easypay branch; RazorpayCheckoutResult sets EasypayTokenResult before
     * calling it.
     */
    public void requestEasypayDetails() {
        volleyService = new VolleyService(callback, this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", Session.getInstance(this).getUserId());
        } catch (JSONException e) { e.printStackTrace(); }
        volleyService.postWithDialog(WebLink.EASYPAY_TOKEN, jsonObject);
    }

    /**
     * Builds the Razorpay checkout options and opens the checkout over the given activity. The
     * amount is in the smallest currency unit: "499.50" becomes Math.round(49950.0) = 49950, and
     * rounding turns a product such as 434.99999999999994 for "4.35" into 435. Any exception,
     * including a non-numeric price, shows as a toast and the checkout does not open.
     */
    public static void openRazorpayCheckout(
            PaymentselectionWorkshop workshop, String currency, String rzpId, String orderNumber) {
        final Checkout checkout = new Checkout();
        try {
            long price = Math.round(Double.parseDouble(workshop.totalPrice) * 100);
            // The user details are stored in fields and then placed in the options; the displayed
            // name comes from getMotherName.
            workshop.userName    = Session.getInstance(workshop).getMotherName();
            workshop.userEmail   = Session.getInstance(workshop).getEmailId();
            workshop.userContact = Session.getInstance(workshop).getMobileNo();
            Session.getInstance(workshop).getUserId();

            JSONObject obj = new JSONObject();
            obj.put("name",        workshop.userName);
            obj.put("description", "WorkShop");
            obj.put("image",       "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
            obj.put("currency",    currency);
            obj.put("amount",      price);

            JSONObject preFill = new JSONObject();
            preFill.put("email",   workshop.userEmail);
            preFill.put("contact", workshop.userContact);
            obj.put("prefill", preFill);

            JSONObject notes = new JSONObject();
            // The server order id travels in notes as merchant_order_id, while the Razorpay order
            // id goes in order_id.
            notes.put("merchant_order_id", orderNumber);
            obj.put("notes", notes);
            obj.put("order_id", rzpId);
            checkout.open(workshop, obj);
        } catch (Exception e) {
            Toast.makeText(workshop, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Posts the Razorpay outcome to the server; callers set PaymentStatusResult first. The success
     * path sends the real payment id and a computed signature, and the error path sends "0" for
     * both.
     */
    public void verifyRazorpayPayment(String paymentId, String signature) {
        volleyService = new VolleyService(callback, this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id",              Session.getInstance(this).getUserId());
            jsonObject.put("order_number",         orderNumber);
            jsonObject.put("razorpay_order_id",    razorpayOrderId);
            jsonObject.put("workshop_id",          "" + intent.getStringExtra("plan_id"));
            jsonObject.put("orderAmt",             "" + totalPrice);
            jsonObject.put("order_id",             orderId);
            jsonObject.put("razorpay_payment_id",  paymentId);
            jsonObject.put("razorpay_signature",   signature);
        } catch (JSONException e) { e.printStackTrace(); }
        volleyService.postWithDialog(WebLink.WORKSHOP_RAZORPAY_VERIFY, jsonObject);
    }

    /**
     * Returns the HMAC-SHA256 of data under key as 64 lowercase hex characters, two for each of
     * the 32 MAC bytes. Both strings are converted with getBytes in the platform default charset.
     * Any failure is logged and yields an empty string.
     */
    public String hmacSha256Hex(String data, String key) {
        String result;
        try {
            byte[] keyBytes  = key.getBytes();
            byte[] dataBytes = data.getBytes();
            String algorithm = "HmacSHA256";
            Mac sha256_HMAC  = Mac.getInstance(algorithm);
            sha256_HMAC.init(new SecretKeySpec(keyBytes, algorithm));
            byte[] hash = sha256_HMAC.doFinal(dataBytes);
            char[] hexChars = new char[hash.length * 2];
            final char[] d = "0123456789abcdef".toCharArray();
            for (int j = 0; j < hash.length; j++) {
                // Masking with 0xFF maps the signed byte to 0–255. The high nibble, then the low
                // nibble, index the digit table: byte 0xAF (-81) gives v=175, 175>>>4=10 → 'a',
                // and 175&0x0F=15 → 'f'.
                int v = hash[j] & 0xFF;
                int k = j * 2;
                hexChars[k]     = d[v >>> 4];
                hexChars[k + 1] = d[v & 0x0F];
            }
            result = new String(hexChars);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Starts the Paytm path. It uses orderIdWrs as the Paytm order id, keeps that id in
     * paytmOrderId for ChecksumResult, and posts the transaction fields to WebLink.PAYTM_CHECKSUM.
     * An empty orderIdWrs is sent as is.
     */
    public void startPaytmPayment() {
        String orderId = orderIdWrs;
        paytmOrderId   = orderId;
        // Set before the service is built, so the checksum reply reaches ChecksumResult.
        callback       = new ChecksumResult(this);
        volleyService  = new VolleyService(callback, this);
        JSONObject jsonObject = new JSONObject();
        try {
            // Keep these keys and values in step with startPaytmTransaction, which sends the same
            // fields together with the checksum returned for this request.
            jsonObject.put("MID",             "YOUR_PAYTM_MID");
            jsonObject.put("ORDER_ID",        orderId);
            jsonObject.put("CHANNEL_ID",      "WAP");
            jsonObject.put("CUST_ID",         Session.getInstance(this).getMobileNo());
            jsonObject.put("TXN_AMOUNT",      "" + totalPrice);
            jsonObject.put("WEBSITE",         "DEFAULT");
            jsonObject.put("CALLBACK_URL",    "https://securegw.paytm.in//theia/paytmCallback?ORDER_ID=" + orderId);
            jsonObject.put("INDUSTRY_TYPE_ID","Retail");
        } catch (JSONException e) { e.printStackTrace(); }
        volleyService.postWithDialog(WebLink.PAYTM_CHECKSUM, jsonObject);
    }

    // ==================== PAYTM ====================
    public void startPaytmTransaction(final String orderId, String checksumHash) {
        // Rebuilds the same transaction fields plus the returned CHECKSUMHASH, wraps them in a
        // PaytmOrder and passes it to the Paytm service with a result callback. The overrides
        // below decide where the user goes next.
        PaytmPGService service = PaytmPGService.c();
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("MID",              "YOUR_PAYTM_MID");
        paramMap.put("ORDER_ID",         orderId);
        paramMap.put("CHANNEL_ID",       "WAP");
        paramMap.put("CUST_ID",          Session.getInstance(this).getMobileNo());
        paramMap.put("TXN_AMOUNT",       "" + totalPrice);
        paramMap.put("WEBSITE",          "DEFAULT");
        paramMap.put("CALLBACK_URL",     "https://securegw.paytm.in//theia/paytmCallback?ORDER_ID=" + orderId);
        paramMap.put("INDUSTRY_TYPE_ID", "Retail");
        paramMap.put("CHECKSUMHASH",     checksumHash);

        PaytmOrder order = new PaytmOrder(paramMap);
        service.f(order);

        service.g(this, new PaytmPaymentTransactionCallback() {
            // A null response opens FreeHomeActivity. Otherwise STATUS is checked twice in turn: a
            // TXN_SUCCESS whose ORDERID matches the requested id case-insensitively, and any
            // TXN_FAILURE, each post the gateway fields to WebLink.WORKSHOP_BOOKING. A success
            // with a different ORDERID posts nothing. Bundle.getString returns null for a missing
            // key, so a reply without STATUS throws inside contains and is only logged.
            @Override
            public void d(Bundle response) {
                try {
                    if (response == null) {
                        startActivity(new Intent(PaymentselectionWorkshop.this, FreeHomeActivity.class));
                    } else {
                        if (response.getString("STATUS").contains("TXN_SUCCESS")) {
                            if (response.getString("ORDERID").equalsIgnoreCase(orderId)) {
                                String t_txn_date         = response.getString("TXNDATE");
                                String t_txn_amount       = response.getString("TXNAMOUNT");
                                String t_orderid          = response.getString("ORDERID");
                                String t_STATUS           = response.getString("STATUS");
                                String t_transactionId    = response.getString("TXNID");
                                String t_MID              = response.getString("MID");
                                String t_PAYMENTMODE      = response.getString("PAYMENTMODE");
                                String t_CURRENCY         = response.getString("CURRENCY");
                                String t_RESPCODE         = response.getString("RESPCODE");
                                String t_RESPMSG          = response.getString("RESPMSG");
                                String t_GATEWAYNAME      = response.getString("GATEWAYNAME");
                                String t_BANKTXNID        = response.getString("BANKTXNID");
                                String t_BANKNAME         = response.getString("BANKNAME");
                                String t_CHECKSUMHASH     = response.getString("CHECKSUMHASH");

                                // The body carries user_id, workshop_id and the fourteen gateway
                                // fields unchanged.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("user_id",      Session.getInstance(PaymentselectionWorkshop.this).getUserId());
                                    jsonObject.put("workshop_id",  "" + intent.getStringExtra("plan_id"));
                                    jsonObject.put("ORDERID",      t_orderid);
                                    jsonObject.put("STATUS",       t_STATUS);
                                    jsonObject.put("TXNDATE",      t_txn_date);
                                    jsonObject.put("TXNAMOUNT",    t_txn_amount);
                                    jsonObject.put("TXNID",        t_transactionId);
                                    jsonObject.put("MID",          t_MID);
                                    jsonObject.put("PAYMENTMODE",  t_PAYMENTMODE);
                                    jsonObject.put("CURRENCY",     t_CURRENCY);
                                    jsonObject.put("RESPCODE",     t_RESPCODE);
                                    jsonObject.put("RESPMSG",      t_RESPMSG);
                                    jsonObject.put("GATEWAYNAME",  t_GATEWAYNAME);
                                    jsonObject.put("BANKTXNID",    t_BANKTXNID);
                                    jsonObject.put("BANKNAME",     t_BANKNAME);
                                    jsonObject.put("CHECKSUMHASH", t_CHECKSUMHASH);
                                } catch (JSONException e) { e.printStackTrace(); }

                                // Replaced before the new service is built, so the booking reply
                                // reaches WorkshopBookingResult.
                                callback      = new WorkshopBookingResult(PaymentselectionWorkshop.this);
                                volleyService = new VolleyService(callback, PaymentselectionWorkshop.this);
                                volleyService.postWithDialog(WebLink.WORKSHOP_BOOKING, jsonObject);
                            }
                        }

                        // A failure is toasted first and then recorded with the same booking
                        // request a success uses, so WorkshopBookingResult also handles its reply.
                        if (response.getString("STATUS").contains("TXN_FAILURE")) {
                            Toast.makeText(PaymentselectionWorkshop.this,
                                    "" + response.getString("RESPMSG"), Toast.LENGTH_SHORT).show();

                            String t_txn_date         = response.getString("TXNDATE");
                            String t_txn_amount       = response.getString("TXNAMOUNT");
                            String t_orderid          = response.getString("ORDERID");
                            String t_STATUS           = response.getString("STATUS");
                            String t_transactionId    = response.getString("TXNID");
                            String t_MID              = response.getString("MID");
                            String t_PAYMENTMODE      = response.getString("PAYMENTMODE");
                            String t_CURRENCY         = response.getString("CURRENCY");
                            String t_RESPCODE         = response.getString("RESPCODE");
                            String t_RESPMSG          = response.getString("RESPMSG");
                            String t_GATEWAYNAME      = response.getString("GATEWAYNAME");
                            String t_BANKTXNID        = response.getString("BANKTXNID");
                            String t_BANKNAME         = response.getString("BANKNAME");
                            String t_CHECKSUMHASH     = response.getString("CHECKSUMHASH");

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("user_id",      Session.getInstance(PaymentselectionWorkshop.this).getUserId());
                                jsonObject.put("workshop_id",  "" + intent.getStringExtra("plan_id"));
                                jsonObject.put("ORDERID",      t_orderid);
                                jsonObject.put("STATUS",       t_STATUS);
                                jsonObject.put("TXNDATE",      t_txn_date);
                                jsonObject.put("TXNAMOUNT",    t_txn_amount);
                                jsonObject.put("TXNID",        t_transactionId);
                                jsonObject.put("MID",          t_MID);
                                jsonObject.put("PAYMENTMODE",  t_PAYMENTMODE);
                                jsonObject.put("CURRENCY",     t_CURRENCY);
                                jsonObject.put("RESPCODE",     t_RESPCODE);
                                jsonObject.put("RESPMSG",      t_RESPMSG);
                                jsonObject.put("GATEWAYNAME",  t_GATEWAYNAME);
                                jsonObject.put("BANKTXNID",    t_BANKTXNID);
                                jsonObject.put("BANKNAME",     t_BANKNAME);
                                jsonObject.put("CHECKSUMHASH", t_CHECKSUMHASH);
                            } catch (JSONException e) { e.printStackTrace(); }

                            callback      = new WorkshopBookingResult(PaymentselectionWorkshop.this);
                            volleyService = new VolleyService(callback, PaymentselectionWorkshop.this);
                            volleyService.postWithDialog(WebLink.WORKSHOP_BOOKING, jsonObject);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Shows the message and opens FreeHomeActivity.
            @Override
            public void a(String message, String detail) {
                Toast.makeText(PaymentselectionWorkshop.this, message, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(PaymentselectionWorkshop.this, FreeHomeActivity.class));
            }

            @Override
            public void c() { }

            @Override
            public void b() {
                startActivity(new Intent(PaymentselectionWorkshop.this, FreeHomeActivity.class));
            }

            @Override
            public void f(String reason) {
                if (!paymentType.equals("INstallment")) {
                    startActivity(new Intent(PaymentselectionWorkshop.this, FreeHomeActivity.class));
                }
            }

            @Override
            public void e() {
                // Shows a fixed retry message and returns to FreeHomeActivity.
                Toast.makeText(PaymentselectionWorkshop.this,
                        "Please retry with valid parameters", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(PaymentselectionWorkshop.this, FreeHomeActivity.class));
            }
        });
    }

    // ==================== RazorPay Gateway Callbacks ====================
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Signs razorpayOrderId, a "|" and the payment id with apiSecretKey; for example "order_1"
        // and "pay_2" sign the text "order_1|pay_2". It then posts the result with the payment id.
        // Any exception is swallowed, leaving the user on this screen.
        try {
            String hashKey = razorpayOrderId + "|" + razorpayPaymentId;
            String hash    = hmacSha256Hex(hashKey, apiSecretKey);
            callback       = new PaymentStatusResult(this);
            verifyRazorpayPayment(razorpayPaymentId, hash);
        } catch (Exception e) { }
    }

    /**
     * Shows the response text, then posts the verify request with "0" as payment id and signature.
     * PaymentStatusResult still toasts the server reply and returns to FreeHomeActivity.
     */
    @Override
    public void onPaymentError(int code, String response) {
        try {
            Toast.makeText(this, "Payment failed:" + response, Toast.LENGTH_SHORT).show();
            callback = new PaymentStatusResult(this);
            verifyRazorpayPayment("0", "0");
        } catch (Exception e) { }
    }

    // ==================== RESUME → PlanUpdateResult → FreeHomeActivity ====================
    @Override
    public void onResume() {
        // Runs on every resume, including the first one after onCreate. Only after
        // launchEasypayPage has set awaitingPayment does it post rid, crn, plan_id and the amount
        // to WebLink.EASYPAY_PAYMENT_STATUS. The flag is cleared first so later resumes do not
        // repeat the check.
        super.onResume();

        if (awaitingPayment) {
            awaitingPayment = false;

            callback      = new PlanUpdateResult(this);
            volleyService = new VolleyService(callback, this);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("rid",       rid);
                jsonObject.put("crn",       crn);
                jsonObject.put("plan_id",   "" + intent.getStringExtra("plan_id"));
                jsonObject.put("orderAmt",  "" + totalPrice);
            } catch (JSONException e) { e.printStackTrace(); }
            volleyService.postWithDialog(WebLink.EASYPAY_PAYMENT_STATUS, jsonObject);
        }
    }

    /** Easypay — payment status result */
    class PlanUpdateResult implements IResult {
        private final PaymentselectionWorkshop workshop;

        PlanUpdateResult(PaymentselectionWorkshop workshop) { this.workshop = workshop; }

        /**
         * The status is compared case-sensitively, unlike the other handlers, so only exactly
         * "success" skips the toast. Either way FreeHomeActivity opens and this activity finishes.
         * A reply without "status" is logged and the user stays here.
         */
        @Override
        public void onSuccess(JSONObject result) {
            PaymentselectionWorkshop act = workshop;
            try {
                String status = result.getString("status");
                if (status.equals("success")) {
                    startActivity(new Intent(act, FreeHomeActivity.class));
                    act.finish();
                } else {
                    Toast.makeText(act, ""+result.getString("message"), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(act, FreeHomeActivity.class));
                    act.finish();
                }
            } catch (Exception e) { e.printStackTrace(); }
        }

        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }

    /** Paytm — checksum received result */
    class ChecksumResult implements IResult {
        private final PaymentselectionWorkshop workshop;

        ChecksumResult(PaymentselectionWorkshop workshop) { this.workshop = workshop; }

        /**
         * Starts the SDK transaction with the "checksum" value and paytmOrderId, which
         * startPaytmPayment set before requesting it. A reply without "checksum" is only logged.
         */
        @Override
        public void onSuccess(JSONObject result) {
            PaymentselectionWorkshop act = workshop;
            try {
                String checkSumHash = result.getString("checksum");
                act.startPaytmTransaction(act.paytmOrderId, checkSumHash);
            } catch (JSONException e) { e.printStackTrace(); }
        }

        @Override
        public void onError(VolleyError error) {
            error.printStackTrace();
        }
    }

    // ==================== EASYPAY ====================
    public void launchEasypayPage() {
        // Builds the Easypay query, encrypts it with easypaySecretKey and opens it in an external
        // viewer together with the token. CKS is Security.hash of CID, RID, CRN, amount and API
        // signature joined with no separator. PPI joins name, mobile, email, today's date in
        // day-month-year form and the amount with "|".
        String userMobileNumber = Session.getInstance(this).getMobileNo();
        String userName         = Session.getInstance(this).getMotherName();
        String userEmailID      = Session.getInstance(this).getEmailId();
        String txnAmount        = totalPrice;

        String ExecutableString   = easypayCid + rid + crn + txnAmount + easypayApiSignature;
        String encryptedEncString = null;
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        String formatteddate = formatter.format(Calendar.getInstance().getTimeInMillis());
        try {
            encryptedEncString = Security.hash(ExecutableString);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        String URLString = "CID=" + easypayCid
                + "&RID="  + rid
                + "&CRN="  + crn
                + "&AMT="  + txnAmount
                + "&VER=1.0&TYP=PRD&CNY=INR&RTU=" + returnUrl
                + "&PPI="  + userName + "|" + userMobileNumber + "|" + userEmailID + "|" + formatteddate + "|" + txnAmount
                + "&RE1=MN&RE2=&RE3=&RE4=&RE5=&CKS=" + encryptedEncString;

        String crypted = Security.encrypt(URLString, easypaySecretKey);

        Intent i = new Intent(Intent.ACTION_VIEW);
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it, and NEW_TASK
        // starts it in its own task.
        i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        String url = WebLink.EASYPAY_PAYMENT_URL + "?i=" + crypted + "&j=" + token;
        i.setData(Uri.parse(url));
        startActivity(i);

        // Set after the viewer starts, so that onResume runs the status check when the user comes
        // back.
        awaitingPayment = true;
    }

    // ==================== BACK PRESSED ====================
    @Override
    public void onBackPressed() {
        // Default back handling runs first, then FreeHomeActivity is started.
        super.onBackPressed();
        startActivity(new Intent(this, FreeHomeActivity.class));
    }
}
