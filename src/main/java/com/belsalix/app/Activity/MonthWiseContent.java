/*
 * Shows one month's course totals. onCreate reads the launch extras and puts the month name in the
 * title. It then posts the user id with the month and type extras to MONTH_DETAILS. The callback
 * later writes one "course_type: total" line per course into the description. The views are looked
 * up before the request goes out, since the callback writes into descriptionText.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content of the month picked on GarbhSanskarActivity: the month's name and the courses that
 * MONTH_DETAILS gives for it. Extras: user_type (p_month, edd_month or detail), selected_month,
 * planning_month and changednumber (the month's name). Back returns to GarbhSanskarActivity,
 * which finished when it started this screen.
 */
public class MonthWiseContent extends AppCompatActivity {
    public TextView titleText, descriptionText;
    public String userType = "", selectedMonth = "", planningMonth = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.month_wise_content_layout);
        titleText = findViewById(R.id.title);
        descriptionText = findViewById(R.id.description);
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());

        Intent launchIntent = getIntent();
        // A missing extra makes the field null instead of the empty default, and putting null into
        // params removes that key from the request.
        userType = launchIntent.getStringExtra("user_type");
        selectedMonth = launchIntent.getStringExtra("selected_month");
        planningMonth = launchIntent.getStringExtra("planning_month");
        titleText.setText(launchIntent.getStringExtra("changednumber"));

        IResult resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    StringBuilder lines = new StringBuilder();
                    JSONArray courses = response.getJSONArray("course");
                    for (int i = 0; i < courses.length(); i++) {
                        JSONObject course = courses.getJSONObject(i);
                        // Example: courses [{course_type A, total 3}, {course_type B, total 5}]
                        // build "A: 3\nB: 5\n", and the trim below drops the last newline.
                        lines.append(course.getString("course_type")).append(": ").append(course.getString("total")).append('\n');
                    }
                    // An empty course array sets empty text. A missing key throws before this
                    // line, so the old text stays.
                    descriptionText.setText(lines.toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Errors are only logged, and the description keeps its previous text.
                error.printStackTrace();
            }
        };
        JSONObject params = new JSONObject();
        try {
            // A JSONException here is only logged, and the request still goes out with the keys
            // added so far.
            params.put("user_id", Session.getInstance(this).getUserId());
            params.put("preg_month", selectedMonth);
            params.put("planning_month", planningMonth);
            params.put("type", userType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new VolleyService(resultCallback, this).postRequest(WebLink.MONTH_DETAILS, params);
    }

    @Override
    public final void onBackPressed() {
        // Default back handling runs first, then a new GarbhSanskarActivity is started.
        super.onBackPressed();
        startActivity(new Intent(MonthWiseContent.this, GarbhSanskarActivity.class));
        finish();
    }
}
