/*
 * Drives the controls overlay: it publishes per-group menu visibility, fullscreen state and
 * quality and label selections as LiveData, and ties enabling the overlay to the player. Opening
 * the overlay outside fullscreen pauses content that is playing, and closing it resumes playback
 * if it was playing when opened. attach registers the playlist-item and fullscreen listeners and
 * seeds the LiveData, detach removes them and hands the stored observers back to the four menus,
 * and release clears the dispatchers, so the expected order is attach, detach, release. Playlist
 * items, fullscreen exits and an all-hidden menu scan each lead into setEnabled(false).
 */
package com.jwplayer.ui.controls;

import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.bridge.PlayerController;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnFullscreenListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.ui.ComponentVisibility;
import com.jwplayer.ui.UiComponent;
import com.jwplayer.ui.UiGroupProvider;
import com.jwplayer.ui.UiVisibilityController;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.bridge.PlayerEventSource;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import observer.ValueObserver;

public final class ControlsViewModel2 extends ControlsListenerBase implements VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlaylistItemListener {
    public final MutableLiveData<HashMap<UiGroup, Boolean>> groupVisibility;
    public final MutableLiveData<Boolean> secondaryMenuVisible;
    public final MutableLiveData<Boolean> anyMenuVisible;
    public final MutableLiveData<Boolean> fullscreen;
    public final MutableLiveData<QualityLevel> currentQualityLevel;
    public final MutableLiveData<String> selectedLabel;
    public final MutableLiveData<UiGroup> activeGroup;
    public final QualityMenuViewModel qualityMenu;
    public final CaptionsMenu captionsMenu;
    public final AudioTrackMenu audioTrackMenu;
    public final PlaybackRateViewModel playbackRateMenu;
    public final AdAndPlaylistListener player;
    public PlaylistEventDispatcher playlistDispatcher;
    public FullscreenHandler fullscreenHandler;
    public PlayerEventSource stateSource;
    public final UiVisibilityController uiVisibilityController;
    public ValueObserver qualityItemsObserver;
    public ValueObserver audioTracksObserver;
    public ValueObserver playbackRatesObserver;
    public ValueObserver captionsItemsObserver;
    public ValueObserver qualitySelectionObserver;
    public ValueObserver audioSelectionObserver;
    public ValueObserver playbackRateSelectionObserver;
    public ValueObserver captionsSelectionObserver;
    public final List<UiComponent> components;
    /**
     * Player state recorded at attach and each time the overlay is enabled; when the overlay is
     * disabled, playback resumes only if this was PLAYING.
     */
    public PlayerState previousState;
    /**
     * Whether the components were last made visible, so setEnabled calls
     * ComponentVisibility.setVisible only when the wanted visibility differs from this.
     */
    public boolean overlayShown;
    public final Handler handler;

    /**
     * Only stores collaborators and creates empty LiveData; no listener is registered and no value
     * is set until attach, so reads before attach return null, and setEnabled treats a null
     * fullscreen value as false.
     */
    public ControlsViewModel2(ControlsEventDispatcher controlsEventDispatcher, PlaylistEventDispatcher playlistEventDispatcher, FullscreenHandler fullscreenHandler, QualityMenuViewModel qualityMenuViewModel, CaptionsMenu captionsMenu, AudioTrackMenu audioTrackMenu, PlaybackRateViewModel playbackRateViewModel, Handler handler, AdAndPlaylistListener adAndPlaylistListener, PlaybackStateListener playbackStateListener, ArrayList<UiComponent> list, UiVisibilityController uiVisibilityController) {
        super(controlsEventDispatcher);
        this.overlayShown = false;
        this.groupVisibility = new MutableLiveData<>();
        this.anyMenuVisible = new MutableLiveData<>();
        this.fullscreen = new MutableLiveData<>();
        this.currentQualityLevel = new MutableLiveData<>();
        this.selectedLabel = new MutableLiveData<>();
        this.activeGroup = new MutableLiveData<>();
        this.secondaryMenuVisible = new MutableLiveData<>();
        this.playlistDispatcher = playlistEventDispatcher;
        this.fullscreenHandler = fullscreenHandler;
        this.player = adAndPlaylistListener;
        this.stateSource = playbackStateListener;
        this.components = list;
        this.uiVisibilityController = uiVisibilityController;
        this.handler = handler;
        this.qualityMenu = qualityMenuViewModel;
        this.captionsMenu = captionsMenu;
        this.audioTrackMenu = audioTrackMenu;
        this.playbackRateMenu = playbackRateViewModel;
    }

    // Publishes the visibility of each menu group and disables the overlay when no menu is visible.
    public final void updateMenuVisibility() {
        // Holds only groups whose visibility LiveData already has a value.
        HashMap<UiGroup, Boolean> visibilityByGroup = new HashMap<>();
        UiGroup firstVisibleGroup = null;
        // The four menus are scanned in this fixed order. Example: quality false, audio track
        // true, captions unset and playback rate false give a map of three entries, with
        // firstVisibleGroup set to the audio track group and anyVisible true, so the overlay stays
        // enabled.
        for (UiGroupProvider uiGroupProvider : Arrays.<UiGroupProvider>asList(this.qualityMenu, this.audioTrackMenu, this.captionsMenu, this.playbackRateMenu)) {
            Boolean visible = (Boolean) uiGroupProvider.getVisibilityLiveData().getValue();
            // A menu whose visibility has no value yet is left out of the map and counts as
            // hidden.
            if (visible != null) {
                visibilityByGroup.put(uiGroupProvider.getGroup(), visible);
                if (visible.booleanValue() && firstVisibleGroup == null) {
                    firstVisibleGroup = uiGroupProvider.getGroup();
                }
            }
        }
        // firstVisibleGroup is used only to test whether any menu is visible.
        boolean anyVisible = firstVisibleGroup != null;
        this.anyMenuVisible.setValue(anyVisible);
        this.groupVisibility.setValue(visibilityByGroup);
        if (anyVisible) {
            return;
        }
        // With every menu hidden or unset the overlay is disabled, which can resume playback
        // through setEnabled.
        setEnabled(Boolean.FALSE);
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnFullscreenListener
    public final void onFullscreen(FullscreenEvent fullscreenEvent) {
        // Disabling happens before fullscreen is updated, so setEnabled still reads the value
        // being left: on a fullscreen exit it sees true, changes no component visibility and skips
        // the play() resume.
        if (!fullscreenEvent.fullscreen) {
            setEnabled(Boolean.FALSE);
        }
        this.fullscreen.setValue(fullscreenEvent.fullscreen);
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // Each new playlist item closes the overlay; the resume check in setEnabled still applies.
        setEnabled(Boolean.FALSE);
    }

    @Override // com.jwplayer.ui.controls.ControlsListenerBase
    public final void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        this.playlistDispatcher.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.fullscreenHandler.addListener(FullscreenEventType.FULLSCREEN, this);
        // Each attach resets the overlay to closed, windowed and with no selection before any
        // event arrives from the listeners just added.
        Boolean off = Boolean.FALSE;
        this.anyMenuVisible.setValue(off);
        this.fullscreen.setValue(off);
        this.secondaryMenuVisible.setValue(off);
        this.currentQualityLevel.setValue(null);
        this.selectedLabel.setValue("");
        // Seeds previousState so that a disable before the first enable compares against the
        // current state; stateSource has to be a PlaybackStateListener here, which is the type the
        // constructor receives.
        this.previousState = ((PlaybackStateListener) this.stateSource).playerState;
        // Posted rather than called, so the menu scan runs from the handler's queue after attach
        // has returned.
        this.handler.post(this::updateMenuVisibility);
    }

    @Override // com.jwplayer.ui.controls.ControlsListenerBase
    public final void detach() {
        super.detach();
        this.playlistDispatcher.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.fullscreenHandler.removeListener(FullscreenEventType.FULLSCREEN, this);
        // Hands each of the eight stored observers to i on the matching menu's items or
        // selectedItem value.
        this.qualityMenu.items.i(this.qualityItemsObserver);
        this.audioTrackMenu.audioTracks.i(this.audioTracksObserver);
        this.playbackRateMenu.playbackRates.i(this.playbackRatesObserver);
        this.captionsMenu.items.i(this.captionsItemsObserver);
        this.qualityMenu.selectedItem.i(this.qualitySelectionObserver);
        this.audioTrackMenu.selectedItem.i(this.audioSelectionObserver);
        this.playbackRateMenu.selectedItem.i(this.playbackRateSelectionObserver);
        this.captionsMenu.selectedItem.i(this.captionsSelectionObserver);
    }

    @Override // com.jwplayer.ui.controls.ControlsListenerBase
    public final void release() {
        super.release();
        // The dispatchers are cleared here and detach dereferences them, so detach has to run
        // before release.
        this.playlistDispatcher = null;
        this.fullscreenHandler = null;
        this.stateSource = null;
    }

    // Pauses playback while the overlay opens outside fullscreen and resumes it when the overlay closes.
    @Override // com.jwplayer.ui.controls.ControlsListenerBase
    public final void setEnabled(Boolean enabled) {
        // Both the current and the requested value count as disabled when null, the same as false.
        Boolean current = this.enabledState.d();
        boolean inFullscreen = false;
        boolean wasEnabled = current != null ? current.booleanValue() : false;
        boolean enable = enabled != null ? enabled.booleanValue() : false;
        // Nothing happens unless the enabled state really changes, so repeated disables from
        // menus, playlist items and fullscreen exits do not pause, play or toggle the components a
        // second time.
        if (wasEnabled != enable) {
            super.setEnabled(enable);
            Boolean fullscreenValue = this.fullscreen.getValue();
            boolean isFullscreen = fullscreenValue != null ? fullscreenValue.booleanValue() : false;
            // Components are shown only while enabled and not in fullscreen; in fullscreen the
            // overlay becomes enabled without showing them.
            boolean showOverlay = enabled.booleanValue() && !isFullscreen;
            if (showOverlay != this.overlayShown) {
                ComponentVisibility.setVisible(this.components, showOverlay);
            }
            Boolean fullscreenNow = this.fullscreen.getValue();
            if (fullscreenNow != null) {
                inFullscreen = fullscreenNow.booleanValue();
            }
            if (enabled.booleanValue()) {
                // Recorded before the pause below, so on close previousState holds the state the
                // overlay interrupted.
                this.previousState = ((PlaybackStateListener) this.stateSource).playerState;
            }
            boolean opening = enabled.booleanValue();
            // Example: opening while PLAYING outside fullscreen records PLAYING and pauses;
            // closing later finds previousState PLAYING and calls play(). Opening while PAUSED
            // records PAUSED, so closing leaves playback paused.
            if (opening && ((PlaybackStateListener) this.stateSource).playerState == PlayerState.PLAYING && !inFullscreen) {
                ((PlayerController) this.player).pause();
            }
            if (!enabled.booleanValue() && this.previousState == PlayerState.PLAYING && !inFullscreen) {
                ((PlayerController) this.player).play();
            }
            // Hovering follows the enabled flag, and overlayShown is stored last so the next call
            // compares against what was just applied.
            this.uiVisibilityController.setHovering(enable);
            this.overlayShown = showOverlay;
        }
    }
}
