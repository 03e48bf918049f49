/*
 * Shows the details of one plan. It reads month and navigation extras, posts a plan-details
 * request whose PlanResultHandler fills the plan fields and views, and logs a page visit on every
 * resume. The plan fields are shared state: the handler writes them and the buy button forwards
 * them to the pricing screen. Every back path routes on fromScreen, to FreeHomeActivity for "home"
 * or otherwise to the plan list with the month and start date.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import app.components.ComponentHelpers;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SimantonnayanaSanskarActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int defaultCode = 0;
    public String month = "";
    public String allMonth = "";
    public String language = "";
    public String pregStartDate = "";
    /**
     * These are written by PlanResultHandler.onSuccess. Until that response arrives, the buy
     * button forwards their initial values.
     */
    public String planId = "";
    public String planTitle1 = "";
    public String planPrice = "";
    public String planTitle2 = "";
    public String planDesc1 = "";
    public String planDesc2 = "";
    public String planImage = "";
    public String fromScreen = "";
    /**
     * The view fields are package-private so that the binder in this package can assign them when
     * ButterKnife.bind runs.
     */
    TextView monthtop;
    ImageView topimg;
    ProgressBar progressBara;
    TextView planprice2;
    TextView monthdetails;
    RelativeLayout btnbuynow;
    RelativeLayout back;
    TextView txtadvance;
    TextView gst2;
    NestedScrollView nastedscrollview;
    TextView includemonth_top;
    TextView title;
    TextView txtdec;
    TextView txttitle2;
    TextView txtdec2;
    Button bottomback;
    public VolleyService volleyService;
    public Intent launchIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // The stored language is applied before the layout is inflated so that its resources use
        // that locale.
        String deviceLanguage = getSharedPreferences("file_lang", MODE_PRIVATE)
                .getString("key_lang", "en");
        Locale locale = new Locale(deviceLanguage);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        setContentView(R.layout.simantonnayann_sanskar_layout);
        // This must follow setContentView, because the binder searches the inflated layout. It
        // must also precede the listener setup below, which dereferences the bound views.
        ButterKnife.bind(this);

        getApplicationContext();
        // The language is read once and is used later by the toolbar title listener.
        language = Session.getInstance(this).getLanguage();

        launchIntent = getIntent();

        CollapsingToolbarLayout mToolbarTitle = findViewById(R.id.toolbar_layout);

        AppBarLayout mAppbar = findViewById(R.id.app_bar);

        mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean needsHomeButtonReset = true;
            // A value of -1 marks "not yet read". The total scroll range is cached on the first
            // offset callback.
            private int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }
                // The bar is fully collapsed when the offset equals minus the range; for example,
                // a range of 300 with an offset of -300 sums to 0. "EN" gets the English title,
                // and any other language gets the second title.
                if (totalScrollRange + verticalOffset == 0) {
                    if (language.equals("EN")) {
                        mToolbarTitle.setTitle("Seemantonayan Sanskar (Hawan)");
                    } else {
                        mToolbarTitle.setTitle("सीमंतोन्नयन संस्कार (हवन)");
                    }

                    needsHomeButtonReset = true;
                } else if (needsHomeButtonReset) {
                    mToolbarTitle.setTitle(" ");
                    needsHomeButtonReset = false;
                }
            }
        });

        // Each extra is optional. When one is absent, the field keeps its default.
        if (launchIntent.hasExtra("From")) {
            fromScreen = launchIntent.getStringExtra("From");
        }

        if (launchIntent.hasExtra("all_month")) {
            allMonth = launchIntent.getStringExtra("all_month");
        }

        if (launchIntent.hasExtra("month")) {
            month = launchIntent.getStringExtra("month");
        }

        if (launchIntent.hasExtra("preg_start_date")) {
            pregStartDate = launchIntent.getStringExtra("preg_start_date");
        }
        IResult mResultCallback;
        // The handler receives this activity so it can write the plan fields and views directly.
        mResultCallback = new PlanResultHandler(this);
        volleyService = new VolleyService(mResultCallback, this);

        String packageName = Session.getInstance(this).getPlanId();
        JSONObject put = null;
        try {
            put = new JSONObject()
                    .put("user_id", "")
                    .put("month", month)
                    .put("package", packageName)
                    .put("plan_month", allMonth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The plan details are requested once per creation, and the response goes to
        // PlanResultHandler.onSuccess.
        volleyService.postWithDialog(WebLink.PLAN_DETAILS, put);

        btnbuynow.setOnClickListener(this);
        back.setOnClickListener(this);
        // This uses the same routing as the back view in onClick and as onBackPressed.
        bottomback.setOnClickListener(view -> {
            if (fromScreen.equals("home")) {
                startActivity(new Intent(SimantonnayanaSanskarActivity.this, FreeHomeActivity.class));
                finish();
            } else {

                Intent intent = new Intent(SimantonnayanaSanskarActivity.this, PackageFivePlanListActivity.class);
                intent.putExtra("current_preg_month", month);
                intent.putExtra("preg_start_date", pregStartDate);
                startActivity(intent);
                finish();

            }

        });

    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // System.gc is only a request to the runtime, which may ignore it.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // This runs on every resume, including the first one after onCreate. It replaces
        // volleyService with a new instance bound to ResumeResultHandler, so the field no longer
        // refers to the plan-details service.
        super.onResume();
        IResult mResultCallback;
        mResultCallback = new ResumeResultHandler(this);
        volleyService = new VolleyService(mResultCallback, this);
        JSONObject put = null;
        try {
            put = new JSONObject().put("type", "SimantonnayanaSanskarActivity")
                    .put("page_link", "")
                    .put("activity", "SimantonnayanaSanskarActivity")
                    .put("remark", "")
                    .put("content_id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.PAGE_VISIT_LOG, put);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (fromScreen.equals("home")) {
            startActivity(new Intent(SimantonnayanaSanskarActivity.this, FreeHomeActivity.class));
            finish();
        } else {

            Intent intent = new Intent(SimantonnayanaSanskarActivity.this, PackageFivePlanListActivity.class);
            intent.putExtra("current_preg_month", month);
            intent.putExtra("preg_start_date", pregStartDate);
            startActivity(intent);
            finish();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (fromScreen.equals("home")) {
                    startActivity(new Intent(SimantonnayanaSanskarActivity.this, FreeHomeActivity.class));
                    finish();
                } else {
                    Intent intent = new Intent(SimantonnayanaSanskarActivity.this, PackageFivePlanListActivity.class);
                    intent.putExtra("current_preg_month", month);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.btnbuynow:
                Intent intent = new Intent(SimantonnayanaSanskarActivity.this, PreConceivePricingCalculationActivity.class);
                // The raw price string from the response is passed, for example "1499.99", not the
                // truncated 1499 shown on screen.
                intent.putExtra("totalPriceFinal", planPrice);
                intent.putExtra("Paymenttype", "seemantonayan");
                intent.putExtra("plan_id", planId);
                intent.putExtra("month", month);
                intent.putExtra("preg_start_date", pregStartDate);
                intent.putExtra("allmonth", allMonth);
                intent.putExtra("From", fromScreen);

                // This activity is not finished here, so it stays on the back stack behind the
                // pricing screen.
                startActivity(intent);
                break;
        }
    }
}
