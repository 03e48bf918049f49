/*
 * Exposes chapter cue data from a CaptionsManager and tracks fullscreen state for the chapters UI.
 * While attached, it listens for FULLSCREEN events and mirrors them into isFullscreen. Whenever
 * visibility or enabled state is set, isFullscreenVisible is kept equal to both being true, and
 * pause enables the controls before pausing the player.
 */
package com.jwplayer.ui.controls;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.control.PlayerApiController;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.thumbnails.ThumbnailCache;
import com.jwplayer.ui.captions.CaptionsManager;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;

import java.util.List;

public final class ChaptersViewModelImpl extends ControlsListenerBase implements VideoPlayerEvents.OnFullscreenListener,
        ChaptersViewModel {
    /**
     * Source of the cues, cue text and cue-active LiveData that the getters return directly, so
     * observers see this manager's updates without copying.
     */
    final public CaptionsManager chapterState;
    final public MutableLiveData<Boolean> isFullscreen = new MutableLiveData<>(false),
            isFullscreenVisible = new MutableLiveData<>(false);
    public FullscreenHandler castEvents;
    public ThumbnailCache config;
    public final AdAndPlaylistListener playerApi;

    public ChaptersViewModelImpl(ControlsEventDispatcher controlsEvents,
                                 final FullscreenHandler fullscreenEvents,
                                 CaptionsManager chapterState,
                                 ThumbnailCache config,
                                 AdAndPlaylistListener playerApi) {
        super(controlsEvents);
        this.castEvents = fullscreenEvents;
        this.chapterState = chapterState;
        this.config = config;
        this.playerApi = playerApi;
    }

    @Override
    public void pause() {
        // Enables the controls first, then pauses through playerApi, which must be a
        // PlayerApiController at runtime or the cast throws ClassCastException.
        this.setEnabled(true);
        ((PlayerApiController) this.playerApi).pause();
    }

    @Override
    public void onFullscreen(FullscreenEvent event) {
        this.isFullscreen.setValue(event.fullscreen);
    }

    @Override
    public LiveData<List<VttCue>> getCues() {
        return this.chapterState.cues;
    }

    @Override
    public LiveData<String> getCueText() {
        return this.chapterState.cueText;
    }

    @Override
    public void setVisible(Boolean visible) {
        // isFullscreenVisible is computed before the base class stores the new value; a null
        // visible counts as shown and an unset enabled as disabled, so setVisible(true) while
        // enabled is still null yields false.
        Boolean e = this.enabled.getValue();
        boolean enabled = e != null ? e :    false;
        boolean visible2 = visible != null ? visible : true;
        if (!visible2) {
            this.isFullscreenVisible.setValue(false);
        } else {
            this.isFullscreenVisible.setValue(enabled);
        }
        super.setVisible(visible);
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // Mirror of setVisible: a null argument counts as disabled and an unset visible as shown,
        // so setEnabled(true) before any setVisible call gives isFullscreenVisible true.
        boolean enabled2 = enabled != null ? enabled : false;
        Boolean v = this.visible.getValue();
        boolean visible = v != null ? v : true;
        if (!visible) {
            this.isFullscreenVisible.setValue(false);
        } else {
            this.isFullscreenVisible.setValue(enabled2);
        }
        super.setEnabled(enabled);
    }

    @Override
    public LiveData<Boolean> getCueActive() {
        return this.chapterState.cueActive;
    }

    @Override
    public void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        // Registered here and removed in detach, so fullscreen changes reach isFullscreen only
        // while attached.
        this.castEvents.addListener(FullscreenEventType.FULLSCREEN, this);
    }

    @Override
    public void detach() {
        super.detach();
        this.castEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
    }

    @Override
    public void release() {
        super.release();
        // After this, attach and detach would dereference a null castEvents, so release has to
        // come after detach.
        this.castEvents = null;
        this.config = null;
    }
}
