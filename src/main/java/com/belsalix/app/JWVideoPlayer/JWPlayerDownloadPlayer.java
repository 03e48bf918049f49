/*
 * Plays a downloaded JW video in a full-screen activity whose contents are kept out of
 * screenshots, and reports viewing back to the server. onCreate posts the user and download ids to
 * DOWNLOAD_ACTIVITY. After a parsed answer or a failed request, requestVideo asks MEDIA_INFO for
 * the playable file and configures the player with it. Each request passes the shared callback
 * field to its VolleyService when that service is built, so every step swaps the field before
 * posting. A timer moves a watermark every three seconds, and the back key sends position and
 * duration to WATCH_TIME before returning to DownloadActivity.
 */
package com.belsalix.app.JWVideoPlayer;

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
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.android.gms.cast.framework.CastContext;
import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.belsalix.app.Activity.DownloadActivity;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for fullscreen events so the action bar can follow the player's fullscreen state.
 */
public class JWPlayerDownloadPlayer extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {

    /**
     * Lower bound for both watermark coordinates.
     */
    public static final int ZERO = 0;
    public JWPlayerView playerView;
    /**
     * Holds the "videourl" extra, which is never played directly; requestMediaInfo sends it as
     * jw_media_id and the server's "record" is what gets played.
     */
    public String videoUrl = "";
    public TextView watermarkText;
    /**
     * Bound to the main looper so the timer thread can hand watermark moves to the UI thread;
     * onDestroy clears its pending posts.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Timer timer = null;
    public String userName = "";
    public String downloadId = "";
    /**
     * Stays empty until DOWNLOAD_ACTIVITY answers with status "success"; reportWatchTime sends it
     * as it stands, so a back press before that answer, or after a failure, reports an empty id.
     */
    public String downloadActivityId = "";
    public String userId = "";
    public Intent intent;
    public VolleyService volleyService;
    /**
     * Shared response handler, replaced in turn by onCreate, requestVideo and onBackPressed; a
     * VolleyService only sees the value present when it is constructed.
     */
    public IResult callback = null;

    @Override
    public final void onFullscreen(FullscreenEvent event) {
        // getSupportActionBar returns null when the theme has no action bar, and then a fullscreen
        // change does nothing here.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (event.getFullscreen()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    public ApiPlayerImpl playerController;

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

        // Init intent, get the video id, and set it to a String
        intent = getIntent();
        videoUrl = intent.getStringExtra("videourl");
        downloadId = intent.getStringExtra("id");

        // The returned controller is kept, and later steps use it to configure the playlist, read
        // nothing else from the view, and switch fullscreen.
        playerController = playerView.createPlayer(JWPlayerDownloadPlayer.this);
        playerController.registerListener(EventType.FULLSCREEN, this);

        userId = Session.getInstance(JWPlayerDownloadPlayer.this).getUserId();

        LicenseUtil.a(JWPlayerDownloadPlayer.this);

        // The first tick comes 2 ms after scheduling and the rest every 3000 ms. It is scheduled
        // before watermarkText is assigned, which works because the posted move only runs on the
        // main thread after onCreate returns.
        timer = new Timer();
        long delay = 2;
        long period = 3000;
        timer.scheduleAtFixedRate(new TimeDisplay(), delay, period);
        watermarkText = new TextView(this);
        userName = Session.getInstance(JWPlayerDownloadPlayer.this).getMotherName();
        CallbackScreen callbackScreen = findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(playerController);

        // Keep screen on 
        new KeepScreenOnHandler(playerController, getWindow());

        // Stops the app's audio player and hides its mini-player views so sound does not overlap
        // the video; any exception is swallowed so player setup goes on.
        try {
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        }catch (Exception e){

        }

        // On "success" stores the download activity id; otherwise shows the server message. Either
        // way the video is then requested. A missing "status" or "message" key throws into the
        // catch, and then requestVideo is never called.
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    String status = result.getString("status");
                    String message = result.getString("message");
                    if (status.equals("success")) {

                        downloadActivityId = result.getString("downloadActivityId");
                    } else {
                        Toast.makeText(JWPlayerDownloadPlayer.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                    requestVideo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                requestVideo();
            }
        };
        // The handler above must be in the field before this constructor runs, since it is passed
        // here.
        volleyService = new VolleyService(callback, JWPlayerDownloadPlayer.this);
        JSONObject sendObject = null;
        try {
            sendObject = new JSONObject();
            sendObject.put("user_id", userId);
            sendObject.put("download_id", downloadId);
            sendObject.put("type", "jw");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Starts the request chain; the reply arrives at the handler assigned above.
        volleyService.postWithDialog(WebLink.DOWNLOAD_ACTIVITY, sendObject);

        // Called for its effect of creating the shared Cast context; the returned instance is not
        // kept.
        CastContext.getSharedInstance( this );

    }

    /**
     * Sets the media handler, then requests the video. onCreate's first handler calls it after a
     * parsed answer of any status and after a failed request.
     */
    private void requestVideo() {
        // Replaces onCreate's handler before requestMediaInfo builds its service. The order
        // matters: calling requestMediaInfo first would send the media reply back to the
        // download-activity handler.
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject result) {
                try {
                    String status = result.getString("status");
                    String message = result.getString("message");
                    if (status.equals("success")) {
                        // This local shadows the videoUrl field. The field holds the media id that
                        // was sent, and this value is the file the server returned.
                        String videoUrl = result.getString("record");

                        // Create a playlist item
                        PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
                        itemBuilder.file(videoUrl);
                        PlaylistItem item = new PlaylistItem(itemBuilder);

                        // Create a list of playlist items
                        List<PlaylistItem> playlistItemList = Collections.singletonList(item);

                        // Create a PlayerConfig with the playlist
                        PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
                        configBuilder.playlist(playlistItemList);
                        // Autostart makes playback begin as soon as configure applies the
                        // playlist.
                        configBuilder.autostart(Boolean.TRUE);
                        PlayerConfig newConfig = configBuilder.build();

                        // Configure the player with the new config
                        playerController.configure(newConfig);

                    } else {
                        Toast.makeText(JWPlayerDownloadPlayer.this, "" + message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(JWPlayerDownloadPlayer.this, "Unable to load video", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(JWPlayerDownloadPlayer.this, "Unable to load video", Toast.LENGTH_SHORT).show();
            }
        };
        // Must run after the assignment above, because requestMediaInfo reads callback when it
        // builds its service.
        requestMediaInfo();
    }

    /**
     * Posts the media id to MEDIA_INFO. The response goes to the callback field as it stands at
     * call time; requestVideo sets it to the playlist-loading handler.
     */
    public final void requestMediaInfo() {

        // A new service is built on every call, so it picks up whatever handler the callback field
        // holds at that moment.
        volleyService = new VolleyService(callback, JWPlayerDownloadPlayer.this);
        JSONObject sendObject = null;
        try {
            sendObject = new JSONObject();
            sendObject.put("user_id", userId);
            sendObject.put("jw_media_id", videoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.MEDIA_INFO, sendObject);

    }


    /**
     * Posts position, length and downloadActivityId to WATCH_TIME with postRequest, not
     * postWithDialog. The reply goes to the callback field, which onBackPressed sets just before
     * calling.
     */
    public final void reportWatchTime(long playingPosition, long videoLength) {

        volleyService = new VolleyService(JWPlayerDownloadPlayer.this, callback);
        JSONObject sendObject = null;
        try {

            sendObject = new JSONObject();
            sendObject.put("downloadActivityId", downloadActivityId);
            sendObject.put("total_time", playingPosition);
            sendObject.put("length", videoLength);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.WATCH_TIME, sendObject);

    }

    @Override
    public final void onDestroy() {
        // Stop the player as the activity is being destroyed
        if (playerView != null) {
            playerView.createPlayer(JWPlayerDownloadPlayer.this).stopPlayback();
        }

        // Clears queued watermark moves and stops the timer. An exception is ignored, so
        // super.onDestroy() still runs.
        try {
            handler.removeCallbacksAndMessages(null);
            timer.cancel();
            timer.purge();
        } catch (Exception e) {

        }
        super.onDestroy();
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        try {
            // Both position and duration are read from the player that createPlayer returns here.
            ApiPlayerImpl player = playerView.createPlayer(JWPlayerDownloadPlayer.this);

            // Getting current playing position and length
            long playingPosition = (long) player.playerModel.position;
            long videoLength = (long) player.playerModel.duration;

            if (playerView != null) {
                player.stopPlayback();
            }
            // On a parsed reply, shows the message when status is not "success" and still opens
            // DownloadActivity and finishes. A failed request does nothing here, so no navigation
            // comes from this handler then.
            callback = new IResult() {
                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        String status = result.getString("status");
                        String message = result.getString("message");
                        if (!status.equals("success")) {


                            Toast.makeText(JWPlayerDownloadPlayer.this, "" + message, Toast.LENGTH_SHORT).show();

                        }
                        startActivity(new Intent(JWPlayerDownloadPlayer.this, DownloadActivity.class));
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            };
            // Must follow the assignment above so the WATCH_TIME reply reaches this back-press
            // handler.
            reportWatchTime(playingPosition,videoLength);

        }catch (Exception e){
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
     * Runs on the Timer's background thread, so it only posts the work. View changes happen in the
     * posted runnable on the main thread.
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
                    // Before the text's first layout its width is 0, so the first move may use the
                    // full screen width.
                    int high = metrics.widthPixels - watermarkText.getWidth();
                    // Both bounds are inclusive. With widthPixels 1080, x runs from 0 to 1080 less
                    // the text's width, so the whole text stays on the screen; y works the same way.
                    int x = (int) (Math.random() * ((high - low) + 1)) + low;
                    int lowY = ZERO;
                    int highY = metrics.heightPixels - watermarkText.getHeight();
                    int y = (int) (Math.random() * ((highY - lowY) + 1)) + lowY;
                    new Random().nextInt(100);
                    JWPlayerDownloadPlayer jwPlayer = getOuter();
                    // The view is removed before it is added again, because addView throws when
                    // the view already has a parent. Re-adding also makes it the group's last
                    // child each time.
                    jwPlayer.playerView.removeView(watermarkText);
                    jwPlayer.watermarkText.setX(x);
                    jwPlayer.watermarkText.setY(y);
                    jwPlayer.watermarkText.setTextColor(Color.WHITE);
                    jwPlayer.watermarkText.setTextSize(20);
                    // Shows the name read from the session in onCreate.
                    jwPlayer.watermarkText.setText(userName);
                    jwPlayer.playerView.addView(watermarkText);
                }
            });
        }
            /**
             * Gives the posted runnable a reference to the enclosing activity.
             */
            final JWPlayerDownloadPlayer getOuter() {
                return JWPlayerDownloadPlayer.this;
            }

    }
}
