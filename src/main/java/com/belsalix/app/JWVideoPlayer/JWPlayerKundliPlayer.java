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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastContext;
import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.view.JWPlayerView;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays one kundli video. Request chain: onCreate posts the download record with
 * JWPlayerKundliPlayerDownloadCallback, which stores downloadActivityId and calls fetchMediaInfo
 * with JWPlayerKundliPlayerMediaInfoCallback, which loads the playlist. Back press reports watch
 * time through JWPlayerKundliPlayerWatchTimeCallback, which then opens JyotishMathamActivity.
 */
public class JWPlayerKundliPlayer extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {
    public static final int NO_FLAGS = 0;
    public JWPlayerView playerView;
    public ApiPlayerImpl apiPlayer;
    public Timer timer = null;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Intent intent;
    public VolleyService volleyService;
    public IResult callback = null;
    public String videoUrl = "";
    public TextView timeLabel;
    public String displayText = "";
    public String downloadId = "";
    public String downloadActivityId = "";
    public String userType = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps this window out of screenshots, screen recordings and non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        //Add layout containing JW Player
        setContentView(R.layout.activity_jwplayerview);
        // Find the JW Player from it's layout ID
        playerView = (JWPlayerView) findViewById(R.id.jwplayer);
        userType = Session.getInstance(JWPlayerKundliPlayer.this).getUserType();
        LicenseUtil.a(this);
        intent = getIntent();
        // getStringExtra returns null when the extra is absent. JSONObject.put with a null value
        // leaves that key out of the request.
        videoUrl = intent.getStringExtra("videourl");
        downloadId = intent.getStringExtra("id");

        apiPlayer = playerView.createPlayer(this);
        apiPlayer.registerListener(EventType.FULLSCREEN, this);
        // Timer tasks run on the timer's own thread, so TimeDisplay only posts work to the
        // main-looper handler. The first run comes after 2 ms, then one every 3000 ms at a fixed
        // rate.
        timer = new Timer();
        // Moves the overlay label every 3000 milliseconds
        timer.scheduleAtFixedRate(new TimeDisplay(), 2, 3000);
        timeLabel = new TextView(this);
        displayText = Session.getInstance(JWPlayerKundliPlayer.this).getMotherName();
        CallbackScreen callbackScreen = findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(apiPlayer);

        new KeepScreenOnHandler(apiPlayer, getWindow());
        // If a MusicPlayerKC layout is null, the exception skips stop() and cancelNotification(),
        // and the activity still opens.
        try {
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        }catch (Exception e){

        }
        // Each VolleyService keeps the callback it was built with. Assign callback before building
        // the service; reassigning it later does not redirect a request already sent.
        callback = new JWPlayerKundliPlayerDownloadCallback(this);
        volleyService = new VolleyService(callback, JWPlayerKundliPlayer.this);
        JSONObject sendObject = null;

        String userId = Session.getInstance(JWPlayerKundliPlayer.this).getUserId();
        try {
            sendObject = new JSONObject();

            sendObject.put("user_id", userId);
            sendObject.put("download_id", downloadId);
            sendObject.put("type", "kundli");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Media loading starts only from this response; if the request fails,
        // JWPlayerKundliPlayerDownloadCallback.onError still fetches the playlist.
        volleyService.postWithDialog(WebLink.KUNDLI_DOWNLOAD_URL, sendObject);

        CastContext.getSharedInstance(JWPlayerKundliPlayer.this);
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        if (!apiPlayer.isPlaybackReady()) {
            apiPlayer.setFullscreenState(config.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * The two values read here go to reportWatchTime as total_time and length. Any exception is
     * only logged, no watch time is sent, and JWPlayerKundliPlayerWatchTimeCallback never
     * navigates.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        try {
            ApiPlayerImpl jwPlayerController = playerView.createPlayer(this);
            long position = (long) jwPlayerController.playerModel.position;
            long duration = (long) jwPlayerController.playerModel.duration;

            if (playerView != null) {
                jwPlayerController.stopPlayback();
            }


            // This must be set before reportWatchTime, which builds its VolleyService from the
            // current callback.
            callback = new JWPlayerKundliPlayerWatchTimeCallback(this);
            reportWatchTime(position, duration);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Clearing handler messages and cancelling the timer stops TimeDisplay from touching
     * playerView after destroy. purge drops the cancelled tasks.
     */
    @Override
    public final void onDestroy() {
        if (playerView != null) {
            ApiPlayerImpl jwPlayerController = playerView.createPlayer(this);
            jwPlayerController.stopPlayback();
        }
        try {
            handler.removeCallbacksAndMessages(null);
            timer.cancel();
            timer.purge();
        } catch (Exception te) {
        }
        super.onDestroy();
    }

    @Override
    public final void onFullscreen(FullscreenEvent event) {
        // Does nothing when the activity has no action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (event.getFullscreen()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }


    /**
     * Every tick moves a label showing the session display name to a random point on the screen.
     */
    public class TimeDisplay extends TimerTask {
        @Override
        public final void run() {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    int MAX = 0;

                    // get the width and height of the screen
                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    int width = metrics.widthPixels - timeLabel.getWidth();
                    int height = metrics.heightPixels - timeLabel.getHeight();

                    /* get the maximum value of X, so that it is
                     * within the screen coordinates */
                    int maxX = width + MAX;
                    /* get the maximum value of Y, so that it is
                     * within the screen coordinates */
                    int maxY = height + MAX;
                    int minX = MAX;
                    int minY = MAX;

                    // Example: with width 1080, x runs from 0 to 1080 less the label's width
                    // inclusive, so the whole label stays on the screen.
                    int mCurrentX = (int) (minX + (Math.random() * ((maxX - minX) + 1)));
                    int mCurrentY = (int) (minY + (Math.random() * ((maxY - minY) + 1)));

                    // A view that still has a parent cannot be added again, so it is removed
                    // first. On the first tick it is not yet a child and the remove does nothing.
                    // Re-adding also puts the label above the other children.
                    playerView.removeView(timeLabel);
                    timeLabel.setX(mCurrentX);
                    timeLabel.setY(mCurrentY);
                    timeLabel.setTextColor(Color.WHITE);
                    timeLabel.setTextSize(20);
                    Random rand = new Random();
                    int num = rand.nextInt(100);
                    timeLabel.setText(displayText);
                    playerView.addView(timeLabel);
                }
            });
        }
    }

    /**
     * Sends videoUrl as jw_media_id. Whichever callback is current handles the reply; in the
     * normal chain that is JWPlayerKundliPlayerMediaInfoCallback.
     */
    public final void fetchMediaInfo() {
        volleyService = new VolleyService(callback, JWPlayerKundliPlayer.this);
        JSONObject sendObject = null;

        String userId = Session.getInstance(JWPlayerKundliPlayer.this).getUserId();
        try {
            sendObject = new JSONObject();

            sendObject.put("user_id", userId);
            sendObject.put("jw_media_id", videoUrl);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.MEDIA_INFO_URL, sendObject);
    }

    /**
     * total_duration is sent as total_time with downloadActivityId, which stays "" if
     * JWPlayerKundliPlayerDownloadCallback never saw success. This uses postRequest rather than
     * postWithDialog.
     */
    public final void reportWatchTime(long total_duration, long length) {

        volleyService = new VolleyService(JWPlayerKundliPlayer.this, callback);
        JSONObject sendObject = null;
        try {
            sendObject = new JSONObject();

            sendObject.put("downloadActivityId", downloadActivityId);
            sendObject.put("total_time", total_duration);
            sendObject.put("length", length);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postRequest(WebLink.WATCH_TIME_URL, sendObject);

    }


}
