/*
 * Plays one video URL from the launching intent in a JW Player view, full-screen with screen
 * capture blocked, while a watermark showing the session's mobile number moves to a random spot on
 * the display every 3 seconds. onCreate reads the extras, stops any music service playback,
 * configures a single-item autostart playlist and starts a timer that inserts or updates a
 * progress row in the local database every 1100 ms while the player reports PLAYING. Back
 * navigation stops playback and opens FreeGsCourseDetailActivity with the course, position and
 * playback position reached. onDestroy nulls uiHandler, which TimeDisplay checks before posting,
 * cancels the watermark timer and closes the database from the tracking timer's own thread.
 */
package com.belsalix.app.JWVideoPlayer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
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
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.belsalix.app.Activity.FreeGsCourseDetailActivity;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the fullscreen listener so that the FULLSCREEN events registered in onCreate reach
 * onFullscreen and toggle the action bar.
 */
public class JWPlayerFreeGsVideo extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {

    public JWPlayerView playerView;

    /**
     * Created in onCreate and set to null in onDestroy; a null value tells TimeDisplay to stop
     * posting watermark moves.
     */
    public Handler uiHandler;
    public Timer displayTimer = null;
    public Context appContext;
    public DatabaseHelper database;

    public String videoUrl = "";
    public String videoTitle = "";
    public String watermarkStr = "";
    public String Plan_month = "";
    public String course_id = "";
    public String position = "";
    /**
     * Count of 1100 ms tracking ticks that saw the PLAYING state; it is stored as the seen value.
     */
    public long seenSeconds = 00;

    public String media_id = "";
    public String jw_media_id = "";
    public String fk_image_id = "";
    /**
     * The start time until the first update tick, which replaces it with the current time; it is
     * used for both timestamp columns on insert.
     */
    public String currentTimestamp = "";

    public Intent intent;
    /**
     * Lower bound added to the random watermark coordinates; at 0 the range starts at the
     * display's edge.
     */
    public static final int OFFSET = 0;
    public TextView watermarkTextView;
    /**
     * Shared by the main thread and the tracking thread, which reads its playerModel fields on
     * every tick.
     */
    public ApiPlayerImpl apiPlayer;
    /**
     * Created unconditionally in onCreate, so onDestroy schedules the database close on it without
     * a null check.
     */
    public Timer trackTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen, and block screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);


        // Inflate this activity's layout
        setContentView(R.layout.activity_jwplayerview);

        // Find the player view
        playerView = (JWPlayerView) findViewById(R.id.jwplayer);
        apiPlayer = playerView.createPlayer(this);
        // Registers this activity for the player's fullscreen changes; onFullscreen handles them.
        apiPlayer.registerListener(EventType.FULLSCREEN, this);

        appContext = getApplicationContext();
        database = new DatabaseHelper(appContext);
        // Must be set before displayTimer starts, or TimeDisplay would find it null and skip the
        // move.
        uiHandler = new Handler(Looper.getMainLooper());

        LicenseUtil.a(this);

        database.getWritableDatabase();
        database.getReadableDatabase();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Start time in year-month-day hour:minute:second form, using the default locale.
        currentTimestamp = dateFormat.format(calendar.getTimeInMillis());


        if (trackTimer != null)
            trackTimer.cancel();


        // Read the extras and start the watermark timer
        intent = getIntent();
        // A missing extra yields null, replacing the field's "" default.
        videoUrl = intent.getStringExtra("videourl");
        course_id = intent.getStringExtra("course_id");
        intent.getStringExtra("video_history_id");
        position = intent.getStringExtra("position");
        videoTitle = intent.getStringExtra("title");
        Plan_month = intent.getStringExtra("Plan_month");
        media_id = intent.getStringExtra("media_id");
        jw_media_id = intent.getStringExtra("jw_media_id");
        fk_image_id = intent.getStringExtra("fk_image_id");

        displayTimer = new Timer();
        // First run after 2 ms, then every 3000 ms at a fixed rate.
        displayTimer.scheduleAtFixedRate(new TimeDisplay(), 2, 3000);

        // The first watermark Runnable runs on the main thread only after onCreate returns, so
        // this view exists by then.
        watermarkTextView = new TextView(this);

        watermarkStr = Session.getInstance(this).getMobileNo();

        final CallbackScreen callbackScreen = (CallbackScreen) findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(apiPlayer);

        // Keep screen on while playing video
        new KeepScreenOnHandler(apiPlayer, getWindow());

        // Pause and destroy music
        try {
            // Runs only when a music player instance exists; any exception is printed and ignored,
            // so player setup continues.
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);

                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set my playlist

        PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
        itemBuilder.file(videoUrl);
        PlaylistItem playlistItem = new PlaylistItem(itemBuilder);
        PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
        // A one-item playlist; with autostart on, playback begins once configure loads it.
        configBuilder.playlist(Collections.singletonList(playlistItem));
        configBuilder.autostart(Boolean.valueOf(true));
        PlayerConfig playerConfig = configBuilder.build();
        // Prepare the player for playback
        apiPlayer.configure(playerConfig);


        // There is no user-type check here, so progress is tracked for every viewer.
        trackTimer = new Timer();

        trackTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The state is compared by its string form; ticks in any other state write
                // nothing.
                String isPlaying = String.valueOf(apiPlayer.playerModel.playerState);
                if (isPlaying.equals("PLAYING")) {
                    // Duration and position are cast to long, dropping fractions: 93.7 becomes 93.
                    long vidDuration = (long) apiPlayer.playerModel.duration;

                    seenSeconds += 1;
                    long curVidPos = (long) apiPlayer.playerModel.position;

                    // Inserts when hasVideoTracks() returns 0 and updates otherwise; the first
                    // PLAYING tick in an empty table inserts seenSeconds 1.
                    if (database.hasVideoTracks() == 0) {
                        database.insertVideoTrack(course_id, media_id, jw_media_id, fk_image_id, videoTitle, Plan_month, seenSeconds, curVidPos, currentTimestamp, currentTimestamp, vidDuration);
                    } else {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        Calendar calendar = Calendar.getInstance();
                        currentTimestamp = dateFormat.format(calendar.getTimeInMillis());
                        // The update is keyed by media_id and refreshes the position, seen count
                        // and timestamp.
                        database.updateVideoTrack(curVidPos, seenSeconds, media_id, currentTimestamp);
                    }
                }
            }
        }, 0, 1100);

        // Gets the Cast framework's shared context; the result is not kept.
        CastContext.getSharedInstance(this);
    }

    @Override
    public void onDestroy() {
        // Stop playback
        if (playerView != null)
            playerView.createPlayer(this).stopPlayback();

        // Release the handler, timers and database
        try {
            // A null token clears every pending post, so queued watermark moves never run after
            // teardown.
            uiHandler.removeCallbacksAndMessages(null);
            // After this, a TimeDisplay tick on the timer thread sees null and returns without
            // posting.
            uiHandler = null;
            displayTimer.cancel();
            displayTimer.purge();
            // The database is closed on trackTimer's own thread, after any tick already running,
            // and cancel() called there makes that task the timer's last.
            trackTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    trackTimer.cancel();
                    database.close();
                }
            }, 0);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Before playback is ready, landscape turns fullscreen on and portrait turns it off;
        // afterwards this method changes nothing.
        if (!apiPlayer.isPlaybackReady()) {
            boolean isFullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            apiPlayer.setFullscreenState(isFullscreen);
        }
    }

    @Override
    public void onFullscreen(FullscreenEvent event) {
        ActionBar actionBar = getSupportActionBar();
        // An activity without an action bar ignores fullscreen events.
        if (actionBar != null) {
            // Toggle the action bar with the fullscreen state
            if (event.getFullscreen()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed() runs first; the position is then read from a player obtained
        // through playerView.createPlayer.
        super.onBackPressed();
        try {
            ApiPlayerImpl apiPlayera = playerView.createPlayer(this);

            long currentPosition = (long) apiPlayera.playerModel.position;

            if (playerView != null) {
                apiPlayera.stopPlayback();
            }
            Intent intent = new Intent(this, FreeGsCourseDetailActivity.class);
            intent.putExtra("course_id", course_id);
            intent.putExtra("position", position);
            // The truncated position is sent as a string, so 125.8 becomes "125".
            intent.putExtra("video_time", currentPosition + "");
            intent.putExtra("Backfrom", "JWPlayer");
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on displayTimer's thread and only posts; every view change happens in the Runnable on
     * the main thread.
     */
    public class TimeDisplay extends TimerTask {
        public void run() {
            // The field is read once into a local, so the null check and the post use the same
            // reference even if onDestroy clears the field between them.
            Handler handler = uiHandler;
            if (handler == null)
                return;
            handler.post(new Runnable() {
                public void run() {
                    // Move the watermark to a random position on the screen
                    Resources resources = getResources();
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    // getWidth() is 0 before the first layout, so the first move can use the full
                    // display width.
                    int maxWidth = metrics.widthPixels - watermarkTextView.getWidth();
                    // With OFFSET 0, x falls in 0..maxWidth inclusive. For example, 0..720 on a
                    // 720-pixel-wide display.
                    int newPositionX = OFFSET + (int) (Math.random() * (OFFSET + maxWidth + 1));
                    int maxHeight = metrics.heightPixels - watermarkTextView.getHeight();
                    int newPositionY = OFFSET + (int) (Math.random() * (OFFSET + maxHeight + 1));

                    // A view can have only one parent, so it is removed before re-adding; addView
                    // puts it last, drawn above the other children.
                    playerView.removeView(watermarkTextView);
                    watermarkTextView.setX(newPositionX);
                    watermarkTextView.setY(newPositionY);

                    watermarkTextView.setTextColor(Color.WHITE);
                    // A single-argument setTextSize is in scaled pixels (sp), following the user's
                    // font scale.
                    watermarkTextView.setTextSize(20);
                    Random rand = new Random();
                    int leftLimit = 0;
                    int rightLimit = 100;
                    int generatedInt = rand.nextInt(rightLimit - leftLimit) + leftLimit;
                    watermarkTextView.setText(watermarkStr);

                    playerView.addView(watermarkTextView);
                }
            });
        }
    }
}
