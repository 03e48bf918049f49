/*
 * Plays a JW Player video in a full-screen window that blocks screenshots, after two server
 * requests made one after the other, and overlays the user's name from the session at a new random
 * spot every three seconds. onCreate posts a download report, and the report's callback then puts
 * the media callback into the shared callback field and calls fetchMedia. The response to
 * fetchMedia configures playerController. A Timer thread runs TimeDisplay, which posts each
 * watermark move to the main-thread handler. onDestroy clears that handler and cancels the timer.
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
import com.belsalix.app.Activity.BalSanskarActivity;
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

public class JWPlayerBalsanskarPlayer extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {
    public JWPlayerView playerView;
    public Timer timer = null;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public static final int BASE_OFFSET = 0;

    /**
     * videoUrl holds the "videourl" extra, which fetchMedia sends as the JW media id; downloadId
     * holds the "id" extra for the download report.
     */
    public String videoUrl = "", userName = "", downloadId = "";
    public TextView   watermark ;
    public Intent intent;
    public ApiPlayerImpl playerController;
    public VolleyService volleyService;
    /**
     * Read by each VolleyService when it is built, so whichever callback is stored here when a
     * request starts receives that request's response.
     */
    public IResult callback = null;
    public String userPlan = "";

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

    /**
     * Builds a new VolleyService from the current callback field, so callers must set callback
     * first. It posts the user id and videoUrl to the JW media endpoint. A null videoUrl leaves
     * the jw_media_id key out, because JSONObject.put removes a key whose value is null.
     */
    public final void fetchMedia() {
        volleyService = new VolleyService(callback, this);
        JSONObject sendObject = null;
        try {
            String userid = Session.getInstance(this).getUserId();
            sendObject = new JSONObject();
            sendObject.put("user_id", userid);
            sendObject.put("jw_media_id", videoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.JW_MEDIA, sendObject);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
         // Both plan branches open BalSanskarActivity with the same "balsankar" extra and then
         // finish this activity.
         if (userPlan.equals("free")) {
            Intent intent = new Intent(JWPlayerBalsanskarPlayer.this, BalSanskarActivity.class);
            intent.putExtra("balsankar","balsankar");
            startActivity(intent);
            finish();
        } else {
             Intent intent = new Intent(JWPlayerBalsanskarPlayer.this, BalSanskarActivity.class);
             intent.putExtra("balsankar","balsankar");
             startActivity(intent);
            finish();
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
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);

        playerView = findViewById(R.id.jwplayer);
        // The controller is created before anything that needs it: the fullscreen listener, the
        // callback screen and the keep-screen-on handler.
        playerController = playerView.createPlayer(this);
        playerController.registerListener(EventType.FULLSCREEN, this);

        LicenseUtil.a(this);

        userPlan = Session.getInstance(this).getUserType();
        intent = getIntent();
        // Both extras may be null if the launching intent did not set them.
        videoUrl = intent.getStringExtra("videourl");
        downloadId = intent.getStringExtra("id");

        timer = new Timer();
        // Starts after 2 ms and then runs every 3000 ms on the Timer's own thread, which is why
        // TimeDisplay must post its view changes to the main-thread handler.
        timer.scheduleAtFixedRate(new JWPlayerBalsanskarPlayer.TimeDisplay(), 2, 3000 );

        // Watermark with the user's name, moved around by TimeDisplay
        watermark = new TextView(this);
        userName = Session.getInstance(JWPlayerBalsanskarPlayer.this).getMotherName();

        CallbackScreen callbackScreen = findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(playerController);

        // KeepScreenOnHandler keeps the screen active during playback.
        KeepScreenOnHandler keepScreenOnHandler = new KeepScreenOnHandler(playerController, getWindow());


        /**Stop Previous Player Start*/

        try {
            // If the app's audio service still holds a player, its mini-player views are hidden,
            // playback stops and its notification is cancelled. Any exception is swallowed so the
            // video still loads.
            if (MediaPlayerService.mediaPlayer!= null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        }catch (Exception e){}
        /**Stop Previous Player End*/

        // The response to this request triggers the media request
        callback = new JWPlayerBalsanskarPlayerDownloadReportCallback(this);

        // callback must be assigned before this line, because VolleyService takes it at
        // construction.
        volleyService = new VolleyService(callback, JWPlayerBalsanskarPlayer.this);
        JSONObject sendObject = null;
        try {
            String userid = Session.getInstance(this).getUserId();
            sendObject = new JSONObject();
            sendObject.put("user_id", userid);
            sendObject.put("download_id", downloadId);
            sendObject.put("type", "kundli");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Any JSONException above leaves sendObject null or missing keys, but the request is still
        // posted.
        volleyService.postWithDialog(WebLink.DOWNLOAD_ACTIVITY, sendObject);

        CastContext.getSharedInstance(this);
    }

    @Override
    public final void onDestroy() {
        if (playerView != null) {
            playerView.createPlayer(this).stopPlayback();
        }
        try {
            // Drops watermark moves that are queued but not yet run, and stops further timer
            // ticks. Exceptions are ignored so super.onDestroy always runs.
            handler.removeCallbacksAndMessages(null);
            timer.cancel();
            timer.purge();

        } catch (Exception e) {
        }
        super.onDestroy();
    }
    /**
     * One instance is scheduled in onCreate and runs until onDestroy cancels the timer.
     */
    public class TimeDisplay extends TimerTask {
        @Override public final void run() {

            // move the watermark on the main thread
            handler.post(new Runnable() {
                @Override public final void run() {

                    DisplayMetrics displayMetrics = getOuter().getResources().getDisplayMetrics();
                    int width = displayMetrics.widthPixels;
                    int height = displayMetrics.heightPixels;
                    // Example: widthPixels 1080 gives x from 0 to 1080 minus the text's width, so
                    // the whole text stays on the screen.
                    int randomWidth = BASE_OFFSET + (int) (Math.random() * ((width - watermark.getWidth()) + 1));
                    // Example: heightPixels 2340 and a text height of 60 give y from 0 to 2280. On
                    // the first tick the view has not been laid out, so getWidth and getHeight
                    // return 0 and the full screen size is used.
                    int randomHeght = BASE_OFFSET + (int) (Math.random() * ((height - watermark.getHeight()) + 1));

                    JWPlayerBalsanskarPlayer playerActivity = getOuter();
                    // The view is removed before it is added again, because addView throws
                    // IllegalStateException for a view that already has a parent.
                    playerView.removeView(watermark);
                    watermark.setX(randomWidth);
                    watermark.setY(randomHeght);
                    // Text color and size
                    watermark.setTextColor(Color.WHITE);
                    watermark.setTextSize(20);
                    Random random = new Random();
                    int ranInt =  random.nextInt(100);
                    watermark.setText((userName));
                    playerView.addView(watermark);

                }
            });
        }

        /**
         * Lets the inner Runnable reach the activity for its resources.
         */
        final JWPlayerBalsanskarPlayer getOuter() {
            return JWPlayerBalsanskarPlayer.this;
        }
    }
}
