/*
 * Plays an episode video from the intent's "url" in a full-screen activity whose contents are kept
 * out of screenshots. For users whose session type is not "free", it records watching progress in
 * the local video_track table. onCreate configures the player directly, starts the three-second
 * watermark timer, and for non-free users starts a tracking timer. On every tick that finds the
 * player PLAYING, the tracking timer inserts a row or updates the matching one. onDestroy closes
 * the database from the tracking timer's thread, and the back key returns to the free or paid
 * detail screen with the playing position.
 */
package com.belsalix.app.JWVideoPlayer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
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
import com.belsalix.app.Activity.EpisodesVideoDetailActivity;
import com.belsalix.app.Activity.FreeEpisodesVideoDetailActivity;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Listens for fullscreen events so the action bar hides while the player is full screen.
 */
public class JWPlayerEpisodes extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {

    public static final int ZERO = 0;
    public JWPlayerView playerView;
    public String videoUrl = "";
    public TextView watermarkText;
    /**
     * Bound to the main looper so watermark moves posted from the timer thread touch views on the
     * UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Timer timer = null;
    public String userName = "";
    public DatabaseHelper databaseHelper;
    /**
     * Created only for non-free users; onDestroy uses its null state to decide where the database
     * is closed.
     */
    public Timer trackingTimer;
    public Context appContext;
    public String planMonth = "";
    public String courseId = "";
    public String fkImageId = "";
    public String mediaId = "";
    public String jwMediaId = "";
    /**
     * Filled from the same "getfkimage_id" extra as fkImageId. This copy is the one stored with,
     * and compared against, tracked rows.
     */
    public String fkImageKey = "";
    public String title = "";
    /**
     * Set once in onCreate and refreshed only when a row is updated, so inserted rows carry the
     * time of the latest refresh in both date columns.
     */
    public String currentDateTime = "";
    /**
     * Counts tracking ticks spent in PLAYING, not clock seconds. Ticks come about every 1100 ms,
     * so 100 ticks of play store 100 after roughly 110 s.
     */
    public long watchedSeconds = 0;
    public String courseType = "";
    public Intent intent;
    public ApiPlayerImpl playerController;

    @Override
    public final void onFullscreen(FullscreenEvent event) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (event.getFullscreen()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);

        // Locate the playerView on the page
        playerView = findViewById(R.id.jwplayer);

        // Init intent, get the media_id, and set it to a String
        intent = getIntent();
        appContext = getApplicationContext();
        databaseHelper = new DatabaseHelper(appContext);

        playerController = playerView.createPlayer(JWPlayerEpisodes.this);
        playerController.registerListener(EventType.FULLSCREEN, this);
        LicenseUtil.a(JWPlayerEpisodes.this);
        Session session = Session.getInstance(JWPlayerEpisodes.this);
        courseType = session.getUserType();


        // Both calls are made for their effect; the returned database objects are not kept.
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();
        Calendar calendar = Calendar.getInstance();
        // Formats the current local time as 24-hour text in the pattern shown.
        SimpleDateFormat mdformat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        currentDateTime = mdformat1.format(calendar.getTimeInMillis());

        if (trackingTimer != null) {
            trackingTimer.cancel();
        }

        videoUrl = intent.getStringExtra("url");
        courseId = intent.getStringExtra("course_id");
        intent.getStringExtra("video_history_id");
        fkImageId = intent.getStringExtra("getfkimage_id");
        title = intent.getStringExtra("title");
        planMonth = intent.getStringExtra("Plan_month");
        mediaId = intent.getStringExtra("media_id");
        jwMediaId = intent.getStringExtra("jw_media_id");
        fkImageKey = intent.getStringExtra("getfkimage_id");
        timer = new Timer();
        long delay = 2;
        long period = 3000;
        // The first tick comes after 2 ms and then every 3000 ms. watermarkText is assigned below,
        // before any posted move can run, because those moves wait for onCreate to return on the
        // main thread.
        timer.scheduleAtFixedRate(new TimeDisplay(), delay, period);
        watermarkText = new TextView(this);
        userName = Session.getInstance(JWPlayerEpisodes.this).getMotherName();
        CallbackScreen callbackScreen = findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(playerController);

        // Keep screen on
        new KeepScreenOnHandler(playerController, getWindow());

        // Stops the app's audio player and hides its mini-player views; any failure is printed and
        // setup continues.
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


        // Create a playlist item
        PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
        itemBuilder.file(videoUrl);
        PlaylistItem item = new PlaylistItem(itemBuilder);

        // Create a list of playlist items
        List<PlaylistItem> playlistItemList = Collections.singletonList(item);

        // Create a PlayerConfig with the playlist
        PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
        configBuilder.playlist(playlistItemList);
        // Autostart begins playback as soon as the playlist is applied.
        configBuilder.autostart(Boolean.TRUE);
        PlayerConfig newConfig = configBuilder.build();

        // Configure the player with the new config
        playerController.configure(newConfig);

        // Called for its effect of creating the shared Cast context; the instance is not kept.
        CastContext.getSharedInstance( this );


        // Free users get no tracking, and so no trackingTimer.
        if (!courseType.equals("free")){
            trackingTimer = new Timer();
            // schedule with a period runs with fixed delay on the timer's own thread. The first
            // tick comes at once and later ticks about 1100 ms after each previous one, with
            // database work kept off the main thread.
            trackingTimer.schedule(new TimerTask() {
                public void run() {

                    JWPlayerView jwPlayerView = playerView;
                    if (jwPlayerView != null) {
                        jwPlayerView.getPlayer();
                    }

                    // Extracting the state without hashcode
                    String state = String.valueOf(playerController.playerModel.playerState);


                    if (state.equals("PLAYING")) {
                        watchedSeconds = watchedSeconds + 1;
                        long videoPlayingTimeSeconds = (long) playerController.playerModel.position;
                        long videoLengthSeconds = (long) playerController.playerModel.duration;
                        // A zero result inserts the first row without looking up existing ones.
                        int hasTrack = databaseHelper.hasVideoTracks();
                        if (hasTrack == 0) {
                            databaseHelper.insertVideoTrack(courseId, mediaId, jwMediaId, fkImageKey, title, planMonth, watchedSeconds, videoPlayingTimeSeconds, currentDateTime, currentDateTime, videoLengthSeconds);
                        } else {
                            // Read the image id of the last stored track for this media and user
                            DatabaseHelper helper = databaseHelper;
                            // Sets the helper's user id from the session so the query below
                            // filters by the current user.
                            helper.userId = Session.getInstance(helper.context).getUserId();
                            Cursor cursor = helper.getWritableDatabase().rawQuery(
                                    "Select * from video_track  where jw_media_id =? AND user_id =?",
                                    new String[]{String.valueOf(jwMediaId), String.valueOf(helper.userId)});
                            String curImageId;
                            // The loop keeps column 5 of the last matching row, and no match gives
                            // "". With rows for image ids "a" then "b", curImageId ends as "b".
                            if (cursor.moveToFirst()) {
                                do {
                                    curImageId = cursor.getString(5);
                                } while (cursor.moveToNext());
                            } else {
                                curImageId = "";
                            }
                            cursor.close();


                            // The same image id as the latest row refreshes the timestamp and
                            // updates that row. A different id, or no row, inserts a new row with
                            // the current counters.
                            if (fkImageKey.equals(curImageId)) {

                                // Reset or keep going
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                currentDateTime = mdformat.format(calendar.getTimeInMillis());

                                databaseHelper.updateVideoTrack(videoPlayingTimeSeconds, watchedSeconds, jwMediaId, currentDateTime);

                            } else {
                                databaseHelper.insertVideoTrack(courseId, mediaId, jwMediaId, fkImageKey, title, planMonth, watchedSeconds, videoPlayingTimeSeconds, currentDateTime, currentDateTime, videoLengthSeconds);


                            }
                        }

                    }

                }
            }, 0, 1100);
        }
    }


    @Override
    public final void onDestroy() {
        // Stop the player as the activity is being destroyed
        if (playerView != null) {
            playerView.createPlayer(JWPlayerEpisodes.this).stopPlayback();
        }

        // Pending watermark moves and both timers are cleared, and the database closes after the
        // last tracking tick. An exception skips the remaining steps but is ignored, so
        // super.onDestroy() always runs.
        try {
            handler.removeCallbacksAndMessages(null);
            // For free users this is null, and the database is closed directly further down.
            if (trackingTimer != null) {
                // databaseHelper is closed on trackingTimer's own thread, after any tick already
                // running, and cancel() called there makes that task the timer's last.
                trackingTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        trackingTimer.cancel();
                        databaseHelper.close();
                    }
                }, 0);
            }
            timer.cancel();
            timer.purge();
            // No tracking thread exists in this case, so the database can be closed directly here.
            if (trackingTimer == null) {
                databaseHelper.close();
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }


    @Override
    public final void onBackPressed() {
        // Both branches pass the same extras, and only the target screen depends on courseType. An
        // exception from the player is printed, and the detail screen is then not started.
        super.onBackPressed();
        try {
            ApiPlayerImpl player = playerView.createPlayer(JWPlayerEpisodes.this);
            // The cast drops any fraction, so 42.9 travels as "42" in the video_time extra.
            long playingPosition = (long) player.playerModel.position;

            if (playerView != null) {
                player.stopPlayback();
            }

            if (courseType.equals("free")) {
                Intent intent = new Intent(JWPlayerEpisodes.this, FreeEpisodesVideoDetailActivity.class);
                intent.putExtra("course_id", courseId);
                intent.putExtra("video_time", "" + playingPosition);
                intent.putExtra("Backfrom","JWPlayer");
                intent.putExtra("getfkimage_id", fkImageId);
                startActivity(intent);
                finish();
            } else if(!courseType.equals("free")){
                Intent intent = new Intent(JWPlayerEpisodes.this, EpisodesVideoDetailActivity.class);
                intent.putExtra("course_id", courseId);
                intent.putExtra("video_time", "" + playingPosition);
                intent.putExtra("Backfrom","JWPlayer");
                intent.putExtra("getfkimage_id", fkImageId);
                startActivity(intent);

                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // React to orientation changes
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (playerController.isPlaybackReady()) {
            return;
        }

        // Landscape turns fullscreen on, and any other orientation turns it off.
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;

        playerController.setFullscreenState(isLandscape);
    }


    /**
     * Runs on the Timer's background thread and posts each move to the main thread.
     */
    public class TimeDisplay extends TimerTask {
        @Override
        public final void run() {
            handler.post(new Runnable() {
                public void run() {
                    // Move the watermark to a random position on the screen
                    Resources resources = getOuter().getResources();
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    int low = ZERO;
                    // Before the first layout the text's width is 0, so the first move may use the
                    // full screen width.
                    int high = metrics.widthPixels - watermarkText.getWidth();
                    // Both bounds are inclusive. With widthPixels 1080, x runs from 0 to 1080 less
                    // the text's width, so the whole text stays on the screen; y works the same way.
                    int x = (int) (Math.random() * ((high - low) + 1)) + low;
                    int lowY = ZERO;
                    int highY = metrics.heightPixels - watermarkText.getHeight();
                    int y = (int) (Math.random() * ((highY - lowY) + 1)) + lowY;
                    new Random().nextInt(100);
                    JWPlayerEpisodes jwPlayer = getOuter();
                    // The view is removed before it is added again, because addView throws when
                    // the view already has a parent.
                    jwPlayer.playerView.removeView(watermarkText);
                    jwPlayer.watermarkText.setX(x);
                    jwPlayer.watermarkText.setY(y);
                    jwPlayer.watermarkText.setTextColor(Color.WHITE);
                    jwPlayer.watermarkText.setTextSize(20);
                    jwPlayer.watermarkText.setText(userName);
                    jwPlayer.playerView.addView(watermarkText);
                }
            });
        }
        /**
         * Gives the posted runnable a reference to the enclosing activity.
         */
        final JWPlayerEpisodes getOuter() {
            return JWPlayerEpisodes.this;
        }

    }
}
