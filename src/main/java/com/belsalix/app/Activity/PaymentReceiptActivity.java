/*
 * Shows the user's payment receipts, one card per plan family they have bought. onCreate binds the
 * views, reads user type and language from the session, and registers this activity as the click
 * listener. It then posts the user id to purchasedPlanTypes with a
 * PaymentReceiptActivityPlanTypesResult that shows or hides the four cards. A card click stores
 * planType, swaps callback to a PaymentReceiptActivityReceiptResult and calls fetchInvoices; the
 * reply either opens a transaction screen or fills invoices and a list. The result classes read
 * and write this activity's fields directly, and the invoice row listener reads invoices and
 * planType as they stand when a row is tapped.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Interface.ItemClickListenersendemail;
import com.belsalix.app.Model.InvoiceModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields below are package-private and filled by PaymentReceiptActivity$$ViewBinder; the
 * two result classes in this package also write to the cards, title, the RecyclerViews and
 * invoices.
 */
public class PaymentReceiptActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout layhome;

    LinearLayout layreport;

    LinearLayout laylive;

    LinearLayout laynotification;

    LinearLayout layyoutube;

    RelativeLayout relative_back;

    CardView card1;

    CardView card2;

    CardView card3;

    CardView card4;

    TextView txtnotificationcountbottom;

    RecyclerView recycleview_installment;

    NestedScrollView laycard3;

    NestedScrollView laycard4;

    RelativeLayout close_img;

    TextView title;

    TextView titleclickB;

    RecyclerView recycleview_balsanskar;

    RelativeLayout balsanskar_close_img;

    /**
     * membershipType and language come from the session in onCreate, and liveFlag and liveStatus
     * are filled only inside the live-button branch. planType is set by each card click and
     * forwarded as the plan_type extra when an invoice row opens.
     */
    public String membershipType = "", liveFlag = "", liveStatus = "", planType = "", language = "";

    public Context appContext;

    /**
     * Null until a PaymentReceiptActivityReceiptResult success reply replaces it with a new list;
     * rows are added only for kundali and baal_sanskar replies, and onItemClick indexes it by the
     * tapped adapter position.
     */
    public ArrayList<InvoiceModel> invoices;

    /**
     * Built at the end of onCreate and handed to each KundaliReportAdapter the receipt result
     * creates, so it already exists when any list is filled.
     */
    public ItemClickListenersendemail sendEmailListener;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed() runs first; FreeHomeActivity is then started with a
        // slide-from-left transition whether membershipType is free or not, the same as the
        // layback branch of onClick.
        super.onBackPressed();
        if (membershipType.equals("free")) {
            Intent i = new Intent(PaymentReceiptActivity.this, FreeHomeActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent i = new Intent(PaymentReceiptActivity.this, FreeHomeActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.payment_receipt_layout);
        // Must follow setContentView: the binder looks up views in the inflated layout, and every
        // view field stays null until this call.
        ButterKnife.bind(this);

        membershipType = Session.getInstance(PaymentReceiptActivity.this).getUserType();
        language = Session.getInstance(PaymentReceiptActivity.this).getLanguage();
        // Application context kept for the Toast that PaymentReceiptActivityReceiptResult shows on
        // a non-success reply.
        appContext = this.getApplicationContext();

        // Each registered view routes to onClick below; title and titleclickB get no listener
        // here.
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        relative_back.setOnClickListener(this);
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);
        card3.setOnClickListener(this);
        card4.setOnClickListener(this);
        close_img.setOnClickListener(this);
        balsanskar_close_img.setOnClickListener(this);

        // Concatenating with an empty string turns the count into text before setText, so if the
        // count is an int it is shown as a number rather than looked up as a resource id.
        txtnotificationcountbottom.setText("" + Session.getInstance(PaymentReceiptActivity.this).getNotificationCount());

        // Anandam title
        if (Session.getInstance(PaymentReceiptActivity.this).prefs.getString("anadham", "").equals("Y")) {
            // HI selects the Devanagari label and any other language the English one; if the
            // anadham preference is not Y, titleclickB keeps its layout text.
            if (language.equals("HI"))
                titleclickB.setText("आनंदम");
            else
                titleclickB.setText("Anandam");
        }

        // shows the plan cards that were purchased
        callback = new PaymentReceiptActivityPlanTypesResult(this);
        // callback must be set before this line because the service takes it at construction. The
        // PaymentReceiptActivityPlanTypesResult then sets card visibility from the reply.
        volleyService = new VolleyService(callback, PaymentReceiptActivity.this);
        String user_id = Session.getInstance(PaymentReceiptActivity.this).getUserId();
        JSONObject object = null;

        try {
            object = new JSONObject();
            object.put("user_id", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.purchasedPlanTypes, object);

        // an invoice row opens its transaction details
        sendEmailListener = new ItemClickListenersendemail() {
            @Override
            public void onItemClick(int position) {
                Intent i = new Intent(PaymentReceiptActivity.this, TransactionDetailsBalSanskarActiivty.class);

                // The nested calls run innermost first. Starting from an empty StringBuilder,
                // eleven invoice fields from title through plan_price are each passed with intent
                // i and a key of the same name, and each call's return value becomes the first
                // argument of the next. appendToIntent then adds planType under plan_type. Unlike
                // the preconceive path in the receipt result, no start_date or end_date is passed.
                AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(
                        ComponentHelpers.appendAndPutExtra(
                                ComponentHelpers.appendAndPutExtra(
                                        ComponentHelpers.appendAndPutExtra(
                                                ComponentHelpers.appendAndPutExtra(
                                                        ComponentHelpers.appendAndPutExtra(
                                                                ComponentHelpers.appendAndPutExtra(
                                                                        ComponentHelpers.appendAndPutExtra(
                                                                                ComponentHelpers.appendAndPutExtra(
                                                                                        ComponentHelpers.appendAndPutExtra(
                                                                                                ComponentHelpers.appendAndPutExtra(
                                                                                                        new StringBuilder(""),
                                                                                                        invoices.get(position).title, i, "title", ""),
                                                                                                invoices.get(position).ORDERID, i, "ORDERID", ""),
                                                                                        invoices.get(position).TXNAMOUNT, i, "TXNAMOUNT", ""),
                                                                                invoices.get(position).PAYMENTMODE, i, "PAYMENTMODE", ""),
                                                                        invoices.get(position).TXNDATE, i, "TXNDATE", ""),
                                                                invoices.get(position).BANKTXNID, i, "BANKTXNID", ""),
                                                        invoices.get(position).BANKNAME, i, "BANKNAME", ""),
                                                invoices.get(position).PURCHASE_FROM, i, "PURCHASE_FROM", ""),
                                        invoices.get(position).card_name, i, "card_name", ""),
                                invoices.get(position).invoice_id, i, "invoice_id", ""),
                        invoices.get(position).plan_price, i, "plan_price", ""), planType, i, "plan_type");
                startActivity(i);
                finish();
            }
        };
    }


    public static final int NO_VALUE = 0;

    /**
     * Swapped before each request: PaymentReceiptActivityPlanTypesResult for purchased plan
     * types, PaymentReceiptActivityReceiptResult for receipt lists.
     * fetchInvoices builds its service from whatever is here at call time.
     */
    public IResult callback = null;
    /**
     * Replaced on every request: onCreate and fetchInvoices each build a new VolleyService from
     * the callback held at that moment.
     */
    public VolleyService volleyService;

    /**
     * Shown from the live button when a paid user's profile flag is N, or when it is neither Y nor
     * N and Rday is other than 1 or 2. The yes button leads to ProfileActivity; the cross gets its
     * own listener class, which receives the dialog.
     */
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(PaymentReceiptActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Width is 90% of the screen width truncated to int, e.g. 1080 px gives 972 px; the height
        // is set to wrap-content below.
        int width = (int) (displayMetrics.widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // show() throws BadTokenException when the activity window is no longer valid, e.g. while
        // finishing; the exception is printed and the view setup below still runs on the unshown
        // dialog.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        final ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        final TextView txt1 = dialog.findViewById(R.id.txt1);
        final TextView txt12 = dialog.findViewById(R.id.txt12);
        final Button yes_popup = dialog.findViewById(R.id.yes);
        final TextView submobileno = dialog.findViewById(R.id.submobileno);
        submobileno.setText(Session.getInstance(PaymentReceiptActivity.this).getMobileNo());

        // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT needs API level 24 or higher.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        yes_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before this activity finishes, so it is not left
                // attached to a closing window.
                dialog.dismiss();
                startActivity(new Intent(PaymentReceiptActivity.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        cross.setOnClickListener(new PaymentReceiptActivityBlockDialogCloseListener(dialog));
    }

    /**
     * Posts {"user_id", "type"} to paymentReceipt. Callers must set callback to a
     * PaymentReceiptActivityReceiptResult first, or the reply goes to whichever handler was
     * assigned last.
     */
    public final void fetchInvoices(String type) {
        volleyService = new VolleyService(callback, PaymentReceiptActivity.this);
        String user_id = Session.getInstance(PaymentReceiptActivity.this).getUserId();
        JSONObject object = null;

        try {
            object = new JSONObject();
            object.put("user_id", user_id);
            // type is one of preconceive, garbh_sanskar, kundali or baal_sanskar, matching the
            // card click that called this method.
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.paymentReceipt, object);
    }

    @Override
    public void onClick(View view) {
        // Ids with no case here do nothing; the navigation cases start the next screen and then
        // finish this one.
        switch (view.getId()) {
            case R.id.layback:
                if (membershipType.equals("free")) {
                    Intent i = new Intent(PaymentReceiptActivity.this, FreeHomeActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent i = new Intent(PaymentReceiptActivity.this, FreeHomeActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;

            // Home opens NewPaymentPricing with the default transition, since no
            // overridePendingTransition follows.
            case R.id.layhome:
                Intent i = new Intent(PaymentReceiptActivity.this, NewPaymentPricing.class);
                startActivity(i);
                finish();
                break;

            case R.id.layyoutube:
                Intent i3 = new Intent(PaymentReceiptActivity.this, YoutubeChannelActivity.class);
                startActivity(i3);
                finish();

                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layreport:
                Intent i2 = new Intent(PaymentReceiptActivity.this, DailyActivitesHTML.class);
                startActivity(i2);
                finish();

                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laylive:

                // Non-paid users go straight to live sessions. Paid users go by the session
                // profile flag: Y opens live sessions, N shows the block dialog, and any other
                // value falls back to Rday, where 1 or 2 opens live sessions and anything else
                // blocks. Example: paid, empty profile, Rday 2 opens LiveSessionsTabActivity;
                // paid, empty profile, Rday 0 shows the dialog.
                if (Session.getInstance(PaymentReceiptActivity.this).getUserType().equals("paid")) {
                    liveFlag = Session.getInstance(PaymentReceiptActivity.this).getProfile();
                    liveStatus = Session.getInstance(PaymentReceiptActivity.this).getRday();

                    if (liveFlag.equals("Y")) {
                        Intent ii = new Intent(PaymentReceiptActivity.this, LiveSessionsTabActivity.class);
                        ii.putExtra("name", "LiveNow");
                        startActivity(ii);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveFlag.equals("N")) {
                        showBlockAccountDialog();
                    } else {
                        if (liveStatus.equals("1") || liveStatus.equals("2")) {
                            Intent ii = new Intent(PaymentReceiptActivity.this, LiveSessionsTabActivity.class);
                            ii.putExtra("name", "LiveNow");
                            startActivity(ii);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            showBlockAccountDialog();
                        }
                    }
                } else {
                    Intent ii = new Intent(PaymentReceiptActivity.this, LiveSessionsTabActivity.class);
                    ii.putExtra("name", "LiveNow");
                    startActivity(ii);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;

            case R.id.laynotification:
                Intent i1 = new Intent(PaymentReceiptActivity.this, NotificationActivity.class);
                // NotificationActivity receives a fixed ClickFrom label and an empty
                // plan_include_month.
                i1.putExtra("ClickFrom", "From TransactionDetailsActiivty Bottom to NotificationActivity");
                i1.putExtra("plan_include_month", "");
                startActivity(i1);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.card1:
                // Each card click first sets the panels for that card. It then sets planType
                // before fetching, so a later row click sends the right plan_type, and replaces
                // callback, so fetchInvoices hands a receipt handler to the new service.
                laycard3.setVisibility(View.GONE);
                laycard4.setVisibility(View.GONE);

                planType = "preconceive";
                callback = new PaymentReceiptActivityReceiptResult(this);
                fetchInvoices("preconceive");
                break;
            // garbh_sanskar replies navigate only when their planType is installment or lumbsum;
            // otherwise the receipt result has no branch for this type and the screen stays as it
            // is.
            case R.id.card2:
                laycard3.setVisibility(View.GONE);
                laycard4.setVisibility(View.GONE);

                planType = "garbh_sanskar";
                callback = new PaymentReceiptActivityReceiptResult(this);
                fetchInvoices("garbh_sanskar");
                break;
            case R.id.card3:
                // Kundali replies fill recycleview_installment; laycard3 is shown and laycard4
                // hidden, so after a card click at most one panel is visible.
                laycard3.setVisibility(View.VISIBLE);
                laycard4.setVisibility(View.GONE);

                planType = "kundali";
                callback = new PaymentReceiptActivityReceiptResult(this);
                fetchInvoices("kundali");
                break;
            case R.id.card4:
                // Baal sanskar replies fill recycleview_balsanskar; this mirrors card3, with
                // laycard4 shown instead.
                laycard3.setVisibility(View.GONE);
                laycard4.setVisibility(View.VISIBLE);

                planType = "baal_sanskar";
                callback = new PaymentReceiptActivityReceiptResult(this);
                fetchInvoices("baal_sanskar");
                break;

            // Close controls hide only their own panel; planType, invoices and the lists stay as
            // they were.
            case R.id.close_img:
                laycard3.setVisibility(View.GONE);
                break;

            case R.id.balsanskar_close_img:
                laycard4.setVisibility(View.GONE);
                break;
        }
    }
}
