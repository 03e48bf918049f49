/*
 * Shows the installment schedule of one purchased plan and lets the user download an invoice or
 * move to other screens. onCreate applies the saved language, inflates and binds the layout, wires
 * click listeners and reads purchase_plan_id from the launching intent. onResume then posts that
 * id to the installments endpoint, and the callback fills the RecyclerView. The view-payment
 * button swaps a second callback into the shared volleyService before posting the invoice request,
 * and a successful reply enqueues a file download. Each case that opens another screen also
 * finishes this one.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.Manifest;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.TransactionDetailsEMIInstallmentAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.IntallmentModel;
import com.belsalix.app.Model.Plandetail;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionDetailsEMIActiivty extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by the binder; it gets its layout manager and adapter only after a successful
     * installments response.
     */
    RecyclerView recycleview_installment;
    /**
     * Shared by both request paths. initializeVolleyCall and initializeVolleyToViewPlan each
     * replace it with a service wired to their own callback, so a post goes through whichever was
     * created last, and each initializer must run right before its post.
     */
    public VolleyService volleyService;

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
    Button btnviewplan;

    RelativeLayout mplandetails;

    TextView txtnotificationcountbottom;

    /**
     * Set from the purchase_plan_id intent extra in onCreate, which replaces this default with
     * null when the extra is absent. It is sent in the installments request, handed to the
     * installment adapter and forwarded to the view-plan screen.
     */
    public String purchasePlanId = "";
    public String liveFlag = "";
    public String planLevel = "";

    /**
     * Created empty in onCreate. sendDataViewPlan sends entry 0's invoice id only when the list
     * holds a Plandetail.
     */
    public ArrayList<Plandetail> planDetails;

    /**
     * Back behaves like the on-screen back control: it opens PaymentReceiptActivity with the
     * slide-from-left animation and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(TransactionDetailsEMIActiivty.this, PaymentReceiptActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // Views register this listener in onCreate; the switch picks the action by the clicked
        // view's id.
        switch (v.getId()) {
            case R.id.layhome:
                Intent intent = new Intent(TransactionDetailsEMIActiivty.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();
                break;
            case R.id.layreport:
                Intent intent1 = new Intent(TransactionDetailsEMIActiivty.this, DailyActivitesHTML.class);
                startActivity(intent1);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laylive:
                // For a paid user the checks run in order. liveFlag "Y" opens live sessions, and
                // "N" shows the block popup whatever the plan level. Any other flag falls through
                // to planLevel, where "1" or "2" opens live sessions and anything else shows the
                // popup. For example, flag "" with level "2" opens live sessions, while flag "N"
                // with level "1" shows the popup. Any other user type opens live sessions
                // directly.
                if (Session.getInstance(TransactionDetailsEMIActiivty.this).getUserType().equals("paid")) {
                    liveFlag = Session.getInstance(TransactionDetailsEMIActiivty.this).getProfile();
                    planLevel = Session.getInstance(TransactionDetailsEMIActiivty.this).getRday();
                    if (liveFlag.equals("Y")) {
                        Intent intent10 = new Intent(TransactionDetailsEMIActiivty.this, LiveSessionsTabActivity.class);
                        intent10.putExtra("name", "LiveNow");
                        startActivity(intent10);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveFlag.equals("N")) {
                        showBlockAccountPopup();
                    } else if (planLevel.equals("1")) {
                        Intent intent10 = new Intent(TransactionDetailsEMIActiivty.this, LiveSessionsTabActivity.class);
                        intent10.putExtra("name", "LiveNow");
                        startActivity(intent10);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (planLevel.equals("2")) {
                        Intent intent10 = new Intent(TransactionDetailsEMIActiivty.this, LiveSessionsTabActivity.class);
                        intent10.putExtra("name", "LiveNow");
                        startActivity(intent10);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        showBlockAccountPopup();
                    }
                } else // if free user
                {
                    Intent intent10 = new Intent(TransactionDetailsEMIActiivty.this, LiveSessionsTabActivity.class);
                    intent10.putExtra("name", "LiveNow");
                    startActivity(intent10);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            case R.id.laynotification:
                Intent intent3 = new Intent(TransactionDetailsEMIActiivty.this, NotificationActivity.class);
                intent3.putExtra("ClickFrom", "From TransactionDetailsEMIActiivty Bottom to NotificationActivity");
                intent3.putExtra("plan_include_month", "");
                startActivity(intent3);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                Intent intent4 = new Intent(TransactionDetailsEMIActiivty.this, YoutubeChannelActivity.class);
                startActivity(intent4);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.back:
                Intent intent2 = new Intent(TransactionDetailsEMIActiivty.this, PaymentReceiptActivity.class);
                startActivity(intent2);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.btnviewpayment:
                // The callback must be installed before posting, because postWithDialog goes
                // through the current volleyService. After this click the field keeps the invoice
                // callback until the next onResume replaces it.
                initializeVolleyToViewPlan();
                TransactionDetailsEMIActiivty.this.volleyService.postWithDialog(WebLink.URL_DOWNLOAD_INVOICE, sendDataViewPlan());
                break;
            case R.id.btnviewplan:
                Intent intent14 = new Intent(TransactionDetailsEMIActiivty.this, ViewTransactionDetailsEMIActiivty.class);
                // Carries the same purchase_plan_id this screen was opened with, which may be
                // null.
                intent14.putExtra("purchase_plan_id", purchasePlanId);
                startActivity(intent14);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Remove notification bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // ---set language changes
        Locale locale;
        // The language code is saved under key_lang in the file_lang preferences, and "en" is used
        // when nothing is saved. The locale is pushed into the resources before setContentView so
        // that strings in the inflated layout come out in that language.
        SharedPreferences sharedPreferences = getSharedPreferences("file_lang", MODE_PRIVATE);
        String lang = sharedPreferences.getString("key_lang", "en");
        locale = new Locale(lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        ///--end--language changes

        setContentView(R.layout.activity_transaction_details_emi_actiivty);

        // Must follow setContentView, because the binder looks views up in the already inflated
        // content; the listener wiring below depends on the fields it fills.
        ButterKnife.bind(this);

        String planType = Session.getInstance(TransactionDetailsEMIActiivty.this).getUserType();

        planDetails = new ArrayList<>();

        getApplicationContext();

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        relative_back.setOnClickListener(this);

        btnviewpayment.setOnClickListener(this);
        btnupgradeplan.setOnClickListener(this);
        btnviewplan.setOnClickListener(this);

        // Read here, before onResume, so the first installments request already carries it.
        purchasePlanId = getIntent().getStringExtra("purchase_plan_id");

        txtnotificationcountbottom.setText("" + Session.getInstance(TransactionDetailsEMIActiivty.this).getNotificationCount());
    }

    /**
     * Builds a fresh title-less dialog on each call. Its width is 90% of the screen: 1080 px gives
     * (int)(1080 * 0.90) = 972 px. The WRAP_CONTENT value is passed as the height.
     */
    public void showBlockAccountPopup() {
        Dialog blockDialog = new Dialog(this);
        blockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        blockDialog.setContentView(R.layout.pop_block_account);
        blockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        int popupWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        blockDialog.getWindow().setLayout(width, popupWidth);

        // show can throw BadTokenException when the activity's window is no longer valid. It is
        // caught so the tap does not crash, and the view lookups below still run on the unshown
        // dialog.
        try {
            blockDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        ImageView btnCross = blockDialog.findViewById(R.id.cross);
        TextView txt1 = blockDialog.findViewById(R.id.txt1);
        TextView txt12 = blockDialog.findViewById(R.id.txt12);
        Button btnYes = blockDialog.findViewById(R.id.yes);
        TextView submobileno = blockDialog.findViewById(R.id.submobileno);

        submobileno.setText(Session.getInstance(TransactionDetailsEMIActiivty.this).getMobileNo());

        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        // Yes closes the popup, opens ProfileActivity and finishes this screen; the cross only
        // closes the popup and leaves the user here.
        btnYes.setOnClickListener(view -> {
            if (blockDialog != null && blockDialog.isShowing()) {
                blockDialog.dismiss();
            }
            Intent intent = new Intent(TransactionDetailsEMIActiivty.this, ProfileActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        });
        btnCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blockDialog != null && blockDialog.isShowing()) {
                    blockDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initializeVolleyCall();
        TransactionDetailsEMIActiivty.this.volleyService.postWithDialog(WebLink.URL_PLAN_INSTALLMENTS, sendData());
    }

    //CALL FOR API
    void initializeVolleyCall() {
        // status "success" builds the list, and any other status shows message as a toast. A
        // missing or mistyped key, gst included, throws inside the try; the error is printed and
        // the list keeps what it showed before.
        IResult resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");

                    ArrayList<IntallmentModel> installment = new ArrayList<>();

                    if (status.equals("success")) {
                        String gst = response.getString("gst");

                        JSONArray installments = response.getJSONArray("installments");
                        installment.clear();

                        // Each array element becomes one IntallmentModel, with installment_no
                        // stored as installmentNo. getString turns numeric JSON values into
                        // strings, and an empty array yields an empty adapter.
                        for (int i = 0; i < installments.length(); i++) {
                            IntallmentModel model = new IntallmentModel();
                            JSONObject installment1 = installments.getJSONObject(i);

                            String id = installment1.getString("id");
                            model.id = id;

                            String title = installment1.getString("installment_no");
                            model.installmentNo = title;

                            String amount = installment1.getString("amount");
                            model.amount = amount;

                            String due_date = installment1.getString("due_date");
                            model.dueDate = due_date;

                            String statusInstall = installment1.getString("status");
                            model.status = statusInstall;

                            installment.add(model);
                        }

                        // recycler view setup of installments
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(TransactionDetailsEMIActiivty.this, LinearLayoutManager.VERTICAL, false);
                        recycleview_installment.setLayoutManager(layoutManager);
                        TransactionDetailsEMIInstallmentAdapter installmentAdapter = new TransactionDetailsEMIInstallmentAdapter(TransactionDetailsEMIActiivty.this, installment, purchasePlanId);
                        recycleview_installment.setAdapter(installmentAdapter);

                    } else {
                        Toast.makeText(TransactionDetailsEMIActiivty.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Network errors are only printed; the screen keeps its current content.
                error.printStackTrace();
            }
        };
        volleyService = new VolleyService(resultCallback, this);
    }

    /**
     * Request body for the installments endpoint: user_id is sent as an empty string and
     * purchase_plan_id comes from the intent. When purchasePlanId is null, org.json's put removes
     * the key, so the body carries only user_id.
     */
    private JSONObject sendData() {
        JSONObject sendobj = null;
        try {
            sendobj = new JSONObject();
            sendobj.put("user_id", "");
            sendobj.put("purchase_plan_id", purchasePlanId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sendobj;
    }



    //CALL FOR API
    void initializeVolleyToViewPlan() {
        IResult resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");

                    if (status.equals("success")) {
                        // Storage permission is checked when the response arrives. Only when it is
                        // granted is the invoice URL read from record.invoice and handed to
                        // DownloadManager, which saves it in the public Downloads folder under one
                        // fixed file name for every invoice.
                        if (ContextCompat.checkSelfPermission(TransactionDetailsEMIActiivty.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            JSONObject record = response.getJSONObject("record");

                            String fileURL = record.getString("invoice");

                            DownloadManager.Request request = new DownloadManager.Request(
                                    Uri.parse(fileURL));
                            request.addRequestHeader("Accept", "application/pdf");
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "KCINVOICE.pdf");

                            // get download service and enqueue file
                            File downloadedFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "KCINVOICE.pdf");

                            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                            manager.enqueue(request);

                            Toast.makeText(TransactionDetailsEMIActiivty.this, "Downloading file " + downloadedFile, Toast.LENGTH_LONG).show();
                        } else {
                            // Without the permission, the invoice from this response is not
                            // enqueued; the permission is requested with request code 200.
                            ActivityCompat.requestPermissions(TransactionDetailsEMIActiivty.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    200);
                        }


                    } else {
                        Toast.makeText(TransactionDetailsEMIActiivty.this, "" + message, Toast.LENGTH_SHORT).show();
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
        volleyService = new VolleyService(resultCallback, this);
    }

    /**
     * Request body for the invoice endpoint. user_id always comes from Session, and when
     * planDetails is empty the body holds user_id alone.
     */
    private JSONObject sendDataViewPlan() {
        JSONObject sendobj = null;
        try {
            sendobj = new JSONObject();
            if (!planDetails.isEmpty()) {
                sendobj.put("invoice_id", planDetails.get(0).invoiceId);
            }
            sendobj.put("user_id", Session.getInstance(TransactionDetailsEMIActiivty.this).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sendobj;
    }

}
