/*
 * Plays one video URL from the Intent in a JW Player view, full screen and with screen capture
 * blocked, and lays a white text watermark over it that jumps to a random spot every 3 seconds.
 * onCreate reads the extras, stops any music from MediaPlayerService, and configures a one-item
 * playlist that starts on its own. It also starts the Timer whose TimeDisplay task posts each
 * watermark move to the main-thread handler. onDestroy cancels that Timer and sets the handler to
 * null, which TimeDisplay checks before posting. A back press opens one of two screens, chosen by
 * the "from" extra, and passes course_id along.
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

import com.google.android.gms.cast.framework.CastContext;
import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.belsalix.app.Activity.PreconceiveEpisodesDetails;
import com.belsalix.app.Activity.PreconceiveMusicActivity;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class JWPlayerPrePregencyVideo extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener{
    public JWPlayerView playerView;
    public ApiPlayerImpl player;
    public Intent i;
    /**
     * Runs TimeDisplay on its own background thread; onDestroy cancels and purges it.
     */
    public Timer   t   = null;
    /**
     * Bound to the main looper because TimeDisplay runs on the Timer's thread and views may only
     * be changed on the main thread; onDestroy sets it to null so later ticks post nothing.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public String videoUrl = "";
    public String user_id = "";
    public String course_id = "";
    public static final int ZERO_VALUE = 0;
    public TextView watermarkView;
    /**
     * Stays empty when the Intent has no "from" extra, and then onBackPressed opens the episodes
     * screen.
     */
    public String from="";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // FULLSCREEN hides the status bar, and FLAG_SECURE, set next, keeps the window's content
       // out of screenshots and non-secure displays.
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);
        playerView = (JWPlayerView) findViewById(R.id.jwplayer);
        i = getIntent();
        LicenseUtil.a(this);
        videoUrl = i.getStringExtra("videoUrl");
        course_id = i.getStringExtra("course_id");
        if (i.hasExtra("from"))
            from = i.getStringExtra("from");
        player = playerView.createPlayer(this);
        // Registering for FULLSCREEN events is what makes the player call onFullscreen.
        player.registerListener(EventType.FULLSCREEN, this);
        t = new Timer();
        // The first move runs after 2 ms, then every 3000 ms at a fixed rate, so runs delayed by a
        // busy thread are caught up in quick succession.
        t.scheduleAtFixedRate(new TimeDisplay(), 2, 3000);
        watermarkView = new TextView(this);
        user_id = Session.getInstance(this).getMotherName();

        CallbackScreen callbackScreen = (CallbackScreen)this.findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(player);

        new KeepScreenOnHandler(player, this.getWindow());
        try {
            // Audio from MediaPlayerService would otherwise play over the video, so it is stopped,
            // its notification removed and the mini player views hidden; any exception here is
            // printed and ignored so the player setup below still runs.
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

        // A one-item playlist built from videoUrl, with autostart on, makes playback begin once
        // configure() applies it.
        playerConfigBuilder.playlist(Collections.singletonList(playlistItem));
        playerConfigBuilder.autostart(Boolean.TRUE);

        PlayerConfig config = playerConfigBuilder.build();

        player.configure(config);
        CastContext.getSharedInstance(this);
    }

    @Override
    public final void onFullscreen(FullscreenEvent event) {
        // Hides the action bar while the player is full screen and shows it again on leaving; an
        // activity without an action bar gets null here, and then nothing changes.
        ActionBar actionBar = this.getSupportActionBar();
        if(actionBar != null) {
            if(event.getFullscreen()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (playerView != null)
            playerView.createPlayer(JWPlayerPrePregencyVideo.this).stopPlayback();
        try{
            // Destory Handler and Thread
            t.cancel();
            t.purge();
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }catch (Exception e){}
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        try {
            if (playerView != null)
                playerView.createPlayer(JWPlayerPrePregencyVideo.this).stopPlayback();

            // The "Garbhadhaan" source returns to the music screen and any other to the episode
            // details; "" + course_id turns a null id into the text "null".
            if (from.equals("Garbhadhaan")){
                Intent intent = new Intent(JWPlayerPrePregencyVideo.this, PreconceiveMusicActivity.class);
                intent.putExtra("course_id","" + course_id);
                startActivity(intent);
                finish();
            }
            else {
                Intent intent = new Intent(JWPlayerPrePregencyVideo.this, PreconceiveEpisodesDetails.class);
                intent.putExtra("course_id","" + course_id);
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
        // turns it on, any other orientation turns it off.
        if (!player.isPlaybackReady()) {
            boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            player.setFullscreenState(isLandscape);
        }
    }


    public class TimeDisplay extends TimerTask {

        @Override
        public final void run() {

            // Move the watermark on the main thread
            Handler h = handler;
            // Copying the field to a local first means a null set by onDestroy between the check
            // and post() cannot cause a NullPointerException.
            if (h == null)
                return;
            h.post(new Runnable() {

                @Override
                public final void run() {

                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    int width = metrics.widthPixels - watermarkView.getWidth();
                    // height is the room left for the text's top edge: a 1920-pixel-high screen
                    // and 60-pixel-high text leave 1860.
                    int height = metrics.heightPixels - watermarkView.getHeight();

                    // With left and top at 0, randomX spans 0..width inclusive. On a
                    // 1080-pixel-wide screen that is 0..1080 less the text's width, so the whole
                    // text stays on the screen.
                    int left = ZERO_VALUE;
                    int top = ZERO_VALUE;

                    // Random location in the view //
                    int randomX = (int) (Math.random() * ((width + left) + 1)) + left;
                    // Math.random() is at least 0 and below 1, so a height of 1860 gives (int)(r *
                    // 1861), from 0 to 1860.
                    int randomY = (int) (Math.random() * ((height + top) + 1)) + top;

                    // Removing first keeps addView from failing on a view that still has a parent,
                    // and re-adding puts the watermark last so it draws above the player's other
                    // children.
                    playerView.removeView(watermarkView);

                    watermarkView.setX(randomX);
                    watermarkView.setY(randomY);

                    watermarkView.setTextColor(Color.WHITE);
                    watermarkView.setTextSize(20);
                    new Random().nextInt(100);
                    // The text is the value Session's getMotherName returned in onCreate, kept in
                    // user_id.
                    watermarkView.setText(user_id);
                    playerView.addView(watermarkView);
                }
            });
        }
    }
}
