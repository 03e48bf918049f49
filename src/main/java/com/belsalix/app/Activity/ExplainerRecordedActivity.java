/*
 * Shows a screen with entry points to a recorded video and a Q&A video, promotional images and a
 * countdown to an offer's end, all filled from one server reply. onCreate applies the saved
 * language, binds the views, reads the launch extras and posts the user id; the success callback
 * stores the two video ids that onClick later forwards to the player. The same callback hides the
 * recorded section once it has expired and starts a once-per-second countdown on handler. When the
 * screen is opened with the videoback extra, a second request reports watch time and length. Each
 * navigation path finishes this activity, and onDestroy removes the pending countdown tick.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.JWVideoPlayer.JWPlayerVadikMantra;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener, so every clickable view is dispatched through the single
 * switch in onClick.
 */
public class ExplainerRecordedActivity extends AppCompatActivity implements View.OnClickListener
{
    public VolleyService volleyService;
    RelativeLayout layback;
    ImageView imggif;
    ImageView layvjsimg;
    ImageView imggarbhotsav;
    ImageView imggarbhotsavhi;
    ProgressBar progressBarabout1;
    ProgressBar progresswrs;
    RelativeLayout layview;
    RelativeLayout btngray;
    RelativeLayout layrecorded;
    RelativeLayout btngrayQA;
    CardView cardqa;
    CardView cardoffer;
    RelativeLayout btngrayoffer;
    TextView txtday2;
    TextView txthours2;
    TextView txtminutes2;
    TextView txtseconds2;
    ImageView offer_img;
    /**
     * These stay empty until a success reply arrives, so a click that comes first launches the
     * player with an empty videourl.
     */
    String recordedVideoUrl = "";
    String qnaVideoUrl = "";
    String offerImageUrl = "";
    Runnable runnable;

    String languageCode = "";
    Intent launchIntent;
    /**
     * Holds "from2", the screen the user came from. Only the value "preconceive" changes where
     * back navigation goes, and the value is also passed on to the player as "from2".
     */
    String fromSource = "";
    String videoBackSource = "";
    String valueType = "";
    /**
     * watchTime, videoLength and valueType are read only together, when both "videoback" and
     * "time" are present, and they are sent only in the watch-time report.
     */
    long watchTime = 0;
    long videoLength = 0;
    /**
     * Tied to the main looper, so the countdown's text updates run on the UI thread. onDestroy
     * clears it.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * super.onBackPressed() already finishes the activity. A parent screen is then started
     * explicitly: PreconceiveActivity when fromSource is "preconceive", GarbhSanskarActivity
     * otherwise, including when no "from2" extra was given.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if(fromSource.equals("preconceive")){
            startActivity(new Intent(this, PreconceiveActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }else{
            startActivity(new Intent(this, GarbhSanskarActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }

    /**
     * Each case starts another screen and then finishes this one, so returning to this screen
     * means launching it again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Repeats the onBackPressed routing so that the on-screen back control and the system
            // back key lead to the same parent.
            case R.id.layback:
                if(fromSource.equals("preconceive")){
                    startActivity(new Intent(this, PreconceiveActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                }else{
                    startActivity(new Intent(this, GarbhSanskarActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            // cardoffer and btngrayoffer both open the pricing screen without extras.
            case R.id.cardoffer:
                startActivity(new Intent(this, NewPaymentPricing.class));
                finish();
                break;

            // cardqa and btngrayQA launch the same player request. "value" marks it as "qna", and
            // "from" set to "explainer" tells the player which screen opened it. The "" + prefix
            // turns a null id into the text "null" instead of passing null.
            case R.id.cardqa:
                Intent intentQA = new Intent(this, JWPlayerVadikMantra.class);
                intentQA.putExtra("videourl", ("" + qnaVideoUrl));
                intentQA.putExtra("from", "explainer");
                intentQA.putExtra("from2", fromSource);
                intentQA.putExtra("value", "qna");
                startActivity(intentQA);
                finish();
                break;

            // btngray and layview both start the recorded video. They differ from the Q&A cases
            // only in the id they pass and in "value" being "recorded".
            case R.id.btngray:
                Intent intent1 = new Intent(this, JWPlayerVadikMantra.class);
                intent1.putExtra("videourl", ("" + recordedVideoUrl));
                intent1.putExtra("from", "explainer");
                intent1.putExtra("from2", fromSource);
                intent1.putExtra("value", "recorded");
                startActivity(intent1);
                finish();
                break;
            case R.id.btngrayQA:
                Intent intent2 = new Intent(this, JWPlayerVadikMantra.class);
                intent2.putExtra("videourl", ("" + qnaVideoUrl));
                intent2.putExtra("from", "explainer");
                intent2.putExtra("from2", fromSource);
                intent2.putExtra("value", "qna");
                startActivity(intent2);
                finish();
                break;
            case R.id.btngrayoffer:
                startActivity(new Intent(this, NewPaymentPricing.class));
                finish();
                break;
            case R.id.layview:
                Intent intent3 = new Intent(this, JWPlayerVadikMantra.class);
                intent3.putExtra("videourl", ("" + recordedVideoUrl));
                intent3.putExtra("from", "explainer");
                intent3.putExtra("from2", fromSource);
                intent3.putExtra("value", "recorded");
                startActivity(intent3);
                finish();
                break;
        }
    }


    /**
     * The locale is set before setContentView so that the inflated layout uses resources in the
     * chosen language. The listener is then defined and the request posted, and the remaining
     * click listeners are attached after that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The locale comes from the "file_lang" preferences and defaults to "en". This is separate
        // from the Session language code below, which picks between image variants.
        SharedPreferences sh1 = getSharedPreferences("file_lang", MODE_PRIVATE);
        String language = sh1.getString("key_lang", "en");

        Locale myLocale = new Locale(language);//Set Selected Locale
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();//get Configuration
        config.locale=myLocale;
        getResources().updateConfiguration(config,getResources().getDisplayMetrics());//Update the config
        setContentView(R.layout.explainer_recorded_activity);
        ButterKnife.bind(this);
        getApplicationContext();
        // Compared with exactly "EN" in several places; any other value, including an empty one,
        // selects the Hindi image resources and views.
        languageCode = Session.getInstance(this).getLanguage();
        String userId = Session.getInstance(this).getUserId();

        layback.setOnClickListener(this);

        launchIntent = getIntent();

        // Sets a bundled drawable straight away, unlike the explore, vjs and offer images, which
        // arrive only with the server reply.
        if (languageCode.equals("EN")) {
            imggif .setBackgroundResource(R.drawable.exp_txt_free_en) ;

        } else {

            imggif .setBackgroundResource(R.drawable.exp_txt_free_hi) ;
        }


        if(launchIntent.hasExtra("from")){
            String fromSource = launchIntent.getStringExtra("from");
        }

        // "from2" is the extra that sets the fromSource field used for back navigation and passed
        // on to the player.
        if(launchIntent.hasExtra("from2")){
            fromSource = launchIntent.getStringExtra("from2");

        }

        // "time" is looked for only when "videoback" is present. If it is missing, the watch-time
        // fields keep their 0 and "" defaults.
        if(launchIntent.hasExtra("videoback")){
            videoBackSource = launchIntent.getStringExtra("videoback");

            if(launchIntent.hasExtra("time")){
                watchTime = launchIntent.getLongExtra("time", 0);
                videoLength = launchIntent.getLongExtra("video_length", 0);
                valueType = launchIntent.getStringExtra("value2");
            }
        }
        // Processes the reply to the EXPLAINER_RECORDED post. Every getString below throws if its
        // key is missing, and the catch at the end absorbs that. The callback then stops at that
        // key, and any later keys and views are never processed.
        IResult volleyServiceListener = new IResult() {

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // Any status other than "success" skips all view updates, so the images stay
                    // unset and the countdown is never started.
                    if (response.getString("status").equals("success")){
                        String expoloreImage = response.getString("exp_img");
                        String vjsImage = response.getString("vjs_image");
                        String recordedTimer = response.getString("recoreded_timer");
                        String offerTimer = response.getString("offer_timer");
                         // Stored in fields because onClick reads them later. If "offer_img" is
                         // missing, the two ids are already saved, but the views below are never
                         // filled.
                         recordedVideoUrl = response.getString("recorded_media_id");
                         qnaVideoUrl = response.getString("qna_media_id");


                        offerImageUrl = response.getString("offer_img");
                        // An empty URL hides the offer image; otherwise it is made visible and
                        // Glide loads it. The listener does nothing: returning false lets Glide
                        // put the drawable into offer_img as usual.
                        if (offerImageUrl.isEmpty() || (offerImageUrl.equals("")) || (offerImageUrl == null)) {

                            offer_img.setVisibility(View.GONE);

                        } else{
                            offer_img.setVisibility(View.VISIBLE);

                            RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);

                            Glide.with(ExplainerRecordedActivity.this)
                                    .load(offerImageUrl).apply(RequestOptions.centerCropTransform()).apply(requestOptions).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            }).into(offer_img);
                        }

                        // Only one of the two explore image views is shown, picked by language. An
                        // empty URL hides that view and its spinner as well.
                        if (languageCode.equals("EN")){
                            imggarbhotsav.setVisibility(View.VISIBLE);
                            imggarbhotsavhi.setVisibility(View.GONE);
                            if (expoloreImage.isEmpty() || (expoloreImage.equals(""))) {

                                imggarbhotsav.setVisibility(View.GONE);
                                progresswrs.setVisibility(View.GONE);

                            } else {

                                imggarbhotsav.setVisibility(View.VISIBLE);
                                progresswrs.setVisibility(View.VISIBLE);

                                RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);

                                Glide.with(ExplainerRecordedActivity.this)
                                        .load(expoloreImage).apply(RequestOptions.centerCropTransform()).apply(requestOptions).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // progresswrs is hidden on success and on failure alike,
                                        // so the spinner never stays up after a load ends.
                                        // Returning false still lets Glide set or clear the image.
                                        progresswrs.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progresswrs.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(imggarbhotsav);



                            }
                        }else {
                            imggarbhotsav.setVisibility(View.GONE);
                            imggarbhotsavhi.setVisibility(View.VISIBLE);

                            if (expoloreImage.isEmpty() || (expoloreImage.equals(""))) {

                                imggarbhotsavhi.setVisibility(View.GONE);
                                progresswrs.setVisibility(View.GONE);

                            } else {
                                layvjsimg.setVisibility(View.VISIBLE);
                                progresswrs.setVisibility(View.VISIBLE);

                                RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);

                                Glide.with(ExplainerRecordedActivity.this)
                                        .load(expoloreImage).apply(RequestOptions.centerCropTransform()).apply(requestOptions).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progresswrs.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progresswrs.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(imggarbhotsavhi);



                            }
                        }


                        // The vjs image does not depend on language. Its spinner,
                        // progressBarabout1, is shown while loading and hidden in both listener
                        // outcomes.
                        if (vjsImage.isEmpty() || (vjsImage.equals(""))) {
                            layvjsimg.setVisibility(View.GONE);
                            progressBarabout1.setVisibility(View.GONE);

                        } else {

                            layvjsimg.setVisibility(View.VISIBLE);
                            progressBarabout1.setVisibility(View.VISIBLE);

                            RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);

                            Glide.with(ExplainerRecordedActivity.this)
                                    .load(vjsImage).apply(RequestOptions.centerCropTransform()).apply(requestOptions).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBarabout1.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBarabout1.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(layvjsimg);

                        }

                        // Only the exact text "expired" hides the recorded button and section; any
                        // other value leaves them visible.
                        if (recordedTimer.equals("expired")) {
                            btngray.setVisibility(View.GONE);
                            layrecorded.setVisibility(View.GONE);

                        }


                        // Any value other than "expired" is taken as an end time in "yyyy-MM-dd
                        // HH:mm:ss" form. If it does not parse, every tick throws, the catch
                        // prints the error, and the countdown keeps being rescheduled without
                        // updating the text.
                        if (!offerTimer.equals("expired")){
                            // Counts down to the offer end time, ticking every second
                            runnable = new Runnable() {

                                public void run() {

                                    try {
                                        // The next tick is posted before any parsing, so an
                                        // exception later in this run does not end the cycle. The
                                        // stop branch below removes the tick posted here, because
                                        // runnable refers to this same instance.
                                        handler.postDelayed(this, 1000);
                                        SimpleDateFormat formatter = new SimpleDateFormat
                                                ("yyyy-MM-dd HH:mm:ss");
                                        Date oldDate = formatter.parse(offerTimer);
                                        Date currentDate = new Date();
                                        currentDate = Calendar.getInstance().getTime();
                                        SimpleDateFormat parser1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        // The current instant is written as GMT+5:30 wall-clock
                                        // text and then parsed back with formatter, in the device
                                        // zone, just like offerTimer. Both dates therefore compare
                                        // as wall-clock times in that zone, whatever the device
                                        // zone is.
                                        parser1.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                                        String date_str = parser1.format(currentDate);

                                        String datestr= date_str;

                                        Date date1= formatter.parse(datestr);
                                        Date date2= oldDate;
                                        // Once now is past the end time, the timer stops and the
                                        // last values shown stay on screen. At exactly the end
                                        // time, after() is false, so one more tick shows 00 before
                                        // stopping.
                                        if(date1.after(date2)){
                                            handler.removeCallbacks(runnable);

                                        } else {
                                            // The remaining milliseconds are split into units. For
                                            // example, 93,784,000 ms gives 1 day, 26 % 24 = 2
                                            // hours, 1563 % 60 = 3 minutes and 93784 % 60 = 4
                                            // seconds, shown as "01", "02", "03", "04".
                                            long diffInStartEnd = date2.getTime() - date1.getTime();
                                            long dayInStartEnd = diffInStartEnd / (1000 * 60 * 60 * 24);
                                            long hoursInStartEnd = diffInStartEnd / (1000 * 60 * 60) % 24;

                                            long minInStartEnd = (diffInStartEnd / (1000 * 60)) % 60;
                                            long secondInStartEnd = (diffInStartEnd / 1000) % 60;

                                            // "%02d" only sets a minimum width, so a count of 100
                                            // days or more is shown in full.
                                            txtday2.setText(String.format("%02d", dayInStartEnd));
                                            txthours2.setText(String.format("%02d",hoursInStartEnd));
                                            txtminutes2.setText(String.format("%02d",minInStartEnd));
                                            txtseconds2.setText(String.format("%02d",secondInStartEnd));
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            };

                            // A zero delay starts the first tick right away rather than one second
                            // later.
                            handler.postDelayed(runnable, 0);
                        }

                    }
                    else {
                        Toast.makeText(ExplainerRecordedActivity.this, "", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e)
                {
                    e.printStackTrace();

                }

            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();

            }
        };

        // If building the JSON fails, sendObjectVideoUrl can still be null or partly filled when
        // it is posted.
        volleyService = new VolleyService(volleyServiceListener, this);
        JSONObject sendObjectVideoUrl = null;
        try {
            sendObjectVideoUrl = new JSONObject();
            sendObjectVideoUrl.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.EXPLAINER_RECORDED, sendObjectVideoUrl);

        // These listeners are attached only after the request is posted. The back control was
        // wired earlier in onCreate.
        layview.setOnClickListener(this);
        cardqa.setOnClickListener(this);
        btngray.setOnClickListener(this);
        btngrayQA.setOnClickListener(this);
        cardoffer.setOnClickListener(this);
        btngrayoffer.setOnClickListener(this);

        // Only the exact value "videoback" triggers the report; its reply is ignored and errors
        // are only printed.
        if(videoBackSource.equals("videoback")){
            IResult volleyServiceListener1 = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();

                }
            };
            // Replaces the volleyService field, so from here on the field refers to the reporting
            // service rather than the one that loaded the screen.
            volleyService = new VolleyService(this, volleyServiceListener1);
            JSONObject sendObject = null;
            try {
                sendObject = new JSONObject();
                // Values sent here are the ones read in onCreate; when "time" was absent they are
                // 0, 0 and an empty type.
                sendObject.put("watch_time", watchTime);
                sendObject.put("length", videoLength);
                sendObject.put("type", valueType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postRequest(WebLink.VIDEO_WATCH_TIME, sendObject);
        }
    }

    /**
     * Removes the pending countdown tick so it does not keep running against this activity's views
     * after it is gone. If the countdown never started, runnable is still null at this point.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
}
