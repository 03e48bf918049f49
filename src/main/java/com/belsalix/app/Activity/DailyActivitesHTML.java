/*
 * Shows a per-user web page in a WebView and handles this screen's navigation. onCreate applies
 * the saved language, binds the views and loads user data from Session, then posts the user id to
 * WebLink.DAILY_ACTIVITIES_HTML. The "url" in a successful response is loaded into the WebView,
 * and its chrome client shows a progress dialog until loading reaches 100%. The back button and
 * the system back key both route by the "bottom_from" extra and the membership type. The
 * bottom-bar items open other screens, with the live item gated by profile and plan flags through
 * showBlockAccountDialog, and every navigation finishes this activity.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself so that one onClick handles all five bottom-bar items
 * registered in onCreate.
 */
public class DailyActivitesHTML extends AppCompatActivity implements View.OnClickListener{

    public Intent intent;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read once in onCreate from the Session user type; "free" selects the free routing on back,
     * and any other value, including empty, selects the paid routing.
     */
    public String membershipType = "";
    /**
     * Filled only when a paid user taps the live item, from the Session profile and Rday values.
     */
    public String liveFlag = "";
    public String planLevel = "";
    /**
     * The view fields below are assigned by the generated view binder during ButterKnife.bind and
     * stay null until then.
     */
    LinearLayout relativback;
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
    TextView txtback;
    WebView activites_webview;
    TextView txtnotificationcountbottom;
    /**
     * Stays empty when the launching intent has no "bottom_from" extra, so back navigation then
     * falls through to FreeHomeActivity.
     */
    public String bottomFrom = "";

    /**
     * Holds the request service together with its result callback, created in onCreate before the
     * request is posted.
     */
    public VolleyService volleyService;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Full-screen flags are set before setContentView so the window hides the status bar from
        // the first layout pass.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The language code comes from the "key_lang" entry of the private "file_lang" preferences
        // and defaults to "en" when none is stored.
        SharedPreferences preferences = this.getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang = preferences.getString("key_lang","en");
        Locale myLocale = new Locale(lang);
        Resources res = this.getResources();
        Configuration configuration = ComponentHelpers.localeConfiguration(myLocale);
        configuration.locale = myLocale;
        // The resource configuration is updated before setContentView, so the layout and every
        // later getString resolve in the chosen language.
        res.updateConfiguration(configuration, this.getResources().getDisplayMetrics());

        setContentView(R.layout.daily_activites_html);
        // Must follow setContentView; the binder requires every view to exist and fills the fields
        // used below.
        ButterKnife.bind(this);
        
        // User data is loaded before the getters that follow, which read user type, id and
        // notification count from the same Session.
        Session.getInstance(this).loadUserData();

        membershipType = Session.getInstance(DailyActivitesHTML.this).getUserType();

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        intent = getIntent();
        // Only an explicit extra replaces the empty default.
        if (intent.hasExtra("bottom_from"))
        {
            bottomFrom = intent.getStringExtra("bottom_from");
        }

        // The callback runs when the POST below completes; the WebView is configured only on a
        // successful response.
        volleyService = new VolleyService(new IResult()
        {
            @Override
            public void onSuccess(JSONObject jsonObject)
            {
                try
                {
                    // Any status other than "success" is ignored with nothing shown; a missing
                    // "status" or "url" key throws a JSONException, which the catch below prints.
                    if (jsonObject.getString("status").equals("success"))
                    {
                        String htmlAnswer = jsonObject.getString("url");

                        // Connectivity is checked when the response arrives, and without a
                        // connection a toast is shown instead of loading the page.
                        if (NetworkConnection.isConnected(DailyActivitesHTML.this)) {
                            // A plain WebViewClient keeps link navigation inside this WebView
                            // rather than handing it to another app.
                            activites_webview.setWebViewClient(new WebViewClient());
                            activites_webview.getSettings().setJavaScriptEnabled(true);
                            activites_webview.setVerticalScrollBarEnabled(true);
                            // Clearing the cache, disk files included, makes each load fetch the
                            // page again instead of reusing stored content.
                            activites_webview.clearCache(true);

                            activites_webview.loadUrl(htmlAnswer);
                        }
                        else {
                            Toast.makeText(DailyActivitesHTML.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error)
            {
                error.printStackTrace();
            }
        }, this);

        String user_id = Session.getInstance(DailyActivitesHTML.this).getUserId();
        JSONObject sendObj = null;
        try
        {
            sendObj = new JSONObject();
            // The body carries only the Session user id.
            sendObj.put("user_id", user_id);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Sent after the callback exists; the result comes back later in onSuccess or onError.
        volleyService.postWithDialog(WebLink.DAILY_ACTIVITIES_HTML, sendObj);


        // Go back to the screen named by "bottom_from", depending on the membership type
        relativback.setOnClickListener(new View.OnClickListener() {
            // Free and paid routing differ only for "garbhsanskar", which opens
            // GarbhSanskarActivity for free users and GarbhSanskarPaidActivity otherwise. The
            // comparisons are case-sensitive.
            @Override
            public void onClick(View view) {
                if(membershipType.equals("free")){
                    if(bottomFrom.equals("balsanskar")){
                        Intent intent = new Intent(DailyActivitesHTML.this,BalSanskarActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if(bottomFrom.equals("jyotish")){
                        Intent intent = new Intent(DailyActivitesHTML.this,JyotishMathamActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if(bottomFrom.equals("garbhsanskar")){
                        Intent intent = new Intent(DailyActivitesHTML.this,GarbhSanskarActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                    else if(bottomFrom.equals("preconceive")){
                        Intent intent = new Intent(DailyActivitesHTML.this,GarbhadhaanActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                    else if(bottomFrom.equals("Garbhadhaan")){
                        Intent intent = new Intent(DailyActivitesHTML.this,PreconceiveActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else {
                        // Reached for an empty or unrecognised bottom_from, for example when this
                        // screen was reopened from its own report item without extras.
                        Intent intent = new Intent(DailyActivitesHTML.this,FreeHomeActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                } else {
                    if(bottomFrom.equals("balsanskar")){
                        Intent intent = new Intent(DailyActivitesHTML.this,BalSanskarActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if(bottomFrom.equals("jyotish")){
                        Intent intent = new Intent(DailyActivitesHTML.this,JyotishMathamActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if(bottomFrom.equals("garbhsanskar")){
                        Intent intent = new Intent(DailyActivitesHTML.this,GarbhSanskarPaidActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                    else if(bottomFrom.equals("preconceive")){
                        Intent intent = new Intent(DailyActivitesHTML.this,GarbhadhaanActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                    else if(bottomFrom.equals("Garbhadhaan")){
                        Intent intent = new Intent(DailyActivitesHTML.this,PreconceiveActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    } else {
                        Intent intent = new Intent(DailyActivitesHTML.this,FreeHomeActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }

            }
        });

        // The progress dialog lives in this anonymous client and is shared across every progress
        // callback of the WebView.
        activites_webview.setWebChromeClient(new WebChromeClient()
        {
            public ProgressDialog progressDialog;
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                // The dialog is created on the first callback of a load. It cannot be cancelled by
                // the user, so it closes only when progress reaches 100.
                if (progressDialog==null)
                {
                    progressDialog = new ProgressDialog(DailyActivitesHTML.this);
                    progressDialog.setCancelable(false);
                    // Failures from show are swallowed. The dialog then stays non-null but not
                    // showing, so later callbacks only update its message and the 100% branch
                    // skips it.
                    try
                    {
                        progressDialog.show();
                    }
                    catch (Exception e)
                    {

                    }
                }

                // The percentage goes straight into the text; for example, a newProgress of 45
                // shows "Loading 45%".
                progressDialog.setMessage("Loading "+String.valueOf(newProgress)+"%");

                // At 100 the dialog is dismissed and set to null, so the next page load creates a
                // new one.
                if(newProgress == 100 && progressDialog.isShowing()){
                    if (progressDialog!=null){
                        try{
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Prefixing an empty string makes the argument a String, so setText shows the count
        // itself.
        txtnotificationcountbottom.setText(""+Session.getInstance(DailyActivitesHTML.this).getNotificationCount());
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        // Routes exactly as the back button does: the same bottom_from values, the same membership
        // split and FreeHomeActivity as the fallback.
        if(membershipType.equals("free")){
            if(bottomFrom.equals("balsanskar")){
                Intent intent = new Intent(DailyActivitesHTML.this,BalSanskarActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if(bottomFrom.equals("jyotish")){
                Intent intent = new Intent(DailyActivitesHTML.this,JyotishMathamActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if(bottomFrom.equals("garbhsanskar")){
                Intent intent = new Intent(DailyActivitesHTML.this,GarbhSanskarActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
            else if(bottomFrom.equals("preconceive")){
                Intent intent = new Intent(DailyActivitesHTML.this,GarbhadhaanActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
            else if(bottomFrom.equals("Garbhadhaan")){
                Intent intent = new Intent(DailyActivitesHTML.this,PreconceiveActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                Intent intent = new Intent(DailyActivitesHTML.this,FreeHomeActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } else {
            if(bottomFrom.equals("balsanskar")){
                Intent intent = new Intent(DailyActivitesHTML.this,BalSanskarActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if(bottomFrom.equals("jyotish")){
                Intent intent = new Intent(DailyActivitesHTML.this,JyotishMathamActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if(bottomFrom.equals("garbhsanskar")){
                Intent intent = new Intent(DailyActivitesHTML.this,GarbhSanskarPaidActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
            else if(bottomFrom.equals("preconceive")){
                Intent intent = new Intent(DailyActivitesHTML.this,GarbhadhaanActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
            else if(bottomFrom.equals("Garbhadhaan")){
                Intent intent = new Intent(DailyActivitesHTML.this,PreconceiveActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                Intent intent = new Intent(DailyActivitesHTML.this,FreeHomeActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // Each case starts its screen and finishes this one. Home opens the pricing screen without
        // the fade transition the other items use.
        switch (v.getId())
        {
            case R.id.layhome:
                Intent intent = new Intent(DailyActivitesHTML.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();
                break;

            case R.id.layreport:
                // Restarts this activity with a fresh intent. The new instance has no bottom_from,
                // so its back navigation goes to FreeHomeActivity.
                Intent report_intent = new Intent(DailyActivitesHTML.this, DailyActivitesHTML.class);
                startActivity(report_intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laylive:
                // The user type is read again from Session here rather than from membershipType.
                // Only "paid" users are gated, and every other type opens live sessions directly.
                if (Session.getInstance(DailyActivitesHTML.this).getUserType().equals("paid"))
                {
                    liveFlag = Session.getInstance(DailyActivitesHTML.this).getProfile();
                    planLevel = Session.getInstance(DailyActivitesHTML.this).getRday();
                    // Profile "Y" always allows live and "N" always blocks. For any other value
                    // the plan level decides: for example, Rday "2" allows and Rday "3" shows the
                    // block dialog.
                    if (liveFlag.equals("Y")) {
                        Intent liveIntent = new Intent(DailyActivitesHTML.this, LiveSessionsTabActivity.class);
                        liveIntent.putExtra("name", "LiveNow");
                        startActivity(liveIntent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                    else if(liveFlag.equals("N")) {
                        showBlockAccountDialog();
                    }
                    else {
                        if(planLevel.equals("1") || planLevel.equals("2")){
                            Intent liveIntent = new Intent(DailyActivitesHTML.this, LiveSessionsTabActivity.class);
                            liveIntent.putExtra("name", "LiveNow");
                            startActivity(liveIntent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        }
                        else {
                            showBlockAccountDialog();
                        }
                    }
                }
                else
                {
                    Intent liveIntent = new Intent(DailyActivitesHTML.this, LiveSessionsTabActivity.class);
                    liveIntent.putExtra("name", "LiveNow");
                    startActivity(liveIntent);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;

            case R.id.laynotification:
                Intent notification_intent = new Intent(DailyActivitesHTML.this, NotificationActivity.class);
                // Both extras are always sent, with plan_include_month empty and ClickFrom naming
                // this screen as the origin.
                notification_intent.putExtra("ClickFrom","From DailyActivitesHTML Bottom to NotificationActivity");
                notification_intent.putExtra("plan_include_month","");
                startActivity(notification_intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                Intent youtube_intent = new Intent(DailyActivitesHTML.this, YoutubeChannelActivity.class);
                startActivity(youtube_intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }
    /**
     * Builds the blocked-account popup with the user's mobile number. Its yes button sends the
     * user to ProfileActivity, and its cross button only closes it.
     */
    public final void showBlockAccountDialog() {


        final Dialog dialog = new Dialog(DailyActivitesHTML.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Resources resources = getResources();

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The dialog takes 90% of the screen width in pixels, for example 972 of 1080, while its
        // height wraps the content.
        int screen_width = (int) (displayMetrics.widthPixels*0.9);
        int screen_height = displayMetrics.heightPixels;
        dialog.getWindow().setLayout(screen_width, WindowManager.LayoutParams.WRAP_CONTENT);

        // A BadTokenException from show is caught and printed, and the view setup below still runs
        // on the unshown dialog.
        try{
            dialog.show();
        }
        catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }


        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt2 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        final TextView title = (TextView) dialog.findViewById(R.id.submobileno);
        Session session = Session.getInstance(DailyActivitesHTML.this);
        String mobilestr = session.getMobileNo();
        // The title view shows the Session mobile number.
        title.setText(mobilestr);
        // Both messages are string resources parsed as HTML in compact mode, so markup in the
        // strings is rendered as styled text.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1),Html.FROM_HTML_MODE_COMPACT));
        txt2.setText(Html.fromHtml(getString(R.string.txt_block_acc2),Html.FROM_HTML_MODE_COMPACT));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The dialog is dismissed before leaving, and this activity is finished after
                // ProfileActivity starts.
                if (dialog.isShowing())
                    dialog.dismiss();
                Intent intent = new Intent(DailyActivitesHTML.this,ProfileActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Only closes the popup, leaving the user on this screen.
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }


}
