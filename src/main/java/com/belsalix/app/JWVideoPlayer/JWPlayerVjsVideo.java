/*
 * Plays one video in a full-screen player that blocks screenshots, with the user's mobile number
 * as a watermark moved every 3 seconds. On start it posts a watch-history record of type "jw".
 * Once that answers with any status, or fails, it requests the media details, whose "record" field
 * becomes the single playlist item, which starts by itself. No watch progress is sent, and the
 * insert id from the reply is not stored; back opens the video list and finishes. resultCallback
 * is replaced before the second request, so each VolleyService gets the handler current when it is
 * built.
 */
package com.belsalix.app.JWVideoPlayer;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.belsalix.app.Activity.VjsVideoListActivity;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class JWPlayerVjsVideo extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener  {

    public final static int DEFAULT_INT = 0;

    public JWPlayerView playerView;
    public Intent intent;
    public ApiPlayerImpl player;
    public Timer displayTimer = null;
    /**
     * Set in onCreate before the timer starts and set to null in onDestroy. TimeDisplay treats
     * null as stopped.
     */
    public Handler handler ;
    /**
     * The empty defaults are replaced by getStringExtra, which gives null when an extra is absent.
     */
    public String videoUrl="", watermarkText="",mediaId="", title = "";
    public TextView overlayText ;
    public IResult resultCallback = null;
    public VolleyService volleyService;

    @Override
    public void onFullscreen(FullscreenEvent fullscreenEvent) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (fullscreenEvent.getFullscreen()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Blocks screenshots and screen recording of the video
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);

         playerView = findViewById(R.id.jwplayer);

         player = playerView.createPlayer(this);
         player.registerListener(EventType.FULLSCREEN, this);
        // Must exist before the timer below is scheduled, because the first tick comes after 2 ms.
        handler = new Handler(Looper.getMainLooper());
         intent = getIntent();
        // videourl carries the JW media id for the details request. The playable file comes from
        // the reply's "record" field.
        videoUrl = intent.getStringExtra("videourl");
        mediaId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");

        displayTimer = new Timer();
        // Ticks run on the Timer's thread. The posted work runs on the main thread only after
        // onCreate returns, so overlayText and watermarkText are set by then.
        displayTimer.scheduleAtFixedRate(new TimeDisplay(),2,3000);
        overlayText = new TextView(JWPlayerVjsVideo.this);
        watermarkText = Session.getInstance(this).getMobileNo();

        LicenseUtil.a(this);
        CallbackScreen callbackScreen = (CallbackScreen) findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(player);
        new KeepScreenOnHandler(player, getWindow());

       // Stop any audio that is still playing
       try {
           // Any exception while stopping the music is swallowed so the video still opens.
           if (MediaPlayerService.mediaPlayer != null ) {
               MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
               MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
               MediaPlayerService.mediaPlayer.stop();
               MediaPlayerService.cancelNotification();
           }
       }catch (Exception e){

       }

        // Records the view first, then loads the media
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");

                    // The insert id is read only into a local, and a failure reply shows its
                    // message. Both statuses go on to requestVideo, but a reply missing status or
                    // message throws first, and then the video is not requested.
                    if (status.equals("success")) {
                        String insert_id = jsonObject.getString("insert_id");

                    }else {
                        Toast.makeText(JWPlayerVjsVideo.this, ""+message, Toast.LENGTH_SHORT).show();

                    }
                    requestVideo();

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                volleyError.printStackTrace();
                // A failed history request still loads the video.
                requestVideo();

            }
        };

        volleyService = new VolleyService(resultCallback,JWPlayerVjsVideo.this);

        JSONObject apiReq = null;
        try {
            String user_id = Session.getInstance(JWPlayerVjsVideo.this).getUserId();
            apiReq = new JSONObject();
            apiReq.put("user_id",user_id);
            apiReq.put("media_id",mediaId);
            apiReq.put("media_title",title);
            // Recorded with type "jw" and empty time, length and pregnancy-month fields.
            apiReq.put("type","jw");
            apiReq.put("total_time","");
            apiReq.put("length","");
            apiReq.put("preg_month","");

        } catch (JSONException e) {
            e.printStackTrace();

        }
        volleyService.postRequest(WebLink.VIDEO_WATCH_HISTORY,apiReq);
        CastContext.getSharedInstance(JWPlayerVjsVideo.this);

    }

    /**
     * Sets the media handler, then requests the video. onCreate's first handler calls it after a
     * parsed answer of any status and after a failed request.
     */
    private void requestVideo() {
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");

                    // Any status other than "success" shows the server message and leaves the
                    // player without media.
                    if (status.equals("success")) {

                        String record = jsonObject.getString("record");

                        PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
                        // The record value is used as the file of a one-item playlist.
                        itemBuilder.file(record);
                        final PlaylistItem item = new PlaylistItem(itemBuilder);
                        PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
                        configBuilder.playlist(Collections.singletonList(item));
                        configBuilder.autostart(Boolean.TRUE);
                        PlayerConfig config = configBuilder.build();

                        // Reached only after the media reply has status "success". A
                        // non-success watch-history reply, or a network error there,
                        // still goes on to fetch media.
                        player.configure(config);


                    }else {
                        Toast.makeText(JWPlayerVjsVideo.this, ""+message, Toast.LENGTH_SHORT).show();

                    }


                } catch (Exception e) {
                    // A reply missing status, message or record lands here.
                    e.printStackTrace();
                    Toast.makeText(JWPlayerVjsVideo.this, "Unable to load video", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                volleyError.printStackTrace();
                Toast.makeText(JWPlayerVjsVideo.this, "Unable to load video", Toast.LENGTH_SHORT).show();

            }
        };
        // Runs after the handler is replaced, because fetchMediaDetails builds its service from
        // resultCallback.
        fetchMediaDetails();
    }

    /**
     * Posts the user id and videourl as jw_media_id. The reply goes to the handler that
     * requestVideo set.
     */
    public void fetchMediaDetails() {
        volleyService = new VolleyService(resultCallback,JWPlayerVjsVideo.this);

        JSONObject apiReq = null;
        try {
            String user_id = Session.getInstance(JWPlayerVjsVideo.this).getUserId();
            apiReq = new JSONObject();
            apiReq.put("user_id",user_id);
            apiReq.put("jw_media_id",videoUrl);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        volleyService.postRequest(WebLink.JW_MEDIA_DETAILS,apiReq);
    }



    @Override
    public void onDestroy() {
        if (playerView != null) {
            playerView.createPlayer(this).stopPlayback();
        }
        // Exceptions are swallowed so super.onDestroy always runs. A tick that runs after handler
        // is cleared does nothing.
        try {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            // cancel stops future ticks, and purge clears the cancelled task from the queue.
            displayTimer.cancel();
            displayTimer.purge();
        }catch (Exception e){

        }
        super.onDestroy();
    }

    /**
     * Fullscreen follows orientation, on for landscape and off otherwise, only while
     * isPlaybackReady is false. Once it is true the method returns first.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (player.isPlaybackReady()) {
            return;
        }
        boolean fullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        player.setFullscreenState(fullscreen);

    }

    /**
     * Opens the video list and finishes, without sending any watch progress.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(JWPlayerVjsVideo.this,VjsVideoListActivity.class);
        startActivity(intent);
        finish();

    }

    // Moves the watermark text to a random spot over the player
    public class TimeDisplay extends TimerTask {
        public void run() {
            // Reads the field once, so a null set by onDestroy between the check and the post
            // cannot be dereferenced.
            Handler h = handler;
            if (h != null) {
                h.post(new Runnable() {
                    public void run() {
                        // Checked again on the main thread, so a tick posted just before onDestroy
                        // finds null and draws nothing.
                        if (handler == null) {
                            return;
                        }
                        DisplayMetrics displayMetrics = JWPlayerVjsVideo.this.getResources().getDisplayMetrics();
                        // Before the first layout the text measures 0, so the range spans the
                        // whole screen. Later the text's size is taken off so it stays fully on
                        // screen.
                        int random_x = getRandomNumberInRange(0, displayMetrics.widthPixels - overlayText.getWidth());
                        int random_y = getRandomNumberInRange(0, displayMetrics.heightPixels - overlayText.getHeight());
                        // Removed and re-added so there is only one overlay, drawn above the
                        // player's other children.
                        playerView.removeView(overlayText);
                        overlayText.setX(random_x);
                        overlayText.setY(random_y);
                        overlayText.setTextColor(Color.WHITE);
                        overlayText.setTextSize(20);
                        Random rand = new Random();
                        int n = rand.nextInt(100);
                        overlayText.setText(watermarkText);

                        playerView.addView(overlayText);

                    }
                });
            }else{
                Log.e("TimeDisplay","Handler is null");
            }
        }

        public int getRandomNumberInRange(int min, int max) {
            // The range is inclusive. For min 0 and max 1920, Math.random() * 1921 truncates to
            // 0..1920.
            return (int) (Math.random() * ((max - min) + 1)) + min;
        }

    }
}
