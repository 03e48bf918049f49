/*
 * Shows the details of one completed payment, taken entirely from Intent extras, and lets the user
 * fetch its invoice or leave through a bottom navigation bar. onCreate applies the saved language,
 * inflates and binds the layout, routes every clickable view to the shared onClick, and copies
 * each present extra into its view. Before each server call, onClick assigns resultListener,
 * because the request code builds its VolleyService from whatever that field holds at that moment.
 * The invoice_id and plan_type extras shape the request bodies. Each navigation case starts
 * another screen and finishes this one.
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

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionDetailsBalSanskarActiivty extends AppCompatActivity implements View.OnClickListener {


    /**
     * Rebuilt for every server request with the current resultListener, so it only holds the most
     * recently created service.
     */
    public VolleyService volleyService;
    /**
     * The launching Intent, kept so the click handlers can read invoice_id long after onCreate.
     */
    public Intent intent;
    /**
     * Callback handed to the next request; it stays null until one of the two buttons assigns it.
     */
    public IResult resultListener = null;
    /**
     * planType is set only from the plan_type extra and picks the type sent with the invoice
     * request. liveFlag and liveType are reread from the Session on each tap of the live tab.
     */
    public String liveFlag = "", liveType = "", planType = "";

    /**
     * These view fields are package-private so the generated binder in the same package can assign
     * them. They are null before ButterKnife.bind runs.
     */
    TextView bank_name;
    TextView bank_transaction;
    Button btndownloadInvoice;
    Button btnviewpayment;
    LinearLayout layhome;
    LinearLayout laynotification;
    LinearLayout laylive;
    LinearLayout layreport;
    LinearLayout layyoutube;
    LinearLayout laystarttime;
    LinearLayout layendtime;
    TextView txtnotificationcountbottom;

    TextView order_id;
    TextView payment_mode;
    TextView plan_name;
    TextView plan_price;
    TextView plan_startDate;
    TextView plan_endDate;

    TextView transaction_amount;
    TextView transactoin_Date;

    LinearLayout relative_back;


    /**
     * Back leads to PaymentReceiptActivity with a slide transition, the same destination as the
     * on-screen back view in onClick.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(this, PaymentReceiptActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language code is stored under key_lang in file_lang and defaults to en; for example,
        // a stored "hi" yields Locale("hi"). It is applied to the resources before setContentView
        // so the inflated layout resolves its strings in that language.
        SharedPreferences languages = this.getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String language = languages.getString("key_lang", "en");
        Locale myLocale = new Locale(language);
        Configuration conf = ComponentHelpers.localeConfiguration(myLocale);
        conf.locale = myLocale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_transaction_details_balsanskar_actiivty);
        // Must come after setContentView, since the binder searches the inflated layout, and
        // before the lines below, which all use the bound fields.
        ButterKnife.bind(this);


        intent = getIntent();
        String purchasefrom = Session.getInstance(TransactionDetailsBalSanskarActiivty.this).getUserType();

        getApplicationContext();
        // All clickable views share this activity as their listener, and onClick tells them apart
        // by view id.
        layhome.setOnClickListener(TransactionDetailsBalSanskarActiivty.this);
        layreport.setOnClickListener(TransactionDetailsBalSanskarActiivty.this);
        laylive.setOnClickListener(TransactionDetailsBalSanskarActiivty.this);
        laynotification.setOnClickListener(TransactionDetailsBalSanskarActiivty.this);
        layyoutube.setOnClickListener(TransactionDetailsBalSanskarActiivty.this);
        relative_back.setOnClickListener(TransactionDetailsBalSanskarActiivty.this);
        btnviewpayment.setOnClickListener(TransactionDetailsBalSanskarActiivty.this);
        btndownloadInvoice.setOnClickListener(TransactionDetailsBalSanskarActiivty.this);

        txtnotificationcountbottom.setText("" + Session.getInstance(TransactionDetailsBalSanskarActiivty.this).getNotificationCount());


        // Each extra is shown only when its key is present; otherwise the view keeps its layout
        // text. The "" + prefix turns a present but null value, including a non-String extra that
        // getStringExtra returns as null, into the text "null".
        if (intent.hasExtra("title")) {
            String store_plan_title = intent.getStringExtra("title");
            plan_name.setText("" + store_plan_title);
        }

        if (intent.hasExtra("ORDERID")) {
            String store_order_id = intent.getStringExtra("ORDERID");
            order_id.setText("" + store_order_id);
        }


        if (intent.hasExtra("TXNAMOUNT")) {
            String TXNAMOUNT = intent.getStringExtra("TXNAMOUNT");
            transaction_amount.setText("" + TXNAMOUNT);
        }

        if (intent.hasExtra("PAYMENTMODE")) {
            String PAYMENTMODE = intent.getStringExtra("PAYMENTMODE");
            payment_mode.setText("" + PAYMENTMODE);

        }
        if (intent.hasExtra("TXNDATE")) {
            String TXNDATE = intent.getStringExtra("TXNDATE");
            transactoin_Date.setText("" + TXNDATE);
        }

        if (intent.hasExtra("BANKTXNID")) {
            String BANKTXNID = intent.getStringExtra("BANKTXNID");
            bank_transaction.setText("" + BANKTXNID);
        }


        if (intent.hasExtra("BANKNAME")) {
            String BANKNAME = intent.getStringExtra("BANKNAME");
            bank_name.setText("" + BANKNAME);
        }

        if (intent.hasExtra("PURCHASE_FROM")) {
            String PURCHASE_FROMa = intent.getStringExtra("PURCHASE_FROM");

        }
        if (intent.hasExtra("card_name")) {
            String card_name = intent.getStringExtra("card_name");

        }


        // The invoice id is not displayed. Both invoice requests read it from the intent at click
        // time, and a missing extra leaves the invoice_id key out of the body, because
        // JSONObject.put with a null value removes the name.
        if (intent.hasExtra("invoice_id")) {
            String invoice_id = intent.getStringExtra("invoice_id");

        }


        if (intent.hasExtra("plan_price")) {
            String plan_pricea = intent.getStringExtra("plan_price");
            plan_price.setText("" + plan_pricea);
        }

        // The start and end rows are made visible only together with their extras; without them,
        // the rows keep whatever visibility the layout gives them.
        if (intent.hasExtra("start_date")) {
            String start_date = intent.getStringExtra("start_date");
            plan_startDate.setText("" + start_date);
            laystarttime.setVisibility(View.VISIBLE);
        }


        if (intent.hasExtra("end_date")) {
            String end_date = intent.getStringExtra("end_date");
            plan_endDate.setText("" + end_date);
            layendtime.setVisibility(View.VISIBLE);
        }


        // Without this extra, planType stays "", which later sends an empty type with the invoice
        // download.
        if (intent.hasExtra("plan_type")) {
            planType = intent.getStringExtra("plan_type");
        }

    }


    @Override
    public final void onResume() {
        super.onResume();


    }


    /**
     * Dispatches on the clicked view's id; a view whose id matches no case does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                startActivity(new Intent(this, PaymentReceiptActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.btnviewpayment:
                try {
                    // The listener is assigned before viewPayment runs, because viewPayment hands
                    // the field's current value to a new VolleyService.
                    resultListener = new IResult() {
                        @Override
                        public void onSuccess(JSONObject statusMsg) {
                            try {

                                // getString throws JSONException when status or message is absent.
                                // The catch below then drops the response with only a stack trace.
                                String Status = statusMsg.getString("status");
                                String msg = statusMsg.getString("message");

                                if (Status.equals("success")) {

                                    // The download proceeds only with storage permission.
                                    // Otherwise the handler asks for it with request code 200 and
                                    // does not retry the download here, so the user taps again
                                    // after granting.
                                    if (ContextCompat.checkSelfPermission(TransactionDetailsBalSanskarActiivty.this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {

                                        JSONObject mainobj = statusMsg.getJSONObject("record");

                                        // The invoice field inside record is used directly as the
                                        // download URL.
                                        String strpdfURL = mainobj.getString("invoice");

                                        Uri uri = Uri.parse(strpdfURL);
                                        DownloadManager.Request request = new DownloadManager.Request(uri);
                                        request.addRequestHeader("Accept", "application/pdf");
                                        // The file goes to the public Downloads folder under the
                                        // fixed name KCINVOICE.pdf. fileStudy only rebuilds that
                                        // path for the toast text.
                                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "KCINVOICE.pdf");

                                        File fileStudy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "KCINVOICE.pdf");

                                        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                                        // enqueue hands the transfer to the system DownloadManager
                                        // and returns at once; this handler does not track whether
                                        // the download completes.
                                        manager.enqueue(request);

                                        Toast.makeText(TransactionDetailsBalSanskarActiivty.this, "Downloading file " + fileStudy, Toast.LENGTH_LONG).show();



                                    } else {

                                        ActivityCompat.requestPermissions(TransactionDetailsBalSanskarActiivty.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                                    }


                                } else {
                                    Toast.makeText(TransactionDetailsBalSanskarActiivty.this, msg + "", Toast.LENGTH_SHORT).show();
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            error.printStackTrace();
                        }
                    };

                    viewPayment();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;


            case R.id.btndownloadInvoice:

                // This request only reports back: both a success and a failure status show the
                // server's message, and no file is saved in this handler.
                resultListener = new IResult() {
                    @Override
                    public void onSuccess(JSONObject statusMsg) {
                        try {


                            String Status = statusMsg.getString("status");
                            String msg = statusMsg.getString("message");

                            if (Status.equals("success")) {

                                Toast.makeText(TransactionDetailsBalSanskarActiivty.this, msg + "", Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(TransactionDetailsBalSanskarActiivty.this, msg + "", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                    }
                };

                // A fresh service is built so it carries the listener assigned just above.
                volleyService = new VolleyService(resultListener, TransactionDetailsBalSanskarActiivty.this);

                String login_user_id = Session.getInstance(TransactionDetailsBalSanskarActiivty.this).getUserId();

                JSONObject sendObj = null;
                try {
                    sendObj = new JSONObject();
                    sendObj.put("user_id", login_user_id);
                    sendObj.put("invoice_id", intent.getStringExtra("invoice_id"));

                    // Only the exact value "kundali" sends type kundali. Any other plan type,
                    // including the default "", sends an empty type.
                    if (planType.equals("kundali")) {
                        sendObj.put("type", "kundali");
                    } else {
                        sendObj.put("type", "");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                volleyService.postWithDialog(WebLink.DOWNLOAD_INVOICE, sendObj);
                break;

            case R.id.laylive:


                // Users whose type is not "paid" reach the live screen unconditionally; only paid
                // users go through the checks below.
                String purchasefrom = Session.getInstance(TransactionDetailsBalSanskarActiivty.this).getUserType();
                // Paid users may only join live sessions with an open live flag or live type 1 or 2
                if (!purchasefrom.equals("paid")) {
                    Intent in = new Intent(this, LiveSessionsTabActivity.class);
                    in.putExtra("name", "LiveNow");
                    startActivity(in);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {

                    // The Session's getProfile value serves as the live flag and its getRday value
                    // as the live type.
                    liveFlag = Session.getInstance(TransactionDetailsBalSanskarActiivty.this).getProfile();
                    liveType = Session.getInstance(TransactionDetailsBalSanskarActiivty.this).getRday();

                    // Worked case: a paid user with flag "" and type "2" opens LiveNow, while flag
                    // "N" shows the block dialog whatever the type is.
                    if (liveFlag.equals("Y")) {
                        Intent in = new Intent(this, LiveSessionsTabActivity.class);
                        in.putExtra("name", "LiveNow");
                        startActivity(in);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveFlag.equals("N")) {

                        showBlockAccountDialog();

                    } else {
                        if (liveType.equals("1") || liveType.equals("2")) {
                            Intent in = new Intent(this, LiveSessionsTabActivity.class);
                            in.putExtra("name", "LiveNow");
                            startActivity(in);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            showBlockAccountDialog();
                        }
                    }
                }
                break;
            case R.id.laynotification:

                // This local intent hides the activity's intent field within this case. The extras
                // tell NotificationActivity where the click came from.
                Intent intent = new Intent(this, NotificationActivity.class);
                intent.putExtra("ClickFrom", "From TransactionDetailsActiivty Bottom to NotificationActivity");
                intent.putExtra("plan_include_month", "");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:

                startActivity(new Intent(this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layreport:

                startActivity(new Intent(this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layhome:

                // Home opens NewPaymentPricing and, unlike the other tabs, uses no custom
                // transition.
                startActivity(new Intent(this, NewPaymentPricing.class));
                finish();
                break;
        }
    }


    /**
     * Posts invoice_id and user_id to WebLink.VIEW_PAYMENT. The response goes to whatever
     * resultListener holds at call time, so callers set the listener first, as the btnviewpayment
     * case does.
     */
    public final void viewPayment() {

        volleyService = new VolleyService(resultListener, TransactionDetailsBalSanskarActiivty.this);

        String login_user_id = Session.getInstance(TransactionDetailsBalSanskarActiivty.this).getUserId();

        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("invoice_id", intent.getStringExtra("invoice_id"));
            sendObj.put("user_id", login_user_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.VIEW_PAYMENT, sendObj);
    }

    /**
     * Builds an untitled dialog with a transparent background, 90% of the screen width and wrapped
     * height; for example, a 1080-pixel-wide screen gives (int)(1080 * .9) = 972 pixels.
     */
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(TransactionDetailsBalSanskarActiivty.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = (int) (displayMetrics.widthPixels * .9);

        int height = displayMetrics.heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);


        // dialog.show can throw BadTokenException when the activity's window is no longer valid.
        // That case is only logged, and the view lookups below still run.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        TextView submobileno = (TextView) dialog.findViewById(R.id.submobileno);
        Button yes = (Button) dialog.findViewById(R.id.yes);

        // Fills in the user's mobile number from the Session. The two texts below are parsed from
        // HTML string resources.
        submobileno.setText(Session.getInstance(TransactionDetailsBalSanskarActiivty.this).getMobileNo());

        txt1.setText(Html.fromHtml(TransactionDetailsBalSanskarActiivty.this.getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(TransactionDetailsBalSanskarActiivty.this.getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        // Yes dismisses the dialog, opens ProfileActivity and finishes this screen; the cross only
        // dismisses, leaving the user here.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(TransactionDetailsBalSanskarActiivty.this, ProfileActivity.class));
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


}
