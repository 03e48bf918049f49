/*
 * Receives calls from JavaScript in a WebView through @JavascriptInterface methods, which the
 * WebView runs off the main thread. Every one of these except setCues posts its work to the
 * handler, so the native ad steps run on the handler's thread. Each posted object
 * (AdRequestCommand, AdToggleCommand, BridgeCommand, DeferredCallbackTask) receives this bridge
 * together with the call's arguments. The fields hold the injected collaborators and the session
 * state that those commands can reach: SDK settings, scheduler, ImaAdPlayer and context.
 */
package com.jwplayer.ads;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.adplayer.session.AdSessionHolder;
import com.jwplayer.api.json.AdBreakJson;
import com.jwplayer.api.json.ImaSdkSettingsJson;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.bridge.PlayerEventSource;
import com.longtailvideo.jwplayer.bridge.PlayerHost;
import com.longtailvideo.jwplayer.bridge.WebPlayerApi;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.bridge.WebScriptRunner;
import com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.EventTypeBound;
import com.longtailvideo.jwplayer.events.dispatch.ViewableHandler;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.ViewableEventType;
import com.longtailvideo.jwplayer.exoplayer.SetupListener;
import com.longtailvideo.jwplayer.player.PlayerController;
import com.longtailvideo.jwplayer.player.PlayerProvider;
import com.longtailvideo.jwplayer.registry.AdRegistry;
import com.longtailvideo.jwplayer.registry.DefaultAdRegistry;

import commands.AdRequestCommand;
import commands.AdToggleCommand;
import commands.BridgeCommand;
import app.tasks.DeferredCallbackTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles commands sent from the JavaScript layer to the native ad implementation.
 */
public final class JsAdBridge {

    /**
     * Every JavaScript call except setCues is posted here, and the constructor posts its first
     * task here too.
     */
    public final Handler handler;
    public final WebViewTracker hierarchyListener;
    public final WebPlayerBridge playerApi;
    public final PlayerHost playerConfig;

    // Dependencies injected via constructor
    public final Context context;
    public final LifecycleEventDispatcher lifecycleDispatcher;
    public final ViewGroup container;
    public final AdPlaybackHost eventSink;
    public final PlayerController playerHost;
    public final PlayerEventSource playerSettings;
    public final EventTypeBound<ViewableEventType> adEventObservers;
    public final EventTypeBound<AdEvent> adObservers;
    public final ImaSdkSettingsJson adPlayerFactory;
    public final AdBreakJson adRequestBridge;
    public final ImaSdkFactory imaSdkFactory;
    public final SetupListener adStream;
    public final DefaultAdRegistry adRegistry;

    // Session State
    public ImaSdkSettings sdkSettings;
    /**
     * Built once in the constructor and bound to this bridge.
     */
    public final AdErrorEvent.AdErrorListener errorListener;
    /**
     * While this is null, queueAdBreaks builds the breaks and then drops them.
     */
    public AdBreakScheduler adScheduler;
    public ImaAdPlayer adPlayer;
    public AdContext adContext;

    /**
     * The first task is posted rather than run, so it executes on the handler's thread after being
     * dequeued, not inside this constructor call.
     */
    public JsAdBridge(Context context,
                      LifecycleEventDispatcher lifecycleDispatcher,
                      PlayerCallbacks callbacks,
                      Handler mainThreadHandler,
                      WebScriptRunner configProvider,
                      ViewGroup container,
                      AdPlaybackHost eventSink,
                      WebViewTracker hierarchyListener,
                      PlayerController playerHost,
                      WebPlayerBridge playerApi,
                      PlaybackStateListener playerSettings,
                      ViewableHandler adEventObservers,
                      AdEventDispatcher adObservers,
                      ImaSdkSettingsJson adPlayerFactory,
                      AdBreakJson adRequestBridge,
                      ImaSdkFactory imaSdkFactory,
                      SetupListener adStream,
                      DefaultAdRegistry adRegistry) {

        this.context = context;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.handler = mainThreadHandler;
        this.playerConfig = configProvider;
        this.container = container;
        this.eventSink = eventSink;
        this.hierarchyListener = hierarchyListener;
        this.playerHost = playerHost;
        this.playerApi = playerApi;
        this.playerSettings = playerSettings;
        this.adEventObservers = adEventObservers;
        this.adObservers = adObservers;
        this.adPlayerFactory = adPlayerFactory;
        this.adRequestBridge = adRequestBridge;
        this.imaSdkFactory = imaSdkFactory;
        this.adStream = adStream;
        this.adRegistry = adRegistry;

        mainThreadHandler.post(new DeferredCallbackTask(18, this, callbacks));
        this.errorListener = new ErrorListener(this);
    }

    /**
     * Builds one AdBreak per tag, each with a one-tag list and an empty offset; for example, tags
     * {"a","b"} give two breaks of one tag each. The whole list goes to the scheduler with
     * playImmediately and true.
     */
    public final void queueAdBreaks(boolean playImmediately, String[] tags) {
        List<AdBreak> breaks = new ArrayList<>(tags.length);
        for (String tag : tags) {
            AdBreak.Builder builder = new AdBreak.Builder();
            ArrayList<String> tagList = new ArrayList<>();
            Collections.addAll(tagList, tag);
            builder.tags = tagList;
            builder.offset = "";
            breaks.add(new AdBreak(builder));
        }

        if (adScheduler != null) {
            adScheduler.scheduleAdBreaks(breaks, playImmediately, true);
        }
    }

    /**
     * The schedule string and VMAP flag pass unchanged to the command, which runs on the handler's
     * thread.
     */
    @JavascriptInterface
    public final void requestAds(String schedule, boolean isVmap) {
        handler.post(new AdRequestCommand(this, schedule, isVmap));
    }

    @JavascriptInterface
    public final void requestVmap(String url) {
        handler.post(new DeferredCallbackTask(19, this, url));
    }

    @JavascriptInterface
    public final void init(String adTag, String configJson) {
        handler.post(() -> { }); // the ad plugin's set-up: its body is not in the tree, and no ads are played here
    }

    @JavascriptInterface
    public final void playAd(String[] adTags) {
        this.handler.post(new DeferredCallbackTask(17, this, adTags));
    }

    @JavascriptInterface
    public final void discardAdBreak() {
        this.handler.post(new BridgeCommand(this, 1));
    }

    @JavascriptInterface
    public final void skipAd() {
        this.handler.post(new BridgeCommand(this, 2));
    }

    /**
     * The flag goes to an AdToggleCommand with selector 1; mute uses the same command type with
     * selector 0.
     */
    @JavascriptInterface
    public final void pauseAd(boolean isPlaying) {
        this.handler.post(new AdToggleCommand(this, isPlaying, 1));
    }

    @JavascriptInterface
    public final void mute(boolean isMuted) {
        this.handler.post(new AdToggleCommand(this, isMuted, 0));
    }

    /**
     * Runs on the JavaScript calling thread, not the handler. Each timestamp becomes a CueMarker
     * whose first argument is the float's text, so 30 becomes "30.0", with "Advertisement" and
     * "ads" as its other strings.
     */
    @JavascriptInterface
    public final void setCues(float[] timestamps) {
        List<CueMarker> adMarkers = new ArrayList<>(timestamps.length);
        for (float time : timestamps) {
            adMarkers.add(new CueMarker(String.valueOf(time), null, "Advertisement", "ads"));
        }
        ((WebPlayerBridge) this.playerApi).setCues2(adMarkers);
    }

    /**
     * Posted as a BridgeCommand like discardAdBreak and skipAd; the three differ only in the
     * integer argument.
     */
    @JavascriptInterface
    public final void destroy() {
        this.handler.post(new BridgeCommand(this, 0));
    }
}
