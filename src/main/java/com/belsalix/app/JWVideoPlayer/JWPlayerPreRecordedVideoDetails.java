/*
 * Plays one video URL from the Intent in a JW Player view with screen capture blocked and a white
 * watermark moved to a random spot every 3 seconds, and logs watching to the local SQLite table
 * rec_video. onCreate stamps dateTime, reads the extras, stops other audio and configures a
 * one-item playlist that starts on its own. It then starts two Timers: t moves the watermark
 * through the main-thread handler, and recordTimer checks the player about every 1100 ms. Each
 * recordTimer tick that finds the state PLAYING adds one to totalTime and either inserts the first
 * row for this user and course or updates that row's position, end time and total. onDestroy stops
 * both timers and has recordTimer close the database last; a back press opens one of two screens
 * chosen by the "From" extra.
 */
package com.belsalix.app.JWVideoPlayer;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import com.belsalix.app.Activity.ExplainerJoinRecordedDeepLinkActivity;
import com.belsalix.app.Activity.SevenDayCourseVideoAudioListActivity;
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

public class JWPlayerPreRecordedVideoDetails extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {

    public JWPlayerView playerView;
    public ApiPlayerImpl apiPlayer;
    public Intent i;
    public Timer t=null;
    /**
     * TimeDisplay posts through this main-looper handler so views change only on the main thread;
     * being final, it is never null.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView watermarkView;
    public String videoUrl="";
    public String title="";
    public String user_id="";
    public String course_id="";
    public static final int ZERO_VALUE = 0;
    public String  from="";

    public DatabaseHelper databaseHelper;
    /**
     * Runs the progress-recording task on its own thread; the last task it runs, scheduled by
     * onDestroy, cancels it and closes databaseHelper.
     */
    public Timer    recordTimer;
    public Context context;
    /**
     * Counts ticks seen in the PLAYING state, not a time unit; ticks are at least 1100 ms apart,
     * so 100 of them, stored as total_time 100, span at least 110 seconds.
     */
    public long     totalTime = 0;
    public String mediaId="";
    /**
     * Holds the creation time, which the insert stores as start_time; the update path replaces it
     * with the tick's time before writing it as end_time.
     */
    public String dateTime = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);
        playerView = (JWPlayerView) findViewById(R.id.jwplayer);
        context=getApplicationContext();
        databaseHelper=new DatabaseHelper(context);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();
        apiPlayer = playerView.createPlayer(this);
        apiPlayer.registerListener(EventType.FULLSCREEN, this);
        LicenseUtil.a(this);

        // Local-time stamp in yyyy-MM-dd HH:mm:ss form, taken once here so a new row can use it as
        // start_time.
        SimpleDateFormat date_format_stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dateTime = date_format_stamp.format(Calendar.getInstance().getTimeInMillis());

        if (recordTimer != null)
            recordTimer.cancel();

        i = getIntent();
        // Extras are read under the keys "videourl", "contain_id", "id", "title" and "From";
        // getStringExtra gives null for any key the Intent lacks.
        videoUrl = i.getStringExtra("videourl");
        course_id = i.getStringExtra("contain_id");
        mediaId = i.getStringExtra("id");
        title = i.getStringExtra("title");
        if (i.hasExtra("From"))
            from = i.getStringExtra("From");
        t = new Timer();
        // The first move runs after 2 ms, then every 3000 ms at a fixed rate.
        t.scheduleAtFixedRate(new TimeDisplay(), 2, 3000);

        watermarkView = new TextView(this);
        user_id = Session.getInstance(this).getMotherName();

        CallbackScreen callbackScreen = (CallbackScreen)this.findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(apiPlayer);

        new KeepScreenOnHandler(apiPlayer, this.getWindow());
        try {
            // Audio from MediaPlayerService is stopped and its mini player hidden so it does not
            // play over the video; any exception is printed and setup goes on.
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        PlaylistItem.Builder playlistItemBuilder = new PlaylistItem.Builder();
        playlistItemBuilder.file(videoUrl);
        PlaylistItem playlistItem = new PlaylistItem(playlistItemBuilder);
        PlayerConfig.Builder playerConfigBuilder = new PlayerConfig.Builder();

        // A one-item playlist from videoUrl with autostart on begins playback once configure()
        // applies it.
        playerConfigBuilder.playlist(Collections.singletonList(playlistItem));
        playerConfigBuilder.autostart(Boolean.TRUE);

        PlayerConfig config = playerConfigBuilder.build();
        apiPlayer.configure(config);

        // Records the watch progress of the playing video
        recordTimer = new Timer();
        recordTimer.schedule(new TimerTask() {
            @Override
            public final void run() {

                // Reads the player's state on the timer thread as text; in any state other than
                // "PLAYING" the whole tick is skipped, so nothing is counted or written.
                String player_state_time = String.valueOf(apiPlayer.playerModel.playerState);
                if (player_state_time.equals("PLAYING")) {
                    // The cast keeps only the whole part of duration and position, so 125.9 is
                    // stored as 125.
                    long video_length = (long) apiPlayer.playerModel.duration;

                    totalTime += 1;
                    long player_time = (long) apiPlayer.playerModel.position;
                    int key = 0;
                    SQLiteDatabase db = databaseHelper.getWritableDatabase();
                    // key becomes 1 once rec_video holds a row of this user and course, the row
                    // the update below matches; rows of others wait there to be sent.
                    Cursor cursor = db.rawQuery("select * FROM rec_video where user_id = ? AND course_id = ?",
                            new String[]{Session.getInstance(databaseHelper.context).getUserId(), String.valueOf(course_id)});
                    try {
                        // Any matching row sets key to 1; how many rows match does not matter.
                        if (cursor.moveToFirst()) {
                            do {
                                key = 1;
                            } while (cursor.moveToNext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cursor.close();

                    // On the first playing tick for this user and course, a new row gets
                    // total_time 1 and the creation time as both start_time and end_time.
                    if (key == 0) {
                        databaseHelper.userId = Session.getInstance(databaseHelper.context).getUserId();
                        SQLiteDatabase insertDb = databaseHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("user_id", databaseHelper.userId);
                        values.put("course_id", course_id);
                        values.put("media_id", mediaId);
                        values.put("name", title);
                        values.put("total_time", totalTime);
                        values.put("player_time", player_time);
                        values.put("video_length", video_length);
                        values.put("start_time", dateTime);
                        values.put("end_time", dateTime);
                        insertDb.insert("rec_video", null, values);
                        insertDb.close();
                    } else {
                        SimpleDateFormat date_format_stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        // Only end_time moves forward; start_time keeps the value written at
                        // insert.
                        dateTime = date_format_stamp.format(Calendar.getInstance().getTimeInMillis());
                        databaseHelper.userId = Session.getInstance(databaseHelper.context).getUserId();
                        SQLiteDatabase updateDb = databaseHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("player_time", player_time);
                        values.put("end_time", dateTime);
                        values.put("total_time", totalTime);
                        // The match uses only user_id and course_id, so every row of this user and
                        // course gets the same position, end_time and total, while media_id and
                        // name keep what the insert wrote.
                        updateDb.update("rec_video", values, "user_id = ? AND course_id = ?",
                                new String[]{String.valueOf(databaseHelper.userId), String.valueOf(course_id)});
                    }
                }
            }
        }, 0, 1100);

        CastContext.getSharedInstance(this);
    }

    @Override
    public final void onFullscreen(FullscreenEvent event) {
        // Hides the action bar while full screen and shows it on leaving; with no action bar
        // nothing changes.
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            if(event.getFullscreen()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    /**
     * databaseHelper is closed on recordTimer's own thread, after any tick already running, so no
     * tick uses a closed database; cancel() called there makes that task the timer's last. The
     * catch lets super.onDestroy() run even if a step throws.
     */
    @Override
    public final void onDestroy() {
        if (playerView != null)
            playerView.createPlayer(JWPlayerPreRecordedVideoDetails.this).stopPlayback();
        try{
            // Destory Handler and Thread
            handler.removeCallbacksAndMessages(null);
            t.cancel();
            t.purge();
            recordTimer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    recordTimer.cancel();
                    databaseHelper.close();
                }
            }, 0);
        }catch (Exception e){}
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The default back handling finishes this screen before the next one is opened.
        super.onBackPressed();
        try {
            if (playerView != null)
                playerView.createPlayer(JWPlayerPreRecordedVideoDetails.this).stopPlayback();

            // "Recorded" returns to the deep-link screen and anything else to the course's video
            // and audio list; both receive the course id, the media id and Backfrom "JWPlayer".
            if (from.equals("Recorded")) {
                Intent intent = new Intent(JWPlayerPreRecordedVideoDetails.this, ExplainerJoinRecordedDeepLinkActivity.class);
                intent.putExtra("course_id", course_id);
                intent.putExtra("id", mediaId);
                intent.putExtra("Backfrom","JWPlayer");
                startActivity(intent);
                finish();
            }
            else {
                Intent intent = new Intent(JWPlayerPreRecordedVideoDetails.this, SevenDayCourseVideoAudioListActivity.class);
                intent.putExtra("course_id", course_id);
                intent.putExtra("id", mediaId);
                intent.putExtra("Backfrom","JWPlayer");
                startActivity(intent);
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only while playback is not ready does rotation set the full-screen state: landscape
        // turns it on, any other orientation off.
        if (!apiPlayer.isPlaybackReady()) {
            boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            apiPlayer.setFullscreenState(isLandscape);
        }
    }

    public class TimeDisplay extends TimerTask {

        @Override
        public final void run() {

            // Move the watermark on the main thread
            handler.post(new Runnable() {

                @Override
                public final void run() {

                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    // width is the room left for the text's left edge: a 1080-pixel screen and
                    // 300-pixel-wide text leave 780.
                    int width = metrics.widthPixels - watermarkView.getWidth();
                    int height = metrics.heightPixels - watermarkView.getHeight();

                    int left = ZERO_VALUE;
                    int top = ZERO_VALUE;

                    // Random location in the view //
                    int randomX = (int) (Math.random() * ((width + left) + 1)) + left;
                    int randomY = (int) (Math.random() * ((height + top) + 1)) + top;

                    // Removing first keeps addView from failing on a view that still has a parent,
                    // and re-adding draws the watermark above the player's other children.
                    playerView.removeView(watermarkView);

                    watermarkView.setX(randomX);
                    watermarkView.setY(randomY);

                    watermarkView.setTextColor(Color.WHITE);
                    watermarkView.setTextSize(20);
                    new Random().nextInt(100);
                    // user_id holds the value of Session's getMotherName, read in onCreate.
                    watermarkView.setText(user_id);
                    playerView.addView(watermarkView);
                }
            });
        }
    }
}
