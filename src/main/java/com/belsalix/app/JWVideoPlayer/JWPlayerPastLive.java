/*
 * Plays a past live session in a JW Player view. onCreate reads the intent extras and posts the
 * "videourl" media id with the user id to the media-details endpoint. A success reply's "record"
 * address is then loaded as a one-item autostarting playlist. A timer moves a watermark showing
 * the session's mobile number to a random spot over the player every three seconds. On back, the
 * current position is posted as watch time, and once that reply parses the activity opens a
 * sessions tab chosen from the "from_" and "back_from" extras. Both requests read the shared
 * callback field, which each step replaces right before its request.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.android.gms.cast.framework.CastContext;
import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.belsalix.app.Activity.LiveSessionsTabActivity;
import com.belsalix.app.Activity.PreConceiveLiveSessionsTabActivity;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;

import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class JWPlayerPastLive extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {
    public Intent launchIntent;
    public String userId = "";
    public String videoUrl = "";
    public String watermarkText = "";
    public VolleyService apiService;
    /**
     * Created in onCreate and cancelled in onDestroy; its tasks run on the timer's own background
     * thread, so they reach the views only through handler.
     */
    public Timer timer = null;
    /**
     * Bound to the main looper so that runnables posted from the timer thread change views on the
     * UI thread; onDestroy empties its queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String videoId = "", activityFrom = "", backFrom, fromScreen;
    public final static int ZERO = 0;
    public final String activityId = "";
    public JWPlayerView playerView;
    public ApiPlayerImpl playerController;
    public String title = "";
    /**
     * Shared by both requests: onCreate sets it to the media-load handler, and onBackPressed
     * replaces it just before sendWatchTime reads it.
     */
    public IResult callback = null;

    /**
     * Watermark view created in onCreate; TimeDisplay moves it and re-adds it to playerView on
     * every tick.
     */
    public TextView overlayText;

    /**
     * Registered for FULLSCREEN events in onCreate; hides the action bar while the player is
     * fullscreen and shows it on exit, and does nothing when the activity has no action bar.
     */
    @Override
    public void onFullscreen(FullscreenEvent fullscreenEvent) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (fullscreenEvent.getFullscreen()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the watch-time request and the screen chosen from
        // its reply follow afterwards.
        super.onBackPressed();
        try {

            ApiPlayerImpl player = playerView.createPlayer(this);
            PlaybackStateListener playerModel = player.playerModel;
            // The cast to long drops the fraction, so a position of 12.7 is sent as 12.
            long videoCurrentPositionMillis = (long) playerModel.position;
            double videoDurationMillis = playerModel.duration;

            if (playerView != null) {
                player.stopPlayback();
            }

            // Must be assigned before sendWatchTime, which builds its request from this field.
            // Success and non-success replies navigate the same way. A reply without "status" is
            // caught and opens nothing, and onError opens nothing either.
            callback = new IResult() {
                @Override
                public void onSuccess(JSONObject object) {
                    try {
                        String status = object.getString("status");
                        if (status.equals("success")) {
                            // Checks run in order: fromScreen "Garbhadhaan" wins and adds the
                            // "bottom_from" extra; otherwise backFrom "preconceive" opens the
                            // pre-conceive tabs; any other value opens the live sessions tabs.
                            // Calling equals on the literal lets a null fromScreen fall through
                            // without throwing.
                            if("Garbhadhaan".equals(fromScreen)) {

                                Intent intent = new Intent(JWPlayerPastLive.this, PreConceiveLiveSessionsTabActivity.class);
                                intent.putExtra("bottom_from", "Garbhadhaan");
                                intent.putExtra("name", title);
                                startActivity(intent);
                                finish();
                            }else{
                                // backFrom is only assigned when the "back_from" extra was
                                // present; if it is null this call throws, and the catch below
                                // leaves the screen without opening another.
                                if (backFrom.equals("preconceive")) {
                                    Intent intent = new Intent(JWPlayerPastLive.this, PreConceiveLiveSessionsTabActivity.class);
                                    intent.putExtra("name", title);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(JWPlayerPastLive.this, LiveSessionsTabActivity.class);
                                    intent.putExtra("name", title);
                                    startActivity(intent);
                                    finish();
                                }

                            }

                        } else {
                            if("Garbhadhaan".equals(fromScreen)) {

                                Intent intent = new Intent(JWPlayerPastLive.this, PreConceiveLiveSessionsTabActivity.class);
                                intent.putExtra("bottom_from", "Garbhadhaan");
                                intent.putExtra("name", title);
                                startActivity(intent);
                                finish();
                            }else{
                                if (backFrom.equals("preconceive")) {
                                    Intent intent = new Intent(JWPlayerPastLive.this, PreConceiveLiveSessionsTabActivity.class);
                                    intent.putExtra("name", title);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(JWPlayerPastLive.this, LiveSessionsTabActivity.class);
                                    intent.putExtra("name", title);
                                    startActivity(intent);
                                    finish();
                                }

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

            sendWatchTime(videoCurrentPositionMillis);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply goes to whatever handler is in the callback field when this runs, so callers set
     * it first. If a put throws, the error is printed and the partly filled object is still
     * posted.
     */
    public void sendWatchTime(long videoTime) {
        apiService = new VolleyService(this, callback);

        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("type", "JWPlayerPastLive");
            object.put("page_link", videoUrl);
            object.put("activity", "JWPlayerPastLive");
            object.put("remark", activityFrom);
            object.put("activity_id", activityId);
            object.put("watch_time", videoTime);
            object.put("content_id", videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.postRequest(WebLink.WATCH_TIME_URL, object);
    }

    // Moves the watermark text to a random position over the player
    public class TimeDisplay extends TimerTask
    {
        @Override
        public void run()
        {
            // TimerTask.run executes on the Timer's thread, so every view change is posted to the
            // main-looper handler.
            handler.post(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Screen size bounds the random position
                            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                            // On the first tick the text has not been laid out, so its width and
                            // height read 0 and the range spans the whole screen.
                            final int MAX_WIDTH = displayMetrics.widthPixels - overlayText.getWidth();
                            final int MAX_HEIGHT = displayMetrics.heightPixels - overlayText.getHeight();

                            // Generate random position values
                            int randomX = ZERO + (int) (Math.random() * ((MAX_WIDTH - ZERO) + 1));
                            // Math.random() is in [0,1), so scaling by size + 1 and truncating
                            // gives 0 to size inclusive. A screen 1080 pixels wide gives x from 0
                            // to 1080 less the text's width, so the whole text stays on it.
                            int randomY = ZERO + (int) (Math.random() * ((MAX_HEIGHT - ZERO) + 1));

                            // Removing and re-adding places the text last among playerView's
                            // children, so it draws over the player's own views. Removing a view
                            // that is not yet a child has no effect.
                            playerView.removeView(overlayText);
                            // Update the position of the view
                            overlayText.setX(randomX);
                            overlayText.setY(randomY);

                            overlayText.setTextColor(Color.WHITE);
                            overlayText.setTextSize(20);

                            int randomNumber = new Random().nextInt(100);

                            overlayText.setText(watermarkText);
                            playerView.addView(overlayText);
                        }
                    });
        }
    }

    /**
     * Maps orientation to the player's fullscreen state, landscape on and portrait off, but only
     * while isPlaybackReady returns false.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (!playerController.isPlaybackReady()) {
            boolean isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
            playerController.setFullscreenState(isLandscape);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar; FLAG_SECURE keeps the window's content out of
        // screenshots, screen recordings and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);
        playerView = (JWPlayerView) findViewById(R.id.jwplayer);
        launchIntent = getIntent();
        // The controller must exist before the FULLSCREEN listener is registered and before
        // CallbackScreen and KeepScreenOnHandler receive it.
        playerController = playerView.createPlayer(this);
        playerController.registerListener(EventType.FULLSCREEN, this);
        LicenseUtil.a(this);

        userId = Session.getInstance(JWPlayerPastLive.this).getUserId();

        // "activityfrom" is read only when "video_id" is present; fields whose extras are missing
        // keep their initial values.
        if (launchIntent.hasExtra("video_id")) {
            videoId = launchIntent.getStringExtra("video_id");
            activityFrom = launchIntent.getStringExtra("activityfrom");
        }
        if (launchIntent.hasExtra("back_from")) {
            backFrom = launchIntent.getStringExtra("back_from");
        }
        if(launchIntent.hasExtra("from_")){
            fromScreen = launchIntent.getStringExtra("from_");
        }
        title = launchIntent.getStringExtra("name");

        videoUrl = launchIntent.getStringExtra("videourl");
        timer = new Timer();
        // The first run comes after 2 ms and later runs every 3000 ms; fixed-rate scheduling makes
        // up runs that fall behind.
        timer.scheduleAtFixedRate(new JWPlayerPastLive.TimeDisplay(), 2, 3000);
        overlayText = new TextView(this);
        watermarkText = Session.getInstance(JWPlayerPastLive.this).getMobileNo();

        CallbackScreen callbackScreen = findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(playerController);

        new KeepScreenOnHandler(playerController, getWindow());

        try {
            // Stops the app's background audio and hides its mini-player views so they do not play
            // alongside the video; any exception here is ignored.
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        } catch (Exception e) {

        }

         // Media-load handler. On success, "record" holds the file address for the player. Other
         // statuses show the server's message. Parse errors and failed requests show "Unable to
         // load video".
         callback = new IResult() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    String status = object.getString("status");
                    String message = object.getString("message");
                    if (status.equals("success")) {
                        String videoUrl = object.getString("record");
                        PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
                        itemBuilder.file(videoUrl);
                        PlaylistItem item = new PlaylistItem(itemBuilder);
                        PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
                        configBuilder.playlist(Collections.singletonList(item));
                        configBuilder.autostart(Boolean.TRUE);
                        PlayerConfig config = configBuilder.build();
                        playerController.configure(config);

                    } else {
                        Toast.makeText(JWPlayerPastLive.this, "" + message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(JWPlayerPastLive.this, "Unable to load video", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(JWPlayerPastLive.this, "Unable to load video", Toast.LENGTH_SHORT).show();
            }
        };


        apiService = new VolleyService(callback, JWPlayerPastLive.this);

        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("user_id", userId);
            // The "videourl" extra is sent as the JW media id; the playable address only arrives
            // in the reply's "record".
            object.put("jw_media_id", videoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiService.postWithDialog(WebLink.MEDIA_DETAILS_URL, object);

        // Fetches the app's shared Cast context, creating it on first use.
        CastContext.getSharedInstance(this);
    }

    /**
     * Stops playback through a player taken from playerView, then drops pending watermark
     * runnables and cancels the timer so no tick touches the views after teardown; errors in that
     * cleanup are swallowed.
     */
    @Override
    public void onDestroy() {
        if (playerView != null) {
            ApiPlayerImpl apiPlayer = playerView.createPlayer(this);
            apiPlayer.stopPlayback();
        }
        try {
            handler.removeCallbacksAndMessages(null);
            timer.cancel();
            timer.purge();
        } catch (Exception e) {

        }
        super.onDestroy();
    }
}
