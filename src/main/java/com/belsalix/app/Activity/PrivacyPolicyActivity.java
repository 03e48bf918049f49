/*
 * Shows the privacy policy in a WebView, with a back button and a bottom bar that move to other
 * screens. onCreate applies the saved language, inflates and binds the layout, opens a wait dialog
 * and loads one of two policy pages chosen by the session's country code. MyWebViewClient closes
 * that dialog when a page finishes. Taps go through onClick, which starts the next screen and
 * finishes this one; the live item may instead open the block-account popup built by
 * showBlockAccountDialog.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

public class PrivacyPolicyActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout back;
    LinearLayout layhome,layreport,laylive,laynotification,layyoutube;
    /**
     * Refilled from the session on each live tap; the empty start values are only read after that
     * refill.
     */
    public String liveSessionFlag = "", livePlanCode = "";
   WebView desc_policy;
    /**
     * Created in onCreate before the WebViewClient is attached and the page load starts, so the
     * client's callbacks can use it without a null check.
     */
    public ProgressDialog progressDialog;
    TextView txt_policy,txtback,txtnotificationcountbottom,txthomebottom,txtlivebottom,txtwebsitebottom,txtreportbottom,txtyoutubebottom;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The back key ends the same way as the back button: HelpActivity is started and this
        // screen finished with a slide-right transition.
        startActivity(new Intent(PrivacyPolicyActivity.this, HelpActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {

        // Only the six layouts given this listener in onCreate reach here. Each handled tap,
        // except a blocked live tap, starts a screen and finishes this one, so this screen does
        // not stay under the next.
        switch (v.getId()) {
            case R.id.back:
                startActivity(new Intent(PrivacyPolicyActivity.this, HelpActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.layhome:
                // Unlike the other cases, no transition override follows, so the default animation
                // is used.
                startActivity(new Intent(PrivacyPolicyActivity.this, NewPaymentPricing.class));
                finish();
                break;

            case R.id.laylive:
                // Paid users get live sessions only with the live flag set or an eligible plan code
                if (Session.getInstance(PrivacyPolicyActivity.this).getUserType().equals("paid")) {
                    // Both values are compared with equals called on them, so the session must
                    // return non-null values for a paid user.
                    liveSessionFlag = Session.getInstance(PrivacyPolicyActivity.this).getProfile();
                    livePlanCode = Session.getInstance(PrivacyPolicyActivity.this).getRday();

                    // Example: a paid user with flag "Y" opens live sessions and flag "N" gets the
                    // popup. With an empty flag, plan code "2" opens live sessions, while code "3"
                    // gets the popup.
                    if (liveSessionFlag.equals("Y")) {
                        Intent intentlive = new Intent(PrivacyPolicyActivity.this, LiveSessionsTabActivity.class);
                        intentlive.putExtra("name","LiveNow");
                        startActivity(intentlive);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveSessionFlag.equals("N")) {
                        showBlockAccountDialog();
                    } else {

                        if (livePlanCode.equals("1") || livePlanCode.equals("2")) {
                            Intent intentlive = new Intent(PrivacyPolicyActivity.this, LiveSessionsTabActivity.class);
                            intentlive.putExtra("name","LiveNow");
                            startActivity(intentlive);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            showBlockAccountDialog();
                        }
                    }

                } else {
                    // Any user type other than "paid" reaches live sessions with no flag or plan
                    // check.
                    Intent intentlive = new Intent(PrivacyPolicyActivity.this, LiveSessionsTabActivity.class);
                    intentlive.putExtra("name","LiveNow");
                    startActivity(intentlive);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;

            case R.id.layreport:

                startActivity(new Intent(PrivacyPolicyActivity.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
                break;

            case R.id.laynotification:
                Intent intentlanguage=new Intent(PrivacyPolicyActivity.this,NotificationActivity.class);
                intentlanguage.putExtra("ClickFrom","From PrivacyPolicyActivity Bottom to NotificationActivity");
                intentlanguage.putExtra("plan_include_month","");
                startActivity(intentlanguage);
                finish();
                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
                break;

            case R.id.layyoutube:
                startActivity(new Intent(PrivacyPolicyActivity.this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The saved language code, "en" when none is stored, is applied to the resources before
        // setContentView, so the inflated layout and the wait message use that locale; for
        // example, "hi" builds Locale("hi").
        SharedPreferences settings = getSharedPreferences("file_lang", MODE_PRIVATE);
        String lang = settings.getString("key_lang","en");
        Locale locale = new Locale(lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_privacy_policy);
        // Binding must follow setContentView and come before the setOnClickListener calls, since
        // the fields stay null until then.
        ButterKnife.bind(this);

        getApplicationContext();
        back.setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.txt_wait));
        // Shown before the page load starts, and dismissed by MyWebViewClient.onPageFinished.
        progressDialog.show();

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        String countrycode = Session.getInstance(this).getCountryCode();
        Session.getInstance(this).getUserType();

        desc_policy.getSettings().setJavaScriptEnabled(true);
        desc_policy.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        desc_policy.getSettings().setBuiltInZoomControls(false);
        desc_policy.getSettings().setUseWideViewPort(true);
        desc_policy.getSettings().setLoadWithOverviewMode(true);
        desc_policy.setWebViewClient(new MyWebViewClient());

        // Only the exact value "EN" selects the English policy page. Any other code, including
        // lowercase "en", loads the Hindi one, and a null code throws here.
        if (countrycode.equals("EN")) {
            desc_policy.loadUrl("https://www.appsite.example/privacy-policy/mobile/english");

        } else {
            desc_policy.loadUrl("https://www.appsite.example/privacy-policy/mobile/hindi");
        }

        // Appending "" turns the count into text, so an int count is displayed rather than being
        // taken as a string resource id.
        txtnotificationcountbottom.setText(Session.getInstance(this).getNotificationCount() + "");

    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in this same view and returning true keeps navigation inside the
            // WebView instead of handing the link to another app. The wait dialog is reopened for
            // the new page.
            view.loadUrl(url);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on finish");
            // Dismisses only a dialog that is up, since this callback fires once for each page
            // load.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Builds and shows the block-account popup with the session's mobile number and two
     * HTML-formatted messages. Its yes button closes the popup and moves to ProfileActivity; its
     * cross only closes it.
     */
    public void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(PrivacyPolicyActivity.this);
        // Window features must be requested before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        final Button yes = dialog.findViewById(R.id.yes);
        final ImageView cross = dialog.findViewById(R.id.cross);
        final TextView txt1 = dialog.findViewById(R.id.txt1);
        final TextView txt12 = dialog.findViewById(R.id.txt12);
        TextView submobileno = dialog.findViewById(R.id.submobileno);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The popup is 90 percent of the screen width, and its height fits its content; on a
        // 1080-pixel-wide screen that is (int)(1080 * 0.9) = 972 pixels.
        int dialogWindowWidth = (int) (displayMetrics.widthPixels * 0.9);
        int dialogWindowHeight = displayMetrics.heightPixels;
        dialog.getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        submobileno.setText(Session.getInstance(PrivacyPolicyActivity.this).getMobileNo());
        // The two-argument Html.fromHtml exists from API 24, so this method needs that level or
        // higher.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        // show() throws BadTokenException when the activity's window is no longer valid. It is
        // caught so the tap does not crash, and the popup then does not appear.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the dialog before finish keeps its window from outliving the activity.
                dialog.dismiss();

                Intent intent = new Intent(PrivacyPolicyActivity.this, ProfileActivity.class);
                startActivity(intent);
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
