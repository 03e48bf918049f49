/*
 * Shows one advance pricing plan and lets the user go on to pricing or back to the plan list.
 * onCreate applies the saved locale, binds the views, reads the month extras and posts a
 * plan-features request. Its success callback fills the plan fields, the header texts, the feature
 * list and the optional plan image. The advance button copies those plan fields into the extras
 * for PricingCalculationActivity. The back button, the back layout and the system back key each
 * reopen PackageFivePlanListActivity with the current month and start date. onResume posts a
 * separate visit log and replaces the stored service.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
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
import com.belsalix.app.Adapter.FeaturePackageFiveAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.FeatureProModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageSevenSpecialActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Passed on as the string "0", both as the "position" extra and to the feature adapter.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the application context set in onCreate and is used to build the pricing intent.
     */
    public Context context;
    public Intent intent;
    /**
     * These view fields are set by the view binder during ButterKnife.bind and cleared by its
     * unbind.
     */
    TextView monthtop;
    TextView planname2;
    TextView planprice2;
    TextView plan2gst;
    TextView monthdetails;
    Button btnback;
    RelativeLayout layadv;
    RelativeLayout back;
    RecyclerView recycleview_feature_planb;
    RelativeLayout planB;
    LinearLayout layadvancebtn;
    TextView txtadvance;
    TextView gst2;
    NestedScrollView nastedscrollview;
    TextView includemonth_top;
    ImageView slidimg2;
    ImageView slidimg1;
    ImageView topimg;
    ProgressBar progressBara;

    /**
     * currentMonth comes from the "month" extra and allMonths from "all_month". language comes
     * from Session and is compared with "EN" to pick the built-in texts.
     */
    public String currentMonth = "", allMonths = "",language="";
    /**
     * Filled only from the response's "advance_plan" object, so they stay empty strings until a
     * successful response arrives.
     */
    public String planId = "", planTitle = "", planMonths = "", startMonth = "", endMonth = "", months = "", planType = "", planPrice = "";
    public String planImage = "";

    public ArrayList<FeatureProModel> features;
    public VolleyService volleyService;
    /**
     * Bound to the main looper and only cleared in onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copies of the plan fields taken when the advance button is tapped, plus the start date read
     * from the extras.
     */
    public String selectedPlanId = "", selectedPlanTitle = "", selectedPlanMonths = "", selectedStartMonth = "", selectedEndMonth = "", selectedMonthCount = "", pregStartDate = "";
    public String selectedPlanType = "", selectedPlanPrice = "";

    /**
     * After the default back handling, opens the plan list with the same two extras as the back
     * buttons, then finishes this screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        Intent i = new Intent(PackageSevenSpecialActivity.this, PackageFivePlanListActivity.class);
        i.putExtra("current_preg_month", currentMonth);
        i.putExtra("preg_start_date", pregStartDate);
        startActivity(i);
        finish();
    }

    @Override
    public void onClick(View view) {
        // The three ids handled here are the views registered with this listener at the end of
        // onCreate.
        switch (view.getId()) {
            case R.id.btnback:
                Intent i = new Intent(PackageSevenSpecialActivity.this, PackageFivePlanListActivity.class);
                i.putExtra("current_preg_month", currentMonth);
                i.putExtra("preg_start_date", pregStartDate);
                startActivity(i);
                finish();

                break;

            case R.id.layadvancebtn:
                // Copies the plan values at tap time, so the intent carries the latest successful
                // response. If none arrived, every value is an empty string.
                selectedPlanId = planId;
                selectedPlanTitle = planTitle;
                selectedPlanMonths = planMonths;
                selectedStartMonth = startMonth;
                selectedEndMonth = endMonth;
                selectedMonthCount = months;
                selectedPlanType = planType;
                selectedPlanPrice = planPrice;

                // Extra keys read by PricingCalculationActivity. "position" is "0", both validity
                // keys and "amountM" are empty, and "PValue" is "Special".
                Intent intnt = new Intent(context, PricingCalculationActivity.class);
                intnt.putExtra("current_preg_month", currentMonth);
                intnt.putExtra("plan_id", selectedPlanId);
                intnt.putExtra("Plan_name", selectedPlanTitle);
                intnt.putExtra("Plan_month", selectedPlanMonths);
                intnt.putExtra("position", "" + DEFAULT_INDEX);
                intnt.putExtra("start_month", selectedStartMonth + "");
                intnt.putExtra("end_month", selectedEndMonth + "");
                intnt.putExtra("total_month_count", selectedMonthCount + "");
                intnt.putExtra("preg_start_date", pregStartDate);
                intnt.putExtra("validity_in",   "");
                intnt.putExtra("validity", "");
                // Sends the raw plan_price string, unlike the on-screen price, which is cut to a
                // whole number.
                intnt.putExtra("Totalamount", selectedPlanPrice + "");
                intnt.putExtra("type",  selectedPlanType + "");
                intnt.putExtra("amountM", "" );
                intnt.putExtra("PValue", "Special");
                startActivity(intnt);

                break;

            case R.id.back:

                Intent i2 = new Intent(PackageSevenSpecialActivity.this, PackageFivePlanListActivity.class);
                i2.putExtra("current_preg_month", currentMonth);
                i2.putExtra("preg_start_date", pregStartDate);
                startActivity(i2);
                finish();

                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Locale locale;
        // The locale comes from the "file_lang" preferences under "key_lang", defaulting to "en".
        // It is applied before setContentView so the layout's resources resolve in that language.
        SharedPreferences prefs = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang = prefs.getString("key_lang", "en");
        locale = new Locale(lang);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.pricing_package_seven_special_activity);
        ButterKnife.bind(this);
        context = getApplicationContext();
        // This Session language is separate from the preference locale above and only selects the
        // built-in strings.
        language = Session.getInstance(this).getLanguage();
        intent = getIntent();
        final CollapsingToolbarLayout collapsingToolbar =
                findViewById(R.id.toolbar_layout);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);



        // Show the title only while the toolbar is fully collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // State kept across scroll callbacks. The scroll range is read once on the first
            // callback and then cached.
            boolean wasExpanded = true;
            int totalScrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed. With a range of 300, an offset of -300 gives 0 and shows the title,
                // while -120 blanks it. wasExpanded makes the blanking happen once per move away
                // from collapsed.
                if (totalScrollRange + verticalOffset == 0) {
                    // English title when the Session language is "EN", otherwise the escaped
                    // title.
                    if (language.equals("EN"))
                        collapsingToolbar.setTitle("Garbh Sanskar Course");
                    else
                        collapsingToolbar.setTitle("\u0917\u0930\u094d\u092d \u0938\u0902\u0938\u094d\u0915\u093e\u0930 \u0915\u093e\u0947\u0930\u094d\u0938");
                    wasExpanded = true;
                } else {
                    if (wasExpanded) {
                        collapsingToolbar.setTitle(" ");
                        wasExpanded = false;
                    }
                }
            }
        });

        // Each extra is read only when present, otherwise the field stays empty and that empty
        // value goes into the request.
        if (intent.hasExtra("all_month"))
            allMonths = intent.getStringExtra("all_month");

        if (intent.hasExtra("month"))
            currentMonth = intent.getStringExtra("month");

        if (intent.hasExtra("preg_start_date"))
            pregStartDate = intent.getStringExtra("preg_start_date");


        // Loads the same swipe image into both hint views.
        Glide.with(this).load(R.drawable.swip_up_pricing).into(slidimg2);
        Glide.with(this).load(R.drawable.swip_up_pricing).into(slidimg1);
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess (JSONObject response){
                try {

                    // Only a "success" status fills the screen, and any other status shows a
                    // toast. A missing key throws and stops processing at that step, leaving the
                    // fields already assigned as they are.
                    if (response.getString("status").equals("success")) {

                        // A new list on each success, so features never carry over between
                        // responses.
                        features = new ArrayList<>();
                        features.clear();

                        JSONObject adv_jsonObject = response.getJSONObject("advance_plan");
                        planId = adv_jsonObject.getString("plan_id");
                        planTitle = adv_jsonObject.getString("title");
                        planPrice = adv_jsonObject.getString("plan_price");
                        planMonths = adv_jsonObject.getString("plan_months");
                        startMonth = adv_jsonObject.getString("start_month");
                        endMonth = adv_jsonObject.getString("end_month");
                        months = adv_jsonObject.getString("months");
                        planType = adv_jsonObject.getString("type");
                        planImage = adv_jsonObject.getString("plan_image");
                        // The value is discarded, but getString still throws if the key is absent,
                        // which aborts the rest of this callback.
                        adv_jsonObject.getString("advance_end_date");
                        // Shows the plan's month count as text.
                        monthtop.setText(""+months);
                        if(language.equals("EN")) {
                            includemonth_top.setText("For Pregnancy Month " + startMonth + " till Delivery");
                        }else{
                            includemonth_top.setText("गर्भावस्था के लिए "+startMonth+" महीने से डिलीवरी तक");
                        }

                        if(language.equals("EN")) {
                            // Both language versions combine the "months" and "plan_months" values
                            // into a two-line heading.
                            monthdetails.setText("SELECT YOUR " + adv_jsonObject.getString("months")
                                    + " MONTHLY COURSE PLAN FOR\nPREGNANCY MONTH " + adv_jsonObject.getString("plan_months"));
                        }else{
                            monthdetails.setText("गर्भावस्था माह  "+adv_jsonObject.getString("plan_months")+"  के लिए अपना\n"+adv_jsonObject.getString("months")+" मासिक कोर्स चुनें");
                        }
                        // The inner try limits a bad price to these texts, so the feature list
                        // still loads. The title is set before parsing. For example, "1499.00"
                        // becomes 1499 and shows "₹1499" and "₹ 1499+GST", and the int cast turns
                        // "999.99" into 999.
                        try {
                            planname2.setText(""+adv_jsonObject.getString("title"));
                            int i2=(int) Double.parseDouble(adv_jsonObject.getString("plan_price"));
                            planprice2.setText("₹"+i2);

                            gst2.setText("₹ " +i2+ "" + "+GST");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Maps title to proTitle, status_1 to proDescription and type to proValue.
                        // episode_id is only required to be present.
                        JSONArray jsonArray = response.getJSONArray("features");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            FeatureProModel model = new FeatureProModel();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            jsonObject.getString("episode_id");
                            String title = jsonObject.getString("title");
                            String status_1 = jsonObject.getString("status_1");
                            String type = jsonObject.getString("type");
                            model.proTitle = title;
                            model.proDescription = status_1;
                            model.proValue = type;
                            features.add(model);
                        }
                        // A new vertical layout manager and adapter are set on each success. The
                        // adapter receives "A", "0" and "special".
                        LinearLayoutManager layoutManager = new LinearLayoutManager(PackageSevenSpecialActivity.this, LinearLayoutManager.VERTICAL, false);
                        recycleview_feature_planb.setLayoutManager(layoutManager);
                        FeaturePackageFiveAdapter adapter = new FeaturePackageFiveAdapter(PackageSevenSpecialActivity.this, features, "A", "" + DEFAULT_INDEX, "special");
                        recycleview_feature_planb.setAdapter(adapter);

                        // The image is shown only when plan_image is non-empty. The spinner stays
                        // visible until either listener callback hides it.
                        if (!planImage.isEmpty() && !planImage.equals("") && planImage != null){
                            topimg.setVisibility(View.VISIBLE);
                            progressBara.setVisibility(View.VISIBLE);
                            // Center-cropped and cached on disk for both source and transformed
                            // data.
                            RequestBuilder<Drawable> requestBuilder = Glide.get(PackageSevenSpecialActivity.this).getRequestManagerRetriever()
                                    .get(PackageSevenSpecialActivity.this)
                                    .load(planImage)
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));

                            requestBuilder.listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    progressBara.setVisibility(View.GONE);
                                    // Returning false lets Glide still hand the failure to the
                                    // target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                    progressBara.setVisibility(View.GONE);
                                    // Returning false lets Glide still set the drawable on topimg.
                                    return false;
                                }
                            });
                            requestBuilder.into(topimg);
                        }else{
                            // With no image, both the image and its spinner are hidden.
                            topimg.setVisibility(View.GONE);
                            progressBara.setVisibility(View.GONE);
                        }


                    } else {

                        Toast.makeText(PackageSevenSpecialActivity.this, "", Toast.LENGTH_SHORT).show();
                    }

                } catch (
                        Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onError (VolleyError error){
                // Errors are only printed, so the screen keeps its empty texts and plan fields.
                error.printStackTrace();
            }
        };


        // This service is replaced by the one created in onResume.
        volleyService = new VolleyService(mResultCallback, this);
        // The "package" value is the plan id stored in Session.
        String packageType = Session.getInstance(PackageSevenSpecialActivity.this).getPlanId();
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            // Sends an empty user_id along with the month, the package and all_month as
            // plan_month.
            sendObj.put("user_id", "");
            sendObj.put("month", currentMonth);
            sendObj.put("package", packageType);
            sendObj.put("plan_month", allMonths);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.PACKAGE_PLAN_FEATURES, sendObj);

        // Registers the three ids that onClick handles.
        btnback.setOnClickListener(this);
        layadvancebtn.setOnClickListener(this);
        back.setOnClickListener(this);

    }

    @Override
    public final void onDestroy() {
        // Drops all pending callbacks and messages on the main-thread handler, then nulls it so
        // this block runs at most once.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(null);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        try {
            // Only asks the runtime for a collection. Nothing here depends on it running.
            System.gc();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRestart() {
        // Adds nothing beyond the default behavior.
        super.onRestart();
    }

    @Override
    public final void onResume () {
        // Runs after onCreate and again on each return to this screen, so opening it posts both
        // the features request and this log.
        super.onResume();

        // Callback that checks the status but does nothing with either outcome, and ignores
        // errors.
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess (JSONObject response){
                try {

                    if (response.getString("status").equals("success")) {

                    } else {

                    }

                } catch (
                        Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onError (VolleyError error){
            }
        };


        // Replaces the features service from onCreate in the shared field.
        volleyService = new VolleyService(mResultCallback, this);

        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            // Logs the visit with the same name as type and activity, leaving the other fields
            // empty.
            sendObj.put("type", "PaymentFeaturesPackageSevenSpecial");
            sendObj.put("page_link","");
            sendObj.put("activity","PaymentFeaturesPackageSevenSpecial");
            sendObj.put("remark", "");
            sendObj.put("content_id","");
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.USER_ACTIVITY_LOG, sendObj);

    }

}
