/*
 * Plays a pre-pregnancy sangeet video in a JW Player view through two chained requests. onCreate
 * posts the item's "id" extra, the user id and the type "PreconceiveSangeet", and keeps the
 * returned notificationActivityId. requestVideo then swaps in a media handler, and loadMedia posts
 * the "videourl" media id; the returned "record" address plays as a one-item autostarting
 * playlist. A timer moves a mobile-number watermark over the player every three seconds. On back,
 * the position is posted with notificationActivityId, and a reply that parses opens
 * GarbhadhaanActivity.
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
import com.belsalix.app.Activity.GarbhadhaanActivity;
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

public class JWPlayerPrePregencySangeet  extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {
    public Intent launchIntent;

    public String videoUrl = "";
    public String typeId = "";
    public String watermarkText = "";
    public VolleyService apiService;
    /**
     * Started in onCreate and cancelled in onDestroy; TimeDisplay runs on its background thread.
     */
    public Timer timer = null;
    /**
     * Main-looper handler through which timer ticks reach the UI thread; onDestroy removes
     * everything still queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only from a success reply to the first onCreate request; sendWatchedTime sends it with
     * the back-press position.
     */
    public String notificationActivityId   = "";
    /**
     * Taken from the session's user type in onCreate and compared with "free" when back navigation
     * picks a screen.
     */
    public String membershipType   = "";

    public final static int ZERO = 0;
    public JWPlayerView playerView;
    public ApiPlayerImpl playerController;
    /**
     * Replaced at each step: the sangeet handler in onCreate, the media handler in requestVideo,
     * and the watch-time handler in onBackPressed. Each request uses whichever handler is set when
     * its service is built.
     */
    public IResult callback = null;

    public TextView overlayText;




    /**
     * Receives FULLSCREEN events registered in onCreate and hides the action bar in fullscreen,
     * showing it again on exit.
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
        // Default back handling runs before the watched-time request is sent.
        super.onBackPressed();
        try {

            ApiPlayerImpl player = playerView.createPlayer(this);
            PlaybackStateListener playerModel = player.playerModel;
            // Casting truncates, so a position of 45.9 is posted as 45.
            long videoCurrentPositionMillis = (long) playerModel.position;

            if (playerView != null) {
                player.stopPlayback();
            }

            // Non-success replies show the server message first. Both membership branches then
            // open GarbhadhaanActivity and finish. A reply missing "status" or "message" is caught
            // before navigation, and onError opens nothing.
            callback = new IResult() {
                @Override
                public void onSuccess(JSONObject object) {
                    try {
                        String status = object.getString("status");
                        String message = object.getString("message");
                        if (status.equals("success")) {

                        } else {
                            Toast.makeText(JWPlayerPrePregencySangeet.this, ""+message, Toast.LENGTH_SHORT).show();
                        }

                        if(membershipType.equals("free")){
                            startActivity(new Intent(JWPlayerPrePregencySangeet.this, GarbhadhaanActivity.class));
                            finish();
                        }else{
                            startActivity(new Intent(JWPlayerPrePregencySangeet.this, GarbhadhaanActivity.class));
                            finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            };

            sendWatchedTime(videoCurrentPositionMillis);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the position as "watched_time" together with the id from the first onCreate reply. The
     * reply goes to the callback field as set by the caller.
     */
    public void sendWatchedTime(long videoTime) {
        apiService = new VolleyService(this, callback);

        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("watched_time", videoTime);
            object.put("notificationActivityId", notificationActivityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.postRequest(WebLink.WATCHED_TIME_URL, object);
    }

    // Moves the watermark text to a random position over the player
    public class TimeDisplay extends TimerTask
    {
        @Override
        public void run()
        {
            // Runs on the Timer thread, so view updates are posted to the UI thread.
            handler.post(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Screen size bounds the random position
                            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                            // Before the first layout the text measures 0, so the first position
                            // may fall anywhere on the screen.
                            final int MAX_WIDTH = displayMetrics.widthPixels - overlayText.getWidth();
                            final int MAX_HEIGHT = displayMetrics.heightPixels - overlayText.getHeight();

                            // Generate random position values
                            int randomX = ZERO + (int) (Math.random() * ((MAX_WIDTH - ZERO) + 1));
                            // Truncating random * (size + 1) gives 0 to size inclusive. A height
                            // of 1920 gives y from 0 to 1920 less the text's height.
                            int randomY = ZERO + (int) (Math.random() * ((MAX_HEIGHT - ZERO) + 1));

                            // Re-adding the text keeps it last in playerView's child order, drawn
                            // above the player's views; the first removal, before any add, does
                            // nothing.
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
     * Sets fullscreen from orientation, on in landscape and off in portrait, only while
     * isPlaybackReady is false.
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
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the video out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);
        playerView = (JWPlayerView) findViewById(R.id.jwplayer);
        launchIntent = getIntent();
        // Created before anything that needs it: the fullscreen listener, CallbackScreen and
        // KeepScreenOnHandler.
        playerController = playerView.createPlayer(this);
        playerController.registerListener(EventType.FULLSCREEN, this);

        membershipType = Session.getInstance(JWPlayerPrePregencySangeet.this).getUserType();

        videoUrl = launchIntent.getStringExtra("videourl");
        typeId = launchIntent.getStringExtra("id");

        LicenseUtil.a(this);

        timer = new Timer();
        // 2 ms initial delay, then a watermark move every 3000 ms.
        timer.scheduleAtFixedRate(new JWPlayerPrePregencySangeet.TimeDisplay(), 2, 3000);
        overlayText = new TextView(this);
        watermarkText = Session.getInstance(JWPlayerPrePregencySangeet.this).getMobileNo();

        CallbackScreen callbackScreen = findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(playerController);

        new KeepScreenOnHandler(playerController, getWindow());

        try {
            // Stops and hides the app's background music player before the video starts; failures
            // are ignored.
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        } catch (Exception e) {

        }

        // This is the first step. notificationActivityId is stored only on success, yet loadMedia
        // runs for any response that parses, and after a failed request too.
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    String status = object.getString("status");
                    String message = object.getString("message");
                    if (status.equals("success")) {

                        // A reply without this key throws here, the catch prints it, and
                        // requestVideo is not reached.
                        notificationActivityId   = object.getString("notificationActivityId");

                    } else {
                        Toast.makeText(JWPlayerPrePregencySangeet.this, "" + message, Toast.LENGTH_SHORT).show();
                    }

                    requestVideo();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                // A failed first request still moves on to the video load, with
                // notificationActivityId left unset.
                requestVideo();
            }
        };


        // Serves only the sangeet request; loadMedia builds its own service with the media
        // handler.
        apiService = new VolleyService(callback, JWPlayerPrePregencySangeet.this);

        JSONObject object = null;
        try {


            String userId  = Session.getInstance(JWPlayerPrePregencySangeet.this).getUserId();

            object = new JSONObject();
            object.put("user_id", userId);
            object.put("type_id", typeId);
            // Fixed type tag sent with the item's id.
            object.put("type", "PreconceiveSangeet");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiService.postWithDialog(WebLink.SANGEET_MEDIA_URL, object);

        CastContext.getSharedInstance(this);



    }

    /**
     * Sets the media handler, then requests the video. onCreate's first handler calls it after a
     * parsed answer of any status and after a failed request.
     */
    private void requestVideo() {
        // The field must be replaced before loadMedia runs, since loadMedia builds its service
        // from it; otherwise the media reply would reach the first handler and call requestVideo
        // again.
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    String status = object.getString("status");
                    String message = object.getString("message");
                    if (status.equals("success")) {
                        // On success the returned "record" address becomes a single-item playlist
                        // that starts on its own.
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
                        Toast.makeText(JWPlayerPrePregencySangeet.this, "" + message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(JWPlayerPrePregencySangeet.this, "Unable to load video", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(JWPlayerPrePregencySangeet.this, "Unable to load video", Toast.LENGTH_SHORT).show();
            }
        };

        loadMedia();
    }

    /**
     * Stops playback, clears queued watermark runnables and cancels the timer before the activity
     * is destroyed; cleanup errors are swallowed.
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

    /**
     * This is the second step, called only from requestVideo. It relies on the
     * callback set just before the call.
     */
    public void loadMedia() {

        // A fresh service per request, so the media reply reaches the handler set in requestVideo.
        apiService = new VolleyService(callback, JWPlayerPrePregencySangeet.this);

        JSONObject object = null;
        try {

            String userId  = Session.getInstance(JWPlayerPrePregencySangeet.this).getUserId();
            object = new JSONObject();
            object.put("user_id", userId);
            // The "videourl" extra is sent as the JW media id; the playable address comes back in
            // "record".
            object.put("jw_media_id", videoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        apiService.postWithDialog(WebLink.MEDIA_DETAILS_URL, object);
    }
}
