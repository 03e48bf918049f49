/*
 * Plays one trial course video in a full-screen JW Player that blocks screen capture, and reports
 * watch history for it to the server. onCreate stops any app audio, gives the player the video URL
 * from the intent, starts a timer that keeps moving a user-name watermark, and posts an "in"
 * history record whose reply supplies the history id. On back press, the current position and that
 * stored id go out in an "out" record through sendExitHistory, and a successful reply opens the
 * course item list. The callback field links these steps: each VolleyService gets whichever
 * IResult the field holds when the service is built.
 */
package com.belsalix.app.JWVideoPlayer;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.android.gms.cast.framework.CastContext;
import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.belsalix.app.Activity.SevenDayCourseVideoAudioListActivity;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the fullscreen listener of the player it creates, so onFullscreen receives
 * that player's fullscreen changes.
 */
public class JWPlayerTrailCourseVideo extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {

    public JWPlayerView playerView;
    public ApiPlayerImpl player;
    public Intent intent;
    public Timer timer = null;
    /**
     * Bound to the main looper so that TimeDisplay, which runs on the Timer's own thread, can hand
     * its view changes to the UI thread. onDestroy drops whatever is still queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView floatingText;
    public String url = "", userName = "";
    public IResult callback = null;
    public VolleyService volleyService;
    /**
     * Filled from the "in" reply. It stays empty if that reply fails, has no success status or
     * lacks the key, and is then sent empty in the exit record.
     */
    public String trialHistoryId = "";
    public String trialCourseId = "";
    public String trialCourseItemId = "";
    public String userId = "";
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);
        playerView = (JWPlayerView) findViewById(R.id.jwplayer);
        intent = getIntent();
        // This player is the one that the fullscreen listener, CallbackScreen, KeepScreenOnHandler
        // and the playlist configuration are all attached to.
        player = playerView.createPlayer(this);
        player.registerListener(EventType.FULLSCREEN, this);
        userId= Session.getInstance(this).getUserId();

        // The extras are read once. A missing extra leaves the field null, and that value is used
        // as is in the playlist and in both history records.
        url = intent.getStringExtra("videourl");
        trialCourseId= intent.getStringExtra("id");
        trialCourseItemId= intent.getStringExtra("contain_id");

        timer = new Timer();
        // The first run comes 2 ms later and then one run every 3000 ms on the Timer's thread.
        // floatingText is assigned only after scheduling. This still works because the move that a
        // run posts can execute on the main thread only after onCreate has returned.
        timer.scheduleAtFixedRate(new TimeDisplay(), 2, 3000);
        floatingText = new TextView(this);
        userName = Session.getInstance(this).getMotherName();


        CallbackScreen cbs = (CallbackScreen) findViewById(R.id.callback_screen);
        cbs.attachPlayer(player);

        new KeepScreenOnHandler(player, getWindow());

        try {
            // Stops audio from the app's own player and hides its mini player views, so the sound
            // does not overlap the video. Any failure here, such as those static views being null,
            // is only printed.
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The player gets a one-item playlist holding the intent URL and starts on its own once it
        // is ready.
        PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
        itemBuilder.file(url);
        PlaylistItem playlistItem = new PlaylistItem(itemBuilder);
        PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
        configBuilder.playlist(Collections.singletonList(playlistItem));
        configBuilder.autostart(Boolean.TRUE);
        final PlayerConfig config = configBuilder.build();

        player.configure(config);

        // Handles the "in" reply. On a success status it keeps trial_course_history_id for the
        // exit record; otherwise it toasts the server message. A missing key throws JSONException,
        // which is caught and printed, and the id is left unchanged.
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");

                    if (status.equals("success")) {
                        trialHistoryId = response.getString("trial_course_history_id");

                    } else {
                        Toast.makeText(JWPlayerTrailCourseVideo.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        };

        volleyService = new VolleyService(callback, JWPlayerTrailCourseVideo.this);
        JSONObject sendObj = null;
        try {

            // Watched time and history id are empty here because the id only exists once the reply
            // to this request arrives.
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("watched_time", "");
            sendObj.put("type", "in");
            sendObj.put("trial_course_history_id", "");
            sendObj.put("trial_course_id", trialCourseId);
            sendObj.put("trial_course_item_id", trialCourseItemId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.TRIAL_COURSE_HISTORY, sendObj);

        // Gets, and on first use creates, the shared Cast context; the returned value is not kept.
        CastContext.getSharedInstance(this);

    }

    // Moves the user-name watermark to a random spot on the player every few seconds.
    public class TimeDisplay extends TimerTask {
        @Override
        public final void run() {

            // Views may only be changed on the UI thread, so the move is posted to the main-looper
            // handler instead of being done on the Timer thread.
            handler.post(new Runnable() {
                @Override
                public final void run() {

                    DisplayMetrics metrics = outerActivity().getResources().getDisplayMetrics();
                    // The range is 0 to widthPixels less the text's width inclusive, so the whole
                    // text stays on the screen. Height works the same way.
                    // Adding ZERO changes nothing.
                    int x = (int) (ZERO + (Math.random() * (metrics.widthPixels - floatingText.getWidth() + ZERO + 1) + ZERO));
                    // For example, heightPixels 1920 and a text height of 60 give Math.random()
                    // times 1861, which the cast turns into 0 to 1860. On the first move the
                    // TextView has not been laid out, so its size is 0 and the range is the full
                    // screen.
                    int y = (int) (ZERO + (Math.random() * (metrics.heightPixels - floatingText.getHeight() + ZERO + 1) + ZERO));
                    // The TextView is taken off before it is added back, since a view can have
                    // only one parent. removeView does nothing on the first pass, when the
                    // TextView is not attached yet.
                    playerView.removeView(floatingText);
                    JWPlayerTrailCourseVideo activity = outerActivity();
                    activity.floatingText.setX(x);
                    activity.floatingText.setY(y);
                    activity.floatingText.setTextColor(Color.WHITE);
                    activity.floatingText.setTextSize(20);
                    Random r = new Random();
                    int randomNumber = r.nextInt(100);
                    activity.floatingText.setText(userName);
                    playerView.addView(activity.floatingText);
                }
            });
        }

        final JWPlayerTrailCourseVideo outerActivity() {

            return JWPlayerTrailCourseVideo.this;
        }
    }

    @Override
    public final void onDestroy() {
        if (playerView != null) {
            playerView.createPlayer(this).stopPlayback();
        }
        try {
            // Queued moves are removed and the Timer is stopped. Exceptions are swallowed so that
            // super.onDestroy still runs.
            handler.removeCallbacksAndMessages(null);
            timer.cancel();
            timer.purge();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation drives the fullscreen state only while playback is not ready. Landscape
        // means fullscreen; any other orientation means not fullscreen.
        if (!player.isPlaybackReady()) {
            boolean isFullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            player.setFullscreenState(isFullscreen);
        }
    }

    @Override
    public final void onFullscreen(FullscreenEvent fullscreenEvent) {
        // Hides the action bar in fullscreen and shows it otherwise. An activity without an action
        // bar skips both.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (fullscreenEvent.getFullscreen()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    // Reports the watched time when the user leaves the trial course video.
    public final void sendExitHistory(long watchedTime, String historyId) {
        // The new VolleyService takes whatever the callback field holds at this moment.
        // onBackPressed sets that field just before calling here, so the exit reply reaches its
        // handler.
        volleyService = new VolleyService(JWPlayerTrailCourseVideo.this, callback);
        JSONObject sendObj = null;
        try {

            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            // watched_time is the position passed in. The course and item ids repeat the values
            // from the "in" record, so both records refer to the same item.
            sendObj.put("watched_time", watchedTime);
            sendObj.put("type", "out");
            sendObj.put("trial_course_history_id", historyId);
            sendObj.put("trial_course_id", trialCourseId);
            sendObj.put("trial_course_item_id", trialCourseItemId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.TRIAL_COURSE_HISTORY, sendObj);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        try {
            ApiPlayerImpl player = playerView.createPlayer(this);
            // The position is read before stopPlayback and cast to long, which drops any fraction:
            // a position of 95.7 becomes 95.
            long watchedTime = (long) player.playerModel.position;

            if (playerView != null) {
                player.stopPlayback();
            }

            // The field is replaced before sendExitHistory reads it, so the exit reply uses this
            // handler and not the one from onCreate. A success status opens the course list for
            // trialCourseId and finishes this activity. Any other status toasts the message and
            // stays. A parse exception also opens the list.
            callback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String status = response.getString("status");
                        String message = response.getString("message");

                        if (status.equals("success")) {

                            Intent mIntent= new Intent(JWPlayerTrailCourseVideo.this, SevenDayCourseVideoAudioListActivity.class);
                            mIntent.putExtra("id",trialCourseId);
                            startActivity(mIntent);
                            finish();

                        } else {
                            Toast.makeText(JWPlayerTrailCourseVideo.this, "" + message, Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        Intent mIntent= new Intent(JWPlayerTrailCourseVideo.this, SevenDayCourseVideoAudioListActivity.class);
                        mIntent.putExtra("id",trialCourseId);
                        startActivity(mIntent);
                        finish();

                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            };

            sendExitHistory(watchedTime, trialHistoryId);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
