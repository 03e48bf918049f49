/*
 * Plays one video URL from the launching intent in a JW Player view, full-screen with screen
 * capture blocked, while a watermark showing the session's mobile number moves to a random spot on
 * the display every 3 seconds. onCreate reads the intent extras, stops any music service playback,
 * configures a single-item autostart playlist and, unless the session user type is "free", starts
 * a timer that records playback progress in the local database every 1100 ms. Back navigation
 * stops playback and opens one of two episode detail screens, chosen by the same user type,
 * passing the position reached. onDestroy stops playback, cancels both timers and closes the
 * database, which the tracking thread also uses.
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
import com.belsalix.app.Activity.EpisodesSingleVideoDetails;
import com.belsalix.app.Activity.FreeEpisodesSingleVideoDetails;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the fullscreen listener so that the FULLSCREEN events registered in onCreate reach
 * onFullscreen, which shows or hides the action bar.
 */
public class JWPlayerEpisodesSingleVideoDetails extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {

    public JWPlayerView playerView;

    /**
     * Bound to the main looper because TimeDisplay runs on displayTimer's background thread, and
     * views may only be changed on the UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Drives TimeDisplay every 3000 ms; it is created in onCreate and cancelled in onDestroy.
     */
    public Timer displayTimer = null;
    public Context appContext;
    public DatabaseHelper database;

    public Intent intent;
    public String videoUrl = "";
    public String course_id = "";
    public String videoTitle = "";
    public String Plan_month = "";
    public String watermarkStr = "";
    /**
     * Count of tracking ticks that saw the player in the PLAYING state, one per 1100 ms tick; it
     * is written to the database as the seen value.
     */
    public long seenSeconds = 00;

    public String media_id = "";
    public String jw_media_id = "";
    public String fk_image_id = "";
    /**
     * Set in onCreate to the start time and refreshed on each update tick, so the first insert
     * uses the start time for both timestamp columns.
     */
    public String currentTimestamp = "";
    /**
     * Lower bound added to both random watermark coordinates; at 0 the watermark can land anywhere
     * from the display's edge up to its size minus the text's size.
     */
    public static final int OFFSET = 0;
    public TextView watermarkTextView;
    /**
     * Created only for users whose type is not "free", so a null value tells onDestroy that no
     * background thread uses the database.
     */
    public Timer trackTimer;
    public ApiPlayerImpl apiPlayer;

    public String position = "";
    /**
     * Session user type; "free" turns off progress tracking and picks
     * FreeEpisodesSingleVideoDetails as the back target.
     */
    public String accessTypeVideo = "";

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

        appContext = getApplicationContext();
        database = new DatabaseHelper(appContext);
        apiPlayer = playerView.createPlayer(this);
        // Registration is on the player created just above, so onFullscreen only hears that
        // player's fullscreen changes.
        apiPlayer.registerListener(EventType.FULLSCREEN, this);
        LicenseUtil.a(this);

        accessTypeVideo = Session.getInstance(this).getUserType();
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
        // getStringExtra returns null for a missing extra, so any of these fields can become null
        // in place of its "" default.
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
        // First run after 2 ms, then every 3000 ms at a fixed rate; each run only posts work to
        // uiHandler.
        displayTimer.scheduleAtFixedRate(new TimeDisplay(), 2, 3000);

        // Created after the timer starts, but the first tick's Runnable is posted to the main
        // thread, which is still busy in onCreate, so the view exists before it runs.
        watermarkTextView = new TextView(this);

        // The same text is reapplied to the watermark on every move.
        watermarkStr = Session.getInstance(this).getMobileNo();

        final CallbackScreen callbackScreen = (CallbackScreen) findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(apiPlayer);

        // Keep screen on while playing video
        new KeepScreenOnHandler(apiPlayer, getWindow());

        // Pause and destroy music
        try {
            // Runs only when a music player instance exists; any exception here is printed and
            // swallowed, so the video is still configured.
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

        // track watched time
        if (!accessTypeVideo.equals("free")) {
            trackTimer = new Timer();

            // Runs on the timer's own thread, first at once and then every 1100 ms, reading the
            // player's state from its model fields.
            trackTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Each tick gets a player from playerView, not from the apiPlayer field, and
                    // reads that player's model.
                    ApiPlayerImpl apiPlayera = playerView.createPlayer(JWPlayerEpisodesSingleVideoDetails.this);

                    PlaybackStateListener playbackStateListener = apiPlayera.playerModel;

                    // The state is compared by its string form; a tick in any other state, such as
                    // paused or idle, writes nothing.
                    String isPlaying = String.valueOf(playbackStateListener.playerState);
                    if (isPlaying.equals("PLAYING")) {
                        // Casting drops the fraction, so a duration or position of 93.7 is stored
                        // as 93.
                        long vidDuration = (long) playbackStateListener.duration;

                        seenSeconds += 1;
                        long curVidPos = (long) playbackStateListener.position;

                        // Inserts when hasVideoTracks() returns 0 and updates otherwise; in an
                        // empty table, the first PLAYING tick inserts seenSeconds 1 with both
                        // timestamps set to the start time.
                        if (database.hasVideoTracks() == 0) {
                            database.insertVideoTrack(course_id, media_id, jw_media_id, fk_image_id, videoTitle, Plan_month, seenSeconds, curVidPos, currentTimestamp, currentTimestamp, vidDuration);
                        } else {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            Calendar calendar = Calendar.getInstance();
                            currentTimestamp = dateFormat.format(calendar.getTimeInMillis());
                            // The update is keyed by jw_media_id and changes only the position,
                            // the seen count and the timestamp.
                            database.updateVideoTrack(curVidPos, seenSeconds, jw_media_id, currentTimestamp);
                        }
                    }
                }
            }, 0, 1100);
        }
        // Gets the Cast framework's shared context for this activity; the returned value is not
        // kept.
        CastContext.getSharedInstance(this);
    }

    /**
     * Teardown order: stop the player, drop pending watermark posts, stop the timers, then close
     * the database; the catch lets super.onDestroy run even after an exception.
     */
    @Override
    public void onDestroy() {
        // Stop playback
        if (playerView != null)
            playerView.createPlayer(this).stopPlayback();

        // Release the handler, timers and database
        try {
            // A null token removes every pending callback and message, so queued watermark moves
            // do not touch views after teardown.
            uiHandler.removeCallbacksAndMessages(null);
            if (trackTimer != null) {
                // database is closed on trackTimer's own thread, after any tick already running,
                // and cancel() called there makes that task the timer's last.
                trackTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        trackTimer.cancel();
                        database.close();
                    }
                }, 0);
            }
            displayTimer.cancel();
            displayTimer.purge();
            // With no tracking timer, no other thread uses the database, so it is closed directly
            // on the main thread.
            if (trackTimer == null) {
                database.close();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Before playback is ready, landscape turns fullscreen on and portrait turns it off; once
        // it is ready, this method changes nothing.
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

            // The position is truncated to a whole number and sent as a string, so 125.8 becomes
            // "125".
            long currentPosition = (long) apiPlayera.playerModel.position;

            if (playerView != null) {
                apiPlayera.stopPlayback();
            }

            // The same user-type test as progress tracking: "free" returns to
            // FreeEpisodesSingleVideoDetails, and any other type returns to
            // EpisodesSingleVideoDetails.
            if (accessTypeVideo.equals("free")) {
                Intent intent = new Intent(this, FreeEpisodesSingleVideoDetails.class);
                intent.putExtra("course_id", course_id);
                intent.putExtra("position", position);
                intent.putExtra("video_time", currentPosition + "");
                intent.putExtra("Backfrom", "JWPlayer");
                startActivity(intent);
                finish();
            }else {
                Intent intent = new Intent(this, EpisodesSingleVideoDetails.class);
                intent.putExtra("course_id", course_id);
                intent.putExtra("position", position);
                intent.putExtra("video_time", currentPosition + "");
                intent.putExtra("Backfrom", "JWPlayer");
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on displayTimer's thread and does no view work there; all layout changes happen in the
     * Runnable posted to the main thread.
     */
    public class TimeDisplay extends TimerTask {
        public void run() {
            uiHandler.post(new Runnable() {
                public void run() {
                    // Move the watermark to a random position on the screen
                    Resources resources = getResources();
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    // getWidth() returns 0 until the view has been laid out, so the first move can
                    // use the full display width.
                    int maxWidth = metrics.widthPixels - watermarkTextView.getWidth();
                    // With OFFSET 0 the range is 0 to maxWidth inclusive. On a 1080-pixel-wide
                    // display x falls in 0..1080 less the text's width. Bounds come from the
                    // display size, not the player view's size.
                    int newPositionX = OFFSET + (int) (Math.random() * (OFFSET + maxWidth + 1));
                    int maxHeight = metrics.heightPixels - watermarkTextView.getHeight();
                    int newPositionY = OFFSET + (int) (Math.random() * (OFFSET + maxHeight + 1));

                    // A view can have only one parent, so the watermark is removed before it is
                    // re-added; addView puts it last, where it draws above the player's other
                    // children.
                    playerView.removeView(watermarkTextView);
                    watermarkTextView.setX(newPositionX);
                    watermarkTextView.setY(newPositionY);

                    watermarkTextView.setTextColor(Color.WHITE);
                    // A single-argument setTextSize is in scaled pixels (sp), so the size follows
                    // the user's font scale.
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
