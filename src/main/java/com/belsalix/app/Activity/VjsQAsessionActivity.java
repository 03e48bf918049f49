/*
 * Shows the current user's Q&A sessions in a vertical list, and returns to FreeHomeActivity on
 * back. onCreate applies the saved language, binds the views, attaches an empty adapter, then
 * posts the user id to the session-list endpoint. That request's callback rebuilds sessionList
 * from the response and attaches a new adapter. onResume posts a separate page-visit log entry
 * each time the screen comes to the front. Each request gets its own VolleyService carrying that
 * request's callback, and volleyService holds the latest one.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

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
import com.belsalix.app.Adapter.VjsQACourseListAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.VideoModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VjsQAsessionActivity  extends AppCompatActivity implements View.OnClickListener {
    /**
     * Filled by the generated ViewBinder during ButterKnife.bind; null before that call and after
     * unbind.
     */
    RelativeLayout back;
    RecyclerView recycle_video_list;

    /**
     * Rows behind the list; a fresh list replaces it on each parsed response, so an adapter built
     * earlier still points at the old list.
     */
    public ArrayList<VideoModel> sessionList;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Reassigned in onCreate and again in every onResume, so it refers to whichever service sent
     * the latest request.
     */
    public VolleyService volleyService;


    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this activity; the home screen is then started explicitly
        // with a fade, instead of relying on whatever is below on the back stack.
        super.onBackPressed();
        Intent i = new Intent(this, FreeHomeActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }


    @Override
    public void onClick(View view) {

        // Only the back button registers this listener; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.back:
                Intent i = new Intent(this, FreeHomeActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /// Fetch Current Lang from prefernce
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        // Falls back to "en" when no language has been stored yet.
        String langKey = prefs.getString("key_lang", "en");

        // Update locale
        Locale locale = new Locale(langKey);
        // The locale must be applied before setContentView, so that the strings and layouts
        // inflated below resolve in the chosen language.
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources()
                .getDisplayMetrics());

        setContentView(R.layout.vjs_qasession_list_layout);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout; back and recycle_video_list stay null until this call.
        ButterKnife.bind(this);

        back.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle_video_list.setLayoutManager(linearLayoutManager);
        sessionList = new ArrayList<>();
        // An empty adapter is attached at once, so the list already has an adapter while the
        // request is still pending.
        RecyclerView.Adapter mAdapter = new VjsQACourseListAdapter(VjsQAsessionActivity.this, sessionList);
        recycle_video_list.setAdapter(mAdapter);
        recycle_video_list.addItemDecoration(new DividerItemDecoration(VjsQAsessionActivity.this, DividerItemDecoration.VERTICAL));

        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // Both status and message are required; if either key is missing, getString
                    // throws into the catch below, the list keeps its old contents and no toast
                    // appears.
                    String success = response.getString("status");
                    String message = response.getString("message");
                    // A new list is built for each response, so results never pile up across
                    // calls.
                    sessionList = new ArrayList<>();
                    sessionList.clear();
                    if (success.equals("success")) {
                        JSONArray jArray = response.getJSONArray("session_list");
                        // Every entry needs id, title, jw_id, cover_image and timer. If, say, the
                        // second of three entries has no timer, one model is added, the exception
                        // jumps to the catch, and the partial list is never attached.
                        for (int i = 0; i < jArray.length(); i++) {
                            VideoModel modelobj = new VideoModel();
                            modelobj.id = jArray.getJSONObject(i).getString("id");
                            modelobj.title = jArray.getJSONObject(i).getString("title");
                            modelobj.mediaId = jArray.getJSONObject(i).getString("jw_id");
                            modelobj.image = jArray.getJSONObject(i).getString("cover_image");
                            modelobj.timer = jArray.getJSONObject(i).getString("timer");
                            sessionList.add(modelobj);
                        }
                        // A new adapter wraps the new list, because the adapter from onCreate
                        // still refers to the list that was replaced above.
                        RecyclerView.Adapter mAdapter = new VjsQACourseListAdapter(VjsQAsessionActivity.this, sessionList);
                        recycle_video_list.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Shown for any status other than "success", using the server's own
                        // message text.
                        Toast.makeText(VjsQAsessionActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(VjsQAsessionActivity.this, "Unable to load sessions. Please try again.", Toast.LENGTH_SHORT).show();
            }
        };
        volleyService = new VolleyService(mResultCallback, VjsQAsessionActivity.this);
        JSONObject sendObj = null;
        try {
            String getUserData = Session.getInstance(this).getUserId();
            sendObj = new JSONObject();
            // With Android's org.json, putting a null value removes the key, so a null user id
            // sends a body without user_id.
            sendObj.put("user_id", getUserData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.VJS_QA_SESSION_LIST, sendObj);
    }

    @Override
    public final void onResume() {
        // Runs after onCreate on the first start and again each time the user comes back to this
        // screen, so every return logs another visit.
        super.onResume();
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // The page visit is only logged; the result is not used
                    response.getString("status").equals("success");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                try {
                    NetworkResponse response = error.networkResponse;
                    // Only an HTTP 422 body is parsed, for an "error" object keyed by device
                    // fields; no failure of this log request is ever shown to the user.
                    if (response.statusCode == 422) {
                        String json = new String(response.data);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject errorObj = jsonObject.getJSONObject("error");
                            if (errorObj.has("device_id")) {
                            }
                            if (errorObj.has("device_model")) {

                            }
                            if (errorObj.has("device_os_version")) {

                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Replaces the session-list service created in onCreate with one that carries the logging
        // callback.
        volleyService = new VolleyService(mResultCallback, VjsQAsessionActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            // Fields describing this page visit for the activity log.
            sendObj.put("type", "VJSQAsession");
            sendObj.put("page_link", WebLink.VJS_QA_PAGE);
            sendObj.put("activity", "Paid VJSQAsession");
            sendObj.put("remark", "VJS/QA");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.USER_ACTIVITY_LOG, sendObj);
    }

}
