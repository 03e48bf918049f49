/*
 * Plays one video in a secure, full-screen activity. onCreate builds the player, reads the video
 * id and the calling screen from the launching intent, then posts the user id and video id to the
 * media endpoint. PlaylistCallback turns the reply into playback on player. A timer ticks every
 * 3000 ms, and each tick hands work to the main-thread handler, which moves a text overlay showing
 * the session's mobile number to a random spot. The action bar follows the player's fullscreen
 * events, and back navigation returns to a screen chosen from the "name" extra.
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

public class JWPlayerKCuserexperience extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener  {

    public JWPlayerView playerView;
    /**
     * Created from playerView in onCreate and read directly by PlaylistCallback, so it must exist
     * before the network reply arrives.
     */
    public ApiPlayerImpl player;
    public TextView watermark;
    /**
     * Ticks run on the timer's own thread rather than the UI thread, which is why each tick posts
     * its view work to handler; onDestroy cancels it.
     */
    public Timer timer = null;
    /**
     * Bound to the main looper so that watermark moves requested from timer ticks run on the UI
     * thread; onDestroy drops any posts still pending.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each starts empty; extraValue keeps that default when the intent carries no "Value" extra.
     */
    public String videoUrl = "", watermarkText = "", sourceName = "", userId = "" , extraValue = "";
    public VolleyService volleyService;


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
        if (sourceName.equals("workshop")) {
            Intent intent = new Intent(this, WorkShopRegistrationActivity.class);
            intent.putExtra("name", sourceName);
            intent.putExtra("Value", extraValue);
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
        // Rotation drives fullscreen only while playback is not yet ready, with landscape turning
        // it on and portrait turning it off; once playback is ready, rotation leaves the state
        // alone.
        if (!player.isPlaybackReady()) {
            boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            player.setFullscreenState(isLandscape);
        }
    }


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
         setContentView(R.layout.activity_jwplayerview);
        playerView = findViewById(R.id.jwplayer);
        intent = getIntent();
        // The player has to exist before the listener registration, the CallbackScreen and the
        // network callback below use it.
        player = playerView.createPlayer(this);
        player.registerListener(EventType.FULLSCREEN, this);
        userId =  Session.getInstance(this).getUserId();


        // This value is not played directly; it is sent as jw_media_id, and the server's reply
        // supplies the playable file.
        videoUrl = intent.getStringExtra("videourl");
        sourceName = intent.getStringExtra("name");
        LicenseUtil.a(this);

        if (intent.hasExtra("Value")) {
            extraValue = intent.getStringExtra("Value");
        }


        timer = new Timer();
        // The first tick comes after 2 ms and then every 3000 ms. The watermark is created after
        // scheduling, but that first tick only posts to the main thread and cannot run until
        // onCreate returns, so watermark is set by then.
        timer.scheduleAtFixedRate(new JWPlayerKCuserexperience.TimeDisplay(), 2, 3000);
        watermark = new TextView(this);
        watermarkText = Session.getInstance(this).getMobileNo();


        CallbackScreen callbackScreen = findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(player);
        // The handler object is not kept in a field; it is only handed the player and this window.
        new KeepScreenOnHandler(player, getWindow());

        // Stop any background audio before the video starts
        try {
            // Nothing happens unless a background media player exists, and any exception from
            // these static references is caught so video setup continues.
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        } catch (Exception e) {}



        // The reply arrives in PlaylistCallback, which configures player; until then the player
        // has no media.
        IResult PlaylistCallback = new PlaylistCallback (this);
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

        // The shared cast context is obtained with this activity but not stored.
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
                    DisplayMetrics displayMetrics = getOuterActivity().getResources().getDisplayMetrics();
                    // The position range covers the whole screen, not only the player. For
                    // example, a width of 1080 gives x from 0 to 1080 less the text's width, so the
                    // whole text stays on the screen.
                    int randomX = (int) (Math.random() * (displayMetrics.widthPixels - watermark.getWidth() + 1) + 0);
                    int randomY = (int) (Math.random() * (displayMetrics.heightPixels - watermark.getHeight() + 1) + 0);

                    JWPlayerKCuserexperience activity = getOuterActivity();
                    // Removing and re-adding keeps a single copy of the watermark in playerView,
                    // placed above the player's other children. On the first tick it is not yet a
                    // child, so only the add takes effect.
                    activity.playerView.removeView(watermark);
                    watermark.setX(randomX);
                    watermark.setY(randomY);
                    watermark.setTextColor(Color.WHITE);
                    // Text size 20 is in scaled pixels, the unit the one-argument setTextSize
                    // uses.
                    watermark.setTextSize(20);
                    Random randomGenerator = new Random();
                    int randomInt = randomGenerator.nextInt(100);
                    watermark.setText(watermarkText);
                    activity.playerView.addView(watermark);
                }
            });
        }

        /**
         * Lets the posted Runnable reach the enclosing activity and its playerView.
         */
        private JWPlayerKCuserexperience getOuterActivity() {
            return JWPlayerKCuserexperience.this;
        }
    }


}
