/*
 * Plays a YouTube offer video in a full-screen WebView, with a back button that returns to
 * FreeHomeActivity. onCreate applies the saved language, inflates the layout and lets the
 * generated ButterKnife binder fill the view fields. It then loads the embed page for the
 * video_url extra. The inner WebClient keeps navigation inside the WebView. The inner
 * WebChromeClient moves the player into and out of full-screen mode by attaching its view to the
 * window's decor view and restoring the saved orientation and system UI flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

public class YoutubePlayerOfferVideo extends AppCompatActivity {

    public Intent intent;
    /**
     * Used unchanged as the video ID in the embed URL, so the video_url extra must be a bare ID,
     * not a watch link.
     */
    public String videoUrl = "";
    /**
     * Package-private so the binder class in the same package can assign it; null until
     * ButterKnife.bind runs.
     */
    WebView webview;
    RelativeLayout back_btn;
    TextView close;
    public String userPlan = "";


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Both branches start FreeHomeActivity with from_offer set to "youtube", so the plan value
        // does not change the outcome.
        if (userPlan.equals("free")) {
            Intent intent = new Intent(YoutubePlayerOfferVideo.this, FreeHomeActivity.class);
            intent.putExtra("from_offer", "youtube");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent intent = new Intent(YoutubePlayerOfferVideo.this, FreeHomeActivity.class);
            intent.putExtra("from_offer", "youtube");
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The saved language, "en" when none is stored, is applied before setContentView so the
        // layout inflates with strings for that locale.
        SharedPreferences prefs = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");
        Locale locale = new Locale(restoredText);
        Configuration conf = ComponentHelpers.localeConfiguration(locale);
        conf.locale = locale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_offer_youtube_player);
        // Binding must follow setContentView, since it looks the views up in the inflated layout.
        // It must also come before any use of webview or back_btn, which stay null until then.
        ButterKnife.bind(this);

        Session.getInstance(YoutubePlayerOfferVideo.this).prefs.getString("youtube", "");
        userPlan = Session.getInstance(this).getUserType();
        final TextView toolbarTitle = findViewById(R.id.text);
        LinearLayout toolbarBack = findViewById(R.id.toolbarback);

        intent = getIntent();
        // A missing extra leaves videoUrl null, and string concatenation then places the text
        // "null" in the embed URL.
        videoUrl = intent.getStringExtra("video_url");
        String cover_image = intent.getStringExtra("cover_image");
        String offer_id = intent.getStringExtra("offer_id");


        webview.setWebViewClient(new YoutubePlayerOfferVideo.WebClient());
        webview.setWebChromeClient(new YoutubePlayerOfferVideo.WebChromeClient());
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        webview.loadUrl("https://www.youtube.com/embed/" + videoUrl + "?rel=0&autoplay=1");


        // Unlike onBackPressed, this path starts FreeHomeActivity without the from_offer extra;
        // both of its branches do the same thing.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (userPlan.equals("free")) {
                    Intent intent = new Intent(YoutubePlayerOfferVideo.this, FreeHomeActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {


                    Intent intent = new Intent(YoutubePlayerOfferVideo.this, FreeHomeActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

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


    /**
     * Full-screen handling: customView is set only while a full-screen view is attached, and the
     * other fields hold the state to restore.
     */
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
            return android.graphics.BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public final void onHideCustomView() {
            ((android.widget.FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            // Restores the UI flags and orientation saved by onShowCustomView, then notifies
            // WebView through the callback that a prior show must have stored.
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(this.originalOrientation);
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
            this.customViewCallback = paramCustomViewCallback;
            ((android.widget.FrameLayout) getWindow().getDecorView()).addView(this.customView, new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT));
        }

    }

}
