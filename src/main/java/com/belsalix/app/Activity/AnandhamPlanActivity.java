/*
 * Shows a plan's name, prices, GST text, description, cover image and feature list, filled from a
 * server response, and lets the user go on to payment. onCreate applies the saved locale, binds
 * the views through the generated binder, registers click handlers and picks the en or hi layout
 * set. onResume styles the screen with card2 selected, stores a response handler in resultListener
 * and calls fetchPlanData. That handler fills the public plan fields and the feature RecyclerView.
 * Tapping an unselected card restyles the screen and repeats the same request with a new handler,
 * while btnbuynow passes planPrice, planId and source on to PaymentselectionInstallment.
 */
package com.belsalix.app.Activity;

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

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick method serves every view registered in onCreate; it tells them apart with a switch
 * on the view id.
 */
public class AnandhamPlanActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * The activity gets a new layout manager and adapter here after every successful response, not
     * once at creation.
     */
    RecyclerView recycleview_feature;

    RelativeLayout lay;
    RelativeLayout layplanb;
    //TIMER A
    TextView txtday;
    TextView txthours;

    TextView txtminutes;
    TextView txtseconds;
    //TIMER B
    TextView timeralertB;
    /**
     * Every successful response hides laytimerB together with timeralertB, layofferpercentange and
     * laymonthoffer.
     */
    RelativeLayout laytimerB;

    TextView txtplannamefull;
    TextView txtfullplandec;
    TextView plancutprice;
    TextView txtplanpricefull;
    TextView txtgstfull;

    //expandle
    TextView exp_title;
    TextView exp_dec;

    /**
     * Registered in onCreate. Its click opens the payment screen with whatever planPrice and
     * planId the last successful response stored.
     */
    Button btnbuynow;
    RelativeLayout back;
    RelativeLayout laycutprice;

    CardView wrsbtn;
    CardView wrs_recoding;
    TextView txtmobileno1;

    /**
     * Set to offerPercent followed by a percent sign in each response handler, while its enclosing
     * layofferpercentange is hidden in the same handler.
     */
    TextView txtofferfull;

    RelativeLayout layofferpercentange;
    RelativeLayout laymonthoffer;
    TextView plangstcal;
    TextView planBgstcal;

    TextView txtoffermonth;
    /**
     * Kept from getIntent in onCreate so the From extra can be read into source.
     */
    public Intent launchIntent;
    RelativeLayout laytimerBexpire;
    TextView txtsubrelatedtop;

    /**
     * Every path that requests plan data makes layplancal visible first.
     */
    RelativeLayout layplancal;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Receives the next plan-details response. onResume and both card branches of onClick assign a
     * new instance here before calling fetchPlanData. fetchPlanData hands the value held at that
     * moment to a fresh VolleyService, so the assignment must come first.
     */
    public IResult resultListener = null;
    public VolleyService volleyService;
    /**
     * Read from Session in onCreate and compared with "EN" exactly. Any other value, including a
     * lowercase "en", selects the hi layouts. The locale applied to resources comes from a
     * separate preference.
     */
    public String language = "";
    /**
     * planId through informativeMessage are copied as strings from plan_array by whichever handler
     * last parsed a successful response. btnbuynow forwards planPrice and planId, so tapping it
     * before any response arrives sends their initial values.
     */
    public String planId = "";
    public String planName = "";
    public String planPrice = "";
    public String cutPrice = "";
    public String planMessage = "";
    public String gstAmount = "";
    /**
     * Taken from the launching intent's From extra when present, and passed on to the payment
     * screen under the same key.
     */
    public String source = "";
    public String informativeMessage = "";
    public final String offerPercent = "";
    ImageView coverimage;
    ProgressBar progressBar;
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
    TextView titleclickA;
    TextView titleclickhiA;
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
    RelativeLayout laybclicken;
    RelativeLayout laybclickhi;
    public static final int initialPosition = 0;
    /**
     * Each successful response builds a new list and a new WorkshopFeatureAdapter over it. An
     * adapter from an earlier response keeps its own list when this field is reassigned.
     */
    public ArrayList<FeatureProModel> features;

    /**
     * The order of steps matters. The locale is applied to the resources before setContentView so
     * inflated text uses it, and ButterKnife.bind must run before any bound field is touched
     * below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The locale code is read from the file_lang preferences under key_lang and defaults to
        // en.
        SharedPreferences sh = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String s1 = sh.getString("key_lang", "en");
        Locale locale = new Locale(s1);
        // The helper builds the Configuration, the locale is also written to its locale field, and
        // updateConfiguration applies it to this activity's Resources.
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.anadham_plan_layout);
        ButterKnife.bind(this);
        language = Session.getInstance(AnandhamPlanActivity.this).getLanguage();
        this.getApplicationContext();
        launchIntent = getIntent();
        // Without a From extra, source keeps its initial value. onBackPressed, the back button and
        // the payment intent all read it.
        if (launchIntent.hasExtra("From")) {
            source = launchIntent.getStringExtra("From");
        }
        features = new ArrayList<FeatureProModel>();
        back.setOnClickListener(this);
        btnbuynow.setOnClickListener(this);

        wrsbtn.setOnClickListener(this);
        wrs_recoding.setOnClickListener(this);

        unclickcard1.setOnClickListener(this);
        unclickcard2.setOnClickListener(this);
        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        // scrollRange is cached from the first offset callback. A fully collapsed bar (for example
        // range 300 with offset -300, sum 0) sets isShow. The next offset that is not fully
        // collapsed sets the title to a single space and clears isShow, so the title is written
        // once per expand after a collapse. Because isShow starts true, the first non-collapsed
        // callback also writes it.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    if (language.equals("EN")) {
                        isShow = true;
                    } else {
                        isShow = true;
                    }

                } else if (isShow) {
                    collapsingToolbar.setTitle(" " );
                    isShow = false;
                }
            }
        });
        // Each en/hi pair ends with one layout visible and one gone: "EN" shows the en layouts,
        // and anything else shows the hi layouts.
        if (language.equals("EN")) {
            planaclicklayen.setVisibility(View.VISIBLE);
            planaclicklayhi.setVisibility(View.GONE);
            planaunclicklayen.setVisibility(View.VISIBLE);
            planaunclicklayhi.setVisibility(View.GONE);
            planbunclicklayen.setVisibility(View.VISIBLE);
            planbunclicklayhi.setVisibility(View.GONE);
            laybclicken.setVisibility(View.VISIBLE);
            laybclickhi.setVisibility(View.GONE);
        } else {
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
     * Runs on first start and on every return to the screen. Each return therefore resets the
     * styling to the card2 selection and sends a new request before the old views are refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This styling matches the unclickcard2 branch of onClick, except that here both card1
        // views are hidden.
        layplancal.setVisibility(View.VISIBLE);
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
        //Volley
        resultListener = new IResult() {
            @Override
            public void onSuccess(JSONObject jsonobject) {
                try {
                    // Any status other than success skips all parsing, so views and fields keep
                    // the values from the previous successful response.
                    String status = jsonobject.getString("status");
                    if (status.equals("success")) {
                        // The new list is assigned before parsing. If parsing fails partway, the
                        // field holds a partial list that no adapter has received.
                        features = new ArrayList<>();
                        features.clear();
                        laytimerBexpire.setVisibility(View.GONE);
                        String cover_image = jsonobject.getString("cover_image");
                        String title = jsonobject.getString("title");
                        String description = jsonobject.getString("description");
                        exp_title.setText("" + title);
                        txtmobileno1.setText("");
                        // Missing plan_array or any of its seven keys throws here. The outer catch
                        // then stops the handler after the earlier fields were already assigned.
                        JSONObject plan_array = jsonobject.getJSONObject("plan_array");
                        planId = plan_array.getString("plan_id");
                        planName = plan_array.getString("plan_name");
                        planPrice = plan_array.getString("plan_price");
                        cutPrice = plan_array.getString("cut_price");
                        planMessage = plan_array.getString("msg");
                        gstAmount = plan_array.getString("gst");
                        informativeMessage = plan_array.getString("informativeMsg");
                        // This inner try limits a bad price to this block: the feature list and
                        // cover image below still load. Prices are truncated toward zero, for
                        // example plan_price "1499.99" parses to 1499.99 and shows as 1499. A
                        // non-numeric price skips every setText after the failing parse.
                        try {
                            double pr_cut = Double.parseDouble(planPrice);
                            int prcut = (int) pr_cut;
                            txtplanpricefull.setText("" + prcut);
                            // An empty cut_price hides laycutprice and leaves plancutprice
                            // unchanged. Otherwise the value is truncated and prefixed with the
                            // rupee sign, for example "1999.0" shows as ₹1999.
                            if (cutPrice.equals("")) {
                                laycutprice.setVisibility(View.GONE);
                            } else {
                                double cuts_pr = Double.parseDouble(cutPrice);
                                int cutpr = (int) cuts_pr;
                                plancutprice.setText("\u20B9" + cutpr);
                            }
                            txtofferfull.setText("" + offerPercent + "%");
                            // msg, informativeMsg, plan_name and description are rendered as HTML.
                            // FROM_HTML_MODE_COMPACT needs API level 24 or later.
                            plangstcal.setText(Html.fromHtml(planMessage, Html.FROM_HTML_MODE_COMPACT));
                            txtfullplandec.setText(Html.fromHtml(informativeMessage, Html.FROM_HTML_MODE_COMPACT));
                            txtplannamefull.setText(Html.fromHtml(planName, Html.FROM_HTML_MODE_COMPACT));
                            exp_dec.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
                            // The GST amount is shown exactly as received, without the numeric
                            // parsing applied to the prices.
                            txtgstfull.setText("+ ₹ " + gstAmount + " (GST)");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Each feature maps title to proTitle, status to proDescription and type
                        // to proValue. feature_id is read and dropped, but a missing one still
                        // throws. That exception skips the adapter, the cover image and the hiding
                        // steps below, and the RecyclerView keeps its previous adapter.
                        JSONArray featureParameterInside = jsonobject.getJSONArray("features");
                        for (int j = 0; j < featureParameterInside.length(); j++) {
                            FeatureProModel particularData = new FeatureProModel();
                            JSONObject featureObject = featureParameterInside.getJSONObject(j);
                            featureObject.getString("feature_id");
                            String title2Text = featureObject.getString("title");
                            String status2Text = featureObject.getString("status");
                            String type2Text = featureObject.getString("type");
                            particularData.proTitle = title2Text;
                            particularData.proDescription = status2Text;
                            particularData.proValue = type2Text;
                            features.add(particularData);
                        }
                        // A new layout manager and adapter are set on each response, so the list
                        // shows only this response's features.
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AnandhamPlanActivity.this, LinearLayoutManager.VERTICAL, false);
                        recycleview_feature.setLayoutManager(mLayoutManager);
                        WorkshopFeatureAdapter caterAdapter = new WorkshopFeatureAdapter(AnandhamPlanActivity.this, features);
                        recycleview_feature.setAdapter(caterAdapter);

                        // the cover image is only loaded here, not when a plan card is tapped
                        if (cover_image.isEmpty() || cover_image.equals("")) {
                            // An empty cover_image hides both the image and its spinner, and no
                            // request is made.
                            coverimage.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        } else {
                            // The spinner stays visible until the listener's callback runs.
                            coverimage.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            // Loads with a center crop and caches both the original and the
                            // transformed image on disk.
                            RequestBuilder<Drawable> request = Glide.get(AnandhamPlanActivity.this).getRequestManagerRetriever()
                                    .get(AnandhamPlanActivity.this)
                                    .load(cover_image)
                                    .apply(RequestOptions
                                            .centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            request.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false in both callbacks lets Glide still put the
                                    // loaded drawable, or its error handling, into coverimage; the
                                    // listener only hides the spinner.
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            request.into(coverimage);
                        }
                        // These timer and offer views are hidden on every success, after the rest
                        // of the content is filled.
                        laytimerB.setVisibility(View.GONE);
                        timeralertB.setVisibility(View.GONE);
                        layofferpercentange.setVisibility(View.GONE);
                        laymonthoffer.setVisibility(View.GONE);

                    } else {
                        Toast.makeText(AnandhamPlanActivity.this, "", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError volleyError) {
                // A network or server error is only logged, and the screen keeps its current
                // content.
                volleyError.printStackTrace();

            }
        };
        fetchPlanData();
    }

    /**
     * Posts {"user_id": session user id} to WebLink.planDetails through a new VolleyService built
     * around the current resultListener. All three callers send the same endpoint and body: only
     * the styling applied before the call and the handler's treatment of cover_image differ.
     */
    private void fetchPlanData() {
        volleyService = new VolleyService(resultListener, AnandhamPlanActivity.this);
        String user_id = Session.getInstance(AnandhamPlanActivity.this).getUserId();
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.planDetails, sendObj);
    }

    /**
     * super.onBackPressed() runs first. NewPaymentPricing is then started and this activity
     * finished, whatever value source holds.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (source.equals("Anandham")) {
            startActivity(new Intent(this, NewPaymentPricing.class));
            finish();
        } else {
            startActivity(new Intent(this, NewPaymentPricing.class));
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both branches start NewPaymentPricing and finish, matching onBackPressed.
            case R.id.back:
                if (source.equals("Anandham")) {
                    startActivity(new Intent(this, NewPaymentPricing.class));
                    finish();
                } else {
                    startActivity(new Intent(this, NewPaymentPricing.class));
                    finish();
                }
                break;
            // Hands the raw plan_price string, not the truncated display value, to the payment
            // screen under totalPriceFinal, along with plan_id and From.
            case R.id.btnbuynow:
                Intent payIntent = new Intent(AnandhamPlanActivity.this, PaymentselectionInstallment.class);
                payIntent.putExtra("totalPriceFinal", planPrice);
                payIntent.putExtra("plan_id", planId);
                payIntent.putExtra("From", source);
                startActivity(payIntent);
                break;
            // Selects card1: card1 and unclickcard2 become visible, unclickcard1 and card2 are
            // hidden, and the utkarsh drawables replace the blue ones. laygraycicle and
            // laypinkcicle visibility is left as it was.
            case R.id.unclickcard1:
                layplancal.setVisibility(View.VISIBLE);
                card1.setVisibility(View.VISIBLE);
                unclickcard1.setVisibility(View.GONE);
                card2.setVisibility(View.GONE);
                unclickcard2.setVisibility(View.VISIBLE);
                lay.setBackgroundResource(R.drawable.pricing_workshop_feature_utkarsh);
                layplanb.setVisibility(View.GONE);
                layfullplan.setBackgroundResource(R.drawable.pricing_workshop_utkarsh_pink);
                laypinkcicle.setBackgroundResource(R.drawable.circle_utkarsh_pink);
                layfeatures.setBackgroundResource(R.drawable.feature_utkarsh_pink_bg);
                //Volley
                resultListener = new IResult() {
                    @Override
                    public void onSuccess(JSONObject jsonobject) {
                        try {
                            String status = jsonobject.getString("status");
                            if (status.equals("success")) {
                                // As in the onResume handler, the list is replaced before parsing,
                                // and the adapter below receives it only if every feature parses.
                                features = new ArrayList<>();
                                features.clear();
                                laytimerBexpire.setVisibility(View.GONE);
                                jsonobject.getString("cover_image");
                                String title = jsonobject.getString("title");
                                String description = jsonobject.getString("description");
                                exp_title.setText("" + title);
                                txtmobileno1.setText("");
                                JSONObject plan_array = jsonobject.getJSONObject("plan_array");
                                planId = plan_array.getString("plan_id");
                                planName = plan_array.getString("plan_name");
                                planPrice = plan_array.getString("plan_price");
                                cutPrice = plan_array.getString("cut_price");
                                planMessage = plan_array.getString("msg");
                                gstAmount = plan_array.getString("gst");
                                informativeMessage = plan_array.getString("informativeMsg");
                                try {
                                    // The same truncation applies here: a plan_price of "999.5"
                                    // shows as 999.
                                    double pr_cut = Double.parseDouble(planPrice);
                                    int prcut = (int) pr_cut;
                                    txtplanpricefull.setText("" + prcut);
                                    if (cutPrice.equals("")) {
                                        laycutprice.setVisibility(View.GONE);
                                    } else {
                                        double cuts_pr = Double.parseDouble(cutPrice);
                                        int cutpr = (int) cuts_pr;
                                        plancutprice.setText("\u20B9" + cutpr);
                                    }
                                    txtofferfull.setText("" + offerPercent + "%");
                                    plangstcal.setText(Html.fromHtml(planMessage, Html.FROM_HTML_MODE_COMPACT));
                                    txtfullplandec.setText(Html.fromHtml(informativeMessage, Html.FROM_HTML_MODE_COMPACT));
                                    txtplannamefull.setText(Html.fromHtml(planName, Html.FROM_HTML_MODE_COMPACT));
                                    exp_dec.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
                                    txtgstfull.setText("+ ₹ " + gstAmount + " (GST)");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The feature mapping is the same as in the onResume handler,
                                // including the feature_id read that fails the parse when that key
                                // is missing.
                                JSONArray featureParameterInside = jsonobject.getJSONArray("features");
                                for (int j = 0; j < featureParameterInside.length(); j++) {
                                    FeatureProModel particularData = new FeatureProModel();
                                    JSONObject featureObject = featureParameterInside.getJSONObject(j);
                                    featureObject.getString("feature_id");
                                    String title2Text = featureObject.getString("title");
                                    String status2Text = featureObject.getString("status");
                                    String type2Text = featureObject.getString("type");
                                    particularData.proTitle = title2Text;
                                    particularData.proDescription = status2Text;
                                    particularData.proValue = type2Text;
                                    features.add(particularData);
                                }
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AnandhamPlanActivity.this, LinearLayoutManager.VERTICAL, false);
                                recycleview_feature.setLayoutManager(mLayoutManager);
                                WorkshopFeatureAdapter caterAdapter = new WorkshopFeatureAdapter(AnandhamPlanActivity.this, features);
                                recycleview_feature.setAdapter(caterAdapter);

                                laytimerB.setVisibility(View.GONE);
                                timeralertB.setVisibility(View.GONE);
                                layofferpercentange.setVisibility(View.GONE);
                                // Hidden after a successful parse, matching the other two
                                // handlers.
                                laymonthoffer.setVisibility(View.GONE);

                            } else {
                                Toast.makeText(AnandhamPlanActivity.this, "", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // A JSON error anywhere above lands here, and fields assigned before
                            // it keep their new values.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        volleyError.printStackTrace();

                    }
                };
                // resultListener was just replaced, so the new VolleyService delivers to this
                // card1 handler.
                fetchPlanData();
                break;
            // Restores the card2 styling from onResume, and also shows unclickcard1 and hides
            // laygraycicle and laypinkcicle's counterpart as onResume does.
            case R.id.unclickcard2:
                layplancal.setVisibility(View.VISIBLE);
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
                //Volley
                resultListener = new IResult() {
                    @Override
                    public void onSuccess(JSONObject jsonobject) {
                        try {
                            String status = jsonobject.getString("status");
                            if (status.equals("success")) {
                                features = new ArrayList<>();
                                features.clear();
                                laytimerBexpire.setVisibility(View.GONE);
                                jsonobject.getString("cover_image");
                                String title = jsonobject.getString("title");
                                String description = jsonobject.getString("description");
                                exp_title.setText("" + title);
                                txtmobileno1.setText("");
                                JSONObject plan_array = jsonobject.getJSONObject("plan_array");
                                planId = plan_array.getString("plan_id");
                                planName = plan_array.getString("plan_name");
                                planPrice = plan_array.getString("plan_price");
                                cutPrice = plan_array.getString("cut_price");
                                planMessage = plan_array.getString("msg");
                                gstAmount = plan_array.getString("gst");
                                informativeMessage = plan_array.getString("informativeMsg");
                                try {
                                    // A price that fails to parse skips the rest of this display
                                    // block, but the feature list below still loads.
                                    double pr_cut = Double.parseDouble(planPrice);
                                    int prcut = (int) pr_cut;
                                    txtplanpricefull.setText("" + prcut);
                                    if (cutPrice.equals("")) {
                                        laycutprice.setVisibility(View.GONE);
                                    } else {
                                        double cuts_pr = Double.parseDouble(cutPrice);
                                        int cutpr = (int) cuts_pr;
                                        plancutprice.setText("\u20B9" + cutpr);
                                    }
                                    txtofferfull.setText("" + offerPercent + "%");
                                    plangstcal.setText(Html.fromHtml(planMessage, Html.FROM_HTML_MODE_COMPACT));
                                    txtfullplandec.setText(Html.fromHtml(informativeMessage, Html.FROM_HTML_MODE_COMPACT));
                                    txtplannamefull.setText(Html.fromHtml(planName, Html.FROM_HTML_MODE_COMPACT));
                                    exp_dec.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
                                    txtgstfull.setText("+ ₹ " + gstAmount + " (GST)");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                JSONArray featureParameterInside = jsonobject.getJSONArray("features");
                                for (int j = 0; j < featureParameterInside.length(); j++) {
                                    FeatureProModel particularData = new FeatureProModel();
                                    JSONObject featureObject = featureParameterInside.getJSONObject(j);
                                    featureObject.getString("feature_id");
                                    String title2Text = featureObject.getString("title");
                                    String status2Text = featureObject.getString("status");
                                    String type2Text = featureObject.getString("type");
                                    particularData.proTitle = title2Text;
                                    particularData.proDescription = status2Text;
                                    particularData.proValue = type2Text;
                                    features.add(particularData);
                                }
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AnandhamPlanActivity.this, LinearLayoutManager.VERTICAL, false);
                                recycleview_feature.setLayoutManager(mLayoutManager);
                                WorkshopFeatureAdapter caterAdapter = new WorkshopFeatureAdapter(AnandhamPlanActivity.this, features);
                                recycleview_feature.setAdapter(caterAdapter);

                                laytimerB.setVisibility(View.GONE);
                                timeralertB.setVisibility(View.GONE);
                                layofferpercentange.setVisibility(View.GONE);
                                laymonthoffer.setVisibility(View.GONE);

                            } else {
                                // A non-success status leaves the previous content on screen.
                                Toast.makeText(AnandhamPlanActivity.this, "", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Parsing errors are only logged, as in the other handlers.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        // Errors are logged without changing the views.
                        volleyError.printStackTrace();

                    }
                };
                // Sends the same request as onResume and the card1 branch, now answered by this
                // card2 handler.
                fetchPlanData();
                break;

        }

    }
}
