/*
 * Collapses playback, playlist, setup and ad events into one UiState held in LiveData for UI
 * observers. Each listener overwrites the value without checking the previous state, so the state
 * reflects the last handled event. The constructor sets UNSET and then registers this object with
 * four dispatchers. Setup and idle map to IDLE, play to PLAYING, pause to PAUSED, buffering to
 * LOADING, setup and playback errors to ERROR, and playlist completion to COMPLETE. Playlist item
 * and ad break start events are received but leave the state unchanged.
 */
package com.jwplayer.ui.state;

import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.playback.events.core.InternalEvents.PlaylistItemListener;
import com.jwplayer.playback.events.core.PlaybackSetupEvent;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakStartListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnBufferListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnErrorListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnIdleListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPauseListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlayListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistCompleteListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSetupErrorListener;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SetupEvent;

public final class UiStateTracker implements PlaylistItemListener, OnAdBreakEndListener, OnAdBreakStartListener, OnBufferListener, OnErrorListener, OnIdleListener, OnPauseListener, OnPlayListener, OnPlaylistCompleteListener, OnPlaylistItemListener, OnSetupErrorListener {
    /**
     * Holds UNSET until the first event that changes it arrives.
     */
    public final MutableLiveData<UiState> uiState = new MutableLiveData();

    /**
     * Registration must happen here, because the handlers below are only reached through these
     * dispatchers.
     */
    public UiStateTracker(PlayerLifecycleDispatcher playerLifecycleDispatcher, PlaybackEventDispatcher playbackEventDispatcher, PlaylistEventDispatcher playlistEventDispatcher, AdEventDispatcher adEventDispatcher) {
        this.uiState.setValue(UiState.UNSET);
        playerLifecycleDispatcher.addListener(SetupEvent.SETUP_ERROR, this);
        playerLifecycleDispatcher.addListener(SetupEvent.SETUP, this);
        playbackEventDispatcher.addListener(PlaybackEvent.ERROR, this);
        playbackEventDispatcher.addListener(PlaybackEvent.PLAY, this);
        playbackEventDispatcher.addListener(PlaybackEvent.PAUSE, this);
        playbackEventDispatcher.addListener(PlaybackEvent.IDLE, this);
        playbackEventDispatcher.addListener(PlaybackEvent.BUFFER, this);
        playlistEventDispatcher.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        playlistEventDispatcher.addListener(PlaylistEvent2.PLAYLIST_COMPLETE, this);
        adEventDispatcher.addListener(AdEvent.AD_BREAK_START, this);
        adEventDispatcher.addListener(AdEvent.AD_BREAK_END, this);
    }

    @Override
    public final void onPlay(PlayEvent playEvent) {
        this.uiState.setValue(UiState.PLAYING);
    }

    @Override
    public final void onPause(PauseEvent pauseEvent) {
        this.uiState.setValue(UiState.PAUSED);
    }

    @Override
    public final void onBuffer(BufferEvent bufferEvent) {
        // Buffering is reported as LOADING, and a later play or pause event replaces it.
        this.uiState.setValue(UiState.LOADING);
    }

    @Override
    public final void onIdle(IdleEvent idleEvent) {
        this.uiState.setValue(UiState.IDLE);
    }

    @Override
    public final void onSetup(PlaybackSetupEvent playbackSetupEvent) {
        // Setup yields the same IDLE state as an idle event.
        this.uiState.setValue(UiState.IDLE);
    }

    @Override
    public final void onSetupError(SetupErrorEvent setupErrorEvent) {
        // Setup failures and playback errors both map to ERROR, so observers cannot tell them
        // apart from this value.
        this.uiState.setValue(UiState.ERROR);
    }

    @Override
    public final void onError(ErrorEvent errorEvent) {
        this.uiState.setValue(UiState.ERROR);
    }

    /**
     * Leaves the state as it is, so a value such as COMPLETE from the previous item stays until
     * the next playback event.
     */
    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
    }

    @Override
    public final void onPlaylistComplete() {
        this.uiState.setValue(UiState.COMPLETE);
    }

    /**
     * The start of an ad break does not change the state.
     */
    @Override
    public final void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
    }

    @Override
    public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        // Sets PLAYING whatever state was held when the break ended; e.g. PAUSED during the break
        // still becomes PLAYING here.
        this.uiState.setValue(UiState.PLAYING);
    }
}
