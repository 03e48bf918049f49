/*
 * Plays the media file named by the mediaFile field in a full-screen JW Player activity that
 * blocks screenshots, with a moving watermark of the user's name, and makes no server request.
 * onCreate sets up the player, starts the watermark timer, stops the app's audio player and
 * configures a one-item autostart playlist. Every three seconds TimeDisplay moves to the main
 * thread, measures the watermark and moves it. onDestroy cancels the timer and any pending posts.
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
import com.belsalix.app.Activity.FreeHomeActivity;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class JWPlayerDemoVideo extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {

    public JWPlayerView playerView;
    public Timer timer = null;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public static final int BASE_OFFSET = 0;

    /**
     * final, so every playlist built in onCreate uses this value.
     */
    public final String mediaFile  = "";
    public String userName = "";
    public TextView   watermark ;
    public String userPlan = "";
    public ApiPlayerImpl playerController;

    // Toggle the action bar with the fullscreen state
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
    public final void onBackPressed() {
        super.onBackPressed();
        try {
            // Both plan branches open FreeHomeActivity without extras and finish this activity.
            // Any exception is only logged.
            if (userPlan.equals("free")) {
                Intent intent = new Intent(JWPlayerDemoVideo.this, FreeHomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(JWPlayerDemoVideo.this, FreeHomeActivity.class);
                startActivity(intent);
                finish();

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!playerController.isPlaybackReady()) {
            boolean isFullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            playerController.setFullscreenState(isFullscreen);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);

        playerView = findViewById(R.id.jwplayer);
        userPlan = Session.getInstance(JWPlayerDemoVideo.this).getUserType();
        getIntent();

        // The controller must exist before the listener, the callback screen and the playlist
        // configuration below.
        playerController = playerView.createPlayer(this);
        playerController.registerListener(EventType.FULLSCREEN, this);
        LicenseUtil.a(this);

        // Task that moves the watermark around
        timer = new Timer();
        // First run after 2 ms, then every 3000 ms on the Timer thread.
        timer.scheduleAtFixedRate(new TimeDisplay(), 2, 3000 );

        // Watermark with the user's name
        watermark = new TextView(this);
        userName = Session.getInstance(JWPlayerDemoVideo.this).getMotherName();

        CallbackScreen callbackScreen = findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(playerController);

        // KeepScreenOnHandler keeps the screen active during playback.
        KeepScreenOnHandler keepScreenOnHandler = new KeepScreenOnHandler(playerController, getWindow());


        /**Stop Previous Player Start*/

        try {
            // Stops the app's audio player and hides its mini-player views so that only the video
            // plays. Any failure is logged and setup continues.
            if (MediaPlayerService.mediaPlayer!= null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        /**Stop Previous Player End*/

        CastContext.getSharedInstance(this);

     // Create the PlaylistItem and set properties.
    PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
    // The playlist is configured directly here, with autostart, instead of waiting for a server
    // response.
    itemBuilder.file(mediaFile);
    PlaylistItem playlistItem = new PlaylistItem(itemBuilder);
    PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
    configBuilder.playlist(Collections.singletonList(playlistItem));
    configBuilder.autostart(Boolean.TRUE);
    PlayerConfig playerConfig = configBuilder.build();
    playerController.configure(playerConfig);
    }

    @Override
    public final void onDestroy() {
        if (playerView != null) {
            playerView.createPlayer(this).stopPlayback();
        }
        try {
            // Clears queued watermark moves and stops the timer. Errors are ignored so
            // super.onDestroy still runs.
            handler.removeCallbacksAndMessages(null);
            timer.cancel();
            timer.purge();

        } catch (Exception e) {
        }
        super.onDestroy();
    }
    public class TimeDisplay extends TimerTask{
        @Override public final void run() {
            handler.post(new Runnable() {
                @Override public final void run() {

                    // Get the size of the current screen
                    DisplayMetrics displayMetrics = getOuter().getResources().getDisplayMetrics();
                    int width = displayMetrics.widthPixels;
                    int height = displayMetrics.heightPixels;
                    // Text and size are set before measure so the measured size matches what is
                    // drawn.
                    watermark.setTextSize(20);
                    watermark.setText((userName));
                    // Measuring with UNSPECIFIED gives the text's natural size even before the
                    // first layout, when getWidth would still return 0.
                    watermark.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    // Math.max keeps the range from going negative. Example: width 1080 and text
                    // 300 give x from 0 to 780, while text 1200 gives a range of 1, so x is always
                    // 0.
                    int randomWidth = BASE_OFFSET + (int) (Math.random() * (Math.max(0, width - watermark.getMeasuredWidth()) + 1));
                    // Example: heightPixels 2340 gives y from 0 to 2340 minus the text height, so
                    // the whole text stays inside the screen.
                    int randomHeght = BASE_OFFSET + (int) (Math.random() * (Math.max(0, height - watermark.getMeasuredHeight()) + 1));

                    JWPlayerDemoVideo playerActivity = getOuter();
                    // Removing the view first avoids the IllegalStateException that addView throws
                    // for a view that already has a parent.
                    playerView.removeView(watermark);
                    watermark.setX(randomWidth);
                    watermark.setY(randomHeght);
                    // Text color
                    watermark.setTextColor(Color.WHITE);
                    Random random = new Random();
                    int ranInt =  random.nextInt(100);
                    playerView.addView(watermark);
                }
            });
        }

        /**
         * Lets the inner Runnable reach the activity's resources.
         */
        final JWPlayerDemoVideo getOuter() {
            return JWPlayerDemoVideo.this;
        }
    }
}
