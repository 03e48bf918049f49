/*
 * Shows one course's audio episodes. onCreate posts the user and course id to the episodes
 * endpoint, parses each record into an EpisodesAudioModel, and fills a horizontal RecyclerView and
 * a detail panel with the first episode. Tapping an item in EpisodesAudioAdapter writes the static
 * selectedIndex and redraws the shared detail views; the play button reads that index to choose
 * the media type passed to MusicPlayerKC. onResume adds an activity record and keeps its
 * activity_id, which postBackActivity sends when the user leaves by back. On Android 12 and above,
 * playback waits on READ_PHONE_STATE, requested through two dialog levels that end at the app
 * settings screen.
 */
package com.belsalix.app.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.EpisodesAudioModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EpisodesAudioActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int audioFlag = 0;

    LinearLayout relative_back;
    /**
     * Replaced by a new list on every episodes response, whether it succeeds or not. It is null
     * until the first response, and the play button checks for that.
     */
    public ArrayList<EpisodesAudioModel> episodeList;
    /**
     * Static, so it is shared by every instance of this screen. onCreate resets it to 0 and the
     * adapter sets it on each item tap. The play flow and both permission dialogs index
     * episodeList with it, so it must stay below the list size.
     */
    public static int selectedIndex;
    RecyclerView recyclerView;
    ImageView playbtn;
    ImageView coverimage;
    TextView pregnancy_month_value;
    TextView pregnancy_raag_value;
    TextView pregnancy_step_value;
    TextView pregnancy_feature_value;
    TextView pregnancy_musicTime_value;
    TextView audio_description;
    TextView txtaudiotitle;
    RelativeLayout middlelayout;
    ProgressBar progressBar;
    /**
     * Built at the end of onCreate and attached inside the episodes callback, so it must exist
     * before that response is handled.
     */
    public LinearLayoutManager layoutManager;

    /**
     * One slot for whichever request comes next: each VolleyService is built from its current
     * value, so every request site assigns its own callback first.
     */
    public IResult resultCallback = null;
    public VolleyService volleyService;

    /**
     * courseId comes from the course_id extra and is sent as media_id or content_id in every
     * request; courseName is filled from the episodes response.
     */
    public String courseId = "", courseName = "";
    public String planMonth = "";
    public String planIncludeMonth = "";
    public Intent intent;
    /**
     * activityId is set from the activity_id of an ADD_ACTIVITY reply and sent back by
     * postBackActivity, so that the leave report refers to the same record.
     */
    public String planType = "", activityId = "";
    public String userId = "";
    /**
     * Bottom navigation items, each handled in onClick; the badge below them shows the session's
     * notification count.
     */
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView txtnotificationcountbottom;

    /**
     * Reports leaving, then opens the free or paid home screen according to planType, finishes,
     * and slides in from the left.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // A callback that ignores the reply is installed before postBackActivity, which hands the
        // current resultCallback to its VolleyService. Left as the play callback, the reply would
        // open the music player; left as the onResume one, it would overwrite activityId.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("success")) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }

        };
        postBackActivity();
        // Any planType other than exactly "free", including the same word in another case, goes to
        // the paid screen; planType must not be null here.
        if (planType.equals("free")) {
            Intent intent = new Intent(EpisodesAudioActivity.this, FreeHomeActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else {
            Intent intent = new Intent(EpisodesAudioActivity.this, GarbhSanskarPaidActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Routes taps from the back button, the play button and the bottom bar, all registered in
     * onCreate. Every bottom bar branch finishes this screen after starting the next one.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();

        switch (id) {
            case R.id.back:
                // Same sequence as onBackPressed, without the system back handling.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("success")) {

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }

                };
                postBackActivity();
                if (planType.equals("free")) {
                    Intent intent = new Intent(EpisodesAudioActivity.this, FreeHomeActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                } else {
                    Intent intent = new Intent(EpisodesAudioActivity.this, GarbhSanskarPaidActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            case R.id.playbtn:

                // Before the episodes response arrives, or after a failed or empty one, play does
                // nothing.
                if (episodeList == null || episodeList.size() == 0) {

                } else {

                    // Playing takes two steps. The tap is first logged to ADD_ACTIVITY, and only
                    // this callback's reply moves on to the player. onError is empty, so a failed
                    // request leaves the user on this screen with no message.
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                String status = response.getString("status");

                                // Both status branches stop current playback and open the player.
                                // Only a success reply also replaces activityId with the id of the
                                // new record.
                                if (status.equals("success")) {
                                    try {
                                        // Stops a player held by the service and hides the mini
                                        // player views before a new track starts. A failure here
                                        // is only logged and does not keep the player from
                                        // opening.
                                        if (MediaPlayerService.mediaPlayer != null) {
                                            MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                            MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                            MediaPlayerService.mediaPlayer.stop();
                                            MediaPlayerService.cancelNotification();

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        Splash.redirectState = "";

                                        // Overwrites the activity_id from onResume. If the screen
                                        // stays open, for example because the permission dialog
                                        // was closed, a later back press updates this record
                                        // instead.
                                        activityId = response.getString("activity_id");

                                        // From Android 12 (API 31) on, the player opens only once
                                        // READ_PHONE_STATE is granted; otherwise the dialog flow
                                        // opens it after a grant.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            if (ContextCompat.checkSelfPermission(EpisodesAudioActivity.this, Manifest.permission.READ_PHONE_STATE)
                                                    != PackageManager.PERMISSION_GRANTED) {
                                                showPhonePermissionDialog();
                                            } else {
                                                String musicType = episodeList.get(selectedIndex).mediaType;


                                                String plan = Session.getInstance(EpisodesAudioActivity.this).getPlanMonth();
                                                Intent intent = new Intent(EpisodesAudioActivity.this, MusicPlayerKC.class);
                                                // Concatenating with "" turns a null value into
                                                // text: with no plan_include_month extra,
                                                // PlanAllmonth becomes "null".
                                                intent.putExtra("PlanAllmonth", "" + planIncludeMonth);
                                                intent.putExtra("Plan_month", "" + plan);
                                                intent.putExtra("musictype", "" + musicType);
                                                startActivity(intent);
                                                // finish removes this screen from the back stack, so
                                                // back from the player does not return here.
                                                finish();
                                            }
                                        } else {
                                            String musicType = episodeList.get(selectedIndex).mediaType;
                                            String plan = Session.getInstance(EpisodesAudioActivity.this).getPlanMonth();
                                            Intent intent = new Intent(EpisodesAudioActivity.this, MusicPlayerKC.class);
                                            intent.putExtra("PlanAllmonth", "" + planIncludeMonth);
                                            intent.putExtra("Plan_month", "" + plan);
                                            intent.putExtra("musictype", "" + musicType);
                                            startActivity(intent);
                                            finish();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        if (MediaPlayerService.mediaPlayer != null) {
                                            MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                            MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                            MediaPlayerService.mediaPlayer.stop();
                                            MediaPlayerService.cancelNotification();

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        Splash.redirectState = "";

                                        // Same permission check as the success branch; only
                                        // activityId is left unchanged.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                                            if (ContextCompat.checkSelfPermission(EpisodesAudioActivity.this, Manifest.permission.READ_PHONE_STATE)
                                                    != PackageManager.PERMISSION_GRANTED) {
                                                showPhonePermissionDialog();
                                            } else {
                                                String musicType = episodeList.get(selectedIndex).mediaType;
                                                String plan = Session.getInstance(EpisodesAudioActivity.this).getPlanMonth();
                                                Intent intent = new Intent(EpisodesAudioActivity.this, MusicPlayerKC.class);
                                                intent.putExtra("PlanAllmonth", "" + planIncludeMonth);
                                                intent.putExtra("Plan_month", "" + plan);
                                                intent.putExtra("musictype", "" + musicType);
                                                startActivity(intent);
                                                finish();
                                            }
                                        } else {
                                            String musicType = episodeList.get(selectedIndex).mediaType;
                                            String plan = Session.getInstance(EpisodesAudioActivity.this).getPlanMonth();
                                            Intent intent = new Intent(EpisodesAudioActivity.this, MusicPlayerKC.class);
                                            intent.putExtra("PlanAllmonth", "" + planIncludeMonth);
                                            intent.putExtra("Plan_month", "" + plan);
                                            intent.putExtra("musictype", "" + musicType);
                                            startActivity(intent);
                                            finish();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }

                    };
                    volleyService = new VolleyService(resultCallback, EpisodesAudioActivity.this);
                    JSONObject object = null;
                    String coursename = episodeList.get(selectedIndex).name;
                    try {
                        object = new JSONObject();
                        object.put("type", "EpisodesAudioActivity");
                        object.put("page_link", "");
                        object.put("activity", "EpisodesAudioActivity");
                        object.put("remark", "Click On Play Music Button to music Player  " + coursename);
                        // If courseId is null, Android's JSONObject.put removes the content_id key
                        // rather than storing a null value.
                        object.put("content_id", courseId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.ADD_ACTIVITY, object);
                }
                break;
            // Each bottom bar item opens its screen and finishes this one without reporting the
            // exit through postBackActivity, so the record from onResume is not updated on these
            // paths.
            case R.id.layhome: {
                Intent intent = new Intent(EpisodesAudioActivity.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.laylive: {
                Intent intent = new Intent(EpisodesAudioActivity.this, LiveSessionsTabActivity.class);
                intent.putExtra("name", "LiveNow");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.laynotification: {
                Intent intent = new Intent(EpisodesAudioActivity.this, NotificationActivity.class);
                intent.putExtra("ClickFrom", "From EpisodesAudioActivity Bottom to " + "NotificationActivity");
                intent.putExtra("plan_include_month", "");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layreport: {
                Intent intent = new Intent(EpisodesAudioActivity.this, DailyActivitesHTML.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layyoutube: {
                Intent intent = new Intent(EpisodesAudioActivity.this, YoutubeChannelActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }



        }
    }


    /**
     * Sets window flags and language, binds views, then requests the episode list. The list,
     * adapter and detail panel are filled only in the response callback.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The stored language code, or "en" when none is stored, becomes the default locale. It is
        // applied to the resources before setContentView, so the layout inflates with strings in
        // that language.
        SharedPreferences sharedPreferences = getSharedPreferences("file_lang", MODE_PRIVATE);
        String key_lang = sharedPreferences.getString("key_lang", "en");
        Locale locale = new Locale(key_lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.episodes_audio_activity);
        // Fills the view fields through the ViewBinder for this class. They stay null until this
        // call, so no listener can be set before it.
        ButterKnife.bind(this);
        userId = Session.getInstance(this).getUserId();
        Session.getInstance(this).getMotherName();
        planType = Session.getInstance(this).getUserType();

        // Resets the shared static index, which may still hold a value from an earlier visit, so
        // it matches the first episode shown in the panel and the adapter's default selection.
        selectedIndex = 0;

        Context context = getApplicationContext();
        intent = getIntent();
        // Either extra may be missing, and the field is then null; courseId is sent unchanged in
        // every request.
        courseId = intent.getStringExtra("course_id");
        planIncludeMonth = intent.getStringExtra("plan_include_month");
        relative_back.setOnClickListener(this);
        // Looks up ids that ButterKnife has already bound, so these assignments store the same
        // views again.
        recyclerView = (RecyclerView) findViewById(R.id.recyclehorizontal);
        playbtn = (ImageView) findViewById(R.id.playbtn);

        planMonth = Session.getInstance(EpisodesAudioActivity.this).getPlanMonth();

        playbtn.setOnClickListener(this);
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        // Without a network the request is skipped, and the list, the panel and the play button
        // stay empty for this visit.
        if (NetworkConnection.isNetworkAvailable(EpisodesAudioActivity.this)) {

            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String status = response.getString("status");
                        String message = response.getString("message");
                        // A fresh empty list is made before the status check, so a failed reply
                        // also leaves the play button doing nothing.
                        episodeList = new ArrayList<>();
                        episodeList.clear();
                        if (status.equals("success")) {
                            courseName = response.getString("course_name");

                            // Each record becomes one model. getString throws if a key is missing,
                            // which ends the loop in the outer catch; the adapter is then never
                            // attached and the panel stays blank.
                            JSONArray record = response.getJSONArray("record");
                            for (int i = 0; i < record.length(); i++) {
                                JSONObject recorddata = record.getJSONObject(i);
                                EpisodesAudioModel episodesAudioModel = new EpisodesAudioModel();
                                episodesAudioModel.name = "";
                                episodesAudioModel.bannerImage = recorddata.getString("banner_image");
                                episodesAudioModel.circleImage = recorddata.getString("circle_image");
                                episodesAudioModel.raag = recorddata.getString("raag");
                                // planMonth and courseName are the same for every record: one
                                // comes from the session and the other from the response.
                                episodesAudioModel.planMonth = planMonth;
                                episodesAudioModel.courseName = courseName;
                                episodesAudioModel.chapterDesc = recorddata.getString("chapter_desc");
                                episodesAudioModel.benefits = recorddata.getString("benefits");
                                episodesAudioModel.listenTime = recorddata.getString("listen_time");
                                String isLocked = recorddata.getString("is_locked");
                                String lock_msg = recorddata.getString("lock_msg");
                                episodesAudioModel.mediaType = recorddata.getString("media_type");
                                episodeList.add(episodesAudioModel);
                            }
                            // The middle section is hidden only when there is exactly one episode;
                            // with zero records it stays visible.
                            if (episodeList.size() == 1) {
                                middlelayout.setVisibility(View.GONE);
                            } else {
                                middlelayout.setVisibility(View.VISIBLE);
                            }
                            EpisodesAudioAdapter episodesAudioAdapter = new EpisodesAudioAdapter(episodeList, coverimage, pregnancy_month_value, pregnancy_raag_value,
                                    pregnancy_step_value, pregnancy_feature_value, pregnancy_musicTime_value, audio_description, progressBar);
                            recyclerView.setAdapter(episodesAudioAdapter);
                            recyclerView.setLayoutManager(layoutManager);

                            // With an empty record array, get(0) throws IndexOutOfBoundsException,
                            // which the catch below absorbs. The panel keeps its layout defaults,
                            // and the adapter is already attached with no items.
                            CharSequence stringHtml = Html.fromHtml(episodeList.get(0).chapterDesc, Html.FROM_HTML_MODE_COMPACT);
                            audio_description.setText(stringHtml);

                            pregnancy_month_value.setText(episodeList.get(0).planMonth);
                            pregnancy_feature_value.setText(episodeList.get(0).benefits);
                            pregnancy_step_value.setText(episodeList.get(0).courseName);
                            pregnancy_raag_value.setText(episodeList.get(0).raag);
                            pregnancy_musicTime_value.setText(episodeList.get(0).listenTime);
                            txtaudiotitle.setText(episodeList.get(0).courseName);

                            // A non-empty banner URL shows the cover and the spinner until Glide
                            // reports the load; an empty one hides both at once.
                            if (!episodeList.get(0).bannerImage.isEmpty() && !episodeList.get(0).bannerImage.equals("") && episodeList.get(0).bannerImage != null) {
                                coverimage.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.VISIBLE);

                                RequestBuilder<Drawable> requestBuilder = Glide
                                        .with(EpisodesAudioActivity.this)
                                        .load(episodeList.get(0).bannerImage);


                                // Hide the progress bar once the cover image finished loading or failed
                                requestBuilder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                                   DataSource dataSource, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        // Returning false lets Glide still place the drawable, or
                                        // its error image, into coverimage.
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                                boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        return false;
                                    }
                                });

                                requestBuilder.into(coverimage);

                            } else {
                                coverimage.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            }

                            episodesAudioAdapter.notifyDataSetChanged();
                        } else {
                            // A non-success status shows the server message as a toast and leaves
                            // the list empty.
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(EpisodesAudioActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }

            };
            // Sends user_id and the course id as media_id, with plan_id always empty.
            volleyService = new VolleyService(resultCallback, EpisodesAudioActivity.this);
            JSONObject object = null;
            try {
                object = new JSONObject();
                object.put("user_id", userId);
                object.put("media_id", courseId);
                object.put("plan_id", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.EPISODES_AUDIO, object);
        } else {
            Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }

        // Created vertical and then switched, so the episode strip scrolls horizontally.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // Concatenating with "" always gives setText text, never a number that could be taken as a
        // string resource id.
        txtnotificationcountbottom.setText(""+Session.getInstance(EpisodesAudioActivity.this).getNotificationCount());

    }

    /**
     * Draws one item per episode in models. On a tap it writes the chosen episode into detail
     * views passed in from the activity, so the list and the panel share one selection.
     */
    public class EpisodesAudioAdapter extends RecyclerView.Adapter<EpisodesAudioAdapter.MyViewHolder> {

        /**
         * Bound to the enclosing activity, which serves as the inflater's context and as the Glide
         * host.
         */
        public final Activity activity = EpisodesAudioActivity.this;
        public final LayoutInflater inflater;
        /**
         * The same list object the activity parsed into; the constructor stores the reference it
         * is given.
         */
        public final List<EpisodesAudioModel> models;
        /**
         * Starts at 0 so the first item is drawn enlarged, matching the details onCreate shows.
         */
        public int selectedPosition = 0;
        public final ImageView coverImage;
        public final TextView descriptionView, musicTimeValue, featureValue, stepValue, monthValue, raagValue;

        public final ProgressBar progressBarView;

        /**
         * Keeps references to the activity's detail views and writes to them directly, without
         * calling back into the activity.
         */
        public EpisodesAudioAdapter(ArrayList<EpisodesAudioModel> episodeList, ImageView coverimage,
                                    TextView pregnancy_month_value, TextView pregnancy_raag_value, TextView pregnancy_step_value,
                                    TextView pregnancy_feature_value, TextView pregnancy_musicTime_value, TextView audio_description,
                                    ProgressBar progressBar) {
            inflater = LayoutInflater.from(activity);
            models = episodeList;
            coverImage = coverimage;
            descriptionView = audio_description;
            monthValue = pregnancy_month_value;
            raagValue = pregnancy_raag_value;
            stepValue = pregnancy_step_value;
            featureValue = pregnancy_feature_value;
            musicTimeValue = pregnancy_musicTime_value;
            progressBarView = progressBar;
        }

        @NonNull
        @Override
        public EpisodesAudioActivity.EpisodesAudioAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            // Inflated with attachToRoot false, because RecyclerView adds the item view itself.
            View view = inflater.inflate(R.layout.item_episodes_audio, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull EpisodesAudioActivity.EpisodesAudioAdapter.MyViewHolder myViewHolder, int position) {
            // The position read here is captured by the click listener below, so each tap refers
            // to the item this holder was bound for.
            int pos = myViewHolder.getAdapterPosition();
            // The item label shows the raag, not the episode name.
            myViewHolder.txtName.setText(models.get(pos).raag);


            // Selecting an episode refreshes the list and the detail views above it
            myViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets both the adapter's highlight and the activity-wide index that the play
                    // button reads. It then rebinds every row, so the previous and the new
                    // selection swap between the small and the large views.
                    selectedPosition = pos;
                    selectedIndex = pos;
                    notifyDataSetChanged();

                    // Same banner choice as in onCreate, applied to the tapped episode.
                    if (!models.get(pos).bannerImage.isEmpty() && !models.get(pos).bannerImage.equals("") && models.get(pos).bannerImage != null) {
                        coverImage.setVisibility(View.VISIBLE);
                        progressBarView.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> requestBuilder = Glide
                                .with(activity)
                                .load(models.get(pos).bannerImage);

                        requestBuilder.listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                progressBarView.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                        boolean isFirstResource) {
                                progressBarView.setVisibility(View.GONE);
                                return false;
                            }
                        });

                        requestBuilder.into(coverImage);
                    } else {
                        coverImage.setVisibility(View.GONE);
                        progressBarView.setVisibility(View.GONE);
                    }


                    // Fills the panel with the tapped model's fields, mapped to the same views
                    // onCreate uses for the first episode.
                    CharSequence stringHtml = Html.fromHtml(models.get(pos).chapterDesc, Html.FROM_HTML_MODE_COMPACT);
                    descriptionView.setText(stringHtml);

                    String monthValueString = models.get(pos).planMonth;
                    monthValue.setText(monthValueString);

                    String featureValueString = models.get(pos).benefits;
                    featureValue.setText(featureValueString);

                    String stepValueString = models.get(pos).courseName;
                    stepValue.setText(stepValueString);

                    String raagValueString = models.get(pos).raag;
                    raagValue.setText(raagValueString);

                    String musicTimeValueString = models.get(pos).listenTime;
                    musicTimeValue.setText(musicTimeValueString);
                }
            });

            // The selected row shows only the large layout and loads circleImage into bigimage;
            // other rows show the small layout with the same image. Each branch sets both
            // visibilities because holders are reused for other positions.
            if (selectedPosition == pos) {
                myViewHolder.layoutBig.setVisibility(View.VISIBLE);
                Glide.with(activity).load(models.get(pos).circleImage).into(myViewHolder.bigimage);
                myViewHolder.layout.setVisibility(View.GONE);
            } else {
                myViewHolder.layout.setVisibility(View.VISIBLE);
                Glide.with(activity).load(models.get(pos).circleImage).into(myViewHolder.imageView);
                myViewHolder.layoutBig.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // Reads the shared list as it is now, so the count follows whatever the list holds.
            return models.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            CircleImageView imageView;
            CircleImageView bigimage;
            TextView txtName;
            public final RelativeLayout layoutBig;
            public final LinearLayout layout;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills imageView, bigimage and txtName through their ViewBinder; the two final
                // layouts are looked up directly just after.
                ButterKnife.bind(this, itemView);
                layout = itemView.findViewById(R.id.layout);
                layoutBig = itemView.findViewById(R.id.layoutbig);
            }
        }
    }

    /**
     * Logs every arrival on this screen through ADD_ACTIVITY, including returns from other
     * screens, and keeps the returned activity_id for postBackActivity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("success")) {
                        activityId = response.getString("activity_id");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }

        };
        volleyService = new VolleyService(resultCallback, this);
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("type", "EpisodesAudioActivity");
            object.put("page_link", WebLink.EPISODES_AUDIO);
            object.put("activity", "EpisodesAudioActivity");
            object.put("remark", "From Episodes to EpisodesAudioActivity");
            object.put("content_id", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.ADD_ACTIVITY, object);
    }

    // Reports leaving this screen, with the activity id received in onResume
    public final void postBackActivity() {
        // Uses whatever resultCallback is current, so callers must set one first. The request goes
        // through postRequest rather than postWithDialog.
        volleyService = new VolleyService(EpisodesAudioActivity.this, resultCallback);
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("type", "EpisodesAudioActivity");
            object.put("page_link", WebLink.EPISODES_AUDIO);
            object.put("activity", "EpisodesAudioActivity");
            object.put("remark", "From Episodes to EpisodesAudioActivity (Back to Dashboard)");
            // activityId is still empty if no ADD_ACTIVITY reply has arrived, for example when
            // back is pressed before onResume's request returns.
            object.put("activity_id", activityId);
            object.put("content_id", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.UPDATE_ACTIVITY, object);
    }

    /**
     * Explains the phone-state permission in a custom dialog. Yes asks the system through Dexter,
     * and a grant opens the player with the same extras as the play button.
     */
    public final void showPhonePermissionDialog() {
        final Dialog dialog = new Dialog(EpisodesAudioActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_phone_permission_alert_info);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // show() can throw BadTokenException when the activity window is gone, such as after
        // finish. It is caught so the request callback does not crash.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        final Button yes = (Button) dialog.findViewById(R.id.yes);
        final RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
        TextView permissiontext = (TextView) dialog.findViewById(R.id.title4);
        CharSequence stringHtml = Html.fromHtml(getResources().getString(R.string.txt_permission3), Html.FROM_HTML_MODE_COMPACT);
        permissiontext.setText(stringHtml);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the Dexter check below requests the permission, and its result drives
                // navigation.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Dexter.withActivity(EpisodesAudioActivity.this)
                        .withPermissions(Manifest.permission.READ_PHONE_STATE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // A grant goes straight to the player and finishes this screen. A
                                // plain denial does nothing more, and a permanent denial leads to
                                // the second dialog.
                                if (report.areAllPermissionsGranted()) {
                                    String plan = Session.getInstance(EpisodesAudioActivity.this).getPlanMonth();
                                    Intent intent = new Intent(EpisodesAudioActivity.this, MusicPlayerKC.class);
                                    intent.putExtra("PlanAllmonth", "" + planIncludeMonth);
                                    intent.putExtra("Plan_month", "" + plan);
                                    intent.putExtra("musictype", "" + episodeList.get(selectedIndex).mediaType);
                                    startActivity(intent);
                                    finish();
                                }

                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    showPhonePermissionDialog2();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continues to the system prompt without showing any rationale of
                                // its own.
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            }
        });

        // Closing only dismisses the dialog; the user stays here and can tap play again, which
        // repeats the whole flow.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Second-level dialog, reached after a permanent denial, with its own text. Yes asks again; a
     * grant opens the player, and if the permission is still permanently denied an AlertDialog
     * offers the app's details settings.
     */
    private void showPhonePermissionDialog2() {
        final Dialog dialog = new Dialog(EpisodesAudioActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_phone_permission_alert_info2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        final Button yes = (Button) dialog.findViewById(R.id.yes);
        final RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.close_img);
        final TextView permissiontext = (TextView) dialog.findViewById(R.id.title);
        final TextView permissiontext2 = (TextView) dialog.findViewById(R.id.title2);
        final TextView permissiontext3 = (TextView) dialog.findViewById(R.id.title3);
        TextView permissiontext4 = (TextView) dialog.findViewById(R.id.title4);

        CharSequence stringHtml = Html.fromHtml(getResources().getString(R.string.txt_permission3_sec), Html.FROM_HTML_MODE_COMPACT);
        permissiontext4.setText(stringHtml);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Dexter.withActivity(EpisodesAudioActivity.this)
                        .withPermissions(Manifest.permission.READ_PHONE_STATE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    String plan = Session.getInstance(EpisodesAudioActivity.this).getPlanMonth();
                                    Intent intent = new Intent(EpisodesAudioActivity.this, MusicPlayerKC.class);
                                    intent.putExtra("PlanAllmonth", "" + planIncludeMonth);
                                    intent.putExtra("Plan_month", "" + plan);
                                    intent.putExtra("musictype", "" + episodeList.get(selectedIndex).mediaType);
                                    startActivity(intent);
                                    finish();
                                }

                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    // Permission can only be granted from the app's system settings now
                                    final Context context = EpisodesAudioActivity.this;
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle(context.getString(R.string.dialog_permission_title));
                                    builder.setMessage(context.getString(R.string.dialog_permission_message));
                                    builder.setPositiveButton(context.getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.cancel();
                                            // The package: URI makes the settings screen open this
                                            // app's own details. Nothing here checks the
                                            // permission again on return; the next play tap does.
                                            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            settingsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                            context.startActivity(settingsIntent);
                                        }
                                    });
                                    // Cancel closes the alert and leaves the permission denied.
                                    builder.setNegativeButton(context.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.cancel();
                                        }
                                    });
                                    builder.show();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        })
                        .check();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }
}
