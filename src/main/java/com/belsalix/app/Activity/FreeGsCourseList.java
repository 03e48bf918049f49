/*
 * A full-screen, locale-aware list of free GS courses fetched for the current user. onCreate sets
 * up the RecyclerView with an empty adapter and a tap handler, posts user_id to the course-list
 * endpoint, and on success rebuilds courseList and swaps in a new adapter. A tapped row opens
 * FreeGsCourseDetailActivity with that course's id and finishes this screen. Each onResume posts
 * an activity-log record. Both the back control and the system back lead to GarbhSanskarActivity.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.FreeGsCourseListAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.VideoModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeGsCourseList extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout back;
    RecyclerView recycle_video_list;
    public VolleyService volleyService;
    /**
     * courseList is replaced wholesale in onSuccess. The row-tap handler reads this field when
     * tapped, so positions index the list behind the adapter set last.
     */
    public ArrayList<VideoModel> courseList;
    public static final int defaultCode = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Both branches start GarbhSanskarActivity. The "from" value does not change where back
        // leads.
        if (from.equals("home")) {
            startActivity(new Intent(FreeGsCourseList.this, GarbhSanskarActivity.class));
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else {
            startActivity(new Intent(FreeGsCourseList.this, GarbhSanskarActivity.class));
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SharedPreferences preferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang = preferences.getString("key_lang", "en");
        Locale locale = new Locale(lang);

        Configuration config = ComponentHelpers.localeConfiguration(locale);

        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // The launching intent is read here and again after the request is posted.
        intent = getIntent();
        setContentView(R.layout.free_gscourse_list_layout);
        ButterKnife.bind(this);
        back.setOnClickListener(this);

        // An empty list and adapter are attached first so the RecyclerView has an adapter before
        // the response arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle_video_list.setLayoutManager(linearLayoutManager);
        courseList = new ArrayList<>();
        FreeGsCourseListAdapter courseListAdapter = new FreeGsCourseListAdapter(this, courseList);
        recycle_video_list.setAdapter(courseListAdapter);

        recycle_video_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycle_video_list.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent1 = new Intent(FreeGsCourseList.this, FreeGsCourseDetailActivity.class);
                // Appending "" turns the id into the extra's String value. A null id becomes the
                // text "null".
                intent1.putExtra("course_id", courseList.get(position).id + "");
                startActivity(intent1);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        }));
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {

                    // A missing "status" or "message" key throws here, before courseList is
                    // replaced, and the catch below leaves the list as it was.
                    String status = response.getString("status");
                    String message = response.getString("message");
                    courseList = new ArrayList<>();
                    courseList.clear();
                    if (status.equals("success")) {

                        // Each entry must carry all five keys. One missing key throws
                        // JSONException and stops the loop, so no new adapter is set. A "data"
                        // array of three objects yields three models.
                        JSONArray arr = response.getJSONArray("data");
                        for (int i = 0; i < arr.length(); i++) {
                            VideoModel model = new VideoModel();
                            model.id = arr.getJSONObject(i).getString("id");
                            model.title = arr.getJSONObject(i).getString("title");
                            model.shortDescription = arr.getJSONObject(i).getString("short_description");
                            model.image = arr.getJSONObject(i).getString("thumb_image");
                            model.type = arr.getJSONObject(i).getString("type");
                            courseList.add(model);
                        }
                    // The new adapter over the rebuilt list replaces the one created in onCreate.
                    FreeGsCourseListAdapter coursesAdapter = new FreeGsCourseListAdapter(FreeGsCourseList.this, courseList);
                        recycle_video_list.setAdapter(coursesAdapter);
                        coursesAdapter.notifyDataSetChanged();
                    } else {
                        // On any status other than "success" the server's message is shown.
                        // Prefixing "" makes a JSON null display as "null".
                        Toast.makeText(FreeGsCourseList.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                // Failures of the course request are printed and shown briefly, and the list stays as it was.
                error.printStackTrace();
                Toast.makeText(FreeGsCourseList.this, "Unable to load courses", Toast.LENGTH_SHORT).show();
            }
        };
        volleyService = new VolleyService(mResultCallback, this);
        // The session's user id is the only field in the request.
        String user_id = Session.getInstance(this).getUserId();
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", user_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.freeGsCourseList, sendObj);

        intent = getIntent();
        if (intent.hasExtra("from"))
            from = intent.getStringExtra("from");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // calling the volley service here //

        IResult mResultCallback = new IResult() {
            // The log callback's success branch reads the status and changes nothing on screen.
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    response.getString("status").equals("success");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                try {
                    String json = null;
                    // With no HTTP response, networkResponse is null and the statusCode read
                    // throws. The outer catch prints that. Only a 422 body is parsed.
                    NetworkResponse response = error.networkResponse;
                    switch (response.statusCode) {
                        case 422:
                            json = new String(response.data);
                            try {
                                JSONObject jsonError = new JSONObject(json);
                                JSONObject errors = jsonError.getJSONObject("error");
                                if (errors.has("device_id")) {
                                }
                                if (errors.has("device_model")) {
                                }
                                if (errors.has("device_os_version")) {
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        volleyService = new VolleyService(mResultCallback, this);
        JSONObject sendObj = null;
        try {

            sendObj = new JSONObject();
            sendObj.put("type", "FreeGsCourseList");
            // Unlike FreeContainActivity's log, page_link here carries the course-list endpoint.
            sendObj.put("page_link", WebLink.freeGsCourseList);
            sendObj.put("activity", "Free Gs Audio & video");
            sendObj.put("remark", "Gs & VJS");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.activityLog, sendObj);
    }

    public Intent intent;
    /**
     * The value defaults to "" and is overwritten only when the launching intent has a "from"
     * extra.
     */
    public String from = "";

    @Override
    public void onClick(View v) {
        // The back control repeats onBackPressed's navigation, and both branches go to
        // GarbhSanskarActivity.
        switch (v.getId()) {
            case R.id.back:
                if (from.equals("home")) {
                    startActivity(new Intent(FreeGsCourseList.this, GarbhSanskarActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                } else {
                    startActivity(new Intent(FreeGsCourseList.this, GarbhSanskarActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                }

                break;
        }
    }


}
