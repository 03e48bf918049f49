/*
 * Plays one JW Player video in a full-screen window that is kept out of screen capture. onCreate
 * creates the player and stops any audio from MediaPlayerService. It then posts the user id and
 * the "videourl" extra to WebLink.jwMediaUrl, and the response callback loads the returned media
 * URL into the player and starts it. The player field is shared by that callback, the rotation
 * handler and onFullscreen. playerView is cleared on back, and pressing back returns to
 * AppTourActivity.
 */
package com.belsalix.app.JWVideoPlayer;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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
import com.belsalix.app.Activity.AppTourActivity;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class JWPlayerAppTour extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {
    public JWPlayerView playerView;
    public ApiPlayerImpl player;
    public Intent intent;
    public String videoUrl = "";
    public VolleyService volleyService;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);

        playerView = findViewById(R.id.jwplayer);

        intent = getIntent();

        LicenseUtil.a(this);

        player = playerView.createPlayer(this);
        // This registration routes the player's full-screen changes to onFullscreen below.
        player.registerListener(EventType.FULLSCREEN, this);
        // The extra is not played directly: it is sent to the server as jw_media_id, and the
        // response's "record" field supplies the media file.
        videoUrl = intent.getStringExtra("videourl");

        // Connect the callback screen to the player.
        CallbackScreen callbackView = (CallbackScreen) findViewById(R.id.callback_screen);
        callbackView.attachPlayer(player);

        // Keep screen on when playing.
        new KeepScreenOnHandler(player, getWindow());
        //To release audio player
        try {
            // mediaPlayer and the MusicPlayerKC layouts are static fields of other classes. Any
            // failure while hiding or stopping them is swallowed so that video setup still goes
            // ahead.
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        } catch (Exception e) {
        }
        //Call Web service to get jw media data
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    // Only status "success" sets up playback. Other statuses show the server
                    // message and leave the player without a playlist. A missing "status",
                    // "message" or "record" key throws JSONException, which is caught, logged and
                    // shown.
                    if (status.equals("success")) {
                        String mediaUrl = response.getString("record");
                        PlaylistItem item = new PlaylistItem.Builder()
                                .file(mediaUrl)
                                .build();
                        // autostart(true) begins playback as soon as configure applies this
                        // one-item playlist.
                        PlayerConfig config = new PlayerConfig.Builder()
                                .playlist(Collections.singletonList(item))
                                .autostart(true)
                                .build();
                        // Setup the player with the playlist
                        player.configure(config);
                    } else {
                        Toast.makeText(JWPlayerAppTour.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(JWPlayerAppTour.this, "Unable to load video", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                // The player stays without a playlist, and only the toast reports the failure.
                Toast.makeText(JWPlayerAppTour.this, "Unable to load video", Toast.LENGTH_SHORT).show();
            }
        };
        volleyService = new VolleyService(mResultCallback, JWPlayerAppTour.this);
        JSONObject jsonObject = null;
        try {
            String userId = Session.getInstance(JWPlayerAppTour.this).getUserId();
            jsonObject = new JSONObject();
            jsonObject.put("user_id", userId);
            jsonObject.put("jw_media_id", videoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs asynchronously: onCreate returns before either callback fires, so the
        // player has no playlist until onSuccess configures it.
        volleyService.postWithDialog(WebLink.jwMediaUrl, jsonObject);
        CastContext.getSharedInstance(this);
    }

    @Override
    public void onDestroy() {
        if (playerView != null) {
            // playerView is null after a back press has already stopped playback, so this stop
            // runs only when the activity ends some other way.
            playerView.createPlayer(JWPlayerAppTour.this).stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The base call runs first; the start and finish below then open AppTourActivity in this
        // screen's place.
        super.onBackPressed();
        try{
            if (playerView != null) {
                playerView.createPlayer(JWPlayerAppTour.this).stopPlayback();
                playerView = null;
            }
            startActivity(new Intent(JWPlayerAppTour.this,AppTourActivity.class));
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only before playback is ready does rotation set full screen here, with landscape giving
        // true and portrait false; once ready, orientation changes leave the state alone.
        if (!player.isPlaybackReady()) {
            boolean isFullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            player.setFullscreenState(isFullscreen);
        }
    }

    @Override
    public void onFullscreen(FullscreenEvent fullscreenEvent) {
        // Hides the action bar while the player is full screen and shows it again on exit; with no
        // action bar, nothing changes.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (fullscreenEvent.getFullscreen()) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
    }
}
