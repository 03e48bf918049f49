/*
 * Keeps a readable snapshot of player state by listening to the player's event dispatchers. The
 * state covers playback state, position, duration, playlist, tracks, captions, quality levels, ad
 * status, mute, fullscreen, casting and viewability. The constructor sets defaults, reads the
 * initial mute flag from the config and registers this one object with each dispatcher for the
 * event types it follows. After that, each callback only overwrites fields, so other code learns
 * the current state by reading the public fields. Duration is held twice so that an ad's duration
 * can replace the content duration during a break and be restored when the break ends.
 */
package com.longtailvideo.jwplayer.bridge;

import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.ControlBarVisibilityEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdCompleteListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdImpressionListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdPauseListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdPlayListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdTimeListener;
import com.jwplayer.pub.api.events.listeners.CastingEvents.OnCastListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnAudioTrackChangedListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnAudioTracksListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnBufferChangeListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnBufferListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnCaptionsChangedListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnCaptionsListListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnCompleteListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnControlBarVisibilityListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnErrorListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnFullscreenListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnIdleListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnLevelsChangedListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnLevelsListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnMuteListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPauseListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlayListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaybackRateChangedListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSeekedListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSetupErrorListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnTimeListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnViewableListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnVisualQualityListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnVolumeListener;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.audio.AudioTrack;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.AudioEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.BufferEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.CaptionEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.dispatch.LevelsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.MuteVolumeHandler;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.dispatch.ViewableHandler;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.AudioEvent;
import com.longtailvideo.jwplayer.events.types.BufferChangeEvent2;
import com.longtailvideo.jwplayer.events.types.CaptionEvent;
import com.longtailvideo.jwplayer.events.types.CastEvent2;
import com.longtailvideo.jwplayer.events.types.ControlsEvent2;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.events.types.LevelEventType;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SeekEventType;
import com.longtailvideo.jwplayer.events.types.SetupEvent;
import com.longtailvideo.jwplayer.events.types.ViewableEventType;
import com.longtailvideo.jwplayer.events.types.VolumeEventType;

import java.util.List;

/**
 * Implements one listener interface per event it follows, so a single instance can be registered
 * with every dispatcher below.
 */
public final class PlaybackStateListener
        implements AdvertisingEvents.OnAdBreakEndListener,
        AdvertisingEvents.OnAdCompleteListener,
        AdvertisingEvents.OnAdImpressionListener,
        AdvertisingEvents.OnAdPauseListener,
        AdvertisingEvents.OnAdPlayListener,
        AdvertisingEvents.OnAdTimeListener,
        CastingEvents.OnCastListener,
        VideoPlayerEvents.OnAudioTrackChangedListener,
        VideoPlayerEvents.OnAudioTracksListener,
        VideoPlayerEvents.OnBufferChangeListener,
        VideoPlayerEvents.OnBufferListener,
        VideoPlayerEvents.OnCaptionsChangedListener,
        VideoPlayerEvents.OnCaptionsListListener,
        VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnControlBarVisibilityListener,
        VideoPlayerEvents.OnErrorListener,
        VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnIdleListener,
        VideoPlayerEvents.OnLevelsChangedListener,
        VideoPlayerEvents.OnLevelsListener,
        VideoPlayerEvents.OnMuteListener,
        VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaybackRateChangedListener,
        VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnPlaylistListener,
        VideoPlayerEvents.OnSeekedListener,
        VideoPlayerEvents.OnSetupErrorListener,
        VideoPlayerEvents.OnTimeListener,
        VideoPlayerEvents.OnViewableListener,
        VideoPlayerEvents.OnVisualQualityListener,
        VideoPlayerEvents.OnVolumeListener,
        PlayerEventSource {
    // Starts from config.mute, with null counting as false, and afterwards changes only on MUTE
    // events.
    public boolean muted;

    public PlaylistItem currentPlaylistItem;
    // Index from the last PLAYLIST_ITEM event; it is 0 before the first one arrives.
    public int playlistIndex;
    // Null until the first PLAYLIST event; a new playlist item does not reset it.
    public List<PlaylistItem> playlist;

    // Set by AUDIO_TRACKS and reset to null on every new playlist item, so null means no track
    // list has arrived for the current item.
    public List<AudioTrack> audioTracks;

    // Set only by AD_IMPRESSION, not by AD_PLAY. Every callback that clears adActive also sets
    // this to null.
    public AdClient adClient;
    // True from AD_PLAY until the next play, idle, complete, error, ad complete, ad break end or
    // playlist item event. AD_PAUSE leaves it set.
    public boolean adActive;

    // Updated by TIME and SEEKED and reset to 0.0 on a new playlist item. AD_TIME does not touch
    // it, so during an ad it keeps the last content value.
    public double position;
    // Content duration from the last TIME event. AD_TIME never writes it, which is what lets
    // onAdBreakEnd restore duration from it.
    public double savedDuration;
    // 1.0 until a PLAYBACK_RATE_CHANGED event arrives.
    public double playbackRate;
    // Takes the content duration from TIME events but is overwritten with the ad's duration by
    // AD_TIME. For example, content 120.0 followed by an ad of 15.0 reads 15.0 until AD_BREAK_END
    // puts 120.0 back.
    public double duration;

    public List<Caption> captions;
    // Set to -1 on each new playlist item and then replaced by the track index from CAPTIONS_LIST
    // or CAPTIONS_CHANGED. Before any playlist item it holds the int default of 0.
    public int captionIndex;

    // The constructor dereferences this at once, so a null config throws NullPointerException
    // before any listener is registered.
    public PlayerConfig config;

    // Replaced by each LEVELS event. LEVELS_CHANGED and VISUAL_QUALITY do not change it.
    public List<QualityLevel> qualityLevels;

    // No callback in this class writes it, so it stays false unless code outside sets it.
    public boolean ready;
    // Mirrors the active flag of the last CAST event.
    public boolean casting;
    public boolean viewable;
    public boolean fullscreen;
    // Whether playback may go on while the app is in the background; nothing turns it on here.
    public boolean backgroundPlaybackAllowed;

    // Starts IDLE. PLAY, BUFFER, PAUSE, IDLE, COMPLETE, ERROR, SETUP_ERROR and the ad play, pause
    // and complete events overwrite it.
    public PlayerState playerState;

    public PlaybackStateListener(
            PlaybackEventDispatcher playbackEvents,
            AdEventDispatcher adEvents,
            AudioEventDispatcher audioEvents,
            BufferEventDispatcher bufferEvents,
            CaptionEventDispatcher captionEvents,
            PlaylistEventDispatcher playlistEvents,
            LevelsEventDispatcher levelEvents,
            SeekHandler seekEvents,
            ViewableHandler viewableEvents,
            MuteVolumeHandler muteVolumeEvents,
            ControlsEventDispatcher controlsEvents,
            FullscreenHandler fullscreenEvents,
            PlayerLifecycleDispatcher playerlifeCycle,
            CastEventDispatcher castEvents,
            PlayerConfig playerConfig) {
        // Normal speed is assumed until the first rate change event.
        playbackRate = 1.0;
        playerState = PlayerState.IDLE;
        this.config = playerConfig;
        // The setting is a Boolean that may be null; checking for null before unboxing avoids a
        // NullPointerException and treats a missing setting as unmuted.
        Boolean m = config.mute;
        this.muted = m != null && m;

        // Callbacks only run for the event types registered here. Adding a listener interface
        // without a matching addListener call leaves its callback idle.
        playbackEvents.addListener(PlaybackEvent.BUFFER, this);
        captionEvents.addListener(CaptionEvent.CAPTIONS_LIST, this);
        captionEvents.addListener(CaptionEvent.CAPTIONS_CHANGED, this);
        fullscreenEvents.addListener(FullscreenEventType.FULLSCREEN, this);
        playbackEvents.addListener(PlaybackEvent.IDLE, this);
        playbackEvents.addListener(PlaybackEvent.PAUSE, this);
        playbackEvents.addListener(PlaybackEvent.PLAY, this);
        playbackEvents.addListener(PlaybackEvent.COMPLETE, this);
        playbackEvents.addListener(PlaybackEvent.ERROR, this);
        playerlifeCycle.addListener(SetupEvent.SETUP_ERROR, this);
        playlistEvents.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        playlistEvents.addListener(PlaylistEvent2.PLAYLIST, this);
        seekEvents.addListener(SeekEventType.TIME, this);
        seekEvents.addListener(SeekEventType.SEEKED, this);
        viewableEvents.addListener(ViewableEventType.VIEWABLE, this);
        levelEvents.addListener(LevelEventType.LEVELS, this);
        levelEvents.addListener(LevelEventType.VISUAL_QUALITY, this);
        audioEvents.addListener(AudioEvent.AUDIO_TRACKS, this);
        audioEvents.addListener(AudioEvent.AUDIO_TRACK_CHANGED, this);
        muteVolumeEvents.addListener(VolumeEventType.MUTE, this);
        muteVolumeEvents.addListener(VolumeEventType.VOLUME, this);
        playbackEvents.addListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        controlsEvents.addListener(ControlsEvent2.CONTROLBAR_VISIBILITY, this);
        bufferEvents.addListener(BufferChangeEvent2.BUFFER_CHANGE, this);
        levelEvents.addListener(LevelEventType.LEVELS_CHANGED, this);
        adEvents.addListener(AdEvent.AD_PLAY, this);
        adEvents.addListener(AdEvent.AD_PAUSE, this);
        adEvents.addListener(AdEvent.AD_COMPLETE, this);
        adEvents.addListener(AdEvent.AD_TIME, this);
        adEvents.addListener(AdEvent.AD_BREAK_END, this);
        adEvents.addListener(AdEvent.AD_IMPRESSION, this);
        castEvents.addListener(CastEvent2.CAST, this);
    }

    // Registered for VISUAL_QUALITY but keeps no state from it. The same holds for the
    // LEVELS_CHANGED, CONTROLBAR_VISIBILITY, BUFFER_CHANGE, AUDIO_TRACK_CHANGED and VOLUME
    // callbacks below.
    @Override
    public void onVisualQuality(VisualQualityEvent visualQualityEvent) {
    }

    @Override
    public void onFullscreen(FullscreenEvent fullscreenEvent) {
        this.fullscreen = fullscreenEvent.fullscreen;
    }

    @Override
    public void onCast(CastEvent castEvent) {
        this.casting = castEvent.active;
    }

    // Besides setting PLAYING, a PLAY event clears both ad fields. This differs from AD_PLAY,
    // which sets PLAYING and marks an ad as active.
    @Override
    public void onPlay(PlayEvent playEvent) {
        this.playerState = PlayerState.PLAYING;
        this.adActive = false;
        this.adClient = null;
    }

    @Override
    public void onViewable(ViewableEvent viewableEvent) {
        this.viewable = viewableEvent.viewable;
    }

    @Override
    public void onMute(MuteEvent muteEvent) {
        this.muted = muteEvent.mute;
    }

    @Override
    public void onBuffer(BufferEvent bufferEvent) {
        this.playerState = PlayerState.BUFFERING;
    }

    @Override
    public void onTime(TimeEvent timeEvent) {
        // Writes both duration fields, so savedDuration always holds the duration from the most
        // recent TIME event.
        this.position = timeEvent.position;
        this.savedDuration = this.duration = timeEvent.duration;
    }

    @Override
    public void onIdle(IdleEvent idleEvent) {
        this.playerState = PlayerState.IDLE;
        this.adActive = false;
        this.adClient = null;
    }

    @Override
    public void onLevelsChanged(LevelsChangedEvent levelsChangedEvent) {
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // A new item discards the previous item's state: ad status, audio tracks, captions,
        // position and both durations go back to null, -1 or 0.0. This stops stale values from
        // being reported. The playlist itself and the quality levels are kept.
        this.playlistIndex = playlistItemEvent.index;
        this.currentPlaylistItem = playlistItemEvent.playlistItem;
        this.adActive = false;
        this.adClient = null;
        this.audioTracks = null;
        this.captions = null;
        this.captionIndex = -1;
        this.position = 0.0;
        this.duration = 0.0;
        this.savedDuration = 0.0;
    }

    @Override
    public void onAdComplete(AdCompleteEvent adCompleteEvent) {
        // Only the IMA_DAI client maps to PLAYING here. Any other client, including a null one,
        // sets COMPLETE until a later play, buffer or other state event changes it.
        if (adCompleteEvent.client == AdClient.IMA_DAI) {
            this.playerState = PlayerState.PLAYING;
        } else {
            this.playerState = PlayerState.COMPLETE;
        }

        this.adActive = false;
        this.adClient = null;
    }

    @Override
    public void onAdPause(AdPauseEvent adPauseEvent) {
        // Sets PAUSED but leaves adActive and adClient as they were, so the ad still counts as
        // active while paused.
        this.playerState = PlayerState.PAUSED;
    }

    @Override
    public void onAdPlay(AdPlayEvent adPlayEvent) {
        // Marks an ad as running. adClient is not filled here; it comes from the impression event.
        this.playerState = PlayerState.PLAYING;
        this.adActive = true;
    }

    @Override
    public void onComplete() {
        // Content completion also clears ad state, matching idle and error.
        this.playerState = PlayerState.COMPLETE;
        this.adActive = false;
        this.adClient = null;
    }

    @Override
    public void onSeeked(SeekedEvent seekedEvent) {
        // Only the position changes; duration and state keep their values after a seek.
        this.position = seekedEvent.position;
    }

    @Override
    public void onPlaybackRateChanged(PlaybackRateChangedEvent playbackRateChangedEvent) {
        this.playbackRate = playbackRateChangedEvent.playbackRate;
    }

    @Override
    public void onControlBarVisibilityChanged(ControlBarVisibilityEvent event) {
    }

    @Override
    public void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        // Restores the content duration saved by the last TIME event and undoes any AD_TIME
        // overwrite. For example, savedDuration 300.0 with duration 12.5 from an ad puts duration
        // back to 300.0. The player state is left unchanged.
        this.duration = savedDuration;
        this.adActive = false;
        this.adClient = null;
    }

    @Override
    public void onBufferChange(BufferChangeEvent event) {
    }

    @Override
    public void onLevels(LevelsEvent levelsEvent) {
        this.qualityLevels = levelsEvent.levels;
    }

    @Override
    public void onAudioTrackChanged(AudioTrackChangedEvent event) {
    }

    @Override
    public void onVolume(VolumeEvent volumeEvent) {
    }

    @Override
    public void onAudioTracks(AudioTracksEvent audioTracksEvent) {
        this.audioTracks = audioTracksEvent.audioTracks;
    }

    @Override
    public void onCaptionsChanged(CaptionsChangedEvent captionsChangedEvent) {
        // Only the selected index changes; the caption list from CAPTIONS_LIST stays as it was.
        this.captionIndex = captionsChangedEvent.currentTrack;
    }

    @Override
    public void onAdImpression(AdImpressionEvent adImpressionEvent) {
        // The only place adClient gets a value. It may arrive after AD_PLAY, so adActive can be
        // true while adClient is still null.
        this.adClient = adImpressionEvent.client;
    }

    @Override
    public void onError(ErrorEvent errorEvent) {
        // Unlike onSetupError, a playback error also clears the ad flag and client.
        this.playerState = PlayerState.ERROR;
        this.adActive = false;
        this.adClient = null;
    }

    @Override
    public void onPlaylist(PlaylistEvent event) {
        this.playlist = event.playlist;
    }

    @Override
    public void onPause(PauseEvent pauseEvent) {
        this.playerState = PlayerState.PAUSED;
    }

    @Override
    public void onAdTime(AdTimeEvent adTimeEvent) {
        // Overwrites duration only. position and savedDuration stay on the content's values, so
        // onAdBreakEnd can restore duration.
        this.duration = adTimeEvent.duration;
    }

    @Override
    public void onSetupError(SetupErrorEvent setupErrorEvent) {
        // Sets ERROR but leaves ad state untouched.
        this.playerState = PlayerState.ERROR;
    }

    @Override
    public void onCaptionsList(CaptionsListEvent captionsListEvent) {
        this.captions = captionsListEvent.captions;
        // Replaces the list and the selected index together, so the index always refers to the
        // newest list this event supplied.
        this.captionIndex = captionsListEvent.currentTrack;
    }
}
