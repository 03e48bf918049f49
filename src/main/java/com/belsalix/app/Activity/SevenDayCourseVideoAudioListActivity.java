/*
 * Shows the items of one trial course in a list and links them to server calls. onCreate applies
 * the saved language and binds the views. It then posts the user, language and course id to the
 * course-details endpoint, and on a success reply it turns each JSON item into a TrailCourseModel
 * and hands the list to SevenDayVideoAudioAdapter. When the activity is started with Backfrom set
 * to JWPlayer, it also uploads each locally stored video-tracking row and deletes that row once
 * the server accepts it. Tapping an item posts a meeting join and then opens the meeting link, and
 * onResume later posts the matching leave. The resultListener field decides which handler receives
 * a reply, so it must be set before each VolleyService is built.
 */
package com.belsalix.app.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.SevenDayVideoAudioAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Interface.ItemClickListenerzoom;
import com.belsalix.app.Model.TrailCourseModel;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import app.components.ComponentHelpers;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SevenDayCourseVideoAudioListActivity extends AppCompatActivity implements View.OnClickListener{

    LinearLayout relative_back;
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView txtback;
    RecyclerView recycle_course_list;
    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;
    TextView txtnotificationcountbottom;
    public Context context;
    public Intent intent;
    public DatabaseHelper databaseHelper;
    public static final int ZERO_INDEX = 0;
    public IResult resultListener = null;
    public VolleyService volleyService;
    public String courseId = "";
    public String userId = "";
    public String language = "";
    public ArrayList<TrailCourseModel> courseItems;
    public SevenDayVideoAudioAdapter adapter;
    public ItemClickListenerzoom itemClickListener;
    public String zoomActivityId = "";
    public String meetingNumber = "";
    public String meetingPassword = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language stored under key_lang, or "en" when none is stored, is pushed into the
        // resource configuration before setContentView. This lets the layout's strings inflate in
        // that language. Moving these lines after setContentView would leave the first screen in
        // the previous locale.
        SharedPreferences preferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        Locale myLocale = new Locale(preferences.getString("key_lang", "en"));
        Configuration config = ComponentHelpers.localeConfiguration(myLocale);
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_sevendaycourse_video_audio_list);
        ButterKnife.bind(this);
        intent = getIntent();
        context = getApplicationContext();
        databaseHelper = new DatabaseHelper(context);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();
        courseItems = new ArrayList<>();
        courseItems = new ArrayList<>();
        // userId goes into the details request here and into every meeting join and leave request
        // later.
        language = Session.getInstance(SevenDayCourseVideoAudioListActivity.this).getLanguage();
        userId = Session.getInstance(SevenDayCourseVideoAudioListActivity.this).getUserId();
        Session.getInstance(SevenDayCourseVideoAudioListActivity.this).getMotherName();
        Session.getInstance(SevenDayCourseVideoAudioListActivity.this).getEmailId();
        String fromBack = "";
        if(intent.hasExtra("backfrom")){
            fromBack = intent.getStringExtra("backfrom");
        }
        // courseId comes from the "id" extra. If that extra is absent, courseId is null and the ""
        // + courseId below sends the text "null".
        courseId = intent.getStringExtra("id");
        // Handles the course-details reply. It is built before the VolleyService below because the
        // service takes its listener when it is constructed.
        resultListener = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                // Every getString here throws if its key is missing. The catch then swallows it,
                // so neither the list nor the failure toast is shown. "flag" and "alert_message"
                // default to empty text when absent.
                try{
                    String status = response.getString("status");
                    String msg = response.getString("message");
                    String flag = response.optString("flag");
                    String alert_message = response.optString("alert_message");
                    if (status.equals("success")) {
                        // timmer is read only on success. It goes to the adapter as one value for
                        // the whole list, together with alert_message.
                        String time = response.getString("timmer");
                        // Each success rebuilds both the list and the adapter from scratch, so
                        // nothing from an earlier reply is kept.
                        courseItems = new ArrayList<>();
                        courseItems.clear();
                        JSONArray jArrayPost = response.getJSONArray("trialcoursedetails");
                        // Every item reads type, id, title, description and image, and its type
                        // then picks the extra keys to read. For example, a "pdf" item gets only
                        // pdfUrl beyond those five. An "info" item also reads user_id and
                        // password, which the click handler later uses as the meeting number and
                        // password.
                        for (int i = 0; i < jArrayPost.length(); i++) {
                            TrailCourseModel courseItemList = new TrailCourseModel();
                            courseItemList.type = jArrayPost.getJSONObject(i).getString("type");
                            courseItemList.containId = jArrayPost.getJSONObject(i).getString("id");
                            courseItemList.title = jArrayPost.getJSONObject(i).getString("title");
                            courseItemList.description = jArrayPost.getJSONObject(i).getString("description");
                            courseItemList.videoImage = jArrayPost.getJSONObject(i).getString("image");
                            // video, audio and pre_recorded read the same keys: is_expired,
                            // start_time into endDate, and url. end_time is read but not stored,
                            // so a missing end_time still aborts the whole parse.
                            if (courseItemList.type.equals("video") || courseItemList.type.equals("audio")) {
                                courseItemList.timerFinished = jArrayPost.getJSONObject(i).getString("is_expired");
                                courseItemList.endDate = jArrayPost.getJSONObject(i).getString("start_time");
                                jArrayPost.getJSONObject(i).getString("end_time");
                                courseItemList.videoUrl = jArrayPost.getJSONObject(i).getString("url");
                            } else if (courseItemList.type.equals("pdf")) {
                                courseItemList.pdfUrl = jArrayPost.getJSONObject(i).getString("pdf");
                            } else if (courseItemList.type.equals("info")) {
                                courseItemList.link = jArrayPost.getJSONObject(i).getString("url");
                                courseItemList.info_userid = jArrayPost.getJSONObject(i).getString("user_id");
                                courseItemList.info_password = jArrayPost.getJSONObject(i).getString("password");
                                jArrayPost.getJSONObject(i).getString("zid");
                                courseItemList.timerFinished = jArrayPost.getJSONObject(i).getString("is_expired");
                                // Info items store "before_time" in endDate, so the adapter
                                // sees one start field for every timed type.
                                courseItemList.endDate = jArrayPost.getJSONObject(i).getString("before_time");
                                jArrayPost.getJSONObject(i).getString("end_time");
                            } else if (courseItemList.type.equals("pre_recorded")) {
                                courseItemList.timerFinished = jArrayPost.getJSONObject(i).getString("is_expired");
                                courseItemList.endDate = jArrayPost.getJSONObject(i).getString("start_time");
                                jArrayPost.getJSONObject(i).getString("end_time");
                                courseItemList.videoUrl = jArrayPost.getJSONObject(i).getString("url");
                            } else {
                                courseItemList.url = "";
                            }
                            courseItems.add(courseItemList);
                        }
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SevenDayCourseVideoAudioListActivity.this, RecyclerView.VERTICAL, false);
                        recycle_course_list.setLayoutManager(linearLayoutManager);
                        // The adapter gets the same courseItems list that the click handler
                        // indexes into, so a position reported by the adapter maps straight to a
                        // list entry.
                        adapter = new SevenDayVideoAudioAdapter(SevenDayCourseVideoAudioListActivity.this, courseItems, courseId, itemClickListener, time, alert_message);
                        recycle_course_list.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Any status other than exactly "success" shows the server message. This
                        // check is case-sensitive, unlike the meeting replies, which ignore case.
                        Toast.makeText(SevenDayCourseVideoAudioListActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Network or HTTP failures are only logged, so the screen shows no list and no
                // message.
                error.printStackTrace();
            }
        };
        volleyService = new VolleyService(resultListener, SevenDayCourseVideoAudioListActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("language", "" + language);
            sendObj.put("trial_course_id", "" + courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.trialCourseDetails, sendObj);
        // Taps on back and on every bottom-bar item route to onClick below.
        relative_back.setOnClickListener(this);
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        // Runs when the adapter reports a tap on an item. position indexes courseItems, and that
        // item's info_userid and info_password become the meeting number and password in the
        // zoomus join link.
        itemClickListener = new ItemClickListenerzoom() {
            @Override
            public void onItemClick(int position) {
                meetingNumber = courseItems.get(position).info_userid;
                meetingPassword = courseItems.get(position).info_password;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + meetingNumber + "&pwd=" + meetingPassword));
                // resolveActivity returns null when no installed app handles the zoomus link. In
                // that case the store page for the meeting app opens instead and nothing is
                // posted.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // resultListener is replaced before joinMeeting because joinMeeting builds its
                    // VolleyService from the field's current value. The reply to the join request
                    // therefore lands here.
                    resultListener = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            try {
                                boolean result = response.getString("status").equalsIgnoreCase("success");
                                if (result) {
                                    // zoomActivityId is kept so that onResume, which runs when the
                                    // user comes back from the meeting app, can post the matching
                                    // leave with it. The link opens only after the server accepts
                                    // the join.
                                    zoomActivityId = response.getString("zoomActivityId");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + meetingNumber + "&pwd=" + meetingPassword));
                                    startActivity(intent);
                                } else {
                                    // A non-success status shows the server message and opens
                                    // nothing.
                                    String message = response.getString("message");
                                    Toast.makeText(SevenDayCourseVideoAudioListActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            error.printStackTrace();
                        }
                    };
                    // The meeting number also serves as the meeting_id sent with the join.
                    joinMeeting(courseItems.get(position).info_userid, "in");
                } else {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings"));
                    startActivity(intent1);
                }
            }
        };
        // Only the "Backfrom" extra, with a capital B, triggers the upload, and only when it
        // equals "JWPlayer".
        if ((intent.hasExtra("Backfrom")) && (intent.getStringExtra("Backfrom").equals("JWPlayer"))) {
            // Each stored row is posted separately with its own listener and VolleyService. With
            // three rows, three requests go out. Each listener captures its own rowId, so replies
            // that arrive in any order still delete the right row. Rows whose post fails stay in
            // rec_video until the next return from the player.
            ArrayList<VideoTracking> getVideoTrackingm = databaseHelper.listRecordedVideos();
            for (int i = 0; i < getVideoTrackingm.size(); i++) {
                String UserVideoId = getVideoTrackingm.get(i).userId;
                String Video_Id = getVideoTrackingm.get(i).mediaId;
                String Courses_Id = getVideoTrackingm.get(i).courseId;
                String Video_Start_Time = getVideoTrackingm.get(i).startTime;
                String Video_End_Time = getVideoTrackingm.get(i).endTime;
                String Video_current_time = getVideoTrackingm.get(i).playerTime;
                String Video_Name = getVideoTrackingm.get(i).name;
                String Video_total_time = getVideoTrackingm.get(i).totalTime;
                String Video_Length = getVideoTrackingm.get(i).videoLength;
                // rowId is declared final so the anonymous listener below can capture it.
                final String rowId = getVideoTrackingm.get(i).id;
                resultListener = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            String msg = response.getString("message");
                            if (status.equals("success")) {
                                // On success only the row just sent is deleted.
                                SQLiteDatabase dbDelete = databaseHelper.getWritableDatabase();
                                dbDelete.delete("rec_video", "id = ?", new String[]{rowId});
                            } else {
                                // A rejected row stays stored, and its server message is shown.
                                Toast.makeText(SevenDayCourseVideoAudioListActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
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
                // A fresh VolleyService for each row keeps each request tied to the listener built
                // for that row.
                volleyService = new VolleyService(resultListener, SevenDayCourseVideoAudioListActivity.this);
                JSONObject sendObj1 = null;
                try {
                    sendObj1 = new JSONObject();
                    // The row's own user and course ids are sent, not the activity's userId and
                    // courseId.
                    sendObj1.put("user_id", UserVideoId);
                    sendObj1.put("trial_course_id", Courses_Id);
                    sendObj1.put("trial_course_item_id", Video_Id);
                    sendObj1.put("player_time", Video_current_time);
                    sendObj1.put("total_time", Video_total_time);
                    sendObj1.put("start_time", Video_Start_Time);
                    sendObj1.put("end_time", Video_End_Time);
                    sendObj1.put("name", Video_Name);
                    sendObj1.put("video_length", Video_Length);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                volleyService.postWithDialog(WebLink.trialVideoTracking, sendObj1);
            }
        }
        // The count is read once here and is not refreshed in onResume. The "" + prefix makes
        // setText receive text.
        txtnotificationcountbottom.setText("" + Session.getInstance(SevenDayCourseVideoAudioListActivity.this).getNotificationCount());
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this activity, and the list screen is then started
        // explicitly. Back therefore always lands on SevenDayCourseListActivity with a slide from
        // the left, whatever opened this screen.
        super.onBackPressed();
        Intent i = new Intent(SevenDayCourseVideoAudioListActivity.this, SevenDayCourseListActivity.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        // Each case opens its screen and finishes this one, so pressing back on the opened screen
        // does not return to this instance. Only the back case slides; home uses the default
        // transition, and the other bottom-bar items fade. Ids that are not listed do nothing.
        int id = view.getId();
        switch (id) {
            case R.id.back: {
                // Same outcome as the system back key handled above.
                Intent i = new Intent(SevenDayCourseVideoAudioListActivity.this, SevenDayCourseListActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            }
            case R.id.layhome: {
                // The home item opens NewPaymentPricing.
                Intent i = new Intent(SevenDayCourseVideoAudioListActivity.this, NewPaymentPricing.class);
                startActivity(i);
                finish();
                break;
            }
            case R.id.laylive: {
                Intent iGoLive = new Intent(SevenDayCourseVideoAudioListActivity.this, LiveSessionsTabActivity.class);
                iGoLive.putExtra("name", "LiveNow");
                startActivity(iGoLive);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layreport: {
                Intent i = new Intent(SevenDayCourseVideoAudioListActivity.this, DailyActivitesHTML.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.laynotification: {
                Intent iGoLive = new Intent(SevenDayCourseVideoAudioListActivity.this, NotificationActivity.class);
                // NotificationActivity receives a fixed ClickFrom text and an empty
                // plan_include_month.
                iGoLive.putExtra("ClickFrom", "From SevenDayCourseVideoAudioListActivity Bottom to NotificationActivity");
                iGoLive.putExtra("plan_include_month", "");
                startActivity(iGoLive);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
            case R.id.layyoutube: {
                Intent i = new Intent(SevenDayCourseVideoAudioListActivity.this, YoutubeChannelActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            }
        }
    }

    /**
     * Posts a meeting join or leave for userId, using whatever resultListener holds at call time.
     * When in equals "in", ignoring case, the first argument is sent as meeting_id, with type days
     * and an empty joinby, to zoomMeetingIn. When in is "out", the first argument is sent as
     * zoomActivityId to zoomMeetingOut. Any other value builds the service but posts nothing.
     */
    public final void joinMeeting(String info_userid, String in) {
        volleyService = new VolleyService(resultListener, SevenDayCourseVideoAudioListActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            if (in.equalsIgnoreCase("in")) {
                sendObj.put("meeting_id", info_userid);
                sendObj.put("type", "days");
                sendObj.put("joinby", "");
            }
            if (in.equalsIgnoreCase("out")) {
                sendObj.put("zoomActivityId", info_userid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (in.equalsIgnoreCase("in")) volleyService.postWithDialog(WebLink.zoomMeetingIn, sendObj);
        if (in.equalsIgnoreCase("out")) volleyService.postWithDialog(WebLink.zoomMeetingOut, sendObj);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This also runs right after onCreate, when zoomActivityId is still empty, so nothing is
        // sent then. The id is cleared once "out" is posted, so later resumes do not post again.
        if (!zoomActivityId.equalsIgnoreCase("")) {
            // The reply to the leave only surfaces failures, as a toast, while success stays
            // silent.
            resultListener = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        boolean result = response.getString("status").equalsIgnoreCase("success");
                        if (!result) {
                            String message = response.getString("message");
                            Toast.makeText(SevenDayCourseVideoAudioListActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                }
            };
            joinMeeting(zoomActivityId, "out");
            zoomActivityId = "";
        }
    }
}
