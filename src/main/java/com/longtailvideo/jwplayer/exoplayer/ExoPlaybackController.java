/*
 * Runs one playlist item on an ExoPlayer-backed player and turns the player's callbacks into
 * events on a JavaScript-style bridge and on plugin dispatchers. setSource and init store the
 * resolved URL, start position, sideloaded captions and preload flag. load or play pass these to
 * the PlayerController through loadMedia, and onPlayerAttached then receives the player handle,
 * registers this object as a listener, and builds fresh caption and quality selectors. The player
 * callbacks (state, timeline, video size, cues, errors) drive state reports, live/DVR bookkeeping
 * and retries. resetPlayer undoes the attach and releases the player, and the SetupListener's
 * activeSession hands the real surface to one session at a time, with the previous session getting
 * a placeholder.
 */
package com.longtailvideo.jwplayer.exoplayer;

import android.media.MediaCodec;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.hls.HlsManifest;
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.BehindLiveWindowException;
import androidx.media3.exoplayer.video.PlaceholderSurface;

import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.api.parsers.json.CaptionParser;
import com.jwplayer.api.parsers.json.PlaylistItemParser;
import com.jwplayer.api.parsers.json.QualityLevelParser;
import com.jwplayer.lifecycle.DestroyObserver;
import com.jwplayer.lifecycle.LifecycleAware;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.ResumePauseObserver;
import com.jwplayer.media.provider.PlaybackSession;
import com.jwplayer.media.source.UrlResolver;
import com.jwplayer.playbackevents.EventListenerType;
import com.jwplayer.plugin.events.types.SeekRangeEvent;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.CaptionTextEvent;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionText;
import com.jwplayer.pub.api.media.captions.CaptionTextConverter;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.api.media.meta.MetadataCue;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.api.ui.models.SeekRange;
import com.longtailvideo.jwplayer.analytics.AnalyticsTracker;
import com.longtailvideo.jwplayer.analytics.TimedEvent;
import com.longtailvideo.jwplayer.analytics.TimingTracker;
import com.longtailvideo.jwplayer.bridge.JsEventBridge;
import com.longtailvideo.jwplayer.bridge.JsEventTrigger;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.bridge.PlayerState2;
import com.longtailvideo.jwplayer.bridge.players.PlaybackController;
import com.longtailvideo.jwplayer.bridge.ProgressTimer;
import com.longtailvideo.jwplayer.bridge.captions.CaptionsListener;
import com.longtailvideo.jwplayer.events.dispatch.CaptionEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PluginEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.errors.ErrorRegistry;
import com.longtailvideo.jwplayer.bridge.events.handlers.CaptionStyle;
import com.longtailvideo.jwplayer.bridge.events.handlers.PrimaryCaption;
import com.longtailvideo.jwplayer.bridge.events.handlers.TertiaryCaption;
import com.longtailvideo.jwplayer.events.types.CaptionEvent;
import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.listeners.CueListener;
import com.longtailvideo.jwplayer.listeners.LifecycleListener;
import com.longtailvideo.jwplayer.listeners.PlaybackParametersListener;
import com.longtailvideo.jwplayer.listeners.PlayerAttachListener;
import com.longtailvideo.jwplayer.listeners.PlayerEventListener;
import com.longtailvideo.jwplayer.playlist.MetadataCueHandler;
import com.longtailvideo.jwplayer.playlist.PlayerInitTracker;
import com.longtailvideo.jwplayer.playlist.TimedMetadataHandler;
import com.longtailvideo.jwplayer.player.Player2;
import com.longtailvideo.jwplayer.player.PlayerController;
import com.longtailvideo.jwplayer.player.PlayerHandle;
import com.longtailvideo.jwplayer.player.PlayerListenerRegistry;
import com.longtailvideo.jwplayer.player.TrackSelector;
import com.longtailvideo.jwplayer.player.error.ErrorInfo;
import com.longtailvideo.jwplayer.player.error.ExceptionMapper;
import com.longtailvideo.jwplayer.player.playlist.PlaylistState;
import com.longtailvideo.jwplayer.player.surface.DetachableSurfaceController;
import com.longtailvideo.jwplayer.player.surface.SurfaceController;
import com.longtailvideo.jwplayer.utils.LanguageUtils;
import com.longtailvideo.jwplayer.utils.resources.ContextResourceProvider;
import com.longtailvideo.jwplayer.utils.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are public and mutable, and the attached selectors and controllers read several of
 * them directly. Methods that use the player cast it to PlayerHandle, so an attached Player2 of
 * another type fails on those paths.
 */
public class ExoPlaybackController extends AbstractPlayerProvider implements PlaybackController, PlaybackSession, ResumePauseObserver, DestroyObserver, LifecycleAware, JWPlayer.PlayerInitializationListener, CueListener, PlayerEventListener, PlayerAttachListener, PlaybackParametersListener, LifecycleListener {
    /**
     * onError retries decoder and codec failures only while retryCount is below this cap.
     * retryCount goes back to 0 once playback reaches READY with playWhenReady set, so the cap
     * counts consecutive failures rather than failures over the whole session.
     */
    public static final int MAX_ERROR_RETRIES = 3;
    /**
     * In seconds, built by onTimelineChanged from timeline window 0. It stays null until a
     * timeline arrives with a known default position, and play re-sends it to the bridge.
     */
    public SeekRange seekRange;
    /**
     * Null until onPlayerAttached and set back to null by resetPlayer. Most public methods return
     * early or return 0 while it is null.
     */
    public Player2 player;
    public PlaylistItem playlistItem;
    /**
     * Ensures the itemLoaded bridge event fires at most once per load. load clears it, and the
     * first READY callback sets it.
     */
    public boolean itemLoaded;
    /**
     * Set by seek and cleared by notifySeekDone on the next READY or ENDED state, which is when
     * the "seeked" event is sent.
     */
    public boolean seekPending;
    /**
     * Replaced on every onPlayerAttached, so it is null until the first attach. setSubtitlesTrack
     * checks for that, but the other track setters do not.
     */
    public TrackSelector qualitySelector;
    /**
     * Replaced on every attach. Its caption list and currentIndex are read before the replacement
     * so that the same caption label is preferred again.
     */
    public PlaylistState captionsController;
    public MetadataUpdater metadataUpdater;
    public boolean isLive;
    public boolean isDvr;
    public boolean preloaded;
    /**
     * Duration of timeline window 0 in ms. It decides DVR mode (over 120000) and is used as the
     * DVR position after a jump to the live edge.
     */
    public long windowDurationMs;
    /**
     * Set by onLifecyclePause and cleared by runPendingActions. While it is set, play can defer
     * actual playback.
     */
    public boolean inBackground;
    /**
     * Only the CAPTIONS-kind sideloaded tracks of the current item, with their file URLs resolved.
     * loadMedia passes the list to the controller.
     */
    public ArrayList captionTracks;
    public ApiPlayerImpl playerApi;
    /**
     * True when the item JSON given to init has an "adType" key. It suppresses the seek-range
     * events sent from onTimelineChanged and play.
     */
    public boolean isAdPlayback;
    /**
     * HLS audio group last applied by onVideoSizeChanged. Setting it to null (in setSource and
     * resetPlayer) forces the next video size change to rebuild the audio track list, because ""
     * never equals null.
     */
    public String selectedAudioGroup = null;
    /**
     * Deferred play calls queued while in the background. runPendingActions runs only the most
     * recently added one.
     */
    public final ArrayList pendingActions = new ArrayList<>();
    /**
     * -1 means no requested start position. Otherwise it is in ms, set by setSource, retry and
     * stop.
     */
    public long startPositionMs = -1L;
    public int playlistIndex = 0;
    public float playbackRate = 1.0F;
    /**
     * -25000 is the "not yet set" sentinel. onTimelineChanged replaces it with the live edge once
     * DVR is detected, and resetPlayer restores it.
     */
    public long dvrPositionMs = -25000L;
    /**
     * When false, BUFFERING states are not reported. onLifecyclePause clears it, and a state
     * callback with playWhenReady true sets it again.
     */
    public boolean canBuffer = true;
    public boolean muted = false;
    /**
     * Volume to restore on unmute. mute saves the player's volume here before zeroing it, and
     * volume stores the requested level here even while muted.
     */
    public float currentVolume = 1.0F;
    /**
     * When set, a DVR seek that lands on the stored DVR position jumps to the player's default
     * (live) position instead.
     */
    public boolean seekToLiveEdge;
    /**
     * Consecutive retry count compared with MAX_ERROR_RETRIES. Behind-live-window restarts do not
     * increase it.
     */
    public int retryCount;
    public final PlaybackStateListener playerModel;
    public final ResourceProvider resourceProvider;
    public final Handler handler;
    public final PlayerController playerController;
    public final TertiaryCaption tertiaryCaption;
    public final AnalyticsHost analytics;
    public final TimedMetadataHandler timedMetadataHandler;
    public final CaptionStyle captionStyle;
    public final PrimaryCaption primaryCaption;
    public final PlaylistItemParser playlistItemParser;
    public final CaptionsListener captionsListener;
    public final PlayerInitTracker initTracker;
    public final CaptionTextConverter captionTextConverter;
    public final CaptionEventDispatcher captionEventDispatcher;
    public final CaptionEventDispatcher secondaryCaptionEventDispatcher;
    public final PluginEventDispatcher pluginEventDispatcher;
    public final MetadataCueHandler cueHandler;
    public final ProgressTimer progressTicker;
    /**
     * Shared holder whose activeSession names the session that owns the visible surface. load and
     * play switch it to this object.
     */
    public final SetupListener sessionTracker;

    /**
     * Wires collaborators, subscribes to pause, resume and destroy lifecycle events, and points
     * the progress timer back at this object. seekToLiveEdge is first set to true and then
     * replaced by the argument, and a null argument keeps true.
     */
    public ExoPlaybackController(ContextResourceProvider resourceProvider, LifecycleEventDispatcher dispatcher, Handler handler, PlayerController playerController, PlaybackStateListener modelListener, TertiaryCaption tertiaryCaption, AnalyticsHost analytics, TimedMetadataHandler timedMetadataHandler, CaptionStyle captionStyle, PrimaryCaption primaryCaption, PlaylistItemParser playlistItemParser, PlayerInitTracker initTracker, Boolean seekToLiveEdge, CaptionsListener captionsListener, CaptionTextConverter converter, CaptionEventDispatcher captionEventDispatcher, CaptionEventDispatcher secondaryCaptionEventDispatcher, ProgressTimer timer, JsEventBridge host, UrlResolver urlResolver, SetupListener setupListener, PluginEventDispatcher pluginEventDispatcher, MetadataCueHandler cueHandler) {
        super(host, urlResolver);
        this.seekToLiveEdge = true;
        this.retryCount = 0;
        this.playerModel = modelListener;
        this.resourceProvider = resourceProvider;
        this.handler = handler;
        this.playerController = playerController;
        this.tertiaryCaption = tertiaryCaption;
        this.analytics = analytics;
        this.timedMetadataHandler = timedMetadataHandler;
        this.captionStyle = captionStyle;
        this.primaryCaption = primaryCaption;
        this.playlistItemParser = playlistItemParser;
        this.captionsListener = captionsListener;
        this.initTracker = initTracker;
        this.captionTextConverter = converter;
        this.captionEventDispatcher = captionEventDispatcher;
        this.secondaryCaptionEventDispatcher = secondaryCaptionEventDispatcher;
        this.pluginEventDispatcher = pluginEventDispatcher;
        this.cueHandler = cueHandler;
        if (seekToLiveEdge == null) {
            this.seekToLiveEdge = true;
        } else {
            this.seekToLiveEdge = seekToLiveEdge;
        }
        this.progressTicker = timer;

        dispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        dispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        dispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);

        // The timer reads playback through this back-reference when it ticks.
        progressTicker.player = this;
        this.sessionTracker = setupListener;
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        if (player instanceof PlayerHandle) {
            PlayerHandle playerHandle = (PlayerHandle) player;
            String group = "";
            ArrayList d = playerHandle.getTracks(0);
            int selectedIndex = playerHandle.selectedVideoTrack;
            Format format = playerHandle.exoPlayer.getVideoFormat();
            // Without a video format or HLS metadata, group stays "", and that selects the full
            // audio list below.
            if (format != null && format.metadata != null && format.metadata.length() > 0) {
                all:
                for (int entryIndex = 0; entryIndex < format.metadata.length(); entryIndex++) { Metadata.Entry entry = format.metadata.get(entryIndex);
                    if (entry instanceof HlsTrackMetadataEntry) {
                        for (HlsTrackMetadataEntry.VariantInfo variantInfo : ((HlsTrackMetadataEntry) entry).variantInfos) {
                            if (variantInfo.audioGroupId != null) {
                                group = variantInfo.audioGroupId;
                                break all;
                            }
                        }
                    }
                }
            }
            // After setSource or resetPlayer, selectedAudioGroup is null, so even a non-HLS stream
            // ("" group) rebuilds the list once.
            if (!group.equals(selectedAudioGroup)) {
                selectedAudioGroup = group;
                TrackSelector selector = qualitySelector;
                ArrayList audioTracks = ((PlayerHandle) selector.player).getTracks(1);
                // Any group change resets the audio choice to the first track of the new list.
                selector.selectedAudioTrack = 0;
                // With a group, only tracks whose HLS groupId equals it are kept, plus tracks with
                // no metadata at all. With no group and no audio tracks, the else branch runs over
                // an empty list and sets an empty list.
                if (group.isEmpty() && audioTracks.size() > 0) {
                    selector.setAudioTracks(audioTracks);
                } else {
                    // Keep only the audio tracks of the group used by the current video variant.
                    ArrayList<Format> groupTracks = new ArrayList<>();
                    for (Format audioTrack : (ArrayList<Format>) audioTracks) {
                        Metadata metadata = audioTrack.metadata;
                        if (metadata != null && metadata.length() > 0) {
                            for (int entryIndex = 0; entryIndex < audioTrack.metadata.length(); entryIndex++) { Metadata.Entry entry = audioTrack.metadata.get(entryIndex);
                                if (entry instanceof HlsTrackMetadataEntry) {
                                    String groupId = ((HlsTrackMetadataEntry) entry).groupId;
                                    if (groupId != null && groupId.equals(group)) {
                                        groupTracks.add(audioTrack);
                                    }
                                }
                            }
                            // Tracks that carry metadata are decided only by their HLS entries, so
                            // the null-metadata rule below does not apply to them.
                            continue;
                        }
                        if (metadata == null) {
                            groupTracks.add(audioTrack);
                        }
                    }
                    selector.setAudioTracks(groupTracks);
                }
            }

            // Finds a video track with the same size and effective bitrate as the playing format.
            // Example: selectedIndex 2, playing 1280x720 at average 3000000. Track 4 with 1280x720
            // and average 3000000 makes selectedVideoTrack 4, and the event is reported.
            for (int j = 0; j < d.size(); j++) {
                Format track = (Format) d.get(j);
                boolean notCurrent = selectedIndex != j;

                if (format == null || track.height != format.height || track.width != format.width) {
                    continue;
                }

                // Average bitrate when positive, otherwise peak, on both sides, so tracks that
                // declare only one kind still compare.
                int trackBitrate = track.averageBitrate > 0 ? track.averageBitrate : track.peakBitrate;
                int currentBitrate = format.averageBitrate > 0 ? format.averageBitrate : format.peakBitrate;

                // A match at the index that is already selected is skipped, so an unchanged
                // selection sends no event. The return stops at the first other match.
                if (trackBitrate == currentBitrate && notCurrent) {
                    playerHandle.selectedVideoTrack = j;

                    QualityLevel eq = qualitySelector.toQualityLevel(format);
                    if (eq != null) {
                        TrackSelector selector = qualitySelector;
                        ((JsEventBridge) selector.host).visualQualityChanged(selector.providerId, true, eq, "AUTO");
                    }
                    return;
                }
            }
        }
    }

    /**
     * Reloads the item without autoplay at the position the model last held. The cast applies to
     * the seconds value before multiplying, so 12.7 s restarts at 12000 ms.
     */
    private void retry() {
        retryCount++;
        double curTime = this.playerModel.position;
        resetPlayer(true);
        startPositionMs = (long) curTime * 1000L;
        loadMedia(false);
    }

    /**
     * Re-applies the handle's own surface before releasing, then reloads with autoplay.
     * startPositionMs is left as it is.
     */
    private void restart() {
        PlayerHandle playerHandle = (PlayerHandle) player;
        playerHandle.exoPlayer.setVideoSurface(playerHandle.surface);

        resetPlayer(true);
        loadMedia(true);
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        if (retryCount < MAX_ERROR_RETRIES && (e instanceof ExoPlaybackException)) {
            ExoPlaybackException exoPlaybackException = (ExoPlaybackException) e;

            boolean secureDecoderRequired = false;
            if (exoPlaybackException.type == ExoPlaybackException.TYPE_RENDERER) {
                Throwable cause = exoPlaybackException.getRendererException();
                // Stops at the first DecoderInitializationException in the chain. Only its
                // secureDecoderRequired flag decides the retry.
                while (cause != null) {
                    if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                        secureDecoderRequired = ((MediaCodecRenderer.DecoderInitializationException) cause).secureDecoderRequired;
                        break;
                    }
                    cause = cause.getCause();
                }
            }
            if (secureDecoderRequired) {
                retry();
                return;
            }

            if (exoPlaybackException.type == ExoPlaybackException.TYPE_UNEXPECTED) {
                // Retry on any CodecException.
                Throwable cause = exoPlaybackException.getUnexpectedException();
                while (cause != null) {
                    if (cause instanceof MediaCodec.CodecException) {
                        retry();
                        return;
                    }
                    cause = cause.getCause();
                }
            }
        }

        // Checked even after the retry cap is reached, so falling behind a live window always
        // leads to restart.
        if (e instanceof ExoPlaybackException) {
            ExoPlaybackException exoPlaybackException = (ExoPlaybackException) e;
            boolean isBehindLiveWindow = false;

            if (exoPlaybackException.type == ExoPlaybackException.TYPE_SOURCE) {
                // Check if this is a BehindLiveWindowException.
                Throwable cause = exoPlaybackException.getSourceException();
                while (cause != null) {
                    if (cause instanceof BehindLiveWindowException) {
                        isBehindLiveWindow = true;
                        break;
                    }
                    cause = cause.getCause();
                }
            }

            if (isBehindLiveWindow) {
                restart();
                return;
            }
        }

        ErrorInfo errorInfo = ExceptionMapper.toErrorInfo((ExoPlaybackException) e);
        String providerId = this.providerId;

        // The registry's current nextId becomes the key and the reported id before it is
        // incremented. With nextId 5, the exception is stored under 5, the event carries '5', and
        // nextId becomes 6.
        ErrorRegistry error = this.primaryCaption.errorRegistry;
        error.errors.put(error.nextId, e);
        int id = error.nextId++;

        JsEventBridge trigger = (JsEventBridge) host;
        // String arguments are wrapped in single quotes for the bridge, while the numeric code is
        // passed unquoted.
        String event = String.format("'%s'", "error");
        String provider = String.format("'%s'", providerId);
        String type = String.format("'%s'", errorInfo.type.name());
        String code = String.valueOf(errorInfo.code);
        String errorId = String.format("'%s'", String.valueOf(id));
        ((JsEventTrigger) trigger.jsBridge).triggerEvent5(event, provider, type, code, errorId);
        AnalyticsTracker analytics = (AnalyticsTracker) this.analytics;
        analytics.timing.onError(e);
    }

    @Override
    public final void setApiPlayer(JWPlayer apiPlayer) {
        playerApi = (ApiPlayerImpl) apiPlayer;
    }

    /**
     * Non-READY states: BUFFERING is reported unless buffering is suppressed or the item is
     * preloaded, and ENDED completes the item and stops ticking. Other states are ignored. READY
     * finishes a pending seek, reports PAUSED or PLAYING, and performs one-time load and start
     * work.
     */
    // READY is handled in onPlayerStateChanged, so nothing more is done here.
    @Override
    public final void onReady() {
    }

    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady) {
        // Set simply to !playWhenReady. When playback is not requested, the queued progress tick
        // is cancelled so position updates stop.
        boolean bufferingJustBegan = !playWhenReady;
        int exoPlayerState = player == null ? Player.STATE_IDLE : ((PlayerHandle) player).exoPlayer.getPlaybackState();
        ProgressTimer progressTimer = this.progressTicker;

        // Only needed if we are paused.
        if (bufferingJustBegan) {
            progressTimer.handler.removeCallbacks(progressTimer.tickRunnable);
        }
        // Ticks only when the player itself is READY and set to play, whatever state the callback
        // carried.
        if (((PlayerHandle) player).exoPlayer.getPlayWhenReady() && exoPlayerState == Player.STATE_READY) {
            progressTimer.tick();
        }

        MetadataCueHandler cueHandler = this.cueHandler;
        JsEventBridge host = (JsEventBridge) this.host;
        if (state != Player.STATE_READY) {
            switch (state) {
                case Player.STATE_BUFFERING:
                    // Suppressed after backgrounding (canBuffer false) and for preloaded items, so
                    // a hidden or paused load does not show a spinner.
                    if (!this.canBuffer || this.isPreloaded()) {
                        return;
                    }
                    host.stateChanged(this.providerId, PlayerState2.BUFFERING);
                    return;
                case Player.STATE_ENDED:
                    // A pending seek is reported before COMPLETE, so listeners see "seeked" first.
                    // Then cues reset and ticking stops.
                    notifySeekDone();
                    host.stateChanged(this.providerId, PlayerState2.COMPLETE);
                    cueHandler.reset();
                    progressTimer.handler.removeCallbacks(progressTimer.tickRunnable);
                    break;
            }
            return;
        }

        this.notifySeekDone();
        PlayerState playerState = playerModel.playerState;
        // PAUSED is re-sent only if the model already thinks it is paused or buffering and the
        // player is not set to play.
        if (playerState == PlayerState.PAUSED || playerState == PlayerState.BUFFERING) {
            if (!playWhenReady) {
                host.stateChanged(this.providerId, PlayerState2.PAUSED);
            }
        }

        if (!this.itemLoaded) {
            this.itemLoaded = true;
            String event = String.format("'%s'", "itemLoaded");
            String provider = String.format("'%s'", this.providerId);
            ((JsEventTrigger) host.jsBridge).triggerEvent(event, provider);
        }

        if (playWhenReady) {
            // Reaching playing state means the last failure has cleared, so the retry budget
            // starts again from 0.
            retryCount = 0;

            // Cues that arrived before playback are emitted in arrival order, and later cues go
            // out directly because cueParsingReady is now true.
            cueHandler.cueParsingReady = true;
            for (MetadataCue cue : cueHandler.pendingCues) {
                cueHandler.emitCue(cue);
            }
            cueHandler.pendingCues.clear();

            AnalyticsTracker analytics = (AnalyticsTracker) this.analytics;
            // Time to first frame is reported once: raw-ttff minus the IMA exclusion time
            // (duration plus extra). Example: raw 2400 ms with exclusion 900 + 100 gives an "ss"
            // event of 1400 ms. A missing raw timer counts as 0.
            if (!analytics.ttffReported) {
                TimingTracker timer = analytics.timing;
                timer.stop("raw-ttff");
                HashMap timedInfos = timer.timers;
                TimedEvent rawTtff = (TimedEvent) timedInfos.get("raw-ttff");
                TimedEvent imaExclusion = (TimedEvent) timedInfos.get("ima-ttff-exclusion");
                long adjustment = (imaExclusion != null) ? (imaExclusion.durationMs + imaExclusion.extraMs) : 0L;
                TimedEvent subtracted = new TimedEvent("ss");
                subtracted.setDurationMs((rawTtff != null ? rawTtff.durationMs : 0L) - adjustment);

                timer.add(subtracted);
                analytics.ttffReported = true;
            }

            TrackSelector sel = this.qualitySelector;
            // The selector always uses the current player. Its one-time setup runs only once both
            // tracks exist and initialized is false; with no audio or video tracks yet, it is
            // tried again at the next READY.
            Player2 selPlayer = sel.player = this.player;
            if (!sel.initialized) {
                PlayerHandle selHandle = (PlayerHandle) selPlayer;
                ArrayList videoTracks = selHandle.getTracks(0);
                ArrayList audioTracks = selHandle.getTracks(1);
                ArrayList captionTracks = selHandle.getTracks(2);

                if (videoTracks.size() > 0 || audioTracks.size() > 0) {
                    boolean noVideo = videoTracks.isEmpty();
                    String providerId = sel.providerId;
                    JsEventBridge host2 = sel.host;
                    chooseQuality:
                    {
                        if (!noVideo) {
                            ArrayList qualityLevels = new ArrayList<>();
                            // An Auto entry is added only when there is more than one video track
                            // to choose between.
                            if (videoTracks.size() > 1) {
                                QualityLevel.Builder autoBuilder = new QualityLevel.Builder();
                                autoBuilder.label = sel.autoLabel;
                                qualityLevels.add(new QualityLevel(autoBuilder));
                            }

                            for (int i = 0; i < videoTracks.size(); i++) {
                                Format track = (Format) videoTracks.get(i);
                                // Trick-play tracks are left out of the quality list. trackIndex
                                // keeps each entry's position in the player's own track list.
                                boolean success = (track.roleFlags & C.ROLE_FLAG_TRICK_PLAY) == 0;

                                if (success) {
                                    int bitrate = track.averageBitrate > 0 ? track.averageBitrate : track.peakBitrate;
                                    QualityLevel.Builder builder = new QualityLevel.Builder();
                                    builder.width = track.width;
                                    builder.height = track.height;
                                    builder.bitrate = bitrate;
                                    builder.trackIndex = i;
                                    qualityLevels.add(new QualityLevel(builder));
                                }
                            }

                            // Reverses the natural order of QualityLevel, then numbers the entries
                            // 0..n-1 through playlistPosition in that final order.
                            Collections.sort(qualityLevels);
                            Collections.reverse(qualityLevels);

                            LinkedList<QualityLevel> qualities = sel.qualityLevels;
                            qualities.clear();

                            for (int i = 0; i < qualityLevels.size(); i++) {
                                QualityLevel.Builder builder = new QualityLevel.Builder((QualityLevel) qualityLevels.get(i));
                                builder.playlistPosition = i;
                                qualities.add(new QualityLevel(builder));
                            }

                            int initialTrack = ((PlayerHandle) sel.player).getSelectedTrack(0);
                            int[] results = sel.selectedTracks;
                            results[0] = initialTrack;

                            JSONArray jsonQualities = QualityLevelParser.toJson(qualities);
                            JsEventBridge trigger = (JsEventBridge) host2;
                            String event = String.format("'%s'", "qualityLevels");
                            String provider = String.format("'%s'", providerId);
                            String levels = jsonQualities.toString();
                            ((JsEventTrigger) trigger.jsBridge).triggerEvent4(event, provider, levels, "0");

                            int initialIndex = results[0];
                            // The player's initial video track is reported only if it is a valid
                            // index. A negative or out-of-range index (the latter logged) falls
                            // through to the zeroed quality below.
                            if (initialIndex >= 0) {
                                if (initialIndex < videoTracks.size()) {
                                    trigger.visualQualityChanged(providerId, true, sel.toQualityLevel((Format) videoTracks.get(results[0])), "initial choice");
                                    break chooseQuality;
                                }
                                Log.e("TrackSelector", "Expected ExoPlayer initial track was not available. Defaulting");
                            }
                        }
                        // Fallback for audio-only media or an unusable initial track: a level with
                        // zero size and bitrate and label "0".
                        QualityLevel.Builder autoBuilder = new QualityLevel.Builder();
                        autoBuilder.width = 0;
                        autoBuilder.height = 0;
                        autoBuilder.bitrate = 0;
                        autoBuilder.label = "0";
                        QualityLevel autoQuality = new QualityLevel(autoBuilder);
                        ((JsEventBridge) host2).visualQualityChanged(providerId, true, autoQuality, "initial choice");
                    }

                    // Without video, onVideoSizeChanged has no variant to filter by, so the whole
                    // audio list is offered here.
                    if (videoTracks.size() == 0) {
                        sel.selectedAudioTrack = 0;
                        sel.setAudioTracks(audioTracks);
                    }

                    PlaylistState playlistState = sel.captionsController;
                    ((PlayerHandle) playlistState.player).captionsEnabled = false;
                    ContextResourceProvider resources = (ContextResourceProvider) playlistState.playlistApi;
                    String offLabel = resources.context.getString(R.string.jwplayer_off);
                    String unknownLabel = resources.context.getString(R.string.jwplayer_unknown_cc);
                    String setPreferredLabel = playlistState.playlistTag;
                    // A preferred label from the previous attach takes priority over default
                    // flags, unless that label is the "off" entry.
                    boolean usePreferredLabel = setPreferredLabel != null && !setPreferredLabel.equals(offLabel);

                    int defaultCount = 0;

                    ArrayList captions = playlistState.items;
                    for (int i = 0; i < captionTracks.size(); i++) {
                        Format format = (Format) captionTracks.get(i);
                        boolean hasMimeType = format != null && format.sampleMimeType != null;
                        CaptionType type = CaptionType.CAPTIONS;

                        Caption newCaption = null;
                        if (hasMimeType) {
                            boolean sideloaded;
                            if (format != null && format.id != null) {
                                // Sideloaded tracks carry their caption JSON in the format id
                                // after the 10-character "SIDELOADED" prefix, which substring(10)
                                // removes.
                                sideloaded = format.id.startsWith("SIDELOADED");
                            } else {
                                sideloaded = false;
                            }

                            if (!sideloaded) {
                                // In-stream label: the format's own label, otherwise a language
                                // name from LanguageUtils with the unknown-caption text as
                                // fallback.
                                String language = format.label;
                                String label = LanguageUtils.getLanguageLabel(format.language, unknownLabel);
                                String displayLanguage = Locale.getDefault().getDisplayLanguage(Locale.ENGLISH);
                                if (format.label == null) {
                                    language = label;
                                }

                                String ls = format.id;
                                // If the id has a second ":"-separated part that contains the
                                // label, that part is used instead. For example, id "cc:English
                                // SDH" with label "English" gives "English SDH".
                                if (ls != null && ls.contains(":")) {
                                    String labelSplit = ls.split(":")[1];
                                    if (labelSplit.contains(language)) {
                                        language = labelSplit;
                                    }
                                }

                                int selectionFlags = format.selectionFlags;
                                // For autoselect tracks, default means the label equals the device
                                // language's English display name (for example "English").
                                // Otherwise the DEFAULT selection flag decides.
                                boolean defaultAttr = (selectionFlags & C.SELECTION_FLAG_AUTOSELECT) != 0
                                        ? displayLanguage.equals(label)
                                        : (selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0;

                                Caption.Builder builder = new Caption.Builder();
                                builder.setDefault(defaultAttr);
                                builder.kind = type;
                                builder.file = ls;
                                builder.label = language;
                                newCaption = new Caption(builder);
                            } else {
                                String sideloadedCaptionJSON = format.id.substring(10);

                                try {
                                    // A parsed caption without a label gets the unknown-caption
                                    // text. Bad JSON leaves newCaption null, and the track is
                                    // skipped.
                                    Caption track = CaptionParser.parseJson(new JSONObject(sideloadedCaptionJSON));
                                    if (track.label == null) {
                                        Caption.Builder builder = new Caption.Builder(track);
                                        builder.label = unknownLabel;
                                        track = new Caption(builder);
                                    }
                                    newCaption = track;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Duplicates (by Caption equality) and excluded captions are skipped, and
                        // skipped tracks get no index mapping.
                        if (newCaption != null && !captions.contains(newCaption)) {
                            Boolean excluded = newCaption.excluded;
                            if (excluded == null || !excluded) {
                                boolean isDefault = newCaption.isDefault != null && newCaption.isDefault;
                                boolean useLabel = playlistState.playlistTag.equals(newCaption.label);
                                if (format != null) {
                                    String mimeType = format.sampleMimeType;
                                    if (mimeType != null && !mimeType.equals(MimeTypes.APPLICATION_CEA608)) {
                                        mimeType.equals(MimeTypes.APPLICATION_CEA708);
                                    }
                                }

                                if (isDefault) {
                                    defaultCount++;
                                }

                                // An "off" entry is added just before the first real caption, so
                                // index 0 of a non-empty list is always "off". itemIndexes maps
                                // each later index back to the player's caption track index i.
                                if (captions.isEmpty()) {
                                    Caption.Builder offBuilder = new Caption.Builder();
                                    offBuilder.file = "off";
                                    offBuilder.kind = type;
                                    offBuilder.label = offLabel;
                                    offBuilder.setDefault(false);
                                    captions.add(new Caption(offBuilder));
                                }

                                captions.add(newCaption);
                                int indexInJWP = captions.size() - 1;
                                playlistState.itemIndexes.put(indexInJWP, i);
                                // With a preferred label, the track with that label is chosen;
                                // otherwise a default track is. A later match overwrites an
                                // earlier one, so the last matching track wins.
                                if (usePreferredLabel && useLabel || !usePreferredLabel && isDefault) {
                                    playlistState.currentIndex = indexInJWP;
                                    playlistState.selectedTrack = i;
                                }
                            }
                        }
                    }

                    CaptionsListener pc = (CaptionsListener) playlistState.playlistItemHolder;
                    // The selection is announced only when at least one track is flagged default,
                    // even if the index came from the preferred label.
                    if (defaultCount > 0) {
                        pc.onCaptionSelected(playlistState.currentIndex);
                    }

                    if (defaultCount > 1) {
                        ((CaptionsListener) playlistState.playlistItemHolder).onWarning(386603,
                                "More than 1 default caption track was specified. Only 1 or 0 default caption tracks may be specified to avoid this ambiguity.");
                    }

                    // The list is sent only when it holds more than the "off" entry.
                    if (captions.size() > 1) {
                        pc.onCaptionsList(playlistState.currentIndex, captions);
                    }

                    int selectedTrack = playlistState.selectedTrack;
                    PlayerHandle playerHandle = (PlayerHandle) playlistState.player;
                    // selectedTrack of -1 means no caption track, and captions stay disabled.
                    // Otherwise the player's track is selected and enabled.
                    playerHandle.selectTrack(2, selectedTrack);
                    if (playlistState.selectedTrack != -1) {
                        playerHandle.captionsEnabled = true;
                    }
                    sel.initialized = true;
                }
            }
            host.stateChanged(this.providerId, PlayerState2.PLAYING);
        }

        this.canBuffer |= playWhenReady; // prevent buffering msg until initial buffer fills
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, Object o, int reason) {
        if (timeline.isEmpty()) {
            return;
        }
        Timeline.Window window = new Timeline.Window();
        timeline.getWindow(0, window);

        if (window.getDefaultPositionMs() <= C.TIME_UNSET) {
            return;
        }

        this.windowDurationMs = window.getDurationMs();
        // Seek range values are in seconds.
        this.seekRange = new SeekRange((window.isLive() ? window.getDurationMs() : window.getDefaultPositionMs()) / 1000L, window.getDurationMs() / 1000L);

        // receive seek range
        if (!this.isPreloaded()) {
            SeekRange range = this.seekRange;
            ((JsEventBridge) this.host).seekableRangeChanged(
                    this.providerId,
                    range.start,
                    range.end
            );
        }

        // Default: non-live
        boolean isLive = false;

        // Liveness comes from the manifest: HLS without an end tag or dynamic DASH. Any other
        // manifest, or none, counts as on demand.
        if (o instanceof HlsManifest) {
            HlsManifest hlsManifest = (HlsManifest) o;
            isLive = !hlsManifest.mediaPlaylist.hasEndTag;
        } else if (o instanceof DashManifest) {
            DashManifest dashManifest = (DashManifest) o;
            isLive = dashManifest.dynamic;
        }

        this.isLive = isLive;
        // DVR needs a live window longer than 120000 ms. A 90 s live window is live but not DVR.
        this.isDvr = (isLive && this.windowDurationMs > 120000L);
        // The first DVR timeline places the stored position at the live edge, for example seek
        // range end 300 gives 300000 ms.
        if (this.isDvr && this.dvrPositionMs == -25000L) { // Default non-timeshifting dvrStartMs
            this.dvrPositionMs = this.seekRange.end * 1000L;
        }

        if (!isAdPlayback && !isPreloaded()) {
            EventListenerType eventType = EventListenerType.SEEK_RANGE;
            SeekRangeEvent event = new SeekRangeEvent(this.playerApi, this.seekRange);
            this.pluginEventDispatcher.dispatch(eventType, event);
        }
    }

    @Override
    public final void onLifecyclePause() {
        this.canBuffer = false;
        this.inBackground = true;
    }

    @Override
    public final void onActivityResume() {
    }

    @Override
    public final void attachPlaceholderSurface() {
        PlayerController pc = (PlayerController) this.playerController;
        if (!PlayerController.placeholderSurfaceDisabled) {
            DetachableSurfaceController surfaceController = (DetachableSurfaceController) pc.surfaceController;
            PlayerHandle surfacePlayer = surfaceController.player;
            if (surfacePlayer != null) {
                surfaceController.placeholderAttached = true;
                surfaceController.savedVideoTrack = ((PlayerHandle) surfacePlayer).getSelectedTrack(0);
                PlaceholderSurface surface = PlaceholderSurface.newInstance(surfaceController.context, false);
                ((PlayerHandle) surfaceController.player).setSurface(surface);
                surfaceController.updateSurface();
            }
        }
    }

    @Override
    public final void destroy() {
        this.resetPlayer(true);
        ProgressTimer progressTimer = this.progressTicker;
        progressTimer.handler.removeCallbacks(progressTimer.tickRunnable);
    }

    @Override
    public final void onLifecycleDestroy() {
        this.destroy();
    }

    @Override
    public final synchronized void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        if (playbackParameters == null) {
            this.setPlaybackRate(1.0F);
            return;
        }
        float rate = this.playbackRate = playbackParameters.speed;
        JsEventBridge trigger = (JsEventBridge) this.host;
        String event = String.format("'%s'", "playbackRateChanged");
        String provider = String.format("'%s'", this.providerId);
        ((JsEventTrigger) trigger.jsBridge).triggerEvent3(event, provider, String.valueOf(rate));
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        List<Cue> cues = cueGroup.cues;
        ArrayList convertedCaptionText = new ArrayList<>();
        for (Cue cue : cues) {
            CharSequence text = cue.text;
            convertedCaptionText.add(new CaptionText());
        }
        CaptionEvent ev = CaptionEvent.CAPTION_TEXT;
        CaptionTextEvent event = new CaptionTextEvent(playerApi, convertedCaptionText);
        this.captionEventDispatcher.dispatch(ev, event);
        CaptionTextEvent secondaryEvent = new CaptionTextEvent(playerApi, convertedCaptionText);
        this.secondaryCaptionEventDispatcher.dispatch(ev, secondaryEvent);
    }

    @Override
    public final int getBufferPercentage() {
        if (player != null) {
            return ((PlayerHandle) player).exoPlayer.getBufferedPercentage();
        } else {
            return 0;
        }
    }

    @Override
    public final PlayerController getPlayerState() {
        return this.playerController;
    }

    @Override
    public final synchronized long getDuration() {
        Player2 player = this.player;
        if (player != null) {
            if (this.isLive && !this.isDvr) {
                return -1000L;
            }
            if (this.isDvr) {
                return ((PlayerHandle) player).getDurationMs() * -1L;
            }
            return ((PlayerHandle) player).getDurationMs();
        }
        return 0L;
    }

    @Override
    public final void init(String playlistUrl, String id, int index) {
        this.playlistItem = null;

        try {
            JSONObject json = new JSONObject(playlistUrl);
            this.playlistItem = this.playlistItemParser.parseJson(json);
            this.isAdPlayback = json.has("adType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.providerId = id;
        this.playlistIndex = index;
    }

    @Override
    public final boolean isAudioFile() {
        if (this.player == null) {
            return false;
        }

        ArrayList d = ((PlayerHandle) this.player).getTracks(1);
        ArrayList d2 = ((PlayerHandle) this.player).getTracks(0);
        ArrayList d3 = ((PlayerHandle) this.player).getTracks(2);

        return !d.isEmpty() && d2.isEmpty() && d3.isEmpty();
    }

    @Override
    public final synchronized long getPosition() {
        if (this.player == null) {
            return 0L;
        }

        double position = !this.isDvr && !this.isLive ? ((PlayerHandle) this.player).getPositionMs() : dvrPositionMs;
        return (long) ((this.isDvr && dvrPositionMs > 0L) ? (this.getDuration() + dvrPositionMs) : position);
    }

    @Override
    public final synchronized long getCurrentPosition() {
        if (this.player != null) {
            return ((PlayerHandle) this.player).getPositionMs();
        }
        return 0L;
    }

    /**
     * Converts seconds to a player position in ms. On demand, negative values count back from the
     * end and positive values are capped at the duration: with 600000, -30 gives 570000 and 700
     * gives 600000. For DVR, negative values count back from the window length: -60 with -300000
     * gives 240000.
     */
    public final long computeSeekTarget(float targetSeconds) {
        long targetMillis = (long) (targetSeconds * 1000.0F);
        long durationMillis = this.getDuration();

        if (this.isDvr) {
            if (targetMillis < 0L) {
                return Math.abs(durationMillis) + targetMillis;
            }
            return targetMillis;
        }
        if (targetMillis < 0L) {
            return durationMillis + targetMillis;
        }
        return Math.min(targetMillis, durationMillis);
    }

    @Override
    public final void load() {
        ((JsEventBridge) this.host).stateChanged(this.providerId, PlayerState2.LOADING);

        if (!this.isPreloaded()) {
            ((AnalyticsTracker) analytics).onLoadStarted();

            SetupListener setup = (SetupListener) this.sessionTracker;
            PlaybackSession activeSession = setup.activeSession;
            if (activeSession != null && activeSession != this) {
                activeSession.attachPlaceholderSurface();
            }

            setup.activeSession = this;
        }

        this.itemLoaded = false;
        this.seekPending = false;

        this.resetPlayer(true);
        this.loadMedia(false);
    }

    /**
     * Adds this object to the controller's providers before loading, and resetPlayer removes it.
     * It uses the source, type, start, rate and captions stored by setSource.
     */
    public final void loadMedia(boolean playWhenReady) {
        String file = this.resolvedSource;
        int sourceType = this.sourceType;
        long startPosition = this.startPositionMs;
        ((JsEventBridge) this.host).stateChanged(this.providerId, PlayerState2.LOADING);
        PlayerController controller = (PlayerController) this.playerController;

        controller.providers.add(this);
        controller.load(file, playWhenReady, startPosition, true, sourceType, this.playlistItem, this.playbackRate, this.captionTracks, isPreloaded());
    }

    @Override
    public final void mute(boolean mute) {
        Player2 player = this.player;
        if (player == null) {
            return;
        }

        this.muted = mute;
        if (mute) {
            this.currentVolume = ((PlayerHandle) player).exoPlayer.getVolume();
            ((PlayerHandle) this.player).exoPlayer.setVolume(0.0F);
            return;
        }
        ((PlayerHandle) player).exoPlayer.setVolume(this.currentVolume);
    }

    /**
     * Clears live/DVR state and restores the DVR sentinel, releases the controller (passing
     * clearQueue), and removes this object and its metadata updater from the player's listener
     * registry. After this, the next attach starts from a clean state.
     */
    public final void resetPlayer(boolean clearQueue) {
        this.isDvr = false;
        this.isLive = false;
        this.windowDurationMs = 0L;
        this.dvrPositionMs = -25000L;
        PlayerController controller = (PlayerController) this.playerController;
        controller.release(clearQueue);
        controller.providers.remove(this);
        if (this.player != null) {
            ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).videoSizeListeners.remove(this);
            ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).playerListeners.remove(this);
            ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).timelineListeners.remove(this);
            ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).playerListeners.remove(this.metadataUpdater);
            ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).outputListeners.remove(this);
            ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).metadataOutput = null;
            this.player = null;
        }
        selectedAudioGroup = null;
    }

    public final boolean isAudioOnly() {
        if (this.player == null) {
            return false;
        }
        ArrayList d = ((PlayerHandle) this.player).getTracks(1);
        ArrayList d2 = ((PlayerHandle) this.player).getTracks(0);
        return !d.isEmpty() && d2.isEmpty();
    }

    public final synchronized boolean isPreloaded() {
        // Synchronized with the writes in play and setSource, because callbacks can read it from
        // other threads.
        return preloaded;
    }

    @Override
    public final void pause() {
        if (this.player != null) {
            ((PlayerHandle) this.player).setPlayWhenReady(false);
            ((JsEventBridge) this.host).stateChanged(this.providerId, PlayerState2.PAUSED);
        }
    }

    @Override
    public final void play() {
        SetupListener setup = (SetupListener) this.sessionTracker;
        PlaybackSession activeSession = setup.activeSession;
        if (activeSession != null && activeSession != this) {
            activeSession.attachPlaceholderSurface();
        }

        setup.activeSession = this;
        PlayerController controller = (PlayerController) this.playerController;
        SurfaceController surfaceController = (SurfaceController) controller.surfaceController;
        boolean playWhenReady = true;
        surfaceController.active = true;
        View aspectRatioLayout = surfaceController.aspectRatioLayout;
        if (aspectRatioLayout != null) {
            aspectRatioLayout.setVisibility(View.VISIBLE);
        }
        // Leaving preload starts load analytics here, because load skipped them for the preloaded
        // item.
        if (this.isPreloaded()) {
            ((AnalyticsTracker) analytics).onLoadStarted();
            synchronized (this) {
                this.preloaded = false;
            }
        }

        SeekRange range = this.seekRange;
        if (range != null && !isAdPlayback) {
            ((JsEventBridge) this.host).seekableRangeChanged(
                    this.providerId,
                    range.start,
                    range.end
            );
            EventListenerType eventType = EventListenerType.SEEK_RANGE;
            SeekRangeEvent event = new SeekRangeEvent(this.playerApi, this.seekRange);
            this.pluginEventDispatcher.dispatch(eventType, event);
        }

        if (this.inBackground) {
            ApiPlayerImpl playerApi = this.playerApi;
            if (!playerApi.playerController.playerModel.backgroundPlaybackAllowed && !playerApi.isPlaybackReady()) {
                playWhenReady = false;
            }
        }

        if (this.player != null) {
            controller.showSurface();
            ((PlayerHandle) this.player).setPlayWhenReady(playWhenReady);
        } else {
            controller.showSurface();
            // Keeps the controller's queue, unlike load and stop, when no player is attached yet.
            this.resetPlayer(false);
            this.loadMedia(playWhenReady);
        }

        if (!playWhenReady) {
            // Run again once the app is back in the foreground.
            this.pendingActions.add((Runnable) () -> play());
        }
    }

    /**
     * Sends "seeked" at most once per seek, with getPosition in seconds. For example, 240500 ms is
     * sent as 240.5, and DVR positions can be negative offsets.
     */
    public final void notifySeekDone() {
        if (seekPending) {
            seekPending = false;
            double position = getPosition() / 1000.0;
            JsEventBridge trigger = (JsEventBridge) this.host;
            String event = String.format("'%s'", "seeked");
            String provider = String.format("'%s'", this.providerId);
            ((JsEventTrigger) trigger.jsBridge).triggerEvent3(event, provider, String.valueOf(position));
        }
    }

    @Override
    public final void seek(float seconds) {
        seekPending = true;
        long position = computeSeekTarget(seconds);

        // dvrPositionMs is divided as a long, so sub-second parts are dropped before it is
        // compared with the new target.
        long phi = computeSeekTarget(this.dvrPositionMs / 1000L);
        if (this.player != null && position < Long.MAX_VALUE) {
            JsEventBridge host = (JsEventBridge) this.host;
            if (this.isDvr && position == phi && this.seekToLiveEdge) {
                this.dvrPositionMs = this.windowDurationMs;
                host.seeking(this.providerId);
                ((PlayerHandle) this.player).exoPlayer.seekToDefaultPosition();
                return;
            }
            host.seeking(this.providerId);

            long requestedPositionMs = Math.abs(position);
            ((PlayerHandle) this.player).exoPlayer.seekTo(requestedPositionMs);
            this.dvrPositionMs = requestedPositionMs;
        }
    }

    @Override
    public final void setCurrentAudioTrack(int currentAudioLevel) {
        qualitySelector.selectTrack(1, currentAudioLevel);
    }

    @Override
    public final void setCurrentQuality(int i) {
        qualitySelector.selectTrack(0, i);
    }

    /**
     * Ignored while no player is attached. The playbackRate field changes only through the
     * parameters callback or setSource.
     */
    @Override
    public final void setPlaybackRate(float playbackRate) {
        if (player != null) {
            ((PlayerHandle) this.player).exoPlayer.setPlaybackParameters(new PlaybackParameters(playbackRate));
        }
    }

    @Override
    public final void setSource(String file, String label, String sideLoadedTracks, float startPosition, boolean isPreloaded, float playbackRate) {
        super.setSource(file, label, sideLoadedTracks, startPosition, isPreloaded, playbackRate);
        selectedAudioGroup = null;

        PlayerConfig config = playerApi.playerModel.config;
        int playerStartIndex;
        if (config != null) {
            Integer index = config.playlistIndex;
            playerStartIndex = index != null ? index : 0;
        } else {
            playerStartIndex = 0;
        }
        boolean cueParsingReady = isPreloaded && (this.playlistIndex == playerStartIndex);
        this.cueHandler.cueParsingReady = cueParsingReady;

        UrlResolver urlResolver = this.urlResolver;
        this.resolvedSource = urlResolver.resolve(file);
        this.playbackRate = playbackRate;
        this.startPositionMs = startPosition != -1.0F ? (int) (startPosition * 1000.0F) : -1L;

        this.playlistItem = null;
        try {
            PlaylistItemParser parser = this.playlistItemParser;
            this.playlistItem = parser.parseJson(new JSONObject(sideLoadedTracks));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If the JSON fails to parse, captionTracks keeps the previous item's list, because it is
        // replaced only when an item was parsed.
        if (this.playlistItem != null) {
            ArrayList captions = new ArrayList<>();
            for (Caption c : this.playlistItem.getTracks()) {
                if (c.getKind() == CaptionType.CAPTIONS) {
                    Caption.Builder builder = new Caption.Builder(c);
                    builder.file = urlResolver.resolve(c.file);
                    captions.add(new Caption(builder));
                }
            }
            this.captionTracks = captions;
        }

        // Update preload boolean
        synchronized (this) {
            this.preloaded = isPreloaded;
        }
    }

    @Override
    public final void setSubtitlesTrack(int currentSubtitlesLevel) {
        TrackSelector selector = qualitySelector;
        if (selector != null) {
            selector.selectTrack(2, currentSubtitlesLevel);
        }
    }

    @Override
    public final void stop() {
        this.resetPlayer(true);
        this.startPositionMs = 0L;
    }

    @Override
    public final void volume(float volume) {
        Player2 player = this.player;
        if (player == null) {
            return;
        }
        this.currentVolume = volume;
        if (!this.muted) {
            ((PlayerHandle) player).exoPlayer.setVolume(volume);
        }
        JsEventBridge trigger = (JsEventBridge) this.host;
        String event = String.format("'%s'", "volume");
        String provider = String.format("'%s'", this.providerId);
        ((JsEventTrigger) trigger.jsBridge).triggerEvent3(event, provider, String.valueOf(volume));
    }

    @Override
    public final void onPlayerAttached(Player2 player) {
        this.player = player;
        TimedMetadataHandler timedMetadataHandler = this.timedMetadataHandler;
        if (player instanceof PlayerHandle) {
            PlayerHandle playerHandle = (PlayerHandle) player;
            // Messages queued for the previous player are cancelled before the handler is pointed
            // at the new one.
            timedMetadataHandler.cancelPendingMessages();
            timedMetadataHandler.player = playerHandle;
        }
        this.metadataUpdater = new MetadataUpdater(this.player, this.host, this.captionStyle, this.initTracker, this.providerId, this.playerApi, this.cueHandler);
        ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).playerListeners.add(this);
        ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).outputListeners.add(this);
        ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).outputListeners.add(timedMetadataHandler);
        ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).timelineListeners.add(this);
        ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).metadataOutput = this.metadataUpdater;
        ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).playerListeners.add(this.metadataUpdater);
        ((PlayerListenerRegistry) ((PlayerHandle) this.player).listeners).videoSizeListeners.add(this);
        String offLabel = ((ContextResourceProvider) this.resourceProvider).context.getString(R.string.jwplayer_off);
        PlaylistState playlistState = this.captionsController;
        String selectedLabel = offLabel;
        if (playlistState != null) {
            ArrayList captions = playlistState.items;
            int captionIndex = playlistState.currentIndex;
            // An out-of-range index, including a cleared list, falls back to the "off" label.
            if (captionIndex >= 0 && captionIndex < captions.size()) {
                String setTrack = ((Caption) captions.get(captionIndex)).label;
                selectedLabel = setTrack != null ? setTrack : offLabel;
            }
        }

        // Index 0 is the "off" entry, so a higher index means a real caption was showing. The
        // listener is told it is now off before the selectors are rebuilt.
        if (this.captionsController != null && this.captionsController.currentIndex > 0) {
            ((CaptionsListener) this.captionsController.playlistItemHolder).onCaptionSelected(0);
        }

        this.captionsController = new PlaylistState(this.resourceProvider, this.player, this.primaryCaption, this.captionsListener, selectedLabel);
        TrackSelector selector = this.qualitySelector = new TrackSelector(this.player, this.host, this.providerId, this.captionsController, this.resourceProvider, this.handler);

        if (this.tertiaryCaption != null) {
            this.tertiaryCaption.trackSelector = selector;
        }

        // The new player starts with the model's mute state, and currentVolume is captured from it
        // when muting.
        this.mute(this.playerModel.muted);
        JsEventBridge trigger = (JsEventBridge) this.host;
        String event = String.format("'%s'", "startTimers");
        String provider = String.format("'%s'", this.providerId);
        ((JsEventTrigger) trigger.jsBridge).triggerEvent(event, provider);
    }

    @Override
    public final void runPendingActions() {
        this.inBackground = false;
        ArrayList pendingActions = this.pendingActions;
        if (!pendingActions.isEmpty()) {
            Runnable runnable = (Runnable) pendingActions.get(pendingActions.size() - 1);
            this.handler.post(runnable);
            pendingActions.clear();
        }
    }

    /**
     * Has no members. Where its methods are needed, the instance is cast to AnalyticsTracker.
     */
    public interface AnalyticsHost {}
}
