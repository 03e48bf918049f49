/*
 * Connects the native player view to a JavaScript player running in a WebView. setup copies the
 * PlayerConfig (taking the playlist position from an active cast session), works out which licence
 * categories the config needs, resets the shared playback model, serializes the config with plugin
 * and locale data, and hands a playerInstance.setup script to the WebScriptRunner. onReady then
 * marks the runner ready, runs the queued scripts and reports screen and network details. The
 * pause, stop, resume and cast callbacks share the backgrounded, castingActive,
 * stateBeforeBackground and pauseReason fields, so playback pauses when the app leaves the
 * foreground and restarts on resume only if it was playing before.
 */
package com.longtailvideo.jwplayer.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.api.configuration.ads.ima.ImaDaiAdvertisingConfig2;
import com.jwplayer.api.configuration.ads.ima.ImaScheduleAdvertisingConfig;
import com.jwplayer.api.configuration.ads.ima.ImaTagAdvertisingConfig;
import com.jwplayer.api.json.serializers.IntlJson;
import com.jwplayer.api.json.serializers.PlayerConfigJson;
import com.jwplayer.api.json.SdkInfoJson;
import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.bridge.PlayerController;
import com.jwplayer.bridge.provider.ActiveProviderHolder;
import com.jwplayer.bridge.provider.ActiveProviderTracker;
import com.jwplayer.cast.CastSessionChecker;
import com.jwplayer.dispatch.events.payload.SetupPayload;
import com.jwplayer.lifecycle.DestroyObserver;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.PauseObserver;
import com.jwplayer.lifecycle.ResumeObserver;
import com.jwplayer.lifecycle.StopObserver;
import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.RelatedConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaVmapAdvertisingConfig;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.analytics.AnalyticsTracker;
import com.longtailvideo.jwplayer.analytics.NetworkReporter;
import com.longtailvideo.jwplayer.analytics.PlaceholderHelper;
import com.longtailvideo.jwplayer.analytics.SessionStore;
import com.longtailvideo.jwplayer.bridge.events.CompletionSource;
import com.longtailvideo.jwplayer.webbridge.CueBridge;
import com.longtailvideo.jwplayer.events.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.dispatch.EventRegistry;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.CastEvent2;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SetupEvent;
import com.longtailvideo.jwplayer.exoplayer.ExoPlaybackController;
import com.longtailvideo.jwplayer.bridge.webview.PlayerWebView;
import com.longtailvideo.jwplayer.context.ContextHolder;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHolder;
import com.longtailvideo.jwplayer.license.LicenseCategory;
import com.longtailvideo.jwplayer.license.LicenseEdition;
import com.longtailvideo.jwplayer.license.LicenseMatrix;
import com.longtailvideo.jwplayer.pip.PipHandler;
import com.longtailvideo.jwplayer.playlist.PlaylistClearer;
import com.longtailvideo.jwplayer.related.PluginRelatedBridge;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.util.DisplayHelper;
import com.longtailvideo.jwplayer.util.ModuleChecker;
import com.longtailvideo.jwplayer.util.ModuleFlag;
import com.longtailvideo.jwplayer.util.language.LanguageSource;
import com.longtailvideo.jwplayer.util.language.LanguageSourceImpl;

import app.lifecycle.PlayerLifecycleTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Initial connection to the player, listeners registered and the player configuration sent.
 */
public final class WebPlayerBridge implements ResumeObserver, PauseObserver, StopObserver, DestroyObserver, CastingEvents.OnCastListener, VideoPlayerEvents.OnReadyListener, CompletionSource.Callback, StateHandler {
    public final Context context;
    public final LifecycleEventDispatcher lifecycle;
    public final Handler handler;
    public final WebView webView;
    public final JWPlayerView playerView;
    public final PlaybackEventDispatcher bufferDispatcher;
    public final PlayerLifecycleDispatcher readyDispatcher;
    public final FullscreenHandler primaryFullscreenEvents;
    public final FullscreenHandler secondaryFullscreenEvents;
    public final PlaybackStateListener playerModel;
    public final FullscreenHolder listenerHolder;
    public final SessionStore sessionStore;
    public final NetworkReporter networkReporter;
    public final AnalyticsTracker analyticsTracker;
    public final ContextHolder localeProvider;
    public final LanguageSource languageSource;
    public final WebScriptRunner scriptRunner;
    public final JsEventTrigger jsBridgeHolder;
    public final PlayerConfigJson jsonSerializer;
    public final CueBridge cueBridge;
    public final ControlsContainerView controlsView;
    public final RelatedController relatedController;
    public final CastSessionChecker castSessionManager;
    public final ActiveProviderHolder activeProviderHolder;
    public final AdAndPlaylistListener playbackCommands;

    /**
     * Created in the first onReady call and reused by every later one.
     */
    public PlaceholderHelper placeholderHelper;

    /**
     * When this is null, pauseIfNeeded neither records the state, posts the lifecycle task nor
     * pauses, and onResume therefore never restarts playback.
     */
    public PipHandler activityHelper;
    public com.longtailvideo.jwplayer.pip.PipHandler pipController;

    /**
     * Set by pauseIfNeeded and cleared by onResume; while it is set, a cast session that ends
     * triggers another pauseIfNeeded.
     */
    public boolean backgrounded = false;

    /**
     * Mirrors the last cast event; while true, pauseIfNeeded returns before pausing and onResume
     * does not call play.
     */
    public boolean castingActive;

    // whether the next playlist item follows on by itself, as the control bar sets it
    public boolean autoAdvance;

    /**
     * Playback state recorded when the app is backgrounded outside picture-in-picture; onResume
     * plays again only if this is PLAYING, then resets it to IDLE.
     */
    public PlayerState stateBeforeBackground = PlayerState.IDLE;

    /**
     * When this is CLICK_THROUGH, pauseIfNeeded skips the pause; onResume clears it.
     */
    public PauseReason pauseReason = null;

    /**
     * Registers the bridge for the activity pause, resume, stop and destroy events, for cast
     * events and for the READY setup event, and adds it to the cue bridge's pending list, which
     * onDestroy removes it from again.
     */
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    public WebPlayerBridge(Context context, LifecycleEventDispatcher lifecycleEventDispatcher, Handler handler, PlayerWebView webView, JWPlayerView jWPlayerView, PlayerConfig playerConfig, PlaybackEventDispatcher playbackEventDispatcher, PlaylistEventDispatcher playlistEventDispatcher, PlayerLifecycleDispatcher playerLifecycleDispatcher, CastEventDispatcher castEventDispatcher, FullscreenHandler fullscreenHandler, FullscreenHandler fullscreenHandler2, PlaybackStateListener playbackStateListener, FullscreenHolder fullscreenHolder, SessionStore sessionStore, NetworkReporter networkReporter, AnalyticsTracker analyticsTracker, ContextHolder contextHolder, LanguageSourceImpl languageSourceImpl, WebScriptRunner webScriptRunner, JsEventTrigger jsEventTrigger, PlayerConfigJson playerConfigJson, CueBridge cueBridge, ControlsContainerView controlsContainerView, RelatedController relatedController, CastSessionChecker castSessionChecker, ActiveProviderTracker activeProviderTracker, PlayerController playerController) {
        this.context = context;
        this.lifecycle = lifecycleEventDispatcher;
        this.handler = handler;
        this.webView = webView;
        this.playerView = jWPlayerView;
        this.bufferDispatcher = playbackEventDispatcher;
        this.readyDispatcher = playerLifecycleDispatcher;
        this.primaryFullscreenEvents = fullscreenHandler;
        this.secondaryFullscreenEvents = fullscreenHandler2;
        this.playerModel = playbackStateListener;
        this.listenerHolder = fullscreenHolder;
        this.sessionStore = sessionStore;
        this.networkReporter = networkReporter;
        this.analyticsTracker = analyticsTracker;
        this.localeProvider = contextHolder;
        this.languageSource = languageSourceImpl;
        this.scriptRunner = webScriptRunner;
        this.jsBridgeHolder = jsEventTrigger;
        this.jsonSerializer = playerConfigJson;
        this.cueBridge = cueBridge;
        this.controlsView = controlsContainerView;
        this.relatedController = relatedController;
        this.activeProviderHolder = activeProviderTracker;
        this.castSessionManager = castSessionChecker;
        this.playbackCommands = playerController;
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_STOP, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        castEventDispatcher.addListener(CastEvent2.CAST, this);
        playerLifecycleDispatcher.addListener(SetupEvent.READY, this);
        cueBridge.pendingCues.add(this);
        new PlaylistClearer(lifecycleEventDispatcher, playlistEventDispatcher);
        // Without a playlist no setup script is sent here, so setup must be called later with a
        // config that has one.
        if (playerConfig.playlist != null) {
            setup(playerConfig);
        }
    }

    /**
     * Rebuilds the config, resets native state for it and sends or stores the setup script; ready
     * is cleared first, so scripts that wait for readiness queue up until the JavaScript player
     * reports READY to onReady.
     */
    public final void setup(PlayerConfig playerConfig) {
        PlayerConfig.Builder builder = new PlayerConfig.Builder(playerConfig);
        CastSessionChecker castSessionChecker = this.castSessionManager;
        // With a live cast session the playlist index comes from the integer "index" in the
        // receiver's current media metadata; any null step on the way leaves it at 0. Example: the
        // receiver plays an item whose metadata index is 3, so the builder gets playlistIndex 3.
        if (castSessionChecker != null && castSessionChecker.isSessionActive()) {
            // continue with the item the cast receiver is playing
            CastSession castSession = castSessionChecker.castController.castContext.getSessionManager().getCurrentCastSession();
            RemoteMediaClient remoteMediaClient = castSession != null ? castSession.getRemoteMediaClient() : null;
            Integer nowPlayingIndex = 0;
            if (remoteMediaClient != null) {
                MediaQueueItem currentItem = remoteMediaClient.getCurrentItem();
                if (currentItem != null) {
                    MediaInfo mediaInfo = currentItem.getMedia();
                    if (mediaInfo != null) {
                        MediaMetadata mediaMetadata = mediaInfo.getMetadata();
                        if (mediaMetadata != null) {
                            try {
                                nowPlayingIndex = mediaMetadata.getInt("index");
                            } catch (Exception e) {
                                // a missing or mistyped index falls back to the first item
                            }
                        }
                    }
                }
            }
            builder.playlistIndex = nowPlayingIndex;
        }
        PlayerConfig config = builder.build();
        HashMap<LicenseCategory, LicenseEdition[]> licensesByType = LicenseMatrix.licensesByType;
        LinkedList<LicenseCategory> requiredCategories = new LinkedList<>();
        AdvertisingConfig advertisingConfig = config.advertisingConfig;
        List<PlaylistItem> playlist = config.playlist;
        // Ads count as present when there is a top-level advertising config or when any playlist
        // item carries an ad schedule or VMAP; ADS is added once either way.
        boolean hasAds = advertisingConfig != null;
        if (!hasAds && playlist != null) {
            for (PlaylistItem item : playlist) {
                if (item.adSchedule != null || item.adVmap != null) {
                    hasAds = true;
                    break;
                }
            }
        }
        if (hasAds) {
            requiredCategories.add(LicenseCategory.ADS);
        }
        // DRM is required as soon as one playlist item has a media DRM callback; the loop stops at
        // the first one, so the category is added once.
        boolean hasDrm = false;
        if (playlist != null) {
            for (PlaylistItem item : playlist) {
                if (item.mediaDrmCallback != null) {
                    hasDrm = true;
                    break;
                }
            }
        }
        if (hasDrm) {
            requiredCategories.add(LicenseCategory.DRM);
        }
        // IMA_DAI is added at most once: from a DAI advertising config, or otherwise from the
        // first playlist item with DAI settings. Example: a DAI config plus two items with DAI
        // settings still yields one IMA_DAI entry.
        boolean hasDai = false;
        if (advertisingConfig instanceof ImaDaiAdvertisingConfig2) {
            requiredCategories.add(LicenseCategory.IMA_DAI);
            hasDai = true;
        }
        if (!hasDai && playlist != null) {
            for (PlaylistItem item : playlist) {
                if (item.imaDaiSettings != null) {
                    requiredCategories.add(LicenseCategory.IMA_DAI);
                    break;
                }
            }
        }
        // The array holds a subset of ADS, DRM and IMA_DAI in that order; an empty array means no
        // edition check for the setup script.
        LicenseCategory[] categories = requiredCategories.toArray(new LicenseCategory[requiredCategories.size()]);
        WebScriptRunner webScriptRunner = this.scriptRunner;
        // Cleared before the new setup script goes out, so scripts that wait for readiness are
        // held in the queue until onReady sets it again.
        webScriptRunner.ready = false;
        PlaybackStateListener playbackStateListener = this.playerModel;
        // The model gets the config before any IMA rewrite below, so it keeps the advertising
        // config exactly as the caller passed it.
        playbackStateListener.config = config;
        ((ExoPlaybackController) ((ActiveProviderTracker) this.activeProviderHolder).activeProvider).stop();
        playbackStateListener.playerState = PlayerState.IDLE;
        playbackStateListener.playlist = playbackStateListener.config.playlist;
        playbackStateListener.currentPlaylistItem = null;
        // The model always starts at index 0, whatever index the cast branch above put into the
        // config; the current item stays null when the playlist is null or empty.
        playbackStateListener.playlistIndex = 0;
        List<PlaylistItem> list = playbackStateListener.playlist;
        if (list != null && list.size() > playbackStateListener.playlistIndex) {
            playbackStateListener.currentPlaylistItem = playbackStateListener.playlist.get(playbackStateListener.playlistIndex);
        }
        Boolean bool = playbackStateListener.config.mute;
        // A null mute setting counts as unmuted.
        playbackStateListener.muted = bool != null ? bool.booleanValue() : false;
        playbackStateListener.playbackRate = 1.0d;
        playbackStateListener.audioTracks = null;
        playbackStateListener.captions = null;
        playbackStateListener.captionIndex = -1;
        playbackStateListener.position = 0.0d;
        playbackStateListener.duration = 0.0d;
        playbackStateListener.savedDuration = 0.0d;
        // The related controller is cleared on every setup and armed again only when the config
        // has a related section.
        RelatedController relatedController = this.relatedController;
        relatedController.config = null;
        RelatedConfig relatedConfig = config.relatedConfig;
        if (relatedConfig != null) {
            PluginRelatedBridge pluginRelatedBridge = (PluginRelatedBridge) relatedController.reporter.bridge;
            // Triggers relatedReady in the JavaScript player, with logging on and queued until
            // ready, before the controller takes the new config.
            pluginRelatedBridge.api.evaluate("playerInstance.trigger('relatedReady', {});", true, true, new LicenseCategory[0]);
            relatedController.config = relatedConfig;
            String str = relatedConfig.file;
            relatedController.feedUrl = str;
            // The related file serves as both the feed URL and the fallback file.
            relatedController.fallbackFile = str;
            PlaybackEventDispatcher eventSource = relatedController.eventSource;
            PlaylistEventDispatcher eventRegistry = relatedController.eventRegistry;
            // Removing the listeners before adding them keeps a repeated setup from registering
            // the controller on top of an earlier registration.
            eventSource.removeListener(PlaybackEvent.ERROR, relatedController);
            eventRegistry.removeListener(PlaylistEvent2.PLAYLIST_ITEM, relatedController);
            eventRegistry.removeListener(PlaylistEvent2.PLAYLIST, relatedController);
            eventSource.addListener(PlaybackEvent.ERROR, relatedController);
            eventRegistry.addListener(PlaylistEvent2.PLAYLIST_ITEM, relatedController);
            eventRegistry.addListener(PlaylistEvent2.PLAYLIST, relatedController);
            relatedController.atEnd = false;
        }
        // Each module flag is probed by class presence only while it is false, so a positive
        // result is cached and a negative one is checked again on the next setup.
        ModuleFlag moduleFlag = ModuleFlag.IMA;
        if (!moduleFlag.enabled) {
            moduleFlag.enabled = ModuleChecker.isClassPresent("com.jwplayer.modules.ImaModuleIndicator");
        }
        boolean z = moduleFlag.enabled;
        ModuleFlag moduleFlag2 = ModuleFlag.CHROMECAST;
        if (!moduleFlag2.enabled) {
            moduleFlag2.enabled = ModuleChecker.isClassPresent("com.jwplayer.modules.ChromecastModuleIndicator");
        }
        boolean z2 = moduleFlag2.enabled;
        // With the IMA module present, an ImaAdvertisingConfig becomes a schedule config with the
        // same ad breaks and SDK settings, and an ImaVmapAdvertisingConfig becomes a tag config
        // with the same tag and settings. Each is placed into a rebuilt copy of the config; any
        // other advertising config is left as it is.
        if (z) {
            if (advertisingConfig instanceof ImaAdvertisingConfig) {
                ImaScheduleAdvertisingConfig.ImaScheduleBuilder imaScheduleBuilder = new ImaScheduleAdvertisingConfig.ImaScheduleBuilder();
                imaScheduleBuilder.adBreaks = ((ImaAdvertisingConfig) advertisingConfig).schedule;
                imaScheduleBuilder.imaSdkSettings = ((ImaAdvertisingConfig) advertisingConfig).imaSdkSettings;
                ImaScheduleAdvertisingConfig imaScheduleAdvertisingConfig = new ImaScheduleAdvertisingConfig(imaScheduleBuilder);
                PlayerConfig.Builder imaBuilder = new PlayerConfig.Builder(config);
                imaBuilder.advertisingConfig = imaScheduleAdvertisingConfig;
                config = imaBuilder.build();
            } else if (advertisingConfig instanceof ImaVmapAdvertisingConfig) {
                ImaTagAdvertisingConfig.ImaTagBuilder imaTagBuilder = new ImaTagAdvertisingConfig.ImaTagBuilder();
                imaTagBuilder.tag = ((ImaVmapAdvertisingConfig) advertisingConfig).tag;
                imaTagBuilder.imaSdkSettings = ((ImaVmapAdvertisingConfig) advertisingConfig).imaSdkSettings;
                ImaTagAdvertisingConfig imaTagAdvertisingConfig = new ImaTagAdvertisingConfig(imaTagBuilder);
                PlayerConfig.Builder imaBuilder = new PlayerConfig.Builder(config);
                imaBuilder.advertisingConfig = imaTagAdvertisingConfig;
                config = imaBuilder.build();
            }
        }
        SessionStore sessionStore = this.sessionStore;
        ContextHolder contextHolder = this.localeProvider;
        PlayerConfigJson playerConfigJson = this.jsonSerializer;
        // jSONObject is the top-level setup payload; jSONObject2 gathers the plugin entries and
        // jSONObject3 is a second serialization of the same config, used as the DAI and IMA plugin
        // settings.
        JSONObject jSONObject = playerConfigJson.toJson(config);
        JSONObject jSONObject2 = new JSONObject();
        try {
            JSONObject jSONObject3 = playerConfigJson.toJson(config);
            jSONObject2.put("internal", new JSONObject());
            jSONObject2.put("related", new JSONObject());
            if (z) {
                jSONObject2.put("daiPluginSdk", jSONObject3);
                jSONObject2.put("imaPluginSdk", jSONObject3);
            }
            // A casting plugin entry is added only when the Chromecast module is present.
            if (z2) {
                jSONObject2.put("casting", new JSONObject());
            }
            // The language is the default locale's BCP 47 tag, for example "en-US".
            jSONObject.put("language", Locale.getDefault().toLanguageTag());
            new IntlJson();
            jSONObject.put("intl", IntlJson.toJson(contextHolder));
            jSONObject.put("analytics", SdkInfoJson.toJson(sessionStore));
            jSONObject.put("plugins", jSONObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The setup call and the VPAID workaround registration travel as one script, so both run
        // in the same evaluation.
        String concat = "playerInstance.setup(" + jSONObject.toString() + ");" + "vpaidAdSkipWorkaround.registerCallback();";
        PlayerLifecycleDispatcher playerLifecycleDispatcher = this.readyDispatcher;
        SetupEvent setupEvent = SetupEvent.SETUP;
        SetupPayload setupPayload = new SetupPayload(this.playerView.getPlayer(), config);
        // Native SETUP listeners are told before the script is run or stored.
        playerLifecycleDispatcher.dispatch(setupEvent, setupPayload);
        // The stored slot holds a single setup script, so a later setup made while there is still
        // no licence replaces the earlier one.
        if (webScriptRunner.licenseState == null) {
            // no licence yet: keep the setup script until one is available
            webScriptRunner.pendingScripts.controller = new PendingLicense(concat, true, categories);
        } else {
            // queueUntilReady is false here because ready was just cleared; the script would
            // otherwise wait in the queue for a READY that only this setup can bring. It still
            // goes through the licence-category check.
            webScriptRunner.evaluate(concat, true, false, categories);
        }
    }

    /**
     * When a cast session ends while the app is in the background, local playback is paused, since
     * pauseIfNeeded skipped pausing while casting was active.
     */
    @Override
    public final void onCast(CastEvent castEvent) {
        this.castingActive = castEvent.active;
        if (this.backgrounded && !castEvent.active) {
            this.castingActive = false;
            pauseIfNeeded();
        }
    }

    /**
     * The list must be an ArrayList, because it is cast to one; an empty list sends nothing. Each
     * marker becomes a JSON object with begin always set and end, text and cueType only when not
     * null, and a null marker becomes a JSON null entry. The same JSON goes to two scripts, both
     * queued until the player is ready.
     */
    public final void setCues2(List<CueMarker> list) {
        ArrayList<CueMarker> arrayList = (ArrayList<CueMarker>) list;
        if (arrayList.isEmpty()) {
            return;
        }
        JSONArray cuesJson = new JSONArray();
        for (CueMarker cueMarker : arrayList) {
            JSONObject cueJson;
            if (cueMarker == null) {
                cueJson = null;
            } else {
                cueJson = new JSONObject();
                try {
                    cueJson.put("begin", cueMarker.begin);
                    cueJson.putOpt("end", cueMarker.end);
                    cueJson.putOpt("text", cueMarker.text);
                    cueJson.putOpt("cueType", cueMarker.cueType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            cuesJson.put(cueJson);
        }
        // Produces, for example, "playerInstance.setCues([{\"begin\":5}]);".
        String script = String.format("playerInstance.%s", "setCues(" + cuesJson.toString() + ");");
        PlayerHost scriptHost = this.jsBridgeHolder.apiHolder;
        scriptHost.evaluate(script, true, true, new LicenseCategory[0]);
        // the JSON is passed inside a single-quoted JS string
        String quotedCues = cuesJson.toString().replace("\\", "\\\\").replace("'", "\\'");
        scriptHost.evaluate("WebResultHandler.getCues('" + quotedCues + "')", true, true);
    }

    /**
     * The native fullscreen handler is called only when one is set and the requested state differs
     * from the holder's initialized flag, posted to the holder's handler. The native FULLSCREEN
     * event goes to both dispatchers only while the player is in the ERROR state. The JavaScript
     * player is always told; for example true gives "playerInstance.set('fullscreen', true);".
     */
    public final void setFullscreen(boolean z) {
        FullscreenHolder fullscreenHolder = this.listenerHolder;
        if (fullscreenHolder.fullscreenHandler != null && z != fullscreenHolder.initialized) {
            fullscreenHolder.initialized = z;
            fullscreenHolder.handler.post(() -> {
                if (z) {
                    fullscreenHolder.fullscreenHandler.onFullscreenRequested();
                } else {
                    fullscreenHolder.fullscreenHandler.onFullscreenExitRequested();
                }
            });
        }
        JWPlayerView jWPlayerView = this.playerView;
        if (((ApiPlayerImpl) jWPlayerView.getPlayer()).playerModel.playerState == PlayerState.ERROR) {
            FullscreenEventType fullscreenEventType = FullscreenEventType.FULLSCREEN;
            this.primaryFullscreenEvents.dispatch(fullscreenEventType, new FullscreenEvent(jWPlayerView.getPlayer(), z));
            this.secondaryFullscreenEvents.dispatch(fullscreenEventType, new FullscreenEvent(jWPlayerView.getPlayer(), z));
        }
        String script = String.format("playerInstance.set('%s', %s);", "fullscreen", Boolean.valueOf(z));
        this.jsBridgeHolder.apiHolder.evaluate(script, true, true, new LicenseCategory[0]);
    }

    /**
     * Shared by pause, stop and the end of a backgrounded cast session. All three
     * picture-in-picture checks pass when the PiP handler exists and the activity is not actually
     * in picture-in-picture mode, that is when there is no activity, the SDK is below 26, PiP is
     * not allowed, or the activity is outside PiP. In PiP mode the state is not recorded, the
     * lifecycle task is not posted and playback keeps running.
     */
    public final void pauseIfNeeded() {
        this.backgrounded = true;
        PipHandler pipHandler = this.activityHelper;
        if (pipHandler != null && ((pipHandler.activity != null && Build.VERSION.SDK_INT >= 26 && pipHandler.isPipAllowed()) ? !pipHandler.activity.isInPictureInPictureMode() : true)) {
            this.stateBeforeBackground = this.playerModel.playerState;
        }
        WebView webView = this.webView;
        if (webView != null) {
            PipHandler pipHandler2 = this.activityHelper;
            if (pipHandler2 != null && ((pipHandler2.activity != null && Build.VERSION.SDK_INT >= 26 && pipHandler2.isPipAllowed()) ? !pipHandler2.activity.isInPictureInPictureMode() : true)) {
                this.handler.post(new PlayerLifecycleTask(this, 2));
            }
            // The stored mute flag is removed whenever a WebView exists, including in
            // picture-in-picture mode.
            webView.evaluateJavascript("localStorage.removeItem('jwplayer.mute');", null);
        }
        // While casting, playback continues on the receiver, so no local pause is issued.
        if (this.castingActive) {
            return;
        }
        PipHandler pipHandler3 = this.activityHelper;
        if (pipHandler3 != null && ((pipHandler3.activity != null && Build.VERSION.SDK_INT >= 26 && pipHandler3.isPipAllowed()) ? !pipHandler3.activity.isInPictureInPictureMode() : true)) {
            // A pause caused by a click-through is left alone and playback is not paused again.
            if (this.pauseReason == PauseReason.CLICK_THROUGH) {
                return;
            }
            ((PlayerController) this.playbackCommands).pause();
        }
    }

    @Override
    public final void onReady() {
        WebScriptRunner webScriptRunner = this.scriptRunner;
        webScriptRunner.ready = true;
        this.controlsView.setVisibility(View.VISIBLE);
        // run the scripts queued while the player was not ready
        EventHub pendingScripts = webScriptRunner.pendingScripts;
        for (PendingLicense pendingLicense : (ArrayList<PendingLicense>) pendingScripts.listeners) {
            // Since ready is now true, evaluate sends these straight to the licence check without
            // adding them back to the list being iterated.
            pendingScripts.host.evaluate(pendingLicense.script, pendingLicense.logErrors, true, pendingLicense.licenseCategories);
        }
        pendingScripts.listeners.clear();
        Context context = this.context;
        NetworkReporter networkReporter = this.networkReporter;
        // Screen size is reported only when the context is an Activity, because display metrics
        // are read from it.
        if (context instanceof Activity) {
            networkReporter.setScreenSize(DisplayHelper.toScreenSize(DisplayHelper.getDisplayMetrics((Activity) context)));
        }
        if (this.placeholderHelper == null) {
            this.placeholderHelper = new PlaceholderHelper(context, this.lifecycle, networkReporter);
        }
        // The "connectivity" service is the ConnectivityManager. Its type constants map as
        // follows: no network gives 0, TYPE_MOBILE (0), TYPE_MOBILE_DUN (4) and TYPE_MOBILE_HIPRI
        // (5) give 2, TYPE_WIFI (1) gives 3, and any other type gives 1.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        int connectivityType;
        if (activeNetworkInfo == null) {
            connectivityType = 0;
        } else {
            int type = activeNetworkInfo.getType();
            if (type == 0) {
                connectivityType = 2;
            } else if (type == 1) {
                connectivityType = 3;
            } else if (type != 4 && type != 5) {
                connectivityType = 1;
            } else {
                connectivityType = 2;
            }
        }
        // The intermediate value is translated again before reporting: 1 becomes 0, 2 becomes 3, 3
        // becomes 2 and 0 becomes 1. Example: Wi-Fi gives 3, which reports 2; no active network
        // gives 0, which reports 1.
        if (connectivityType == 1) {
            networkReporter.setNetworkType(0);
        } else if (connectivityType != 2) {
            if (connectivityType == 3) {
                networkReporter.setNetworkType(2);
            } else {
                networkReporter.setNetworkType(1);
            }
        } else {
            networkReporter.setNetworkType(3);
        }
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        // The event is recorded only when an analytics tracker was supplied.
        if (analyticsTracker != null) {
            analyticsTracker.client.track("se");
        }
    }

    @Override
    public final void onResume() {
        if (this.webView != null) {
            this.handler.post(new PlayerLifecycleTask(this, 1));
        }
        if (this.backgrounded && this.stateBeforeBackground == PlayerState.PLAYING && !this.castingActive) {
            ((PlayerController) this.playbackCommands).play();
        }
        this.backgrounded = false;
        this.stateBeforeBackground = PlayerState.IDLE;
        this.pauseReason = null;
    }

    @Override
    public final void onPause() {
        pauseIfNeeded();
    }

    @Override
    public final void onComplete() {
        // Sends a native BUFFER event that carries the IDLE state.
        this.bufferDispatcher.dispatch(PlaybackEvent.BUFFER, new BufferEvent(this.playerView.getPlayer(), PlayerState.IDLE));
    }

    @Override
    public final void onLifecycleStop() {
        pauseIfNeeded();
    }

    @Override
    public final void onDestroy() {
        // Nothing is cleaned up when there is no WebView; otherwise the bridge leaves the cue
        // bridge's list and the teardown task is posted to the handler.
        if (this.webView != null) {
            this.cueBridge.pendingCues.remove(this);
            this.handler.post(new PlayerLifecycleTask(this, 0));
        }
    }

    public final void setAutoAdvance(boolean autoAdvance) {
        this.autoAdvance = autoAdvance;
    }
}
