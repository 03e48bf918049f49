/*
 * Tracks whether an ad break is in progress and the id of the most recent ad impression. The
 * constructor registers this object with the ad, playlist and lifecycle dispatchers. After that, a
 * break start sets adBreakActive, while a break end, a new playlist item or a setup error clears
 * it. Each impression overwrites adId. The remaining constructor arguments are only stored in
 * public final fields for other code to read.
 */
package com.jwplayer.bridge;

import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import android.content.Context;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakStartListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdImpressionListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSetupErrorListener;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.bridge.PlayerEventSource;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SetupEvent;

public final class AdEventListener implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener, AdvertisingEvents.OnAdImpressionListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnSetupErrorListener {
  /**
   * Starts false. Only onAdBreakStart sets it, and three separate callbacks clear it.
   */
  public boolean adBreakActive = false;
  /**
   * Null until the first impression. It is not cleared when a break ends, so it keeps the last
   * impression's id.
   */
  public String adId;
  public final Context context;
  public final AdAndPlaylistListener listener;
  public final PlayerApiHolder apiBridge;
  public final PlayerEventSource playerState;
  public final WebPlayerBridge eventSource;

  /**
   * Takes a PlayerController but stores it only as an AdAndPlaylistListener. The dispatchers are
   * not kept after registration, so nothing in this class ever removes the listener. Callbacks may
   * arrive as soon as the constructor returns.
   */
  public AdEventListener(Context context, PlayerController listener, PlayerApiHolder apiBridge, AdEventDispatcher adEventSource, PlaylistEventDispatcher playlistEventDispatcher, PlayerLifecycleDispatcher playerLifecycleDispatcher, PlaybackStateListener playerState, WebPlayerBridge eventSource) {
    this.context = context;
    this.listener = listener;
    this.apiBridge = apiBridge;
    this.playerState = playerState;
    this.eventSource = eventSource;
    adEventSource.addListener(AdEvent.AD_IMPRESSION, this);
    adEventSource.addListener(AdEvent.AD_BREAK_START, this);
    adEventSource.addListener(AdEvent.AD_BREAK_END, this);
    playlistEventDispatcher.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
    playerLifecycleDispatcher.addListener(SetupEvent.SETUP_ERROR, this);
  }

  @Override
  public final void onPlaylistItem(PlaylistItemEvent event) {
    // A new playlist item starts with no ad break active, even if no break-end event came first.
    adBreakActive = false;
  }

  @Override
  public final void onAdBreakEnd(AdBreakEndEvent event) {
    adBreakActive = false;
  }

  @Override
  public final void onAdBreakStart(AdBreakStartEvent event) {
    adBreakActive = true;
  }

  @Override
  public final void onAdImpression(AdImpressionEvent event) {
    adId = event.adId;
  }

  @Override
  public final void onSetupError(SetupErrorEvent event) {
    // A setup error also resets the flag, so a failed setup does not report an ad break as still
    // active.
    adBreakActive = false;
  }
}
