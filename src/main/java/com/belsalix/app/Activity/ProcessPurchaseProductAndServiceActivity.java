/*
 * Presents the purchase-process help screen, with the same back button and bottom navigation bar
 * as the privacy screen. onCreate applies the saved language, inflates and binds the layout, and
 * makes this activity the click listener of six layouts. It then fills in the notification count
 * and leaves the step text views as inflated. onClick sends each tap to the next screen and
 * finishes this one. The live item checks the session and may open the block-account popup from
 * showBlockAccountDialog instead.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.components.ComponentHelpers;

import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

public class ProcessPurchaseProductAndServiceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by the matching ViewBinder, which assigns these package-private fields directly; they
     * are null until ButterKnife.bind runs.
     */
    LinearLayout back, layhome, layreport, laylive, laynotification, layyoutube;
    TextView processflowid, androidappid, downloadinstallappid, txtback, txthomebottom, txtlivebottom,
            txtwebsitebottom, txtreportbottom, txtyoutubebottom, txt_process, txtnotificationcountbottom;
    TextView processstep1, processstep2, processstep3, processstep4, processstep5, processstep6, processstep7;

    /**
     * Read fresh from the session on every live tap; the empty start values are never read before
     * that.
     */
    public String liveSessionFlag = "", livePlanCode = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The back key behaves like the back button, returning to HelpActivity with a slide-right
        // transition.
        startActivity(new Intent(ProcessPurchaseProductAndServiceActivity.this, HelpActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {

        // Only the six ids that got a listener in onCreate are handled. Every tap except a blocked
        // live tap starts a screen and finishes this one.
        switch (v.getId()) {

            case R.id.back:
                startActivity(new Intent(ProcessPurchaseProductAndServiceActivity.this, HelpActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.layhome:
                // No transition override follows here, so the default animation plays.
                startActivity(new Intent(ProcessPurchaseProductAndServiceActivity.this, NewPaymentPricing.class));
                finish();
                break;

            case R.id.laylive:
                // Paid users get live sessions only with the live flag set or an eligible plan code
                if (Session.getInstance(ProcessPurchaseProductAndServiceActivity.this).getUserType().equals("paid")) {
                    // Both values are compared with equals called on them, so the session must
                    // return non-null strings for a paid user.
                    liveSessionFlag = Session.getInstance(ProcessPurchaseProductAndServiceActivity.this).getProfile();
                    livePlanCode = Session.getInstance(ProcessPurchaseProductAndServiceActivity.this).getRday();

                    // Example: flag "Y" opens live sessions and "N" shows the popup. Any other
                    // flag, for example an empty one, falls to the plan code, where "1" or "2"
                    // opens live sessions and "5" shows the popup.
                    if (liveSessionFlag.equals("Y")) {
                        Intent intentlive = new Intent(ProcessPurchaseProductAndServiceActivity.this, LiveSessionsTabActivity.class);
                        intentlive.putExtra("name","LiveNow");
                        startActivity(intentlive);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveSessionFlag.equals("N")) {
                        showBlockAccountDialog();
                    } else {

                        if (livePlanCode.equals("1") || livePlanCode.equals("2")) {
                            Intent intentlive = new Intent(ProcessPurchaseProductAndServiceActivity.this, LiveSessionsTabActivity.class);
                            intentlive.putExtra("name","LiveNow");
                            startActivity(intentlive);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            showBlockAccountDialog();
                        }
                    }

                } else {
                    // Users whose type is not "paid" go straight to live sessions.
                    Intent intentlive = new Intent(ProcessPurchaseProductAndServiceActivity.this, LiveSessionsTabActivity.class);
                    intentlive.putExtra("name","LiveNow");
                    startActivity(intentlive);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;


            case R.id.layreport:

                startActivity(new Intent(ProcessPurchaseProductAndServiceActivity.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laynotification:
                Intent intentlanguage = new Intent(ProcessPurchaseProductAndServiceActivity.this, NotificationActivity.class);
                intentlanguage.putExtra("ClickFrom", "From ProcessPurchaseProductAndServiceActivity Bottom to NotificationActivity");
                intentlanguage.putExtra("plan_include_month", "");
                startActivity(intentlanguage);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                startActivity(new Intent(ProcessPurchaseProductAndServiceActivity.this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The saved language, "en" when none is stored, is applied to the resources before
        // setContentView so the inflated texts follow it; for example, "hi" builds Locale("hi").
        SharedPreferences settings = getSharedPreferences("file_lang", MODE_PRIVATE);
        String lang = settings.getString("key_lang","en");
        Locale locale = new Locale(lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_process_purchase_product_and_service);
        // Must follow setContentView and precede the listener calls below, since every bound field
        // is null before it.
        ButterKnife.bind(this);
        getApplicationContext();

        back.setOnClickListener(this);
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        // Appending "" makes the count text, so an int count is shown rather than being read as a
        // string resource id.
        txtnotificationcountbottom.setText(Session.getInstance(this).getNotificationCount() + "");
        Session.getInstance(this).getUserType();
    }

    /**
     * Builds and shows the block-account popup with the session's mobile number and two HTML
     * messages. Yes moves to ProfileActivity and finishes this screen; the cross only closes the
     * popup.
     */
    public void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(ProcessPurchaseProductAndServiceActivity.this);
        // A window feature must be requested before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        final Button yes = dialog.findViewById(R.id.yes);
        final ImageView cross = dialog.findViewById(R.id.cross);
        final TextView txt1 = dialog.findViewById(R.id.txt1);
        final TextView txt12 = dialog.findViewById(R.id.txt12);
        TextView submobileno = dialog.findViewById(R.id.submobileno);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The width is 90 percent of the screen; a 720-pixel-wide screen gives (int)(720 * 0.9) =
        // 648 pixels, and the height wraps the content.
        int dialogWindowWidth = (int) (displayMetrics.widthPixels * 0.9);
        int dialogWindowHeight = displayMetrics.heightPixels;
        dialog.getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        submobileno.setText(Session.getInstance(ProcessPurchaseProductAndServiceActivity.this).getMobileNo());
        // This fromHtml overload exists from API 24, so this code needs that level or higher.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        // If the activity's window is no longer valid, show() throws BadTokenException, which is
        // caught so the app keeps running without the popup.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isShowing skips dismiss when show() had thrown and the popup never appeared.
                // Dismissing before finish keeps the dialog window from outliving the activity.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                Intent intent = new Intent(ProcessPurchaseProductAndServiceActivity.this, ProfileActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

}
