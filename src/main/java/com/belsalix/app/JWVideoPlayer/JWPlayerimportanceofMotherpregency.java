/*
 * Plays one video, named by the "videourl" intent extra, full screen with screen capture blocked,
 * and moves a text view over the player to a new random spot every three seconds. onCreate builds
 * the player from the layout's player view, registers this activity for fullscreen events, gives
 * the player to a CallbackScreen and a KeepScreenOnHandler, then configures a one-item playlist
 * that starts on its own. A Timer thread fires TimeDisplay, which hands the overlay move to the
 * main-thread handler; onDestroy clears that handler and cancels the timer. The back key stops
 * playback, opens GarbhSanskarActivity for a "free" plan or GarbhSanskarPaidActivity otherwise,
 * and finishes.
 */
package com.belsalix.app.JWVideoPlayer;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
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
import com.belsalix.app.Activity.GarbhSanskarActivity;
import com.belsalix.app.Activity.GarbhSanskarPaidActivity;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class JWPlayerimportanceofMotherpregency extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {
    public JWPlayerView playerView;
    public Intent intent;
    public ApiPlayerImpl player;
    /**
     * Its background thread runs TimeDisplay; it is created in onCreate and cancelled in
     * onDestroy.
     */
    public Timer timer = null;
    /**
     * Bound to the main looper, so runnables posted from the timer thread touch views on the UI
     * thread.
     */
    final public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Lower bound, in pixels, for both overlay coordinates.
     */
    public static final int MIN = 0;
    public String videoUrl = "";
    public final String overlayMessage = "";
    public TextView overlayText;
    /**
     * Read from Session in onCreate and compared with "free" when the back key is pressed.
     */
    public String userPlan = "";

    /**
     * Does nothing when the activity has no action bar; otherwise calls one of two action-bar
     * methods depending on event.getFullscreen().
     */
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

    /**
     * Only while playback isn't ready, landscape turns the player's fullscreen state on and any
     * other orientation turns it off; once playback is ready the state is left alone. It uses the
     * player built in onCreate.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!player.isPlaybackReady()) {
            player.setFullscreenState(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar; FLAG_SECURE on the next line keeps the window out of screenshots
        // and non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The layout must be set before findViewById can find the player view and the callback
        // screen.
        setContentView(R.layout.activity_jwplayerview);

        playerView = findViewById(R.id.jwplayer);
        intent = getIntent();

        player = playerView.createPlayer(this);
        // Registering this activity for FULLSCREEN routes the player's fullscreen changes into
        // onFullscreen, which shows or hides the action bar.
        player.registerListener(EventType.FULLSCREEN, this);

        userPlan = Session.getInstance(this).getUserType();
        // getStringExtra gives null when the starting intent has no "videourl" extra; the value
        // goes unchanged into the playlist item below.
        videoUrl = intent.getStringExtra("videourl");
        LicenseUtil.a(JWPlayerimportanceofMotherpregency.this);
        // The first run comes 2 ms after scheduling and then one every 3000 ms; at a fixed rate,
        // delayed runs catch up in a burst.
        timer = new Timer();

// schedule a task
        timer.scheduleAtFixedRate(new TimeDisplay(), 2, 3000);

        // Created in code; TimeDisplay sets its text, color, size and position on each tick.
        overlayText = new TextView(this);

        // The layout's CallbackScreen gets the same player instance.
        CallbackScreen fullscreenHandler = findViewById(R.id.callback_screen);
        fullscreenHandler.attachPlayer(player);
        // It is built with the player and this window, so play and pause callbacks can add or
        // clear the keep-screen-on flag.
        KeepScreenOnHandler keepScreenOnHandler = new KeepScreenOnHandler(player, getWindow());
        // Gets the shared Cast context, which is created on first use.
        CastContext.getSharedInstance(this);
        // The single item's file is the video URL; the config lists only that item and starts
        // playback by itself.
        PlaylistItem.Builder builderItem  = new PlaylistItem.Builder();
        builderItem.file(videoUrl);
        PlaylistItem item = new PlaylistItem(builderItem);
        // Configure your player with the above playlist item
        PlayerConfig.Builder playerBuilder = new PlayerConfig.Builder();
        playerBuilder.playlist(Collections.singletonList(item));
        playerBuilder.autostart(true);
        PlayerConfig playerConfig = playerBuilder.build();
        player.configure(playerConfig);
    }


    @Override
    public final void onDestroy() {

        if (playerView != null) {
            final ApiPlayerImpl player = playerView.createPlayer(this);
            player.stopPlayback();
        }
        {
            // Dropping pending posts and cancelling the timer keeps TimeDisplay from moving the
            // overlay once the activity is gone; the catch keeps any exception here from skipping
            // super.onDestroy.
            try {
                handler.removeCallbacksAndMessages(null);
                timer.cancel();
                timer.purge();
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is handled here; every other key goes straight to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            final ApiPlayerImpl player = playerView.createPlayer(this);
            final double currentPosition = player.playerModel.duration;
            if (playerView != null) {
                player.stopPlayback();
            }

            // The match is exact and case-sensitive: "free" opens the free screen, and any other
            // plan, such as "Free" or "paid", opens the paid one.
            if (userPlan.equals("free")) {

                Intent intent = new Intent(JWPlayerimportanceofMotherpregency.this, GarbhSanskarActivity.class);
                JWPlayerimportanceofMotherpregency.this.startActivity(intent);
                // finish removes this player from the back stack, so going back from the next
                // screen doesn't return here.
                JWPlayerimportanceofMotherpregency.this.finish();

            } else {
                Intent intent = new Intent(JWPlayerimportanceofMotherpregency.this, GarbhSanskarPaidActivity.class);
                JWPlayerimportanceofMotherpregency.this.startActivity(intent);
                JWPlayerimportanceofMotherpregency.this.finish();
            }
        }


        // This is still reached after finish, so the default back handling also runs.
        return super.onKeyDown(keyCode, event);
    }


    // Moves the overlay text to a random position over the player on every tick.
    public class TimeDisplay extends TimerTask {
        /**
         * Runs on the Timer's thread, so all view work is posted to the main-thread handler
         * instead of being done here.
         */
        @Override
        public final void run() {

            handler.post(new Runnable() {
                @Override
                public final void run() {

                    // The bounds come from the activity's display metrics, not from the player
                    // view's size.
                    DisplayMetrics displaymetrics = getOuterActivity().getResources().getDisplayMetrics();

                    // Math.random() is below 1, so the result spans 0 to widthPixels less the
                    // text's width inclusive; the whole text stays on the screen.
                    int x = MIN + (int) (Math.random() * ((displaymetrics.widthPixels - overlayText.getWidth() - MIN) + 1));
                    // Same for y: with heightPixels 2340 and a text height of 60, y falls between
                    // 0 and 2280; before the first layout the text measures 0, so the span is the
                    // full height.
                    int y = MIN + (int) (Math.random() * ((displaymetrics.heightPixels - overlayText.getHeight() - MIN) + 1));

                    JWPlayerimportanceofMotherpregency outerActivity = getOuterActivity();
                    // Removing first lets addView below succeed on every tick, since a view that
                    // already has a parent can't be added again; on the first tick there is
                    // nothing to remove.
                    outerActivity.playerView.removeView(outerActivity.overlayText);

                    outerActivity.overlayText.setX(x);
                    outerActivity.overlayText.setY(y);

                    outerActivity.overlayText.setTextColor(Color.WHITE);
                    outerActivity.overlayText.setTextSize(20);

                    Random rand = new Random();
                    int random = rand.nextInt(100);

                    outerActivity.overlayText.setText(outerActivity.overlayMessage);
                    outerActivity.playerView.addView(outerActivity.overlayText);

                }
            });

        }

        /**
         * Gives the inner task the enclosing activity instance.
         */
        final JWPlayerimportanceofMotherpregency getOuterActivity() {
            return JWPlayerimportanceofMotherpregency.this;
        }
    }
}
