/*
 * Displays a workshop schedule: a banner image, the workshop date and time, and a list of topics
 * fetched from WORKSHOP_CONTENT for the current user. onCreate applies the saved language, binds
 * the views through ButterKnife, sets up a vertical list and posts the request. The response
 * handler fills the list and loads the banner with Glide. onResume separately reports a stored
 * zoom activity id to ZOOM_ACTIVITY_STATUS and clears it after a successful reply. The system back
 * action and the on-screen back button both lead to FreeHomeActivity with a fade.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Adapter.WorkshopSheduleAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.TopicModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkShopContentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Application context, used for Glide so the banner request is tied to the application rather
     * than to this activity's lifecycle.
     */
    public Context context;


    /**
     * The view fields are package-private so the ButterKnife binder in this package can assign
     * them. They stay null until ButterKnife.bind runs in onCreate.
     */
    RelativeLayout back;



    ImageView topheader;

    ProgressBar progressBartop;


    TextView txtdatetime;

    public ArrayList<TopicModel> topics;

    RecyclerView recycle_topic;


    /**
     * Holds the last value read from the session in onResume; "default" means nothing is stored.
     */
    public String zoom_activity_id = "";

    public VolleyService volleyService;

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
        startActivity(new Intent(WorkShopContentActivity.this, FreeHomeActivity.class));
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);


    }

    @Override
    public final void onResume() {
        super.onResume();


        // A stored zoom activity id is reported once and then cleared
        zoom_activity_id = Session.getInstance(this).prefs.getString("zoom_activity_id", "default");



        // The comparison ignores case, so any casing of "default" also skips the report, as does
        // the empty id that a finished report (here or on other screens) leaves.
        if (!zoom_activity_id.equalsIgnoreCase("default") && !zoom_activity_id.isEmpty()) {
            // zoom_state is fixed to "out", so a successful reply always takes the clearing branch
            // below. Example: a stored id "42" is posted with the user id. On success the session
            // id becomes "", and the next onResume skips the report.
            final String activity_id = zoom_activity_id;
            final String zoom_state = "out";


            volleyService = new VolleyService(new IResult() {
                @Override
                public void onSuccess(JSONObject response) {

                    try {


                        boolean status = response.getString("status").equalsIgnoreCase("success");
                        if (status) {
                           if (zoom_state.equalsIgnoreCase("in")){

                            }else{
                               Session.getInstance(WorkShopContentActivity.this).setZoomActivityId("");


                           }


                        } else {

                            // A non-success status keeps the stored id and shows the server's
                            // message, so the report is sent again on the next resume. A network
                            // error in onError likewise leaves the id in place.
                            Toast.makeText(WorkShopContentActivity.this, "" + response.getString("message"), Toast.LENGTH_SHORT).show();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                    error.printStackTrace();
                }
            }, this);

            String user_id = "";
            JSONObject jsonObject = null;
            try {
                user_id = Session.getInstance(this).getUserId();

                jsonObject = new JSONObject();
                jsonObject.put("user_id", user_id);
                jsonObject.put("zoomActivityId", activity_id);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            volleyService.postWithDialog(WebLink.ZOOM_ACTIVITY_STATUS, jsonObject);

        }

    }


    @Override
    public void onClick(View view) {


        // Only the back view is registered with this listener in the shown code, so it is the only
        // case handled.
        switch (view.getId()) {

            case R.id.back:
                startActivity(new Intent(WorkShopContentActivity.this, FreeHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The language stored under "key_lang" in "file_lang" (default "en") is applied before the
        // layout is inflated so its strings come out in that language.
        SharedPreferences settings = getSharedPreferences("file_lang", Context.MODE_PRIVATE);

        Locale locale;

        String language = settings.getString("key_lang", "en");

        locale = new Locale(language);

        Configuration config = ComponentHelpers.localeConfiguration(locale);


        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.workshop_content_layout);

        // bind must follow setContentView, since it looks the views up in the inflated layout. The
        // click listener on back needs the bound field.
        ButterKnife.bind(this);
        back.setOnClickListener(this);

        context = getApplicationContext();




        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recycle_topic.setLayoutManager(layoutManager);


        volleyService = new VolleyService(new IResult() {
            @Override
            public void onSuccess(JSONObject response) {

                try {

                    String getmsg = response.getString("status");
                    // A fresh list is built for every response, so topics never carry over from an
                    // earlier response.
                    topics = new ArrayList<>();
                    topics.clear();

                    if (getmsg.equals("success")) {

                        // All three top-level keys are read before any view changes. If one is
                        // missing, the exception is caught at the end and the screen keeps its
                        // initial state.
                        String wrs_banner_img = response.getString("wrs_banner_img");
                        String workshop_date_time = response.getString("workshop_date_time");
                        String workshop_live_lock = response.getString("workshop_live_lock");


                        txtdatetime.setText(""+workshop_date_time);


                        JSONArray getDataArray = response.getJSONArray("data");
                        // Each element of data becomes one TopicModel. type takes the element's
                        // status, liveDateTime its wrs_timer and videoUrl its media_id. A missing
                        // key in any element aborts the loop before the adapter is set, leaving
                        // the list empty even though the date text is already shown.
                        for (int i = 0; i < getDataArray.length(); i++) {
                            TopicModel model = new TopicModel();
                            model.title = getDataArray.getJSONObject(i).getString("title");
                            model.day = getDataArray.getJSONObject(i).getString("day");
                            model.type = getDataArray.getJSONObject(i).getString("status");
                            model.liveDateTime = getDataArray.getJSONObject(i).getString("wrs_timer");
                            model.meetingId = getDataArray.getJSONObject(i).getString("workshop_zoom_id");
                            model.meetingPassword = getDataArray.getJSONObject(i).getString("workshop_zoom_pwd");
                            model.videoUrl = getDataArray.getJSONObject(i).getString("media_id");
                            model.recordedText = getDataArray.getJSONObject(i).getString("recoreded_msg");

                            topics.add(model);

                        }

                        // The workshop_live_lock string is passed to the adapter unchanged, along
                        // with the topics.
                        WorkshopSheduleAdapter userListAdapter = new WorkshopSheduleAdapter(WorkShopContentActivity.this, topics,workshop_live_lock);
                        recycle_topic.setAdapter(userListAdapter);


                        // Show the banner only when the server sends one
                        if(!wrs_banner_img.isEmpty() && !wrs_banner_img.equals("")) {

                            topheader.setVisibility(View.VISIBLE);



                            // The spinner stays visible until Glide reports success or failure.
                            progressBartop.setVisibility(View.VISIBLE);

                            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(wrs_banner_img);
                            drawableRequestBuilder.listener(new RequestListener<Drawable>() {



                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    // This hides both the banner and the spinner.
                                    topheader.setVisibility(View.GONE);
                                    progressBartop.setVisibility(View.GONE);

                                    // Returning false lets Glide also run its default failure
                                    // handling on the target.
                                    return false;
                                }


                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {


                                    progressBartop.setVisibility(View.GONE);


                                    // Returning false lets Glide set the drawable into topheader
                                    // itself; returning true would leave the image unset.
                                    return false;
                                }


                            });

                            drawableRequestBuilder.into(topheader);

                        }else{

                            // With no banner URL, both the image and the spinner are set to GONE,
                            // so neither takes up layout space.
                            topheader.setVisibility(View.GONE);
                            progressBartop.setVisibility(View.GONE);

                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

                error.printStackTrace();
            }
        }, WorkShopContentActivity.this);

        // The workshop request body carries only the user id from the session.
        String user_id = Session.getInstance(WorkShopContentActivity.this).getUserId();

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", user_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.WORKSHOP_CONTENT, jsonObject);



    }

}
