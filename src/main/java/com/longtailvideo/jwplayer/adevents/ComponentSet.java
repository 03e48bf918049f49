/*
 * Bundles seventeen event dispatchers and handlers into one holder so they can be passed around as
 * a single value. The constructor assigns each argument to exactly one public final field. After
 * that the references cannot be reassigned, and nothing in this class reads them.
 */
package com.longtailvideo.jwplayer.adevents;

import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.AudioEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.BufferEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.CaptionEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.dispatch.LevelsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.MetaEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.MuteVolumeHandler;
import com.longtailvideo.jwplayer.events.dispatch.PipEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.RelatedEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.dispatch.ViewableHandler;

public final class ComponentSet {
    /**
     * Each field's declared type, not its name, tells which component it stores; this one holds
     * the ad events dispatcher.
     */
    public final AdEventDispatcher controlsModel;
    public final PlaylistEventDispatcher playerModel;
    public final PlaybackEventDispatcher adModel;
    public final AudioEventDispatcher mediaModel;
    public final BufferEventDispatcher captionModel;
    public final CaptionEventDispatcher cacheModel;
    public final ControlsEventDispatcher qualityModel;
    public final MetaEventDispatcher audioModel;
    public final LevelsEventDispatcher castModel;
    public final RelatedEventDispatcher displayModel;
    public final PipEventDispatcher playlistModel;
    public final SeekHandler viewModel;
    public final ViewableHandler metadataModel;
    public final MuteVolumeHandler logModel;
    public final PlayerLifecycleDispatcher eventModel;
    public final FullscreenHandler stateModel;
    public final CastEventDispatcher setupModel;

    /**
     * Arguments go one to one, in parameter order, into the fields in declaration order; for
     * example playbackEvents goes to adModel and bufferEvents to captionModel. Adding a component
     * means adding a parameter, a field and an assignment in matching positions. No argument is
     * checked, so a null is stored as is and only shows up when a caller uses that field.
     */
    public ComponentSet(AdEventDispatcher adEvents, PlaylistEventDispatcher playlistEvents, PlaybackEventDispatcher playbackEvents, AudioEventDispatcher audioEvents, BufferEventDispatcher bufferEvents, CaptionEventDispatcher captionEvents, ControlsEventDispatcher controlsEvents, MetaEventDispatcher metadataEvents, LevelsEventDispatcher levelsEvents, RelatedEventDispatcher relatedEvents, PipEventDispatcher pipEvents, SeekHandler seekHandler, ViewableHandler viewableHandler, MuteVolumeHandler muteVolumeHandler, PlayerLifecycleDispatcher playerLifecycleDispatcher, FullscreenHandler fullscreenHandler, CastEventDispatcher castEventDispatcher) {
        this.controlsModel = adEvents;
        this.playerModel = playlistEvents;
        this.adModel = playbackEvents;
        this.mediaModel = audioEvents;
        this.captionModel = bufferEvents;
        this.cacheModel = captionEvents;
        this.qualityModel = controlsEvents;
        this.audioModel = metadataEvents;
        this.castModel = levelsEvents;
        this.displayModel = relatedEvents;
        this.playlistModel = pipEvents;
        this.viewModel = seekHandler;
        this.metadataModel = viewableHandler;
        this.logModel = muteVolumeHandler;
        this.eventModel = playerLifecycleDispatcher;
        this.stateModel = fullscreenHandler;
        this.setupModel = castEventDispatcher;
    }
}
