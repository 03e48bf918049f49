/*
 * Plays a YouTube video from the video list in a full-screen WebView and returns to
 * VjsVideoListActivity on back press or through the back button. onCreate applies the saved
 * language, binds the views with ButterKnife, hides the progress bar and loads the embed page for
 * the videourl extra. The inner WebClient keeps navigation inside the WebView. The inner
 * WebChromeClient handles full-screen playback by attaching the player view to the window's decor
 * view and restoring orientation and system UI flags afterwards.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belsalix.app.R;

import java.util.Locale;

public class YoutubePlayerVjsVideo extends AppCompatActivity {

    public Intent intent;
    /**
     * Taken from the videourl extra and placed directly after /embed/, so it must be a bare video
     * ID.
     */
    public String videoUrl = "";
    WebView webview;
    RelativeLayout back_btn;
    TextView close;
    /**
     * Filled by ButterKnife; onCreate hides it at once, and no code in this class shows it again.
     */
    ProgressBar progressBar;

    @Override
    public final void onBackPressed() {
        // Default back handling runs first, then VjsVideoListActivity is started and this screen
        // is finished; unlike the other players, no transition animation is set.
        super.onBackPressed();

        Intent intent = new Intent(YoutubePlayerVjsVideo.this, VjsVideoListActivity.class);
        startActivity(intent);
        finish();

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences prefs = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");
        Locale locale = new Locale(restoredText);
        Configuration conf = ComponentHelpers.localeConfiguration(locale);
        conf.locale = locale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_vjs_youtube_player);
        // Must run after setContentView and before progressBar, webview or back_btn are touched,
        // since those fields are null until it runs.
        ButterKnife.bind(this);

        final TextView toolbarTitle = findViewById(R.id.text);
        LinearLayout toolbarBack = findViewById(R.id.toolbarback);

        intent = getIntent();
        videoUrl = intent.getStringExtra("videourl");
        String apiKeyYoutube = intent.getStringExtra("API_KEY_YOUTUBE");
        String id = intent.getStringExtra("id");
        String title = intent.getStringExtra("title");

        progressBar.setVisibility(View.GONE);

        webview.setWebViewClient(new YoutubePlayerVjsVideo.WebClient());
        webview.setWebChromeClient(new YoutubePlayerVjsVideo.WebChromeClient());
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        webview.loadUrl("https://www.youtube.com/embed/" + videoUrl + "?rel=0&autoplay=1");


        // Does the same as onBackPressed, without the default back handling.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(YoutubePlayerVjsVideo.this, VjsVideoListActivity.class);
                startActivity(intent);
                finish();

            }
        });


    }


    public class WebClient extends WebViewClient {
        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }


        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }


    public class WebChromeClient extends android.webkit.WebChromeClient {

        public android.view.View customView;
        public android.webkit.WebChromeClient.CustomViewCallback customViewCallback;
        public int originalOrientation;
        public int originalSystemUiVisibility;

        @Override
        public final android.graphics.Bitmap getDefaultVideoPoster() {
            if (customView == null) {
                return null;
            }
            // Outside full-screen mode no poster is supplied; otherwise a drawable is decoded by
            // its literal resource ID.
            return android.graphics.BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public final void onHideCustomView() {
            ((android.widget.FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            // Requires the callback stored by onShowCustomView; it is cleared after use so the
            // next show starts fresh.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public final void onShowCustomView(android.view.View paramView, android.webkit.WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            // A repeated show request closes the current full-screen view and drops the new one.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = paramView;
            this.originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            // The callback is kept for onHideCustomView. The view is then added with -1 by -1, the
            // value of MATCH_PARENT, so it covers the whole window.
            this.customViewCallback = paramCustomViewCallback;
            ((android.widget.FrameLayout) getWindow().getDecorView()).addView(this.customView, new android.widget.FrameLayout.LayoutParams(-1, -1));
        }

    }

}
