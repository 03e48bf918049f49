/*
 * Shows the terms of use page in a full-screen WebView under a progress dialog, with a back
 * control and a bottom bar that jump to other screens. onCreate applies the saved language,
 * inflates and binds the views, wires the click targets, shows the dialog and starts the load.
 * MyWebViewClient then keeps later link loads inside the same WebView and hides the dialog when a
 * page finishes. onClick routes each tile to its screen and finishes this one. The live tile
 * checks the session's plan values and opens showBlockAccountDialog instead when access is
 * refused.
 */
package com.belsalix.app.Activity;

import android.content.Context;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.components.ComponentHelpers;

import butterknife.ButterKnife;

import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

/**
 * Handles its own clicks: onClick is the single listener for back and the bottom-bar tiles, told
 * apart by view id.
 */
public class TermsOfUseActivity extends AppCompatActivity implements View.OnClickListener {
    WebView desc_terms;
    LinearLayout back;
    TextView txt_terms;
    TextView txtback;
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;
    TextView txtnotificationcountbottom;

    /**
     * Shown from onCreate before the first load and read by MyWebViewClient, so it must exist
     * before the client is attached.
     */
    public ProgressDialog progressDialog;

    /**
     * Filled only on the live tile for paid users, from the session's profile and rday values, and
     * empty until then.
     */
    public String liveAccessFlag = "", planId = "";


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // apply the saved language


        SharedPreferences preferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        // local-storage inside the file lang
        String language = preferences.getString("key_lang", "en");
        // string , key for use , language we need to use
        Locale locale = new Locale(language);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        // The locale must reach the resources before setContentView, so the inflated layout and
        // the wait message use the saved language; a missing key falls back to English.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_terms_of_use);
        // Must follow setContentView and come before the listener calls below, which would
        // otherwise hit null fields.
        ButterKnife.bind(this);
        TermsOfUseActivity main;
        main = this;
        getApplicationContext();

        // Back and the bottom-bar tiles are registered as click targets in this method.
        back.setOnClickListener(TermsOfUseActivity.this);
        layhome.setOnClickListener(TermsOfUseActivity.this);
        laylive.setOnClickListener(TermsOfUseActivity.this);
        laynotification.setOnClickListener(TermsOfUseActivity.this);
        layreport.setOnClickListener(TermsOfUseActivity.this);
        layyoutube.setOnClickListener(TermsOfUseActivity.this);
        // Shown before loadUrl and dismissed by the client's onPageFinished, so the wait message
        // covers the first load.
        progressDialog = new ProgressDialog(TermsOfUseActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.txt_wait));
        progressDialog.show();


        desc_terms.getSettings().setJavaScriptEnabled(true);
        desc_terms.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        desc_terms.getSettings().setBuiltInZoomControls(false);
        desc_terms.getSettings().setUseWideViewPort(true);
        desc_terms.getSettings().setLoadWithOverviewMode(true);
        desc_terms.setWebViewClient(new MyWebViewClient());
        desc_terms.loadUrl(WebLink.TERMS_OF_USE_URL);


        // Session based values
        txtnotificationcountbottom.setText("" + Session.getInstance(main).getNotificationCount());

        String planType = Session.getInstance(main).getUserType();


    }

    /**
     * Keeps navigation inside desc_terms and ties the progress dialog to loading: each followed
     * link shows it, and each finished page hides it.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps the link in this WebView instead of
            // handing it to another app; the isShowing check avoids showing the dialog twice.
            view.loadUrl(url);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            return true;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            System.out.println("on finish");
            // The guard skips dismissing a dialog that is already hidden, for example when one
            // load reports more than one finished page.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Every case starts the target screen and then finishes this activity, except the refused
        // live cases, which keep it open under the block dialog; ids with no case do nothing.
        switch (view.getId()) {

            case R.id.back:

                // Back goes to HelpActivity by starting it explicitly, with a slide from the left.
                Intent backIntent = new Intent(TermsOfUseActivity.this, HelpActivity.class);
                startActivity(backIntent);
                TermsOfUseActivity.this.finish();
                TermsOfUseActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.layhome:

                Intent homeIntent = new Intent(TermsOfUseActivity.this, NewPaymentPricing.class);
                startActivity(homeIntent);
                finish();
                break;

            case R.id.laylive:

                // getUserType() must not return null, because equals is called on it; any value
                // other than "paid" goes straight to live sessions.
                String planType = Session.getInstance(this).getUserType();

                if (planType.equals("paid")) {

                    // Plan access for a paid user: profile "Y" opens live sessions and "N"
                    // refuses. Any other profile value falls back to rday, where "1" or "2" opens
                    // and anything else refuses. For example, profile "" with rday "2" opens, and
                    // with rday "3" it shows the block dialog. Both values must be non-null, since
                    // equals is called on them.
                    liveAccessFlag = Session.getInstance(this).getProfile();
                    planId = Session.getInstance(this).getRday();

                    if (liveAccessFlag.equals("Y")) {
                        Intent intent = new Intent(TermsOfUseActivity.this, LiveSessionsTabActivity.class);
                        String from = "LiveNow";
                        intent.putExtra("name", from);
                        startActivity(intent);
                        finish();
                        TermsOfUseActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    } else if (liveAccessFlag.equals("N")) {
                        showBlockAccountDialog();
                    } else {
                        if (planId.equals("1") || planId.equals("2")) {
                            Intent intent = new Intent(TermsOfUseActivity.this, LiveSessionsTabActivity.class);
                            String from = "LiveNow";
                            intent.putExtra("name", from);
                            startActivity(intent);
                            finish();
                            TermsOfUseActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            showBlockAccountDialog();
                        }
                    }
                } else {
                    Intent intent = new Intent(TermsOfUseActivity.this, LiveSessionsTabActivity.class);
                    String from = "LiveNow";
                    intent.putExtra("name", from);
                    startActivity(intent);
                    finish();
                    TermsOfUseActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }

                break;

            case R.id.laynotification:

                Intent intento = new Intent(TermsOfUseActivity.this, NotificationActivity.class);
                String click_from = "From TermsOfUseActivity Bottom to NotificationActivity";
                intento.putExtra("ClickFrom", click_from);
                intento.putExtra("plan_include_month", "");
                startActivity(intento);
                finish();
                TermsOfUseActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layreport:
                startActivity(new Intent(TermsOfUseActivity.this, DailyActivitesHTML.class));
                finish();
                TermsOfUseActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.layyoutube:

                Intent youtubeIntent = new Intent(TermsOfUseActivity.this, YoutubeChannelActivity.class);
                startActivity(youtubeIntent);
                finish();
                TermsOfUseActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first; HelpActivity is then started explicitly and this
        // activity finished, so back leads to HelpActivity whatever screen opened this one.
        super.onBackPressed();
        Intent to_myprofile = new Intent(TermsOfUseActivity.this, HelpActivity.class);
        startActivity(to_myprofile);
        TermsOfUseActivity.this.finish();
        TermsOfUseActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    //////////////////// Block Access Dialog Start /////////////////////
    public final void showBlockAccountDialog() {
        // Builds a title-less popup from pop_block_account, filled with two HTML-formatted strings
        // and the session's mobile number. Its yes button opens ProfileActivity and finishes this
        // activity, while the cross only closes the popup.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // The popup takes 90 percent of the screen width and wraps its content in height; for
        // example, 1080 px gives 972 after truncation.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        // show throws BadTokenException when the activity's window token is no longer valid; it is
        // caught so the tap does not crash the app.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        // Views are looked up in the dialog's content set above, not in the activity's layout.
        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        TextView submobileno = (TextView) dialog.findViewById(R.id.submobileno);
        submobileno.setText(Session.getInstance(this).getMobileNo());

        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                Intent intent = new Intent(TermsOfUseActivity.this, ProfileActivity.class);
                startActivity(intent);
                finish();
                TermsOfUseActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramAnonymousView) {
                dialog.dismiss();
            }
        });
    }
    //////////////////// Block Access Dialog End /////////////////////

}
