/*
 * Opens the address passed in the webUrl intent extra in an in-app WebView with JavaScript
 * enabled, covering it with a progress dialog until the page finishes. MyWebViewClient shares that
 * dialog with the activity: it shows the dialog again whenever a link is followed and dismisses it
 * in onPageFinished. For this reason progressDialog must exist before the client is set, which is
 * the order onCreate uses.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class ScientificWebpageActivity extends AppCompatActivity {

    WebView scientificWeb;
    LinearLayout relative_back;
    TextView txtback;

    public Dialog progressDialog;
    public Intent intent;
    public String webUrl = "";

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, ScientificEvidenceActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scientific_webpage);
        ButterKnife.bind(this);

        intent = getIntent();
        // The page address comes only from the webUrl extra of the starting intent.
        webUrl = intent.getStringExtra("webUrl");
        String name = intent.getStringExtra("name");

        progressDialog = new Dialog(ScientificWebpageActivity.this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ComponentHelpers.setWindowBackgroundColor(0, progressDialog.getWindow());
        progressDialog.setContentView(R.layout.progress_dialog_layout);
        try
        {
            progressDialog.show();
        } catch (WindowManager.BadTokenException e)
        {
            e.printStackTrace();
        }

        scientificWeb.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = scientificWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        scientificWeb.loadUrl(webUrl);



        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ScientificWebpageActivity.this, ScientificEvidenceActivity.class));
            }
        });
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            return true;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
