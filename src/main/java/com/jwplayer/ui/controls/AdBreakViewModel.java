/*
 * Mirrors ad and playback events into three LiveData flags for the controls layer: whether content
 * (not an ad) is playing, whether playback is active, and whether an ad break is running. The five
 * listeners for playlist items, ad break start and end, before-play and play are registered in the
 * constructor rather than in attach, so the flags follow events from construction until release
 * removes those same five registrations. Ad break start and end change all three flags together,
 * while before-play and play change only the playback flag.
 */
package com.jwplayer.ui.controls;

import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakStartListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnBeforePlayListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlayListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.core.relay.PlayerEventsRelay;

public final class AdBreakViewModel extends ControlsListenerBase implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener, AdvertisingEvents.OnBeforePlayListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPlaylistItemListener {
    public final PlayerEventsRelay videoPlayerEvents;
    public final PlaylistEventDispatcher playlistDispatcher;
    public AdEventDispatcher adDispatcher;
    public final PlaybackEventDispatcher playbackDispatcher;
    public final MutableLiveData<Boolean> isContentPlayback;
    public final MutableLiveData<Boolean> isPlaybackActive;
    public final MutableLiveData<Boolean> isAdBreakActive;

    /**
     * Starts in the content state: content true, playback inactive, no ad break, and the controls
     * disabled. The listener registrations come last, after every flag has its starting value, so
     * no handler can run against an unassigned field.
     */
    public AdBreakViewModel(ControlsEventDispatcher controlsEmitter, PlayerEventsRelay videoPlayerEvents, PlaylistEventDispatcher playlistEmitter, AdEventDispatcher adEmitter, PlaybackEventDispatcher playEmitter) {
        super(controlsEmitter);
        this.videoPlayerEvents = videoPlayerEvents;
        this.playlistDispatcher = playlistEmitter;
        this.adDispatcher = adEmitter;
        this.playbackDispatcher = playEmitter;
        this.isContentPlayback = new MutableLiveData<>();
        this.isContentPlayback.setValue(Boolean.TRUE);
        Boolean off = Boolean.FALSE;
        setEnabled(off);
        this.isPlaybackActive = new MutableLiveData<>(off);
        this.isAdBreakActive = new MutableLiveData<>();
        this.isAdBreakActive.setValue(off);
        playlistEmitter.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.adDispatcher.addListener(AdEvent.AD_BREAK_START, this);
        this.adDispatcher.addListener(AdEvent.AD_BREAK_END, this);
        this.adDispatcher.addListener(AdEvent.BEFORE_PLAY, this);
        playEmitter.addListener(PlaybackEvent.PLAY, this);
    }

    /**
     * Exact inverse of onAdBreakStart: content goes back to true, the ad break flag to false, and
     * playback to active.
     */
    @Override
    public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        Boolean on = Boolean.TRUE;
        this.isContentPlayback.setValue(on);
        this.isAdBreakActive.setValue(Boolean.FALSE);
        this.isPlaybackActive.setValue(on);
    }

    @Override
    public final void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
        Boolean off = Boolean.FALSE;
        this.isContentPlayback.setValue(off);
        this.isAdBreakActive.setValue(Boolean.TRUE);
        this.isPlaybackActive.setValue(off);
    }

    /**
     * Only the playback flag changes here; onPlay sets it back to true, so between a before-play
     * and its play the flag reads false.
     */
    @Override
    public final void onBeforePlay() {
        this.isPlaybackActive.setValue(Boolean.FALSE);
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlayListener
    public final void onPlay(PlayEvent playEvent) {
        this.isPlaybackActive.setValue(Boolean.TRUE);
    }

    /**
     * A new item clears the ad break flag and marks playback active but leaves isContentPlayback
     * untouched, so after an ad break start with no matching end, content stays false until
     * onAdBreakEnd runs.
     */
    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        this.isAdBreakActive.setValue(Boolean.FALSE);
        this.isPlaybackActive.setValue(Boolean.TRUE);
    }

    @Override // com.jwplayer.ui.controls.ControlsListenerBase
    public final void release() {
        // Removes exactly the five registrations made in the constructor; adDispatcher is then
        // cleared, so release has to be the final call on this object.
        super.release();
        this.playlistDispatcher.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.adDispatcher.removeListener(AdEvent.AD_BREAK_START, this);
        this.adDispatcher.removeListener(AdEvent.AD_BREAK_END, this);
        this.adDispatcher.removeListener(AdEvent.BEFORE_PLAY, this);
        this.playbackDispatcher.removeListener(PlaybackEvent.PLAY, this);
        this.adDispatcher = null;
    }
}
