/*
 * Shows the help menu screen, whose rows each replace it with a separate information activity,
 * plus a bottom bar of shortcut tabs and a notification badge. onCreate applies the saved language
 * to resources, inflates the layout, binds views through HelpActivity$$ViewBinder and then reads
 * the user type from Session into planType. The click handlers depend on that order because they
 * need the bound views. The bottom tabs go through onClick, where the live tab checks session
 * values to choose between opening live sessions and showing the blocked-account popup built by
 * showBlockAccountDialog. Every navigation finishes this activity, so it does not stay on the back
 * stack.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.components.ComponentHelpers;

import butterknife.ButterKnife;

import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

public class HelpActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by HelpActivity$$ViewBinder during ButterKnife.bind. They are null before onCreate
     * binds them and after unbind.
     */
    LinearLayout privacy_policy;
    LinearLayout terms_of_use;
    LinearLayout process_flow_service;
    LinearLayout minimum_requirement;
    LinearLayout faq;
    LinearLayout back;
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView txtnotificationcountbottom;

    /**
     * Session user type, set in onCreate. The binder's back handler and onBackPressed compare it
     * with "free".
     */
    public String planType = "";
    /**
     * Session profile value and plan code, refreshed on each live-tab click in onClick before they
     * are tested.
     */
    public String liveStatus = "";
    public String planCode = "";

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first. The explicit start of FreeHomeActivity follows, so back
        // lands on that home screen with a slide-right transition whichever plan type is stored.
        super.onBackPressed();
        if (planType.equals("free")) {
            Intent intent = new Intent(HelpActivity.this, FreeHomeActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        else {
            Intent intent = new Intent(HelpActivity.this, FreeHomeActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //language code
        SharedPreferences sp1 = getSharedPreferences("file_lang", MODE_PRIVATE);
        // Language code saved under key_lang, defaulting to en. It must be applied to resources
        // before setContentView so that the inflated layout picks up strings in that language.
        String lang = sp1.getString("key_lang", "en");
        Locale locale = new Locale(lang);
        Configuration cfg = ComponentHelpers.localeConfiguration(locale);
        cfg.locale = locale;
        getResources().updateConfiguration(cfg, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_help);
        // Binding has to come before every setOnClickListener and setText below, because they
        // dereference the bound fields.
        ButterKnife.bind(HelpActivity.this);
        Session.getInstance(HelpActivity.this).getUserId();
        Session.getInstance(HelpActivity.this).getMotherName();
        planType = Session.getInstance(HelpActivity.this).getUserType();
        getApplicationContext();
        // The five bottom tabs share this activity's onClick, which dispatches on view id.
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        terms_of_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpActivity.this, TermsOfUseActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });


        process_flow_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpActivity.this, ProcessPurchaseProductAndServiceActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        minimum_requirement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpActivity.this, MinimumRequriementsOfAppActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpActivity.this, FAQActivity.class);
                // Tells FAQActivity that it was opened from this screen.
                intent.putExtra("From", "Help");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        // String concatenation passes the session's notification count to setText as text.
        txtnotificationcountbottom.setText("" + Session.getInstance(HelpActivity.this).getNotificationCount());
    }

    /**
     * Builds and shows a popup with no title on a transparent background. It holds the session
     * mobile number and two HTML-formatted block-account message strings.
     */
    public final void showBlockAccountDialog() {
        final Dialog popup = new Dialog(this);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.pop_block_account);
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The popup takes 90 percent of the screen width, for example 972 px on a 1080 px screen,
        // and its height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        popup.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // show can throw BadTokenException when this activity's window is no longer valid. The
        // exception is caught so the caller does not crash, and the listeners below are still
        // attached.
        try {
            popup.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        final ImageView cross = (ImageView) popup.findViewById(R.id.cross);
        final TextView txt1 = (TextView) popup.findViewById(R.id.txt1);
        final TextView txt12 = (TextView) popup.findViewById(R.id.txt12);

        final Button yes = (Button) popup.findViewById(R.id.yes);

        TextView submobileno = (TextView) popup.findViewById(R.id.submobileno);
        submobileno.setText(Session.getInstance(this).getMobileNo());

        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        // Yes dismisses the popup and moves to ProfileActivity, finishing this screen.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
                Intent intent = new Intent(HelpActivity.this, ProfileActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        // The cross only dismisses the popup, so the user stays on the help screen.
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Dispatches the bottom-bar tabs registered in onCreate. Other ids fall through without
        // action.
        switch (v.getId()) {
            case R.id.layhome:
                // The home tab opens NewPaymentPricing without overriding the transition.
                Intent intenthome = new Intent(HelpActivity.this, NewPaymentPricing.class);
                startActivity(intenthome);
                finish();
                break;
            case R.id.laylive:
                // Only paid users are gated here. Any other user type opens live sessions
                // directly.
                if (Session.getInstance(this).getUserType().equals("paid")) {
                    liveStatus = Session.getInstance(HelpActivity.this).getProfile();
                    planCode = Session.getInstance(HelpActivity.this).getRday();
                    // For paid users, profile Y opens live sessions and N shows the
                    // blocked-account popup. Any other profile value falls back to the plan code:
                    // 1 or 2 opens live sessions, and anything else shows the popup. For example,
                    // a profile value that is neither Y nor N, with plan code 2, goes to
                    // LiveSessionsTabActivity.
                    if (liveStatus.equals("Y")) {
                        Intent intent = new Intent(HelpActivity.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveStatus.equals("N")) {
                        showBlockAccountDialog();
                    } else {
                        if (planCode.equals("1") || planCode.equals("2")) {
                            Intent intent = new Intent(HelpActivity.this, LiveSessionsTabActivity.class);
                            intent.putExtra("name", "LiveNow");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            showBlockAccountDialog();
                        }
                    }
                } else {
                    Intent intent = new Intent(HelpActivity.this, LiveSessionsTabActivity.class);
                    intent.putExtra("name", "LiveNow");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    break;
                }
                break;
            case R.id.layyoutube:
                Intent intentlayyoutube = new Intent(HelpActivity.this, YoutubeChannelActivity.class);
                startActivity(intentlayyoutube);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laynotification:
                Intent intent = new Intent(HelpActivity.this, NotificationActivity.class);
                // NotificationActivity receives a label naming where it was opened from, plus a
                // plan_include_month extra.
                intent.putExtra("ClickFrom", "From HelpActivity Bottom to NotificationActivity");
                intent.putExtra("plan_include_month", "");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layreport:
                Intent intenthtml = new Intent(HelpActivity.this, DailyActivitesHTML.class);
                startActivity(intenthtml);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }
}
