/*
 * Plays a YouTube video opened from a notification inside a full-screen WebView and reports that
 * notification to the server. onCreate applies the saved language and reads the intent extras. It
 * posts a read receipt when an "id" extra is present, loads the embed page, and posts an activity
 * record when an "n_id" extra is present. The two inner classes are installed on the WebView: one
 * keeps page loads inside it, the other moves the player into and out of full-screen mode by
 * swapping a view on the window's decor view and restoring the saved orientation and system UI
 * flags. Back navigation always returns to NotificationActivity.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubePlayerNotificationVideo extends AppCompatActivity {
    /**
     * Holds the text between the first and second equals sign of the videourl extra; stays empty
     * if that extraction throws.
     */
    public String videoId = "";
    public Intent intent;
    public static final int defaultCode = 0;

    public String notificationId = "", notificationType = "";
    public String youtubeKey = "";
    public WebView webView;
    /**
     * Reassigned for each request in onCreate, so after both posts it refers to the instance
     * created for the notification-activity call.
     */
    public VolleyService volleyService;
    /**
     * User type read from Session in onCreate; onBackPressed compares it with "free".
     */
    public String userPlan = "";


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Both branches start NotificationActivity with the same slide animation, so the plan
        // value does not change where back leads.
        if (userPlan.equals("free")) {
            Intent intent = new Intent(YoutubePlayerNotificationVideo.this, NotificationActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent intent = new Intent(YoutubePlayerNotificationVideo.this, NotificationActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE makes the system treat the window as secure content, keeping it out of
        // screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The saved language code, "en" when none is stored, is applied to the resources before
        // setContentView so the inflated layout resolves strings for that locale.
        SharedPreferences prefs = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");
        Locale locale = new Locale(restoredText);
        Configuration conf = ComponentHelpers.localeConfiguration(locale);
        conf.locale = locale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());

        setContentView(R.layout.youtubeplayer_kc_user_exp);

        intent = getIntent();
        userPlan = Session.getInstance(this).getUserType();
        youtubeKey = Session.getInstance(this).prefs.getString("youtube", "");

        final TextView toolbarTitle = findViewById(R.id.text);
        webView = (WebView) findViewById(R.id.webview);

        // Only an "id" extra triggers the READ_NOTIFICATION request; without it no read receipt is
        // sent.
        if (intent.hasExtra("id")) {
            String id =  intent.getStringExtra("id");
            IResult iResult = new IResult() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    try {
                        String status = jsonObject.getString("status");
                        String messageAPI = jsonObject.getString("message");

                        // Only a non-success status is shown, as a toast with the server's
                        // message; success is silent. A missing status or message key makes
                        // getString throw JSONException, which the catch below prints.
                        if (!status.equals("success")) {
                            Toast.makeText(YoutubePlayerNotificationVideo.this, "" + messageAPI, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError volleyError) {
                    volleyError.printStackTrace();
                }
            };

            volleyService = new VolleyService(iResult, this);
            JSONObject sendObj = null;

            try {
                sendObj = new JSONObject();
                sendObj.put("notification_id", id);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.READ_NOTIFICATION, sendObj);
        }


        String name = intent.getStringExtra("name");
        try {
            videoId = intent.getStringExtra("videourl").split("=")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }




        // Installing a WebViewClient makes links and redirects load in this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new YoutubePlayerNotificationVideo.WebClient());
        webView.setWebChromeClient(new YoutubePlayerNotificationVideo.WebChromeClient());

        WebSettings webSettings = webView.getSettings();
        // The embedded player page is script-driven, so JavaScript is switched on before the page
        // loads; rel=0 and autoplay=1 are passed as query parameters of the embed URL.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?rel=0&autoplay=1");


        // With "n_id" present the screen also records the notification with the server, sending
        // the session user id, the notification id as type_id and the noti_type extra as type.
        if (intent.hasExtra("n_id")) {
            notificationId = intent.getStringExtra("n_id");
            notificationType = intent.getStringExtra("noti_type");

            IResult iResult = new IResult() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    try {
                        String status = jsonObject.getString("status");
                        String messageAPI = jsonObject.getString("message");

                        if (status.equals("success")) {
                            jsonObject.getString("notificationActivityId");
                        } else {
                            Toast.makeText(YoutubePlayerNotificationVideo.this, "" + messageAPI, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError volleyError) {
                    volleyError.printStackTrace();
                }
            };


            volleyService = new VolleyService(iResult, this);
            JSONObject jsonObject = null;

            try {
                String user_id = Session.getInstance(YoutubePlayerNotificationVideo.this).getUserId();
                jsonObject = new JSONObject();
                jsonObject.put("user_id", user_id);
                jsonObject.put("type_id", notificationId);
                jsonObject.put("type", notificationType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.NOTIFICATION_ACTIVITY, jsonObject);

        } else {
            youtubeKey.equals("");
        }
    }










    /**
     * Both overrides only call the superclass; the effect comes from installing this client, which
     * keeps navigation inside the WebView.
     */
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
     * Handles the player's full-screen requests. customView is non-null only while a full-screen
     * view is attached, and the other three fields hold what onHideCustomView must restore and
     * notify.
     */
    public class WebChromeClient extends android.webkit.WebChromeClient {

        public android.view.View customView;
        public android.webkit.WebChromeClient.CustomViewCallback customViewCallback;
        public int originalOrientation;
        public int originalSystemUiVisibility;

        @Override
        public final android.graphics.Bitmap getDefaultVideoPoster() {
            // Outside full-screen mode no poster is supplied; otherwise a drawable is decoded by
            // its literal resource ID.
            if (customView == null) {
                return null;
            }
            return android.graphics.BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public final void onHideCustomView() {
            ((android.widget.FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            // Restores in reverse what onShowCustomView saved, then tells WebView the view is
            // gone. It relies on a prior onShowCustomView having stored the callback.
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public final void onShowCustomView(android.view.View paramView, android.webkit.WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            // A second show request while a view is attached closes the current one and drops the
            // new view, so two views are never stacked.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = paramView;
            // UI flags and orientation are captured before the view is added so onHideCustomView
            // can put them back. The decor view is a FrameLayout, so the player view is layered
            // over the whole window at full size.
            this.originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = paramCustomViewCallback;
            ((android.widget.FrameLayout) getWindow().getDecorView()).addView(this.customView, new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }

}
