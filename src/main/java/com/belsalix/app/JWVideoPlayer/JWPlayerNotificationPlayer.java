/*
 * Hosts one JW Player view and drives it through a chain of JSON POSTs whose replies are handled
 * by separate IResult classes. The callback and volleyService fields are shared state. Each
 * request builds a new VolleyService from whatever callback holds at that moment, so callback must
 * be assigned before the request is made. onCreate also starts a fixed-rate timer that keeps
 * moving an overlay label over the player. onDestroy stops both the playback and that timer.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.view.JWPlayerView;
import com.belsalix.app.Activity.NotificationActivity;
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
 * Plays a video opened from a notification. With n_id (or a push's id),
 * JWPlayerNotificationPlayerNotificationTypeCallback records the activity and then
 * JWPlayerNotificationPlayerMediaInfoCallback loads media. Without either, that callback loads
 * media directly. Back press reports watch time only when notificationActivityId is set.
 */
public class JWPlayerNotificationPlayer extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {
    public static final int NO_FLAGS = 0;
    public JWPlayerView playerView;
    /**
     * Created empty in onCreate; JWPlayerNotificationPlayerMediaInfoCallback later configures it
     * with the playlist.
     */
    public ApiPlayerImpl playerController;
    /**
     * Created in onCreate and cancelled in onDestroy. It runs TimeDisplay on its own background
     * thread.
     */
    public Timer timer = null;
    /**
     * Bound to the main looper so that TimeDisplay can change views. onDestroy clears any posts
     * still pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Intent intent;
    public VolleyService volleyService;
    /**
     * The handler for the next request's reply. It is read whenever a VolleyService is built, and
     * is reassigned by onCreate, by the type callback and by onBackPressed.
     */
    public IResult callback = null;
    /**
     * Holds the videourl extra, which is sent as jw_media_id; getStringExtra gives null if the
     * extra is absent.
     */
    public String videoUrl = "";
    public TextView timeLabel;
    /**
     * The text shown by the moving label, taken from the session's getMotherName.
     */
    public String displayText = "";
    /**
     * The n_id or id extra, sent as type_id.
     */
    public String notificationId = "";
    public String notificationActivityId = "";
    /**
     * The noti_type extra, sent as type; it is null when the intent lacks it.
     */
    public String notificationType = "";
    /**
     * Read once from the session. Back-press navigation treats "free" and every other value the
     * same way.
     */
    public String userType = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        //Add layout containing JW Player
        setContentView(R.layout.activity_jwplayerview);
        // Find the JW Player from it's layout ID
        playerView = (JWPlayerView) findViewById(R.id.jwplayer);
        userType = Session.getInstance(JWPlayerNotificationPlayer.this).getUserType();
        LicenseUtil.a(this);
        intent = getIntent();
        videoUrl = intent.getStringExtra("videourl");

        // The player has no media yet; media arrives only through configure in the media-info
        // callback.
        playerController = playerView.createPlayer(this);
        // Fullscreen changes come back to onFullscreen, which hides or shows the action bar.
        playerController.registerListener(EventType.FULLSCREEN, this);

        // The JWPlayerNotificationPlayerNotificationInfoCallback reply only toasts on failure. Its
        // VolleyService keeps that callback even after callback is reassigned below.
        if (intent.hasExtra("id")) {
            // try reading simple text extra
            String mediaId = intent.getStringExtra("id");
            callback = new JWPlayerNotificationPlayerNotificationInfoCallback(this);
            volleyService = new VolleyService(callback, JWPlayerNotificationPlayer.this);
            JSONObject sendObject = null;

            try {
                sendObject = new JSONObject();
                sendObject.put("notification_id", mediaId);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            volleyService.postWithDialog(WebLink.NOTIFICATION_INFO_URL, sendObject);
        }

        // The timer starts before any media loads, so the label moves even while requests are
        // pending; its first run comes 2 ms after scheduling.
        timer = new Timer();
        // Moves the overlay label every 3000 milliseconds
        timer.scheduleAtFixedRate(new TimeDisplay(), 2, 3000);
        timeLabel = new TextView(this);
        displayText = Session.getInstance(JWPlayerNotificationPlayer.this).getMotherName();
        // CallbackScreen and KeepScreenOnHandler are given the same playerController that plays
        // the media.
        CallbackScreen callbackScreen = (CallbackScreen) findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(playerController);

        new KeepScreenOnHandler(playerController, getWindow());

        // Stops audio that MediaPlayerService is playing and hides MusicPlayerKC's mini player and
        // play icon. Any exception, such as a null layout, is swallowed, so the video still loads.
        try {
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();


            }
        } catch (Exception e) {

        }

        // The notification list puts n_id; a tapped push (Splash) puts the same notification as id.
        if (intent.hasExtra("n_id") || intent.hasExtra("id")) {

            // n_id wins when both extras are present. For example, n_id "5" with id "9" gives a
            // notificationId of "5".
            notificationId = intent.hasExtra("n_id") ? intent.getStringExtra("n_id") : intent.getStringExtra("id");
            notificationType = intent.getStringExtra("noti_type");
            // Assigned before the VolleyService is built, because the service takes callback as it
            // stands at that moment.
            callback = new JWPlayerNotificationPlayerNotificationTypeCallback(this);
            volleyService = new VolleyService(callback, JWPlayerNotificationPlayer.this);
            JSONObject sendObject = null;

            String userId = Session.getInstance(JWPlayerNotificationPlayer.this).getUserId();
            try {
                sendObject = new JSONObject();

                sendObject.put("user_id", userId);
                sendObject.put("type_id", notificationId);
                sendObject.put("type", notificationType);

            } catch (JSONException e) {
                e.printStackTrace();
            }


            volleyService.postWithDialog(WebLink.NOTIFICATION_TYPE_URL, sendObject);
        } else {

            // With no notification id, no activity record is made. notificationActivityId stays
            // "", so back press skips the watch-time report.
            callback = new JWPlayerNotificationPlayerMediaInfoCallback(this);

            fetchMediaInfo();

        }


    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Only before playback is ready does rotation set fullscreen: landscape turns it on and
        // any other orientation turns it off. Once playback is ready, fullscreen is left as it is.
        if (!playerController.isPlaybackReady()) {
            playerController.setFullscreenState(config.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        try {
            // The position is read from the playerModel and cast to long, which drops any
            // fraction. For example, 42.7 becomes 42, and that value is sent as watched_time.
            ApiPlayerImpl jwPlayerController = playerView.createPlayer(this);
            long total_duration = (long) jwPlayerController.playerModel.position;

            if (playerView != null) {
                jwPlayerController.stopPlayback();
            }


            // Empty until JWPlayerNotificationPlayerNotificationTypeCallback gets a success reply.
            // Until then, back press goes straight to NotificationActivity.
            if (!notificationActivityId.equals("")) {

                // Set before reportWatchTime, which builds its VolleyService from callback. The
                // reply then opens NotificationActivity.
                callback = new JWPlayerNotificationPlayerWatchTimeCallback(this);
                reportWatchTime(total_duration);
            } else {

                // Both branches open NotificationActivity without extras and then finish, whatever
                // userType is.
                if (userType.equals("free")) {
                    Intent intent = new Intent(JWPlayerNotificationPlayer.this, NotificationActivity.class);
                    startActivity(intent);
                    finish();

                } else {

                    Intent intent = new Intent(JWPlayerNotificationPlayer.this, NotificationActivity.class);
                    startActivity(intent);
                    finish();

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        if (playerView != null) {
            ApiPlayerImpl jwPlayerController = playerView.createPlayer(this);
            jwPlayerController.stopPlayback();
        }
        // Clearing the handler first drops label moves that were already posted. cancel then purge
        // stops the timer and removes its task. Any exception here is ignored, so super.onDestroy
        // still runs.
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
        // The bar is hidden in fullscreen and shown otherwise; with no action bar, nothing
        // happens.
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
     * Each run posts to the main handler, because the Timer thread must not touch views. The
     * posted code puts timeLabel back at a random spot on the screen.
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
                    // Uses the size of the whole display, not the player view, minus the label's
                    // size. The label measures 0 until its first layout, so the first placement
                    // may let it hang past the edge.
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

                    // Example: with height 2000, y runs from 0 to 2000 less the label's height
                    // inclusive, so the whole label stays on the screen.
                    int mCurrentX = (int) (minX + (Math.random() * ((maxX - minX) + 1)));
                    int mCurrentY = (int) (minY + (Math.random() * ((maxY - minY) + 1)));

                    // The label is removed before it is added because addView throws if the view
                    // already has a parent.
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
     * Sends videoUrl as jw_media_id. The reply goes to whichever callback is current; on both
     * onCreate paths that is JWPlayerNotificationPlayerMediaInfoCallback.
     */
    public final void fetchMediaInfo() {
        // Each call builds a new VolleyService, so the reply goes to the callback set just before
        // this call.
        volleyService = new VolleyService(callback, JWPlayerNotificationPlayer.this);
        JSONObject sendObject = null;

        String userId = Session.getInstance(JWPlayerNotificationPlayer.this).getUserId();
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
     * Posts watched_time with notificationActivityId through postRequest rather than
     * postWithDialog. The reply goes to callback, which onBackPressed sets to
     * JWPlayerNotificationPlayerWatchTimeCallback.
     */
    public final void reportWatchTime(long total_duration) {

        volleyService = new VolleyService(JWPlayerNotificationPlayer.this, callback);

        JSONObject sendObject = null;
        try {
            sendObject = new JSONObject();
            sendObject.put("watched_time", total_duration);
            sendObject.put("notificationActivityId", notificationActivityId);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postRequest(WebLink.NOTIFICATION_WATCH_TIME_URL, sendObject);

    }


}
