/*
 * Plays IMA SDK video ads on the host's native player. The SDK drives it through loadAd, playAd,
 * pauseAd, stopAd and getAdProgress, and it answers through the registered VideoAdPlayerCallback
 * list. loadContent has the PlayerController create a player for the resolved ad URL and adds this
 * object to that player's listeners, so onPlayerStateChanged can turn player states into onPlay,
 * onResume, onPause and onEnded callbacks and start or cancel a PositionWorker. The adActive flag
 * gates every callback except progress. Lifecycle pause releases the player after saving its
 * position, and lifecycle resume builds a new one through startPlayback.
 */
package com.jwplayer.ads;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.media3.common.VideoSize;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.jwplayer.adplayer.progress.PositionWorker;
import com.jwplayer.adplayer.session.AdSession;
import com.jwplayer.adplayer.session.AdSessionHolder;
import com.jwplayer.adplayer.session.AdUrlResolver;
import com.jwplayer.lifecycle.DestroyObserver;
import com.jwplayer.lifecycle.LifecycleAware;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.bridge.PlayerEventSource;
import com.longtailvideo.jwplayer.bridge.WebPlayerApi;
import com.longtailvideo.jwplayer.exoplayer.SetupListener;
import com.longtailvideo.jwplayer.listeners.PlayerEventListener;
import com.longtailvideo.jwplayer.player.Player;
import com.longtailvideo.jwplayer.player.PlayerController;
import com.longtailvideo.jwplayer.player.PlayerEventDispatcher;
import com.longtailvideo.jwplayer.player.PlayerHandle;

import java.util.ArrayList;

/**
 * Adapter that bridges the player's media player to the IMA VideoAdPlayer interface.
 */
public class ImaAdPlayer implements VideoAdPlayer, com.jwplayer.media.provider.PlaybackSession, DestroyObserver, LifecycleAware, PlayerEventListener {

    /**
     * The constructor subscribes to ON_PAUSE and ON_RESUME here, and startPlayback reads its
     * current state.
     */
    public final LifecycleEventDispatcher lifecycle;
    public final WebPlayerApi playerEvents;
    public final PlayerEventSource playerConfig;
    public final PlayerController player;
    /**
     * Holds activeSession; playAd makes this player the active session and destroys any other one
     * first.
     */
    public final SetupListener adSlot;
    /**
     * Maps the SDK's ad media URL to the URL that loadAd hands to the player.
     */
    public final AdUrlResolver urlResolver;

    /**
     * Listeners registered by the SDK. ArrayList.add does not check for duplicates, so a callback
     * added twice is notified twice and removeCallback removes only one copy.
     */
    public final ArrayList<VideoAdPlayer.VideoAdPlayerCallback> callbacks = new ArrayList<>(1);
    /**
     * Never null: loadContent replaces null with empty, and resetState sets it to empty. loadAd
     * compares against it to set contentChanged, and pauseAd compares it with the controller's
     * currentUrl.
     */
    public String contentUrl = "";
    /**
     * A value of -1 means no saved position. It is passed to createPlayer in loadContent, onPause
     * stores the player's position here before releasing it, and resetState returns it to -1.
     */
    public long currentPositionMs = -1L;
    /**
     * The last duration read by getAdProgress; -1 until then and after resetState.
     */
    public long durationMs = -1L;
    /**
     * Gates onError, onVolumeChanged and the state callbacks. loadContent, playAd and
     * startPlayback set it; resetState clears it.
     */
    public boolean adActive;
    /**
     * Set when loadAd receives a URL that differs from the previous one. The next
     * ready-and-playing state then reports onPlay instead of onResume and clears the flag.
     */
    public boolean contentChanged = false;

    /**
     * Created by the controller. Null after onPause, after resetState while the controller still
     * held it, or when createPlayer returned null.
     */
    public Player mediaPlayer;
    /**
     * Exists only while the player is ready and playing; every other handled state cancels it and
     * nulls the field.
     */
    public PositionWorker positionWorker;

    public AdMediaInfo currentAdMedia;
    /**
     * Handed to each PositionWorker that onPlayerStateChanged creates.
     */
    public AdContext adContext;

    public ImaAdPlayer(LifecycleEventDispatcher lifecycle,
                            PlayerController player,
                            WebPlayerApi playerEvents,
                            PlayerEventSource playerConfig,
                            SetupListener adSlot,
                            AdUrlResolver urlResolver) {
        this.lifecycle = lifecycle;
        this.playerEvents = playerEvents;
        this.playerConfig = playerConfig;
        this.player = player;
        this.adSlot = adSlot;
        this.urlResolver = urlResolver;

        // These two subscriptions are how onPause and onResume below get called.
        lifecycle.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycle.addObserver(LifecycleEvent.ON_RESUME, this);

    }

    /**
     * Runs only when a lifecycle exists and is RESUMED, or the config allows background playback;
     * otherwise the call does nothing. A missing player, as after onPause, is rebuilt from
     * contentUrl before play is requested. If createPlayer returns null, no play is requested.
     */
    public final void startPlayback() {
        if (this.lifecycle.getLifecycle() != null && ((this.lifecycle.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) || ((PlaybackStateListener) this.playerConfig).backgroundPlaybackAllowed)) {
            this.adActive = true;
            if (this.mediaPlayer == null) {
                this.loadContent(this.contentUrl);
            }

            Player mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                ((PlayerHandle) mediaPlayer).setPlayWhenReady(true);
            }

        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    // The ad starts from playAd, so readiness alone changes nothing here.
    @Override
    public final void onReady() {
    }

    /**
     * The error is printed, and it is forwarded as onError for the current ad only while an ad is
     * active.
     */
    @Override
    public final void onError(Exception error) {
        error.printStackTrace();
        if (this.adActive) {
            for (VideoAdPlayer.VideoAdPlayerCallback callback : this.callbacks) {
                callback.onError(this.currentAdMedia);
            }
        }

    }

    /**
     * State 2 only cancels the worker. State 3 with playWhenReady reports onPlay or onResume and
     * starts the worker. State 3 without playWhenReady reports onPause and drops the worker. State
     * 4 drops the worker and reports onEnded. Other states are ignored.
     */
    @Override
    public final void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
        if (playbackState != 2) {
            switch(playbackState) {
                case 3:
                    if (playWhenReady) {
                        // The flag is cleared before the callbacks run, so later ready-and-playing
                        // states for the same URL are reported as resumes.
                        if (this.contentChanged) {
                            this.contentChanged = false;
                            if (this.adActive) {
                                for (VideoAdPlayer.VideoAdPlayerCallback it : this.callbacks) {
                                    it.onPlay(this.currentAdMedia);
                                }
                            }
                        } else if (this.adActive) {
                            for (VideoAdPlayer.VideoAdPlayerCallback it : this.callbacks) {
                                it.onResume(this.currentAdMedia);
                            }
                        }

                        // Every stop path nulls the field, so after each pause a new worker is
                        // built and bound to the current mediaPlayer.
                        if (this.positionWorker == null) {
                            String message = "creating position worker with mMediaPlayer = " + this.mediaPlayer;
                            Log.e("IMADBG", message);
                            this.positionWorker = new PositionWorker(this.mediaPlayer, this.adContext);
                        }

                        this.positionWorker.start();
                    } else {
                        if (this.adActive) {
                            for (VideoAdPlayer.VideoAdPlayerCallback it : this.callbacks) {
                                it.onPause(this.currentAdMedia);
                            }
                        }

                        PositionWorker worker = this.positionWorker;
                        if (worker != null) {
                            worker.cancel();
                        }

                        // Nulling the field makes the next play build a worker for whatever player
                        // is current then.
                        this.positionWorker = null;
                    }
                    break;
                case 4:
                    PositionWorker worker = this.positionWorker;
                    if (worker != null) {
                        worker.cancel();
                    }

                    this.positionWorker = null;
                    if (this.adActive) {
                        for (VideoAdPlayer.VideoAdPlayerCallback callback : this.callbacks) {
                            callback.onEnded(this.currentAdMedia);
                        }
                    }
                    break;
                default:
                    break;
            }

        } else {
            PositionWorker worker = this.positionWorker;
            if (worker != null) {
                worker.cancel();
            }

            this.positionWorker = null;
        }
    }

    /**
     * Restarts playback only when an ad was active at pause time; startPlayback rebuilds the
     * player that onPause released.
     */
    @Override
    public final void onResume() {
        if (!this.adActive) {
            return;
        }

        this.startPlayback();
    }

    @Override
    public final void addCallback(VideoAdPlayer.VideoAdPlayerCallback callback) {
        this.callbacks.add(callback);
    }

    /**
     * While an ad is active, this stops the worker, saves the position into currentPositionMs and
     * releases the controller's player with false, whereas resetState and loadContent pass true.
     */
    @Override
    public final void onPause() {
        if (this.adActive) {
            PositionWorker worker = this.positionWorker;
            if (worker != null) {
                worker.cancel();
            }

            this.positionWorker = null;
            this.currentPositionMs = ((PlayerHandle) this.mediaPlayer).getCurrentPosition();
            ((PlayerController) this.player).releaseActivePlayer(false);
            this.mediaPlayer = null;
        }

    }

    @Override
    public final void onStop() {
    }

    /**
     * Delegates to release, which also clears currentAdMedia and contentChanged.
     */
    @Override
    public final void onDestroy() {
        this.release();
    }

    /**
     * Sets the ExoPlayer volume to 0.0 when muted and 1.0 otherwise, and reports 0 or 100 to the
     * callbacks while an ad is active. Without a player, nothing is changed or reported.
     */
    public final void applyMute(boolean muted) {
        Player mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }

        float volume = muted ? 0.0F : 1.0F;
        ((PlayerHandle) mediaPlayer).exoPlayer.setVolume(volume);
        int vol = 100 * (!muted ? 1 : 0);
        if (this.adActive) {
            for (VideoAdPlayer.VideoAdPlayerCallback callback : this.callbacks) {
                callback.onVolumeChanged(this.currentAdMedia, vol);
            }
        }

    }

    /**
     * The player is released only if the controller still holds it as its active player; otherwise
     * the field keeps its reference. Position, duration, adActive and contentUrl then return to
     * their defaults.
     */
    public final void resetState() {
        PositionWorker worker = this.positionWorker;
        if (worker != null) {
            worker.cancel();
        }

        this.positionWorker = null;
        Player activePlayer = this.mediaPlayer;
        if (activePlayer != null) {
            PlayerController controller = (PlayerController) this.player;
            if (controller.activePlayer == activePlayer) {
                controller.releaseActivePlayer(true);
                this.mediaPlayer = null;
            }
        }

        this.currentPositionMs = -1L;
        this.durationMs = -1L;
        this.adActive = false;
        this.contentUrl = "";
    }

    /**
     * Reads live values only when an ad is active, a player exists and its duration is not -1;
     * otherwise the result is VIDEO_TIME_NOT_READY. Either result goes to every callback, whatever
     * adActive is. For example, position 5000 and duration 30000 give VideoProgressUpdate(5000,
     * 30000), and both values are cached in the fields.
     */
    @Override
    public final VideoProgressUpdate getAdProgress() {
        final VideoProgressUpdate progress;
        if (this.adActive && this.mediaPlayer != null && ((PlayerHandle) this.mediaPlayer).getDuration() != -1L) {
            this.currentPositionMs = ((PlayerHandle) this.mediaPlayer).getCurrentPosition();
            this.durationMs = ((PlayerHandle) this.mediaPlayer).getDuration();
            progress = new VideoProgressUpdate(this.currentPositionMs, this.durationMs);
        } else {
            progress = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }

        for (VideoAdPlayer.VideoAdPlayerCallback callback : this.callbacks) {
            callback.onAdProgress(this.currentAdMedia, progress);
        }

        return progress;
    }

    /**
     * Converts the 0.0 to 1.0 volume to a truncated percentage, so 0.5 gives 50. With no player
     * the result is 0.
     */
    @Override
    public final int getVolume() {
        Player activePlayer = this.mediaPlayer;
        float volume = activePlayer != null ? ((PlayerHandle) activePlayer).exoPlayer.getVolume() : 0.0F;
        return (int)(volume * 100.0F);
    }

    /**
     * The resolved URL is compared with the previous contentUrl, so loading the same media again
     * later reports onResume rather than onPlay. loadContent then replaces any player the
     * controller holds.
     */
    @Override
    public final void loadAd(AdMediaInfo mediaInfo, AdPodInfo adPodInfo) {

        String oldContentUrl = contentUrl;
        String url = mediaInfo.getUrl();
        String newContentUrl = urlResolver.resolve(url);
        currentAdMedia = mediaInfo;
        adActive = false;
        contentChanged = !newContentUrl.equals(oldContentUrl);
        loadContent(newContentUrl);
    }

    /**
     * A null mediaInfo keeps the previous currentAdMedia. Pause is requested only when contentUrl
     * is non-empty and equals the controller's currentUrl, so a player loaded with other content
     * is left alone. The resulting state change sends onPause.
     */
    @Override
    public final void pauseAd(AdMediaInfo mediaInfo) {

        if (mediaInfo != null) {
            currentAdMedia = mediaInfo;
        }

        if (mediaPlayer != null) {
            String url = contentUrl;
            if (url != null && !url.isEmpty() && TextUtils.equals(contentUrl, ((PlayerController) player).currentUrl)) {
                ((PlayerHandle) this.mediaPlayer).setPlayWhenReady(false);
            }
        }

    }

    /**
     * adActive is set before startPlayback so that the callbacks fired by the player's state
     * changes are not suppressed. The method then takes over the slot's activeSession.
     */
    @Override
    public final void playAd(AdMediaInfo mediaInfo) {

        adActive = true;
        currentAdMedia = mediaInfo;
        startPlayback();
        SetupListener sessionHolder = (SetupListener) this.adSlot;
        AdSession activeSession = sessionHolder.activeSession;
        // The identity check keeps a repeated playAd from destroying this same player.
        if (activeSession != null && activeSession != this) {
            activeSession.onDestroy();
        }

        sessionHolder.activeSession = this;
    }

    @Override
    public final void release() {

        currentAdMedia = null;
        contentChanged = false;
        resetState();
    }

    @Override
    public final void removeCallback(VideoAdPlayer.VideoAdPlayerCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Records the ad and resets state; no callback is sent.
     */
    @Override
    public final void stopAd(AdMediaInfo mediaInfo) {

        currentAdMedia = mediaInfo;
        resetState();
    }

    /**
     * Any player the controller holds is released first. A new one is then created for contentUrl
     * with currentPositionMs, given the configured mute state, and has this object added to its
     * dispatcher's listeners so state changes come back to onPlayerStateChanged.
     */
    public final void loadContent(String url) {
        contentUrl = url;
        if (url == null) {
            contentUrl = "";
        }

        adActive = true;
        PlayerController controller = (PlayerController) player;
        if (controller.activePlayer != null) {
            controller.releaseActivePlayer(true);
        }

        mediaPlayer = controller.createPlayer(contentUrl, false, currentPositionMs, false, -1, null, 1.0F, null, false);
        if (mediaPlayer != null) {
            applyMute(((PlaybackStateListener) playerConfig).muted);
            ((PlayerEventDispatcher) ((PlayerHandle) this.mediaPlayer).eventDispatcher).listeners.add(this);
        }
    }
}
