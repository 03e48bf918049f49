package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowWebSiteFromDashboard extends AppCompatActivity implements View.OnClickListener {

    public static final int defaultCode = 0;
    public final String activityId = "";
    public final String pageLink = "";
    public VolleyService volleyService;
    public Button tapButton;
    public WebView webView;
    public Intent launchIntent;
    public String activityFrom;
    public String planType = "";
    private ProgressDialog progressDialog;

    /**
     * Forces fullscreen and FLAG_SECURE, which keeps the window out of screenshots and non-secure
     * displays. It applies the stored language, then loads a page chosen by the session language
     * and wires the progress dialog and the return button.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        // The locale comes from the "file_lang" preferences, defaulting to "en". It is applied
        // before setContentView so that the inflated layout and its strings use it.
        String deviceLanguage = getSharedPreferences("file_lang", MODE_PRIVATE)
                .getString("key_lang", "en");
        Locale locale = new Locale(deviceLanguage);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_show_website_dashboard);

        launchIntent = getIntent();

        // The user type is read once here. The tap button and onBackPressed both route on this
        // value, so a change made later in the session is not seen until the activity is
        // recreated.
        planType = Session.getInstance(this).getUserType();

        // When no "activityfrom" extra is given, this fixed label is used, and it appears in the
        // activity-log remark.
        if (launchIntent.hasExtra("activityfrom")) {
            activityFrom = launchIntent.getStringExtra("activityfrom");
        } else {
            activityFrom = "Bottom tollbar";
        }

        tapButton = findViewById(R.id.btn_tap_for_free);
        webView = findViewById(R.id.webView);

        // The button stays hidden until a page load reports 100% in onProgressChanged.
        tapButton.setVisibility(View.GONE);

        String user_language = Session.getInstance(this).getLanguage();

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        // Passing true also clears the disk cache, so each opening of this screen fetches the page
        // again.
        webView.clearCache(true);

        // Only the session codes "HI", "MR" and "EN" load a page. With any other code, or with no
        // connection (where only a toast appears), nothing loads, so progress never reaches 100
        // and the button stays hidden.
        if (NetworkConnection.isConnected(ShowWebSiteFromDashboard.this)) {
            if (user_language.equals("HI")) {
                webView.loadUrl("https://homepage.example?lang=hindi&login=true&mobile=true");
            } else if (user_language.equals("MR")) {
                webView.loadUrl("https://homepage.example?lang=marathi&login=true&mobile=true");
            } else if (user_language.equals("EN")) {
                webView.loadUrl("https://homepage.example?lang=english&login=true&mobile=true");
            }

        } else {
            Toast.makeText(ShowWebSiteFromDashboard.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(final WebView view, int progress) {
                // The dialog is created lazily on the first progress report of a load and cannot
                // be cancelled by the user. The call to show is wrapped because showing a dialog
                // can throw if the activity window is already gone.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(ShowWebSiteFromDashboard.this);
                    progressDialog.setCancelable(false);
                    try {
                        progressDialog.show();
                    } catch (Exception e) {
                    }
                }
                // Example: a report of 40 sets the message to "Loading 40%".
                progressDialog.setMessage("Loading " + progress + "%");

                // At 100 the button appears and the dialog is dismissed and cleared. A later load,
                // such as a tapped link, then creates a fresh dialog through the null check above.
                if (progress == 100) {
                    tapButton.setVisibility(View.VISIBLE);

                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });

        // Each tap builds a new VolleyService bound to a new VolleyResultHandler. It posts a log
        // whose remark reads, for the default source, "From Bottom tollbar to
        // ShowWebSiteFromDashboard(Back to Dashboard)".
        tapButton.setOnClickListener(v -> {
            IResult mResultCallback = new VolleyResultHandler(
                    ShowWebSiteFromDashboard.this
            );
            volleyService = new VolleyService(ShowWebSiteFromDashboard.this, mResultCallback);
            JSONObject put = null;
            try {
                put = new JSONObject().put("type", "ShowWebSiteFromDashboard")
                        .put("page_link", pageLink)
                        .put("activity", "ShowWebSiteFromDashboard")
                        .put("remark", "From " + activityFrom + " to " + "ShowWebSiteFromDashboard(Back to Dashboard)")
                        .put("activity_id", activityId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The log request is not awaited: navigation below happens right away, whatever its
            // response.
            volleyService.postRequest(WebLink.ACTIVITY_LOG, put);

            // The "free" user type goes to GarbhSanskarActivity, and any other type goes to
            // FreeHomeActivity. The slide transition is set after finish so that it applies to
            // this switch.
            if (planType.equals("free")) {
                startActivity(new Intent(ShowWebSiteFromDashboard.this, GarbhSanskarActivity.class));
                finish();

                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                startActivity(new Intent(ShowWebSiteFromDashboard.this, FreeHomeActivity.class));
                finish();

                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            webView.getContentHeight();
        });
    }

    @Override
    public void onBackPressed() {
        // Back uses the same routing as the tap button but posts no activity log.
        super.onBackPressed();
        if (planType.equals("free")) {
            startActivity(new Intent(ShowWebSiteFromDashboard.this, GarbhSanskarActivity.class));
            finish();

            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            startActivity(new Intent(ShowWebSiteFromDashboard.this, FreeHomeActivity.class));
            finish();

            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still open mid-load from outliving the activity
        // window.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Left empty; the tap button uses its own lambda listener instead.
     */
    @Override
    public void onClick(View v) {

    }
}
