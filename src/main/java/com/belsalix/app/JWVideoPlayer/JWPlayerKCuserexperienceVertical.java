/*
 * Plays one video in a secure, full-screen activity. It differs from the plain player in that it
 * also carries "month", "From" and "preg_start_date" through, so back navigation can restore the
 * workshop video list. onCreate builds the player, copies the intent extras that are present, and
 * posts the user id and video id to the media endpoint. VerticalPlaylistCallback turns the reply
 * into playback. A timer posts to the main-thread handler every 3000 ms, and each post moves an
 * overlay showing the session's mobile number to a random spot over the player.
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
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.view.JWPlayerView;
import com.belsalix.app.Activity.ExperienceOfBelsaLixUser;
import com.belsalix.app.Activity.WorkShopRegistrationActivity;
import com.belsalix.app.Activity.WorkShopVideoActivity;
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

public class JWPlayerKCuserexperienceVertical extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener  {

    public JWPlayerView playerView;
    /**
     * Created in onCreate and read directly by VerticalPlaylistCallback, so it must be ready
     * before the server reply lands.
     */
    public ApiPlayerImpl player;
    public TextView watermark;
    /**
     * Runs its task off the UI thread; onDestroy cancels it.
     */
    public Timer timer = null;
    /**
     * Uses the main looper, so watermark changes requested from timer ticks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every field starts empty and is overwritten only when the matching intent extra is present,
     * so a missing extra leaves an empty string rather than the previous value.
     */
    public String videoUrl = "", watermarkText = "", sourceName = "", userId = "" ,  month = "" , from = "" ,pregStartDate = "" ;
    public VolleyService volleyService;
    public String extraValue  = "";
    public Intent intent;

    @Override
    public void onFullscreen(FullscreenEvent event) {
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
    public void onBackPressed() {
        super.onBackPressed();
        if (sourceName.equals("workshop_reg")) {
            Intent intent = new Intent(this, WorkShopRegistrationActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else if (sourceName.equals("workshop")) {
            Intent intent = new Intent(this, WorkShopVideoActivity.class);
            intent.putExtra("name", sourceName);
            intent.putExtra("month", month);
            intent.putExtra("From", from);
            intent.putExtra("preg_start_date", pregStartDate);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent intent = new Intent(this, ExperienceOfBelsaLixUser.class);
            intent.putExtra("name", sourceName);
            intent.putExtra("Value", extraValue);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Before playback is ready, landscape switches the player to fullscreen and portrait
        // switches it back; after that, rotation is ignored.
        if (!player.isPlaybackReady()) {
            boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            player.setFullscreenState(isLandscape);
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE blocks screenshots and display on non-secure screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);
        playerView = findViewById(R.id.jwplayer);
        intent = getIntent();
        // The player is created before the listener registration, CallbackScreen,
        // KeepScreenOnHandler and the network callback, all of which use it.
        player = playerView.createPlayer(this);
        player.registerListener(EventType.FULLSCREEN, this);
        userId =  Session.getInstance(this).getUserId();
        LicenseUtil.a(this);

        // Sent to the server as jw_media_id; the playable file comes back in the reply.
        videoUrl = intent.getStringExtra("videourl");

        if (intent.hasExtra("Value")) {
            extraValue = intent.getStringExtra("Value");
        }

        // Each extra is read only if present, so for example an intent without "month" keeps month
        // as an empty string when it is later passed back.
        if (intent.hasExtra("name")) {
            sourceName = intent.getStringExtra("name");
        }
        if (intent.hasExtra("month")) {
            month = intent.getStringExtra("month");
        }
        if (intent.hasExtra("From")) {
            from = intent.getStringExtra("From");
        }
        if (intent.hasExtra("preg_start_date")) {
            pregStartDate = intent.getStringExtra("preg_start_date");
        }

        timer = new Timer();
        // The first tick fires after 2 ms and the rest every 3000 ms. Because a tick only posts to
        // the main thread, its work waits until onCreate has finished and watermark exists.
        timer.scheduleAtFixedRate(new JWPlayerKCuserexperienceVertical.TimeDisplay(), 2, 3000);
        watermark = new TextView(this);
        // The overlay text is the mobile number stored in the session.
        watermarkText = Session.getInstance(this).getMobileNo();


        CallbackScreen callbackScreen = findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(player);
        // Given the player and this window; the handler object is not stored.
        new KeepScreenOnHandler(player, getWindow());

        // Stop any background audio before the video starts
        try {
            // Acts only when a background media player exists; any exception from these static
            // references is swallowed so setup goes on.
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        } catch (Exception e) {}

        // The reply goes to VerticalPlaylistCallback, which configures player; until then nothing
        // plays.
        IResult PlaylistCallback = new VerticalPlaylistCallback (this);
        volleyService= new VolleyService(PlaylistCallback,this);
        JSONObject sendObj=null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("jw_media_id", videoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.JW_MEDIA_URL, sendObj);

        // The shared cast context is obtained with this activity and not kept.
        CastContext.getSharedInstance(this);
    }


    @Override
    public void onDestroy() {
        if (playerView != null) {
            playerView.createPlayer(this).stopPlayback();
        }
        try {
            handler.removeCallbacksAndMessages(null);
            timer.cancel();
            // purge drops the cancelled task from the timer's queue.
            timer.purge();
        } catch (Exception e) {}
        super.onDestroy();
    }

    // Moves the watermark text to a random spot on the player on every tick
    public class TimeDisplay extends TimerTask {

        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DisplayMetrics displayMetrics =getOuterActivity().getResources().getDisplayMetrics();
                    // The range is the full screen, not the player. For example, a height of 2340
                    // gives y from 0 to 2340 less the text's height inclusive.
                    int randomX = (int) (Math.random() * (displayMetrics.widthPixels - watermark.getWidth() + 1) + 0);
                    int randomY = (int) (Math.random() * (displayMetrics.heightPixels - watermark.getHeight() + 1) + 0);

                    JWPlayerKCuserexperienceVertical activity = getOuterActivity();
                    // Removing before adding keeps exactly one watermark child and places it above
                    // the player's views; on the first tick only the add has an effect.
                    activity.playerView.removeView(watermark);
                    watermark.setX(randomX);
                    watermark.setY(randomY);
                    watermark.setTextColor(Color.WHITE);
                    // With one argument, setTextSize uses scaled pixels.
                    watermark.setTextSize(20);
                    Random randomGenerator = new Random();
                    int randomInt = randomGenerator.nextInt(100);
                    watermark.setText(watermarkText);
                    activity.playerView.addView(watermark);
                }
            });
        }

        /**
         * Gives the posted Runnable the enclosing activity so it can reach playerView.
         */
        private JWPlayerKCuserexperienceVertical getOuterActivity() {
            return JWPlayerKCuserexperienceVertical.this;
        }
    }


}
