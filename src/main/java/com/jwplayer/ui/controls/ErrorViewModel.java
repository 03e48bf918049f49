/*
 * Shows an error overlay: playback errors and setup errors copy their message and code into
 * LiveData and enable the controls, while each new playlist item hides the overlay and resets to
 * an empty message and code -1. Listeners for setup errors, playback errors and playlist items are
 * added in attach and removed in detach. release then clears the three dispatchers, so it has to
 * come after detach.
 */
package com.jwplayer.ui.controls;

import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnErrorListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSetupErrorListener;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SetupEvent;

public final class ErrorViewModel extends ControlsListenerBase implements VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnSetupErrorListener {
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Integer> errorCode;
    public PlaybackEventDispatcher playbackDispatcher;
    public PlaylistEventDispatcher playlistDispatcher;
    public PlayerLifecycleDispatcher lifecycleDispatcher;

    /**
     * Only stores the dispatchers; message and code stay unset until attach writes the cleared
     * values.
     */
    public ErrorViewModel(PlayerLifecycleDispatcher lifecycleDispatcher, ControlsEventDispatcher controlsEmitter, PlaybackEventDispatcher errorEmitter, PlaylistEventDispatcher playlistEmitter) {
        super(controlsEmitter);
        this.playbackDispatcher = errorEmitter;
        this.playlistDispatcher = playlistEmitter;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.errorMessage = new MutableLiveData<>();
        this.errorCode = new MutableLiveData<>();
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        setEnabled(Boolean.FALSE);
        // An empty message with code -1 is the cleared state, used both here and in attach.
        this.errorMessage.setValue("");
        this.errorCode.setValue(-1);
    }

    @Override // com.jwplayer.ui.controls.ControlsListenerBase
    public final void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        this.lifecycleDispatcher.addListener(SetupEvent.SETUP_ERROR, this);
        this.playbackDispatcher.addListener(PlaybackEvent.ERROR, this);
        this.playlistDispatcher.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        // Every attach resets message and code, so an error recorded before a detach does not
        // carry over into the next attach.
        this.errorMessage.setValue("");
        this.errorCode.setValue(-1);
    }

    @Override // com.jwplayer.ui.controls.ControlsListenerBase
    public final void detach() {
        super.detach();
        this.lifecycleDispatcher.removeListener(SetupEvent.SETUP_ERROR, this);
        this.playbackDispatcher.removeListener(PlaybackEvent.ERROR, this);
        this.playlistDispatcher.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
    }

    @Override // com.jwplayer.ui.controls.ControlsListenerBase
    public final void release() {
        super.release();
        this.playbackDispatcher = null;
        this.playlistDispatcher = null;
        this.lifecycleDispatcher = null;
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnErrorListener
    public final void onError(ErrorEvent errorEvent) {
        // Message and code are written before enabling, so anything reacting to the enabled change
        // already sees this error's values; a later error replaces both.
        this.errorMessage.setValue(errorEvent.message);
        this.errorCode.setValue(errorEvent.errorCode);
        setEnabled(Boolean.TRUE);
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSetupErrorListener
    public final void onSetupError(SetupErrorEvent setupErrorEvent) {
        // Setup errors follow the same path as playback errors and differ only in the dispatcher
        // that delivers them.
        this.errorMessage.setValue(setupErrorEvent.message);
        this.errorCode.setValue(setupErrorEvent.errorCode);
        setEnabled(Boolean.TRUE);
    }
}
