package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Model.AudioTracking;
import com.belsalix.app.Model.JustJoinModel;
import com.belsalix.app.R;
import app.dialog.AppUtils;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request method creates a new VolleyService from the current resultCallback, so callers set
 * resultCallback first. Until then it is null and requests are built with a null callback.
 */
public class Dashboard extends AppCompatActivity implements View.OnClickListener {

    public DatabaseHelper dbhandler;
    public VolleyService voService;
    public LinearLayout containerLayout;
    public ProgressBar firstProgressBar;
    public ProgressBar secondProgressBar;
    public ProgressBar thirdProgressBar;
    public ProgressBar fourthProgressBar;
    public ProgressBar fifthProgressBar;
    public ViewPager viewPager;
    public ArrayList<JustJoinModel> justJoinItems;
    public ImageView firstImageView;
    public ImageView secondImageView;
    public ImageView thirdImageView;
    public Context appContext;
    public IResult resultCallback = null;
    public int selectedIndex = 0;
    public String languageCode = "";
    public String userId = "";


    public final void showProfileIncompleteDialog(String days) {
        final Dialog myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.dialog_profile_incomplete);
        // Taps outside don't close it. The back key still can, because the dialog stays
        // cancelable.
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set dialog width and height
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        myDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Show the dialog safely
        try {
            myDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        Button yesDialog = (Button) myDialog.findViewById(R.id.yes);
        Button noDialog = (Button) myDialog.findViewById(R.id.no);
        TextView incomplete2 = (TextView) myDialog.findViewById(R.id.incomplete2);

        // Only the exact, case-sensitive code "EN" gets the English text. Any other value,
        // including the empty default, uses the string resource prefixed by the day count and a
        // space.
        if (languageCode.equals("EN")) {
            incomplete2.setText("Your Example App Account will be freezed in " + days + " days.");
        } else {
            incomplete2.setText(AppUtils.newBuilderWith(days, " ").append(getResources().getString(R.string.txt_profile_incomplete2)).toString());
        }

        yesDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myDialog.isShowing()) {
                    myDialog.dismiss();
                }
                Intent intent = new Intent(Dashboard.this, ProfileActivity.class);
                startActivity(intent);
                // Dashboard is finished so that going back from the profile screen doesn't return
                // here.
                finish();
                // The transition is set after startActivity and finish so it applies to this
                // switch to ProfileActivity.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        noDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myDialog.isShowing()) {
                    myDialog.dismiss();
                }
            }
        });

    }


    public final void sendContentActivity(String type, String activityName, String mediaId, String contentName, String mediaUrl) {
        voService = new VolleyService(Dashboard.this, resultCallback);
        JSONObject jsonObject = null;
        try {
            // put only throws for a null key or a non-finite number, so with literal keys and
            // String values this catch is not reached. A null argument leaves its key out of the
            // body.
            jsonObject = new JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("page_link", activityName);
            jsonObject.put("activity", mediaId);
            jsonObject.put("remark", contentName);
            jsonObject.put("content_id", mediaUrl);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        voService.postLogRequest(WebLink.USER_ACTIVITY, jsonObject);
    }

    public final void sendOfferImageActivity(String type, String activityName, String mediaId, String contentName, String mediaUrl) {
        voService = new VolleyService(resultCallback, Dashboard.this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("page_link", activityName);
            // Unlike sendContentActivity, "activity" here is always the literal OfferImage and
            // mediaId is not sent.
            jsonObject.put("activity", "OfferImage");
            jsonObject.put("remark", contentName);
            jsonObject.put("content_id", mediaUrl);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        voService.postLogRequest(WebLink.USER_ACTIVITY, jsonObject);
    }

    public final void sendAudioTracking(String userId, String episodeId, String fkImageId,
                                   String imageViewMonthName, String musicName, String fkPlaylistId,
                                   String audioLength, String startTime, String endTime, String playerTime, String totalTime) {
        voService = new VolleyService(resultCallback, Dashboard.this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("episode_id", episodeId);
            jsonObject.put("month", imageViewMonthName);
            jsonObject.put("type", fkPlaylistId);
            jsonObject.put("fk_image_id", fkImageId);
            jsonObject.put("audio_length", audioLength);
            jsonObject.put("player_time", playerTime);
            jsonObject.put("total_time", totalTime);
            jsonObject.put("start_time", startTime);
            jsonObject.put("end_time", endTime);
            jsonObject.put("music_name", musicName);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        voService.postLogRequest(WebLink.AUDIO_TRACKING, jsonObject);
    }

    public final void sendVideoTracking(String userId, String episodeId, String jwMediaId,
                                   String imageViewMonth, String mediaImageId, String mediaId,
                                   String startTime, String endTime, String playerTime, String mediaName, String totalTime, String videoLength) {
        voService = new VolleyService(resultCallback, Dashboard.this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("episode_id", episodeId);
            jsonObject.put("month", imageViewMonth);
            jsonObject.put("media_id", mediaId);
            jsonObject.put("fk_image_id", mediaImageId);
            jsonObject.put("jw_media_id", jwMediaId);
            jsonObject.put("player_time", playerTime);
            jsonObject.put("total_time", totalTime);
            jsonObject.put("start_time", startTime);
            jsonObject.put("end_time", endTime);
            jsonObject.put("name", mediaName);
            jsonObject.put("video_length", videoLength);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike the other tracking senders, this goes through postRequest rather than
        // postLogRequest.
        voService.postRequest(WebLink.VIDEO_TRACKING, jsonObject);
    }

    public final void syncAudioTracking() {
        dbhandler = new DatabaseHelper(appContext);

        // Opening the database writable first lets the helper create or upgrade it before it is
        // read and counted.
        dbhandler.getWritableDatabase();
        dbhandler.getReadableDatabase();

        // With no stored tracks nothing is listed and no request is sent.
        if (dbhandler.getAudioTrackCount() != 0) {
            ArrayList<AudioTracking> audioTracks = dbhandler.listAudioTracks();

            for (int i = 0; i < audioTracks.size(); i++) {

                String trackId = audioTracks.get(i).trackId;
                String trackTitle = audioTracks.get(i).trackTitle;
                String trackUrl = audioTracks.get(i).trackUrl;
                String trackGenre = audioTracks.get(i).trackGenre;
                String trackArtist = audioTracks.get(i).trackArtist;
                String trackAlbum = audioTracks.get(i).trackAlbum;
                String trackImage = audioTracks.get(i).trackImage;
                String trackType = audioTracks.get(i).trackType;
                String trackCategory = audioTracks.get(i).trackCategory;
                String trackLyrics = audioTracks.get(i).trackLyrics;
                String trackDuration = audioTracks.get(i).trackDuration;

                // A fresh callback is assigned before each send because sendAudioTracking builds
                // its VolleyService from whatever resultCallback holds at call time. Assigning it
                // after the call would leave that request on the previous callback.
                resultCallback = new IResult() {
                    @Override
                    public void notifySuccess(JSONObject response) {
                        dbhandler.listAudioTracks();
                    }

                    public void notifySuccessObject(JSONObject requestType, JSONArray response) {
                    }

                    public void notifyError(VolleyError error) {
                    }
                };
                sendAudioTracking(trackId, trackTitle, trackUrl, trackGenre,
                        trackArtist, trackAlbum, trackImage, trackType, trackCategory, trackLyrics, trackDuration);
            }
        }

    }


    public final void requestItemById(String id) {

        voService = new VolleyService(resultCallback, Dashboard.this);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // user_id comes from the userId field, not a parameter. It is "" until set, and that
            // is what gets sent.
            jsonObject.put("user_id", userId);
            jsonObject.put("id", id);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        voService.postRequest(WebLink.ITEM_DETAIL, jsonObject);

    }

    public final void requestUserData() {
        voService = new VolleyService(resultCallback, Dashboard.this);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        voService.postRequest(WebLink.USER_DATA, jsonObject);
    }

    public final void submitQuestionAnswer(String questionId) {
        voService = new VolleyService(resultCallback, Dashboard.this);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("question_id", questionId);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        voService.postRequest(WebLink.QUESTION_SUBMIT, jsonObject);
    }

}
