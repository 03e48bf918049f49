/*
 * Lists videos in two places, a horizontal featured strip and a vertical list, and opens a tapped
 * video in a JW player or YouTube player activity. onCreate applies the saved language and binds
 * the views. When the launch intent has an "id" extra, it posts that id to the notification
 * endpoint, and it records the "from" extra. If a network is available, it then posts the user id
 * to load both lists. The load callback fills featuredVideos and verticalVideos, stores the
 * YouTube key that the tap handlers pass on, and sets a "show_vjs" flag in the session
 * preferences. onResume logs each visit, and every back path leads to FreeHomeActivity.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.VjsVideoListAdapter;
import com.belsalix.app.Adapter.VjsVideoVerticalListAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.JWVideoPlayer.JWPlayerVjsVideo;
import com.belsalix.app.Model.VideoModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VjsVideoListActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These four views are filled by the generated ViewBinder during ButterKnife.bind and are null
     * before that call.
     */
    RelativeLayout layback;
    TextView txtvideocount;
    RecyclerView recycle_features_video;
    RecyclerView recycle_video;

    /**
     * Set from the list response; the tap handlers pass it to YoutubePlayerVjsVideo, so a YouTube
     * tap sends whatever value it holds at that moment.
     */
    public String youtubeApiKey = "";
    /**
     * featuredVideos backs the horizontal strip and verticalVideos the vertical list; tap
     * positions index straight into these lists, so each must match what its adapter shows.
     */
    public ArrayList<VideoModel> featuredVideos,verticalVideos;
    public static final int DEFAULT_INDEX = 0;
    public VolleyService volleyService;
    /**
     * Taken from the "from" extra; it stays "" when that extra is absent.
     */
    public String fromScreen="";
    /**
     * The launch intent, read in onCreate for its "id" and "from" extras.
     */
    public Intent intent;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Both values of fromScreen lead to the home screen with the same fade transition.
        if(fromScreen.equals("home")){
            Intent i = new Intent(this, FreeHomeActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }else{
            Intent i = new Intent(this, FreeHomeActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    @Override
    public void onClick(View view) {
        // Only layback registers this listener; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.layback:
                if(fromScreen.equals("home")){
                    Intent i = new Intent(this, FreeHomeActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }else{
                    Intent i = new Intent(this, FreeHomeActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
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

        setContentView(R.layout.vjs_video_list_layout);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        // The featured strip scrolls sideways, and the main list scrolls down.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recycle_features_video.setLayoutManager(linearLayoutManager1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle_video.setLayoutManager(linearLayoutManager);
        // Only featuredVideos is created here; verticalVideos stays null until a list response is
        // parsed.
        featuredVideos = new ArrayList<>();
        layback.setOnClickListener(this);
        intent = getIntent();
        // When an "id" extra is present, it is posted as notification_id before the list is
        // requested; the reply only matters on failure, when its message is toasted.
        if (intent.hasExtra("id")) {
            String notify_id = intent.getStringExtra("id");
            IResult mResultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String success = response.getString("status");
                        String message = response.getString("message");
                        if (success.equals("success")) {
                        } else {
                            Toast.makeText(VjsVideoListActivity.this, "" + message, Toast.LENGTH_SHORT).show();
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
            // The request is sent from this instance before volleyService is reassigned below for
            // the list request.
            volleyService = new VolleyService(mResultCallback, this);
            JSONObject notificationObject = null;
            try {
                notificationObject = new JSONObject();
                notificationObject.put("notification_id", notify_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.UPDATE_NOTIFICATION, notificationObject);
        }
        if(intent.hasExtra("from")){
            fromScreen = intent.getStringExtra("from");
        }
        // Without a network connection, only a toast appears and neither list gets an adapter; the
        // tap listeners below are still attached.
        if (NetworkConnection.isNetworkAvailable(this)) {
            IResult mResultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String success = response.getString("status");
                        String message = response.getString("message");
                        // Fresh lists are built for each response, so entries never pile up across
                        // loads.
                        featuredVideos = new ArrayList<>();
                        featuredVideos.clear();
                        verticalVideos = new ArrayList<>();
                        verticalVideos.clear();
                        if (success.equals("success")) {
                            // The key is read only after the status check, so a failure response
                            // without "youtube_api_key" still reaches the message toast.
                            youtubeApiKey = response.getString("youtube_api_key");
                            // The flag is written on every successful load, and commit writes it
                            // to storage synchronously before the lists are parsed.
                            SharedPreferences.Editor editor = Session.getInstance(VjsVideoListActivity.this).editor;
                            editor.putString("show_vjs", "y");
                            editor.commit();
                            // Both "featured" and "data" arrays are required, and every entry
                            // needs id, media_id, title, desc, image and type. A missing key
                            // throws into the catch below: for example, a bad second entry in
                            // "data" leaves the featured strip shown and the vertical list without
                            // an adapter.
                            JSONArray jArray = response.getJSONArray("featured");
                            for (int i = 0; i < jArray.length(); i++) {
                                VideoModel modelobj = new VideoModel();
                                modelobj.id = jArray.getJSONObject(i).getString("id");
                                modelobj.mediaId = jArray.getJSONObject(i).getString("media_id");
                                modelobj.title = jArray.getJSONObject(i).getString("title");
                                modelobj.description = jArray.getJSONObject(i).getString("desc");
                                modelobj.image = jArray.getJSONObject(i).getString("image");
                                modelobj.type = jArray.getJSONObject(i).getString("type");
                                featuredVideos.add(modelobj);
                            }
                            // A new adapter wraps the new list, because the list was replaced
                            // above.
                            RecyclerView.Adapter mAdapter = new VjsVideoListAdapter(VjsVideoListActivity.this, featuredVideos);
                            recycle_features_video.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();

                            JSONArray jArray1 = response.getJSONArray("data");
                            for (int i = 0; i < jArray1.length(); i++) {
                                VideoModel modelobj = new VideoModel();
                                modelobj.id = jArray1.getJSONObject(i).getString("id");
                                modelobj.mediaId = jArray1.getJSONObject(i).getString("media_id");
                                modelobj.title = jArray1.getJSONObject(i).getString("title");
                                modelobj.description = jArray1.getJSONObject(i).getString("desc");
                                modelobj.image = jArray1.getJSONObject(i).getString("image");
                                modelobj.type = jArray1.getJSONObject(i).getString("type");
                                verticalVideos.add(modelobj);
                            }
                            // The vertical list gets its own adapter built on verticalVideos.
                            RecyclerView.Adapter mAdapter1 = new VjsVideoVerticalListAdapter(VjsVideoListActivity.this, verticalVideos);
                            recycle_video.setAdapter(mAdapter1);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(VjsVideoListActivity.this, "" + message, Toast.LENGTH_SHORT).show();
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
            volleyService = new VolleyService(mResultCallback, VjsVideoListActivity.this);
            JSONObject sendObj = null;
            try {
                String getUserData = Session.getInstance(this).getUserId();
                sendObj = new JSONObject();
                sendObj.put("user_id", getUserData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.VJS_VIDEO_LIST, sendObj);

        } else {
            // Shown instead of loading; nothing is retried later.
            Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }

        // Taps are resolved by position into featuredVideos; an entry whose type is neither "jw"
        // nor "youtube" does nothing.
        recycle_features_video.addOnItemTouchListener(new RecyclerItemClickListener(VjsVideoListActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // JW videos pass the media id as "videourl" together with id and title; finish
                // removes this screen, so leaving the player does not come back here.
                if (featuredVideos.get(position).type.equals("jw")) {
                    Intent i2 = new Intent(VjsVideoListActivity.this, JWPlayerVjsVideo.class);
                    i2.putExtra("videourl", featuredVideos.get(position).mediaId);
                    i2.putExtra("id", featuredVideos.get(position).id);
                    i2.putExtra("title", featuredVideos.get(position).title);
                    startActivity(i2);
                    finish();
                } else if (featuredVideos.get(position).type.equals("youtube")) {
                    Intent i2 = new Intent(VjsVideoListActivity.this, YoutubePlayerVjsVideo.class);
                    i2.putExtra("videourl", featuredVideos.get(position).mediaId);
                    i2.putExtra("API_KEY_YOUTUBE", youtubeApiKey);
                    i2.putExtra("id", featuredVideos.get(position).id);
                    i2.putExtra("title", featuredVideos.get(position).title);
                    startActivity(i2);
                    finish();
                }
            }
        }));
        // The same rules apply to the vertical list, with positions resolved into verticalVideos.
        recycle_video.addOnItemTouchListener(new RecyclerItemClickListener(VjsVideoListActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (verticalVideos.get(position).type.equals("jw")) {
                    Intent i2 = new Intent(VjsVideoListActivity.this, JWPlayerVjsVideo.class);
                    i2.putExtra("videourl", verticalVideos.get(position).mediaId);
                    i2.putExtra("id", verticalVideos.get(position).id);
                    i2.putExtra("title", verticalVideos.get(position).title);
                    startActivity(i2);
                    finish();
                } else if (verticalVideos.get(position).type.equals("youtube")) {
                    Intent i2 = new Intent(VjsVideoListActivity.this, YoutubePlayerVjsVideo.class);
                    i2.putExtra("videourl", verticalVideos.get(position).mediaId);
                    i2.putExtra("API_KEY_YOUTUBE", youtubeApiKey);
                    i2.putExtra("id", verticalVideos.get(position).id);
                    i2.putExtra("title", verticalVideos.get(position).title);
                    startActivity(i2);
                    finish();
                }
            }
        }));
    }

    @Override
    public final void onResume() {
        // Runs after onCreate on the first start and again on every return to this screen, so
        // every return logs another visit.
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
        // Replaces the service used for the list request with one that carries the logging
        // callback.
        volleyService = new VolleyService(mResultCallback, VjsVideoListActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            // Fields describing this page visit for the activity log.
            sendObj.put("type", "VjsVideoListActivity");
            sendObj.put("page_link", WebLink.VJS_VIDEO_LIST);
            sendObj.put("activity", "VjsVideoListActivity");
            sendObj.put("remark", "All Videos Demo Sir");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.USER_ACTIVITY_LOG, sendObj);
    }

}
