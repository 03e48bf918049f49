/*
 * Shows a preconception plan offer: name, prices, discount, GST, features, cover image and an
 * optional countdown, all filled from a POST to PRECONCEIVE_PLAN_DETAILS. onResume and each tap on
 * an unselected plan card restyle the screen, install a new resultListener and call
 * loadPlanDetails, which wraps whichever listener is current in a new VolleyService. The handler
 * stores the plan fields and may start startCountdown, a once-a-second runnable on mainHandler
 * that is replaced rather than stacked on each response and restarts the activity at zero. Buy now
 * forwards planId and planPrice from the latest response, and back navigation routes by the "From"
 * extra.
 */
package com.belsalix.app.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belsalix.app.Adapter.WorkshopFeatureAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.FeatureProModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import app.components.ComponentHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own View.OnClickListener, so a single onClick switch on view id serves every
 * registered view.
 */
public class PreconceiveAttendeesPlanActivity extends AppCompatActivity implements
        View.OnClickListener{

    /**
     * These view fields are filled by PreconceiveAttendeesPlanActivity$$ViewBinder when onCreate
     * calls ButterKnife.bind, and they are null before that call. They are package-private because
     * that binder assigns them directly.
     */
    RecyclerView recycleview_feature;
    RelativeLayout lay;
    RelativeLayout layplanb;
    TextView txtday;
    TextView txthours;
    TextView txtminutes;
    TextView txtseconds;
    TextView timeralertB;
    RelativeLayout laytimerB;
    TextView txtplannamefull;
    TextView txtfullplandec;
    TextView plancutprice;
    TextView txtplanpricefull;
    TextView txtgstfull;
    TextView exp_title;
    TextView exp_dec;
    Button btnbuynow;
    RelativeLayout back;
    RelativeLayout laycutprice;
    CardView wrsbtn;
    CardView wrs_recoding;

    TextView txtmobileno1;
    TextView txtofferfull;
    RelativeLayout layofferpercentange;
    RelativeLayout laymonthoffer;
    TextView plangstcal;
    TextView planBgstcal;
    TextView txtoffermonth;

    RelativeLayout laytimerBexpire;
    TextView txtsubrelatedtop;
    RelativeLayout layplancal;
    ImageView coverimage;

    ProgressBar progressBar;

    /**
     * The card/unclickcard pairs, together with the circle and background layouts below, carry the
     * plan selection state. onResume and the card branches of onClick decide which member of each
     * pair is visible and which drawables the containers use.
     */
    RelativeLayout layfeatures;
    CardView card1;
    CardView unclickcard1;
    CardView card2;
    CardView unclickcard2;
    RelativeLayout laygraycicle;
    RelativeLayout layfullplan;
    RelativeLayout laypinkcicle;
    RelativeLayout laypinkclickmonth;
    RelativeLayout laygrayclickmonth;
    RelativeLayout laymonthplan;

    /**
     * Each title has an English view and a "hi" view. Responses fill both, and the en/hi
     * containers chosen in onCreate decide which one is seen.
     */
    TextView titleclickA;
    TextView titleclickhiA;
    RelativeLayout laybclicken;
    RelativeLayout laybclickhi;
    TextView titleclickB;
    TextView titleA;
    TextView titlehiA;
    TextView titleB;
    TextView titleclickhiB;
    TextView titlehiB;
    TextView titleclickA2;
    TextView titleclickhiA2;
    TextView titleclickB2;
    TextView titleclickhiB2;
    TextView titleA2;
    TextView titlehiA2;
    TextView titleB2;
    TextView titleBhi2;
    RelativeLayout planaclicklayen;
    RelativeLayout planaclicklayhi;
    RelativeLayout planaunclicklayen;
    RelativeLayout planaunclicklayhi;
    RelativeLayout planbunclicklayen;
    RelativeLayout planbunclicklayhi;
    TextView txtexplainerlink;
    RelativeLayout laytoptimer;
    /**
     * Holds the countdown tick currently queued on mainHandler. startCountdown removes it before
     * building a replacement, so only one tick loop updates the timer views.
     */
    public Runnable countdownRunnable;
    /**
     * Bound to the main looper, so every tick runs on the UI thread and may write the timer
     * TextViews directly.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Rebuilt from the "features" array on every successful response and passed to a new
     * WorkshopFeatureAdapter each time.
     */
    public ArrayList<FeatureProModel> featureList;
    /**
     * Read by loadPlanDetails when it builds the VolleyService, so it must be assigned before
     * every call to loadPlanDetails.
     */
    public IResult resultListener = null;
    public VolleyService volleyService;
      /**
       * Plan data from the latest response. Every field starts as "", so tapping btnbuynow before
       * any response forwards an empty plan_id and price. selectedPlan is set by onResume and the
       * card taps, and the response handlers read it to choose the informative message.
       * explainerLinkHtml holds the link markup for the current language.
       */
      public String selectedPlan="",language="",planId="",planName="",planPrice="",cutPrice="",message="",gstText="",fromScreen="",informativeMsg="",discountPercent="",informativeMsg2="",
              explainerLinkHtml="";
       /**
        * Taken from getIntent() in onCreate, and used only to read the optional "From" extra.
        */
       public Intent launchIntent;
       public static final int DEFAULT_INDEX = 0;
    /**
     * Order matters here. The locale is pushed into resources before setContentView so the layout
     * inflates with localized strings. ButterKnife.bind must come after setContentView and before
     * the setOnClickListener calls, which would otherwise act on null fields.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The locale code comes from key "key_lang" in the "file_lang" preferences, defaulting to
        // "en". It is separate from the Session language read below, which drives the en/hi
        // container switch and the link text.
        SharedPreferences sharedPreferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        Locale locale = new Locale(sharedPreferences.getString("key_lang", "en"));
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.preconceive_attendee_plan_layout);

        ButterKnife.bind(this);
        // Compared case-sensitively with "EN" throughout. Any other value, including an empty one,
        // selects the "hi" views and the Hindi link label.
        language= Session.getInstance(this).getLanguage();
        Context context = this.getApplicationContext();

        launchIntent = getIntent();
        // fromScreen stays "" when the extra is absent, which sends back navigation to
        // NewPaymentPricing instead of GarbhadhaanActivity.
        if(launchIntent.hasExtra("From")){
            fromScreen=launchIntent.getStringExtra("From");
        }
        featureList = new ArrayList<>();
        // Only back, btnbuynow, unclickcard1 and unclickcard2 have a case in onClick. Taps on
        // wrsbtn and wrs_recoding reach onClick but match no case.
        back.setOnClickListener(this);
        btnbuynow.setOnClickListener(this);
        wrsbtn.setOnClickListener(this);
        wrs_recoding.setOnClickListener(this);
        unclickcard1.setOnClickListener(this);
        unclickcard2.setOnClickListener(this);

        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        // verticalOffset runs from 0 when the bar is fully expanded down to minus the total scroll
        // range when it is fully collapsed. scrollRange is captured on the first callback. With a
        // range of 400, the collapsed test reads 400 + (-400) == 0.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private int scrollRange = -1;
            private boolean isShow = true;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1){
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // isShow only guards the else-if. setTitle(" ") runs once on leaving the fully
                // collapsed position, and runs again only after the bar has been fully collapsed
                // in between.
                if (scrollRange + verticalOffset == 0){
                    language.equals("EN");
                    isShow = true;
                } else if(isShow){
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });


        // Each en/hi pair ends up with exactly one visible member. The texts inside both members
        // are still empty here and are filled later by the plan response.
        if (language.equals("EN")){
            planaclicklayen.setVisibility(View.VISIBLE);
            planaclicklayhi.setVisibility(View.GONE);
            planaunclicklayen.setVisibility(View.VISIBLE);
            planaunclicklayhi.setVisibility(View.GONE);
            planbunclicklayen.setVisibility(View.VISIBLE);
            planbunclicklayhi.setVisibility(View.GONE);
            laybclicken.setVisibility(View.VISIBLE);
            laybclickhi.setVisibility(View.GONE);
        }else {
            planaclicklayen.setVisibility(View.GONE);
            planaclicklayhi.setVisibility(View.VISIBLE);
            planaunclicklayen.setVisibility(View.GONE);
            planaunclicklayhi.setVisibility(View.VISIBLE);
            planbunclicklayen.setVisibility(View.GONE);
            planbunclicklayhi.setVisibility(View.VISIBLE);
            laybclicken.setVisibility(View.GONE);
            laybclickhi.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Runs on first display and on every return to the activity, so each time it resets the
     * selection to the garbhadhaan card and refetches the plan. Unlike the unclickcard2 branch of
     * onClick, it hides unclickcard1 as well, leaving card2 as the only visible card of the four.
     */
    @Override
    public final void onResume() {
        super.onResume();
        layplancal.setVisibility(View.VISIBLE);
        selectedPlan="garbhadhaan";
        layfeatures.setBackgroundResource(R.drawable.feature_aadhar_blue_bg);
        card2.setVisibility(View.VISIBLE);
        unclickcard2.setVisibility(View.GONE);
        card1.setVisibility(View.GONE);
        unclickcard1.setVisibility(View.GONE);
        laygraycicle.setVisibility(View.GONE);
        laypinkcicle.setVisibility(View.VISIBLE);
        lay.setBackgroundResource(R.drawable.pricing_workshop_feature_aadhar);
        layplanb.setVisibility(View.GONE);
        layfullplan.setBackgroundResource(R.drawable.pricing_workshop_aadhar_blue);
        laypinkcicle.setBackgroundResource(R.drawable.circle_aadhar_plan_blue);


        // Must be assigned before the loadPlanDetails call at the end of this method, because that
        // call wraps the current resultListener in its VolleyService.
        resultListener = new IResult() {
            // "1" when the plans are reloaded after a card tap; the cover image is loaded only otherwise
            private final String requestType = "";

            // If any key is missing, JSONObject.getString throws JSONException, and the outer
            // catch only logs it. Views already updated keep their new values, and later steps
            // such as the feature list and the timer are skipped.
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getString("status").equals("success")) {
                        featureList = new ArrayList<>();
                        featureList.clear();
                        // Hidden at the start of every success, so only the timer branch at the
                        // end can show it again.
                        laytimerBexpire.setVisibility(View.GONE);
                        String image=response.getString("image");
                        String timerB=response.getString("timer");
                        String titleText=response.getString("title");
                        String dec=response.getString("description");
                        String offer_helpline=response.getString("offer_helpline");
                        String offerLockMsg=response.getString("offer_lock_msg");
                        String course=response.getString("course_status");
                        // The timer branch runs after this check, so a running timer makes
                        // laytoptimer visible again even when the lock message is empty.
                        if (offerLockMsg.equals("")){
                            laytoptimer.setVisibility(View.GONE);
                        }
                        exp_title.setText(""+titleText);
                        txtmobileno1.setText(""+offer_helpline);
                        exp_dec.setText(Html.fromHtml(""+dec, Html.FROM_HTML_MODE_COMPACT));
                        txtsubrelatedtop.setText(Html.fromHtml(""+offerLockMsg, Html.FROM_HTML_MODE_COMPACT));

                        // Each string goes into both the English view and the "hi" view of a pair,
                        // so the visible language needs no separate request.
                        titleclickA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                        titleclickhiA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                        titleclickB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                        titleclickhiB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                        titleA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                        titlehiA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                        titleB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                        titlehiB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                        titleclickA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                        titleclickhiA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                        titleclickB2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));
                        titleclickhiB2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));
                        titleA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                        titlehiA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                        titleB2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));
                        titleBhi2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));
                        // A course_status of "Y" hides the explainer link. Any other value shows
                        // it with a label in the session language, and a tap on it is handled by
                        // the listener set below.
                        if (course.equals("Y")){
                            txtexplainerlink.setVisibility(View.GONE);
                        }else {
                            txtexplainerlink.setVisibility(View.VISIBLE);
                            if (language.equals("EN")){
                                explainerLinkHtml="<a href=''> Click here </a>";
                            }else {
                                explainerLinkHtml="<a href=''> क्लिक करें </a>";
                            }
                            txtexplainerlink.setText(Html.fromHtml(explainerLinkHtml, Html.FROM_HTML_MODE_LEGACY));
                        }

                        // This listener is set on every response, whether or not the link is
                        // visible. A course value of "recored" opens ExplainerRecordedActivity,
                        // and any other value opens ExplainerSessionFreeActivity. Both paths
                        // finish this activity, so pressing back there does not return here.
                        txtexplainerlink.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (course.equals("recored")){
                                    Intent i = new Intent(PreconceiveAttendeesPlanActivity.this, ExplainerRecordedActivity.class);
                                    i.putExtra("from2","preconceive");
                                    startActivity(i);
                                    finish();
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                }else {
                                    Intent i = new Intent(PreconceiveAttendeesPlanActivity.this, ExplainerSessionFreeActivity.class);
                                    i.putExtra("from","pre_pricing");
                                    startActivity(i);
                                    finish();
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                }



                            }
                        });
                        // The plan fields are stored before the inner try, so btnbuynow forwards
                        // them even if the price parsing below throws.
                        JSONObject responseData=response.getJSONObject("preconceive_plan");
                        planId=responseData.getString("plan_id");
                        planName=responseData.getString("plan_name");
                        planPrice=responseData.getString("plan_price");
                        cutPrice=responseData.getString("cut_price");
                        message=responseData.getString("msg");
                        gstText=responseData.getString("gst");
                        informativeMsg=responseData.getString("informativeMsg");
                        informativeMsg2=responseData.getString("informativeMsg2");
                        discountPercent=responseData.getString("discount_percent");
                        // This inner try keeps a malformed price from skipping the feature list
                        // and the timer handling that follow.
                        try {
                            // The price is truncated, not rounded: "1499.99" displays as 1499.
                            // btnbuynow still forwards the unparsed planPrice string.
                            int price=(int) Double.parseDouble(planPrice);
                            txtplanpricefull.setText(price+"");
                            // An empty cut_price hides laycutprice. A non-empty one only sets the
                            // text and leaves laycutprice at whatever visibility it already has;
                            // for example, "2999.0" shows "₹2999".
                            if (cutPrice.equals("")){
                                laycutprice.setVisibility(View.GONE);
                            }else {
                                double bundleFinal = Double.parseDouble(cutPrice);
                                int amount = (int) bundleFinal;
                                plancutprice.setText( "₹" + amount);
                            }
                            // discount_percent is shown as received with "%" appended, so "40"
                            // becomes "40%". It is not computed from the two prices.
                            txtofferfull.setText(""+discountPercent+"%");
                            plangstcal.setText(Html.fromHtml(""+message, Html.FROM_HTML_MODE_COMPACT));
                            // selectedPlan is read when the response arrives, not when the request
                            // was sent. "garbhadhaan" shows informativeMsg2, and any other value
                            // shows informativeMsg.
                            if (selectedPlan.equals("garbhadhaan")){
                                txtfullplandec.setText(Html.fromHtml(""+informativeMsg2, Html.FROM_HTML_MODE_COMPACT));
                            }else {
                                txtfullplandec.setText(Html.fromHtml(""+informativeMsg, Html.FROM_HTML_MODE_COMPACT));
                            }
                            txtplannamefull.setText(Html.fromHtml(""+planName, Html.FROM_HTML_MODE_COMPACT));
                            // gst is inserted as received; for example, "270" produces "+ ₹ 270
                            // (GST)".
                            txtgstfull.setText("+ ₹ " + gstText+" (GST)");

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Each feature needs episode_id, title, status and type. A missing key
                        // throws, and the adapter is then not replaced for this response.
                        JSONArray jsonArray = response.getJSONArray("features");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            FeatureProModel featureModel = new FeatureProModel();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String episodeID=jsonObject.getString("episode_id");
                            String title=jsonObject.getString("title");
                            String status=jsonObject.getString("status");
                            String type=jsonObject.getString("type");
                            featureModel.setTitle(title);
                            featureModel.status = status;
                            featureModel.setType(type);
                            featureList.add(featureModel);
                        }
                        // A new layout manager and a new adapter are set on every response,
                        // replacing the previous adapter rather than notifying it.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PreconceiveAttendeesPlanActivity.this, LinearLayoutManager.VERTICAL, false);
                        recycleview_feature.setLayoutManager(linearLayoutManager);
                        WorkshopFeatureAdapter adapter = new WorkshopFeatureAdapter(PreconceiveAttendeesPlanActivity.this, featureList);
                        recycleview_feature.setAdapter(adapter);
                        if (!requestType.equals("1")){
                            // An empty image hides both the cover and its spinner. Otherwise the
                            // spinner stays visible until Glide reports either ready or failed.
                            if (!image.isEmpty() && !image.equals("")){
                                coverimage.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.VISIBLE);
                                RequestBuilder<Drawable> s = Glide
                                        .get(PreconceiveAttendeesPlanActivity.this).getRequestManagerRetriever()
                                        .get(PreconceiveAttendeesPlanActivity.this)
                                        .load(image)
                                        .apply(RequestOptions.centerCropTransform())
                                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                                // Both callbacks return false, so Glide still completes the target
                                // as usual; the listener only hides the spinner.
                                s.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                    }
                                });
                                s.into(coverimage);
                            }else {
                                coverimage.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                        // A timer of "" means there is no offer: the timer and discount views hide
                        // and laytimerBexpire shows. "expired" shows laytimerBexpire and hides
                        // only the discount percentage. Any other value is treated as an end time
                        // in "yyyy-MM-dd HH:mm:ss" form and starts the countdown.
                        if (timerB.equals("")){
                            laytimerB.setVisibility(View.GONE);
                            timeralertB.setVisibility(View.GONE);
                            layofferpercentange.setVisibility(View.GONE);
                            laymonthoffer.setVisibility(View.GONE);
                            laytimerBexpire.setVisibility(View.VISIBLE);
                        }else if (timerB.equals("expired")){
                            laytimerBexpire.setVisibility(View.VISIBLE);
                            layofferpercentange.setVisibility(View.GONE);

                        }else {
                            laytoptimer.setVisibility(View.VISIBLE);
                            laytimerB.setVisibility(View.VISIBLE);
                            timeralertB.setVisibility(View.VISIBLE);
                            startCountdown(timerB);
                        }
                    } else {
                        Toast.makeText(PreconceiveAttendeesPlanActivity.this, "", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Errors are only logged. The screen keeps whatever the previous response or the
            // onResume defaults put there.
            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();


            }
        };
        loadPlanDetails();
    }
    /**
     * Builds a new VolleyService on each call, so the request reports to the resultListener
     * assigned just before. The body carries user_id from Session and always type "garbhadhaan",
     * whichever card is selected.
     */
    public final void loadPlanDetails() {
        volleyService  = new VolleyService(resultListener, this);
        String userID= Session.getInstance(this).getUserId();
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id",userID);
            sendObj.put("type","garbhadhaan");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = WebLink.PRECONCEIVE_PLAN_DETAILS;
        // The answer arrives later through resultListener.onSuccess or onError; nothing here waits
        // for it.
        volleyService.postWithDialog(url, sendObj);
    }

    // Ticks every second until the offer end time, which is given in IST
    public final void startCountdown(final String end_date) {
        // Removing the old tick first means the calls from onResume and from both card taps never
        // leave two loops writing the same TextViews.
        if (countdownRunnable != null) {
            mainHandler.removeCallbacks(countdownRunnable);
        }
        countdownRunnable = new Runnable() {
            @SuppressLint("DefaultLocale")
            @Override
            public void run() {
                try {
                    // The next tick is queued first, before any parsing, so a parse failure caught
                    // below still leaves it queued. The expiry branch therefore has to remove this
                    // pending post to stop the loop.
                    mainHandler.postDelayed(this, 1000);
                    // Both the end time and the reformatted current time are parsed with this
                    // formatter in the device time zone. Their difference therefore equals the
                    // difference between the two wall-clock readings in GMT+5:30, whatever zone
                    // the device uses.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date event_date = formatter.parse(end_date);
                    Date current_date = new Date();
                    Date c = Calendar.getInstance().getTime();

                    @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Renders the current moment as GMT+5:30 wall-clock text, which the formatter
                    // then parses back, so it is compared on the same footing as end_date.
                    df.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                    String formattedDate = df.format(c);
                    current_date = formatter.parse(formattedDate);
                    if (!current_date.after(event_date)) {
                        // For example, a diff of 93,784,000 ms gives d = 1, h = 26 % 24 = 2, m =
                        // 1,563 % 60 = 3 and s = 93,784 % 60 = 4, displayed as 01 02 03 04. Days
                        // are not capped, so 100 days displays as 100.
                        long diff = event_date.getTime() - current_date.getTime();
                        long d = diff / (24 * 60 * 60 * 1000);
                        long h = (diff / (60 * 60 * 1000)) % 24;
                        long m = (diff / (60 * 1000)) % 60;
                        long s = (diff / 1000) % 60;

                        txtday.setText(String.format("%02d",d));
                        txthours.setText(String.format("%02d",h));
                        txtminutes.setText(String.format("%02d",m));
                        txtseconds.setText(String.format("%02d",s));
                        // Both times have whole-second precision, so all four parts are zero only
                        // on the tick where the current second equals the end second. That tick
                        // hides the offer views, then finishes and restarts the activity with the
                        // same intent, which refetches the plan in onResume.
                        if (d == 0 && h == 0 && m == 0 && s == 0){
                            timeralertB.setVisibility(View.GONE);
                            laytimerB.setVisibility(View.GONE);
                            layofferpercentange.setVisibility(View.GONE);
                            laymonthoffer.setVisibility(View.GONE);
                            laytimerBexpire.setVisibility(View.VISIBLE);
                            Intent intent = getIntent();
                            finish();
                            startActivity(intent);

                        }
                    } else {
                        // Once the end time has passed, the loop stops by removing the post queued
                        // at the top of this run, and the views keep their last values.
                        mainHandler.removeCallbacks(countdownRunnable);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Posted with no delay so the first tick shows the remaining time immediately.
        mainHandler.postDelayed(countdownRunnable, 0);
    }
    /**
     * super.onBackPressed already finishes the activity. The startActivity call after it opens
     * GarbhadhaanActivity when the screen was opened with From = "home", and NewPaymentPricing for
     * any other or missing value.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (fromScreen.equals("home")){
            Intent intent=new Intent(PreconceiveAttendeesPlanActivity.this, GarbhadhaanActivity.class);
            startActivity(intent);
            finish();
        }else {
            Intent intent=new Intent(PreconceiveAttendeesPlanActivity.this, NewPaymentPricing.class);
            startActivity(intent);
            finish();
        }

    }
    /**
     * Dispatches by view id. Each card branch repeats the styling for its plan, installs a new
     * response handler and refetches.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.back:
                // Same routing as onBackPressed, but without calling super first.
                if (fromScreen.equals("home")){
                    Intent intent=new Intent(PreconceiveAttendeesPlanActivity.this, GarbhadhaanActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    Intent intent=new Intent(PreconceiveAttendeesPlanActivity.this, NewPaymentPricing.class);
                    startActivity(intent);
                    finish();
                }

                break;
            // Uses the plan fields from the latest successful response, and sends planPrice as the
            // raw server string rather than the truncated figure on screen. This activity is not
            // finished, so it stays on the back stack.
            case R.id.btnbuynow:
                Intent i=new Intent(PreconceiveAttendeesPlanActivity.this, PreConceivePricingCalculationActivity.class);
                i.putExtra("totalPriceFinal",planPrice);
                i.putExtra("Paymenttype","preconceive");
                i.putExtra("plan_id",planId);
                i.putExtra("From",fromScreen);
                startActivity(i);
                break;

            // Switches to the fertility look: card1 is shown, card2 gives way to unclickcard2, and
            // the pink drawables apply. selectedPlan "fertility" makes the next response show
            // informativeMsg in txtfullplandec.
            case R.id.unclickcard1:
                layplancal.setVisibility(View.VISIBLE);
                selectedPlan="fertility";
                card1.setVisibility(View.VISIBLE);
                unclickcard1.setVisibility(View.GONE);
                card2.setVisibility(View.GONE);
                unclickcard2.setVisibility(View.VISIBLE);
                lay.setBackgroundResource(R.drawable.pricing_workshop_feature_utkarsh);
                layplanb.setVisibility(View.GONE);
                layfullplan.setBackgroundResource(R.drawable.pricing_workshop_utkarsh_pink);
                laypinkcicle.setBackgroundResource(R.drawable.circle_utkarsh_pink);
                layfeatures.setBackgroundResource(R.drawable.feature_utkarsh_pink_bg);


                // Replaced before the loadPlanDetails call below. Its parsing matches the onResume
                // handler, and only its requestType differs.
                resultListener = new IResult() {
                    // "1" when the plans are reloaded after a card tap; the cover image is loaded only otherwise
                    private final String requestType = "1";

                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.getString("status").equals("success")) {
                                featureList = new ArrayList<>();
                                featureList.clear();
                                laytimerBexpire.setVisibility(View.GONE);
                                String image=response.getString("image");
                                String timerB=response.getString("timer");
                                String titleText=response.getString("title");
                                String dec=response.getString("description");
                                String offer_helpline=response.getString("offer_helpline");
                                String offer_lock_msg=response.getString("offer_lock_msg");
                                String course=response.getString("course_status");
                                if (offer_lock_msg.equals("")){
                                    laytoptimer.setVisibility(View.GONE);
                                }
                                exp_title.setText(""+titleText);
                                txtmobileno1.setText(""+offer_helpline);
                                exp_dec.setText(Html.fromHtml(""+dec, Html.FROM_HTML_MODE_COMPACT));
                                txtsubrelatedtop.setText(Html.fromHtml(""+offer_lock_msg, Html.FROM_HTML_MODE_COMPACT));
                                titleclickA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickhiA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickhiB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                                titleA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                                titlehiA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                                titleB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                                titlehiB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickhiA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickB2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickhiB2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));
                                titleA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                                titlehiA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                                titleB2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));
                                titleBhi2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));
                                if (course.equals("Y")){
                                    txtexplainerlink.setVisibility(View.GONE);
                                }else {
                                    txtexplainerlink.setVisibility(View.VISIBLE);
                                    if (language.equals("EN")){
                                        explainerLinkHtml="<a href=''> Click here </a>";
                                    }else {
                                        explainerLinkHtml="<a href=''> क्लिक करें </a>";
                                    }
                                    txtexplainerlink.setText(Html.fromHtml(explainerLinkHtml, Html.FROM_HTML_MODE_LEGACY));
                                }

                                txtexplainerlink.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (course.equals("recored")){
                                            Intent i = new Intent(PreconceiveAttendeesPlanActivity.this, ExplainerRecordedActivity.class);
                                            i.putExtra("from2","preconceive");
                                            startActivity(i);
                                            finish();
                                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                        }else {
                                            Intent i = new Intent(PreconceiveAttendeesPlanActivity.this, ExplainerSessionFreeActivity.class);
                                            i.putExtra("from","pre_pricing");
                                            startActivity(i);
                                            finish();
                                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                        }



                                    }
                                });
                                // As in the onResume handler, the plan fields are overwritten
                                // before the inner try, so btnbuynow uses this plan data even if
                                // price parsing throws.
                                JSONObject responseData=response.getJSONObject("preconceive_plan");
                                planId=responseData.getString("plan_id");
                                planName=responseData.getString("plan_name");
                                planPrice=responseData.getString("plan_price");
                                cutPrice=responseData.getString("cut_price");
                                message=responseData.getString("msg");
                                gstText=responseData.getString("gst");
                                informativeMsg=responseData.getString("informativeMsg");
                                informativeMsg2=responseData.getString("informativeMsg2");
                                discountPercent=responseData.getString("discount_percent");
                                try {
                                    int price=(int) Double.parseDouble(planPrice);
                                    txtplanpricefull.setText(price+"");
                                    if (cutPrice.equals("")){
                                        laycutprice.setVisibility(View.GONE);
                                    }else {
                                        double bundleFinal = Double.parseDouble(cutPrice);
                                        int amount = (int) bundleFinal;
                                        plancutprice.setText( "₹" + amount);
                                    }

                                    txtofferfull.setText(""+discountPercent+"%");
                                    plangstcal.setText(Html.fromHtml(""+message, Html.FROM_HTML_MODE_COMPACT));
                                    // Unless another tap changes selectedPlan before the response
                                    // arrives, it is "fertility" on this path, so informativeMsg
                                    // is shown.
                                    if (selectedPlan.equals("garbhadhaan")){
                                        txtfullplandec.setText(Html.fromHtml(""+informativeMsg2, Html.FROM_HTML_MODE_COMPACT));
                                    }else {
                                        txtfullplandec.setText(Html.fromHtml(""+informativeMsg, Html.FROM_HTML_MODE_COMPACT));
                                    }
                                    txtplannamefull.setText(Html.fromHtml(""+planName, Html.FROM_HTML_MODE_COMPACT));
                                    txtgstfull.setText("+ ₹ " + gstText+" (GST)");

                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                JSONArray jsonArray = response.getJSONArray("features");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    FeatureProModel featureModel = new FeatureProModel();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String episodeID=jsonObject.getString("episode_id");
                                    String title=jsonObject.getString("title");
                                    String status=jsonObject.getString("status");
                                    String type=jsonObject.getString("type");
                                    featureModel.setTitle(title);
                                    featureModel.status = status;
                                    featureModel.setType(type);
                                    featureList.add(featureModel);
                                }
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PreconceiveAttendeesPlanActivity.this, LinearLayoutManager.VERTICAL, false);
                                recycleview_feature.setLayoutManager(linearLayoutManager);
                                WorkshopFeatureAdapter adapter = new WorkshopFeatureAdapter(PreconceiveAttendeesPlanActivity.this, featureList);
                                recycleview_feature.setAdapter(adapter);

                                // Skipped for this handler, so the cover image, its spinner and
                                // their visibility stay as the last resume left them.
                                if (!requestType.equals("1")){
                                    if (!image.isEmpty() && !image.equals("")){
                                        coverimage.setVisibility(View.VISIBLE);
                                        progressBar.setVisibility(View.VISIBLE);
                                        RequestBuilder<Drawable> s = Glide
                                                .get(PreconceiveAttendeesPlanActivity.this).getRequestManagerRetriever()
                                                .get(PreconceiveAttendeesPlanActivity.this)
                                                .load(image)
                                                .apply(RequestOptions.centerCropTransform())
                                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                                        s.listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                return false;
                                            }
                                        });
                                        s.into(coverimage);
                                    }else {
                                        coverimage.setVisibility(View.GONE);
                                        progressBar.setVisibility(View.GONE);
                                    }
                                }
                                if (timerB.equals("")){
                                    laytimerB.setVisibility(View.GONE);
                                    timeralertB.setVisibility(View.GONE);
                                    layofferpercentange.setVisibility(View.GONE);
                                    laymonthoffer.setVisibility(View.GONE);
                                    laytimerBexpire.setVisibility(View.VISIBLE);
                                }else if (timerB.equals("expired")){
                                    laytimerBexpire.setVisibility(View.VISIBLE);
                                    layofferpercentange.setVisibility(View.GONE);

                                }else {
                                    laytoptimer.setVisibility(View.VISIBLE);
                                    laytimerB.setVisibility(View.VISIBLE);
                                    timeralertB.setVisibility(View.VISIBLE);
                                    // Restarting here replaces any countdown loop started by an
                                    // earlier response.
                                    startCountdown(timerB);
                                }
                            } else {
                                Toast.makeText(PreconceiveAttendeesPlanActivity.this, "", Toast.LENGTH_SHORT).show();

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
                loadPlanDetails();
                break;
            // Restores the garbhadhaan look as onResume does, except that unclickcard1 is made
            // visible so the user can switch back to the other plan.
            case R.id.unclickcard2:
                layplancal.setVisibility(View.VISIBLE);
                selectedPlan="garbhadhaan";
                layfeatures.setBackgroundResource(R.drawable.feature_aadhar_blue_bg);
                card2.setVisibility(View.VISIBLE);
                unclickcard2.setVisibility(View.GONE);
                card1.setVisibility(View.GONE);
                unclickcard1.setVisibility(View.VISIBLE);
                laygraycicle.setVisibility(View.GONE);
                laypinkcicle.setVisibility(View.VISIBLE);
                lay.setBackgroundResource(R.drawable.pricing_workshop_feature_aadhar);
                layplanb.setVisibility(View.GONE);
                layfullplan.setBackgroundResource(R.drawable.pricing_workshop_aadhar_blue);
                laypinkcicle.setBackgroundResource(R.drawable.circle_aadhar_plan_blue);


                // Same handler as in the unclickcard1 branch. The selectedPlan set above leads the
                // response to show informativeMsg2.
                resultListener = new IResult() {
                    // "1" when the plans are reloaded after a card tap; the cover image is loaded only otherwise
                    private final String requestType = "1";

                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.getString("status").equals("success")) {
                                featureList = new ArrayList<>();
                                featureList.clear();
                                laytimerBexpire.setVisibility(View.GONE);
                                String image=response.getString("image");
                                String timerB=response.getString("timer");
                                String titleText=response.getString("title");
                                String dec=response.getString("description");
                                String offer_helpline=response.getString("offer_helpline");
                                String offer_lock_msg=response.getString("offer_lock_msg");
                                String course=response.getString("course_status");
                                if (offer_lock_msg.equals("")){
                                    laytoptimer.setVisibility(View.GONE);
                                }
                                exp_title.setText(""+titleText);
                                txtmobileno1.setText(""+offer_helpline);
                                exp_dec.setText(Html.fromHtml(""+dec, Html.FROM_HTML_MODE_COMPACT));
                                txtsubrelatedtop.setText(Html.fromHtml(""+offer_lock_msg, Html.FROM_HTML_MODE_COMPACT));
                                titleclickA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickhiA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickhiB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                                titleA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                                titlehiA.setText(Html.fromHtml(""+response.getString("title_a"), Html.FROM_HTML_MODE_COMPACT));
                                titleB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                                titlehiB.setText(Html.fromHtml(""+response.getString("title_b"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickhiA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickB2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));
                                titleclickhiB2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));
                                titleA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                                titlehiA2.setText(Html.fromHtml(""+response.getString("title_a1"), Html.FROM_HTML_MODE_COMPACT));
                                titleB2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));
                                titleBhi2.setText(Html.fromHtml(""+response.getString("title_b1"), Html.FROM_HTML_MODE_COMPACT));

                                if (course.equals("Y")){
                                    txtexplainerlink.setVisibility(View.GONE);
                                }else {
                                    txtexplainerlink.setVisibility(View.VISIBLE);
                                    if (language.equals("EN")){
                                        explainerLinkHtml="<a href=''> Click here </a>";
                                    }else {
                                        explainerLinkHtml="<a href=''> क्लिक करें </a>";
                                    }
                                    txtexplainerlink.setText(Html.fromHtml(explainerLinkHtml, Html.FROM_HTML_MODE_LEGACY));
                                }

                                txtexplainerlink.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (course.equals("recored")){
                                            Intent i = new Intent(PreconceiveAttendeesPlanActivity.this, ExplainerRecordedActivity.class);
                                            i.putExtra("from2","preconceive");
                                            startActivity(i);
                                            finish();
                                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                        }else {
                                            Intent i = new Intent(PreconceiveAttendeesPlanActivity.this, ExplainerSessionFreeActivity.class);
                                            i.putExtra("from","pre_pricing");
                                            startActivity(i);
                                            finish();
                                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                        }



                                    }
                                });
                                JSONObject responseData=response.getJSONObject("preconceive_plan");
                                planId=responseData.getString("plan_id");
                                planName=responseData.getString("plan_name");
                                planPrice=responseData.getString("plan_price");
                                cutPrice=responseData.getString("cut_price");
                                message=responseData.getString("msg");
                                gstText=responseData.getString("gst");
                                informativeMsg=responseData.getString("informativeMsg");
                                informativeMsg2=responseData.getString("informativeMsg2");
                                discountPercent=responseData.getString("discount_percent");
                                try {
                                    int price=(int) Double.parseDouble(planPrice);
                                    txtplanpricefull.setText(price+"");
                                    if (cutPrice.equals("")){
                                        laycutprice.setVisibility(View.GONE);
                                    }else {
                                        double bundleFinal = Double.parseDouble(cutPrice);
                                        int amount = (int) bundleFinal;
                                        plancutprice.setText( "₹" + amount);
                                    }

                                    txtofferfull.setText(""+discountPercent+"%");
                                    plangstcal.setText(Html.fromHtml(""+message, Html.FROM_HTML_MODE_COMPACT));
                                    if (selectedPlan.equals("garbhadhaan")){
                                        txtfullplandec.setText(Html.fromHtml(""+informativeMsg2, Html.FROM_HTML_MODE_COMPACT));
                                    }else {
                                        txtfullplandec.setText(Html.fromHtml(""+informativeMsg, Html.FROM_HTML_MODE_COMPACT));
                                    }
                                    txtplannamefull.setText(Html.fromHtml(""+planName, Html.FROM_HTML_MODE_COMPACT));
                                    txtgstfull.setText("+ ₹ " + gstText+" (GST)");

                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                JSONArray jsonArray = response.getJSONArray("features");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    FeatureProModel featureModel = new FeatureProModel();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String episodeID=jsonObject.getString("episode_id");
                                    String title=jsonObject.getString("title");
                                    String status=jsonObject.getString("status");
                                    String type=jsonObject.getString("type");
                                    featureModel.setTitle(title);
                                    featureModel.status = status;
                                    featureModel.setType(type);
                                    featureList.add(featureModel);
                                }
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PreconceiveAttendeesPlanActivity.this, LinearLayoutManager.VERTICAL, false);
                                recycleview_feature.setLayoutManager(linearLayoutManager);
                                WorkshopFeatureAdapter adapter = new WorkshopFeatureAdapter(PreconceiveAttendeesPlanActivity.this, featureList);
                                recycleview_feature.setAdapter(adapter);

                                // On this path the cover image is not reloaded; only the texts,
                                // features and timer are refreshed.
                                if (!requestType.equals("1")){
                                    if (!image.isEmpty() && !image.equals("")){
                                        coverimage.setVisibility(View.VISIBLE);
                                        progressBar.setVisibility(View.VISIBLE);
                                        RequestBuilder<Drawable> s = Glide
                                                .get(PreconceiveAttendeesPlanActivity.this).getRequestManagerRetriever()
                                                .get(PreconceiveAttendeesPlanActivity.this)
                                                .load(image)
                                                .apply(RequestOptions.centerCropTransform())
                                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                                        s.listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                progressBar.setVisibility(View.GONE);
                                                return false;
                                            }
                                        });
                                        s.into(coverimage);
                                    }else {
                                        coverimage.setVisibility(View.GONE);
                                        progressBar.setVisibility(View.GONE);
                                    }
                                }
                                // The same three timer cases as in the onResume handler; a value
                                // of "expired" leaves laytimerB and timeralertB at whatever
                                // visibility they had before.
                                if (timerB.equals("")){
                                    laytimerB.setVisibility(View.GONE);
                                    timeralertB.setVisibility(View.GONE);
                                    layofferpercentange.setVisibility(View.GONE);
                                    laymonthoffer.setVisibility(View.GONE);
                                    laytimerBexpire.setVisibility(View.VISIBLE);
                                }else if (timerB.equals("expired")){
                                    laytimerBexpire.setVisibility(View.VISIBLE);
                                    layofferpercentange.setVisibility(View.GONE);

                                }else {
                                    laytoptimer.setVisibility(View.VISIBLE);
                                    laytimerB.setVisibility(View.VISIBLE);
                                    timeralertB.setVisibility(View.VISIBLE);
                                    startCountdown(timerB);
                                }
                            } else {
                                Toast.makeText(PreconceiveAttendeesPlanActivity.this, "", Toast.LENGTH_SHORT).show();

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
                // Sends the request with the listener assigned just above.
                loadPlanDetails();
                break;
        }

    }
}
