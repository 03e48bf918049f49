/*
 * Turns player events into LiveData values that the control views observe: elapsed time, duration,
 * live/DVR/VOD mode, captions, buffer, fullscreen, playlist and error state. a0 registers this
 * object with every dispatcher, seeds defaults from the PlayerConfig and starts observing uiState;
 * f0 undoes those registrations; h0 then drops the dispatcher and player references, so f0 has to
 * run before h0. Handlers share a few plain fields (awaitingResume, playlistIndex, playlistSize,
 * captionIndex) with updateTime and updateNextButton, and many of them end in a call to the
 * inherited i0 whose argument depends on the ad flag in playerState and the inherited field i.
 */
package com.jwplayer.ui.controls;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.UiConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.api.ui.models.SeekRange;
import com.jwplayer.ui.UiVisibilityController;
import com.jwplayer.ui.controls.b;
import com.jwplayer.api.ApiPlayerImpl;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.related.model.ItemSnapshot;
import com.longtailvideo.jwplayer.related.model.PlaylistSnapshot;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.BufferEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.CaptionEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.dispatch.MuteVolumeHandler;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.BufferChangeEvent2;
import com.longtailvideo.jwplayer.events.types.CaptionEvent;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SeekEventType;
import com.longtailvideo.jwplayer.events.types.SetupEvent;
import com.longtailvideo.jwplayer.events.types.VolumeEventType;
import com.jwplayer.bridge.provider.ActiveProviderTracker;
import com.jwplayer.cast.CastSessionChecker;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.exoplayer.ExoPlaybackController;
import com.jwplayer.ui.controls.l;

import java.util.ArrayList;
import java.util.List;

import app.observers.ViewObserver;
import app.tasks.DeferredCallbackTask;
import uimodel.ControlsUiModel;

/**
 * A view-model that surfaces player state to the control views.
 */
public final class PlayerControlsViewModel extends b implements com.jwplayer.playbackevents.SeekRangeListener,
        JWPlayer.PlayerInitializationListener,
        AdvertisingEvents.OnAdBreakEndListener,
        AdvertisingEvents.OnAdBreakStartListener,
        VideoPlayerEvents.OnBufferChangeListener,
        VideoPlayerEvents.OnBufferListener,
        VideoPlayerEvents.OnCaptionsChangedListener,
        VideoPlayerEvents.OnCaptionsListListener,
        VideoPlayerEvents.OnErrorListener,
        VideoPlayerEvents.OnFirstFrameListener,
        VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnMuteListener,
        VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaybackRateChangedListener,
        VideoPlayerEvents.OnPlaylistCompleteListener,
        VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnPlaylistListener,
        VideoPlayerEvents.OnReadyListener,
        VideoPlayerEvents.OnSeekListener,
        VideoPlayerEvents.OnSeekedListener,
        VideoPlayerEvents.OnSetupErrorListener,
        VideoPlayerEvents.OnTimeListener,
        com.longtailvideo.jwplayer.f.a.c.b,
        RelatedController.RelatedPlaylistListener
{

    /**
     * Holds the position after updateTime has shifted negative values, so DVR positions are stored
     * as non-negative offsets.
     */
    public final MutableLiveData<Double> positionSeconds;
    /**
     * Stores the raw duration from time events, including the -1 and below -1 values that mark
     * live and DVR streams.
     */
    public final MutableLiveData<Double> durationSeconds;
    public final MutableLiveData<Boolean> muted;
    public final MutableLiveData<Boolean> captionsAvailable;
    public final MutableLiveData<Boolean> captionsEnabled;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> isLive;
    public final MutableLiveData<Boolean> isDvr;
    public final MutableLiveData<Boolean> atLiveEdge;
    public final MutableLiveData<Boolean> hasPlaylist;
    public final MutableLiveData<Boolean> adActive;
    public final MutableLiveData<Boolean> castActive;
    public final MutableLiveData<Boolean> volumeEnabled;
    public final MutableLiveData<com.jwplayer.ui.b.b> playbackMode;
    public final MutableLiveData<Boolean> hasNextItem;
    
    /**
     * Set to 101 at the start of each playlist item and to 103 when that item lists a THUMBNAILS
     * caption track.
     */
    public final MutableLiveData<Integer> thumbnailState;
    public final MutableLiveData<Bitmap> thumbnail;
    /**
     * Stays null until a captions list arrives, and is set back to null on every new playlist
     * item.
     */
    public final MutableLiveData<List<Caption>> captions;
    public final MutableLiveData<Double> playbackRate;
    /**
     * Its end value is the live-edge threshold that updateTime compares positions against.
     */
    public final MutableLiveData<SeekRange> seekRange;
    public final MutableLiveData<Boolean> showError;
    public final MutableLiveData<Boolean> fullscreen;
    public final MutableLiveData<Integer> bufferPercent;
    public final MutableLiveData<List<CueMarker>> cueMarkers;
    public final MutableLiveData<Boolean> isSeeking;

    public final MutableLiveData<String> title;
    public final MutableLiveData<String> description;

    public final ControlsUiModel uiModel;
    /**
     * Receives playlist snapshots through onPlaylistChanged and onItemChanged once a0 adds this
     * object to its listener list.
     */
    public RelatedController listenerRegistry;

    public final Handler mainHandler;
    public final com.jwplayer.thumbnails.ThumbnailCache thumbnailCache;

    //Dispatchers
    public PlaybackEventDispatcher videoEvents;
    public PlaylistEventDispatcher playlistEvents;
    public MuteVolumeHandler muteEvents;
    public final FullscreenHandler fullscreenEvents;
    public SeekHandler seekEvents;
    public CaptionEventDispatcher captionEvents;
    public BufferEventDispatcher bufferEvents;
    public PlayerLifecycleDispatcher setupEvents;
    public com.longtailvideo.jwplayer.events.dispatch.PluginEventDispatcher seekRangeEvents;
    public AdEventDispatcher adEvents;

    /**
     * Supplies the o_2 LiveData that a0 observes and f0 stops observing.
     */
    public final l uiState;
    // The observer a0 puts on uiState's flag forever, taken off again in f0.
    public final ViewObserver uiStateObserver = new ViewObserver(this, 0);
    /**
     * Shared player model read for the ad flag, the casting flag and the current PlayerState when
     * computing the i0 argument.
     */
    public final PlaybackStateListener playerState;

    public final com.longtailvideo.jwplayer.events.source.EventSourceHolder reviewCompleteListener;
    public final com.jwplayer.bridge.AdAndPlaylistListener positionHelper;

    /**
     * Set by T and onAdBreakStart and cleared only in onPlay; while true, onBuffer passes false to
     * i0.
     */
    public boolean awaitingResume = false;
    // set by the player's stop: stopped and no longer playing
    public boolean stopped;
    public boolean playing;
    /**
     * Index of the current playlist item, compared with playlistSize in updateNextButton and with
     * new item events in onPlaylistItem.
     */
    public int playlistIndex = 0;
    /**
     * Count taken from the last playlist event; stays 0 until one arrives, so updateNextButton
     * reports no next item before then.
     */
    public int playlistSize = 0;
    /**
     * Caption index from caption events; values above 0 are treated as captions being on.
     */
    public int captionIndex = 0;
    /**
     * Set in onFirstFrame and cleared by onError, onPlaylist and T.
     */
    public boolean firstFrameReceived = false;

    //Configuration
    public boolean showTimeSlider;
    public boolean showVolumeSlider;

    public final com.jwplayer.ui.PlayerUiManager.SettingsMenuCallbacks controlsConfig;
    public final com.jwplayer.ui.PlayerUiManager.ChaptersCallbacks layoutConfig;

    public com.jwplayer.bridge.SubtitlesController playerHolder;
    public WebPlayerBridge player;

    /**
     * Only stores collaborators and creates empty LiveData holders; nothing is registered and no
     * value is set until a0 runs.
     */
    public PlayerControlsViewModel(Handler mainHandler,
                                   com.jwplayer.ui.state.UiStateTracker uiStateTracker,
                                   WebPlayerBridge player,
                                   com.jwplayer.bridge.AdAndPlaylistListener positionHelper,
                                   RelatedController listenerRegistry,
                                   PlayerLifecycleDispatcher setupEvents,
                                   PlaybackEventDispatcher videoEvents,
                                   PlaylistEventDispatcher playlistEvents,
                                   MuteVolumeHandler muteEvents,
                                   FullscreenHandler fullscreenEvents,
                                   SeekHandler seekEvents,
                                   CaptionEventDispatcher captionEvents,
                                   BufferEventDispatcher bufferEvents,
                                   com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher controlsEvents, com.longtailvideo.jwplayer.events.source.EventSourceHolder reviewCompleteListener,
                                   AdEventDispatcher adEvents,
                                   ControlsUiModel uiModel,
                                   com.jwplayer.ui.PlayerUiManager.SettingsMenuCallbacks controlsConfig,
                                   l uiState,
                                   UiVisibilityController uiVisibilityController,
                                   UiVisibilityController uiVisibilityModel,
                                   com.jwplayer.thumbnails.ThumbnailCache thumbnailCache,
                                   com.longtailvideo.jwplayer.events.dispatch.PluginEventDispatcher seekRangeEvents,
                                   PlaybackStateListener playbackStateListener,
                                   com.jwplayer.ui.PlayerUiManager.ChaptersCallbacks layoutConfig,
                                   com.jwplayer.bridge.SubtitlesController playerHolder) {
        // The control-event dispatcher, the visibility controllers, the state tracker and the
        // playback state listener go only to the superclass.
        super(controlsEvents, uiVisibilityModel, uiStateTracker, uiVisibilityController, playbackStateListener);

        this.videoEvents = videoEvents;
        this.playlistEvents = playlistEvents;
        this.muteEvents = muteEvents;
        this.fullscreenEvents = fullscreenEvents;
        this.seekEvents = seekEvents;
        this.captionEvents = captionEvents;
        this.bufferEvents = bufferEvents;
        this.setupEvents = setupEvents;
        this.reviewCompleteListener = reviewCompleteListener;
        this.adEvents = adEvents;

        this.player = player;
        // Read once here, so playerState keeps pointing at this player model even after h0 clears
        // the player field.
        this.playerState = player.playerModel;
        this.positionHelper = positionHelper;
        this.listenerRegistry = listenerRegistry;

        this.uiModel = uiModel;
        this.controlsConfig = controlsConfig;

        this.uiState = uiState;
        this.mainHandler = mainHandler;
        this.thumbnailCache = thumbnailCache;
        this.seekRangeEvents = seekRangeEvents;
        this.layoutConfig = layoutConfig;
        this.playerHolder = playerHolder;

        this.positionSeconds = new MutableLiveData<>();
        this.durationSeconds = new MutableLiveData<>();
        this.muted = new MutableLiveData<>();
        this.captionsAvailable = new MutableLiveData<>();
        this.captionsEnabled = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.isLive = new MutableLiveData<>();
        this.isDvr = new MutableLiveData<>();
        this.playbackMode = new MutableLiveData<>();
        this.atLiveEdge = new MutableLiveData<>();
        this.hasPlaylist = new MutableLiveData<>();
        this.adActive = new MutableLiveData<>();
        this.castActive = new MutableLiveData<>();
        this.volumeEnabled = new MutableLiveData<>();
        this.hasNextItem = new MutableLiveData<>();

        this.fullscreen = new MutableLiveData<>();
        this.bufferPercent = new MutableLiveData<>();
        this.cueMarkers = new MutableLiveData<>();
        this.thumbnailState = new MutableLiveData<>();
        this.thumbnail = new MutableLiveData<>();
        this.captions = new MutableLiveData<>();
        this.playbackRate = new MutableLiveData<>();
        this.seekRange = new MutableLiveData<>();
        this.showError = new MutableLiveData<>();
        this.isSeeking = new MutableLiveData<>();

        this.title = new MutableLiveData<>();
        this.description = new MutableLiveData<>();
    }

    @Override
    public void a(boolean suppressed) {
        // Acts only on a change of value, so repeating the current value neither updates i nor
        // calls i0.
        if (suppressed != this.i) {
            this.i = suppressed;
            PlayerState state = playerState.playerState;
            boolean error = state == PlayerState.ERROR;
            boolean complete = state == PlayerState.COMPLETE;
            // Assumes the active controller is an ExoPlaybackController; any other type makes this
            // cast throw ClassCastException. Example: PAUSED, no ad and i false gives i0(true),
            // while a playing video stream gives i0(false).
            boolean notPlaying = ((ExoPlaybackController) ((ActiveProviderTracker) player.activeProviderHolder).activeController).isAudioOnly()
                    || error
                    || state == PlayerState.PAUSED
                    || state == PlayerState.BUFFERING
                    || playerState.casting
                    || complete;
            // Enable only while not playing and nothing else disables the controls
            i0(notPlaying && !(playerState.adActive || i));
        }
    }

    @Override
    public void a0(PlayerConfig playerConfig) {
        // The superclass setup runs first, before any listener below can receive an event.
        super.a0(playerConfig);

        //Set default values for nullable properties
        title.setValue("");
        // Gives title and description a non-null value before the first playlist item event sets
        // them.
        description.setValue("");

        //Subscribe to player interactions
        listenerRegistry.listeners.add(this);
        setupEvents.addListener(SetupEvent.SETUP_ERROR, this);
        setupEvents.addListener(SetupEvent.READY, this);
        videoEvents.addListener(PlaybackEvent.FIRST_FRAME, this);
        videoEvents.addListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        videoEvents.addListener(PlaybackEvent.PLAY, this);
        videoEvents.addListener(PlaybackEvent.BUFFER, this);
        videoEvents.addListener(PlaybackEvent.PAUSE, this);
        videoEvents.addListener(PlaybackEvent.ERROR, this);
        playlistEvents.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        playlistEvents.addListener(PlaylistEvent2.PLAYLIST, this);
        playlistEvents.addListener(PlaylistEvent2.PLAYLIST_COMPLETE, this);

        muteEvents.addListener(VolumeEventType.MUTE, this);
        fullscreenEvents.addListener(FullscreenEventType.FULLSCREEN, this);
        seekEvents.addListener(SeekEventType.SEEKED, this);
        seekEvents.addListener(SeekEventType.SEEK, this);
        seekEvents.addListener(SeekEventType.TIME, this);
        captionEvents.addListener(CaptionEvent.CAPTIONS_LIST, this);
        captionEvents.addListener(CaptionEvent.CAPTIONS_CHANGED, this);
        bufferEvents.addListener(BufferChangeEvent2.BUFFER_CHANGE, this);

        adEvents.addListener(AdEvent.AD_BREAK_START, this);
        adEvents.addListener(AdEvent.AD_BREAK_END, this);
        seekRangeEvents.addListener(com.jwplayer.playbackevents.EventListenerType.SEEK_RANGE, this);

        // A missing playlist counts as none; one item gives false and three items give true,
        // matching the size rule in onPlaylist.
        boolean hasPlaylist = false;
        List<PlaylistItem> playlist = playerConfig.o;
        if (playlist != null) {
            hasPlaylist = playlist.size() > 1;
        }

        //Set initial start/reset states
        this.durationSeconds.setValue(0.0);
        this.positionSeconds.setValue(0.0);
        // A null mute setting in the config is treated as unmuted.
        this.muted.setValue(playerConfig.mute != null ? playerConfig.mute : false);
        this.captionsAvailable.setValue(false);
        this.captionsEnabled.setValue(false);
        this.loading.setValue(false);
        this.fullscreen.setValue(false);
        this.isLive.setValue(false);
        this.isDvr.setValue(false);
        this.hasPlaylist.setValue(hasPlaylist);
        this.adActive.setValue(false);
        this.castActive.setValue(false);
        // The UiConfig is dereferenced without a null check, so the config must carry one.
        UiConfig uiConfig = playerConfig.H;
        this.showTimeSlider = uiConfig.p;
        this.showVolumeSlider = uiConfig.m;
        this.volumeEnabled.setValue(uiConfig.h);
        this.hasNextItem.setValue(false);

        // Observing has to happen on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            uiState.o_2.observeForever(uiStateObserver);
        } else {
            // Off the main thread the work is posted to mainHandler as a DeferredCallbackTask
            // built from this object and uiState, so it runs after a0 has returned.
            DeferredCallbackTask runnable = new DeferredCallbackTask(23, this, uiState);
            mainHandler.post(runnable);
        }


        // Stays UNKNOWN until the first call to updateTime picks LIVE, DVR or VOD.
        this.playbackMode.setValue(com.jwplayer.ui.b.b.UNKNOWN);

        // Adds this object to the cue bridge's pending list; f0 removes it again.
        player.cueBridge.pendingCues.add(this);

        // Captions and playback rate start empty and are filled by later caption, rate and
        // playlist item events.
        captions.setValue(null);
        playbackRate.setValue(null);
        captionIndex = 0;
    }

    @Override
    public void f0() {
        // The superclass teardown runs before the listeners are removed.
        super.f0();

        setupEvents.removeListener(SetupEvent.SETUP_ERROR, this);
        setupEvents.removeListener(SetupEvent.READY, this);
        videoEvents.removeListener(PlaybackEvent.FIRST_FRAME, this);
        videoEvents.removeListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        videoEvents.removeListener(PlaybackEvent.PLAY, this);
        videoEvents.removeListener(PlaybackEvent.BUFFER, this);
        videoEvents.removeListener(PlaybackEvent.PAUSE, this);
        videoEvents.removeListener(PlaybackEvent.ERROR, this);

        playlistEvents.removeListener(PlaylistEvent2.PLAYLIST, this);
        playlistEvents.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        playlistEvents.removeListener(PlaylistEvent2.PLAYLIST_COMPLETE, this);
        muteEvents.removeListener(VolumeEventType.MUTE, this);
        fullscreenEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
        seekEvents.removeListener(SeekEventType.SEEK, this);
        seekEvents.removeListener(SeekEventType.SEEKED, this);
        seekEvents.removeListener(SeekEventType.TIME, this);
        captionEvents.removeListener(CaptionEvent.CAPTIONS_LIST, this);
        captionEvents.removeListener(CaptionEvent.CAPTIONS_CHANGED, this);
        bufferEvents.removeListener(BufferChangeEvent2.BUFFER_CHANGE, this);

        adEvents.removeListener(AdEvent.AD_BREAK_START, this);
        adEvents.removeListener(AdEvent.AD_BREAK_END, this);
        seekRangeEvents.removeListener(com.jwplayer.playbackevents.EventListenerType.SEEK_RANGE, this);

        // Mirrors the registrations made in a0 so no dispatcher keeps calling this object after
        // teardown.
        player.cueBridge.pendingCues.remove(this);

        listenerRegistry.listeners.remove(this);

        // Removing, like observing, has to happen on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            uiState.o_2.removeObserver(uiStateObserver);
        } else {
            // Posted work runs later, so an observer callback can still arrive between f0
            // returning and the removal.
            mainHandler.post(() -> uiState.o_2.removeObserver(uiStateObserver));
        }
    }

    /**
     * Shared by onSetupError and onError: passes true to i0 unless an ad is active or i is set,
     * passes true to g_2.A, and raises showError, which onPlaylistItem clears again.
     */
    public final void showErrorState() {
        boolean hideVolume = playerState.adActive || i;
        i0(!hideVolume);
        g_2.A(true);
        showError.setValue(true);
    }

    /**
     * Example: index 1 of 3 gives 1 < 2, true; index 2 of 3 gives false; with no playlist yet
     * (size 0) the check is 0 < -1, false. The button only shows in fullscreen, and a null
     * fullscreen value counts as false.
     */
    public final void updateNextButton() {
        boolean hasNext = playlistIndex < playlistSize - 1;
        Boolean fsValue = fullscreen.getValue();
        boolean fullscreen = fsValue != null ? fsValue : false;
        hasNextItem.setValue(fullscreen && hasNext);
    }

    /**
     * Called from onTime and onSeeked; picks the playback mode from the sign of the duration,
     * stores the duration, shifts a negative position and recomputes atLiveEdge.
     */
    public final void updateTime(double position, double duration) {
        double offset = Math.abs(duration);
        // Only an exact -1 means LIVE; any value below -1 means DVR, and everything else, such as
        // 0 or -0.5, falls to VOD.
        if (duration == -1.0D) {
            isLive.setValue(true);
            isDvr.setValue(false);
            playbackMode.setValue(com.jwplayer.ui.b.b.LIVE);
        } else if (duration < -1.0D) {
            isDvr.setValue(true);
            isLive.setValue(false);
            playbackMode.setValue(com.jwplayer.ui.b.b.DVR);
        } else {
            playbackMode.setValue(com.jwplayer.ui.b.b.VOD);
            isLive.setValue(false);
            isDvr.setValue(false);
        }

        // Live streams report a duration of -1
        durationSeconds.setValue(duration);

        // Use seek range to calculate LIVE state
        SeekRange range = this.seekRange.getValue();
        // Without a seek range yet, the live-edge threshold falls back to 30 seconds. Once one
        // arrives, its end value is the position at or beyond which the stream counts as being at
        // the live edge.
        long seekable = range != null ? range.end : 30L;
        // Shift negative positions by the magnitude of the duration
        if (position < 0.0D) {
            // Example: DVR duration -120 and position -30 give 120 + (-30) = 90.
            position += offset;
        }

        positionSeconds.setValue(position);
        // Example: with no seek range, position 45 gives 45 >= 30, so atLiveEdge is true; with a
        // range ending at 60, the same position gives false. A live duration of exactly -1 is
        // always at the edge.
        atLiveEdge.setValue(duration == -1.0D || position >= seekable);
    }


    /*
    //////////////////
    // Event methods
    //////////////////
     */

    @Override
    public void onBuffer(BufferEvent event) {
        // While a resume is awaited after T or an ad break start, buffering passes false to i0;
        // otherwise it passes true.
        i0(!awaitingResume);
    }

    @Override
    public void onSetupError(SetupErrorEvent event) {
        // Setup failures take the same path as playback errors, except that firstFrameReceived is
        // left as it is.
        showErrorState();
    }

    @Override
    public void R(com.jwplayer.api.c playerApi) { }

    @Override
    public void onFirstFrame(FirstFrameEvent event) {
        // Ask the web player for the cue markers
        WebPlayerBridge provider = this.player;
        // Runs a script in the web player that passes its cue list, serialized as JSON, to
        // WebResultHandler.getCues.
        provider.scriptRunner.evaluate("WebResultHandler.getCues(JSON.stringify(playerInstance.getCues()));", true, true);
        firstFrameReceived = true;
    }

    @Override
    public void onPlaybackRateChanged(PlaybackRateChangedEvent pce) {
        playbackRate.setValue(pce.playbackRate);
    }

    @Override
    public void onPlay(PlayEvent event) {
        // The audio-only check makes the same ExoPlaybackController cast as a, with the same
        // ClassCastException risk.
        g_2.A(((ExoPlaybackController) ((ActiveProviderTracker) player.activeProviderHolder).activeController).isAudioOnly());
        updateNextButton();
        // Only the first play after T or an ad break start changes the i0 state; later plays leave
        // it alone.
        if (awaitingResume) {
            awaitingResume = false;
            boolean adActive = playerState.adActive;
            if (adActive || i) {
                i0(false);
            } else {
                i0(true);
            }
        }
    }

    @Override
    public void onBufferChange(BufferChangeEvent event) {
        // Live streams with a duration of exactly -1 are skipped, so bufferPercent keeps its last
        // value.
        double duration = event.d;
        if (duration != -1.0D) {
            double percentage = event.b;
            // Example: percentage 50 and duration 120 give (int)(50 * 120 / 100) = 60; for a DVR
            // duration of -300 and percentage 10 the value -30 becomes 30 through Math.abs.
            int percentVal = (int) (percentage * duration / 100D);
            bufferPercent.setValue(Math.abs(percentVal));
        }
    }

    @Override
    public void onPause(PauseEvent event) {
        // Pausing passes true to i0 unless an ad is active or i is set, then re-evaluates the next
        // button.
        boolean adActive = playerState.adActive;
        if (adActive || i) {
            i0(false);
        } else {
            i0(true);
        }
        updateNextButton();
    }

    @Override
    public void onError(ErrorEvent event) {
        firstFrameReceived = false;
        showErrorState();
    }

    @Override
    public void onPlaylist(PlaylistEvent event) {
        firstFrameReceived = false;
        // playlistSize is kept for updateNextButton; one item does not count as a playlist, two or
        // more do.
        playlistSize = event.b.size();
        if (event.b.size() > 1) {
            hasPlaylist.setValue(true);
        } else {
            hasPlaylist.setValue(false);
        }
    }

    @Override
    public void onCaptionsChanged(CaptionsChangedEvent event) {
        captionIndex = event.b;
        // Index 0 turns captionsEnabled off and any higher index turns it on.
        captionsEnabled.setValue(captionIndex > 0);
    }

    @Override
    public void onMute(MuteEvent event) {
        muted.setValue(event.mute);
    }

    @Override
    public void onCaptionsList(CaptionsListEvent event) {
        List<Caption> captionList = event.b;
        captions.setValue(captionList);
        captionIndex = event.c;

        // A list with a single entry counts as no captions; in that case captionsEnabled is not
        // touched and keeps its earlier value.
        if (captionList.size() >= 2) {
            captionsAvailable.setValue(true);
            captionsEnabled.setValue(captionIndex > 0);
        } else {
            captionsAvailable.setValue(false);
        }
    }

    @Override
    public void onFullscreen(FullscreenEvent event) {
        boolean newFullscreen = event.fullscreen;
        // The LiveData is updated before updateNextButton because that method reads the fullscreen
        // value back from it.
        fullscreen.setValue(newFullscreen);
        updateNextButton();
    }

    @Override
    public void onSeeked(SeekedEvent event) {
        // A seek before any duration is known passes 0, which updateTime treats as VOD.
        double duration = durationSeconds.getValue() != null ? durationSeconds.getValue() : 0.0D;
        updateTime(event.b, duration);

        CastSessionChecker sessionManager = this.player.castSessionManager;
        // While a cast session checker exists and reports an active session, the seeking flag is left as it was. The
        // controls are still re-enabled below.
        boolean casting = sessionManager != null && sessionManager.isSessionActive();
        if (!casting) {
            isSeeking.setValue(false);
        }
        // i0 receives true after every seek, whatever the ad state.
        i0(true);
    }

    @Override
    public void onSeek(SeekEvent event) {
        CastSessionChecker sessionManager = this.player.castSessionManager;
        // During an active cast session the seeking flag is not raised, matching onSeeked, which
        // then leaves it unchanged.
        boolean casting = sessionManager != null && sessionManager.isSessionActive();
        if (!casting) {
            isSeeking.setValue(true);
        }
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        // Markers of the previous item are cleared; the new item's markers come later through
        // a(List).
        cueMarkers.setValue(new ArrayList<CueMarker>());

        // A new item resets the timeline
        if (playlistIndex != event.b) {
            durationSeconds.setValue(0.0D);
            positionSeconds.setValue(0.0D);
        }

        playlistIndex = event.b;
        thumbnailState.setValue(101);

        PlaylistItem playListItem = event.c;
        List<Caption> captions = playListItem.b();
        if (captions != null) {
            for (Caption entry : captions) {
                // Any one THUMBNAILS entry is enough to switch thumbnailState from 101 to 103.
                if (entry.getKind() == CaptionType.THUMBNAILS) {
                    thumbnailState.setValue(103);
                }
            }
        }
        this.captions.setValue(null);
        captionsAvailable.setValue(false);
        loading.setValue(false);
        showError.setValue(false);
        // Assumes the event's player object is an ApiPlayerImpl and reads the rate from its player
        // model; another type throws ClassCastException.
        playbackRate.setValue(((ApiPlayerImpl) event.a).playerModel.playbackRate);

        for (Caption caption : captions != null ? captions : new ArrayList<Caption>()) {
            if (caption.getKind() == CaptionType.THUMBNAILS) {
                thumbnailState.setValue(103);
            }
        }

        // Missing title or description becomes an empty string so observers never get null.
        String title2 = playListItem.a;
        if (title2 == null) title2 = "";
        String description2 = playListItem.b;
        if (description2 == null) description2 = "";

        title.setValue(title2);
        description.setValue(description2);
    }

    @Override
    public void a(List<CueMarker> markers) {
        // With no duration yet, percentage markers all convert to 0.0 seconds.
        Double value = durationSeconds.getValue();
        double duration = value != null ? value : 0.0D;
        MutableLiveData<List<CueMarker>> cueMarkerLiveData = this.cueMarkers;
        // Works on a copy, so the caller's list is left unchanged.
        ArrayList<CueMarker> copy = new ArrayList<>(markers);
        int index = 0;
        int size = copy.size();

        // Percentage-based markers are converted to seconds of the current duration
        while (index < size) {
            CueMarker cueMarker = copy.get(index);
            if (cueMarker.begin.contains("%")) {
                String timeString = cueMarker.begin.replace("%", "");
                // Example: begin "25%" with duration 200 gives 25 * 200 / 100 = 50.0, stored as
                // "50.0". A text that is not a number after removing "%" throws
                // NumberFormatException.
                double startTime = Double.parseDouble(timeString) * duration / 100.0D;
                String endTimeString = cueMarker.end;
                // An end value that is null or has no percent sign is kept as it is.
                if (endTimeString != null && endTimeString.contains("%")) {
                    endTimeString = String.valueOf(Double.parseDouble(endTimeString.replace("%", "")) * duration / 100.0D);
                }
                copy.set(index, new CueMarker(String.valueOf(startTime), endTimeString, cueMarker.text, cueMarker.cueType));
            }
            index++;
        }
        cueMarkerLiveData.setValue(copy);
    }

    @Override
    public void onPlaylistChanged(PlaylistSnapshot event) {
        // Any snapshot carrying a non-null list marks a playlist, regardless of its size.
        if (event.items != null) {
            hasPlaylist.setValue(true);
        }
    }

    @Override
    public void onItemChanged(ItemSnapshot event) {
        // Only ever sets true; hasPlaylist goes back to false only through onPlaylist.
        if (event.item != null) {
            hasPlaylist.setValue(true);
        }
    }

    @Override
    public void T() {
        // Marks a resume as pending so the next onPlay restores the i0 state, and passes false to
        // i0 until then.
        awaitingResume = true;
        firstFrameReceived = false;
        i0(false);
    }

    @Override
    public void u0() {
        // Passes true to i0 unless an ad is active or i is set; onAdBreakEnd below applies the
        // same rule.
        boolean disable = playerState.adActive || i;
        i0(!disable);
    }

    @Override
    public void onAdBreakEnd(AdBreakEndEvent event) {
        boolean disable = playerState.adActive || i;
        i0(!disable);
    }

    @Override
    public void onAdBreakStart(AdBreakStartEvent event) {
        // Unlike T, the start of an ad break leaves i0 and firstFrameReceived alone; it only marks
        // a pending resume.
        awaitingResume = true;
    }

    @Override
    public void onSeekRange(com.jwplayer.playbackevents.SeekRangeEvent event) {
        // The stored range becomes the live-edge threshold on the next updateTime call.
        seekRange.setValue(event.seekRange);
    }

    @Override
    public void onTime(TimeEvent event) {
        // Every time tick goes through updateTime, which recomputes playback mode, position and
        // live edge.
        updateTime(event.b, event.c);
    }


    /*
    /////////////////
    // UI Callbacks
    /////////////////
     */
    public final void setAutoAdvance(boolean autoAdvance) {
        // The player setting is changed first, then the inherited j0 runs.
        player.setAutoAdvance(autoAdvance);
        j0();
    }


    /*
    ////////////////
    // Tear down
    ////////////////
     */

     @Override
    public void h0() {
        // After this, the dispatchers and player are null, so calling f0 or any handler that uses
        // them would throw NullPointerException; fullscreenEvents is final and keeps its
        // reference.
        super.h0();
        this.videoEvents = null;
        this.playlistEvents = null;
        this.muteEvents = null;
        this.seekEvents = null;
        this.captionEvents = null;
        this.bufferEvents = null;
        this.setupEvents = null;
        this.adEvents = null;
        this.seekRangeEvents = null;
        this.player = null;
        this.playerHolder = null;
        this.listenerRegistry = null;
    }

}
