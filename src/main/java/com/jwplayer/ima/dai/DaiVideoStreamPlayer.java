/*
 * Adapts the IMA stream player interface to the JW player for dynamic ad insertion. loadUrl does
 * not load anything itself: it sends the stream URL and its detected type once to the pending
 * request callback, which applyDaiSettings installs. Progress queries read the wrapped ExoPlayer,
 * but only after a play event for the current playlist item. Timed metadata from that ExoPlayer
 * reaches IMA through the registered callbacks, and pause, resume and seek are forwarded to the
 * player controller.
 */
package com.jwplayer.ima.dai;

import android.net.Uri;
import android.view.View;

import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.bridge.PlayerController;
import com.jwplayer.bridge.ads.ActiveProviderTracker;
import com.jwplayer.bridge.ads.AdsSession;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.exoplayer.PlayerApi;
import com.longtailvideo.jwplayer.events.dispatch.BaseEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.EventTypeBound;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.listeners.PlayerAttachListener;
import com.longtailvideo.jwplayer.media.mime.MimeUtil;
import com.longtailvideo.jwplayer.player.ExoPlayerWrapper;
import com.longtailvideo.jwplayer.player.PlayerHandle;
import com.longtailvideo.jwplayer.player.PlayerViewport;
import com.longtailvideo.jwplayer.player.PlayerViewportImpl;
import com.longtailvideo.jwplayer.player.surface.SurfaceController;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DaiVideoStreamPlayer implements Player.Listener, VideoStreamPlayer, AdsSession.Listener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPlaylistItemListener, PlayerAttachListener {

   public final AdsSession adsEventBus;

   /**
    * The constructor stores the caller's list itself, so addCallback and removeCallback change
    * that list too.
    */
   public final List<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks;

   public final AdAndPlaylistListener playerController;

   /**
    * The same object is passed to getPeriod as its output holder on every HLS progress query.
    */
   public final Timeline.Period period = new Timeline.Period();

   /**
    * The player handler
    */
   public PlayerHandle player;

   /**
    * Set in onPlayerAttached(PlayerApi); resume uses it to show the video surface and skips that
    * step while it is null.
    */
   public com.longtailvideo.jwplayer.player.PlayerState playerView;

   /**
    * Stream type of the last loaded URL, as reported to the web player (0 ism, 1 mpd, 2 hls)
    */
   public int streamType = 3;

   public final DaiAdsListener.AdBreakListener adEventListener;

   /**
    * The webview callback for returning the request result
    */
   public DaiAdsListener.DaiRequestCallback adCallbackListener;

   /**
    * Whether playback has started for the current playlist item
    */
   public boolean playing = false;

   /**
    * Registers itself with the ads session, for playlist item events and for play events, so the
    * playing flag follows each new item.
    */
   public DaiVideoStreamPlayer(ArrayList callbacks, DaiAdsListener.AdBreakListener adEventListener, AdsSession adsEventBus, EventTypeBound playerRef, EventTypeBound playbackEvents, AdAndPlaylistListener playerController) {
      this.adEventListener = adEventListener;
      this.callbacks = callbacks;
      this.adsEventBus = adsEventBus;
      this.playerController = playerController;
      ((ActiveProviderTracker) adsEventBus).listeners.add(this);
      ((BaseEventDispatcher) playerRef).addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
      ((BaseEventDispatcher) playbackEvents).addListener(PlaybackEvent.PLAY, this);
   }

   @Override
   public final void onPlayEvent(PlayEvent e) {
      this.playing = true;
   }

   @Override
   public final void onPlaylistItemEvent(PlaylistItemEvent e) {
      // Each new item clears the flag, so progress reads as not ready until that item's next play
      // event.
      this.playing = false;
   }

   @Override
   public final void onPlayerAttached(PlayerApi api) {
      ((PlayerViewportImpl) (this.playerView = api.getPlayerState())).listeners.add(this);
   }

   @Override
   public final void addCallback(VideoStreamPlayer.VideoStreamPlayerCallback callback) {
      this.callbacks.add(callback);
   }

   /** The attached player is listened to as attachPlayer does. */
   @Override
   public final void onPlayerAttached(com.longtailvideo.jwplayer.player.Player2 player2) {
      attachPlayer(player2);
   }

   /**
    * Listening to the ExoPlayer directly is what sends its metadata into onMetadata.
    */
   @Override
   public final void attachPlayer(PlayerHandle player) {
      ((ExoPlayerWrapper) player).exoPlayer.addListener(this);
      this.player = player;
   }

   @Override
   public final VideoProgressUpdate getContentProgress() {
      PlayerHandle handle = this.player;
      // A missing player or an item that has not started yet both give IMA the not-ready marker.
      if (handle != null && this.playing) {
         long position = ((ExoPlayerWrapper) handle).getPosition();
         // Only for HLS is the period's offset in the window taken off. Example: position 125000
         // ms and positionInWindowUs 5000000 give 125000 - 5000 = 120000 ms.
         if (this.streamType == 2) {
            position = ((ExoPlayerWrapper) this.player).getPosition();
            Timeline timeline = ((ExoPlayerWrapper) this.player).exoPlayer.getCurrentTimeline();
            // An empty timeline has no period to look up, so the raw position is used.
            if (!timeline.isEmpty()) {
               position -= Util.usToMs(timeline.getPeriod(((ExoPlayerWrapper) this.player).exoPlayer.getCurrentPeriodIndex(), this.period).positionInWindowUs);
            }
         }
         return new VideoProgressUpdate(position, ((ExoPlayerWrapper) this.player).getDuration());
      } else {
         return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
      }
   }

   @Override
   public final int getVolume() {
      // IMA always sees full volume, whatever the player is actually set to.
      return 100;
   }

   @Override
   public final void loadUrl(String url, List<HashMap<String, String>> subtitles) {
      // With no pending request the call does nothing. The subtitles argument is never read.
      if (this.adCallbackListener != null) {
         // The type comes from the URI's MIME type and is kept in streamType, which
         // getContentProgress later reads.
         int streamType = this.streamType = MimeUtil.toStreamType(MimeUtil.mimeTypeFromUri(Uri.parse(url)));
         DaiAdsListener.DaiRequestCallback callback = this.adCallbackListener;
         DaiRequestResult daiRequestResult = new DaiRequestResult(url, streamType, true);
         callback.onRequestFinished(daiRequestResult);
         // Clearing the callback means only the first URL per request is reported; later calls
         // wait for applyDaiSettings to set a new one.
         this.adCallbackListener = null;
      }
   }

   @Override
   public final void onAdBreakEnded() {
      DaiAdsListener.AdBreakListener adEvent = this.adEventListener;
      if (adEvent != null) {
         adEvent.getClass();
      }

   }

   @Override
   public final void onAdBreakStarted() {
      DaiAdsListener.AdBreakListener adEvent = this.adEventListener;
      if (adEvent != null) {
         adEvent.getClass();
      }

   }

   @Override
   public final void onAdPeriodEnded() {
      DaiAdsListener.AdBreakListener adEvent = this.adEventListener;
      if (adEvent != null) {
         adEvent.getClass();
      }

   }

   @Override
   public final void onAdPeriodStarted() {
      DaiAdsListener.AdBreakListener adEvent = this.adEventListener;
      if (adEvent != null) {
         adEvent.getClass();
      }

   }

   @Override
   @SuppressFBWarnings(
           value = {"DM_DEFAULT_ENCODING"},
           justification = "Code is copied directly from Google's example implementation"
   )
   public final void onMetadata(Metadata metadata) {
      // Only ID3 TXXX frames and emsg event messages are passed on; other entry types are skipped.
      for(int index = 0; index < metadata.length(); ++index) {
         Metadata.Entry entry = metadata.get(index);
         String text;
         if (entry instanceof TextInformationFrame) {
            TextInformationFrame tag = (TextInformationFrame)entry;
            if ("TXXX".equals(tag.id)) {
               text = tag.value;
               Iterator<VideoStreamPlayer.VideoStreamPlayerCallback> iterator = this.callbacks.iterator();

               while(iterator.hasNext()) {
                  iterator.next().onUserTextReceived(text);
               }
            }
         } else if (entry instanceof EventMessage) {
            // Decodes the message bytes with the platform default charset.
            text = new String(((EventMessage)entry).messageData);
            Iterator<VideoStreamPlayer.VideoStreamPlayerCallback> iterator = this.callbacks.iterator();

            while(iterator.hasNext()) {
               iterator.next().onUserTextReceived(text);
            }
         }
      }

   }

   @Override
   public final void pause() {
      ((PlayerController) this.playerController).pause();
   }

   @Override
   public final void removeCallback(VideoStreamPlayer.VideoStreamPlayerCallback callback) {
      this.callbacks.remove(callback);
   }

   @Override
   public final void resume() {
      ((PlayerController) this.playerController).play();
      // Playback is restarted before the surface is unhidden. Without an attached viewport, only
      // the play call happens.
      com.longtailvideo.jwplayer.player.PlayerState viewport = this.playerView;
      if (viewport != null) {
         //Show the video surface
         SurfaceController surface = (SurfaceController)((PlayerViewportImpl)viewport).surface;
         surface.surfaceHidden = false;
         View layout = surface.aspectRatioLayout;
         // The surface is marked visible even when there is no layout view to show.
         if (layout != null) {
            layout.setVisibility(View.VISIBLE);
         }
      }

   }

   /**
    * IMA gives milliseconds and the controller takes seconds: 30500 ms becomes 30.5.
    */
   @Override
   public final void seek(long timeMs) {
      ((PlayerController) this.playerController).seek((double)timeMs / 1000.0D);
      DaiAdsListener.AdBreakListener adEvent = this.adEventListener;
      if (adEvent != null) {
         adEvent.getClass();
      }
   }
}
