/*
 * Listens to lifecycle, playback, cast and fullscreen events to publish the item's title,
 * description and image, whether the controls and fullscreen button are visible, and the inherited
 * enabled flag. Play, buffer and playlist-complete events set the flag only while the active
 * provider is audio-only or a cast session is active. Ready and setup-error events clear it, and
 * before-play sets it unless autostart is on. isCasting carries the cast state from onCast to
 * those playback handlers. attach seeds every value and registers the listeners, detach removes
 * them, and release drops the references.
 */
package com.jwplayer.ui.controls;

import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.bridge.provider.ActiveProviderTracker;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnBeforePlayListener;
import com.jwplayer.pub.api.events.listeners.CastingEvents.OnCastListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnBufferListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnFullscreenListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlayListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistCompleteListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnReadyListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSetupErrorListener;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.CastEvent2;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SetupEvent;
import com.longtailvideo.jwplayer.exoplayer.ExoPlaybackController;

public final class PlayerStateViewModel extends ControlsListenerBase implements AdvertisingEvents.OnBeforePlayListener, CastingEvents.OnCastListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPlaylistCompleteListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnSetupErrorListener {
    public final MutableLiveData<Boolean> controlsVisibleData;
    /**
     * Last cast state reported by onCast; every playback handler reads it.
     */
    public boolean isCasting;
    public PlaybackEventDispatcher playerEvents;
    public PlaylistEventDispatcher playlistEvents;
    public final MutableLiveData<String> titleData;
    /**
     * Copied from the autostart setting on attach, and false when that setting is unset.
     */
    public boolean isPlayOnLoad;
    public final MutableLiveData<String> descriptionData;
    public PlayerLifecycleDispatcher lifecycleEvents;
    public final MutableLiveData<Boolean> fullscreenVisibleData;
    public final MutableLiveData<String> imageData;
    public AdEventDispatcher advertisingEvents;
    public FullscreenHandler fullscreenEvents;
    public CastEventDispatcher castEvents;
    public WebPlayerBridge player;

    public PlayerStateViewModel(WebPlayerBridge player, PlaybackEventDispatcher playEvents, PlaylistEventDispatcher playlistEvents, PlayerLifecycleDispatcher lifecycleEvents, ControlsEventDispatcher controlsEvents, AdEventDispatcher advertisingEvents, FullscreenHandler fullscreenEvents, CastEventDispatcher castEvents) {
        super(controlsEvents);
        this.isCasting = false;
        this.titleData = new MutableLiveData<>();
        this.controlsVisibleData = new MutableLiveData<>();
        this.descriptionData = new MutableLiveData<>();
        this.fullscreenVisibleData = new MutableLiveData<>();
        this.imageData = new MutableLiveData<>();
        this.playerEvents = playEvents;
        this.playlistEvents = playlistEvents;
        this.lifecycleEvents = lifecycleEvents;
        this.advertisingEvents = advertisingEvents;
        this.fullscreenEvents = fullscreenEvents;
        this.castEvents = castEvents;
        this.player = player;
    }

    @Override
    public final void onFullscreen(FullscreenEvent fullscreenEvent) {
        // Entering fullscreen hides both the controls and the fullscreen button; leaving
        // fullscreen shows them again.
        this.controlsVisibleData.setValue(Boolean.valueOf(!fullscreenEvent.fullscreen));
        this.fullscreenVisibleData.setValue(Boolean.valueOf(!fullscreenEvent.fullscreen));
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // The event's item must be non-null; each missing text field is published as an empty
        // string.
        PlaylistItem playlistItem = playlistItemEvent.playlistItem;
        String title = playlistItem.title;
        if (title == null) {
            title = "";
        }
        String description = playlistItem.description;
        if (description == null) {
            description = "";
        }
        // An image that starts with two slashes gains the https: prefix, while an empty or
        // absolute URL passes unchanged.
        String image = playlistItem.image;
        if (image == null) {
            image = "";
        }
        this.titleData.setValue(title);
        this.descriptionData.setValue(description);
        // Protocol-relative image URLs get an explicit scheme
        this.imageData.setValue(image.startsWith("//") ? "https:".concat(image) : image);
    }

    @Override
    public final void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        Boolean autostart = playerConfig.autostart;
        this.isPlayOnLoad = autostart != null ? autostart.booleanValue() : false;
        // Clears the texts so observers see empty values until the first playlist item arrives.
        this.titleData.setValue("");
        this.descriptionData.setValue("");
        this.imageData.setValue("");
        // Controls and fullscreen-button visibility start from the config and later follow
        // fullscreen events.
        this.controlsVisibleData.setValue(playerConfig.isControlsVisible());
        this.fullscreenVisibleData.setValue(playerConfig.isFullscreenVisible());
        this.playlistEvents.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.playlistEvents.addListener(PlaylistEvent2.PLAYLIST_COMPLETE, this);
        this.playerEvents.addListener(PlaybackEvent.PLAY, this);
        this.playerEvents.addListener(PlaybackEvent.BUFFER, this);
        this.lifecycleEvents.addListener(SetupEvent.READY, this);
        this.lifecycleEvents.addListener(SetupEvent.SETUP_ERROR, this);
        this.advertisingEvents.addListener(AdEvent.BEFORE_PLAY, this);
        this.fullscreenEvents.addListener(FullscreenEventType.FULLSCREEN, this);
        this.castEvents.addListener(CastEvent2.CAST, this);
    }

    @Override
    public final void detach() {
        super.detach();
        this.playerEvents.removeListener(PlaybackEvent.PLAY, this);
        this.playlistEvents.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.playlistEvents.removeListener(PlaylistEvent2.PLAYLIST_COMPLETE, this);
        this.lifecycleEvents.removeListener(SetupEvent.READY, this);
        this.lifecycleEvents.removeListener(SetupEvent.SETUP_ERROR, this);
        this.advertisingEvents.removeListener(AdEvent.BEFORE_PLAY, this);
        this.playerEvents.removeListener(PlaybackEvent.BUFFER, this);
        this.fullscreenEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
        this.castEvents.removeListener(CastEvent2.CAST, this);
    }

    @Override
    public final void release() {
        super.release();
        // Drops the references; detach uses them and every playback handler reads player, so
        // nothing may fire after this.
        this.playerEvents = null;
        this.playlistEvents = null;
        this.advertisingEvents = null;
        this.lifecycleEvents = null;
        this.fullscreenEvents = null;
        this.castEvents = null;
        this.player = null;
    }

    @Override
    public final void onCast(CastEvent castEvent) {
        // Leaving a cast while paused sets the flag outright. The cast state is updated after the
        // check because the check needs the old value.
        if (this.isCasting && !castEvent.active && this.player.playerModel.playerState == PlayerState.PAUSED) {
            setEnabled(Boolean.TRUE);
            this.isCasting = castEvent.active;
        } else {
            // Otherwise the new cast state is stored first so the expression below uses it; for
            // example, a cast that starts sets the flag even for video.
            this.isCasting = castEvent.active;
            // Assumes the active provider is an ExoPlaybackController behind an
            // ActiveProviderTracker; any other type throws ClassCastException.
            setEnabled(Boolean.valueOf(((ExoPlaybackController) ((ActiveProviderTracker) this.player.activeProviderHolder).activeController).isAudioOnly() || this.isCasting));
        }
    }

    @Override
    public final void onPlay(PlayEvent playEvent) {
        // Same rule as the cast handler: the flag is set only for audio-only playback or while
        // casting.
        setEnabled(Boolean.valueOf(((ExoPlaybackController) ((ActiveProviderTracker) this.player.activeProviderHolder).activeController).isAudioOnly() || this.isCasting));
    }

    @Override
    public final void onBuffer(BufferEvent bufferEvent) {
        // Buffering applies the same audio-only-or-casting rule, so buffering video outside a cast
        // clears the flag.
        setEnabled(Boolean.valueOf(((ExoPlaybackController) ((ActiveProviderTracker) this.player.activeProviderHolder).activeController).isAudioOnly() || this.isCasting));
    }

    @Override
    public final void onPlaylistComplete() {
        // After the playlist ends, the flag again follows the audio-only-or-casting rule.
        setEnabled(Boolean.valueOf(((ExoPlaybackController) ((ActiveProviderTracker) this.player.activeProviderHolder).activeController).isAudioOnly() || this.isCasting));
    }

    @Override
    public final void onReady() {
        // Cleared when the player becomes ready; before-play and playback events set it again
        // later.
        setEnabled(Boolean.FALSE);
    }

    @Override
    public final void onBeforePlay() {
        // Set before playback starts only when autostart was off; for example, autostart true
        // gives false.
        setEnabled(Boolean.valueOf(!this.isPlayOnLoad));
    }

    @Override
    public final void onSetupError(SetupErrorEvent setupErrorEvent) {
        // A setup failure clears the flag.
        setEnabled(Boolean.FALSE);
    }
}
