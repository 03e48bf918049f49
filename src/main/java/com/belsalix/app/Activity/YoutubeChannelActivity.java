/*
 * Shows a fixed YouTube channel page in a full-screen WebView and logs the visit to the server.
 * onCreate applies the saved language, stops any background audio, loads the page when a network
 * is available and wires the continue button. onResume posts an ADD_ACTIVITY record whose reply
 * supplies activity_id. The back key and the button each replace mResultCallback, post an
 * UPDATE_ACTIVITY record through sendActivityLog, and then open a screen picked from accountType
 * and sourcePage. The update carries a real id only once the onResume reply has succeeded; before
 * that it sends an empty one.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeChannelActivity extends AppCompatActivity {

    /**
     * Server id of the visit record, filled by the onResume reply; it stays empty until that reply
     * succeeds, and sendActivityLog sends whatever it holds at that moment.
     */
    public String activity_id="";

    public WebView webView;
    /**
     * sourcePage comes from the "bottom_from" extra and stays empty without it, which routes every
     * exit to FreeHomeActivity; accountType is the session user type, and only the exact value
     * "free" selects the free-account routing.
     */
    public String sourcePage="",accountType="";
    public Intent in;
    public Button btn_tap_for_free;
    public VolleyService volleyService;

    /**
     * Handed to each new VolleyService when it is built, and replaced before every request, so the
     * value in place when sendActivityLog runs decides what is done with that reply.
     */
    public IResult mResultCallback = null;

    /**
     * Runs the default back handling first, then logs the exit and opens the screen the user came
     * from.
     */
    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        // Must be assigned before sendActivityLog, because that method builds its VolleyService
        // from the current field; this callback only reads status and changes no state.
        mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response)
            {
                try
                {
                    String status = response.getString("status");
                    if (status.equals("success"))
                    {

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

            }
        };

        sendActivityLog();

        // Free and paid accounts share every target except "garbhsanskar", which opens
        // GarbhSanskarActivity for free accounts and GarbhSanskarPaidActivity otherwise; an
        // unknown or empty sourcePage ends at FreeHomeActivity in both branches.
        if (accountType.equals("free"))
        {

            if (sourcePage.equals("balsanskar"))
            {

                AppUtils.switchFromYoutube(YoutubeChannelActivity.this, BalSanskarActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

            }
            else if (sourcePage.equals("jyotish"))
            {

                AppUtils.switchFromYoutube(YoutubeChannelActivity.this, JyotishMathamActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

            }
            else {
                if (sourcePage.equals("garbhsanskar")) {
                    AppUtils.switchFromYoutube(YoutubeChannelActivity.this, GarbhSanskarActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

                } else if (sourcePage.equals("preconceive")) {
                    AppUtils.switchFromYoutube(YoutubeChannelActivity.this, GarbhadhaanActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);
                } else if (sourcePage.equals("Garbhadhaan")) {
                    AppUtils.switchFromYoutube(YoutubeChannelActivity.this, PreconceiveActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

                } else
                    {
                    AppUtils.switchFromYoutube(YoutubeChannelActivity.this, FreeHomeActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);
                    }
            }
        }
        else
        {

            // Any accountType other than exactly "free", including an empty string, takes this
            // branch.
            if (sourcePage.equals("balsanskar"))
            {

                AppUtils.switchFromYoutube(YoutubeChannelActivity.this, BalSanskarActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

            }
            else if (sourcePage.equals("jyotish"))
            {

                AppUtils.switchFromYoutube(YoutubeChannelActivity.this, JyotishMathamActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

            }
            else if (sourcePage.equals("garbhsanskar")) {
                AppUtils.switchFromYoutube(YoutubeChannelActivity.this, GarbhSanskarPaidActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

            } else if (sourcePage.equals("preconceive")) {
                AppUtils.switchFromYoutube(YoutubeChannelActivity.this, GarbhadhaanActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);
            } else if (sourcePage.equals("Garbhadhaan")) {
                AppUtils.switchFromYoutube(YoutubeChannelActivity.this, PreconceiveActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

            } else {
                AppUtils.switchFromYoutube(YoutubeChannelActivity.this, FreeHomeActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window while the channel page is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language code saved under "key_lang" (default "en") is applied to the resources
        // before setContentView, so the inflated layout and later string lookups use that
        // language; doing it after inflation would leave this screen in the previous language.
        final String languageToLoad = getSharedPreferences("file_lang", MODE_PRIVATE).getString("key_lang", "en");
        final Locale locale = new Locale(languageToLoad);

        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_show_website_dashboard);



        // Read once here, so a user type change while this screen is open does not affect the exit
        // routing.
        accountType = Session.getInstance(YoutubeChannelActivity.this).getUserType();

        btn_tap_for_free = findViewById(R.id.btn_tap_for_free);
        webView = (WebView) findViewById(R.id.webView);

        // Hidden until the page reports 100% progress in the chrome client below, so the user
        // cannot leave through the button before the channel page has loaded.
        btn_tap_for_free.setVisibility(View.GONE);


        in = getIntent();


        if (in.hasExtra("bottom_from"))
        {
            sourcePage = in.getStringExtra("bottom_from");
        }



        //stop the mediaplayer
        try
        {

            // Background audio is stopped through the static player and the mini-player views; any
            // exception, for example from a view field that is still null, is printed and creation
            // goes on.
            if (MediaPlayerService.mediaPlayer != null)
            {

                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);

                MediaPlayerService.mediaPlayer.stop();

                MediaPlayerService.cancelNotification();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app, and clearing the cache makes each visit fetch the page again.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.clearCache(true);

        webView.setWebChromeClient(new WebChromeClient() {

            // One dialog per load: it is created on the first progress callback with that first
            // value, e.g. "Loading 10%", and its text is not updated by later callbacks.
            public ProgressDialog pd;
            public void onProgressChanged(WebView view, int progress) {
                if (pd == null) {
                    pd = new ProgressDialog(YoutubeChannelActivity.this);
                    pd.setCancelable(false);

                    pd.setMessage("Loading " + String.valueOf(progress) + "%");

                    // A failure to show is printed and ignored; pd stays set, so later callbacks
                    // of this load do not build a second dialog.
                    try {
                        pd.show();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                // At 100% the continue button appears and the dialog is dismissed and cleared, so
                // a later load in the same WebView starts a fresh dialog.
                if (progress == 100) {
                    btn_tap_for_free.setVisibility(View.VISIBLE);
                    if (pd != null && pd.isShowing()) {
                        try {
                            pd.dismiss();
                            pd = null;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }
        });

        String getvideoid="https://www.youtube.com/channel/UCOleOaWSrIjRISUbI8W-FMA";

        // Without a network the page is never requested, progress never reaches 100 and the
        // continue button stays hidden, so only the back key leaves the screen.
        if (NetworkConnection.isNetworkAvailable(YoutubeChannelActivity.this)) {
            webView.loadUrl(getvideoid);
        } else {
            Toast.makeText(YoutubeChannelActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }

        // Same exit path as onBackPressed without the default back handling: assign the callback,
        // log the exit, then route by account type and source page.
        btn_tap_for_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mResultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response)
                    {
                        try
                        {
                            String status = response.getString("status");
                            if (status.equals("success"))
                            {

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

                    }
                };

                sendActivityLog();

                // Identical routing to onBackPressed: "garbhsanskar" splits on account type, and
                // every unmatched sourcePage goes to FreeHomeActivity.
                if (accountType.equals("free"))
                {

                    if (sourcePage.equals("balsanskar")) {
                        AppUtils.switchFromYoutube(YoutubeChannelActivity.this, BalSanskarActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

                    } else if (sourcePage.equals("jyotish")) {
                        AppUtils.switchFromYoutube(YoutubeChannelActivity.this, JyotishMathamActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

                    }
                    else
                     {
                        if (sourcePage.equals("garbhsanskar")) {
                            AppUtils.switchFromYoutube(YoutubeChannelActivity.this, GarbhSanskarActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

                        } else if (sourcePage.equals("preconceive")) {
                            AppUtils.switchFromYoutube(YoutubeChannelActivity.this, GarbhadhaanActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);
                        } else if (sourcePage.equals("Garbhadhaan")) {
                            AppUtils.switchFromYoutube(YoutubeChannelActivity.this, PreconceiveActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

                        } else {
                            AppUtils.switchFromYoutube(YoutubeChannelActivity.this, FreeHomeActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    }

                }
                else
                {

                    if (sourcePage.equals("balsanskar"))
                    {

                        AppUtils.switchFromYoutube(YoutubeChannelActivity.this, BalSanskarActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

                    } else if (sourcePage.equals("jyotish"))
                    {

                        AppUtils.switchFromYoutube(YoutubeChannelActivity.this, JyotishMathamActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

                    } else if (sourcePage.equals("garbhsanskar")) {
                        AppUtils.switchFromYoutube(YoutubeChannelActivity.this, GarbhSanskarPaidActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

                    } else if (sourcePage.equals("preconceive")) {
                        AppUtils.switchFromYoutube(YoutubeChannelActivity.this, GarbhadhaanActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);
                    } else if (sourcePage.equals("Garbhadhaan")) {
                        AppUtils.switchFromYoutube(YoutubeChannelActivity.this, PreconceiveActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);

                    } else {
                        AppUtils.switchFromYoutube(YoutubeChannelActivity.this, FreeHomeActivity.class, R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                }
            }
        });

    }

    /**
     * Each resume posts a new ADD_ACTIVITY record, and its success reply overwrites activity_id,
     * so after returning to this screen the exit update refers to the latest record.
     */
    @Override
    public final void onResume()
    {
        super.onResume();

        // Replaces any exit callback left in the field; this is the only callback in the class
        // that stores a value from the reply.
        mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("success")) {
                        activity_id = response.getString("activity_id");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        };
        volleyService = new VolleyService(mResultCallback, YoutubeChannelActivity.this);
        JSONObject sendObj = null;
        String getvideoid="https://www.youtube.com/channel/UCOleOaWSrIjRISUbI8W-FMA";
        // org.json put throws only for a null key or a non-finite number, so with these string
        // literals the catch is not reached in practice and a complete object is posted.
        try {


            sendObj = new JSONObject();
            sendObj.put("type","YoutubeChannelActivity");
            sendObj.put("page_link",getvideoid);
            sendObj.put("activity","YoutubeChannelActivity");
            sendObj.put("remark","From bottom tollbar Youtube to YoutubeChannelActivity");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.ADD_ACTIVITY, sendObj);

    }

    /**
     * Posts the exit update using whatever mResultCallback holds at call time, so each caller
     * assigns its callback first; activity_id is sent as it stands, which is empty if the onResume
     * reply has not succeeded.
     */
    public final void sendActivityLog()
    {

        // Uses the context-first constructor, while onResume passes the callback first.
        volleyService = new VolleyService(YoutubeChannelActivity.this, mResultCallback);
        JSONObject sendObj = null;
        String getvideoid="https://www.youtube.com/channel/UCOleOaWSrIjRISUbI8W-FMA";
        try {


            sendObj = new JSONObject();
            sendObj.put("type","YoutubeChannelActivity");
            sendObj.put("page_link",getvideoid);
            sendObj.put("activity","YoutubeChannelActivity");
            sendObj.put("remark","From bottom tollbar Youtube to YoutubeChannelActivity (Back to dashboard)");
            sendObj.put("activity_id",activity_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.UPDATE_ACTIVITY, sendObj);
    }


}
