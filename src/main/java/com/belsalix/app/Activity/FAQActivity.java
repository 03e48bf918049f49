/*
 * Shows the FAQ web page full screen in the stored language and offers a bottom bar that leaves
 * for other screens. onCreate applies the saved locale before inflating the layout, binds the
 * views, reads language and plan type from Session, wires the click listeners and loads one of two
 * FAQ URLs into the WebView. The progress dialog is shared with MyWebViewClient: it is shown while
 * a page loads and dismissed when loading finishes or the activity is destroyed. The back key and
 * the back layout pick the same destination from the "From" extra and the plan type.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

public class FAQActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Package-private so the generated FAQActivity$$ViewBinder in the same package can assign it;
     * all fifteen view fields stay null until ButterKnife.bind runs.
     */
    WebView desc_faq;
    LinearLayout back;
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView faqtitle;
    TextView txtback;
    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;
    TextView txtnotificationcountbottom;

    /**
     * Shown in onCreate, shown again by MyWebViewClient for each followed link, dismissed by
     * onPageFinished and again in onDestroy if still showing.
     */
    public ProgressDialog progressDialog;

    /**
     * Filled from the "From" extra; the value "Dashboard" sends back navigation to a screen chosen
     * by planType, any other value to HelpActivity.
     */
    public String fromScreen = "";
    public String planType = "";
    public String language = "";
    /**
     * liveStatus and liveType are reread from Session on each tap of the live layout, so they
     * reflect the session at click time.
     */
    public String liveStatus = "";
    public String liveType = "";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SharedPreferences sharedPreferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        // Defaults to "en" when nothing is saved, so a first launch builds an English locale.
        String lang = sharedPreferences.getString("key_lang", "en");

        Locale locale = new Locale(lang);

        Configuration config = ComponentHelpers.localeConfiguration(locale);

        // The locale is set on the configuration and pushed into the resources before
        // setContentView, so the inflated layout and the getString calls below resolve strings in
        // that language.
        config.locale = locale;
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());

        setContentView(R.layout.activity_faq);
        // Binding has to follow setContentView because the binder looks the ids up in the inflated
        // layout.
        ButterKnife.bind(this);

        getApplicationContext();
        language = Session.getInstance(FAQActivity.this).getLanguage();
        planType = Session.getInstance(FAQActivity.this).getUserType();

        back.setOnClickListener(this);

        fromScreen = getIntent().getStringExtra("From");
        progressDialog = new ProgressDialog(FAQActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.txt_wait));
        // show can throw BadTokenException when the window cannot be attached; it is caught so
        // onCreate continues and the page still loads, just without the dialog.
        try {
            progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        desc_faq.getSettings().setJavaScriptEnabled(true);
        desc_faq.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        desc_faq.getSettings().setBuiltInZoomControls(false);
        desc_faq.getSettings().setUseWideViewPort(true);
        desc_faq.getSettings().setLoadWithOverviewMode(true);
        // The client keeps link navigation inside this WebView and drives the shared progress
        // dialog.
        desc_faq.setWebViewClient(new FAQActivity.MyWebViewClient());

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        // The comparison is exact and case-sensitive: a session language of "EN" loads the English
        // URL, while any other value, including "en", loads the local one.
        if (language.equals("EN")) {
            desc_faq.loadUrl(WebLink.FAQ_URL_EN);
        } else {
            desc_faq.loadUrl(WebLink.FAQ_URL_LOCAL);
        }

        // The empty-string prefix turns the count into text; passing an int to setText would be
        // taken as a string resource id.
        txtnotificationcountbottom.setText("" + Session.getInstance(FAQActivity.this).getNotificationCount());

    }
    /**
     * Builds a title-less dialog with the user's mobile number and two HTML-formatted messages;
     * yes dismisses it and moves to ProfileActivity, finishing this screen, while the cross only
     * dismisses it.
     */
    public void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Dialog width is 90% of the screen width, truncated to int: a 1080-pixel-wide screen
        // gives 972, and the height wraps its content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        final ImageView cross_btn = (ImageView) dialog.findViewById(R.id.cross);
        final TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        final TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes_btn = (Button) dialog.findViewById(R.id.yes);

        TextView sub_mobileno = (TextView) dialog.findViewById(R.id.submobileno);
        sub_mobileno.setText(Session.getInstance(FAQActivity.this).getMobileNo());

        // The strings hold HTML markup that fromHtml renders as styled text in compact mode.
        txt1.setText(Html.fromHtml(this.getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(this.getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));


        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks isShowing before dismissing because the show above may have failed with
                // BadTokenException.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                    Intent intent = new Intent(FAQActivity.this, ProfileActivity.class);
                    startActivity(intent);
                    FAQActivity.this.finish();
                    // The fade is applied right after startActivity and finish, which is where
                    // overridePendingTransition takes effect.
                    FAQActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);


            }
        });

        cross_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Dismissing a still-visible dialog here keeps it from outliving the activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            System.out.println("on finish");
            // Only dismisses when visible, since a failed show or an earlier dismiss leaves it
            // hidden.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Loads the link in the same WebView and returns true to report the URL as handled, so
            // no external browser is opened; the dialog is shown again until onPageFinished.
            webView.loadUrl(url);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }

            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes the activity; the destination is still
        // started afterwards. Example: From "Dashboard" with planType "free" opens
        // GarbhSanskarActivity, "Dashboard" with any other plan opens FreeHomeActivity, and any
        // other From opens HelpActivity.
        super.onBackPressed();
        if (fromScreen.equals("Dashboard")) {
            if (planType.equals("free")) {
                Intent intent = new Intent(FAQActivity.this, GarbhSanskarActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }else{

                Intent intent = new Intent(FAQActivity.this, FreeHomeActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }
        } else {
            Intent intent = new Intent(FAQActivity.this, HelpActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each case starts one activity and finishes this
        // one.
        switch (v.getId()) {
            case R.id.back:
                // Repeats the routing of onBackPressed; changing one destination means changing
                // both.
                if (fromScreen.equals("Dashboard")) {

                    if (planType.equals("free")) {
                        Intent intent = new Intent(FAQActivity.this, GarbhSanskarActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }else{

                        Intent intent = new Intent(FAQActivity.this, FreeHomeActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                    }
                } else {
                    Intent intent = new Intent(FAQActivity.this, HelpActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

                break;
            case R.id.layhome:

                // The home layout opens NewPaymentPricing with no custom transition, unlike the
                // other cases.
                Intent intent1 = new Intent(FAQActivity.this, NewPaymentPricing.class);
                startActivity(intent1);
                finish();

                break;
            case R.id.layreport:
                Intent intent = new Intent(FAQActivity.this, DailyActivitesHTML.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laylive:
                // Paid users need live access ("Y", or type "1"/"2"); otherwise the block dialog is shown
                if (Session.getInstance(FAQActivity.this).getUserType().equals("paid")) {

                    // The profile value is read as the live status; "Y" opens live sessions and
                    // "N" shows the block dialog regardless of liveType.
                    liveStatus = Session.getInstance(FAQActivity.this).getProfile();
                    liveType = Session.getInstance(FAQActivity.this).getRday();

                    if (liveStatus.equals("Y")) {

                        Intent intent2 = new Intent(FAQActivity.this, LiveSessionsTabActivity.class);
                        intent2.putExtra("name", "LiveNow");
                        startActivity(intent2);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    }else if(liveStatus.equals("N")) {

                        showBlockAccountDialog();

                    }else if(liveType.equals("1") || liveType.equals("2")){

                        // Reached only when the status is neither "Y" nor "N": an Rday value of
                        // "1" or "2" still opens live sessions. Example: status "" with Rday "2"
                        // opens them, while status "N" with Rday "1" shows the dialog.
                        Intent intent2 = new Intent(FAQActivity.this, LiveSessionsTabActivity.class);
                        intent2.putExtra("name", "LiveNow");
                        startActivity(intent2);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    }else {

                        showBlockAccountDialog();
                    }

                } else {

                    // Users whose type is not "paid" skip the checks and go straight to the live
                    // tab.
                    Intent intent2 = new Intent(FAQActivity.this, LiveSessionsTabActivity.class);
                    intent2.putExtra("name", "LiveNow");
                    startActivity(intent2);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                }

                break;
            case R.id.laynotification:
                Intent intentnfboc = new Intent(FAQActivity.this, NotificationActivity.class);
                // Tells NotificationActivity where the tap came from and passes an empty
                // plan_include_month.
                intentnfboc.putExtra("ClickFrom", "From FAQActivity Bottom to NotificationActivity");
                intentnfboc.putExtra("plan_include_month", "");
                startActivity(intentnfboc);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                Intent i2 = new Intent(FAQActivity.this, YoutubeChannelActivity.class);
                startActivity(i2);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }
}
