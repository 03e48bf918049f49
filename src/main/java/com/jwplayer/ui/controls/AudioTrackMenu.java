/*
 * Keeps the audio-track submenu's list, selection and visibility in step with the player's audio
 * and playlist events. attach registers for track-list, track-change and playlist-item events, and
 * detach removes the same three. A new playlist item clears the list and hides the menu until a
 * track list arrives. A track list fills the items, selects the current track and shows the menu
 * only when there is more than one track. release nulls the dispatcher and state fields, so attach
 * and detach must run before it.
 */
package com.jwplayer.ui.controls;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.bridge.PlayerApiAndState;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.audio.AudioTrack;
import com.jwplayer.ui.UiVisibilityController;
import com.longtailvideo.jwplayer.events.dispatch.AudioEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.AudioEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;

import java.util.List;

public final class AudioTrackMenu extends ListMenuViewModel<AudioTrack> implements
        VideoPlayerEvents.OnAudioTrackChangedListener,
        VideoPlayerEvents.OnAudioTracksListener,
        VideoPlayerEvents.OnPlaylistItemListener {

    /**
     * Serves as this menu's visibility LiveData, true only while more than one audio track is
     * known.
     */
    public final MutableLiveData<Boolean> multipleTracksAvailable;
    public PlaylistEventDispatcher playlistEvents;
    public AudioEventDispatcher audioTrackEvents;
    public PlayerApiAndState audioTrackState;

    public AudioTrackMenu(AudioEventDispatcher audioTrackEvent,
                          PlaylistEventDispatcher playlistEvent,
                          ControlsEventDispatcher controlsEvents,
                          UiVisibilityController uiVisibilityController,
                          PlayerApiAndState state) {
        super(controlsEvents, UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU, uiVisibilityController);
        this.multipleTracksAvailable = new MutableLiveData<>();

        this.audioTrackEvents = audioTrackEvent;
        this.playlistEvents = playlistEvent;
        this.audioTrackState = state;
    }

    @Override
    public final MutableLiveData<Boolean> getVisibilityLiveData() {
        return multipleTracksAvailable;
    }

    @Override
    public final void release() {
        super.release();

        this.playlistEvents = null;
        this.audioTrackEvents = null;
        this.audioTrackState = null;
    }

    @Override
    public final void attach(PlayerConfig config) {
        super.attach(config);

        audioTrackEvents.addListener(AudioEvent.AUDIO_TRACKS, this);
        audioTrackEvents.addListener(AudioEvent.AUDIO_TRACK_CHANGED, this);

        playlistEvents.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);

        // Starts hidden on every attach, so a reattached menu shows nothing until a track list
        // arrives.
        multipleTracksAvailable.setValue(false);
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent event) {
        itemsLive.setValue(null);
        selectedLive.setValue(null);
        multipleTracksAvailable.setValue(Boolean.FALSE);
    }

    @Override
    public final void detach() {
        super.detach();

        audioTrackEvents.removeListener(AudioEvent.AUDIO_TRACK_CHANGED, this);
        audioTrackEvents.removeListener(AudioEvent.AUDIO_TRACKS, this);

        playlistEvents.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
    }

    @Override
    public void onAudioTracks(AudioTracksEvent audioTracksEvent) {
        itemsLive.setValue(audioTracksEvent.audioTracks);

        if (!audioTracksEvent.audioTracks.isEmpty()) {
            // currentTrackIndex indexes the event's own list: with tracks [A, B, C] and index 2, C
            // is selected.
            selectedLive.setValue(audioTracksEvent.audioTracks.get(audioTracksEvent.currentTrackIndex));
        } else {
            selectedLive.setValue(null);
        }

        // Two or more tracks show the menu: a list of three gives true, while a single track or an
        // empty list gives false.
        this.multipleTracksAvailable.setValue(this.itemsLive.getValue() != null && this.itemsLive.getValue().size() > 1);
    }

    @Override
    public void onAudioTrackChanged(AudioTrackChangedEvent event) {
        AudioTrack audioTrack = null;

        List<AudioTrack> tracks = itemsLive.getValue();
        // A negative or out-of-range index, or no list yet, leaves audioTrack null, which clears
        // the selection and also hides the menu below.
        if (tracks != null && event.currentTrackIndex < tracks.size() && event.currentTrackIndex >= 0) {
            audioTrack = tracks.get(event.currentTrackIndex);
        }

        this.multipleTracksAvailable.setValue(audioTrack != null && this.itemsLive.getValue() != null && this.itemsLive.getValue().size() > 1);
        selectedLive.setValue(audioTrack);
    }
}
