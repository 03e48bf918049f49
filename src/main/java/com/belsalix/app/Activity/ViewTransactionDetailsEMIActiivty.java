/*
 * Shows one EMI plan purchase's details, lets the user download its invoice, and routes the bottom
 * bar and back button to other screens. onCreate binds the views, posts the plan-details request
 * and fills the views from the first returned record. onResume posts a start-of-activity log whose
 * returned activity_id is later sent with the end log. sendActivityLog uses whatever
 * resultCallback holds at call time, so callers assign it first. volleyService and resultCallback
 * are reassigned before each request, so each request runs with the callback created just before
 * it.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import app.dialog.AppUtils;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * The activity is its own click listener. onClick switches on view IDs that come from the binder,
 * including R.id.back for the relative_back field.
 */
public class ViewTransactionDetailsEMIActiivty extends AppCompatActivity implements View.OnClickListener
{

    /**
     * These view fields stay package-private because the generated $$ViewBinder in the same
     * package assigns them directly. They are null until ButterKnife.bind runs.
     */
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laywebsite;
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
    RelativeLayout mplandetails;
    /**
     * volleyService is rebuilt for every request with the callback meant for that request, so it
     * only refers to the most recent call.
     */
    public VolleyService volleyService;
    /**
     * resultCallback holds the handler for the next request. onResume, onBackPressed and onClick
     * each replace it before posting.
     */
    public IResult resultCallback=null;
    /**
     * planDetails is filled from the "record" array of the plan-details response, and only index 0
     * is shown or used for the invoice. It stays empty until a success response arrives, which
     * onClick checks before downloading.
     */
    public ArrayList<Plandetail> planDetails;
    /**
     * activityId comes from the start-log response and is sent back in the end log. It stays "" if
     * that response never arrives or has no success status.
     */
    public String activityId="";
    /**
     * activityRemark is appended to the end-log remark. It is "" unless an invoice request has
     * succeeded, after which it holds "Download-KCINVOICE".
     */
    public String activityRemark="";
    /**
     * purchasePlanId is read from the launching intent. It is forwarded unchanged when returning
     * to TransactionDetailsEMIActiivty.
     */
    public String purchasePlanId="";
    /**
     * liveFlag and liveCategory are refreshed from the Session on each live-tab click. They are
     * used only for that routing decision.
     */
    public String liveFlag = "";
    public String liveCategory = "";

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // The full-screen window flag is set before setContentView so the first layout already has
        // no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The saved language code, defaulting to "en", is applied to the resources before
        // inflation so the layout's strings use that locale. The configuration change only affects
        // resources loaded after this call.
        Locale locale = new Locale(getSharedPreferences("file_lang", Context.MODE_PRIVATE).getString("key_lang", "en"));
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_view_emi_actiivty);
        // bind must follow setContentView because it looks up views in the inflated layout. Every
        // listener registration below depends on it.
        ButterKnife.bind(this);
        // planDetails is created before the request is posted, so the success callback and the
        // invoice click never see null.
        planDetails = new ArrayList<>();

        getApplicationContext();
        {
            // All clickable views share this activity's onClick. Only these eight IDs reach its
            // switch.
            layhome.setOnClickListener(this);
            layreport.setOnClickListener(this);
            laylive.setOnClickListener(this);
            laywebsite.setOnClickListener(this);
            layyoutube.setOnClickListener(this);
            relative_back.setOnClickListener(this);
            btnviewpayment.setOnClickListener(this);
            btnupgradeplan.setOnClickListener(this);
        }
        // getStringExtra returns null when the extra is missing, and that null is what gets
        // forwarded on back navigation.
        purchasePlanId=getIntent().getStringExtra("purchase_plan_id");
        Session.getInstance(ViewTransactionDetailsEMIActiivty.this).getUserType();

        resultCallback = new IResult()
        {
            @Override
            public void onSuccess(JSONObject response)
            {
                try
                {
                    // getString throws JSONException when "status" or "message" is absent. The
                    // catch below then shows the "Unable to load plan details" toast.
                    String mStatus = response.getString("status");
                    String mMessage = response.getString("message");
                    if (mStatus.equals("success"))
                    {
                        // The list is cleared first, so a repeated success response replaces the
                        // records instead of appending to them.
                        planDetails.clear();
                        JSONArray mArray = response.getJSONArray("record");
                        for (int index = 0; index < mArray.length(); index++)
                        {
                            Plandetail plandetail = new Plandetail();
                            plandetail.planMonth = mArray.getJSONObject(index).getString("plan_month");
                            plandetail.planPrice = mArray.getJSONObject(index).getString("plan_price");
                            plandetail.startDate = mArray.getJSONObject(index).getString("start_date");
                            plandetail.endDate = mArray.getJSONObject(index).getString("end_date");
                            plandetail.orderId = mArray.getJSONObject(index).getString("order_id");
                            plandetail.transactionAmount = mArray.getJSONObject(index).getString("transaction_amount");
                            plandetail.paymentMode = mArray.getJSONObject(index).getString("payment_mode");
                            plandetail.transactionDate = mArray.getJSONObject(index).getString("transaction_date");
                            plandetail.bankTransactionId = mArray.getJSONObject(index).getString("bank_transaction_id");
                            plandetail.bankName = mArray.getJSONObject(index).getString("bank_name");
                            String PURCHASE_FROM = mArray.getJSONObject(index).getString("PURCHASE_FROM");
                            plandetail.bankTransactionId = mArray.getJSONObject(index).getString("bank_transaction_id");
                            String cardName = mArray.getJSONObject(index).getString("card_name");
                            plandetail.invoiceId = mArray.getJSONObject(index).getString("invoice_id");

                            // The title key is chosen from the session language code: EN, HI, MR
                            // or GU. For any other code planTitle is not assigned and keeps the
                            // value Plandetail starts with.
                            String languageCode = Session.getInstance(ViewTransactionDetailsEMIActiivty.this).getLanguage();
                            if (languageCode.equals("EN"))
                            {
                                plandetail.planTitle = mArray.getJSONObject(index).getString("EN_title");
                            }
                            else if (languageCode.equals("HI"))
                            {
                                plandetail.planTitle = mArray.getJSONObject(index).getString("HI_title");
                            }
                            else if (languageCode.equals("MR"))
                            {
                                plandetail.planTitle = mArray.getJSONObject(index).getString("MR_title");
                            }
                            else if (languageCode.equals("GU"))
                            {
                                plandetail.planTitle = mArray.getJSONObject(index).getString("GU_title");
                            }

                            planDetails.add(plandetail);
                        }

                        // Only record 0 is displayed. An empty "record" array makes get(0) throw,
                        // which the outer catch reports with a toast, leaving every view unfilled.
                        plan_name.setText(planDetails.get(0).planTitle);
                        plan_month.setText(planDetails.get(0).planMonth);
                        bank_transaction.setText(planDetails.get(0).bankTransactionId);
                        order_id.setText(planDetails.get(0).orderId);
                        payment_mode.setText(planDetails.get(0).paymentMode);

                        // An empty bank name leaves the bank field blank; any other value is shown
                        // as received.
                        if(planDetails.get(0).bankName.equals("")){
                            bank_name.setText("");
                        }
                        else{
                            bank_name.setText(planDetails.get(0).bankName);
                        }



                        // Each date arrives as "yyyy-MM-dd HH:mm:ss" and is shown as day, full
                        // English month name and year. The time part is dropped. A value that does
                        // not match throws ParseException, and the catch skips every later step,
                        // so the end date is converted first, then the start date, the prices and
                        // the transaction date.
                        SimpleDateFormat inputFormats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat simpleonlyDateFormats = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
                        Date initialDate = inputFormats.parse(planDetails.get(0).endDate);
                        String formattedDate = simpleonlyDateFormats.format(initialDate);
                        plan_endDate.setText("" + formattedDate);


                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat simpleonlyDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
                        Date initialDate1 = inputFormat.parse(planDetails.get(0).startDate);
                        String formattedDate1 = simpleonlyDateFormat.format(initialDate1);
                        plan_startDate.setText(formattedDate1);

                        // The price and amount strings are shown as sent, with only a rupee sign
                        // prefixed and no number formatting.
                        plan_price.setText("₹ "+planDetails.get(0).planPrice);
                        transaction_amount.setText("₹ "+planDetails.get(0).transactionAmount);

                        SimpleDateFormat inputFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat simpleonlyDateFormat1 = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
                        Date initialDate11 = inputFormat1.parse(planDetails.get(0).transactionDate);
                        String formattedDate11 = simpleonlyDateFormat1.format(initialDate11);
                        transactoin_Date.setText("" + formattedDate11);

                        // The upgrade button appears only when the response has two or more
                        // records; with exactly one it is removed from the layout.
                        if (planDetails.size() == 1)
                        {
                            btnupgradeplan.setVisibility(View.GONE);
                        }
                        else
                        {
                            btnupgradeplan.setVisibility(View.VISIBLE);
                        }


                    }
                    else
                    {

                        // A non-success status shows the server's message and leaves the views as
                        // they were.
                        Toast.makeText(ViewTransactionDetailsEMIActiivty.this, "" + mMessage, Toast.LENGTH_SHORT).show();
                    }

                }
                catch (Exception mE)
                {
                    // This catch covers missing JSON keys, an empty record list and unparseable
                    // dates. Views set before the failure keep their new text.
                    mE.printStackTrace();
                    Toast.makeText(ViewTransactionDetailsEMIActiivty.this, "Unable to load plan details", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(VolleyError volleyError)
            {
                // On a network error the failure is only logged, so the details stay blank and
                // planDetails stays empty.
                volleyError.printStackTrace();
            }
        };
        // This service is built with the plan-details callback. onResume later replaces both
        // fields, but this request was already built with this callback object.
        volleyService = new VolleyService(resultCallback,ViewTransactionDetailsEMIActiivty.this);
        // The plan is identified by the plan ID stored in the Session, not by purchasePlanId from
        // the intent. user_id is sent as an empty string.
        String planId = Session.getInstance(ViewTransactionDetailsEMIActiivty.this).getPlanId();
        JSONObject mParams=null;
        try
        {
            mParams = new JSONObject();
            mParams.put("user_id", "");
            mParams.put("plan_id", planId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.VIEW_PLAN_DETAILS,mParams);
    }

    /**
     * onResume runs after onCreate and on every return to the activity, so each resume posts a new
     * start log. Each response overwrites activityId.
     */
    @Override
    public final void onResume()
    {
        super.onResume();
        resultCallback = new IResult()
        {
            @Override
            public void onSuccess(JSONObject response)
            {
                try
                {
                    String mStatus = response.getString("status");
                    if (mStatus.equals("success"))
                    {
                        // The returned activity_id links the end log sent by sendActivityLog to
                        // this start entry.
                        activityId=response.getString("activity_id");
                    }
                }
                catch (Exception mE)
                {
                    mE.printStackTrace();
                }
            }
            @Override
            public void onError(VolleyError volleyError)
            {
            }
        };
        volleyService = new VolleyService(resultCallback,ViewTransactionDetailsEMIActiivty.this);
        JSONObject mParams = null;
        try
        {
            mParams = new JSONObject();
            // The type, page_link and activity values match those in sendActivityLog so both log
            // entries describe the same screen.
            mParams.put("type", "TransactionDetailsActiivty (purchase  Plan)");
            mParams.put("page_link", WebLink.VIEW_PLAN_DETAILS);
            mParams.put("activity", "TransactionDetailsActiivty");
            mParams.put("remark", "From navigation drawer TransactionDetailsActiivty");

        }
        catch (JSONException mE)
        {
            mE.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.START_ACTIVITY_LOG, mParams);
    }
    /**
     * sendActivityLog builds the service from the current resultCallback, so callers must assign
     * the callback before calling it. This constructor takes the context first, the reverse of the
     * other calls. The end log carries activityId and activityRemark as they are at the moment of
     * the call.
     */
    public final void sendActivityLog()
    {

        volleyService = new VolleyService(ViewTransactionDetailsEMIActiivty.this, resultCallback);
        JSONObject mParams = null;
        try
        {
            mParams = new JSONObject();
            mParams.put("type", "TransactionDetailsActiivty (purchase  Plan)");
            mParams.put("page_link", WebLink.VIEW_PLAN_DETAILS);
            mParams.put("activity", "TransactionDetailsActiivty");
            mParams.put("remark", "From navigation drawer TransactionDetailsActiivty (Back to home) - "+activityRemark);
            mParams.put("activity_id",activityId);
        }
        catch (JSONException mE)
        {
            mE.printStackTrace();
        }
        volleyService.postRequest(WebLink.END_ACTIVITY_LOG, mParams);

    }
    /**
     * super.onBackPressed runs first. The end log and the explicit return to
     * TransactionDetailsEMIActiivty then follow, carrying purchasePlanId under the key
     * "purchase_plan_id" through AppUtils.appendToIntent.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String mStatus = response.getString("status");
                    mStatus.equals("success");
                } catch (Exception mE) {
                    mE.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
            }
        };
        sendActivityLog();
        Intent intent= new Intent(ViewTransactionDetailsEMIActiivty.this, TransactionDetailsEMIActiivty.class);
        AppUtils.appendToIntent(new StringBuilder(""),purchasePlanId,intent,"purchase_plan_id");
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    @Override
    public void onClick(View v)
    {
        // The switch matches on binder IDs; R.id.back belongs to the relative_back field. The
        // layhome case does nothing, so tapping home keeps the user on this screen.
        switch (v.getId())
        {
            case R.id.layhome:

                break;
            case R.id.layreport:
                startActivity(new Intent(ViewTransactionDetailsEMIActiivty.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laylive:



                // Users whose type is not "paid" go straight to the live tab. For paid users the
                // profile flag decides: "Y" opens live, "N" shows the block dialog, and any other
                // value defers to rday, where "1" or "2" opens live and anything else blocks.
                String planStatus = Session.getInstance(this).getUserType();
                if (planStatus.equals("paid"))
                { // check live flag
                    liveFlag = Session.getInstance(this).getProfile();
                    liveCategory = Session.getInstance(this).getRday();
                    if (liveFlag.equals("Y"))
                    {

                        Intent intent_live = new Intent(ViewTransactionDetailsEMIActiivty.this, LiveSessionsTabActivity.class);
                        intent_live.putExtra("name", "LiveNow");
                        startActivity(intent_live);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                    else if (liveFlag.equals("N"))
                    {
                        showBlockAccountDialog();
                    }
                    else
                    {
                        if (liveCategory.equals("1") || liveCategory.equals("2"))
                        {

                            Intent intent_live = new Intent(ViewTransactionDetailsEMIActiivty.this, LiveSessionsTabActivity.class);
                            intent_live.putExtra("name", "LiveNow");
                            startActivity(intent_live);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }
                        else
                        {
                            showBlockAccountDialog();
                        }
                    }
                }
                else
                { // free user
                    Intent intent_live = new Intent(ViewTransactionDetailsEMIActiivty.this, LiveSessionsTabActivity.class);
                    intent_live.putExtra("name", "LiveNow");
                    startActivity(intent_live);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }



                break;
            case R.id.laywebsite:
                startActivity(new Intent(ViewTransactionDetailsEMIActiivty.this, ShowWebSiteFromDashboard.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                startActivity(new Intent(ViewTransactionDetailsEMIActiivty.this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // The on-screen back button repeats onBackPressed's log-and-return steps without
            // calling super.onBackPressed.
            case R.id.back:
                resultCallback = new IResult()
                {
                    @Override
                    public void onSuccess(JSONObject response)
                    {
                        try
                        {
                            String mStatus = response.getString("status");
                            mStatus.equals("success");
                        }
                        catch (Exception mE)
                        {
                            mE.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(VolleyError volleyError)
                    {
                    }
                };
                sendActivityLog();
                Intent intent= new Intent(ViewTransactionDetailsEMIActiivty.this, TransactionDetailsEMIActiivty.class);
                AppUtils.appendToIntent(new StringBuilder(""),purchasePlanId,intent,"purchase_plan_id");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btnviewpayment:
                // This guard stops the invoice request before the plan details have loaded or
                // after they failed, since the request reads planDetails.get(0).
                if (planDetails.isEmpty())
                {
                    Toast.makeText(ViewTransactionDetailsEMIActiivty.this, "Plan details are not loaded yet", Toast.LENGTH_SHORT).show();
                    break;
                }
                resultCallback = new IResult()
                {
                    @Override
                    public void onSuccess(JSONObject response)
                    {
                        try
                        {
                            String mStatus = response.getString("status");
                            String mMessage = response.getString("message");
                            if (mStatus.equals("success"))
                            {
                                // activityRemark is set as soon as the invoice request succeeds,
                                // before the permission check. A later end log therefore reports
                                // the download even if permission was then requested instead.
                                activityRemark="Download-KCINVOICE";
                                ViewTransactionDetailsEMIActiivty transactionDetailsActiivty = ViewTransactionDetailsEMIActiivty.this;
                                // With storage permission granted, the invoice URL from
                                // record.invoice is queued with DownloadManager under the fixed
                                // name KCINVOICE.pdf in the public Downloads folder. Without it,
                                // the permission is requested with request code 200 and nothing is
                                // downloaded in this pass.
                                if (ContextCompat.checkSelfPermission(transactionDetailsActiivty, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                                {
                                    String url=response.getJSONObject("record").getString("invoice");
                                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                                    request.addRequestHeader("Accept", "application/pdf");
                                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "KCINVOICE.pdf");
                                    // The saved file's full path; it feeds only the toast text.
                                    File file=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "KCINVOICE.pdf");
                                    DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                                    manager.enqueue(request);
                                    Toast.makeText(transactionDetailsActiivty, "Downloading file "+file, Toast.LENGTH_LONG).show();
                                }
                                else
                                {
                                    ActivityCompat.requestPermissions(ViewTransactionDetailsEMIActiivty.this,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                                }
                            }
                            else
                            {
                                Toast.makeText(ViewTransactionDetailsEMIActiivty.this, "" + mMessage, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception mE)
                        {
                            mE.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(VolleyError volleyError)
                    {
                        volleyError.printStackTrace();
                    }
                };
                // The invoice is identified by the invoice_id of the first record together with
                // the signed-in user's ID from the Session.
                volleyService = new VolleyService(resultCallback,ViewTransactionDetailsEMIActiivty.this);
                String userId = Session.getInstance(ViewTransactionDetailsEMIActiivty.this).getUserId();
                JSONObject mParams = null;
                try
                {
                    mParams = new JSONObject();
                    mParams.put("invoice_id", planDetails.get(0).invoiceId);
                    mParams.put("user_id", userId);
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                volleyService.postWithDialog(WebLink.DOWNLOAD_INVOICE, mParams);
                break;


        }
    }
    /**
     * showBlockAccountDialog shows the blocked-account popup at 90 percent of the screen width,
     * for example 1080 px wide gives (int)(1080 × 0.90) = 972 px, with a height that wraps its
     * content. The computed height value is not applied.
     */
    public final void showBlockAccountDialog(){

        final Dialog dialog = new Dialog(ViewTransactionDetailsEMIActiivty.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Resources r = getResources();
        int px_dialog_width = (int) (r.getDisplayMetrics().widthPixels * 0.90);
        int px_dialog_height = r.getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(px_dialog_width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // show throws BadTokenException when the activity window is no longer valid. It is caught
        // so the click handler does not crash, and the views below are still looked up in the
        // dialog's own content.
        try{
            dialog.show();
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }

        final ImageView img_cross = (ImageView) dialog.findViewById(R.id.cross);
        final TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        final TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        final Button submit = (Button) dialog.findViewById(R.id.yes);
        final TextView submobileno=dialog.findViewById(R.id.submobileno);
        // The stored mobile number is shown in the popup so the user can see which account is
        // affected.
        String number = Session.getInstance(ViewTransactionDetailsEMIActiivty.this).getMobileNo();
        submobileno.setText(number);


        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));

        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));


        // The confirm button dismisses the dialog, opens ProfileActivity and finishes this
        // activity. The cross button below only dismisses the dialog and keeps the user here.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(ViewTransactionDetailsEMIActiivty.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
