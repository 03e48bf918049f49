/*
 * Acts as the player object that apps call. It sends each public event type's listener
 * registration to the dispatcher that owns that event, applies a configuration to the player
 * model, the UI groups and the web bridge, and stops playback. It follows the host lifecycle
 * events it subscribes to in its constructor. Resume attaches two listeners to the player host and
 * resumes components, pause pauses components unless picture-in-picture is active, and destroy
 * marks the player released and tears down the UI view models and playlist-item wiring. Once
 * onDestroy sets the shared released flag, configure returns at once, and so does the IMA_DAI path
 * of stopPlayback, which reconfigures instead of stopping.
 */
package com.jwplayer.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.bridge.PlayerContext;
import com.jwplayer.bridge.PlayerController;
import com.jwplayer.playback.provider.ActiveProviderTracker;
import com.jwplayer.lifecycle.DestroyObserver;
import com.jwplayer.lifecycle.LifecycleAware;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.ResumePauseObserver;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.UiConfig;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.WarningEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.fullscreen.ExtensibleFullscreenHandler;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.ui.PlayerUiManager;
import com.jwplayer.ui.UiController;
import com.jwplayer.ui.UiEventsModel;
import com.jwplayer.ui.GroupViewRegistry;
import com.jwplayer.ui.UiGroupVisibility;
import com.jwplayer.ui.controls.ControlsViewModel;
import com.jwplayer.ui.controls.PlayerControlsViewModel;
import com.jwplayer.ui.controls.ControlsListenerBase;
import com.longtailvideo.jwplayer.ExternalMetadataHolder;
import com.longtailvideo.jwplayer.components.ComponentLifecycle;
import com.longtailvideo.jwplayer.components.ComponentLifecycleAdapter;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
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
import com.longtailvideo.jwplayer.core.events.emit.PrimaryCaption;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.AudioEvent;
import com.longtailvideo.jwplayer.events.types.BufferChangeEvent2;
import com.longtailvideo.jwplayer.events.types.CaptionEvent;
import com.longtailvideo.jwplayer.events.types.CastEvent2;
import com.longtailvideo.jwplayer.events.types.ControlsEvent2;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.events.types.LevelEventType;
import com.longtailvideo.jwplayer.events.types.MetaEventType;
import com.longtailvideo.jwplayer.events.types.PipEvent;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.RelatedEventType;
import com.longtailvideo.jwplayer.events.types.SeekEventType;
import com.longtailvideo.jwplayer.events.types.SetupEvent;
import com.longtailvideo.jwplayer.events.types.ViewableEventType;
import com.longtailvideo.jwplayer.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.exoplayer.PlayerApi;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHolder;
import com.longtailvideo.jwplayer.license.LicenseCategory;
import com.longtailvideo.jwplayer.playlist.CueSink;
import com.longtailvideo.jwplayer.playlist.PlayerInitTracker;
import com.longtailvideo.jwplayer.playlist.PlaylistItemListener;
import com.longtailvideo.jwplayer.pip.PipHandler;
import com.longtailvideo.jwplayer.player.PlayerHost;
import com.longtailvideo.jwplayer.player.playlistitem.PlaylistItemController;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Every collaborator arrives through the constructor and is held in a final field, so this class
 * only routes calls between them and never swaps one out later.
 */
public final class ApiPlayerImpl implements ResumePauseObserver, DestroyObserver, LifecycleAware, JWPlayer, PlayerImpl, c {
    /**
     * Set only by onDestroy and read only by configure, where it turns every later configuration
     * into a no-op; nothing here resets it to false.
     */
    public boolean released;
    /**
     * A copy-on-write set ignores a component that is already present, and each loop over it walks
     * a snapshot. A component added or removed while callbacks run is not seen until the next
     * pass.
     */
    public final CopyOnWriteArraySet<ComponentLifecycle> components = new CopyOnWriteArraySet<>();
    /**
     * Used to defer component destruction in onDestroy so that onDestroy itself returns before any
     * component's onDestroy runs.
     */
    public final Handler mainHandler;
    /**
     * Receives fullscreen changes and the finished configuration from configure via setup, which
     * runs after the UI updates have run or been queued.
     */
    public final WebPlayerBridge playerController;
    /**
     * Holds the current configuration that configure writes and stopPlayback reads back, together
     * with the ad client and playlist index that decide how stopPlayback behaves.
     */
    public final PlaybackStateListener playerModel;
    public final FullscreenHolder fullscreenHolder;
    public final ExternalMetadataHolder metadataHolder;
    public final PlaylistItemController playerManager;
    public final CueSink inPlaylistMetadata;
    public final PlayerInitTracker eventMessageMetadata;
    public final PlayerHost playerHost;
    public final PrimaryCaption warningDispatcher;
    public final ViewableHandler itemListener;
    public final PlaybackEventDispatcher playbackHolder;
    public final AdEventDispatcher adHolder;
    public final AudioEventDispatcher audioTracksHolder;
    public final BufferEventDispatcher bufferHolder;
    public final CaptionEventDispatcher captionsHolder;
    public final ControlsEventDispatcher controlsHolder;
    public final MetaEventDispatcher metaHolder;
    public final PlaylistEventDispatcher playlistHolder;
    public final LevelsEventDispatcher levelsHolder;
    public final RelatedEventDispatcher displayHolder;
    public final PipEventDispatcher mediaHolder;
    public final SeekHandler seekHolder;
    public final ViewableHandler viewableHolder;
    public final MuteVolumeHandler volumeHolder;
    public final PlayerLifecycleDispatcher lifecycleDispatcher;
    public final FullscreenHandler fullscreenEvents;
    public final CastEventDispatcher castEvents;
    public final PlayerUiManager uiGroupsController;
    public final UiController uiController;
    /**
     * Typed as PipHandler but still cast to PipHandler where it is used; onPause uses its
     * picture-in-picture check to decide whether components are paused.
     */
    public final PipHandler playbackState;
    /**
     * onDestroy uses its playlistItem and manager references to detach it and then sets both to
     * null.
     */
    public final PlaylistItemListener castSession;
    /**
     * The constructor stores a PlayerController here, and stopPlayback casts it back to
     * PlayerController to reach its state model and script runner.
     */
    public final AdAndPlaylistListener playerInstance;

    /**
     * Wires up the player in a fixed order: fields are assigned first, then the lifecycle
     * subscriptions are made, then the single passed component is added and created. The
     * playerContext argument is not stored.
     */
    public ApiPlayerImpl(LifecycleEventDispatcher dispatcher, Handler mainHandler, WebPlayerBridge playerController, PlayerContext playerContext, PlaybackStateListener playerModel, FullscreenHolder fullscreenHolder, ExternalMetadataHolder metadataHolder, CueSink inPlaylistMetadata, PlayerInitTracker eventMessageMetadata, ComponentLifecycleAdapter component, PlayerHost playerHost, PrimaryCaption warningDispatcher, ViewableHandler itemListener, PlaybackEventDispatcher playbackHolder, AdEventDispatcher adHolder, AudioEventDispatcher audioTracksHolder, BufferEventDispatcher bufferHolder, CaptionEventDispatcher captionsHolder, ControlsEventDispatcher controlsHolder, MetaEventDispatcher metaHolder, PlaylistEventDispatcher playlistHolder, LevelsEventDispatcher levelsHolder, RelatedEventDispatcher displayHolder, PipEventDispatcher mediaHolder, SeekHandler seekHolder, ViewableHandler viewableHolder, MuteVolumeHandler volumeHolder, PlayerLifecycleDispatcher lifecycleDispatcher, FullscreenHandler fullscreenEvents, CastEventDispatcher castEvents, PlayerUiManager uiGroupsController, UiController uiController, PipHandler playbackState, PlaylistItemListener castSession, PlaylistItemController playerManager, PlayerController playerInstance) {
        this.mainHandler = mainHandler;
        this.playerController = playerController;
        this.playerModel = playerModel;
        this.fullscreenHolder = fullscreenHolder;
        this.metadataHolder = metadataHolder;
        this.playerManager = playerManager;
        this.inPlaylistMetadata = inPlaylistMetadata;
        this.eventMessageMetadata = eventMessageMetadata;
        this.playerHost = playerHost;
        this.warningDispatcher = warningDispatcher;
        this.itemListener = itemListener;
        this.playbackHolder = playbackHolder;
        this.adHolder = adHolder;
        this.audioTracksHolder = audioTracksHolder;
        this.bufferHolder = bufferHolder;
        this.captionsHolder = captionsHolder;
        this.controlsHolder = controlsHolder;
        this.metaHolder = metaHolder;
        this.playlistHolder = playlistHolder;
        this.levelsHolder = levelsHolder;
        this.displayHolder = displayHolder;
        this.mediaHolder = mediaHolder;
        this.seekHolder = seekHolder;
        this.viewableHolder = viewableHolder;
        this.volumeHolder = volumeHolder;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.fullscreenEvents = fullscreenEvents;
        this.castEvents = castEvents;
        this.uiGroupsController = uiGroupsController;
        this.uiController = uiController;
        this.playbackState = playbackState;
        this.castSession = castSession;
        this.playerInstance = playerInstance;
        // Subscribes to three host lifecycle events so that onResume, onPause and onDestroy below
        // are called. The fields are all assigned before this, so an event that arrives at once
        // finds them set.
        dispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        dispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        dispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        mainHandler.post(() -> { }); // the web player's start-up step: its body is not in the tree, and the stand-in web view loads no player
        // The passed component is the only one in the set at this point, so the loop below calls
        // onCreate exactly once, on that component.
        this.components.add(component);
        Iterator<ComponentLifecycle> iterator = this.components.iterator();
        while (iterator.hasNext()) {
            iterator.next().onCreate();
        }
    }

    @Override
    public void onResume() {
        // Each resume adds both handlers to the host's listener collection, and onDestroy removes
        // the same two. Nothing in onPause removes them, so they stay attached between pause and
        // resume.
        this.playerHost.listeners.add(this.itemListener);
        this.playerHost.listeners.add(this.viewableHolder);
        Iterator<ComponentLifecycle> iterator = this.components.iterator();
        while (iterator.hasNext()) {
            // Components are resumed on every resume even if the previous pause skipped their
            // onPause because picture-in-picture was active.
            iterator.next().onResume();
        }
    }

    @Override
    public void onPause() {
        // Components keep running while the player is in picture-in-picture mode
        if (!((PipHandler) this.playbackState).isInPipMode()) {
            // Runs only outside picture-in-picture; in that mode every component keeps running as
            // if the host had not paused.
            Iterator<ComponentLifecycle> iterator = this.components.iterator();
            while (iterator.hasNext()) {
                iterator.next().onPause();
            }
        }
    }

    /**
     * Maps each public event type to the dispatcher that owns it and to that dispatcher's own
     * event constant, and returns what the dispatcher's add reports. Most types go through a
     * dispatcher's addListener keyed by constant. The three metadata types instead go straight
     * into a listener collection after a cast. A null eventType fails in the switch with a
     * NullPointerException.
     */
    public boolean registerListener(EventType eventType, EventListener eventListener) {
        switch (eventType) {
            case RELATED_PLAY:
                return this.displayHolder.addListener(RelatedEventType.PLAY, eventListener);
            case RELATED_CLOSE:
                return this.displayHolder.addListener(RelatedEventType.CLOSE, eventListener);
            case RELATED_OPEN:
                return this.displayHolder.addListener(RelatedEventType.OPEN, eventListener);
            case CAPTION_TEXT:
                return this.captionsHolder.addListener(CaptionEvent.CAPTION_TEXT, eventListener);
            case CAPTIONS_LIST:
                return this.captionsHolder.addListener(CaptionEvent.CAPTIONS_LIST, eventListener);
            case CAPTIONS_CHANGED:
                return this.captionsHolder.addListener(CaptionEvent.CAPTIONS_CHANGED, eventListener);
            case META:
                return this.metaHolder.addListener(MetaEventType.META, eventListener);
            case METADATA_CUE_PARSED:
                return this.metaHolder.addListener(MetaEventType.METADATA_CUE_PARSED, eventListener);
            case BUFFER_CHANGE:
                return this.bufferHolder.addListener(BufferChangeEvent2.BUFFER_CHANGE, eventListener);
            case CONTROLS:
                return this.controlsHolder.addListener(ControlsEvent2.CONTROLS, eventListener);
            case CONTROLBAR_VISIBILITY:
                return this.controlsHolder.addListener(ControlsEvent2.CONTROLBAR_VISIBILITY, eventListener);
            case PLAYLIST_COMPLETE:
                return this.playlistHolder.addListener(PlaylistEvent2.PLAYLIST_COMPLETE, eventListener);
            case COMPLETE:
                return this.playbackHolder.addListener(PlaybackEvent.COMPLETE, eventListener);
            case DISPLAY_CLICK:
                return this.controlsHolder.addListener(ControlsEvent2.DISPLAY_CLICK, eventListener);
            case FIRST_FRAME:
                return this.playbackHolder.addListener(PlaybackEvent.FIRST_FRAME, eventListener);
            case SEEKED:
                return this.seekHolder.addListener(SeekEventType.SEEKED, eventListener);
            case PLAYBACK_RATE_CHANGED:
                return this.playbackHolder.addListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, eventListener);
            case VIEWABLE:
                return this.viewableHolder.addListener(ViewableEventType.VIEWABLE, eventListener);
            case IN_PLAYLIST_TIMED_METADATA:
                // The cast throws ClassCastException if the listener does not implement the
                // in-playlist timed metadata interface, so the event type and the listener's
                // interface must agree. The next two cases have the same rule for their own
                // interfaces.
                return this.inPlaylistMetadata.listeners.add((VideoPlayerEvents.OnInPlaylistTimedMetadataListener) eventListener);
            case EVENT_MESSAGE_METADATA:
                return this.eventMessageMetadata.listeners.add((VideoPlayerEvents.OnEventMessageMetadataListener) eventListener);
            case EXTERNAL_METADATA:
                return this.metadataHolder.listeners.add((VideoPlayerEvents.OnExternalMetadataListener) eventListener);
            case PIP_OPEN:
                return this.mediaHolder.addListener(PipEvent.OPEN, eventListener);
            case PIP_CLOSE:
                return this.mediaHolder.addListener(PipEvent.CLOSE, eventListener);
            case READY:
                // Setup outcomes, ready and setup error, are the only types routed to the
                // lifecycle dispatcher.
                return this.lifecycleDispatcher.addListener(SetupEvent.READY, eventListener);
            case SETUP_ERROR:
                return this.lifecycleDispatcher.addListener(SetupEvent.SETUP_ERROR, eventListener);
            case PLAYLIST:
                return this.playlistHolder.addListener(PlaylistEvent2.PLAYLIST, eventListener);
            case PLAYLIST_ITEM:
                return this.playlistHolder.addListener(PlaylistEvent2.PLAYLIST_ITEM, eventListener);
            case PLAY:
                return this.playbackHolder.addListener(PlaybackEvent.PLAY, eventListener);
            case PAUSE:
                return this.playbackHolder.addListener(PlaybackEvent.PAUSE, eventListener);
            case BUFFER:
                return this.playbackHolder.addListener(PlaybackEvent.BUFFER, eventListener);
            case IDLE:
                return this.playbackHolder.addListener(PlaybackEvent.IDLE, eventListener);
            case WARNING:
                return this.playbackHolder.addListener(PlaybackEvent.WARNING, eventListener);
            case ERROR:
                return this.playbackHolder.addListener(PlaybackEvent.ERROR, eventListener);
            case SEEK:
                return this.seekHolder.addListener(SeekEventType.SEEK, eventListener);
            case TIME:
                return this.seekHolder.addListener(SeekEventType.TIME, eventListener);
            case FULLSCREEN:
                return this.fullscreenEvents.addListener(FullscreenEventType.FULLSCREEN, eventListener);
            case CAST:
                return this.castEvents.addListener(CastEvent2.CAST, eventListener);
            case LEVELS:
                return this.levelsHolder.addListener(LevelEventType.LEVELS, eventListener);
            case LEVELS_CHANGED:
                return this.levelsHolder.addListener(LevelEventType.LEVELS_CHANGED, eventListener);
            case VISUAL_QUALITY:
                return this.levelsHolder.addListener(LevelEventType.VISUAL_QUALITY, eventListener);
            case AUDIO_TRACKS:
                return this.audioTracksHolder.addListener(AudioEvent.AUDIO_TRACKS, eventListener);
            case MUTE:
                return this.volumeHolder.addListener(VolumeEventType.MUTE, eventListener);
            case VOLUME:
                return this.volumeHolder.addListener(VolumeEventType.VOLUME, eventListener);
            case AUDIO_TRACK_CHANGED:
                return this.audioTracksHolder.addListener(AudioEvent.AUDIO_TRACK_CHANGED, eventListener);
            case AD_BREAK_START:
                return this.adHolder.addListener(AdEvent.AD_BREAK_START, eventListener);
            case AD_BREAK_END:
                return this.adHolder.addListener(AdEvent.AD_BREAK_END, eventListener);
            case AD_BREAK_IGNORED:
                return this.adHolder.addListener(AdEvent.AD_BREAK_IGNORED, eventListener);
            case AD_CLICK:
                return this.adHolder.addListener(AdEvent.AD_CLICK, eventListener);
            case AD_COMPANIONS:
                return this.adHolder.addListener(AdEvent.AD_COMPANIONS, eventListener);
            case AD_LOADED:
                return this.adHolder.addListener(AdEvent.AD_LOADED, eventListener);
            case AD_LOADED_XML:
                return this.adHolder.addListener(AdEvent.AD_LOADED_XML, eventListener);
            case AD_COMPLETE:
                return this.adHolder.addListener(AdEvent.AD_COMPLETE, eventListener);
            case AD_ERROR:
                return this.adHolder.addListener(AdEvent.AD_ERROR, eventListener);
            case AD_WARNING:
                return this.adHolder.addListener(AdEvent.AD_WARNING, eventListener);
            case AD_IMPRESSION:
                return this.adHolder.addListener(AdEvent.AD_IMPRESSION, eventListener);
            case AD_META:
                return this.adHolder.addListener(AdEvent.AD_META, eventListener);
            case AD_PAUSE:
                return this.adHolder.addListener(AdEvent.AD_PAUSE, eventListener);
            case AD_PLAY:
                return this.adHolder.addListener(AdEvent.AD_PLAY, eventListener);
            case AD_REQUEST:
                return this.adHolder.addListener(AdEvent.AD_REQUEST, eventListener);
            case AD_SCHEDULE:
                return this.adHolder.addListener(AdEvent.AD_SCHEDULE, eventListener);
            case AD_SKIPPED:
                return this.adHolder.addListener(AdEvent.AD_SKIPPED, eventListener);
            case AD_STARTED:
                return this.adHolder.addListener(AdEvent.AD_STARTED, eventListener);
            case AD_TIME:
                return this.adHolder.addListener(AdEvent.AD_TIME, eventListener);
            case BEFORE_PLAY:
                return this.adHolder.addListener(AdEvent.BEFORE_PLAY, eventListener);
            case BEFORE_COMPLETE:
                return this.adHolder.addListener(AdEvent.BEFORE_COMPLETE, eventListener);
            case AD_VIEWABLE_IMPRESSION:
                return this.adHolder.addListener(AdEvent.AD_VIEWABLE_IMPRESSION, eventListener);
            // Any event type not listed above is not registered anywhere, and false is returned
            // without an error.
            default:
                return false;
        }
    }

    @Override
    public void onDestroy() {
        // The flag is raised first, so a configure call that runs after this point is ignored even
        // while the teardown below is still in progress.
        this.released = true;
        // Component onDestroy calls are queued on the main handler instead of being run here, so
        // they happen after this method returns. By then the listeners and UI view models below
        // are already released.
        this.mainHandler.post(() -> { for (ComponentLifecycle component : this.components) component.onDestroy(); });
        // Mirrors the two additions made in onResume, detaching both handlers from the player
        // host.
        this.playerHost.listeners.remove(this.itemListener);
        this.playerHost.listeners.remove(this.viewableHolder);
        // The UI manager is reached through the UI controller's uiConfig field here, not through
        // the uiGroupsController field that stopPlayback uses.
        PlayerUiManager uiManager = this.uiController.uiConfig;
        // Every registered group view model is released before the map is cleared, so none is left
        // holding its resources after teardown.
        for (ControlsListenerBase viewModel : uiManager.componentsByGroup.values()) {
            viewModel.release();
        }
        // After this the map is empty, so later lookups by group, such as those in stopPlayback,
        // find null and skip their updates.
        uiManager.componentsByGroup.clear();
        PlaylistItemListener playlistItemListener = this.castSession;
        // The playlist item can be null, in which case there is no player-state listener to detach
        // and only the manager cleanup below runs.
        PlayerApi mediaController = playlistItemListener.playlistItem;
        // Clears the listener on the playlist item's player controller so that it no longer calls
        // back into the playlist-item listener being torn down.
        if (mediaController != null) {
            ((com.longtailvideo.jwplayer.player.PlayerController) mediaController.getPlayerState()).setListener(null);
        }
        ((ActiveProviderTracker) playlistItemListener.manager).listeners.remove(playlistItemListener);
        // Both references are set to null once the listener has been removed from the manager's
        // listener collection.
        playlistItemListener.manager = null;
        playlistItemListener.playlistItem = null;
    }

    public boolean isPlaybackReady() {
        return ((PipHandler) this.playbackState).isInPipMode();
    }

    /** The name the app's listener helpers call: adds the listener as registerListener does. */
    @Override
    public boolean c(EventType eventType, EventListener eventListener) {
        return registerListener(eventType, eventListener);
    }

    /** The name the app's listener helpers call: removes the listener as unregisterListener does. */
    @Override
    public boolean g(EventType eventType, EventListener eventListener) {
        return unregisterListener(eventType, eventListener);
    }

    /**
     * The exact inverse of registerListener: the same event types map to the same dispatchers and
     * constants, and each case returns what the dispatcher's remove reports. A listener must be
     * removed under the same event type it was added with, or the lookup goes to another
     * dispatcher or constant.
     */
    public boolean unregisterListener(EventType eventType, EventListener eventListener) {
        switch (eventType) {
            case RELATED_PLAY:
                return this.displayHolder.removeListener(RelatedEventType.PLAY, eventListener);
            case RELATED_CLOSE:
                return this.displayHolder.removeListener(RelatedEventType.CLOSE, eventListener);
            case RELATED_OPEN:
                return this.displayHolder.removeListener(RelatedEventType.OPEN, eventListener);
            case CAPTION_TEXT:
                return this.captionsHolder.removeListener(CaptionEvent.CAPTION_TEXT, eventListener);
            case CAPTIONS_LIST:
                return this.captionsHolder.removeListener(CaptionEvent.CAPTIONS_LIST, eventListener);
            case CAPTIONS_CHANGED:
                return this.captionsHolder.removeListener(CaptionEvent.CAPTIONS_CHANGED, eventListener);
            case META:
                return this.metaHolder.removeListener(MetaEventType.META, eventListener);
            case METADATA_CUE_PARSED:
                return this.metaHolder.removeListener(MetaEventType.METADATA_CUE_PARSED, eventListener);
            case BUFFER_CHANGE:
                return this.bufferHolder.removeListener(BufferChangeEvent2.BUFFER_CHANGE, eventListener);
            case CONTROLS:
                return this.controlsHolder.removeListener(ControlsEvent2.CONTROLS, eventListener);
            case CONTROLBAR_VISIBILITY:
                return this.controlsHolder.removeListener(ControlsEvent2.CONTROLBAR_VISIBILITY, eventListener);
            case PLAYLIST_COMPLETE:
                return this.playlistHolder.removeListener(PlaylistEvent2.PLAYLIST_COMPLETE, eventListener);
            case COMPLETE:
                return this.playbackHolder.removeListener(PlaybackEvent.COMPLETE, eventListener);
            case DISPLAY_CLICK:
                return this.controlsHolder.removeListener(ControlsEvent2.DISPLAY_CLICK, eventListener);
            case FIRST_FRAME:
                return this.playbackHolder.removeListener(PlaybackEvent.FIRST_FRAME, eventListener);
            case SEEKED:
                return this.seekHolder.removeListener(SeekEventType.SEEKED, eventListener);
            case PLAYBACK_RATE_CHANGED:
                return this.playbackHolder.removeListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, eventListener);
            case VIEWABLE:
                return this.viewableHolder.removeListener(ViewableEventType.VIEWABLE, eventListener);
            case IN_PLAYLIST_TIMED_METADATA:
                // Same cast rule as when registering: a listener of the wrong interface throws
                // ClassCastException instead of returning false.
                return this.inPlaylistMetadata.listeners.remove((VideoPlayerEvents.OnInPlaylistTimedMetadataListener) eventListener);
            case EVENT_MESSAGE_METADATA:
                return this.eventMessageMetadata.listeners.remove((VideoPlayerEvents.OnEventMessageMetadataListener) eventListener);
            case EXTERNAL_METADATA:
                return this.metadataHolder.listeners.remove((VideoPlayerEvents.OnExternalMetadataListener) eventListener);
            case PIP_OPEN:
                return this.mediaHolder.removeListener(PipEvent.OPEN, eventListener);
            case PIP_CLOSE:
                return this.mediaHolder.removeListener(PipEvent.CLOSE, eventListener);
            case READY:
                return this.lifecycleDispatcher.removeListener(SetupEvent.READY, eventListener);
            case SETUP_ERROR:
                return this.lifecycleDispatcher.removeListener(SetupEvent.SETUP_ERROR, eventListener);
            case PLAYLIST:
                return this.playlistHolder.removeListener(PlaylistEvent2.PLAYLIST, eventListener);
            case PLAYLIST_ITEM:
                return this.playlistHolder.removeListener(PlaylistEvent2.PLAYLIST_ITEM, eventListener);
            case PLAY:
                return this.playbackHolder.removeListener(PlaybackEvent.PLAY, eventListener);
            case PAUSE:
                return this.playbackHolder.removeListener(PlaybackEvent.PAUSE, eventListener);
            case BUFFER:
                return this.playbackHolder.removeListener(PlaybackEvent.BUFFER, eventListener);
            case IDLE:
                return this.playbackHolder.removeListener(PlaybackEvent.IDLE, eventListener);
            case WARNING:
                return this.playbackHolder.removeListener(PlaybackEvent.WARNING, eventListener);
            case ERROR:
                return this.playbackHolder.removeListener(PlaybackEvent.ERROR, eventListener);
            case SEEK:
                return this.seekHolder.removeListener(SeekEventType.SEEK, eventListener);
            case TIME:
                return this.seekHolder.removeListener(SeekEventType.TIME, eventListener);
            case FULLSCREEN:
                return this.fullscreenEvents.removeListener(FullscreenEventType.FULLSCREEN, eventListener);
            case CAST:
                return this.castEvents.removeListener(CastEvent2.CAST, eventListener);
            case LEVELS:
                return this.levelsHolder.removeListener(LevelEventType.LEVELS, eventListener);
            case LEVELS_CHANGED:
                return this.levelsHolder.removeListener(LevelEventType.LEVELS_CHANGED, eventListener);
            case VISUAL_QUALITY:
                return this.levelsHolder.removeListener(LevelEventType.VISUAL_QUALITY, eventListener);
            case AUDIO_TRACKS:
                return this.audioTracksHolder.removeListener(AudioEvent.AUDIO_TRACKS, eventListener);
            case MUTE:
                return this.volumeHolder.removeListener(VolumeEventType.MUTE, eventListener);
            case VOLUME:
                return this.volumeHolder.removeListener(VolumeEventType.VOLUME, eventListener);
            case AUDIO_TRACK_CHANGED:
                return this.audioTracksHolder.removeListener(AudioEvent.AUDIO_TRACK_CHANGED, eventListener);
            case AD_BREAK_START:
                return this.adHolder.removeListener(AdEvent.AD_BREAK_START, eventListener);
            case AD_BREAK_END:
                return this.adHolder.removeListener(AdEvent.AD_BREAK_END, eventListener);
            case AD_BREAK_IGNORED:
                return this.adHolder.removeListener(AdEvent.AD_BREAK_IGNORED, eventListener);
            case AD_CLICK:
                return this.adHolder.removeListener(AdEvent.AD_CLICK, eventListener);
            case AD_COMPANIONS:
                return this.adHolder.removeListener(AdEvent.AD_COMPANIONS, eventListener);
            case AD_LOADED:
                return this.adHolder.removeListener(AdEvent.AD_LOADED, eventListener);
            case AD_LOADED_XML:
                return this.adHolder.removeListener(AdEvent.AD_LOADED_XML, eventListener);
            case AD_COMPLETE:
                return this.adHolder.removeListener(AdEvent.AD_COMPLETE, eventListener);
            case AD_ERROR:
                return this.adHolder.removeListener(AdEvent.AD_ERROR, eventListener);
            case AD_WARNING:
                return this.adHolder.removeListener(AdEvent.AD_WARNING, eventListener);
            case AD_IMPRESSION:
                return this.adHolder.removeListener(AdEvent.AD_IMPRESSION, eventListener);
            case AD_META:
                return this.adHolder.removeListener(AdEvent.AD_META, eventListener);
            case AD_PAUSE:
                return this.adHolder.removeListener(AdEvent.AD_PAUSE, eventListener);
            case AD_PLAY:
                return this.adHolder.removeListener(AdEvent.AD_PLAY, eventListener);
            case AD_REQUEST:
                return this.adHolder.removeListener(AdEvent.AD_REQUEST, eventListener);
            case AD_SCHEDULE:
                return this.adHolder.removeListener(AdEvent.AD_SCHEDULE, eventListener);
            case AD_SKIPPED:
                return this.adHolder.removeListener(AdEvent.AD_SKIPPED, eventListener);
            case AD_STARTED:
                return this.adHolder.removeListener(AdEvent.AD_STARTED, eventListener);
            case AD_TIME:
                return this.adHolder.removeListener(AdEvent.AD_TIME, eventListener);
            case BEFORE_PLAY:
                return this.adHolder.removeListener(AdEvent.BEFORE_PLAY, eventListener);
            case BEFORE_COMPLETE:
                return this.adHolder.removeListener(AdEvent.BEFORE_COMPLETE, eventListener);
            case AD_VIEWABLE_IMPRESSION:
                return this.adHolder.removeListener(AdEvent.AD_VIEWABLE_IMPRESSION, eventListener);
            // An event type with no case here returns false, which is the same value as a remove
            // that found nothing.
            default:
                return false;
        }
    }

    /**
     * Marks the extensible handler's state as requested when one is installed, then passes the
     * wanted fullscreen value to the web bridge. With no handler installed, only the bridge call
     * happens.
     */
    public void setFullscreenState(boolean requestFullscreen) {
        ExtensibleFullscreenHandler extensibleFullscreenHandler = this.fullscreenHolder.fullscreenHandler;
        if (extensibleFullscreenHandler != null) {
            extensibleFullscreenHandler.state.requested = true;
        }
        this.playerController.setFullscreen(requestFullscreen);
    }

    /**
     * Validates the player ID and publishes the configuration to the model, then resets the UI
     * event flags, applies the config to the UI manager and rebuilds the set of visible UI groups.
     * Last, it hands the configuration to the web bridge's setup. UI work runs at once on the main
     * thread and is queued from any other thread.
     */
    public void configure(PlayerConfig config) {
        // After onDestroy this silently drops the configuration: no warning is emitted and the
        // model is left unchanged.
        if (this.released) {
            return;
        }
        PlayerConfig.Builder builder = new PlayerConfig.Builder(config);
        // A null or empty ID skips the check entirely and is kept as the builder copied it; only a
        // non-empty ID is checked.
        String playerId = config.playerId;
        // JW Platform IDs must be exactly 8 alphanumeric characters; invalid ones are dropped with a warning
        if (!TextUtils.isEmpty(playerId)) {
            // The regex accepts any run of ASCII letters and digits, and the length test then
            // requires exactly eight. For example, "abcd1234" is kept, "abcd-123" fails on the
            // hyphen, and "abc123" fails on length 6.
            if (playerId.matches("^[a-zA-Z0-9]*$") && playerId.length() == 8) {
                builder.playerId = playerId;
            } else {
                String message = playerId + " is an invalid ID string. JW Platform requires IDs to be 8-character alphanumerics only.";
                // A rejected ID is cleared from the builder rather than passed on, and playback
                // setup continues with no ID; the only sign of the problem is the warning event
                // emitted next.
                builder.playerId = null;
                this.warningDispatcher.emit(PlaybackEvent.WARNING, new WarningEvent(message));
            }
        }
        PlayerConfig validatedConfig = builder.build();
        final PlayerConfig playerConfig = new PlayerConfig.Builder(validatedConfig).build();
        // The model gets the config before any UI or bridge work starts, so code reading
        // playerModel.config during setup sees the new values.
        this.playerModel.config = playerConfig;
        final UiController controller = this.uiController;
        final PlayerUiManager uiManager = controller.uiConfig;
        UiEventsModel uiEventsModel = uiManager.uiEventsModel;
        // Both UI event flags are reset before the new config is applied, so the UI starts from an
        // uninitialized, not-started state for each configuration.
        uiEventsModel.initialized = false;
        uiEventsModel.started = false;
        // The UI manager's config is applied directly only when already on the main looper;
        // otherwise it is posted to the manager's own handler and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            uiManager.applyConfig(playerConfig);
        } else {
            uiManager.mainHandler.post(() -> uiManager.applyConfig(playerConfig));
        }
        // Each enabled flag in the UI config adds its matching group; a flag set to false simply
        // leaves its group out. For example, if only overlay and controlbar are true, the set
        // holds just OVERLAY and CONTROLBAR.
        UiConfig uiConfig = playerConfig.uiConfig;
        HashSet<UiGroup> groups = new HashSet<>();
        if (uiConfig.overlay) {
            groups.add(UiGroup.OVERLAY);
        }
        if (uiConfig.controlbar) {
            groups.add(UiGroup.CONTROLBAR);
        }
        if (uiConfig.centerControls) {
            groups.add(UiGroup.CENTER_CONTROLS);
        }
        if (uiConfig.nextUp) {
            groups.add(UiGroup.NEXT_UP);
        }
        if (uiConfig.sideSeek) {
            groups.add(UiGroup.SIDE_SEEK);
        }
        if (uiConfig.logoView) {
            groups.add(UiGroup.LOGO_VIEW);
        }
        if (uiConfig.error) {
            groups.add(UiGroup.ERROR);
        }
        if (uiConfig.playlist) {
            groups.add(UiGroup.PLAYLIST);
        }
        if (uiConfig.settingsMenu) {
            groups.add(UiGroup.SETTINGS_MENU);
        }
        if (uiConfig.qualitySubmenu) {
            groups.add(UiGroup.SETTINGS_QUALITY_SUBMENU);
        }
        if (uiConfig.captionsSubmenu) {
            groups.add(UiGroup.SETTINGS_CAPTIONS_SUBMENU);
        }
        if (uiConfig.playbackSubmenu) {
            groups.add(UiGroup.SETTINGS_PLAYBACK_SUBMENU);
        }
        if (uiConfig.audiotracksSubmenu) {
            groups.add(UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU);
        }
        if (uiConfig.playerControlsContainer) {
            groups.add(UiGroup.PLAYER_CONTROLS_CONTAINER);
        }
        if (uiConfig.castingMenu) {
            groups.add(UiGroup.CASTING_MENU);
        }
        if (uiConfig.chapters) {
            groups.add(UiGroup.CHAPTERS);
        }
        if (uiConfig.adsControl) {
            groups.add(UiGroup.ADS_CONTROL);
        }
        GroupViewRegistry groupVisibility = controller.groupRegistry;
        // The new set replaces the earlier one rather than being merged with it, so a group
        // enabled by an earlier config and disabled now is no longer in the set.
        groupVisibility.visibleGroups = groups;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Every UiGroup value is passed to the update, including those not in the set, so each
            // group's visibility is recomputed from the new set.
            for (UiGroup group : UiGroup.values()) {
                UiGroupVisibility.updateGroupVisibility(groupVisibility, group);
            }
        } else {
            // Off the main thread the same loop is queued. It reads controller.groupRegistry
            // when it runs, not the local captured above.
            controller.handler.post(() -> {
                for (UiGroup group : UiGroup.values()) {
                    UiGroupVisibility.updateGroupVisibility(controller.groupRegistry, group);
                }
            });
        }
        // Runs straight after the UI work. When configure is called off the main thread, the
        // posted config and visibility updates may still be pending when the bridge starts setup.
        this.playerController.setup(playerConfig);
    }

    /**
     * Either reconfigures the player in place when the model's ad client is IMA_DAI, or resets the
     * controller's model, runs the stop script and moves the overlay, control bar and center
     * controls into their stopped layout.
     */
    public void stopPlayback() {
        PlaybackStateListener model = this.playerModel;
        if (model.adClient == AdClient.IMA_DAI) {
            // With IMA DAI the player is set up again with the current config at the current playlist index
            PlayerConfig.Builder builder = new PlayerConfig.Builder(model.config);
            // Keeps the current playlist position, so the reconfigured player stays on the same
            // item; all other settings come from the current config.
            builder.playlistIndex = model.playlistIndex;
            // This goes through configure, so after onDestroy this path does nothing at all.
            configure(builder.build());
            return;
        }
        // The controller's model is reset before the stop script runs. State reads IDLE, with
        // position, duration and saved duration at 0.0, and with no ad client, even before the
        // web player reacts.
        PlayerController controller = (PlayerController) this.playerInstance;
        // The controller's own state model is reset here, which is separate from the playerModel
        // field that the IMA_DAI check above reads.
        PlaybackStateListener controllerModel = (PlaybackStateListener) controller.playerState;
        controllerModel.playerState = PlayerState.IDLE;
        controllerModel.adActive = false;
        controllerModel.adClient = null;
        controllerModel.position = 0.0;
        controllerModel.duration = 0.0;
        controllerModel.savedDuration = 0.0;
        // This runs only after every field above has been reset, so anything reading the model
        // while the script runs already sees the stopped values.
        controller.playerApi.evaluate("playerInstance.stop();", true, true, new LicenseCategory[0]);
        // This reads the groups map through uiGroupsController. After onDestroy has cleared that
        // map, every lookup below returns null and the UI updates are skipped.
        PlayerUiManager uiManager = this.uiGroupsController;
        // The overlay is shown for the stopped state; when no overlay group is registered, nothing
        // changes.
        ControlsListenerBase overlay = uiManager.componentsByGroup.get(UiGroup.OVERLAY);
        if (overlay != null) {
            overlay.setVisible(Boolean.TRUE);
        }
        HashMap<UiGroup, ControlsListenerBase> uiGroups = uiManager.componentsByGroup;
        // The cast requires the CONTROLBAR entry to be a PlayerControlsViewModel and throws
        // ClassCastException otherwise; a missing entry is null and is skipped.
        PlayerControlsViewModel controlbar = (PlayerControlsViewModel) uiGroups.get(UiGroup.CONTROLBAR);
        if (controlbar != null) {
            // The stopped flag is set and the playing flag cleared before the bar is hidden, so
            // the bar's state already matches stopped playback when it is hidden.
            controlbar.stopped = true;
            controlbar.playing = false;
            controlbar.setVisible(Boolean.FALSE);
        }
        // Like the control bar, a missing center-controls group is skipped, while an entry of
        // another type fails the cast.
        ControlsViewModel centerControls = (ControlsViewModel) uiGroups.get(UiGroup.CENTER_CONTROLS);
        if (centerControls != null) {
            centerControls.handleStop();
        }
    }
}
