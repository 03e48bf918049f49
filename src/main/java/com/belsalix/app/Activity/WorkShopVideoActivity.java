/*
 * Shows a two-column grid of free workshop videos fetched from the server, and opens a video
 * player when one is tapped. onCreate applies the saved language, binds the views, reads the
 * month, From and preg_start_date extras, and attaches the tap listener before posting user_id to
 * WORKSHOP_FREE_VIDEO. The success callback builds the videos list, sets the grid adapter and
 * loads an optional banner with Glide while a progress bar shows. The three extras are passed on
 * unchanged to the player and to WorkShopAttendeesPlanActivity when the user goes back.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Adapter.WorkshopFreeVideoAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.JWVideoPlayer.JWPlayerKCuserexperienceVertical;
import com.belsalix.app.Model.VideoModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkShopVideoActivity extends AppCompatActivity implements View.OnClickListener {
    public VolleyService volleyService;
    public Context appContext;
    public Intent intent;
    /**
     * These default to empty strings, so the values forwarded in later intents are not null when
     * the launching intent omits an extra.
     */
    public String month = "";
    public String source = "";
    public String pregStartDate = "";
    /**
     * These four views are package-private so the generated ViewBinder can assign them; they stay
     * null until ButterKnife.bind runs in onCreate.
     */
    RelativeLayout back;
    RecyclerView recyclview_video;
    ImageView headerimg;
    ProgressBar progressBar;
    public static final int DEFAULT_POSITION = 0;
    /**
     * A new list is assigned on every server response; the tap handler reads mediaId from it at
     * the tapped position, which matches the adapter's order because the adapter gets this same
     * list.
     */
    public ArrayList<VideoModel> videos;

    @Override
    public void onBackPressed() {
        // After the default back handling, the user is sent explicitly to
        // WorkShopAttendeesPlanActivity with the same three extras this screen received.
        super.onBackPressed();
        Intent intent = new Intent(this, WorkShopAttendeesPlanActivity.class);
        intent.putExtra("month", month);
        intent.putExtra("From", source);
        intent.putExtra("preg_start_date", pregStartDate);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the back view registers this listener, so R.id.back is the only case; it repeats
        // the navigation done by onBackPressed.
        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent(this, WorkShopAttendeesPlanActivity.class);
                intent.putExtra("month", month);
                intent.putExtra("From", source);
                intent.putExtra("preg_start_date", pregStartDate);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language code comes from the file_lang preferences under key_lang and defaults to
        // "en". It is applied to the resources before setContentView, so the layout inflates with
        // strings for that locale; doing it after inflation would leave the views in the previous
        // language.
        SharedPreferences preferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String language = preferences.getString("key_lang", "en");
        Locale myLocale = new Locale(language);
        Resources res = getResources();
        Configuration conf = ComponentHelpers.localeConfiguration(myLocale);
        conf.locale = myLocale;
        res.updateConfiguration(conf, res.getDisplayMetrics());
        setContentView(R.layout.workshop_user_free_video_layout);
        appContext = getApplicationContext();

        // This must follow setContentView, because the binder finds views in the inflated layout;
        // the setOnClickListener call on back relies on the field it fills.
        ButterKnife.bind(this);

        back.setOnClickListener(this);

        intent = getIntent();
        // Each extra is optional; one that is missing keeps its empty default.
        if (intent.hasExtra("month")) {
            month = intent.getStringExtra("month");
        }

        if (intent.hasExtra("From")) {
            source = intent.getStringExtra("From");
        }
        if (intent.hasExtra("preg_start_date")) {
            pregStartDate = intent.getStringExtra("preg_start_date");
        }

        // The listener is attached before any data exists. Taps therefore only do something once
        // the success callback has filled videos and set the adapter.
        recyclview_video.addOnItemTouchListener(new RecyclerItemClickListener(WorkShopVideoActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(WorkShopVideoActivity.this, JWPlayerKCuserexperienceVertical.class);
                intent.putExtra("name", "workshop");
                // The player receives the item's media_id under the "videourl" key, plus the three
                // extras so they survive the round trip.
                intent.putExtra("videourl", videos.get(position).mediaId);
                intent.putExtra("month", month);
                intent.putExtra("From", source);
                intent.putExtra("preg_start_date", pregStartDate);
                startActivity(intent);
            }
        }));
        // The callback is created before the request below is sent, and VolleyService calls it
        // with either the parsed JSON or the error.
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // getString throws JSONException when a key is missing. The catch below then
                    // skips every remaining step, including the adapter and the banner.
                    String status = response.getString("status");
                    // The list is recreated before the status check, so a non-success status
                    // leaves videos empty rather than null, and no adapter is set.
                    videos = new ArrayList<>();
                    videos.clear();
                    if (status.equals("success")) {
                        String image = response.getString("banner_img");
                        JSONArray jsonArray = response.getJSONArray("data");
                        // Each element of data becomes one VideoModel with five string fields. If
                        // any field is missing in any element, parsing stops and the grid is never
                        // filled.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            VideoModel model = new VideoModel();
                            model.id = jsonArray.getJSONObject(i).getString("id");
                            model.title = jsonArray.getJSONObject(i).getString("title");
                            model.mediaId = jsonArray.getJSONObject(i).getString("media_id");
                            model.image = jsonArray.getJSONObject(i).getString("thumb_image");
                            model.type = jsonArray.getJSONObject(i).getString("type");
                            videos.add(model);
                        }
                        // Two columns, vertical scrolling. For example, 5 videos lay out as 3
                        // rows, and the last row holds one item.
                        GridLayoutManager mLayoutManager = new GridLayoutManager(WorkShopVideoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                        recyclview_video.setLayoutManager(mLayoutManager);

                        WorkshopFreeVideoAdapter adapter = new WorkshopFreeVideoAdapter(WorkShopVideoActivity.this, videos);
                        recyclview_video.setAdapter(adapter);
                        // The banner and its spinner are shown only when banner_img is non-empty;
                        // otherwise both are hidden, so no blank header remains.
                        if (!image.isEmpty() && !image.equals("")) {
                            headerimg.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            // Glide is bound to the application context here, so the load is not
                            // tied to this activity's lifecycle.
                            RequestBuilder<Drawable> builder = Glide.with(appContext).load(image);
                            // Both outcomes hide the spinner. Returning false lets Glide go on
                            // with its normal handling, setting the image or the error drawable on
                            // headerimg.
                            builder.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            builder.into(headerimg);
                        } else {
                            headerimg.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                // Network errors are only logged; the grid stays empty and no message is shown.
                volleyError.printStackTrace();
            }
        };

        volleyService = new VolleyService(mResultCallback, this);
        String userId = Session.getInstance(this).getUserId();
        // The request body is {"user_id": userId}, with the id taken from the Session singleton.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is sent last, after the views, extras and callback are ready, because the
        // response can arrive any time after this call.
        volleyService.postWithDialog(WebLink.WORKSHOP_FREE_VIDEO, jsonObject);

    }
}
