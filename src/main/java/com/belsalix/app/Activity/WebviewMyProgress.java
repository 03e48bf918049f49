/*
 * Shows a progress page from the "url" extra in a full-screen WebView and reports the visit to the
 * server. Each onResume posts an ACTIVITY_START record and keeps the activity_id the server
 * returns. Pressing back posts ACTIVITY_END with that id and the same page link, which ties the
 * end record to the start record, and then opens MyProgressActivity. pageLink and activity_id are
 * the state shared between these calls. onCreate sets pageLink before onResume sends it, because
 * onCreate always runs before onResume.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

public class WebviewMyProgress extends AppCompatActivity implements View.OnClickListener {


    public WebView webView;
    public VolleyService volleyService;
    /**
     * Holds the id from the latest successful start report. It stays empty until one succeeds, so
     * an end report sent before then carries an empty id.
     */
    public String activity_id = "";
    /**
     * The URL read from the "url" extra in onCreate. It is used both to load the page and as
     * page_link in both reports.
     */
    public String pageLink = "";



    @Override
    public final void onBackPressed() {


        super.onBackPressed();


        // Report leaving the page together with the id of the logged activity
        volleyService = new VolleyService(WebviewMyProgress.this, new IResult() {
            @Override
            public void onSuccess(JSONObject response) {

                try {

                    String status = response.getString("status");

                    if (status.equals("success")) {

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {


            }
        });

        // The end report carries the same type, page_link, activity and remark as the start
        // report, plus the stored activity_id.
        JSONObject jsonObject = null;
        try {

            jsonObject = new JSONObject();

            jsonObject.put("type", "WebviewMyProgress");


            jsonObject.put("page_link", pageLink);
            jsonObject.put("activity", "WebviewMyProgress");
            jsonObject.put("remark", "WebviewMyProgress show my progress");
            jsonObject.put("activity_id", activity_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postRequest(WebLink.ACTIVITY_END, jsonObject);


        // super.onBackPressed has already closed this screen, so MyProgressActivity takes its
        // place with a slide-back animation.
        Intent intent = new Intent(WebviewMyProgress.this, MyProgressActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @Override
    public final void onResume() {
        super.onResume();


        // Log the page visit; the server returns the id of the logged activity
        volleyService = new VolleyService(new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("success")) {
                        // A successful start report overwrites activity_id, so after several
                        // resumes the end report uses the id from the most recent one. On a
                        // non-success status or a network error, the previous value is kept.
                        activity_id = response.getString("activity_id");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        }, WebviewMyProgress.this);
        JSONObject jsonObject = null;
        try {

            jsonObject = new JSONObject();
            jsonObject.put("type", "WebviewMyProgress");
            jsonObject.put("page_link", pageLink);
            jsonObject.put("activity", "WebviewMyProgress");
            jsonObject.put("remark", "WebviewMyProgress show my progress");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.ACTIVITY_START, jsonObject);

    }

    @Override
    public void onClick(View view) {


    }

    @SuppressLint("JavascriptInterface")
    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // FLAG_SECURE makes the system block screenshots and screen recording of this window and
        // hide its contents in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The language comes from "key_lang" in "file_lang" (default "en") and is applied before
        // setContentView so the layout inflates in that language.
        SharedPreferences settings = getSharedPreferences("file_lang", Context.MODE_PRIVATE);

        Locale locale;

        String language = settings.getString("key_lang", "en");

        locale = new Locale(language);

        Configuration config = ComponentHelpers.localeConfiguration(locale);


        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.show_myprogress_layout);

        Intent intent = getIntent();
        pageLink = intent.getStringExtra("url");


        webView = findViewById(R.id.webView);


        Session.getInstance(WebviewMyProgress.this).getLanguage();

        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        // Clearing the cache, including disk files, makes the WebView fetch the page again instead
        // of showing a stored copy.
        webView.clearCache(true);

        if (NetworkConnection.isConnected(WebviewMyProgress.this)) {

            webView.loadUrl(pageLink);
        } else {

            Toast.makeText(WebviewMyProgress.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }


        // The dialog appears on the first progress callback, cannot be cancelled and shows the
        // percentage. At 100 it is dismissed and dropped, so the next load creates a new one.
        webView.setWebChromeClient(new WebChromeClient() {
            public ProgressDialog pd;


            @Override
            public final void onProgressChanged(WebView view, int progress) {
                if (pd == null) {
                    pd = new ProgressDialog(WebviewMyProgress.this);
                    pd.setCancelable(false);

                    try {
                        pd.show();
                    } catch (Exception e) {
                        // ERROR
                    }
                }
                pd.setMessage("Loading " + progress + "%");
                if (progress == 100 && pd.isShowing()) {
                    pd.dismiss();
                    pd = null;
                }
            }
        });


        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                webView.getContentHeight();


            }
        });


    }

}
