/*
 * Turns player events into observable control state. attach stores the config, seeds the LiveData
 * flags and registers this object for sixteen event types on seven dispatchers. Each handler then
 * rewrites some flags and recomputes the inherited enabled state, mostly through isPlayerActive,
 * which combines playerModel's state with the ad and suppression flags. Plain fields such as
 * playlistSize, isLive, isDvr, inAdBreak, hasError and refreshOnPlay carry state from one event to
 * the next. detach removes the same listeners and clears config, and release drops the dispatcher
 * and bridge references, so the calls must run attach, then detach, then release.
 */
package com.jwplayer.ui.controls;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.cast.CastSessionChecker;
import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.bridge.provider.ActiveProviderTracker;
import com.jwplayer.control.media.MediaProviderImpl;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.ui.UiVisibilityController;
import com.jwplayer.ui.PlayerUiManager.CastingCallbacks;
import com.jwplayer.ui.state.UiStateTracker;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.CastEvent2;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SeekEventType;
import com.longtailvideo.jwplayer.events.types.SetupEvent;
import com.longtailvideo.jwplayer.core.media.MediaPlayerAdapter;
import com.longtailvideo.jwplayer.player.PlayerManager;


public final class ControlsViewModel extends BaseMenu implements
        AdvertisingEvents.OnAdBreakEndListener,
        AdvertisingEvents.OnAdBreakStartListener,
        CastingEvents.OnCastListener,
        VideoPlayerEvents.OnBufferListener,
        VideoPlayerEvents.OnErrorListener,
        VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaylistCompleteListener,
        VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnPlaylistListener,
        VideoPlayerEvents.OnReadyListener,
        VideoPlayerEvents.OnSeekListener,
        VideoPlayerEvents.OnSeekedListener,
        VideoPlayerEvents.OnSetupErrorListener,
        VideoPlayerEvents.OnTimeListener {
    public Runnable adState;
    /**
     * Observable flags for the control views; attach and reset seed most of them and most handlers
     * below overwrite a subset, so the latest event decides each value.
     */
    final public MutableLiveData<Boolean> isBuffering = new MutableLiveData<>();
    final public MutableLiveData<Boolean> isPaused = new MutableLiveData<>();
    final public MutableLiveData<Boolean> showNext = new MutableLiveData<>();
    final public MutableLiveData<Boolean> showPrevious = new MutableLiveData<>();
    final public MutableLiveData<Boolean> showPlayPause = new MutableLiveData<>();
    final public MutableLiveData<Boolean> isCasting = new MutableLiveData<>();
    final public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    final public MutableLiveData<Boolean> showFullscreen = new MutableLiveData<>();
    final public MutableLiveData<String> nowPlayingTitle = new MutableLiveData<>();
    final public MutableLiveData<Boolean> showChapters = new MutableLiveData<>();
    final public MutableLiveData<String> nowPlayingDescription = new MutableLiveData<>();
    final public MutableLiveData<Boolean> showPlaylist = new MutableLiveData<>();
    final public MutableLiveData<Boolean> showSettings = new MutableLiveData<>();
    final public MutableLiveData<Boolean> showFullscreenButton = new MutableLiveData<>();
    final public MutableLiveData<Boolean> showReplay = new MutableLiveData<>();

    public PlayerManager playerInstance;
    public PlaybackEventDispatcher playerEvents;
    public PlaylistEventDispatcher playlistEvents;
    public SeekHandler seekEvents;
    public PlayerLifecycleDispatcher readyEvents;
    public AdEventDispatcher adEvents;
    public FullscreenHandler fullscreenEvents;
    final public CastEventDispatcher castEvents;
    public CastingCallbacks castingCallbacks;
    public PlayerConfig config;
    /**
     * Final; read for playerState, casting and adActive whenever enabled is recomputed.
     */
    final public PlaybackStateListener playerModel;
    /**
     * Supplies activeProviderHolder for the audio-only check in onPlay and castSessionManager for
     * the seek handlers; cleared by release.
     */
    public WebPlayerBridge playerApi;
    public final AdAndPlaylistListener adPlaylistListener;

    /**
     * Set by onPlaylist; the next button is shown only while this is greater than 1.
     */
    public int playlistSize = 0;
    public int currentIndex = 0;
    /**
     * hasError hides chapters and playlist on fullscreen changes until reset, refreshOnPlay makes
     * the next onPlay recompute enabled once, inAdBreak keeps onBuffer disabled, and isLive and
     * isDvr record the kind of negative duration seen by onTime.
     */
    public boolean hasError = false,
            refreshOnPlay = false,
            inAdBreak = false,
            awaitingPlay = false,
            isLive = false,
            isDvr = false;

    /**
     * nextEnabled is copied into showSettings on each play; showCaptions is taken from the UI
     * config at attach.
     */
    public boolean nextEnabled,
            showCaptions;

    public ControlsViewModel(UiStateTracker uiState,
                             WebPlayerBridge webBridge,
                             AdAndPlaylistListener adPlaylistListener,
                             PlayerManager playerManager,
                             PlayerLifecycleDispatcher readyDispatcher,
                             ControlsEventDispatcher controlsEvents,
                             PlaybackEventDispatcher playbackEvents,
                             PlaylistEventDispatcher playlistEvents,
                             SeekHandler seekHandler,
                             AdEventDispatcher adEvents,
                             FullscreenHandler fullscreenHandler,
                             CastEventDispatcher castEvents,
                             UiVisibilityController primaryVisibility,
                             UiVisibilityController secondaryVisibility,
                             PlaybackStateListener playbackState,
                             CastingCallbacks castingCallbacks) {
        // The base class receives the controls dispatcher, the secondary visibility controller,
        // the UI state tracker, the primary visibility controller and the playback state listener,
        // in that order.
        super(controlsEvents, secondaryVisibility, uiState, primaryVisibility, playbackState);
        this.playerModel = playbackState;
        this.castingCallbacks = castingCallbacks;
        this.playerApi = webBridge;
        this.adPlaylistListener = adPlaylistListener;
        this.playerInstance = playerManager;
        this.playerEvents = playbackEvents;
        this.playlistEvents = playlistEvents;
        this.seekEvents = seekHandler;
        this.readyEvents = readyDispatcher;
        this.adEvents = adEvents;
        this.fullscreenEvents = fullscreenHandler;
        this.castEvents = castEvents;
    }

    @Override
    public void setSuppressed(boolean suppressed) {
        // An unchanged value returns early with no redundant setEnabled; otherwise enabled is
        // recomputed, and because isPlayerActive also requires suppressed to be false, suppressing
        // always disables the controls.
        if (this.suppressed == suppressed) {
            return;
        }
        this.suppressed = suppressed;
        setEnabled(isPlayerActive());
    }

    @Override
    public void attach(PlayerConfig playerConfig) {
        // The base attach runs first; config is kept because onFullscreen, onPlay and
        // onPlaylistComplete read it, so those handlers depend on attach having run.
        super.attach(playerConfig);
        config = playerConfig;
        this.isBuffering.setValue(false);
        this.isPaused.setValue(false);
        this.showNext.setValue(false);
        this.showPrevious.setValue(false);
        this.isCasting.setValue(false);
        this.showPlayPause.setValue(false);
        this.showLoading.setValue(false);
        this.showFullscreen.setValue(false);
        this.showFullscreenButton.setValue(false);
        this.showReplay.setValue(true);
        // Sixteen registrations across seven dispatchers; detach has to remove exactly this set.
        this.readyEvents.addListener(SetupEvent.READY, this);
        this.readyEvents.addListener(SetupEvent.SETUP_ERROR, this);
        this.playerEvents.addListener(PlaybackEvent.ERROR, this);
        this.playerEvents.addListener(PlaybackEvent.PLAY, this);
        this.playerEvents.addListener(PlaybackEvent.PAUSE, this);
        this.playerEvents.addListener(PlaybackEvent.BUFFER, this);
        this.playlistEvents.addListener(PlaylistEvent2.PLAYLIST_COMPLETE, this);
        this.playlistEvents.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.playlistEvents.addListener(PlaylistEvent2.PLAYLIST, this);
        this.seekEvents.addListener(SeekEventType.SEEKED, this);
        this.seekEvents.addListener(SeekEventType.SEEK, this);
        this.seekEvents.addListener(SeekEventType.TIME, this);
        this.adEvents.addListener(AdEvent.AD_BREAK_START, this);
        this.adEvents.addListener(AdEvent.AD_BREAK_END, this);
        this.fullscreenEvents.addListener(FullscreenEventType.FULLSCREEN, this);
        this.castEvents.addListener(CastEvent2.CAST, this);
        this.nowPlayingTitle.setValue("");
        this.nowPlayingDescription.setValue("");
        // Chapters and playlist start from the config; reset later hides both until a play,
        // fullscreen or playlist-complete event recomputes them.
        this.showChapters.setValue(playerConfig.isChaptersEnabled());
        this.showPlaylist.setValue(playerConfig.isPlaylistEnabled());
        this.showCaptions = playerConfig.uiConfig.captionsEnabled;
    }

    @Override
    public void detach() {
        super.detach();
        this.readyEvents.removeListener(SetupEvent.SETUP_ERROR, this);
        this.readyEvents.removeListener(SetupEvent.READY, this);
        this.playerEvents.removeListener(PlaybackEvent.PLAY, this);
        this.playerEvents.removeListener(PlaybackEvent.PAUSE, this);
        this.playerEvents.removeListener(PlaybackEvent.ERROR, this);
        this.playerEvents.removeListener(PlaybackEvent.BUFFER, this);
        this.playlistEvents.removeListener(PlaylistEvent2.PLAYLIST_COMPLETE, this);
        this.playlistEvents.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.playlistEvents.removeListener(PlaylistEvent2.PLAYLIST, this);
        this.seekEvents.removeListener(SeekEventType.SEEK, this);
        this.seekEvents.removeListener(SeekEventType.SEEKED, this);
        this.seekEvents.removeListener(SeekEventType.TIME, this);
        this.adEvents.removeListener(AdEvent.AD_BREAK_START, this);
        this.adEvents.removeListener(AdEvent.AD_BREAK_END, this);
        this.fullscreenEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
        this.castEvents.removeListener(CastEvent2.CAST, this);
        // Cleared only after the FULLSCREEN, PLAY and PLAYLIST_COMPLETE listeners, whose handlers
        // read config, have been removed.
        this.config = null;
    }

    @Override
    public void release() {
        // Drops references that attach, detach and the handlers dereference, so this must follow
        // detach and nothing may attach afterwards; castEvents and playerModel are final and stay
        // set.
        super.release();
        this.playerApi = null;
        this.playerInstance = null;
        this.playerEvents = null;
        this.playlistEvents = null;
        this.seekEvents = null;
        this.readyEvents = null;
        this.adEvents = null;
        this.fullscreenEvents = null;
        this.castingCallbacks = null;
    }

    @Override
    public void onAdBreakEnd(AdBreakEndEvent event) {
        // Does not re-enable directly: refreshOnPlay defers that to the next onPlay, which
        // recomputes enabled from ad and suppression state.
        this.inAdBreak = false;
        this.refreshOnPlay = true;
    }

    /**
     * Runs on READY: clears error and suppression, arms awaitingPlay and refreshOnPlay, hides
     * next, previous, play/pause, chapters, playlist and settings, leaves showReplay true and
     * enables without consulting isPlayerActive.
     */
    public void reset() {
        this.hasError = false;
        this.suppressed = false;
        this.awaitingPlay = true;
        this.refreshOnPlay = true;
        this.isBuffering.setValue(true);
        this.isPaused.setValue(false);
        this.isCasting.setValue(false);
        this.showLoading.setValue(false);
        this.showNext.setValue(false);
        this.showPrevious.setValue(false);
        this.showPlayPause.setValue(false);
        this.showReplay.setValue(true);
        this.showChapters.setValue(false);
        this.showPlaylist.setValue(false);
        this.showSettings.setValue(false);
        this.setEnabled(true);
    }

    @Override
    public void onAdBreakStart(AdBreakStartEvent event) {
        // inAdBreak also stops onBuffer from re-enabling until onAdBreakEnd clears it.
        this.inAdBreak = true;
        this.showReplay.setValue(false);
        setEnabled(false);
    }

    @Override
    public void onBuffer(BufferEvent event) {
        // Enabled only with no active ad, no suppression and no open ad break; for example,
        // adActive false, suppressed false and inAdBreak true give false.
        this.setEnabled(!(this.playerModel.adActive || this.suppressed) && !this.inAdBreak);
        this.isCasting.setValue(false);
        this.isBuffering.setValue(false);
        this.isPaused.setValue(false);
        this.showLoading.setValue(true);
    }

    @Override
    public void onCast(CastEvent event) {
        // The previous isCasting value is read before being overwritten below; if it was true, as
        // after onPlaylistComplete, previous and play/pause are hidden.
        Boolean castingPrevious = this.isCasting.getValue();
        boolean casting = castingPrevious != null ? castingPrevious : false;
        this.showNext.setValue(this.playlistSize > 1);
        this.showPrevious.setValue(!casting);
        this.showPlayPause.setValue(!casting);
        this.isCasting.setValue(false);
        this.isBuffering.setValue(false);
        this.isPaused.setValue(false);
        this.showLoading.setValue(true);
        // An inactive cast event overrides the values just set, leaving isBuffering true and
        // showLoading false.
        if (!event.active) {
            this.isBuffering.setValue(true);
            this.isPaused.setValue(false);
            this.showLoading.setValue(false);
        }
        this.setEnabled(this.isPlayerActive());
    }

    @Override
    public void onError(ErrorEvent errorEvent) {
        // hasError stays set until reset runs on the next READY, hiding chapters and playlist on
        // later fullscreen changes.
        this.hasError = true;
        this.resetControls();
    }

    @Override
    public void onFullscreen(FullscreenEvent event) {
        // Reads config, so it relies on an attached model; after an error, chapters and playlist
        // stay hidden even when the config enables them.
        this.showFullscreenButton.setValue(event.fullscreen);
        this.showFullscreen.setValue(event.fullscreen);
        this.showChapters.setValue(this.config.isChaptersEnabled() && !this.hasError);
        this.showPlaylist.setValue(this.config.isPlaylistEnabled() && !this.hasError);
    }

    @Override
    public void onPause(PauseEvent event) {
        // Enabled unless playerModel reports an active ad or the controls are suppressed;
        // inAdBreak is not part of this check.
        this.setEnabled(!(this.playerModel.adActive || this.suppressed));
        this.isBuffering.setValue(true);
        this.isPaused.setValue(false);
        this.showLoading.setValue(false);
        this.isCasting.setValue(false);
        this.showNext.setValue(this.playlistSize > 1);
        // For live streams, previous and play/pause keep their current values, which onTime hid
        // when it detected live.
        if (!this.isLive) {
            this.showPrevious.setValue(true);
            this.showPlayPause.setValue(true);
        }
    }

    @Override
    public void onPlay(PlayEvent event) {
        this.awaitingPlay = false;
        this.showReplay.setValue(false);
        this.isBuffering.setValue(false);
        this.isPaused.setValue(true);
        if (!this.isLive) {
            this.showPrevious.setValue(true);
            this.showPlayPause.setValue(true);
        }
        this.showLoading.setValue(false);
        this.isCasting.setValue(false);
        this.showNext.setValue(this.playlistSize > 1);
        // Media counts as audio-only only when the active provider is a MediaProviderImpl whose
        // player is a MediaPlayerAdapter reporting so. Chapters and playlist are hidden for
        // audio-only media.
        boolean audioOnly = false;
        // Dereferences playerApi here and config below, so this handler relies on attach having
        // run and release not yet.
        Object holder = this.playerApi.activeProviderHolder;
        if (holder instanceof ActiveProviderTracker) {
            Object provider = ((ActiveProviderTracker) holder).activeProvider;
            if (provider instanceof MediaProviderImpl) {
                Object player = ((MediaProviderImpl) provider).player;
                audioOnly = player instanceof MediaPlayerAdapter && ((MediaPlayerAdapter) player).isAudioOnly();
            }
        }
        this.showChapters.setValue(this.config.isChaptersEnabled() && !audioOnly);
        this.showPlaylist.setValue(this.config.isPlaylistEnabled() && !audioOnly);
        // showSettings mirrors nextEnabled on every play.
        this.showSettings.setValue(this.nextEnabled);
        // One-shot refresh armed by reset and onAdBreakEnd: the first play afterwards recomputes
        // enabled and calls invokeListener, and later plays skip this block.
        if (this.refreshOnPlay) {
            this.refreshOnPlay = false;
            this.setEnabled(!(this.playerModel.adActive || this.suppressed));
            this.invokeListener();
        }
    }

    @Override
    public void onPlaylistComplete() {
        this.awaitingPlay = false;
        // Enabled when ads and suppression permit; then isCasting is set true and next, previous,
        // play/pause and replay are hidden, while chapters and playlist follow the config without
        // the hasError check used in onFullscreen.
        this.setEnabled(!(this.playerModel.adActive || this.suppressed));
        this.isCasting.setValue(true);
        this.isBuffering.setValue(false);
        this.isPaused.setValue(false);
        this.showNext.setValue(false);
        this.showPrevious.setValue(false);
        this.showPlayPause.setValue(false);
        this.showLoading.setValue(false);
        this.showChapters.setValue(this.config.isChaptersEnabled());
        this.showPlaylist.setValue(this.config.isPlaylistEnabled());
        this.showReplay.setValue(false);
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        PlaylistItem playlistItem = event.playlistItem;
        // A missing title or description becomes an empty string, so these observers get "" rather
        // than null.
        String title = playlistItem.title != null ? playlistItem.title : "";
        String description = playlistItem.description != null ? playlistItem.description : "";
        this.nowPlayingTitle.setValue(title);
        this.nowPlayingDescription.setValue(description);
        this.currentIndex = event.index;
        // suppressed is cleared directly, bypassing setSuppressed, so enabled is not recomputed
        // until a later event.
        this.suppressed = false;
    }

    @Override
    public void onPlaylist(PlaylistEvent event) {
        // Only the size is kept; a one-item playlist, for example, makes showNext false in
        // onPause, onPlay and onCast.
        this.playlistSize = event.playlist.size();
    }

    @Override
    public void onReady() {
        this.reset();
    }

    @Override
    public void onSeek(SeekEvent event) {
        CastSessionChecker castSessionChecker = this.playerApi.castSessionManager;
        // A missing castSessionManager counts as no session; while a cast session is active, seeks
        // leave the enabled state as it is.
        boolean hasSession = castSessionChecker != null && castSessionChecker.isSessionActive();
        if (!hasSession) {
            this.setEnabled(false);
        }
    }

    @Override
    public void onSeeked(SeekedEvent event) {
        CastSessionChecker castSessionChecker = this.playerApi.castSessionManager;
        boolean hasSession = castSessionChecker != null && castSessionChecker.isSessionActive();
        if (!hasSession) {
            // Re-enables directly rather than through isPlayerActive, so ad and suppression state
            // are not rechecked here.
            this.setEnabled(true);
        }
    }

    @Override
    public void onSetupError(SetupErrorEvent setupErrorEvent) {
        this.hasError = true;
        this.resetControls();
    }

    @Override
    public void onTime(TimeEvent event) {
        // Nothing to update while the kind of negative duration stays the same
        if ((event.duration == -1.0 && this.isLive) || (event.duration < -1.0 && this.isDvr)) {
            return;
        }
        // A duration of -1 marks live and any value below -1 marks DVR: -1 after a VOD item sets
        // isLive and hides previous and play/pause, -30 sets isDvr and shows them, and 120 clears
        // both flags without touching the buttons.
        if (event.duration < -1.0) {
            this.isDvr = true;
            this.showPrevious.setValue(true);
            this.showPlayPause.setValue(true);
        } else {
            this.isDvr = false;
        }
        if (event.duration == -1.0) {
            this.isLive = true;
            this.showPrevious.setValue(false);
            this.showPlayPause.setValue(false);
        } else {
            this.isLive = false;
        }
    }

    public boolean isPlayerActive() {
        // True in BUFFERING, ERROR, PAUSED or COMPLETE, or while casting, and then only if no ad
        // is active and the controls are not suppressed; for example, PAUSED with suppressed true
        // gives false.
        boolean b = this.playerModel.playerState == PlayerState.BUFFERING || this.playerModel.playerState == PlayerState.ERROR || this.playerModel.casting || this.playerModel.playerState == PlayerState.PAUSED || this.playerModel.playerState == PlayerState.COMPLETE;
        return b && !(this.playerModel.adActive || this.suppressed);
    }

    public void resetControls() {
        // Shared by onError, onSetupError and handleStop: recomputes enabled and sets the state,
        // button, settings and replay flags false, leaving chapters, playlist, fullscreen and
        // title values untouched.
        this.setEnabled(this.isPlayerActive());
        this.showNext.setValue(false);
        this.showPrevious.setValue(false);
        this.showPlayPause.setValue(false);
        this.isCasting.setValue(false);
        this.showLoading.setValue(false);
        this.isBuffering.setValue(false);
        this.isPaused.setValue(false);
        this.showSettings.setValue(false);
        this.showReplay.setValue(false);
    }

    /** After the player is stopped the center controls go back to their inactive state. */
    public void handleStop() {
        this.resetControls();
    }
}
