/*
 * Shows a web page passed in the "url" extra inside a WebView, using the language saved in
 * preferences. onCreate applies the locale, inflates the layout and loads the page only when the
 * connectivity check passes; otherwise it shows a toast. It also installs a chrome client whose
 * progress dialog follows the load. Back navigation leaves for FreeHomeActivity with a slide
 * transition.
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
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

public class WebviewExplainer extends AppCompatActivity implements View.OnClickListener {

    public Intent intent;

    public String url = "";

    public WebView webView;

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
        // super.onBackPressed closes this screen first. FreeHomeActivity is then opened whatever
        // screen launched this one.
        Intent intent = new Intent(WebviewExplainer.this, FreeHomeActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }



    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {

    }



    @SuppressLint("JavascriptInterface")
    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // The language code is read from the "file_lang" preferences under "key_lang", falling
        // back to "en". It is applied to the resources before setContentView so the inflated
        // layout picks up strings in that language.
        SharedPreferences settings = getSharedPreferences("file_lang", Context.MODE_PRIVATE);

        Locale locale;

        String language = settings.getString("key_lang", "en");

        locale = new Locale(language);

        Configuration config = ComponentHelpers.localeConfiguration(locale);


        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());



        setContentView(R.layout.show_myprogress_layout);


        intent = getIntent();


        url = intent.getStringExtra("url");


        if (intent.hasExtra("from")) {
            intent.getStringExtra("from");
        }



        webView = findViewById(R.id.webView);


        Session.getInstance(WebviewExplainer.this).getLanguage();

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);

        if (NetworkConnection.isConnected(WebviewExplainer.this)) {

            webView.loadUrl(url);
        } else {

            Toast.makeText(WebviewExplainer.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }


        // The dialog is created on the first progress callback and cannot be cancelled by the
        // user. It is cleared at 100, so each new page load gets a fresh dialog. For example,
        // callbacks of 10, 60 and 100 show "Loading 10%", then "Loading 60%", then dismiss it.
        webView.setWebChromeClient(new WebChromeClient() {
            public ProgressDialog pd;


            @Override
            public final void onProgressChanged(WebView view, int progress) {
                if (pd == null) {
                    pd = new ProgressDialog(WebviewExplainer.this);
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
