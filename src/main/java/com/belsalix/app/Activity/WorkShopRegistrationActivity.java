/*
 * Loads the workshop's details for the signed-in user when the screen opens, fills the screen from
 * the answer, and from either register button posts a workshop order with the attendee's name,
 * mobile and country. Every network step builds a fresh VolleyService around a new IResult, so
 * each answer reaches the handler made for that step. Payment then runs through Paytm (a checksum
 * request, then launchPaytmService and a booking post) or Razorpay (a currency request,
 * requestRazorpayOrder, startRazorpayCheckout, then onPaymentSuccess posting to the verify
 * endpoint). The public fields carry state between these steps, so the details answer must come
 * first: it sets workshopId and workshopPrice, which every later request reads.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Adapter.WorkshopFAQSAdapter;
import com.belsalix.app.Adapter.WorkshopForAdapter;
import com.belsalix.app.Adapter.WorkshopSheildAdapter;
import com.belsalix.app.Adapter.WorkshopTopicAdapter;
import com.belsalix.app.Adapter.WorkshopVideoAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.ExperienceKCModel;
import com.belsalix.app.Model.TopicModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import butterknife.ButterKnife;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Workshop registration. It shows the workshop's details and lists, takes the attendee's name and
 * mobile, creates the order, then pays by Paytm or Razorpay as the order allows. A booked
 * workshop offers its WhatsApp group. The WorkShopRegistrationActivity... classes beside it hold
 * its callbacks and listeners.
 */
public class WorkShopRegistrationActivity extends AppCompatActivity implements PaymentResultListener {
    // Bound by WorkShopRegistrationActivity$$ViewBinder.
    public RelativeLayout back, btnregister, btnregister2, layvideo;
    public TextView durationtime, plancutprice, textTitle2, titlebottom, txtdatetime, txtdec1, txthours, txtminutes,
            txtmoneyback, txtplanpricefull, txtregisternow, txtregisternow2, txtseconds, txtteam, txttime;
    public ProgressBar progressBar, progressBartop, progressteam;
    public CardView wrs_share;
    public RecyclerView recycle_topic, recyclview_faqs, recyclview_sheild, recyclview_video, recyclview_wrsfor;
    public ImageView about_img, img_book, imgteam, think_img, topheader;

    public Context context;
    /**
     * Replaced before each request together with volleyService, so the answer reaches the handler
     * for the current step and not the one from an earlier request.
     */
    public IResult callback;
    /**
     * Passed to the VolleyService built in requestRazorpayOrder; nothing in this class assigns it,
     * so it has to be set before that call.
     */
    public IResult razorpayOrderResult;
    public VolleyService volleyService;
    /** "1" for a pre-conception user, who goes back to PreconceiveActivity; others to GarbhSanskarActivity. */
    public String launchSource = "";
    /**
     * Set from the details answer, defaulting to "N"; the value "Y" opens the success dialog as
     * soon as the screen is filled.
     */
    public String registeredFlag = "N";
    public String whatsappLink = "";
    public String workshopId = "";
    public String workshopPrice = "";
    public String paymentOptions = "";
    /**
     * Exactly "PayTM" selects the Paytm path in proceedToPayment; any other value, including the
     * empty default, takes the currency path.
     */
    public String paymentMethod = "";
    /**
     * Sent as ORDER_ID for the Paytm checksum and as order_id when asking for a Razorpay order.
     */
    public String orderId = "";
    public String razorpayId = "";
    /**
     * razorpayOrderId, serverOrderId and apiSecretKey are only read in onPaymentSuccess, where the
     * first and the key also feed the signature.
     */
    public String razorpayOrderId = "";
    public String serverOrderId = "";
    public String apiSecretKey = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_registration);
        ButterKnife.bind(this);
        context = this;
        // Read once here; the Continue button in the success dialog uses it to pick the next
        // screen.
        launchSource = Session.getInstance(this).getPreUserType();
        // Preloads Razorpay's checkout so that opening it later in startRazorpayCheckout is
        // quicker.
        Checkout.preload(getApplicationContext());

        back.setOnClickListener(v -> onBackPressed());
        btnregister.setOnClickListener(v -> showRegistrationDialog());
        btnregister2.setOnClickListener(v -> showRegistrationDialog());

        callback = new WorkShopRegistrationActivityWorkshopResult(this);
        volleyService = new VolleyService(callback, this);
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", Session.getInstance(this).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer goes to the WorkshopResult handler bound above; workshopId and workshopPrice
        // stay empty until a successful details answer is shown.
        volleyService.postWithDialog(WebLink.pricing_workshop_detail, obj);
    }

    /** Shows the workshop's texts, price and lists from the details answer. */
    public final void populateWorkshopData(JSONObject response) {
        try {
            // Any status other than "success" only shows the message and leaves every field as it
            // was; a missing status makes getString throw, which the catch below prints.
            if (!response.getString("status").equals("success")) {
                Toast.makeText(this, "" + response.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            workshopId = response.optString("workshop_id");
            workshopPrice = response.optString("price");
            textTitle2.setText(Html.fromHtml(response.optString("title"), Html.FROM_HTML_MODE_COMPACT));
            txtdec1.setText(Html.fromHtml(response.optString("description"), Html.FROM_HTML_MODE_COMPACT));
            txtdatetime.setText(response.optString("date_time"));
            // The price is shown with a rupee sign in front, so "499" reads ₹499; the same raw
            // string is later sent as the payment amount.
            txtplanpricefull.setText("\u20b9" + workshopPrice);
            plancutprice.setText(response.optString("cut_price"));
            registeredFlag = response.optString("registered", "N");
            whatsappLink = response.optString("whatsappLink");

            // Topics and FAQs scroll vertically, while shield, videos and workshop_for use
            // horizontal lists.
            recycle_topic.setLayoutManager(new LinearLayoutManager(this));
            recycle_topic.setAdapter(new WorkshopTopicAdapter(this, topics(response.optJSONArray("topics"))));
            recyclview_faqs.setLayoutManager(new LinearLayoutManager(this));
            recyclview_faqs.setAdapter(new WorkshopFAQSAdapter(this, topics(response.optJSONArray("faqs"))));
            recyclview_sheild.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclview_sheild.setAdapter(new WorkshopSheildAdapter(this, experiences(response.optJSONArray("shield"))));
            recyclview_video.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclview_video.setAdapter(new WorkshopVideoAdapter(this, experiences(response.optJSONArray("videos"))));
            recyclview_wrsfor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclview_wrsfor.setAdapter(new WorkshopForAdapter(this, experiences(response.optJSONArray("workshop_for"))));
            // An already registered user sees the success dialog on top of the filled screen.
            if (registeredFlag.equals("Y")) {
                showSuccessDialog();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or missing array gives an empty list, because the loop condition checks for null on
     * every round; a key missing from an item becomes an empty string through optString.
     */
    private static ArrayList<TopicModel> topics(JSONArray array) {
        ArrayList<TopicModel> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            TopicModel model = new TopicModel();
            model.title = item.optString("title");
            model.description = item.optString("description");
            model.day = item.optString("day");
            model.color = item.optString("color");
            list.add(model);
        }
        return list;
    }

    /**
     * Same parsing as topics, but reads image and url instead of description and day.
     */
    private static ArrayList<ExperienceKCModel> experiences(JSONArray array) {
        ArrayList<ExperienceKCModel> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            ExperienceKCModel model = new ExperienceKCModel();
            model.title = item.optString("title");
            model.image = item.optString("image");
            model.url = item.optString("url");
            model.color = item.optString("color");
            list.add(model);
        }
        return list;
    }

    /** Takes the attendee's name and mobile and creates the workshop order. */
    public final void showRegistrationDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_workshop_registration);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        final EditText name = (EditText) dialog.findViewById(R.id.edtname);
        final EditText mobile = (EditText) dialog.findViewById(R.id.edtmobile);
        TextView code = (TextView) dialog.findViewById(R.id.txtcountrycode);
        TextView country = (TextView) dialog.findViewById(R.id.txtcountry);
        final CountryCodePicker picker = (CountryCodePicker) dialog.findViewById(R.id.ccp);
        picker.i(mobile);
        country.setOnClickListener(new WorkShopRegistrationActivityCountryClickListener(picker, mobile, code, country));
        dialog.findViewById(R.id.close_img).setOnClickListener(new WorkShopRegistrationActivityRegisterDialogCloseListener(dialog));
        dialog.findViewById(R.id.btnsubmit).setOnClickListener(v -> {
            // A name that is empty after trimming sets an error and returns, so the dialog stays
            // open and nothing is sent.
            if (name.getText().toString().trim().isEmpty()) {
                name.setError(getResources().getString(R.string.txt_error_name));
                return;
            }
            // When picker.f() returns false the mobile field gets the error and no order is
            // posted.
            if (!picker.f()) {
                mobile.setError(getResources().getString(R.string.txt_error_mobile));
                return;
            }
            // The dialog is handed to the order handler together with the answer.
            callback = new WorkShopRegistrationActivityRegisterResult(this, dialog);
            volleyService = new VolleyService(callback, this);
            JSONObject obj = new JSONObject();
            try {
                obj.put("user_id", Session.getInstance(this).getUserId());
                // Comes from the details answer, so it is empty if that answer failed or has not
                // arrived yet.
                obj.put("workshop_id", workshopId);
                obj.put("name", name.getText().toString().trim());
                obj.put("mobile_no", mobile.getText().toString().trim());
                obj.put("countrycode", picker.getSelectedCountryCode());
                obj.put("country_name", picker.getSelectedCountryName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The same endpoint is posted again by requestRazorpayOrder, with a currency and an
            // amount added.
            volleyService.postWithDialog(WebLink.WORKSHOP_ORDER, obj);
        });
    }

    /** Lets the user choose Paytm or Razorpay when the order allows both. */
    public final void showPaymentOptionsDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_workshop_payment_selection);
        dialog.show();
        // Both choices dismiss the dialog first, then record the method and start the matching
        // server request.
        dialog.findViewById(R.id.laypaytm).setOnClickListener(v -> {
            dialog.dismiss();
            setPaymentMethod("PayTM");
            proceedToPayment();
        });
        dialog.findViewById(R.id.layrazorpay).setOnClickListener(v -> {
            dialog.dismiss();
            setPaymentMethod("Razorpay");
            proceedToPayment();
        });
        dialog.findViewById(R.id.back).setOnClickListener(new WorkShopRegistrationActivityPaymentDialogBackListener(dialog));
    }

    public final void setPaymentMethod(String method) {
        paymentMethod = method;
    }

    /** Paytm asks for the order's checksum; Razorpay for the currency. */
    public final void proceedToPayment() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", Session.getInstance(this).getUserId());
            // These six values are the same ones launchPaytmService later hands to Paytm along
            // with the returned checksum.
            if (paymentMethod.equals("PayTM")) {
                obj.put("ORDER_ID", orderId);
                obj.put("CUST_ID", Session.getInstance(this).getMobileNo());
                obj.put("TXN_AMOUNT", workshopPrice);
                obj.put("CHANNEL_ID", "WAP");
                obj.put("WEBSITE", "DEFAULT");
                obj.put("INDUSTRY_TYPE_ID", "Retail");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both the handler and the endpoint are chosen from the same test, so Razorpay's currency
        // request carries only user_id.
        callback = paymentMethod.equals("PayTM") ? new WorkShopRegistrationActivityPaytmChecksumResult(this) : new WorkShopRegistrationActivityCurrencyResult(this);
        volleyService = new VolleyService(callback, this);
        volleyService.postWithDialog(paymentMethod.equals("PayTM") ? WebLink.PAYTM_CHECKSUM : WebLink.CURRENCY, obj);
    }

    /** Asks for a Razorpay order in the currency; the answer goes to razorpayOrderResult. */
    public final void requestRazorpayOrder(String currency) {
        volleyService = new VolleyService(razorpayOrderResult, this);
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", Session.getInstance(this).getUserId());
            obj.put("currency", currency);
            // The price is sent in the smallest unit as a float, so "499" becomes 49900.0; a price
            // that does not parse throws, which skips this and the two puts after it, yet the
            // request is still posted.
            obj.put("original_price", Float.parseFloat(workshopPrice) * 100);
            obj.put("workshop_id", workshopId);
            obj.put("order_id", orderId);
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.WORKSHOP_ORDER, obj);
    }

    /** Opens Razorpay's checkout for the order; its answer comes to onPaymentSuccess or onPaymentError. */
    public static void startRazorpayCheckout(WorkShopRegistrationActivity activity, String currency, String key, String order) {
        Checkout checkout = new Checkout();
        checkout.setKeyID(key);
        try {
            JSONObject options = new JSONObject();
            options.put("name", Session.getInstance(activity).getMotherName());
            options.put("description", "WorkShop");
            options.put("currency", currency);
            // The amount is rounded to a whole number of the smallest unit: "499.99" times 100
            // gives 49999.
            options.put("amount", Math.round(Double.parseDouble(activity.workshopPrice) * 100));
            options.put("order_id", order);
            JSONObject prefill = new JSONObject();
            prefill.put("email", Session.getInstance(activity).getEmailId());
            prefill.put("contact", Session.getInstance(activity).getMobileNo());
            options.put("prefill", prefill);
            checkout.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        callback = new WorkShopRegistrationActivityRazorpayPaymentResult(this);
        volleyService = new VolleyService(callback, this);
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id", Session.getInstance(this).getUserId());
            obj.put("workshop_id", workshopId);
            obj.put("order_id", serverOrderId);
            obj.put("razorpay_order_id", razorpayOrderId);
            obj.put("razorpay_payment_id", razorpayPaymentId);
            // The signature is the lowercase hex HMAC-SHA256 of the Razorpay order id and payment
            // id joined by "|", keyed with apiSecretKey.
            obj.put("razorpay_signature", hmacSha256Hex(razorpayOrderId + "|" + razorpayPaymentId, apiSecretKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.WORKSHOP_RAZORPAY_VERIFY, obj);
    }

    @Override
    public void onPaymentError(int code, String response) {
        // A failed or cancelled payment only shows the response text; the order stays as it was
        // and the user can pay again from the options.
        Toast.makeText(this, "" + response, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each byte of the 32-byte digest is written as two hex digits, giving a 64-character string;
     * a negative byte such as -1 prints as "ff".
     */
    private static String hmacSha256Hex(String data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Pays the order through Paytm; a successful transaction is booked. */
    public final void launchPaytmService(final String order, String checksum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ORDER_ID", order);
        params.put("CUST_ID", Session.getInstance(this).getMobileNo());
        params.put("TXN_AMOUNT", workshopPrice);
        params.put("CHANNEL_ID", "WAP");
        params.put("WEBSITE", "DEFAULT");
        params.put("INDUSTRY_TYPE_ID", "Retail");
        params.put("CHECKSUMHASH", checksum);
        PaytmPGService service = PaytmPGService.c();
        service.f(new PaytmOrder(params));
        service.g(this, new PaytmPaymentTransactionCallback() {
            @Override
            public void a(String message, String detail) {
                Toast.makeText(WorkShopRegistrationActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
                Toast.makeText(WorkShopRegistrationActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void d(Bundle response) {
                // Booking is posted only when the status is TXN_SUCCESS and the answer's ORDERID
                // matches the order that was paid.
                if ("TXN_SUCCESS".equals(response.getString("STATUS")) && order.equals(response.getString("ORDERID"))) {
                    callback = new WorkShopRegistrationActivityPaytmPaymentResult(WorkShopRegistrationActivity.this);
                    volleyService = new VolleyService(callback, WorkShopRegistrationActivity.this);
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("user_id", Session.getInstance(WorkShopRegistrationActivity.this).getUserId());
                        obj.put("workshop_id", workshopId);
                        // Every bundle entry is copied after user_id and workshop_id, so a bundle
                        // key with either of those names would replace the value put above.
                        for (String key : response.keySet()) {
                            obj.put(key, response.getString(key));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.WORKSHOP_BOOKING, obj);
                } else {
                    // Any other status or a different order id shows the gateway's RESPMSG and
                    // books nothing.
                    Toast.makeText(WorkShopRegistrationActivity.this, "" + response.getString("RESPMSG"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void e() {
                Toast.makeText(WorkShopRegistrationActivity.this, "Please retry with valid parameters", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void f(String reason) {
            }
        });
    }

    /** The booked workshop: join its WhatsApp group or go on. */
    public final void showSuccessDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_workshop_success);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside does not close it, so the user leaves through one of the three controls
        // or the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.findViewById(R.id.laywhatsapp).setOnClickListener(new WorkShopRegistrationActivityWhatsappClickListener(this));
        dialog.findViewById(R.id.btncontinue).setOnClickListener(new WorkShopRegistrationActivityContinueClickListener(this, dialog));
        dialog.findViewById(R.id.close_img).setOnClickListener(new WorkShopRegistrationActivitySuccessDialogCloseListener(dialog));
    }
}
