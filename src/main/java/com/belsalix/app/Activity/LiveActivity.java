/*
 * Shows the live-sessions hub: on creation it applies the saved language, binds the layout and
 * posts one request for session data. That reply fills a rotating pager of upcoming covers plus
 * the live-now, upcoming and past cards. Each visit is also logged: onResume posts an add-log
 * request whose reply stores activityId, and leaving by the back view or system back posts an
 * update carrying that id before opening the free or paid home screen chosen by userPlan. The
 * shared callback field is replaced before each request, so it must be set before the
 * VolleyService that uses it is built. Taps on the cards and the bottom bar start other screens
 * and finish this one.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Adapter.LiveSessionAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.LiveImageModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * All view fields stay null until ButterKnife.bind runs in onCreate.
     */
    LinearLayout relative_back;
    RelativeLayout laylivenow;
    RelativeLayout layupcominglive;
    RelativeLayout laypastlive;

    //Bottom
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;

    ImageView imglivenow;
    ImageView imgupcominglive;
    ImageView imgpastlive;
    ProgressBar progressBar1;
    ProgressBar progressBar2;
    ProgressBar progressBar3;
    TextView txtlive;
    TextView txtupcominglive;
    TextView txtliveid;
    TextView txtback;
    TextView txtupcomingliveid;
    TextView txtpastliveid;
    ViewPager liveviewpager;

    //Bottom
    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;
    TextView txtnotificationcountbottom;

    public Intent intent;

    /**
     * Cover images from all_upcomings in response order; the pager adapter shows this list and the
     * slider uses its size to wrap.
     */
    public ArrayList<LiveImageModel> liveImages;
    /**
     * Created only when a successful reply brings at least one upcoming image, so it stays null
     * otherwise; onDestroy checks for that.
     */
    public Handler sliderHandler;
    /**
     * The slider step reposts itself, so removing it from sliderHandler is what stops the loop.
     */
    public Runnable sliderRunnable;

    public final String liveNowImageUrl = "";
    public String upcomingImageUrl = "", pastImageUrl = "";
    public String upcomingMessage = "";
    public final String liveNowText = "";//if ImageUrl doest exists, use msg to display
    /**
     * Page the slider last moved to; kept across steps and set back to 0 when it passes the last
     * image.
     */
    public int sliderPosition = 0;
    /**
     * Only the exact value "free" sends back navigation to GarbhSanskarActivity; any other value,
     * including the empty default, goes to GarbhSanskarPaidActivity.
     */
    public String userPlan = "";

    //API interface
    public IResult callback = null;

    public VolleyService volleyService;


    /**
     * activityId comes from the add-log reply in onResume and is sent by logBackNavigation; remark
     * is built in onCreate and sent by onResume. Both start empty, so a back press before the
     * first add-log reply sends an empty activity_id.
     */
    public String activityId = "", remark = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Language code saved under key_lang in the file_lang preferences, defaulting to "en". It
        // is applied to the resources before setContentView, so the inflated layout already uses
        // that language's strings.
        SharedPreferences sharedPreferences = getSharedPreferences("file_lang", MODE_PRIVATE);
        String key = sharedPreferences.getString("key_lang", "en");
        Locale myLocale = new Locale(key);
        Resources res = getResources();
        Configuration conf = ComponentHelpers.localeConfiguration(myLocale);
        conf.locale = myLocale;
        res.updateConfiguration(conf, res.getDisplayMetrics());
        setContentView(R.layout.activity_live);
        // Must follow setContentView, because the binder looks views up in the inflated layout;
        // the view fields used below are null until this call.
        ButterKnife.bind(this);


        intent = getIntent();


        Session.getInstance(LiveActivity.this).getPlanDays();
        Session.getInstance(LiveActivity.this).getPlanBasis();
        userPlan = Session.getInstance(LiveActivity.this).getUserType();

        liveImages = new ArrayList<>();

        imglivenow.setClickable(false);

        // Example: a backfrom extra of "Report" gives the remark "Back From Report". If the extra
        // exists but is not a string, getStringExtra returns null and the remark reads "Back From
        // null".
        if(intent.hasExtra("backfrom")){
            remark = "Back From "+intent.getStringExtra("backfrom");
        }
        else {
            remark = "From Dashboard to LiveActivity";
        }

        // Handles the live-sessions reply. A missing key or wrong type makes a getter throw, the
        // catch at the end only prints the trace, and the steps that already ran stay applied. For
        // example, if past_live is absent, liveImages is already filled but the pager gets no
        // adapter and no slider starts.
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status= response.getString("status");
                    String message= response.getString("message");

                    // Any status other than exactly "success" skips every view update and shows
                    // the server's message in a toast.
                    if (status.equals("success"))
                    {
                        JSONArray array = response.getJSONArray("all_upcomings");

                        // Each element must be an object with a cover_image value. Images are
                        // appended, and an empty array leaves the list empty so no slider starts
                        // below.
                        for(int i=0; i< array.length(); i++){
                            LiveImageModel img = new LiveImageModel();
                            img.imageUrl = array.getJSONObject(i).getString("cover_image");

                            liveImages.add(img);
                        }

                        JSONObject objPast = response.getJSONObject("past_live");
                        JSONObject objUpcoming = response.getJSONObject("upcoming_live");

                        // Both objects need cover_image and msg keys even when their values are
                        // empty, because getString throws on a missing key.
                        pastImageUrl = objPast.getString("cover_image");
                        upcomingImageUrl = objUpcoming.getString("cover_image");

                        String pastMsg  = objPast.getString("msg");
                        upcomingMessage = objUpcoming.getString("msg");

                        if(upcomingMessage.equals(" ") || upcomingMessage.isEmpty()){
                            layupcominglive.setClickable(true);
                        }
                        else{
                            layupcominglive.setClickable(true);
                        }

                        if(liveNowImageUrl.isEmpty() || liveNowImageUrl.equals("")){

                            imglivenow.setVisibility(View.GONE);
                            progressBar1.setVisibility(View.GONE);
                            txtlive.setVisibility(View.VISIBLE);
                            txtlive.setText(""+liveNowText);

                        }
                        else{

                            txtlive.setVisibility(View.GONE);
                            imglivenow.setVisibility(View.VISIBLE);
                            progressBar1.setVisibility(View.VISIBLE);

                            // Getting the request manager from this activity ties the image load
                            // to the activity's lifecycle.
                            RequestBuilder<Drawable> requestBuilder = Glide.get(LiveActivity.this).getRequestManagerRetriever()
                                    .get(LiveActivity.this)
                                    .load(liveNowImageUrl);

                            // Both callbacks only hide the spinner and return false, so Glide
                            // still updates the view itself; the spinner goes away on success and
                            // on failure alike.
                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar1.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar1.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            requestBuilder.into(imglivenow);

                        }

                        // With no upcoming image, the card shows upcomingMessage as text instead,
                        // and its spinner is hidden because no load starts.
                        if(upcomingImageUrl.isEmpty() || upcomingImageUrl.equals("") || upcomingImageUrl == null){
                            imgupcominglive.setVisibility(View.GONE);
                            progressBar2.setVisibility(View.GONE);
                            txtupcominglive.setVisibility(View.VISIBLE);
                            txtupcominglive.setText(""+upcomingMessage);
                        }
                        else{

                            txtupcominglive.setVisibility(View.GONE);
                            imgupcominglive.setVisibility(View.VISIBLE);
                            progressBar2.setVisibility(View.VISIBLE);

                            RequestBuilder<Drawable> requestBuilder = Glide.get(LiveActivity.this).getRequestManagerRetriever()
                                    .get(LiveActivity.this)
                                    .load(upcomingImageUrl);

                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar2.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar2.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            requestBuilder.into(imgupcominglive);

                        }
                        // The past card has no text fallback: with no URL, both its image and its
                        // spinner are hidden.
                        if(pastImageUrl.isEmpty() || pastImageUrl.equals("") || pastImageUrl == null){

                            imgpastlive.setVisibility(View.GONE);
                            progressBar3.setVisibility(View.GONE);
                        }
                        else{
                            imgpastlive.setVisibility(View.VISIBLE);
                            progressBar3.setVisibility(View.VISIBLE);

                            RequestBuilder<Drawable> requestBuilder = Glide.get(LiveActivity.this).getRequestManagerRetriever()
                                    .get(LiveActivity.this)
                                    .load(pastImageUrl);

                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar3.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar3.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            requestBuilder.into(imgpastlive);
                        }




                        LiveSessionAdapter adapter = new LiveSessionAdapter(LiveActivity.this, liveImages);
                        liveviewpager.setAdapter(adapter);

                        if (liveImages.size() != 0) {
                            // On the first reply sliderHandler is still null, so removeCallbacks
                            // throws and the empty catch absorbs it. On a later reply this stops
                            // the old loop before a new one starts, so only one loop runs.
                            try {//resets slider
                                sliderHandler.removeCallbacks(sliderRunnable);
                            } catch (Exception e) {
                            }
                            sliderHandler = new Handler(Looper.getMainLooper());
                            // The first step runs 3000 ms after the reply, and each step reposts
                            // itself with the same delay. Example with 3 images: sliderPosition
                            // goes from 0 to 1, then from 1 to 2, then wraps to 0 because 2 + 1 >=
                            // 3. The pager changes page every 3 seconds.
                            sliderHandler.postDelayed(sliderRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (sliderPosition + 1 >= liveImages.size()) {
                                        sliderPosition = 0;
                                    } else {
                                        sliderPosition++;
                                    }
                                    liveviewpager.setCurrentItem(sliderPosition);
                                    sliderHandler.postDelayed(sliderRunnable, 3000);
                                }
                            }, 3000);
                        }

                    }
                    else {

                        Toast.makeText(LiveActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

                error.printStackTrace();

            }
        };

        // Built after callback holds the handler above, so the live-sessions reply reaches that
        // handler.
        volleyService = new VolleyService(callback, this);

        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", "");
        }
        catch (JSONException e) {

            e.printStackTrace();

        }

        volleyService.postWithDialog(WebLink.liveSessions, sendObj);

        relative_back.setOnClickListener(this);
        laylivenow.setOnClickListener(this);
        layupcominglive.setOnClickListener(this);
        laypastlive.setOnClickListener(this);

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        // The notification count is read from Session once here; onResume does not refresh it.
        txtnotificationcountbottom.setText(""+Session.getInstance(LiveActivity.this).getNotificationCount());
    }

    //Back logging
    public final void logBackNavigation(){

        // Posts a log update for leaving this screen, sending the activityId from the onResume
        // reply so it refers to the entry opened then. Callers assign callback first, because the
        // VolleyService is built from that field.
        volleyService = new VolleyService(this, callback);

        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("type", "LiveActivity");
            sendObj.put("page_link", WebLink.liveSessions);
            sendObj.put("activity", "LiveActivity");
            // Unlike onResume, which sends the remark built in onCreate, this always sends the
            // same constant remark.
            sendObj.put("remark", "From Dashboard to LiveActivity  (Back to Dashboard)");
            sendObj.put("activity_id", activityId);
        }
        catch (JSONException e) {

            e.printStackTrace();

        }

        volleyService.postRequest(WebLink.updateActivityLog, sendObj);
    }

    @Override
    public final void onBackPressed() {
        // The superclass already starts finishing this activity; the code after it still runs,
        // logs the exit and opens the home screen for the user's plan.
        super.onBackPressed();
        // This handler ignores what the update reply contains; it has to be in place before
        // logBackNavigation reads the field.
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {

                try {

                    String status=response.getString("status");
                    if (status.equals("success"))
                    {

                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        };

        logBackNavigation();

        // Example: "free" opens GarbhSanskarActivity, while "paid" or an empty string opens
        // GarbhSanskarPaidActivity; both use the same slide animation pair.
        if(userPlan.equals("free")){
            Intent intent = new Intent(LiveActivity.this,GarbhSanskarActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

        else {

            Intent intent = new Intent(LiveActivity.this,GarbhSanskarPaidActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Same steps as onBackPressed without the superclass call: set a callback, log the
            // exit, then open the plan's home screen and finish.
            case R.id.back:
                callback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {

                        try {
                            String status=response.getString("status");
                            if (status.equals("success"))
                            {
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                };

                logBackNavigation();

                if(userPlan.equals("free")){
                    Intent intent = new Intent(LiveActivity.this,GarbhSanskarActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                else {

                    Intent intent = new Intent(LiveActivity.this,GarbhSanskarPaidActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                }


                break;

            // The three card cases open LiveSessionsTabActivity with a name extra that picks the
            // tab and FromLive set to "1"; the bottom live button sends LiveNow without FromLive.
            // Every case finishes this activity after starting the next screen.
            case R.id.laylivenow:
                Intent livenow = new Intent(LiveActivity.this, LiveSessionsTabActivity.class);
                livenow.putExtra("name", "LiveNow");
                livenow.putExtra("FromLive", "1");
                startActivity(livenow);
                finish();
                break;

            case R.id.layupcominglive:
                Intent upcominglive = new Intent(LiveActivity.this, LiveSessionsTabActivity.class);
                upcominglive.putExtra("name", "UpComingLive");
                upcominglive.putExtra("FromLive", "1");
                startActivity(upcominglive);
                finish();
                break;

            case R.id.laypastlive:
                Intent pastlive = new Intent(LiveActivity.this, LiveSessionsTabActivity.class);
                pastlive.putExtra("name", "PastLive");
                pastlive.putExtra("FromLive", "1");
                startActivity(pastlive);
                finish();
                break;

                //Bottom
            case R.id.layhome:
                // The home button uses the default transition, while the other bottom buttons use
                // the fade pair.
                Intent home = new Intent(LiveActivity.this, NewPaymentPricing.class);
                startActivity(home);
                finish();
                break;

            case R.id.laylive:
                Intent live = new Intent(LiveActivity.this, LiveSessionsTabActivity.class);
                live.putExtra("name", "LiveNow");
                startActivity(live);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layreport:
                Intent report = new Intent(LiveActivity.this, DailyActivitesHTML.class);
                startActivity(report);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laynotification:
                Intent notification = new Intent(LiveActivity.this, NotificationActivity.class);
                notification.putExtra("ClickFrom", "From LiveActivity Bottom to NotificationActivity");
                notification.putExtra("plan_include_month", "");
                startActivity(notification);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                Intent youtube = new Intent(LiveActivity.this, YoutubeChannelActivity.class);
                startActivity(youtube);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // sliderHandler is null when no reply brought images. Removing the pending step stops the
        // self-reposting loop, which would otherwise keep calling setCurrentItem after
        // destruction. The second call also drops any other messages posted through this handler.
        if (sliderHandler != null) {
            sliderHandler.removeCallbacks(sliderRunnable);
            sliderHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        // The add-log reply supplies activity_id for logBackNavigation; a failed or non-success
        // reply leaves the previous value in place.
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status=response.getString("status");
                    if (status.equals("success")) {
                        activityId = response.getString("activity_id");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        };

        volleyService = new VolleyService(callback, this);

        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("type", "LiveActivity");
            sendObj.put("page_link", WebLink.liveSessions);
            sendObj.put("activity", "LiveActivity");
            sendObj.put("remark", remark);
        }
        catch (JSONException e) {

            e.printStackTrace();

        }

        // Runs on every resume, including the first one after onCreate, so each return to this
        // screen opens a new log entry with the remark built in onCreate.
        volleyService.postWithDialog(WebLink.addActivityLog, sendObj);
    }
}
