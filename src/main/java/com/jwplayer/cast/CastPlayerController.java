/*
 * Connects a JavaScript player page to a Cast receiver. The page calls the methods marked
 * @JavascriptInterface; commands are posted to a handler, and the getters read their values
 * through SyncHandlerTask on that handler. setCastMediaItem posts a CastMediaLoader, which ends in
 * onMediaClientReady. That method swaps the progress listener, merges receiver tracks with the
 * player's captions into one list with an "Off" entry first, publishes it to TrackState, tells the
 * page the load is complete and arms loadPending for the next play event. IMA ad breaks pause and
 * resume the remote media, and seeks are debounced by 100 ms with sessionTracker.ended held true
 * until the seek result arrives.
 */
package com.jwplayer.cast;

import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import android.os.Handler;
import android.util.SparseLongArray;
import android.webkit.JavascriptInterface;

import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.Preconditions;
import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.api.PlayerImpl;
import com.jwplayer.api.json.CaptionJson;
import com.jwplayer.api.json.PlaylistItemJson;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakStartListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlayListener;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.playbackevents.EventListenerType;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.EventTypeBound;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PluginEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.SeekEventType;
import com.longtailvideo.jwplayer.tracks.TrackState;
import com.longtailvideo.jwplayer.license.LicenseCategory;
import com.longtailvideo.jwplayer.utils.StringUtils;
import com.longtailvideo.jwplayer.utils.SyncHandlerTask;
import app.cast.PlayerActionRunnable;
import app.cast.CastValueSupplier;
import app.cast.SetRemoteVolumeRunnable;
import app.tasks.DeferredCallbackTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CastPlayerController implements JWPlayer.PlayerInitializationListener, AdvertisingEvents.OnAdBreakEndListener,
        AdvertisingEvents.OnAdBreakStartListener, VideoPlayerEvents.OnPlayListener {
  public final CastContext castContext;
  public final CastStateSender playerBridge;
  public final Handler handler;
  public final PlaylistItemJson playlistConfig;
  public final EventTypeBound<SeekEventType> mediaSourceRegistry;
  public final EventTypeBound<SeekEventType> mediaTrackRegistry;
  public final EventTypeBound<EventListenerType> adRegistry;
  public final TrackState trackState;
  public final PlayerConfig playbackOptions;
  public final CaptionTrackConverter captionConverter;
  /**
   * The seek waiting on the handler; each seek call removes it before posting a new one, so only
   * the latest seek in a 100 ms burst runs.
   */
  public Runnable pendingSeek;
  /**
   * Set at the end of onMediaClientReady and cleared by the first onPlay after it, so only that
   * one play posts its follow-up action.
   */
  public boolean loadPending;

  /**
   * Set by onPlayerInitialized; onMediaClientReady casts it to ApiPlayerImpl and reads its model,
   * so it must arrive before the first media client is ready.
   */
  public JWPlayer player;

  // Event tracking
  public CastProgressListener sessionTracker;
  /**
   * Rebuilt on each onMediaClientReady; its currentTrack holds the selected position in the
   * caption list.
   */
  public CastPlaybackState captionState;

  /**
   * The constructor subscribes this controller to ad-break start and end and to play events, so
   * those dispatchers call it from then on.
   */
  public CastPlayerController(CastContext castContext, CastStateSender playerBridge, Handler handler,
                       PlaylistItemJson playlistConfig,
                       CaptionTrackConverter captionConverter,
                       SeekHandler mediaSourceRegistry,
                       SeekHandler mediaTrackRegistry,
                       AdEventDispatcher adRegistry,
                       PluginEventDispatcher adEventDispatcher,
                       PlaybackEventDispatcher playbackEventDispatcher,
                       TrackState trackState,
                       PlayerCallbacks playerCallbacks,
                       PlayerConfig playbackOptions) {
    this.castContext = castContext;
    this.playerBridge = playerBridge;
    this.handler = handler;
    this.playlistConfig = playlistConfig;
    this.captionConverter = captionConverter;
    this.mediaSourceRegistry = mediaSourceRegistry;
    this.mediaTrackRegistry = mediaTrackRegistry;
    this.adRegistry = adEventDispatcher;
    adRegistry.addListener(AdEvent.AD_BREAK_START, this);
    adRegistry.addListener(AdEvent.AD_BREAK_END, this);
    playbackEventDispatcher.addListener(PlaybackEvent.PLAY, this);
    this.trackState = trackState;
    this.playbackOptions = playbackOptions;
    handler.post(new DeferredCallbackTask(12, this, playerCallbacks));
  }

  @Override
  public final void onPlay(PlayEvent event) {
    if (this.loadPending) {
      Handler handler = this.handler;
      handler.post(new PlayerActionRunnable(this, 5));
      this.loadPending = false;
    }
  }

  // delivers the player instance to the CastPlayerController
  @Override
  public final void onPlayerInitialized(PlayerImpl playerInstance) {
    this.player = playerInstance;
  }

  /**
   * Called once a receiver reports media status, either by CastMediaLoader directly or from its
   * status callback. It needs player to be set, and when a previous tracker exists,
   * checkMainThread requires the main thread.
   */
  public final void onMediaClientReady(RemoteMediaClient mediaClient) {
    // Clean up/unregister old callbacks
    CastProgressListener oldTracker = this.sessionTracker;
    // The old tracker is detached from the client it was built with, which may differ from the new
    // one, so only one tracker reports progress at a time.
    if (oldTracker != null) {
      RemoteMediaClient oldClient = oldTracker.mediaClient;
      Preconditions.checkMainThread("Must be called from the main thread.");
      oldClient.unregisterCallback(oldTracker);
      oldClient.removeProgressListener(oldTracker);
    }

    new ReviewCompleteListener();
    this.sessionTracker = new CastProgressListener(mediaClient, playerBridge,
      mediaSourceRegistry, mediaTrackRegistry, player);

    this.captionState = new CastPlaybackState(this, captionConverter, trackState);

    List<MediaTrack> tracks = new ArrayList<>();

    // Receiver tracks are used when the loaded media info has any; otherwise the list is rebuilt
    // below from the player's captions.
    if (mediaClient.getMediaInfo() != null && mediaClient.getMediaInfo().getMediaTracks() != null) {
      tracks = mediaClient.getMediaInfo().getMediaTracks();
    }

    long[] activeTracks = new long[0];

    // Without a status or active ids, no receiver track counts as selected.
    if (mediaClient.getMediaStatus() != null && mediaClient.getMediaStatus().getActiveTrackIds() != null) {
      activeTracks = mediaClient.getMediaStatus().getActiveTrackIds();
    }

    CastPlaybackState state = this.captionState;
    List<Caption> playerCaptions = new ArrayList<>();
    ApiPlayerImpl playerImpl = (ApiPlayerImpl) this.player;
    List<Caption> configuredCaptions = playerImpl.playerModel.captions;
    if (configuredCaptions != null) {
      playerCaptions = configuredCaptions;
    }

    boolean noRemoteTracks = tracks.isEmpty();
    CaptionType captionsType = CaptionType.CAPTIONS;
    CaptionTrackConverter converter = state.captionConverter;
    // Without tracks on the receiver, build them from the player's captions
    if (noRemoteTracks) {
      ArrayList<MediaTrack> convertedTracks = new ArrayList<>();
      tracks = convertedTracks;
      for (int i = 0; i < playerCaptions.size(); i++) {
        Caption caption = playerCaptions.get(i);
        MediaTrack track = caption.getType() == captionsType ? converter.toMediaTrack(caption) : null;
        if (track != null) {
          convertedTracks.add(track);
        }
      }
    }

    // trackIds maps a position in captionList to a receiver track id; position 0, the "Off" entry,
    // gets no mapping.
    state.trackIds = new SparseLongArray(playerCaptions.size());
    ArrayList<Caption> captionList = new ArrayList<>();
    // "Off" always sits at position 0, so a selectedIndex of 0 means captions off.
    Caption.Builder offBuilder = new Caption.Builder();
    offBuilder.file = "off";
    offBuilder.type = captionsType;
    offBuilder.label = "Off";
    offBuilder.setDefault(false);
    captionList.add(new Caption(offBuilder));

    int trackCount = tracks.size();
    int selectedIndex = 0;
    for (int i = 0; i < trackCount; i++) {
      MediaTrack track = tracks.get(i);
      // A track counts as text when its content type is "text/vtt", or when it has no type and
      // isVttUrl accepts its content id. Any other content type is skipped.
      boolean missingType = track.getContentType() == null && !CaptionTrackConverter.isVttUrl(track.getContentId());
      String contentType = track.getContentType();
      boolean textTrack = !(contentType != null && !"text/vtt".equals(contentType)) && !missingType;
      Caption caption = null;
      // A caption parsed from the track's "captionJson" custom data breaks out of the block and
      // skips label matching; a parse error falls through to it.
      resolveCaption:
      if (textTrack) {
        JSONObject customData = track.getCustomData();
        if (customData != null) {
          JSONObject captionJson = customData.optJSONObject("captionJson");
          if (captionJson != null) {
            try {
              caption = CaptionJson.parseJson(captionJson);
              break resolveCaption;
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        }

        // The label falls back to the track language, then to "Unknown CC", so it is never null below.
        String label = track.getName();
        if (label == null) {
          label = StringUtils.orDefault(track.getLanguage(), "Unknown CC");
        }

        // Reuse a player caption with the same label, else create one
        Caption match = null;
        Iterator<Caption> iterator = playerCaptions.iterator();
        while (iterator.hasNext()) {
          Caption existing = iterator.next();
          boolean labelMatches = label.equals(existing.label);
          String file = existing.file;
          // The first player caption whose label equals the track label, or whose file is "subs:"
          // plus that label, is reused. Example: a track named English matches a caption with file
          // "subs:English".
          if ((file != null && file.equals("subs:".concat(label))) || labelMatches) {
            match = existing;
            break;
          }
        }

        if (match != null) {
          caption = match;
        } else {
          // A new caption is default only when the track has the "forced_subtitle" role.
          List roles = track.getRoles();
          boolean forced = roles != null ? roles.contains("forced_subtitle") : false;
          Caption.Builder captionBuilder = new Caption.Builder();
          captionBuilder.file = "subs:".concat(String.valueOf(label));
          captionBuilder.label = label;
          captionBuilder.setDefault(forced);
          captionBuilder.type = captionsType;
          caption = new Caption(captionBuilder);
        }
      }

      // Non-text tracks add no entry, so captionList positions do not follow track positions.
      if (caption != null) {
        long trackId = track.getId();
        if (activeTracks != null) {
          // selectedIndex takes the position about to be filled, and if several active ids match
          // text tracks the last one wins. Example: Off followed by text tracks 7 and 9 with
          // active ids [9] gives trackIds {1:7, 2:9} and selectedIndex 2.
          for (int j = 0; j < activeTracks.length; j++) {
            if (activeTracks[j] == trackId) {
              selectedIndex = captionList.size();
            }
          }
        }
        state.trackIds.append(captionList.size(), trackId);
        captionList.add(caption);
      }
    }

    // The player's own caption choice overrides the receiver's when its index is above 0 and
    // within the player's captions. When that caption object is not in the list, indexOf returns
    // -1, which Math.max turns into 0, Off.
    int currentIndex = playerImpl.playerModel.captionIndex;
    Caption currentCaption;
    if (currentIndex > 0 && currentIndex < playerCaptions.size()) {
      currentCaption = playerCaptions.get(currentIndex);
    } else {
      currentCaption = null;
    }
    if (currentCaption != null) {
      selectedIndex = Math.max(0, captionList.indexOf(currentCaption));
    }

    // The list and selection are published first, and currentTrack mirrors the selection before
    // the action is posted.
    state.trackState.setCaptionTracks(selectedIndex, captionList);
    CastPlayerController owner = state.controller;
    owner.captionState.currentTrack = selectedIndex;
    owner.handler.post(new PlayerActionRunnable(owner, 4));

    CastStateSender bridge = this.playerBridge;
    // The page is told the load finished; when autostart is off the state is reported as paused,
    // matching the load request's autoplay.
    bridge.bridge.runScript("playerInstance.plugins.casting.".concat("loadComplete();"), true, true, new LicenseCategory[0]);
    if (!this.playbackOptions.autostart) {
      bridge.sendPlayerState(PlayerState.PAUSED);
    }
    this.loadPending = true;
  }

  @JavascriptInterface
  public final long getCurrentTime() {
    // Returns the magnitude of getPosition, so a negative position is reported as positive.
    return Math.abs(getPosition());
  }

  /**
   * The sign encodes the stream kind. It returns a non-negative duration when the live range start is 0, and the
   * negated seek-range span when that span exceeds 120. It returns -1 otherwise, and 0 while no
   * media client exists. Example: a range from 1000 to 5000 returns -4000.
   */
  public final long getLiveDvrOffset() {
    CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
    RemoteMediaClient mediaClient = castSession != null ? castSession.getRemoteMediaClient() : null;

    if (mediaClient != null) {
      long duration = mediaClient.getStreamDuration();

      // A receiver reporting a live seekable range start of 0 with a non-negative duration is
      // treated as on-demand.
      if (mediaClient.getApproximateLiveSeekableRangeStart() == 0 && duration >= 0) {
        // vod
        return duration;
      }

      HashMap<String, Long> range = getSeekRange(mediaClient);

      // The span comes from getSeekRange, so a zero live end is replaced by the stream duration.
      duration = (range.get("end") - range.get("start"));

      if (Math.abs(duration) > 2 * 60L) {
        // live dvr
        return -duration;
      }

      return -1L;
    }

    // media client isn't ready
    return 0L;
  }

  /**
   * end falls back to the duration value when the live range end is 0. Example: start 0, end 0 and duration
   * 600 give {start 0, end 600}.
   */
  public static HashMap<String, Long> getSeekRange(RemoteMediaClient mediaClient) {
    long start = mediaClient.getApproximateLiveSeekableRangeStart();
    long end = mediaClient.getApproximateLiveSeekableRangeEnd();

    if (end == 0L) {
      end = mediaClient.getStreamDuration();
    }

    HashMap<String, Long> range = new HashMap<>();
    range.put("start", start);
    range.put("end", end);
    return range;
  }

  // getDuration, getItems, getPosition, getVolume and isMuted are @JavascriptInterfaces so JavaScript can
  // access them, reading the values on the handler's thread
  @JavascriptInterface
  public final long getDuration() {
    // getResult's value is unboxed to each getter's return type; getItems widens its Integer to
    // long.
    CastValueSupplier supplier = new CastValueSupplier(this, 0);
    SyncHandlerTask<?> getDurationResult = new SyncHandlerTask<>(handler, supplier);

    return (Long) getDurationResult.getResult();
  }

  @JavascriptInterface
  public final long getItems() {
    CastValueSupplier supplier = new CastValueSupplier(this, 1);
    SyncHandlerTask<?> getItemsResult = new SyncHandlerTask<>(handler, supplier);

    return ((Integer) getItemsResult.getResult()).intValue();
  }

  @JavascriptInterface
  public final long getPosition() {
    CastValueSupplier supplier = new CastValueSupplier(this, 4);
    SyncHandlerTask<?> getPositionResult = new SyncHandlerTask<>(handler, supplier);

    return (Long) getPositionResult.getResult();
  }

  @JavascriptInterface
  public final double getVolume() {
    CastValueSupplier supplier = new CastValueSupplier(this, 2);
    SyncHandlerTask<?> getVolumeResult = new SyncHandlerTask<>(handler, supplier);

    return (Double) getVolumeResult.getResult();
  }

  @JavascriptInterface
  public final boolean isMuted() {
    CastValueSupplier supplier = new CastValueSupplier(this, 3);
    SyncHandlerTask<?> isMutedResult = new SyncHandlerTask<>(handler, supplier);

    return (Boolean) isMutedResult.getResult();
  }

  @Override
  public final void onAdBreakEnd(AdBreakEndEvent event) {
    // Only IMA breaks are handled; breaks from other clients leave playback alone.
    if (event.client == AdClient.IMA) {
      // Resume media after an IMA ad break
      play();
    }
  }

  // mutes or unmutes the remote media
  @JavascriptInterface
  public final void mute(boolean mute) {
    // The client is looked up when the posted task runs, not when mute is called, and the call is
    // dropped when there is no media session.
    handler.post(() -> {
      CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
      RemoteMediaClient mediaClient = castSession != null ? castSession.getRemoteMediaClient() : null;
      if (mediaClient != null && mediaClient.hasMediaSession()) {
        mediaClient.setStreamMute(mute);
      }
    });
  }

  @Override
  public final void onAdBreakStart(AdBreakStartEvent event) {
    // Pairs with onAdBreakEnd: an IMA break pauses the remote media and its end resumes it.
    if (event.client == AdClient.IMA) {
      pause();
    }
  }

  @JavascriptInterface
  public final void next() {
    // Like pause, play and stop, this only posts a PlayerActionRunnable and returns at once; the
    // integer picks the action inside that runnable.
    handler.post(new PlayerActionRunnable(this, 2));
  }

  @JavascriptInterface
  public final void pause() {
    handler.post(new PlayerActionRunnable(this, 1));
  }

  @JavascriptInterface
  public final void play() {
    handler.post(new PlayerActionRunnable(this, 3));
  }

  // seeks a position on the progress bar, running the seek runnable after 100 ms
  @JavascriptInterface
  public final void seek(double sec) {
    // Example: seek(10) then seek(20) within 100 ms removes the first runnable, so only the 20 s
    // seek reaches the receiver.
    handler.removeCallbacks(this.pendingSeek);
    this.pendingSeek = new SeekRunnable(sec);
    handler.postDelayed(this.pendingSeek, 100L);
    // ended stays true until SeekStatusListener gets the seek result; sessionTracker must exist
    // here, so a load must have completed first.
    this.sessionTracker.ended = true;
  }

  // loads a media item on the cast device
  @JavascriptInterface
  public final void setCastMediaItem(String mediaItemJson, int index, long startTime, boolean resumeSess) {
    // resumeSess becomes the loader's autoplay flag: when it is true and the receiver already has
    // media status, the loader reuses that status instead of loading.
    handler.post(new CastMediaLoader(this, mediaItemJson, resumeSess, index, startTime));
  }

  // stops video
  @JavascriptInterface
  public final void stop() {
    handler.post(new PlayerActionRunnable(this, 0));
  }

  @JavascriptInterface
  public final void volume(double volume) {
    // sets the volume of the device
    handler.post(new SetRemoteVolumeRunnable(this, volume));
  }

  /**
   * Captures the enclosing controller in owner so SeekStatusListener can reach its tracker and
   * bridge.
   */
  public final class SeekRunnable implements Runnable {
    final CastPlayerController owner;
    public final double seekSeconds;

    public SeekRunnable(double seekSeconds) {
      owner = CastPlayerController.this;
      this.seekSeconds = seekSeconds;
    }

    @Override
    public final void run() {
      CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
      RemoteMediaClient mediaClient = castSession != null
        ? castSession.getRemoteMediaClient() : null;
      // The seek is dropped when there is no client or it has no media session.
      if (mediaClient != null && mediaClient.hasMediaSession()) {
        // The multiply applies before the cast, so fractions of a second are kept: 12.7 s becomes
        // 12700 ms.
        long target = (long) (seekSeconds * 1000L);
        MediaSeekOptions.Builder builder = new MediaSeekOptions.Builder();
        builder.setPosition(target);
        // Playback resumes after the seek even if it was paused before.
        builder.setResumeState(MediaSeekOptions.RESUME_STATE_PLAY);

        MediaSeekOptions options = builder.build();
        PendingResult seekResult = mediaClient.seek(options);
        // The result goes to SeekStatusListener, which finishes the seek state that seek started
        // by setting ended.
        PendingResult.StatusListener resultCallback = new SeekStatusListener(this);
        seekResult.addStatusListener(resultCallback);
      }
    }
  }
}
