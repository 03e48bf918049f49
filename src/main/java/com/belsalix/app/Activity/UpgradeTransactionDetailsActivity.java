/*
 * Fills a screen of plan and transaction views from a server response and offers payment-details
 * and invoice actions, plus navigation to other screens. onCreate applies the stored locale, binds
 * views through the generated binder and posts a transaction-details request; its callback refills
 * planDetails and copies the second record into the text views. onClick routes bottom-bar and back
 * taps to other activities. The payment and invoice buttons post requests keyed by that same
 * second record's invoice id, and they do nothing until at least two records have loaded. onResume
 * posts a user-activity entry on every resume, and each request-making method reassigns the shared
 * volleyService field.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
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

import com.android.volley.NetworkResponse;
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
 * One onClick handles every view registered in onCreate and picks the action by view id; the bound
 * fields below must stay at least package-private because the generated binder in this package
 * assigns them directly.
 */
public class UpgradeTransactionDetailsActivity extends AppCompatActivity implements View.OnClickListener {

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

    /**
     * Records parsed from the transaction-details response, in server order. The list is created
     * empty in onCreate so click handlers can check its size before any response arrives. It is
     * cleared and refilled on each successful response.
     */
    public ArrayList<Plandetail> planDetails;
    /**
     * Shared by every request below; each method replaces it with a new service before posting, so
     * it ends up holding whichever request was started last.
     */
    public VolleyService volleyService;
    /**
     * Read from Session each time a paid user taps the live tab; they hold the profile flag and
     * the Rday value that choose between opening live sessions and showing the block dialog.
     */
    public String liveAccess = "", planStatus = "";

    Button btnupgradeplan;

    Button btndownloadInvoice;

    public static final int BASE_INDEX = 0;


    /**
     * Shows a popup with the stored mobile number and two HTML-formatted strings. Its yes button
     * leaves for the profile screen and finishes this activity, while the close icon only
     * dismisses it. onClick uses it when a paid user's live access is refused.
     */
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(UpgradeTransactionDetailsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The dialog is 90 percent of the screen width and as tall as its content; for example a
        // 1080 pixel wide display gives (int)(1080 * 0.90) = 972 pixels.
        int screenWidth1 = (int) (displayMetrics.widthPixels * 0.90);
        int screenheight1 = displayMetrics.heightPixels;
        dialog.getWindow().setLayout(screenWidth1, WindowManager.LayoutParams.WRAP_CONTENT);
        // show can throw BadTokenException when the activity's window is no longer valid; the
        // exception is caught and logged, and the code below still sets up the dialog's views and
        // listeners.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        ImageView imgclose = (ImageView) dialog.findViewById(R.id.cross);
        TextView aprooved1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView aprooved2 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        TextView submobileno = (TextView) dialog.findViewById(R.id.submobileno);

        String giveNUmber = Session.getInstance(UpgradeTransactionDetailsActivity.this).getMobileNo();
        String language2 = Session.getInstance(UpgradeTransactionDetailsActivity.this).getLanguage();

        submobileno.setText(giveNUmber);
        // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT requires API level 24 or
        // higher.
        aprooved1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        aprooved2.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(UpgradeTransactionDetailsActivity.this, ProfileActivity.class);
                startActivity(i);
                // finish removes this screen from the back stack, so going back from the profile
                // screen does not return here.
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The default back handling runs first. The transaction list, the same destination the back
     * view opens in onClick, is then started explicitly and this activity finished with a
     * slide-in-from-left transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(UpgradeTransactionDetailsActivity.this, TransactionDetailsActiivty.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // Each branch that navigates starts its target and then calls finish, so these screens
        // replace one another instead of stacking. btnupgradeplan is registered but has no case,
        // so its taps do nothing.
        switch (v.getId()) {
            case R.id.layhome:
                Intent i = new Intent(UpgradeTransactionDetailsActivity.this, NewPaymentPricing.class);
                startActivity(i);
                finish();
                break;

            case R.id.layreport:
                Intent i2 = new Intent(UpgradeTransactionDetailsActivity.this, DailyActivitesHTML.class);
                startActivity(i2);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            // Non-paid users always open live sessions. For paid users the profile flag decides
            // first: Y opens them and N shows the block dialog. Any other profile value falls back
            // to Rday, where 1 or 2 opens and anything else shows the dialog. For example, a
            // profile value other than Y or N together with Rday 2 opens live sessions.
            case R.id.laylive:
                if (Session.getInstance(UpgradeTransactionDetailsActivity.this).getUserType().equals("paid")) {
                    liveAccess = Session.getInstance(UpgradeTransactionDetailsActivity.this).getProfile();
                    planStatus = Session.getInstance(UpgradeTransactionDetailsActivity.this).getRday();
                    if (liveAccess.equals("Y")) {
                        Intent intent = new Intent(UpgradeTransactionDetailsActivity.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveAccess.equals("N")) {
                        showBlockAccountDialog();
                    } else if (planStatus.equals("1") || planStatus.equals("2")) {
                        Intent intent = new Intent(UpgradeTransactionDetailsActivity.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        showBlockAccountDialog();
                    }
                } else {
                    Intent intent = new Intent(UpgradeTransactionDetailsActivity.this, LiveSessionsTabActivity.class);
                    intent.putExtra("name", "LiveNow");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;

            case R.id.laywebsite:
                Intent i1 = new Intent(UpgradeTransactionDetailsActivity.this, ShowWebSiteFromDashboard.class);
                startActivity(i1);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                Intent i4 = new Intent(UpgradeTransactionDetailsActivity.this, YoutubeChannelActivity.class);
                startActivity(i4);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.back:
                Intent back = new Intent(UpgradeTransactionDetailsActivity.this, TransactionDetailsActiivty.class);
                startActivity(back);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.btnviewpayment:
                // With fewer than two loaded records there is no entry at index 1 to take the
                // invoice id from, so the tap is ignored; this includes taps made before the
                // details response arrives.
                if (planDetails.size() < 2) {
                    break;
                }
                volleyService = new VolleyService(new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            String message = response.getString("message");
                            // Only a success status continues to the download; any other status
                            // shows the server message. A missing status or message key throws
                            // inside the try and is just logged.
                            if (status.equals("success")) {
                                // The invoice can only be saved once storage permission is granted
                                if (ContextCompat.checkSelfPermission(UpgradeTransactionDetailsActivity.this,
                                        "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                                    JSONObject invoice_object = response.getJSONObject("record");
                                    String invoice_path = invoice_object.getString("invoice");

                                    // The record's invoice field is used as the download URL.
                                    // DownloadManager fetches it in the background and saves it in
                                    // the public Downloads folder under a fixed name, so every
                                    // download targets the same file name.
                                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(invoice_path));
                                    request.addRequestHeader("Accept", "application/pdf");
                                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                            "KCINVOICE.pdf");

                                    // Used only for the toast text: the full path DownloadManager
                                    // writes to.
                                    final File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                            "KCINVOICE.pdf");

                                    DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                    // enqueue returns once the download is queued, so the toast
                                    // reports the destination path, not completion.
                                    downloadManager.enqueue(request);
                                    Toast.makeText(UpgradeTransactionDetailsActivity.this, "Downloading file " + pdfFile, Toast.LENGTH_LONG).show();
                                } else {
                                    // Without the permission no download is queued. Request code
                                    // 200 is not handled in this class, so the user has to tap the
                                    // button again after granting.
                                    ActivityCompat.requestPermissions(UpgradeTransactionDetailsActivity.this,
                                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 200);
                                }
                            } else {
                                Toast.makeText(UpgradeTransactionDetailsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }, UpgradeTransactionDetailsActivity.this);

                // Sends the session user id and the invoice id of the second record, the same
                // record whose details are shown on screen.
                String user_id  = Session.getInstance(UpgradeTransactionDetailsActivity.this).getUserId();
                JSONObject sendObj = null;
                try {
                    sendObj = new JSONObject();
                    sendObj.put("user_id", user_id);
                    // planDetails.get(1) is only reached once the list holds two or more records,
                    // as checked at the start of this case.
                    sendObj.put("invoice_id", planDetails.get(1).invoiceId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                volleyService.postWithDialog(WebLink.VIEW_PAYMENT, sendObj);
                break;

            case R.id.btndownloadInvoice:
                // Same two-record guard and the same invoice id as the payment button, so both
                // buttons act on the displayed record.
                if (planDetails.size() < 2) {
                    break;
                }

                volleyService = new VolleyService(new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            String message = response.getString("message");
                            // Both outcomes only show the server's message; this branch does not
                            // download anything.
                            if (status.equals("success")) {
                                Toast.makeText(UpgradeTransactionDetailsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(UpgradeTransactionDetailsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Unlike the payment button, errors on this request are printed to the
                        // log.
                        error.printStackTrace();

                    }
                }, UpgradeTransactionDetailsActivity.this);

                String user_id1  = Session.getInstance(UpgradeTransactionDetailsActivity.this).getUserId();
                JSONObject  sendObj1 = null;
                try {
                    sendObj1 = new JSONObject();

                    sendObj1.put("user_id", user_id1);
                    sendObj1.put("invoice_id", planDetails.get(1).invoiceId);
                    sendObj1.put("type", "");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                volleyService.postWithDialog(WebLink.DOWNLOAD_INVOICE, sendObj1);

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView, so the status bar is already hidden when the
        // layout first appears.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SharedPreferences sharedPreferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        // The language code stored under key_lang in the file_lang preferences, defaulting to en,
        // picks the locale. It is applied to the resources before setContentView so the layout's
        // strings load in that language.
        String lang_code = sharedPreferences.getString("key_lang", "en");
        Locale locale = new Locale(lang_code);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_transaction_details_actiivty);

        // Must follow setContentView, since the generated binder looks the views up in the
        // inflated layout; every bound field is used right below.
        ButterKnife.bind(this);

        // Created before any listener is registered, so the size checks in onClick never see a
        // null list.
        planDetails = new ArrayList<>();
        // The upgrade button is hidden here and nothing in this class shows it again, though it
        // still gets the click listener.
        btnupgradeplan.setVisibility(View.GONE);

        getApplicationContext();
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laywebsite.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        relative_back.setOnClickListener(this);
        btnviewpayment.setOnClickListener(this);
        btnupgradeplan.setOnClickListener(this);
        btndownloadInvoice.setOnClickListener(this);

        paid_transaction_title.setVisibility(View.GONE);
        volleyService = new VolleyService(new IResult() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    // Any non-success status shows the server message and leaves planDetails and
                    // the views unchanged.
                    if (status.equals("success")) {
                        // Cleared first so a repeated response does not append duplicate records.
                        planDetails.clear();
                        JSONArray jsonArray = response.getJSONArray("record");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Plandetail plandetail = new Plandetail();
                            // getString throws JSONException when a key is absent, so every record
                            // must carry all these keys, including month, PURCHASE_FROM and
                            // card_name, which are read but not stored. One missing key ends the
                            // loop, and the catch below leaves the views unchanged.
                            String month = jsonArray.getJSONObject(i).getString("month");
                            String plan_month = jsonArray.getJSONObject(i).getString("plan_month");
                            plandetail.planMonth = plan_month;

                            String plan_price = jsonArray.getJSONObject(i).getString("plan_price");
                            plandetail.planPrice = plan_price;

                            String start_date = jsonArray.getJSONObject(i).getString("start_date");
                            plandetail.startDate = start_date;

                            String end_date = jsonArray.getJSONObject(i).getString("end_date");
                            plandetail.endDate = end_date;

                            String order_id = jsonArray.getJSONObject(i).getString("order_id");
                            plandetail.orderId = order_id;

                            String transaction_amount= jsonArray.getJSONObject(i).getString("transaction_amount");
                            plandetail.transactionAmount = transaction_amount;

                            String payment_mode= jsonArray.getJSONObject(i).getString("payment_mode");
                            plandetail.paymentMode = payment_mode;

                            String transaction_date= jsonArray.getJSONObject(i).getString("transaction_date");
                            plandetail.transactionDate = transaction_date;

                            String bank_transaction_id= jsonArray.getJSONObject(i).getString("bank_transaction_id");
                            plandetail.bankTransactionId = bank_transaction_id;

                            String bank_name= jsonArray.getJSONObject(i).getString("bank_name");
                            plandetail.bankName = bank_name;

                            String PURCHASE_FROM = jsonArray.getJSONObject(i).getString("PURCHASE_FROM");

                            // bank_transaction_id is read a second time and stored again, so
                            // bankTransactionId holds that key's value either way.
                            String bank_transaction= jsonArray.getJSONObject(i).getString("bank_transaction_id");
                            plandetail.bankTransactionId = bank_transaction;

                            String card_name = jsonArray.getJSONObject(i).getString("card_name");

                            String invoice_id= jsonArray.getJSONObject(i).getString("invoice_id");
                            plandetail.invoiceId = invoice_id;

                            // The title comes from the key that matches the session language:
                            // EN_title, HI_title, MR_title or GU_title. For any other language
                            // code the title field is not assigned.
                            String language = Session.getInstance(UpgradeTransactionDetailsActivity.this).getLanguage();
                            if (language.equals("EN")) {
                                String title = jsonArray.getJSONObject(i).getString("EN_title");
                                plandetail.title = title;
                            } else if (language.equals("HI")) {
                                String title = jsonArray.getJSONObject(i).getString("HI_title");
                                plandetail.title = title;
                            } else if (language.equals("MR")) {
                                String title = jsonArray.getJSONObject(i).getString("MR_title");
                                plandetail.title = title;
                            } else if (language.equals("GU")) {
                                String title = jsonArray.getJSONObject(i).getString("GU_title");
                                plandetail.title = title;
                            }

                            planDetails.add(plandetail);
                        }
                        // The screen shows the record at index 1, the second in server order, and
                        // the button handlers send that same record's invoice id. With fewer than
                        // two records this get throws, the catch below logs it, and no view is
                        // filled.
                        plan_name.setText(planDetails.get(1).title);
                        plan_month.setText(planDetails.get(1).planMonth);
                        bank_transaction.setText(planDetails.get(1).bankTransactionId);
                        order_id.setText(planDetails.get(1).orderId);
                        payment_mode.setText(planDetails.get(1).paymentMode);
                        bank_name.setText(planDetails.get(1).bankName);

                        // Each stored date is expected as yyyy-MM-dd HH:mm:ss and shown as a
                        // two-digit day, full month name and four-digit year; Locale.US keeps the
                        // month name in English whatever locale onCreate applied.
                        SimpleDateFormat spf = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
                        SimpleDateFormat spfe = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Parsing runs in this order: end date, start date, then the prices and
                        // the transaction date. A ParseException at any step skips the rest, so
                        // the views after it keep whatever text the layout gave them.
                        Date newDate = spfe.parse(planDetails.get(1).endDate);
                        String newdateendDate = spf.format(newDate);
                        plan_endDate.setText("" + newdateendDate);

                        SimpleDateFormat spfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date newDates = spfs.parse(planDetails.get(1).startDate);
                        String newdatestartDate = spf.format(newDates);
                        plan_startDate.setText(newdatestartDate);

                        // Both amounts get a rupee sign and a space in front and are otherwise
                        // shown exactly as the server sent them.
                        plan_price.setText("\u20b9 " + planDetails.get(1).planPrice);
                        transaction_amount.setText("\u20b9 " + planDetails.get(1).transactionAmount);

                        SimpleDateFormat spft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date newDatet = spft.parse(planDetails.get(1).transactionDate);
                        String newdatetransactoinDate = spf.format(newDatet);
                        transactoin_Date.setText("" + newdatetransactoinDate);


                    } else {
                        Toast.makeText(UpgradeTransactionDetailsActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }, UpgradeTransactionDetailsActivity.this);

        // Requests the transaction details for the plan id stored in the session; the success
        // callback above does the parsing and filling.
        String plan_id = Session.getInstance(UpgradeTransactionDetailsActivity.this).getPlanId();
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();

            sendObj.put("user_id", "");
            sendObj.put("plan_id", plan_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.TRANSACTION_DETAILS, sendObj);

        String login_state = Session.getInstance(UpgradeTransactionDetailsActivity.this).getUserType();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, and replaces the
        // shared volleyService field with an activity logger.
        volleyService = new VolleyService(new IResult() {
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

                try {
                    // Only a 422 response has its body parsed. If the error carries no network
                    // response, reading statusCode throws and the outer catch logs it.
                    NetworkResponse response = error.networkResponse;
                    if (response.statusCode == 422) {
                        // The body bytes are decoded with the platform default charset and must
                        // form a JSON object holding an error object; otherwise the JSONException
                        // is logged.
                        String responseBody = new String(response.data);
                        try {
                            JSONObject data = new JSONObject(responseBody);
                            JSONObject errors = data.getJSONObject("error");
                            // Validation errors are inspected but not shown to the user
                            errors.has("device_id");
                            errors.has("device_model");
                            errors.has("device_os_version");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, UpgradeTransactionDetailsActivity.this);

        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            // The logged entry names the transaction list screen and the TRANSACTION_DETAILS link
            // rather than this class, so visits to this screen are recorded under that name.
            sendObj.put("type", "TransactionDetailsActiivty (purchase  Plan)");
            sendObj.put("page_link", WebLink.TRANSACTION_DETAILS);
            sendObj.put("activity", "TransactionDetailsActiivty");
            sendObj.put("remark", "From navigation drawer TransactionDetailsActiivty");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.USER_ACTIVITY, sendObj);
    }
}
