/*
 * Drives the captions submenu from caption and playlist events, holding the list of caption-type
 * tracks, the selected one and the menu's visibility. attach registers for captions-changed,
 * captions-list and playlist-item events and hides the menu; detach unregisters them and clears
 * the list and selection. Each playlist item resets everything until a new captions list arrives.
 * Track-change events only move the selection within the current list.
 */
package com.jwplayer.ui.controls;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.bridge.SubtitlesController;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.ui.UiVisibilityController;
import com.longtailvideo.jwplayer.events.dispatch.CaptionEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.CaptionEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;

import java.util.ArrayList;

/**
 * CaptionsMenu manages the captions tracks offered in the player UI's captions submenu
 */
public final class CaptionsMenu extends ListMenuViewModel<Caption> implements
        VideoPlayerEvents.OnCaptionsChangedListener,
        VideoPlayerEvents.OnCaptionsListListener,
        VideoPlayerEvents.OnPlaylistItemListener {

    public SubtitlesController captionsModel;
    public PlaylistEventDispatcher playlistEvents;
    public CaptionEventDispatcher captionEvents;

    public CaptionsMenu(CaptionEventDispatcher captionEvent,
                        PlaylistEventDispatcher playlistEvent,
                        ControlsEventDispatcher controlsEvents,
                        UiVisibilityController visibilityController,
                        SubtitlesController model) {
        super(controlsEvents, UiGroup.SETTINGS_CAPTIONS_SUBMENU, visibilityController);

        this.captionEvents = captionEvent;
        this.playlistEvents = playlistEvent;
        this.captionsModel = model;
    }

    @Override
    public final MutableLiveData<Boolean> getVisibilityLiveData() {
        // Visibility comes from the inherited visibleLive, which onCaptionsList sets from the
        // filtered track count.
        return visibleLive;
    }

    @Override
    public void release() {
        super.release();

        this.playlistEvents = null;
        this.captionEvents = null;
        this.captionsModel = null;
    }

    @Override
    public void attach(PlayerConfig config) {
        super.attach(config);

        captionEvents.addListener(CaptionEvent.CAPTIONS_CHANGED, this);
        captionEvents.addListener(CaptionEvent.CAPTIONS_LIST, this);

        playlistEvents.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        visibleLive.setValue(Boolean.FALSE);
    }


    @Override
    public void detach() {
        super.detach();

        playlistEvents.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        captionEvents.removeListener(CaptionEvent.CAPTIONS_CHANGED, this);
        captionEvents.removeListener(CaptionEvent.CAPTIONS_LIST, this);

        // Clearing the list and selection on detach leaves no tracks or selection from the
        // previous attachment.
        itemsLive.setValue(null);
        selectedLive.setValue(null);
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        // Reset our allowed values and state when the playlist item changes
        itemsLive.setValue(null);
        selectedLive.setValue(null);

        // Hide until we get a CAPTIONS_LIST event
        visibleLive.setValue(Boolean.FALSE);
    }

    @Override
    public void onCaptionsList(CaptionsListEvent captionsListEvent) {
        // keep only tracks of type CAPTIONS
        ArrayList<Caption> filtered2 = new ArrayList<>();
        // Tracks of any other CaptionType are dropped, so the published list may be shorter than
        // the event's.
        for (Caption caption : captionsListEvent.captions) {
            if (caption.getType() == CaptionType.CAPTIONS) {
                filtered2.add(caption);
            }
        }

        itemsLive.setValue(filtered2);
        // The menu shows only with two or more caption tracks; one track or none keeps it hidden.
        visibleLive.setValue(filtered2.size() > 1);

        // The event's currentTrackIndex is applied to the filtered list. With [A captions, X other
        // type, B captions] and index 1, the filtered list is [A, B] and B is selected; an index
        // of 2 or -1 falls to the else branch.
        if (filtered2.size() > 0 && captionsListEvent.currentTrackIndex >= 0 && captionsListEvent.currentTrackIndex < filtered2.size()) {
            // Select a caption based on the caption track index in the event
            selectedLive.setValue(filtered2.get(captionsListEvent.currentTrackIndex));
        } else {
            selectedLive.setValue(null);
        }
    }

    @Override
    public void onCaptionChanged(CaptionsChangedEvent captionsChangedEvent) {
        // Select a caption based on the caption track index in the event
        if (itemsLive.getValue() != null && captionsChangedEvent.currentTrackIndex >= 0 && captionsChangedEvent.currentTrackIndex < itemsLive.getValue().size()) {
            // A missing list or an out-of-range index leaves the previous selection in place,
            // whereas the audio menu clears it in that case.
            selectedLive.setValue(itemsLive.getValue().get(captionsChangedEvent.currentTrackIndex));
        }
    }
}
