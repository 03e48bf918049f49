/*
 * Connects the web player's JavaScript to the IMA DAI ads listener. WebView invokes the
 * @JavascriptInterface methods on its own thread, and every one except the cue point query posts
 * its work to the handler. requestStream parses the JSON settings and resets the ads listener. It
 * then builds a live or VOD stream request and installs a callback, which reports the resolved
 * stream URL back to the page as a script call. Ad config changes rebuild the IMA SDK settings,
 * and the next stream request copies them into the ads listener.
 */
package com.jwplayer.ima.dai;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.LifecycleOwner;

import app.tasks.DeferredCallbackTask;
import tasks.BridgeTask;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.jwplayer.api.ObstructionsProvider;
import com.jwplayer.api.config.ads.ima.ImaAdvertisingConfigImpl;
import com.jwplayer.api.json.ImaDaiSettingsJson;
import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.bridge.PlayerController;
import com.jwplayer.bridge.ads.ActiveProviderTracker;
import com.jwplayer.bridge.ads.AdsSession;
import com.jwplayer.events.player.setup.AdConfigEvent;
import com.jwplayer.events.player.setup.SetupEvents;
import com.jwplayer.ima.ImaSdkSettingsFactory;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.FriendlyAdObstructions;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.dai.ImaDaiAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings;
import com.longtailvideo.jwplayer.config.PlayerConfig;
import com.longtailvideo.jwplayer.config.PlayerConfigImpl;
import com.longtailvideo.jwplayer.core.EventBus;
import com.longtailvideo.jwplayer.bridge.PlayerHost;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.bridge.WebScriptRunner;
import com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks;
import com.longtailvideo.jwplayer.events.dispatch.BaseEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.EventTypeBound;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SeekEventType;
import com.longtailvideo.jwplayer.events.types.SetupEvent;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImaDaiBridge implements SetupEvents.PlaylistItemListener {
   public final PlayerHost eventSink;
   public final WebPlayerBridge eventBus;
   public final LifecycleEventDispatcher lifecycleDispatcher;
   public final LifecycleOwner owner;
   public final Handler handler;
   public final AdAndPlaylistListener playerController;
   public final EventTypeBound<PlaybackEvent> playerRef;
   public final EventTypeBound<PlaylistEvent2> playerRefSecondary;
   public final ObstructionsProvider obstructions;
   public final ViewGroup container;
   public final Context context;
   public final AdsSession adsSession;
   public final EventTypeBound<SeekEventType> streamEvents;
   public DaiAdsListener adsManager;
   public final ImaDaiSettingsJson settingsParser;
   public final PlayerConfigImpl playerConfig;
   /**
    * Null unless the last ad config was a plain IMA config; applyDaiSettings copies whatever value
    * is here.
    */
   public ImaSdkSettings imaSettings;

   public ImaDaiBridge(ViewGroup container, PlayerCallbacks api, Handler handler, Context context, LifecycleEventDispatcher lifecycleDispatcher, WebPlayerBridge eventBus, PlayerController playerController, WebScriptRunner eventSink, PlaybackEventDispatcher playerRef, PlaylistEventDispatcher playerRefSecondary, SeekHandler streamEvents, ObstructionsProvider obstructions, ActiveProviderTracker adsSession, ImaDaiSettingsJson settingsParser, PlayerLifecycleDispatcher playerEvents, PlayerConfigImpl playerConfig, LifecycleOwner owner) {
      this.container = container;
      this.handler = handler;
      this.context = context;
      this.lifecycleDispatcher = lifecycleDispatcher;
      this.eventBus = eventBus;
      this.playerController = playerController;
      this.eventSink = eventSink;
      this.playerRef = playerRef;
      this.playerRefSecondary = playerRefSecondary;
      this.streamEvents = streamEvents;
      this.obstructions = obstructions;
      this.adsSession = adsSession;
      this.settingsParser = settingsParser;
      this.playerConfig = playerConfig;
      this.owner = owner;
      // Registers for setup events, which include ad config changes, before any deferred work
      // runs.
      playerEvents.addListener(SetupEvent.SETUP, this);
      handler.post(new DeferredCallbackTask(16, this, api));
   }

   @JavascriptInterface
   public final void destroy() {
      // Posted to the handler, like the other calls from the page, instead of running on the
      // WebView thread.
      this.handler.post(new BridgeTask(this, 0));
   }

   @JavascriptInterface
   public final String getPreviousCuePointForStreamTime(int adBreakTime) {
      String prevCue = "";
      StreamManager manager = this.adsManager.streamManager;
      if (manager != null) {
         CuePoint cue = manager.getPreviousCuePointForStreamTime(adBreakTime);
         if (cue != null && !cue.isPlayed()) {
            JSONObject cuePoint = new JSONObject();

            try {
               cuePoint.put("start", cue.getStartTime());
               cuePoint.put("end", cue.getEndTime());
            } catch (JSONException e) {
               // If a put fails, the partly filled object is still returned as a string.
               e.printStackTrace();
            }

            prevCue = cuePoint.toString();
         }
      }
      return prevCue;
   }

   @JavascriptInterface
   public final void init() {
      Handler handler = this.handler;
      BridgeTask task = new BridgeTask(this, 3);
      handler.post(task);
   }

   @JavascriptInterface
   public final void pauseAd(boolean preloadVideoId) {
      Handler handler = this.handler;
      BridgeTask task = new BridgeTask(this, 2);
      handler.post(task);
   }

   @JavascriptInterface
   public final void requestStream(String settingsString, String videoId) {
      // The parsing and the IMA calls happen on the handler's thread, in the order the page calls
      // arrive.
      this.handler.post(() -> applyDaiSettings(this, settingsString, videoId));
   }

   @JavascriptInterface
   public final void resumeAd() {
      Handler handler = this.handler;
      BridgeTask task = new BridgeTask(this, 1);
      handler.post(task);
   }

   /**
    * Requests a DAI stream for the settings sent by the web player, or turns DAI off when the
    * settings can't be parsed.
    */
   public static void applyDaiSettings(ImaDaiBridge bridge, String settingsString, String videoId) {
      // Stays null when the settings give neither an asset key nor a content source and video id
      // pair.
      StreamRequest request = null;
      ImaDaiSettings daiSettings;

      try {
         bridge.settingsParser.getClass();
         // Any JSON error leads to the branch that turns DAI off, not to an exception.
         daiSettings = ImaDaiSettingsJson.parse(new JSONObject(settingsString));
      } catch (JSONException e) {
         e.printStackTrace();
         daiSettings = null;
      }

      DaiAdsListener adsManager = bridge.adsManager;
      // The manager is reset and its playlist, first frame and time listeners are added before the
      // settings are checked, so the disable branch has to take them off again.
      adsManager.imaSdkSettings = bridge.imaSettings;
      adsManager.reset();
      PlaylistEvent2 playlistItem = PlaylistEvent2.PLAYLIST_ITEM;
      ((BaseEventDispatcher) adsManager.playlistEvents).addListener(playlistItem, adsManager);
      PlaybackEvent firstFrame = PlaybackEvent.FIRST_FRAME;
      ((BaseEventDispatcher) adsManager.playbackEvents).addListener(firstFrame, adsManager);
      SeekEventType time = SeekEventType.TIME;
      ((BaseEventDispatcher) adsManager.timeEvents).addListener(time, adsManager);
      if (daiSettings != null) {
         AdsLoader adsLoader = bridge.adsManager.adsLoader;
         if (adsLoader != null) {
            // Marks any earlier content as complete before a new stream is requested.
            adsLoader.contentComplete();
         }

         DaiAdsListener manager = bridge.adsManager;
         // Example: a result with URL u, ready true and format 2 runs finishedDaiRequest("u",
         // true, 'hls'). Formats 0 and 1 map to ism and mpd, and any other code maps to other.
         // JSONObject.quote escapes the URL into a JS string literal.
         DaiAdsListener.DaiRequestCallback callback = result -> bridge.eventSink.runScript(
               "playerInstance.plugins.daiPluginSdk.finishedDaiRequest("
                     + JSONObject.quote(result.url)
                     + ", "
                     + result.ready
                     + ", '"
                     + (result.format == 0 ? "ism" : (result.format == 1 ? "mpd" : (result.format == 2 ? "hls" : "other")))
                     + "');",
               true,
               true
         );
         BaseManager streamManager = manager.streamManager;
         // A stream manager left from an earlier request is destroyed before the new request.
         if (streamManager != null) {
            streamManager.destroy();
            manager.streamManager = null;
         }

         AdsLoader loader = manager.adsLoader;
         // Each listener is removed before it is added, so repeated requests leave exactly one
         // registration of each.
         loader.removeAdErrorListener(manager);
         manager.adsLoader.removeAdsLoadedListener(manager);
         manager.adsLoader.addAdErrorListener(manager);
         manager.adsLoader.addAdsLoadedListener(manager);
         String apiKey = daiSettings.apiKey;
         ImaSdkFactory factory = manager.imaSdkFactory;
         String assetKey = daiSettings.assetKey;
         // An asset key takes priority and makes a live request. A VOD request needs both the
         // content source id and the video id.
         if (assetKey != null) {
            request = factory.createLiveStreamRequest(assetKey, apiKey);
         } else {
            String contentSourceId = daiSettings.contentSourceId;
            if (contentSourceId != null) {
               String streamVideoId = daiSettings.videoId;
               if (streamVideoId != null) {
                  request = factory.createVodStreamRequest(contentSourceId, streamVideoId, apiKey);
               }
            }
         }

         if (request != null) {
            ImaDaiSettings.StreamType dash = ImaDaiSettings.StreamType.DASH;
            // DASH only when the settings say so; every other stream type is requested as HLS.
            if (daiSettings.streamType == dash) {
               request.setFormat(StreamRequest.StreamFormat.DASH);
            } else {
               request.setFormat(StreamRequest.StreamFormat.HLS);
            }

            Map<String, String> adTagParameters = daiSettings.adTagParameters;
            if (adTagParameters != null) {
               request.setAdTagParameters(adTagParameters);
            }
         }

         loader.requestStream(request);
         manager.videoId = videoId;
         manager.requestCallback = callback;
         // The same callback is stored in two places, and the stream player clears its own copy
         // after the first loadUrl.
         manager.videoStreamPlayer.adCallbackListener = callback;
      } else {
         DaiAdsListener manager = bridge.adsManager;
         // Invalid settings turn DAI off and take away the listeners added at the start.
         manager.daiEnabled = false;
         AdsLoader adsLoader = manager.adsLoader;
         if (adsLoader != null) {
            adsLoader.contentComplete();
            manager.adsLoader.removeAdErrorListener(manager);
            manager.adsLoader.removeAdsLoadedListener(manager);
         }

         ((BaseEventDispatcher) manager.playlistEvents).removeListener(playlistItem, manager);
         ((BaseEventDispatcher) manager.playbackEvents).removeListener(firstFrame, manager);
         ((BaseEventDispatcher) manager.timeEvents).removeListener(time, manager);
         manager.adEventListener.getClass();
      }
   }

   @Override
   public final void onAdConfigChanged(AdConfigEvent e) {
      // Cleared first, so any config that is not a plain IMA config leaves no settings behind.
      this.imaSettings = null;
      AdvertisingConfig config = e.config.advertisingConfig;
      if (config instanceof ImaAdvertisingConfigImpl) {
         ImaAdvertisingConfigImpl imaAdvertisingConfig = (ImaAdvertisingConfigImpl)config;
         ImaSdkFactory imaFactory = ImaSdkFactory.getInstance();
         // Built from the IMA settings in the advertising config, through the shared SDK factory
         // instance.
         this.imaSettings = ImaSdkSettingsFactory.create(imaFactory, imaAdvertisingConfig.imaSdkSettings);
      } else if (config instanceof ImaDaiAdvertisingConfig) {
         ((ImaDaiAdvertisingConfig)config).getClass();
         this.imaSettings = null;
      }
   }
}
