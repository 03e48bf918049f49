/*
 * Shows the plan options for the user's package and sends a tapped option on to the next screen.
 * onCreate applies the saved locale, binds the views, and reads the pregnancy month and start date
 * from the launching intent. It then posts the plan ID and month to one of two endpoints chosen by
 * the plan ID, and PlanListCallback fills planLists and the RecyclerView from the reply before
 * calling sendPlanLog. resultCallback is shared state: each VolleyService is built from whatever
 * callback it holds at that moment, so it must be set before each request. Each navigation handler
 * starts another activity and finishes this one.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.PlanList;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageFivePlanListActivity extends AppCompatActivity {
    /**
     * PlanListCallback replaces this with PlanLogCallback before it logs the page, so the log
     * reply goes to a different handler than the list reply.
     */
    public IResult resultCallback = null;
    public VolleyService volleyService;
    public String language;
    public final String activityName = "";
    RecyclerView recycleview_package_five;
    /**
     * Filled only by PlanListCallback.onSuccess; the item-click handler below indexes it by
     * adapter position.
     */
    public ArrayList<PlanList> planLists;
    RelativeLayout Simantonnayana;
    TextView planname;
    LinearLayout back;
    public Intent intent;
    /**
     * Empty defaults let the equals checks and the putExtra calls work when the launching intent
     * omits either extra.
     */
    public String pregMonth = "", pregStartDate = "";

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and the pricing screen is then started in
        // its place.
        super.onBackPressed();
        startActivity(new Intent(PackageFivePlanListActivity.this, NewPaymentPricing.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language chosen earlier is read from its own preference file, defaulting to English.
        // It is applied before setContentView so that the layout inflates with that locale's
        // strings.
        SharedPreferences prefs = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");
        Locale locale = new Locale(restoredText);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.package_five_planlist_layout);
        // Must follow setContentView, because the generated binder finds the views in the inflated
        // layout.
        ButterKnife.bind(this);

        // PlanListCallback compares this code against EN, HI, MR and GU to choose which title key
        // to read.
        language = Session.getInstance(this).getLanguage();
        intent = getIntent();
        if (intent.hasExtra("current_preg_month")) {
            pregMonth = intent.getStringExtra("current_preg_month");
        }
        if (intent.hasExtra("preg_start_date")) {
            pregStartDate = intent.getStringExtra("preg_start_date");
        }
        // PlanListCallback shows this row only when the reply allows it, so this handler runs only
        // in that case, passing the month and start date on.
        Simantonnayana.setOnClickListener((v) -> {
            Intent intent = new Intent(PackageFivePlanListActivity.this, SimantonnayanaSanskarActivity.class);
            intent.putExtra("month", pregMonth);
            intent.putExtra("preg_start_date", pregStartDate);
            startActivity(intent);
            finish();
        });

        // The callback must exist before VolleyService, which takes it at construction, so the
        // reply to the post below lands in PlanListCallback.onSuccess.
        resultCallback = new PlanListCallback(this);
        volleyService = new VolleyService(resultCallback, this);
        String y = Session.getInstance(this).getPlanId();
        JSONObject sendobj1 = null;
        try {
            sendobj1 = new JSONObject();
            sendobj1.put("user_id", "");
            sendobj1.put("preg_month", pregMonth);
            sendobj1.put("package", y);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        // Plan IDs 7 and 8 post to P1 and every other ID posts to t1. For example, plan 8 goes to
        // P1 and plan 3 goes to t1; the same split later picks the page link that is logged.
        if (y.equals("7") || y.equals("8")) {
            volleyService.postWithDialog(WebLink.P1, sendobj1);
        } else {
            volleyService.postWithDialog(WebLink.t1, sendobj1);
        }

        // A tap passes the option's planTitle on as all_month. Plan 7 or 8 with pregMonth "7", "8"
        // or "9" opens PackageSevenSpecialActivity, and every other case opens
        // PackageFiveFeaturesActivity. For example, plan 8 in month 9 opens the special screen,
        // while plan 8 in month 6 or plan 3 in month 9 opens the features screen.
        recycleview_package_five.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> {
            String y1 = Session.getInstance(PackageFivePlanListActivity.this).getPlanId();
            String allMonth = planLists.get(position).planTitle;
            if (y1.equals("7") || y1.equals("8")) {
                if (pregMonth.equals("7") || pregMonth.equals("8") || pregMonth.equals("9")) {
                    Intent intent = new Intent(PackageFivePlanListActivity.this, PackageSevenSpecialActivity.class);
                    intent.putExtra("all_month", allMonth);
                    intent.putExtra("month", pregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(PackageFivePlanListActivity.this, PackageFiveFeaturesActivity.class);
                    intent.putExtra("all_month", allMonth);
                    intent.putExtra("month", pregMonth);
                    intent.putExtra("preg_start_date", pregStartDate);
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent(PackageFivePlanListActivity.this, PackageFiveFeaturesActivity.class);
                intent.putExtra("all_month", allMonth);
                intent.putExtra("month", pregMonth);
                intent.putExtra("preg_start_date", pregStartDate);
                startActivity(intent);
                finish();
            }
        }));
        back.setOnClickListener(view -> {
            startActivity(new Intent(PackageFivePlanListActivity.this, NewPaymentPricing.class));
            finish();
        });
    }

    // Reports the visited page to the server, using the callback currently set in resultCallback
    public void sendPlanLog(String type, String package_link, String package_name, String remark, String currentmonth) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject sendobj1 = null;
        try {
            sendobj1 = new JSONObject();
            // The sent keys differ from the parameter names: package_link goes out as page_link,
            // package_name as activity, and currentmonth as content_id.
            sendobj1.put("type", type);
            sendobj1.put("page_link", package_link);
            sendobj1.put("activity", package_name);
            sendobj1.put("remark", remark);
            sendobj1.put("content_id", currentmonth);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        // The post always goes to WebLink.W, and package_link travels only inside the body.
        volleyService.postWithDialog(WebLink.W, sendobj1);
    }
}
