/*
 * Plays one video in a full-screen player that blocks screenshots, with the user's mobile number
 * as a watermark that a timer moves every 3 seconds. On start it stops any music that is playing
 * and posts a watch-history record, using the workshop or QA endpoint chosen by the "from" extra.
 * Once that request answers, it fetches the media details, and their "record" field becomes the
 * single playlist item. On back it reads the player's position and duration, posts them with the
 * insert id saved from the first reply, then opens the workshop or QA screen and finishes.
 * resultCallback is replaced before each request, so each VolleyService is built with the handler
 * current at that moment.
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
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.android.gms.cast.framework.CastContext;
import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.bridge.PlayerController;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.belsalix.app.Activity.VjsQAsessionActivity;
import com.belsalix.app.Activity.WorkShopContentActivity;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;

import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class JWPlayerVjsQAVideo extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener  {

    public final static int DEFAULT_INT = 0;

    public JWPlayerView playerView;
    public Intent intent;
    public ApiPlayerImpl player;
    public Timer displayTimer = null;
    /**
     * Created when the activity is constructed, so TimeDisplay can post to the main thread from
     * the Timer's thread. onDestroy sets it to null to stop further ticks.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * insertId stays empty unless the first watch-history reply has status "success". source stays
     * empty unless the intent has a "from" extra.
     */
    public String videoUrl="", watermarkText="",mediaId="", insertId = "", title = "", pregMonth = "",source = "";
    public TextView overlayText ;
    /**
     * Holds the handler for the next request. It is replaced before each request, and a
     * VolleyService is given whichever handler is current when it is built.
     */
    public IResult resultCallback = null;
    public VolleyService volleyService;


    /**
     * Hides the action bar while the player is fullscreen and shows it again on exit. Without an
     * action bar there is nothing to do.
     */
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
         intent = getIntent();
         player = playerView.createPlayer(this);
         // Registering here is what makes onFullscreen receive the player's fullscreen changes.
         player.registerListener(EventType.FULLSCREEN, this);

        // videourl carries the JW media id sent to the media-details request as jw_media_id. The
        // playable file comes from that reply's "record" field.
        videoUrl = intent.getStringExtra("videourl");
        mediaId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");


        displayTimer = new Timer();
        // The first tick comes after 2 ms, then every 3000 ms, on the Timer's own thread. The
        // posted work runs on the main thread only after onCreate returns, so overlayText and
        // watermarkText are set by then.
        displayTimer.scheduleAtFixedRate(new TimeDisplay(),2,3000);
        overlayText = new TextView(JWPlayerVjsQAVideo.this);
        watermarkText = Session.getInstance(this).getMobileNo();
        pregMonth = Session.getInstance(this).getPregnancyMonth();
        LicenseUtil.a(this);
        CallbackScreen callbackScreen = (CallbackScreen) findViewById(R.id.callback_screen);
        callbackScreen.attachPlayer(player);
        new KeepScreenOnHandler(player, getWindow());

       // Stop any audio that is still playing
       try {
           // Hides the mini player and its play icon before stopping the music. Any exception here
           // is swallowed so setup goes on.
           if (MediaPlayerService.mediaPlayer != null ) {
               MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
               MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
               MediaPlayerService.mediaPlayer.stop();
               MediaPlayerService.cancelNotification();
           }
       }catch (Exception e){

       }

        // Only the value "workshop" changes behaviour. Any other value, or none, uses the QA type
        // and endpoints.
        if (intent.hasExtra("from")){
            source = intent.getStringExtra("from");
        }

        // Records the view first, then loads the media once that request answers
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");

                    // insertId is kept only on success, and a failure reply shows its message.
                    // Either way the media is then requested, but a reply missing status or
                    // message throws first, so requestVideo is not reached.
                    if (status.equals("success")) {
                        insertId = jsonObject.getString("insert_id");

                    }else {
                        Toast.makeText(JWPlayerVjsQAVideo.this, ""+message, Toast.LENGTH_SHORT).show();

                    }
                    requestVideo();

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                volleyError.printStackTrace();
                // A failed history request still loads the video, with insertId left empty.
                requestVideo();

            }
        };

        // Built with the first handler above, before requestVideo replaces resultCallback.
        volleyService = new VolleyService(resultCallback,JWPlayerVjsQAVideo.this);

        JSONObject apiReq = null;
        try {
            String user_id = Session.getInstance(JWPlayerVjsQAVideo.this).getUserId();
            apiReq = new JSONObject();
            apiReq.put("user_id",user_id);
            apiReq.put("media_id",mediaId);
            apiReq.put("media_title",title);
            // total_time and length are sent empty on the first record. sendWatchProgress later
            // supplies watch_time and length against the returned insert id.
            apiReq.put("total_time","");
            apiReq.put("length","");
            apiReq.put("preg_month",pregMonth);
            // For workshops the media id is also sent as the day and the type is "jw/workshop".
            // Otherwise the type is "jw/QA".
            if (source.equals("workshop")){
                apiReq.put("day",mediaId);
                apiReq.put("type","jw/workshop");
            }else {
                apiReq.put("type","jw/QA");
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
        // The endpoint follows the same source check as the type field above.
        if (source.equals("workshop")){
            volleyService.postRequest(WebLink.WORKSHOP_WATCH_HISTORY,apiReq);
        }else{
            volleyService.postRequest(WebLink.VIDEO_WATCH_HISTORY,apiReq);
        }
        CastContext.getSharedInstance(JWPlayerVjsQAVideo.this);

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

                    // Only a "success" reply configures the player. Any other status shows the
                    // server message and leaves the player without media.
                    if (status.equals("success")) {

                        String record = jsonObject.getString("record");

                        PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
                        // The record value is used as the file of a one-item playlist that starts
                        // by itself.
                        itemBuilder.file(record);
                        final PlaylistItem item = new PlaylistItem(itemBuilder);
                        PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
                        configBuilder.playlist(Collections.singletonList(item));
                        configBuilder.autostart(Boolean.TRUE);
                        PlayerConfig config = configBuilder.build();

                        // Reached only when the media reply parses with status
                        // "success".
                        player.configure(config);


                    }else {
                        Toast.makeText(JWPlayerVjsQAVideo.this, ""+message, Toast.LENGTH_SHORT).show();

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(JWPlayerVjsQAVideo.this, "Unable to load video", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                volleyError.printStackTrace();
                Toast.makeText(JWPlayerVjsQAVideo.this, "Unable to load video", Toast.LENGTH_SHORT).show();

            }
        };
        // Must run after the handler above is set, because fetchMediaDetails builds its service
        // from resultCallback.
        fetchMediaDetails();
    }

    /**
     * Posts the user id and videourl as jw_media_id to the media-details endpoint. The reply goes
     * to whatever resultCallback holds at call time, which requestVideo sets.
     */
    public void fetchMediaDetails() {
        volleyService = new VolleyService(resultCallback,JWPlayerVjsQAVideo.this);

        JSONObject apiReq = null;
        try {
            String user_id = Session.getInstance(JWPlayerVjsQAVideo.this).getUserId();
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
        // Exceptions are swallowed so super.onDestroy still runs. Setting handler to null makes
        // later Timer ticks return early in TimeDisplay.
        try {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            // cancel stops future ticks, and purge drops the cancelled task from the Timer's
            // queue.
            displayTimer.cancel();
            displayTimer.purge();
        }catch (Exception e){

        }
        super.onDestroy();
    }

    /**
     * Fullscreen follows orientation, on for landscape and off otherwise, only while
     * isPlaybackReady is false. Once it is true the method returns without changing fullscreen.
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
     * super.onBackPressed runs first. The next screen is opened only from the progress reply's
     * onSuccess, and onError opens nothing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            ApiPlayerImpl player1 = playerView.createPlayer(this);
            PlaybackStateListener playerModel1 = player1.playerModel;
            // The cast truncates toward zero, so a position of 125.7 would be sent as 125.
            long position = (long) playerModel1.position;
            long duration = (long) playerModel1.duration;

            if (playerView != null) {
                player1.stopPlayback();
            }
            // Both branches build the same kind of handler and differ only in the screen they
            // open: workshop content or the QA session list.
            if (source.equals("workshop")){
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");

                            // A failure reply only shows its message, and the next screen opens on
                            // either status. A reply missing status or message throws, and then
                            // nothing opens.
                            if (status.equals("success")) {


                            }else {
                                Toast.makeText(JWPlayerVjsQAVideo.this, ""+message, Toast.LENGTH_SHORT).show();

                            }
                            if (playerView != null) {
                                ((PlayerController) playerView.createPlayer(JWPlayerVjsQAVideo.this).playerInstance).pause();
                            }
                            startActivity(new Intent(JWPlayerVjsQAVideo.this,WorkShopContentActivity.class));
                            finish();

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        volleyError.printStackTrace();


                    }
                };
                // resultCallback must be set before this call, because sendWatchProgress builds
                // its service from it.
                sendWatchProgress(position,duration);
            }else {
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");

                            if (status.equals("success")) {


                            }else {
                                Toast.makeText(JWPlayerVjsQAVideo.this, ""+message, Toast.LENGTH_SHORT).show();

                            }
                            if (playerView != null) {
                                ((PlayerController) playerView.createPlayer(JWPlayerVjsQAVideo.this).playerInstance).pause();
                            }
                            startActivity(new Intent(JWPlayerVjsQAVideo.this,VjsQAsessionActivity.class));
                            finish();

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        volleyError.printStackTrace();


                    }
                };
                sendWatchProgress(position,duration);
            }

        }catch (Exception exe){
            exe.printStackTrace();
        }

    }

    // Moves the watermark text to a random spot over the player
    public class TimeDisplay extends TimerTask {
        public void run() {
            // Reads the field once, so a null set by onDestroy between the check and the post
            // cannot be dereferenced.
            Handler h = handler;
            if (h == null) {
                return;
            }
            h.post(new Runnable() {
                public void run() {
                    DisplayMetrics displayMetrics = JWPlayerVjsQAVideo.this.getResources().getDisplayMetrics();
                    // Both ends are inclusive. The text's own size is taken off, so the whole text
                    // stays on the screen.
                    int random_x = getRandomNumberInRange(0, displayMetrics.widthPixels - overlayText.getWidth());
                    // Before the first layout the text measures 0 by 0, so the range spans the
                    // whole screen.
                    int random_y = getRandomNumberInRange(0, displayMetrics.heightPixels - overlayText.getHeight());
                    // Removing before adding keeps a single overlay child, and re-adding places it
                    // above the player's other children.
                    playerView.removeView(overlayText);
                    overlayText.setX(random_x);
                    overlayText.setY(random_y);
                    overlayText.setTextColor(Color.WHITE);
                    overlayText.setTextSize(20);
                    Random rand = new Random();
                    int  n = rand.nextInt(100);
                    overlayText.setText(watermarkText);

                    playerView.addView(overlayText);

                }
            });
        }

        /**
         * For min 0 and max 2, a Math.random() of 0.9 times 3 is 2.7, which truncates to 2.
         */
        public int getRandomNumberInRange(int min, int max) {
            return (int) (Math.random() * ((max - min) + 1)) + min;
        }

    }

    /**
     * Posts playback progress against insertId from the first watch-history reply, and an empty
     * insertId is sent as it is. For workshops it also sends the day, and the endpoint follows
     * source as in onCreate.
     */
    public void sendWatchProgress(long position, long duration) {
        volleyService = new VolleyService(JWPlayerVjsQAVideo.this,resultCallback);
        JSONObject apiReq = null;
        try {
            apiReq= new JSONObject();
            apiReq.put("insert_id",insertId);
            apiReq.put("watch_time",position);
            apiReq.put("length",duration);
            apiReq.put("preg_month",pregMonth);
            if (source.equals("workshop")){
                apiReq.put("day",mediaId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (source.equals("workshop")){
            volleyService.postRequest(WebLink.WORKSHOP_WATCH_HISTORY,apiReq);
        }else{
            volleyService.postRequest(WebLink.VIDEO_WATCH_HISTORY,apiReq);
        }

    }
}
