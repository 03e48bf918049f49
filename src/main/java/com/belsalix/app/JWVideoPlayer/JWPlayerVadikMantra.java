/*
 * Plays a video in a full-screen JW Player that blocks screen capture and shows a moving user-name
 * watermark; the server looks up the playable file from the media id passed in the intent.
 * onCreate reads the intent extras and, for explainer launches, posts a starting watch-time
 * record. It then stops any app audio, requests the file, and configures the player only when that
 * reply succeeds. fromSource, set once from the "from" extra, decides where back press leads: the
 * explainer screen, with the watched time and length, or the free home screen. onDestroy stops the
 * timer and nulls the handler, which TimeDisplay checks before posting.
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
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.belsalix.app.Activity.ExplainerRecordedActivity;
import com.belsalix.app.Activity.FreeHomeActivity;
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

/**
 * Listens for fullscreen changes of its own player, so the action bar follows the player's
 * fullscreen state.
 */
public class JWPlayerVadikMantra extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener {

    public JWPlayerView playerView;
    public ApiPlayerImpl player;
    public Intent intent;
    public Timer timer = null;
    /**
     * Not final, because onDestroy sets it to null and TimeDisplay tests for that.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public TextView floatingText;
    /**
     * The empty defaults stay in place when an extra is absent, so such launches take the free
     * home branch on back press.
     */
    public String url = "", userName = "", fromSource = "", returnFrom = "";
    public String valueType = "";
    public VolleyService volleyService;
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_jwplayerview);
        playerView = (JWPlayerView) findViewById(R.id.jwplayer);
        intent = getIntent();
        player = playerView.createPlayer(this);
        player.registerListener(EventType.FULLSCREEN, this);
        LicenseUtil.a(JWPlayerVadikMantra.this);
        // Here videourl holds the media id that is sent to the server as jw_media_id. It is not a
        // file the player plays directly.
        url = intent.getStringExtra("videourl");
        if (intent.hasExtra("from")) {
            fromSource = intent.getStringExtra("from");
        }
        if (intent.hasExtra("from2")) {
            returnFrom = intent.getStringExtra("from2");
        }
        if (intent.hasExtra("value")) {
            valueType = intent.getStringExtra("value");
        }

        // Only explainer launches post a watch-time record at start, with time and length of zero
        // and the value extra as its type.
        if (fromSource.equals("explainer")) {
            volleyService = new VolleyService(this, new IResult() {
                public final String startTag = "start";
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        if (!startTag.equals("start")) {
                            if (fromSource.equals("explainer")) {
                                Intent intent = new Intent(JWPlayerVadikMantra.this, ExplainerRecordedActivity.class);
                                intent.putExtra("from2", returnFrom);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent mIntent = new Intent(JWPlayerVadikMantra.this, FreeHomeActivity.class);
                                mIntent.putExtra("fromvadic", "babyvadic");
                                startActivity(mIntent);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    error.printStackTrace();
                }
            });
            JSONObject statusObj = null;
            try {
                statusObj = new JSONObject();
                statusObj.put("watch_time", 0L);
                statusObj.put("length", 0L);
                statusObj.put("type", valueType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // volleyService is reassigned below, after this request has been sent.
            volleyService.postRequest(WebLink.EXPLAINER_WATCH_TIME, statusObj);
        }


        timer = new Timer();
        // Every 3000 ms after a first delay of 2 ms, the Timer thread runs TimeDisplay, which
        // moves the watermark on the main thread.
        timer.scheduleAtFixedRate(new TimeDisplay(), 2, 3000);
        floatingText = new TextView(this);
        userName = Session.getInstance(this).getMotherName();


        CallbackScreen cbs = (CallbackScreen) findViewById(R.id.callback_screen);
        cbs.attachPlayer(player);

        new KeepScreenOnHandler(player, getWindow());


        try {
            // Stops audio from the app's own player and hides its mini player views. Any exception
            // here is ignored without being printed.
            if (MediaPlayerService.mediaPlayer != null) {
                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.stop();
                MediaPlayerService.cancelNotification();
            }
        } catch (Exception e) {

        }

        // The reply carries the playable file under record. On a success status, the player gets a
        // one-item autostart playlist of that file; otherwise the server message is toasted. A
        // missing key or any other exception shows "Unable to load video", so the player is
        // configured only after a successful reply.
        volleyService = new VolleyService(new IResult() {

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");

                    if (status.equals("success")) {
                        String record = response.getString("record");

                        PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
                        itemBuilder.file(record);
                        PlaylistItem playlistItem = new PlaylistItem(itemBuilder);
                        PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
                        configBuilder.playlist(Collections.singletonList(playlistItem));
                        configBuilder.autostart(Boolean.TRUE);
                        final PlayerConfig config = configBuilder.build();

                        player.configure(config);

                    } else {
                        Toast.makeText(JWPlayerVadikMantra.this, "" + message, Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(JWPlayerVadikMantra.this, "Unable to load video", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Network errors are logged and shown, and the player stays empty.
                error.printStackTrace();
                Toast.makeText(JWPlayerVadikMantra.this, "Unable to load video", Toast.LENGTH_SHORT).show();
            }
        }, JWPlayerVadikMantra.this);

        JSONObject sendObj = null;
        try {
            // The user id is read here for this request and is not kept in a field.
            String userId = Session.getInstance(this).getUserId();
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("jw_media_id", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.JW_MEDIA_RECORD, sendObj);

        CastContext.getSharedInstance(this);

    }

    // Moves the user-name watermark to a random spot on the player every few seconds.
    public class TimeDisplay extends TimerTask {
        @Override
        public final void run() {

            // onDestroy sets handler to null. Copying the field into a local first means the check
            // and the post see the same value, so a run that starts on the Timer thread after that
            // returns instead of posting.
            Handler h = handler;
            if (h == null) {
                return;
            }
            h.post(new Runnable() {
                @Override
                public final void run() {

                    DisplayMetrics metrics = outerActivity().getResources().getDisplayMetrics();
                    // The range is 0 to widthPixels less the text's width inclusive, so the whole
                    // text stays on the screen. Adding ZERO changes nothing.
                    int x = (int) (ZERO + (Math.random() * (metrics.widthPixels - floatingText.getWidth() + ZERO + 1) + ZERO));
                    // For example, widthPixels 720 and a text width of 150 give Math.random()
                    // times 571, which the cast turns into 0 to 570. Before the first layout the
                    // text's size is 0, so the first move can land anywhere on the screen.
                    int y = (int) (ZERO + (Math.random() * (metrics.heightPixels - floatingText.getHeight() + ZERO + 1) + ZERO));
                    // The TextView is detached before being re-added, because a view may have only
                    // one parent. On the first pass it has no parent and removeView leaves things
                    // as they are.
                    playerView.removeView(floatingText);
                    JWPlayerVadikMantra activity = outerActivity();
                    activity.floatingText.setX(x);
                    activity.floatingText.setY(y);
                    activity.floatingText.setTextColor(Color.WHITE);
                    activity.floatingText.setTextSize(20);
                    Random r = new Random();
                    int randomNumber = r.nextInt(100);
                    activity.floatingText.setText(userName);
                    playerView.addView(activity.floatingText);
                }
            });
        }

        final JWPlayerVadikMantra outerActivity() {

            return JWPlayerVadikMantra.this;
        }
    }

    @Override
    public final void onDestroy() {
        if (playerView != null) {
            playerView.createPlayer(this).stopPlayback();
        }
        try {
            // The Timer is stopped before pending moves are dropped and the handler reference is
            // cleared.
            timer.cancel();
            timer.purge();
            handler.removeCallbacksAndMessages(null);
            handler = null;
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only while playback is not ready does rotating set fullscreen: on in landscape, off in
        // any other orientation.
        if (!player.isPlaybackReady()) {
            boolean isFullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            player.setFullscreenState(isFullscreen);
        }
    }

    @Override
    public final void onFullscreen(FullscreenEvent fullscreenEvent) {
        // The action bar is hidden while the player is fullscreen and shown again when it leaves.
        // Nothing happens when the activity has no action bar.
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
    public final void onBackPressed() {
        super.onBackPressed();
        try {

            if (playerView != null) {
                ApiPlayerImpl player = playerView.createPlayer(this);
                PlaybackStateListener playerState = player.playerModel;
                // Position and duration are read from the player model before playback stops. The
                // casts to long drop any fraction, so a duration of 240.9 becomes 240.
                long watchedTime = (long) playerState.position;
                long duration = (long) playerState.duration;

                player.stopPlayback();

                // Explainer launches return to the explainer screen with from2, a videoback
                // marker, the watched time, the length and the value extra under value2. All other
                // launches open the free home screen marked with fromvadic. Nothing runs if
                // playerView is null, and any exception is printed.
                if (fromSource.equals("explainer")) {
                    Intent intent = new Intent(JWPlayerVadikMantra.this, ExplainerRecordedActivity.class);
                    intent.putExtra("from2", returnFrom);
                    intent.putExtra("videoback", "videoback");
                    intent.putExtra("time", watchedTime);
                    intent.putExtra("video_length", duration);
                    intent.putExtra("value2", valueType);
                    startActivity(intent);
                    finish();
                } else {
                    Intent mIntent = new Intent(JWPlayerVadikMantra.this, FreeHomeActivity.class);
                    mIntent.putExtra("fromvadic", "babyvadic");
                    startActivity(mIntent);
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
