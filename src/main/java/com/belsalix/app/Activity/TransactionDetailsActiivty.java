/*
 * Shows the payment details of the plan whose id is stored in Session and lets the user move to
 * other screens or fetch the invoice. onCreate applies the saved language, inflates the layout and
 * binds the views, then method wires the click listener, builds the result callback and posts the
 * plan id to the transaction details endpoint; the callback parses the returned records into
 * planDetails and fills the views from the first one. The two invoice buttons reuse planDetails
 * and the shared resultCallback and volleyService fields: each replaces the callback, creates a
 * new VolleyService with it and posts another request. Navigation clicks start another activity
 * and finish this one.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.Plandetail;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself so one onClick handles all nine clickable views
 * registered in method by switching on their ids.
 */
public class TransactionDetailsActiivty extends AppCompatActivity implements View.OnClickListener {
    /**
     * View fields are assigned by the generated ViewBinder during ButterKnife.bind and set back to
     * null on unbind, so they are only usable between those calls; they stay package-private
     * because the binder writes them directly.
     */
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    LinearLayout relative_back;
    TextView plan_name;
    TextView plan_month;
    TextView plan_price;
    TextView plan_startDate;
    TextView plan_endDate;
    TextView order_id;
    TextView transaction_amount;
    TextView transactoin_Date;
    TextView payment_mode;
    TextView bank_name;
    TextView bank_transaction;
    Button btnviewpayment;

    TextView paid_transaction_title;

    TextView txt_plan;
    TextView txt_plan_detail;
    TextView txt_planname;
    TextView txt_planmonth;
    TextView txt_planprice;
    TextView txt_planstartdate;
    TextView txt_planenddate;

    TextView txt_transaction_detail;
    TextView txt_orderid;
    TextView txt_transAmount;
    TextView txt_transDate;
    TextView txt_payMode;
    TextView txt_bankname;
    TextView txt_banktrans;

    TextView txtback;
    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;
    Button btnupgradeplan;
    Button btndownloadInvoice;
    TextView txtnotificationcountbottom;

    /**
     * Callback for whichever request was posted last; the click handlers overwrite it, so it must
     * be assigned before the VolleyService that will report to it is constructed.
     */
    public IResult resultCallback = null;
    /**
     * Rebuilt for each request, right after resultCallback is set, with that callback and this
     * activity.
     */
    public VolleyService volleyService;
    /**
     * Records from the transaction details response; only element 0 is shown, its size decides
     * whether btnupgradeplan is visible, and both invoice buttons do nothing while it is empty.
     */
    public ArrayList<Plandetail> planDetails;
    public static final int NO_FLAG = 0;
    /**
     * Filled from Session only when the live tab is tapped by a paid user, and read right away to
     * choose between opening live sessions and the block dialog.
     */
    public String liveFlag = "", planType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Reads the saved language code, defaulting to en, and pushes a configuration with that
        // locale into the resources before setContentView, so strings in the inflated layout
        // resolve for that language; for example a stored hi yields Locale("hi").
        SharedPreferences settings = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang = settings.getString("key_lang", "en");
        Locale locale2 = new Locale(lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale2);
        config.locale = locale2;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Binding must follow setContentView, since the binder looks up each view by id in the
        // inflated hierarchy and throws if one is absent.
        setContentView(R.layout.activity_transaction_details_actiivty);
        ButterKnife.bind(this);
        String language = Session.getInstance(this).getUserType();
        // Created before method runs because the callback and the click handlers read it; it stays
        // empty until a success response arrives.
        planDetails = new ArrayList<>();
        method();
    }

    /**
     * Registers the click listener, then builds the load callback, and only then creates
     * volleyService with it and posts the request, since the service receives the callback at
     * construction; the request body carries an empty user_id and the plan id kept in Session.
     */
    private void method() {
        getApplicationContext();
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        relative_back.setOnClickListener(this);
        btnviewpayment.setOnClickListener(this);
        btnupgradeplan.setOnClickListener(this);
        btndownloadInvoice.setOnClickListener(this);

        // Handles the transaction details response: a success status refills planDetails and the
        // views, any other status shows the server message and hides the download invoice button.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String msg = response.getString("message");
                    if (status.equals("success")) {
                        // Cleared first so a repeated success does not append to records from an
                        // earlier response.
                        planDetails.clear();
                        JSONArray jsonArray = response.getJSONArray("record");
                        // Builds one Plandetail per record. getString throws when a key is
                        // missing, so every record must carry all the listed keys, including
                        // PURCHASE_FROM and card_name, or the whole load ends in the catch.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Plandetail plandetail = new Plandetail();
                            plandetail.planMonth = jsonArray.getJSONObject(i).getString("plan_month");
                            plandetail.planPrice = jsonArray.getJSONObject(i).getString("plan_price");
                            plandetail.startDate = jsonArray.getJSONObject(i).getString("start_date");
                            plandetail.endDate = jsonArray.getJSONObject(i).getString("end_date");
                            plandetail.orderId = jsonArray.getJSONObject(i).getString("order_id");
                            plandetail.transactionAmount = jsonArray.getJSONObject(i).getString("transaction_amount");
                            plandetail.paymentMode = jsonArray.getJSONObject(i).getString("payment_mode");
                            plandetail.transactionDate = jsonArray.getJSONObject(i).getString("transaction_date");
                            plandetail.bankTransactionId = jsonArray.getJSONObject(i).getString("bank_transaction_id");
                            plandetail.bankName = jsonArray.getJSONObject(i).getString("bank_name");
                            String PURCHASE_FROM = jsonArray.getJSONObject(i).getString("PURCHASE_FROM");
                            plandetail.bankTransactionId = jsonArray.getJSONObject(i).getString("bank_transaction_id");
                            String card_name = jsonArray.getJSONObject(i).getString("card_name");
                            plandetail.invoiceId = jsonArray.getJSONObject(i).getString("invoice_id");
                            // Picks the title by the Session language: EN reads EN_title, HI reads
                            // HI_title, and any other value leaves title unassigned, so plan_name
                            // then shows whatever Plandetail holds by default.
                            String language = Session.getInstance(TransactionDetailsActiivty.this).getLanguage();
                            if(language.equals("EN")){
                                plandetail.title = jsonArray.getJSONObject(i).getString("EN_title");
                            }else if(language.equals("HI")){
                                plandetail.title = jsonArray.getJSONObject(i).getString("HI_title");
                            }

                            planDetails.add(plandetail);
                        }

                        // Only the first record is displayed. With an empty "record" array get(0)
                        // throws, the catch shows a load message, and the views keep their layout text.
                        plan_name.setText(planDetails.get(0).title);
                        plan_month.setText(planDetails.get(0).planMonth);
                        bank_transaction.setText(planDetails.get(0).bankTransactionId);
                        order_id.setText(planDetails.get(0).orderId);
                        payment_mode.setText(planDetails.get(0).paymentMode);
                        if(planDetails.get(0).bankName.equals("")){
                            bank_name.setText("");
                        }else{
                            bank_name.setText(planDetails.get(0).bankName);
                        }
                        // The three dates arrive as yyyy-MM-dd HH:mm:ss and are shown as day, full
                        // month name and year with US English month names; a value in another
                        // pattern makes parse throw ParseException, which ends in the catch after
                        // the earlier views are already filled.
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat curFormater = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
                        Date dateObj = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(planDetails.get(0).endDate);
                        String newDateStr = curFormater.format(dateObj);
                        plan_endDate.setText("" + newDateStr);
                        SimpleDateFormat curFormater1 = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
                        Date dateObj1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(planDetails.get(0).startDate);
                        String newDateStr1 = curFormater1.format(dateObj1);
                        plan_startDate.setText(newDateStr1);
                        // Prices are shown as the raw server string after a rupee sign, with no
                        // number formatting.
                        plan_price.setText("₹ " + planDetails.get(0).planPrice);
                        transaction_amount.setText("₹ " + planDetails.get(0).transactionAmount);

                        SimpleDateFormat curFormater2 = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
                        Date dateObj2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(planDetails.get(0).transactionDate);
                        String newDateStr2 = curFormater2.format(dateObj2);
                        transactoin_Date.setText("" + newDateStr2);

                        // The upgrade button is shown only when the response carries more than one
                        // record: one record hides it, two or more show it.
                        if (planDetails.size() == 1) {
                            btnupgradeplan.setVisibility(View.GONE);
                        } else {
                            btnupgradeplan.setVisibility(View.VISIBLE);
                        }

                    } else {
                        Toast.makeText(TransactionDetailsActiivty.this, "" + msg, Toast.LENGTH_SHORT).show();
                        btndownloadInvoice.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(TransactionDetailsActiivty.this, "Unable to load transaction details", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(VolleyError volleyError) {
                volleyError.printStackTrace();
                Toast.makeText(TransactionDetailsActiivty.this, "Unable to load transaction details", Toast.LENGTH_SHORT).show();
            }
        };
        volleyService = new VolleyService(resultCallback, this);
        String plan_id = Session.getInstance(TransactionDetailsActiivty.this).getPlanId();
        JSONObject sendObjRequest = null;
        try {
            sendObjRequest = new JSONObject();
            sendObjRequest.put("user_id", "");
            sendObjRequest.put("plan_id",plan_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response arrives later in resultCallback, so nothing after this line can rely on
        // planDetails being filled.
        volleyService.postWithDialog(WebLink.TRANSACTION_DETAILS, sendObjRequest);

        ///Bottom Text
        txtnotificationcountbottom.setText("" + Session.getInstance(this).getNotificationCount());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.layhome:
                startActivity(new Intent(this, NewPaymentPricing.class));
                finish();
                break;
            case R.id.layreport:
                startActivity(new Intent(this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            // Paid users are gated by two Session values: a profile flag of Y opens live sessions,
            // N shows the block dialog, and any other flag falls back to the Rday value, where 1
            // or 2 opens live sessions and anything else shows the dialog. Users whose type is not
            // paid always open live sessions. For example, a paid user with an empty flag and Rday
            // 3 gets the dialog.
            case R.id.laylive:
                String language = Session.getInstance(TransactionDetailsActiivty.this).getUserType();
                if (language.equals("paid")) {
                    liveFlag = Session.getInstance(this).getProfile();
                    planType = Session.getInstance(this).getRday();
                    if (liveFlag.equals("Y")) {
                        Intent intent = new Intent(TransactionDetailsActiivty.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveFlag.equals("N")) {
                        showBlockAccountDialog();
                    } else {
                        if (planType.equals("1") || planType.equals("2")) {
                            Intent intent = new Intent(TransactionDetailsActiivty.this, LiveSessionsTabActivity.class);
                            intent.putExtra("name", "LiveNow");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            showBlockAccountDialog();
                        }
                    }
                } else {
                    Intent intent = new Intent(TransactionDetailsActiivty.this, LiveSessionsTabActivity.class);
                    intent.putExtra("name", "LiveNow");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            case R.id.laynotification:
                // Extras tell NotificationActivity where the user came from and pass an empty
                // plan_include_month.
                Intent notification = new Intent(this, NotificationActivity.class);
                notification.putExtra("ClickFrom", "From TransactionDetailsActiivty Bottom to NotificationActivity");
                notification.putExtra("plan_include_month", "");
                startActivity(notification);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                startActivity(new Intent(this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // The back arrow behaves like the system back key, returning to PaymentReceiptActivity
            // with the same slide animation.
            case R.id.back:
                startActivity(new Intent(this, PaymentReceiptActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            // Only acts when a record with a non-empty invoice id is loaded; it swaps
            // resultCallback for an invoice download handler before requestPaymentDetails builds
            // the service, so the response reaches the new handler rather than the load callback.
            case R.id.btnviewpayment:
                try{
                    if (planDetails.size() != 0) {
                        if (!planDetails.get(0).invoiceId.equals("") && planDetails.get(0).invoiceId != null) {
                            resultCallback = new IResult() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    try {
                                        String status = response.getString("status");
                                        String msg = response.getString("message");
                                        if (status.equals("success")) {
                                            // On success the record's invoice URL is handed to the
                                            // system DownloadManager, but only when storage write
                                            // permission is already granted; otherwise the
                                            // permission is requested and this response is not
                                            // downloaded.
                                            if (ContextCompat.checkSelfPermission(TransactionDetailsActiivty.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                DownloadManager mgr = (DownloadManager) TransactionDetailsActiivty.this.getSystemService(Context.DOWNLOAD_SERVICE);
                                                String fileUrl = response.getJSONObject("record").getString("invoice");
                                                Uri downloadUri = Uri.parse(fileUrl);
                                                DownloadManager.Request request = new DownloadManager.Request(
                                                        downloadUri);

                                                // Asks the server for a PDF and saves it under the
                                                // public Downloads directory with a fixed file name,
                                                // so each download targets the same name.
                                                request.addRequestHeader("Accept", "application/pdf");
                                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "KCINVOICE.pdf");
                                                // The saved file's full path, used only for the toast text.
                                                File vfile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "KCINVOICE.pdf");
                                                mgr.enqueue(request);
                                                Toast.makeText(TransactionDetailsActiivty.this, "Downloading file " + vfile, Toast.LENGTH_LONG).show();

                                            } else {
                                                ActivityCompat.requestPermissions(TransactionDetailsActiivty.this, new
                                                        String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                                            }
                                        } else {
                                            Toast.makeText(TransactionDetailsActiivty.this, "" + msg, Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(VolleyError volleyError) {
                                    volleyError.printStackTrace();
                                }
                            };
                            requestPaymentDetails();
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;

            // Posts the user id, the first record's invoice id and an empty type to the download
            // invoice endpoint; the reply's message is toasted whether or not the status is
            // success, and no file is saved here.
            case R.id.btndownloadInvoice:
                if (planDetails.size() != 0) {
                    if (!planDetails.get(0).invoiceId.equals("")) {
                        resultCallback = new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    String status = response.getString("status");
                                    String msg = response.getString("message");
                                    if (status.equals("success")) {
                                        Toast.makeText(TransactionDetailsActiivty.this, "" + msg, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(TransactionDetailsActiivty.this, "" + msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError volleyError) {
                                volleyError.printStackTrace();
                            }
                        };
                        // Same order as elsewhere: the new callback exists before the service that
                        // receives it is created.
                        volleyService = new VolleyService(resultCallback, TransactionDetailsActiivty.this);
                        String customer_id = Session.getInstance(TransactionDetailsActiivty.this).getUserId();
                        JSONObject sendObjRequest = null;
                        try {
                            sendObjRequest = new JSONObject();
                            sendObjRequest.put("user_id", customer_id);
                            sendObjRequest.put("invoice_id", planDetails.get(0).invoiceId);
                            sendObjRequest.put("type", "");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        volleyService.postWithDialog(WebLink.DOWNLOAD_INVOICE, sendObjRequest);

                    }
                }
                break;

            // Opens the upgrade details screen; after a load this button is visible only when more
            // than one record came back.
            case R.id.btnupgradeplan:
                Intent intent = new Intent(this, UpgradeTransactionDetailsActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    /**
     * Lets the default handling close this screen, then opens PaymentReceiptActivity, so back
     * leads to the receipt screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, PaymentReceiptActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Shows the block account popup at 90 percent of the screen width with its content height; for
     * a 1080 pixel wide display the dialog is 972 pixels wide. Yes opens ProfileActivity and
     * finishes this screen, the cross only dismisses.
     */
    public void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                (int) (displayWidth * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setLayout(layoutParams.width, layoutParams.height);
        // show is guarded because it throws BadTokenException when the activity window is no
        // longer valid; the view lookups below still run on the dialog's own content either way.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView cross = dialog.findViewById(R.id.cross);
        TextView txt1 = dialog.findViewById(R.id.txt1);
        TextView txt12 = dialog.findViewById(R.id.txt12);
        Button yes = dialog.findViewById(R.id.yes);
        TextView submobileno = dialog.findViewById(R.id.submobileno);
        // The mobile number from Session is placed in the popup beside the two HTML-formatted
        // block messages.
        String mobile_no = Session.getInstance(this).getMobileNo();
        submobileno.setText(mobile_no);
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(TransactionDetailsActiivty.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the first record's invoice id and the Session user id to the view payment endpoint
     * using whatever resultCallback is set; callers must ensure planDetails is not empty, since
     * get(0) throws otherwise, and that the callback is replaced first.
     */
    public void requestPaymentDetails() {
        volleyService = new VolleyService(resultCallback, TransactionDetailsActiivty.this);
        String customer_id = Session.getInstance(TransactionDetailsActiivty.this).getUserId();
        JSONObject sendObjRequest = null;
        try {
            sendObjRequest = new JSONObject();
            sendObjRequest.put("invoice_id", planDetails.get(0).invoiceId);
            sendObjRequest.put("user_id", customer_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.VIEW_PAYMENT, sendObjRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
