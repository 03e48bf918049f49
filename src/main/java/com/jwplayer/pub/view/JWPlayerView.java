/*
 * Hosts the player inside a FrameLayout: the constructors inflate the layout with its controls
 * container and a default config, and createPlayer builds the whole player graph on its first call
 * and caches it in the player field. The build makes one WebView and a pair of event dispatchers
 * for each event type, each pair wired to a JavaScript-facing event handler; the primary set feeds
 * the internal components and most of the secondary set goes to ApiPlayerImpl. Cast and IMA parts
 * are built only when their module indicator classes are found, and WebView setup steps are queued
 * on a main-thread Handler, so they run after createPlayer returns. Listeners gathered in a shared
 * list learn of the new player in the order they were added, before it is returned.
 */
package com.jwplayer.pub.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.CaptioningManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.media.MediaRouter;
import androidx.webkit.WebViewAssetLoader;

import com.android.volley.RequestQueue;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.api.ApiWrapper;
import com.jwplayer.api.json.parsers.AdvertisingConfigJson;
import com.jwplayer.api.json.ImaDaiSettingsJson;
import com.jwplayer.api.json.ImaSdkSettingsJson;
import com.jwplayer.api.json.parsers.MediaItemParser;
import com.jwplayer.api.json.parsers.PlayerConfigParser;
import com.jwplayer.api.json.parsers.PlayerConfigParserFactory;
import com.jwplayer.api.json.parsers.PlaylistItemParser;
import com.jwplayer.api.json.parsers.PlaylistItemParserFactory;
import com.jwplayer.api.json.parsers.SdkInfoJsonFactory;
import com.jwplayer.bridge.SubtitlesController;
import com.jwplayer.bridge.PlayerApiAndState;
import com.jwplayer.bridge.QualityController;
import com.jwplayer.bridge.PlayerApiHolder;
import com.jwplayer.bridge.AdEventListener;
import com.jwplayer.bridge.PlayerContext;
import com.jwplayer.bridge.players.FeedRequestFactory;
import com.jwplayer.bridge.players.PlayerPool;
import com.jwplayer.bridge.setup.FullscreenHandlerOptions;
import com.jwplayer.bridge.setup.NetworkLifecycleObserver;
import com.jwplayer.bridge.setup.PlayerFactory;
import com.jwplayer.bridge.setup.WebBridgeFactory;
import com.jwplayer.cast.CastAvailability;
import com.jwplayer.api.json.PlaylistItemJson;
import com.jwplayer.cast.CaptionTrackConverter;
import com.jwplayer.cast.CastManager;
import com.jwplayer.cast.CastPlayerController;
import com.jwplayer.cast.CastSessionChecker;
import com.jwplayer.cast.CastStateSender;
import com.jwplayer.ima.AdsUiContainerHelper;
import com.jwplayer.ima.ImaLoader;
import com.jwplayer.ima.ImaPlayerAdapter;
import com.jwplayer.ima.dai.AdvertisingController;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.fullscreen.FullscreenDialog;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.offline.DefaultOfflineDelegate;
import com.jwplayer.thumbnails.ThumbnailCache;
import com.jwplayer.ui.UiController;
import com.jwplayer.ui.PlayerUiManager;
import com.jwplayer.ui.UiVisibilityController;
import com.jwplayer.ui.state.UiStateTracker;
import com.jwplayer.ui.related.RelatedImageLoader;
import com.jwplayer.ui.captions.CaptionsManager;
import com.jwplayer.ui.related.feed.RelatedFeedParser;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.BuildInfo;
import com.longtailvideo.jwplayer.ExternalMetadataHandler;
import com.longtailvideo.jwplayer.R;
import com.longtailvideo.jwplayer.advertising.PlaylistOverrideHandler;
import com.longtailvideo.jwplayer.analytics.tracking.CueTracker;
import com.longtailvideo.jwplayer.playlist.PlaylistItemListener;
import com.longtailvideo.jwplayer.playlist.PlayerInitTracker;
import com.longtailvideo.jwplayer.bridge.AppStateScript;
import com.longtailvideo.jwplayer.bridge.InteractiveRelatedItemProcessor;
import com.longtailvideo.jwplayer.bridge.JsEventBridge;
import com.longtailvideo.jwplayer.bridge.JsEventEmitter;
import com.longtailvideo.jwplayer.bridge.JsEventScanner;
import com.longtailvideo.jwplayer.bridge.JsEventTrigger;
import com.longtailvideo.jwplayer.webbridge.LicenseBridge;
import com.longtailvideo.jwplayer.bridge.PlaybackObserver;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.bridge.TracksMenuBridge;
import com.longtailvideo.jwplayer.bridge.WebMessageHandler;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.bridge.WebScriptRunner;
import com.longtailvideo.jwplayer.webbridge.CueBridge;
import com.longtailvideo.jwplayer.bridge.events.JsInterfaceInstaller;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.AudioEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.BufferEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.CaptionEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.LevelsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.MetaEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PipEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PluginEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.RelatedEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.dispatch.ViewableHandler;
import com.longtailvideo.jwplayer.events.dispatch.MuteVolumeHandler;
import com.longtailvideo.jwplayer.bridge.events.handlers.BaseEventHandler;
import com.longtailvideo.jwplayer.bridge.events.handlers.EventHandler;
import com.longtailvideo.jwplayer.bridge.events.handlers.LevelsEventHandler;
import com.longtailvideo.jwplayer.bridge.events.handlers.MetadataEventHandler;
import com.longtailvideo.jwplayer.bridge.events.handlers.PlayerEventHandler;
import com.longtailvideo.jwplayer.bridge.events.handlers.RelatedEventHandler;
import com.longtailvideo.jwplayer.bridge.events.parsers.AdvertisingEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.AudioEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.BufferEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.CaptionsEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.CastEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.ControlsEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.EventComponents;
import com.longtailvideo.jwplayer.bridge.events.parsers.GeneralEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.LevelsEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.MetadataEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.PipEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.PlayerEventParser;
import com.longtailvideo.jwplayer.adevents.PlayerStateEventMapper;
import com.longtailvideo.jwplayer.bridge.events.parsers.PlaylistEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.RelatedEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.ResizeEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.SeekEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.ViewabilityEventParser;
import com.longtailvideo.jwplayer.bridge.events.parsers.VolumeEventParser;
import com.longtailvideo.jwplayer.bridge.events.types.AdvertisingEventType;
import com.longtailvideo.jwplayer.bridge.events.types.AudioEventType;
import com.longtailvideo.jwplayer.bridge.events.types.BufferEventType;
import com.longtailvideo.jwplayer.bridge.events.types.CaptionsEventType;
import com.longtailvideo.jwplayer.bridge.events.types.CastEventType;
import com.longtailvideo.jwplayer.bridge.events.types.ControlsEventType;
import com.longtailvideo.jwplayer.bridge.events.types.GeneralEventType;
import com.longtailvideo.jwplayer.bridge.events.types.PipEventType;
import com.longtailvideo.jwplayer.bridge.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.bridge.events.types.ResizeEventType;
import com.longtailvideo.jwplayer.events.types.SeekEventType;
import com.longtailvideo.jwplayer.bridge.events.types.ViewabilityEventType;
import com.longtailvideo.jwplayer.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.bridge.players.PlaybackController;
import com.longtailvideo.jwplayer.bridge.players.PlayerEventForwarder;
import com.longtailvideo.jwplayer.exoplayer.PlayerJsBridge;
import com.longtailvideo.jwplayer.bridge.scripts.CurrentSessionTask;
import com.longtailvideo.jwplayer.bridge.scripts.KeepScreenOnTask;
import com.longtailvideo.jwplayer.bridge.scripts.MediaEventTask;
import com.longtailvideo.jwplayer.bridge.scripts.PlaylistTask;
import com.longtailvideo.jwplayer.bridge.webview.PlayerWebView;
import com.longtailvideo.jwplayer.bridge.webview.PlayerWebViewClient;
import com.longtailvideo.jwplayer.context.ContextHolder;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandlerFactory;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHolder;
import com.longtailvideo.jwplayer.pip.PipHandler;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;
import com.longtailvideo.jwplayer.player.PlayerController;
import com.longtailvideo.jwplayer.player.ViewabilityMonitor;
import com.longtailvideo.jwplayer.player.playlistitem.PlaylistItemController;
import com.longtailvideo.jwplayer.player.surface.SurfaceViewManager;
import com.longtailvideo.jwplayer.related.PluginRelatedBridge;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.related.RelatedEventReporter;
import com.longtailvideo.jwplayer.setup.DeviceInfo;
import com.longtailvideo.jwplayer.setup.ErrorHandler;
import com.longtailvideo.jwplayer.setup.ErrorReporter;
import com.longtailvideo.jwplayer.setup.PlayerSetupScripts;
import com.longtailvideo.jwplayer.setup.SetupWaiter;
import com.longtailvideo.jwplayer.utils.ClassUtils;
import com.longtailvideo.jwplayer.utils.OptionalModule;
import com.longtailvideo.jwplayer.utils.PlayerStateObserver;
import com.longtailvideo.jwplayer.utils.device.DeviceHelper;
import com.longtailvideo.jwplayer.vast.player.VastAdController;
import com.longtailvideo.jwplayer.vast.player.VastLifecycleHelper;
import com.longtailvideo.jwplayer.vast.player.VastXmlParser;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import deferred.WebViewAttachRunnable;
import listeners.PlayerReadyListener;
import runnables.WebViewConfigRunnable;
import startup.StartupRunnable;
import webviewsetup.PlayerInitRunnable;
import webviewsetup.WebViewSetupRunnable;

/**
 * View that owns at most one player: the player field stays null until createPlayer first
 * succeeds, and then it holds the object that every later call returns. Both constructors run
 * initView, so the child views exist before any player is built.
 */
public class JWPlayerView extends FrameLayout {
  public static final int DEFAULT_INT = 0;
  /**
   * Read once by createPlayer when the player is first built and handed to PlaybackStateListener,
   * the Cast controller and WebPlayerBridge. Assigning a new object to this field afterwards does
   * not change the object those components were given.
   */
  public PlayerConfig config;

  /**
   * createPlayer reads the container through this getter and passes it to WebPlayerBridge and
   * UiController.
   */
  public ControlsContainerView getControlsContainer() {
    return controlsContainer;
  }

  public ControlsContainerView controlsContainer;
  /**
   * Cache for createPlayer. It is still null if no build has finished, including when a build
   * threw because it was called off the main thread.
   */
  public ApiPlayerImpl player;

  public JWPlayerView(Context context) {
    super(context);
    initView(context);
  }

  /**
   * Layout-inflation constructor; attrs reach only the FrameLayout superclass, because initView
   * takes just the context.
   */
  public JWPlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  /**
   * Inflates the player layout with this view as its parent, so the controls container and the ads
   * container looked up by id later are children of it. The default config comes from an empty
   * builder, so a caller who wants a different config must assign the public field before
   * createPlayer runs.
   */
  public final void initView(Context context) {
    View.inflate(context, R.layout.jwplayerview, this);
    this.config = new PlayerConfig.Builder().build();
    this.controlsContainer = (ControlsContainerView) this.findViewById(R.id.jw_controls_container);
    this.setBackgroundColor(Color.BLACK);
  }

  /**
   * The first call builds every component in a fixed order, each constructor taking pieces built
   * earlier, then creates ApiPlayerImpl, notifies the init listeners and stores the result. Later
   * calls skip the build and return the cached object, and their lifecycleOwner is ignored. On the
   * first call lifecycleOwner must be non-null, because its Lifecycle is read directly. Work
   * posted to handler, such as WebView setup and JavaScript interface registration, runs only
   * after this method returns and the main looper takes its next message.
   */
  public final ApiPlayerImpl createPlayer(LifecycleOwner lifecycleOwner) {
    // Built from the application context. On the first call this same instance goes to each
    // PlayerFactory.create call and to PlayerController.
    DefaultOfflineDelegate defaultOfflineDelegate = new DefaultOfflineDelegate(getContext().getApplicationContext());
    ApiPlayerImpl api = this.player;
    if (api == null) {
      Context context = this.getContext();
      // Looked up here, but only the IMA branch uses it, through AdsUiContainerHelper, ImaLoader
      // and AdvertisingController.
      ViewGroup adsUiContainer = (ViewGroup) this.findViewById(R.id.jw_ads_ui_container);
      // The one WebView behind the player, built on the application context. The event handlers,
      // the script runner, the queued setup runnables and the player pool all refer to this same
      // instance.
      PlayerWebView playerBridgeContext = new PlayerWebView(context.getApplicationContext());
      PlayerConfig config = this.config;
      // Added to deferredPlayOnInit near the end, just before the notification loop, so it is told
      // of the player after every listener added before it.
      PlayerReadyListener playerReadyListener = new PlayerReadyListener();
      OptionalModule chromecast = OptionalModule.CHROMECAST;
      // OptionalModule.present acts as a cached flag: the class lookup runs only while it is
      // false, and once a lookup succeeds the flag stays true for later builds.
      if (!chromecast.present) {
        chromecast.present = ClassUtils.isClassPresent("com.jwplayer.modules.ChromecastModuleIndicator");
      }
      // Cast also needs CastAvailability to report true for this context. If the module class is
      // missing, availability is never checked.
      boolean isChromecastPresent = chromecast.present ? CastAvailability.isCastAvailable(context) : false;
      CastContext castContext = null;
      MediaRouter mediaRouter = null;
      // Cast objects are fetched only when the model name does not start with "AFT" and Cast is
      // present. Otherwise castContext and mediaRouter stay null, which later gives
      // PlayerUiManager a null mediaRouter and a null SessionManager.
      boolean isFireTV = Build.MODEL.startsWith("AFT");
      if (!isFireTV && isChromecastPresent) {
        castContext = CastContext.getSharedInstance(context.getApplicationContext());
        mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
      }
      // A Handler built without arguments binds to the calling thread's Looper. Because the method
      // later insists on the main thread, this is a main-thread handler, and the dispatchers,
      // event handlers and queued setup steps share it, so posted steps run in the order they were
      // posted.
      Handler handler = new Handler();
      // Shared list of listeners to be told about the finished player. It goes into the handler
      // bundle, each PlayerFactory.create call and PlayerUiManager. This method adds
      // PlayerInitTracker, the Cast controller when one is built, ExternalMetadataHandler and
      // PlayerReadyListener, in that order.
      ArrayList<JWPlayer.PlayerInitializationListener> deferredPlayOnInit = new ArrayList<>();
      // Shared by PlaylistItemController, the Cast controller, each PlayerFactory.create call and
      // PlayerUiManager.
      PluginEventDispatcher pluginBridge = new PluginEventDispatcher(handler);
      Looper mainLooper = context.getMainLooper();
      new Handler(mainLooper);
      ErrorReporter errorEventDispatcher = new ErrorReporter();
      // ErrorReporter is wrapped by ErrorHandler, and SetupWaiter wraps that handler. CastManager
      // takes the reporter directly, and PlayerController takes the waiter's errorHandler.
      ErrorHandler errorHandler = new ErrorHandler(errorEventDispatcher);
      SetupWaiter playerSetupWaiter = new SetupWaiter(errorHandler);

      // Script runner over the WebView. Most script tasks and bridge classes below take it as
      // jsBridge, as their way to run code in the web player.
      WebScriptRunner jsBridge = new WebScriptRunner(context.getApplicationContext(), playerBridgeContext);
      PlaylistItemController playlistItemController = new PlaylistItemController(jsBridge, pluginBridge);
      PluginRelatedBridge pluginRelatedBridge = new PluginRelatedBridge(jsBridge);
      CurrentSessionTask currentSessionTask = new CurrentSessionTask(jsBridge);
      KeepScreenOnTask keepScreenOnTask = new KeepScreenOnTask(jsBridge);

      // Every event type gets a primary and a secondary dispatcher
      AdEventDispatcher ad1 = new AdEventDispatcher(handler);
      AdEventDispatcher ad2 = new AdEventDispatcher(handler);
      AdvertisingEventParser advertisingEventParser = new AdvertisingEventParser();
      // Generic handler shape used for most event types: a fresh Handler, the shared handler, the
      // WebView, a name, the enum class of event types it accepts, a parser, and the primary and
      // secondary dispatchers in that order. The player, levels, metadata and related handlers use
      // dedicated classes with the same shape but without the name and type class.
      EventHandler advertisingHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "AdvertisingEventHandler", AdvertisingEventType.class, advertisingEventParser,
              new AdEventDispatcher[]{ad1, ad2});

      PlaylistEventDispatcher playlist1 = new PlaylistEventDispatcher(handler);
      PlaylistEventDispatcher playlist2 = new PlaylistEventDispatcher(handler);
      PlaylistItemParser playlistItemParser = PlaylistItemParserFactory.create();
      PlaylistEventParser playlistEventParser = new PlaylistEventParser(playlistItemParser);
      EventHandler playlistHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "PlaylistEventHandler", PlaylistEventType.class, playlistEventParser,
              new PlaylistEventDispatcher[]{playlist1, playlist2});

      // Both playback dispatchers take the primary playlist and ad dispatchers. The seek and
      // metadata pairs below take the same two.
      PlaybackEventDispatcher player1 = new PlaybackEventDispatcher(handler, playlist1, ad1);
      PlaybackEventDispatcher player2 = new PlaybackEventDispatcher(handler, playlist1, ad1);
      PlayerStateEventMapper playerStateEventMapper = new PlayerStateEventMapper();
      PlayerEventParser playerEventParser = new PlayerEventParser();
      // Unlike the generic handlers, this one also gets a PlayerStateEventMapper, and it is read
      // back later as handlers.playerEventHandler.
      PlayerEventHandler playerEventHandler = new PlayerEventHandler(new Handler(), handler, playerBridgeContext,
              playerEventParser, new PlaybackEventDispatcher[]{player1, player2}, playerStateEventMapper);

      AudioEventDispatcher audio1 = new AudioEventDispatcher(handler);
      AudioEventDispatcher audio2 = new AudioEventDispatcher(handler);
      AudioEventParser audioEventParser = new AudioEventParser();
      EventHandler audioHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "AudioEventHandler", AudioEventType.class, audioEventParser,
              new AudioEventDispatcher[]{audio1, audio2});

      BufferEventDispatcher buffer1 = new BufferEventDispatcher(handler);
      BufferEventDispatcher buffer2 = new BufferEventDispatcher(handler);
      BufferEventParser bufferEventParser = new BufferEventParser();
      EventHandler bufferHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "BufferEventHandler", BufferEventType.class, bufferEventParser,
              new BufferEventDispatcher[]{buffer1, buffer2});

      CaptionEventDispatcher captions1 = new CaptionEventDispatcher(handler);
      CaptionEventDispatcher captions2 = new CaptionEventDispatcher(handler);
      CaptionsEventParser captionsEventParser = new CaptionsEventParser();
      EventHandler captionsHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "CaptionsEventHandler", CaptionsEventType.class, captionsEventParser,
              new CaptionEventDispatcher[]{captions1, captions2});

      ControlsEventDispatcher controls1 = new ControlsEventDispatcher(handler);
      ControlsEventDispatcher controls2 = new ControlsEventDispatcher(handler);
      ControlsEventParser controlsEventParser = new ControlsEventParser();
      EventHandler controlsHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "ControlsEventHandler", ControlsEventType.class, controlsEventParser,
              new ControlsEventDispatcher[]{controls1, controls2});

      LevelsEventDispatcher levels1 = new LevelsEventDispatcher(handler);
      LevelsEventDispatcher levels2 = new LevelsEventDispatcher(handler);
      LevelsEventParser levelsEventParser = new LevelsEventParser();
      LevelsEventHandler levelsHandler = new LevelsEventHandler(new Handler(), handler, playerBridgeContext,
              levelsEventParser, new LevelsEventDispatcher[]{levels1, levels2});

      MetaEventDispatcher metadata1 = new MetaEventDispatcher(handler, playlist1, ad1);
      MetaEventDispatcher metadata2 = new MetaEventDispatcher(handler, playlist1, ad1);
      MetadataEventParser metadataEventParser = new MetadataEventParser();
      MetadataEventHandler metadataHandler = new MetadataEventHandler(new Handler(), handler, playerBridgeContext,
              metadataEventParser, new MetaEventDispatcher[]{metadata1, metadata2});

      RelatedEventDispatcher related1 = new RelatedEventDispatcher(handler);
      RelatedEventDispatcher related2 = new RelatedEventDispatcher(handler);
      PlaylistItemParser relatedItemParser = PlaylistItemParserFactory.create();
      RelatedEventParser relatedEventParser = new RelatedEventParser(relatedItemParser);
      RelatedEventHandler relatedHandler = new RelatedEventHandler<>(new Handler(), handler, playerBridgeContext,
              relatedEventParser, new RelatedEventDispatcher[]{related1, related2});

      PipEventDispatcher pip1 = new PipEventDispatcher(handler);
      PipEventDispatcher pip2 = new PipEventDispatcher(handler);
      PipEventParser pipEventParser = new PipEventParser();
      EventHandler pipHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "PipEventHandler", PipEventType.class, pipEventParser,
              new PipEventDispatcher[]{pip1, pip2});

      SeekHandler seek1 = new SeekHandler(handler, playlist1, ad1);
      SeekHandler seek2 = new SeekHandler(handler, playlist1, ad1);
      SeekEventParser seekEventParser = new SeekEventParser();
      EventHandler seekHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "SeekEventHandler", SeekEventType.class, seekEventParser,
              new SeekHandler[]{seek1, seek2});

      ViewableHandler viewability1 = new ViewableHandler(handler);
      ViewableHandler viewability2 = new ViewableHandler(handler);
      ViewabilityEventParser viewabilityEventParser = new ViewabilityEventParser();
      EventHandler viewabilityHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "ViewabilityEventHandler", ViewabilityEventType.class, viewabilityEventParser,
              new ViewableHandler[]{viewability1, viewability2});

      MuteVolumeHandler volume1 = new MuteVolumeHandler(handler);
      MuteVolumeHandler volume2 = new MuteVolumeHandler(handler);
      VolumeEventParser volumeEventParser = new VolumeEventParser();
      EventHandler volumeHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "VolumeEventHandler", VolumeEventType.class, volumeEventParser,
              new MuteVolumeHandler[]{volume1, volume2});

      PlayerLifecycleDispatcher general1 = new PlayerLifecycleDispatcher(handler);
      PlayerLifecycleDispatcher general2 = new PlayerLifecycleDispatcher(handler);
      GeneralEventParser generalEventParser = new GeneralEventParser();
      EventHandler generalHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "GeneralEventHandler", GeneralEventType.class, generalEventParser,
              new PlayerLifecycleDispatcher[]{general1, general2});

      FullscreenHandler resize1 = new FullscreenHandler(handler);
      FullscreenHandler resize2 = new FullscreenHandler(handler);
      ResizeEventParser resizeEventParser = new ResizeEventParser();
      EventHandler resizeHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "ResizeEventHandler", ResizeEventType.class, resizeEventParser,
              new FullscreenHandler[]{resize1, resize2});

      CastEventDispatcher cast1 = new CastEventDispatcher(handler);
      CastEventDispatcher cast2 = new CastEventDispatcher(handler);
      CastEventParser castEventParser = new CastEventParser();
      EventHandler castHandler = new EventHandler<>(new Handler(), handler, playerBridgeContext,
              "CastEventHandler", CastEventType.class, castEventParser,
              new CastEventDispatcher[]{cast1, cast2});

      // Bundles the seventeen handlers with the shared listener list. handlers.eventHandlers is
      // read back later, both to register JavaScript interfaces and to concatenate handler
      // scripts.
      EventComponents.Handlers handlers = new EventComponents.Handlers(advertisingHandler, playlistHandler,
              playerEventHandler, audioHandler, bufferHandler, captionsHandler, controlsHandler, levelsHandler,
              metadataHandler, relatedHandler, pipHandler, seekHandler, viewabilityHandler, volumeHandler,
              generalHandler, resizeHandler, castHandler, deferredPlayOnInit);
      // The first dispatcher of each pair. It is read back as overlaySet.primary, which is aliased
      // to dispatchers further down, and it feeds the internal components.
      EventComponents.Dispatchers primaryDispatchers = new EventComponents.Dispatchers(ad1, playlist1, player1,
              audio1, buffer1, captions1, controls1, levels1, metadata1, related1, pip1, seek1, viewability1,
              volume1, general1, resize1, cast1);
      // Most of the secondary set goes to ApiPlayerImpl. Its player and resize dispatchers also go
      // to PipHandler and WebPlayerBridge.
      EventComponents.Dispatchers secondaryDispatchers = new EventComponents.Dispatchers(ad2, playlist2, player2,
              audio2, buffer2, captions2, controls2, levels2, metadata2, related2, pip2, seek2, viewability2,
              volume2, general2, resize2, cast2);
      // Joins the handlers with both dispatcher sets, so PlayerFactory gets the whole event wiring
      // as one argument.
      EventComponents.Components overlaySet = new EventComponents.Components(handlers, primaryDispatchers,
              secondaryDispatchers);
      // One CueTracker is shared by every PlayerFactory.create call and by ApiPlayerImpl.
      CueTracker cueSink = new CueTracker();
      PlayerInitTracker currentPlaylistItemTask = new PlayerInitTracker();
      // Added first, so it is the first listener told about the new player.
      deferredPlayOnInit.add(currentPlaylistItemTask);

      ExoPlayerSettingImpl exoPlayerSettings = new ExoPlayerSettingImpl();
      ApiWrapper apiWrapper = new ApiWrapper();

      ControlsContainerView controlsContainerView = getControlsContainer();
      Lifecycle lifecycle = lifecycleOwner.getLifecycle();
      // Wraps the owner's Lifecycle. Almost every lifecycle-aware component below takes this
      // dispatcher rather than the raw Lifecycle.
      LifecycleEventDispatcher eventDispatcher = new LifecycleEventDispatcher(lifecycle);
      NetworkLifecycleObserver lifecycleObserver = new NetworkLifecycleObserver();

      // The network observer is registered for create, destroy, start and resume only, so pause
      // and stop never reach it.
      eventDispatcher.addObserver(LifecycleEvent.ON_CREATE, lifecycleObserver);
      eventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, lifecycleObserver);
      eventDispatcher.addObserver(LifecycleEvent.ON_START, lifecycleObserver);
      eventDispatcher.addObserver(LifecycleEvent.ON_RESUME, lifecycleObserver);

      PlayerEventHandler primaryCaptionItemHandler = handlers.playerEventHandler;
      RelatedEventReporter relatedEventReporter = new RelatedEventReporter(pluginRelatedBridge);
      // RelatedController works on the primary player and playlist dispatchers and the shared
      // player event handler. It is passed on to WebPlayerBridge, the bridge PlayerController,
      // SubtitlesController's neighbours and PlayerUiManager.
      RelatedController relatedController = new RelatedController(context, player1, playlist1,
              primaryCaptionItemHandler, relatedEventReporter);
      LicenseBridge licenseBridge = new LicenseBridge(context, playerBridgeContext, handler, jsBridge);
      // Throws IllegalStateException before any listener is registered or any step is posted to
      // handler. Objects built above are then dropped and player stays null, so a later call on
      // the main thread starts the build over.
      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw new IllegalStateException("Method must be called from the main thread!");
      }
      // SetupWaiter listens on the primary dispatchers for the playlist-item event and for setup
      // errors. It is registered before any setup step is queued on the handler.
      playlist1.addListener(PlaylistEvent2.PLAYLIST_ITEM, playerSetupWaiter);
      general1.addListener(com.longtailvideo.jwplayer.events.types.SetupEvent.SETUP_ERROR, playerSetupWaiter);

      // Takes fourteen primary dispatchers plus the config; metadata, related and pip are not
      // among them. Many components below share this one instance as setupFailListener.
      PlaybackStateListener setupFailListener = new PlaybackStateListener(player1, ad1, audio1, buffer1, captions1,
              playlist1, levels1, seek1, viewability1, volume1, controls1, resize1, general1, cast1, config);
      // Holds the fullscreen handler. It starts empty, and a default handler is created near the
      // end only if the field is still null then.
      FullscreenHolder fullscreenHandlerCarrier = new FullscreenHolder(handler);

      ContextHolder deviceSettings = new ContextHolder(context);
      DeviceHelper deviceHelper = new DeviceHelper(context);
      JsEventEmitter jsEventEmitter = new JsEventEmitter(jsBridge);
      JsEventTrigger jsEventTrigger = new JsEventTrigger(jsBridge, jsEventEmitter);
      MediaItemParser mediaItemParser = new MediaItemParser();
      PlaylistTask playlistTask = new PlaylistTask(jsBridge, mediaItemParser);
      MediaEventTask mediaEventHandler = new MediaEventTask(jsBridge);
      JsEventBridge jsEventBridge = new JsEventBridge(jsEventTrigger);

      new PlaybackObserver(context, player1, ad1);

      PlaylistOverrideHandler playlistOverrideHandler = new PlaylistOverrideHandler(jsBridge);
      PlayerSetupScripts playerSetupScripts = new PlayerSetupScripts(jsBridge);

      // Same model prefix test as the first Cast check.
      boolean isFireTVDevice = Build.MODEL.startsWith("AFT");
      // This repeats the Cast test, so castItemFactory stays null whenever the Cast branch is
      // skipped. PlayerController, WebPlayerBridge, SubtitlesController and PlayerUiManager all
      // receive that null.
      if (!chromecast.present) {
        chromecast.present = ClassUtils.isClassPresent("com.jwplayer.modules.ChromecastModuleIndicator");
      }
      boolean isChromecastPresent2 = chromecast.present ? CastAvailability.isCastAvailable(context) : false;

      CastSessionChecker castItemFactory = null;
      if (!isFireTVDevice && isChromecastPresent2) {
        // Cast branch: CastStateSender reports cast state through jsBridge, while CastManager and
        // CastPlayerController use the castContext fetched earlier.
        CastStateSender castSender = new CastStateSender(jsBridge);
        CastManager castManager = new CastManager(castContext, mediaRouter, castSender, handler,
                eventDispatcher, general1, errorEventDispatcher, playerBridgeContext);
        PlaylistItemJson castItemParser = new PlaylistItemJson();
        MediaItemParser castMediaItemParser = new MediaItemParser();
        CaptionTrackConverter castMediaConverter = new CaptionTrackConverter(castMediaItemParser);
        // The Cast controller takes both seek dispatchers, the primary ad and player dispatchers
        // and the config. It joins deferredPlayOnInit so it receives the finished player.
        CastPlayerController castPlayer = new CastPlayerController(castContext, castSender, handler, castItemParser, castMediaConverter,
                seek1, seek2, ad1, pluginBridge, player1, playlistTask, playerBridgeContext, config);
        deferredPlayOnInit.add(castPlayer);
        // Combines the Cast controller with CastManager. This object, or null, is what the bridge
        // PlayerController, WebPlayerBridge, SubtitlesController and PlayerUiManager receive.
        castItemFactory = new CastSessionChecker(castPlayer, castManager);
      }

      // Used only by WebPlayerBridge.
      PlayerConfigParser jwApiRequestFactory = PlayerConfigParserFactory.create();

      // Color value 0 is fully transparent, so the WebView draws no background of its own.
      playerBridgeContext.setBackgroundColor(0);

      // Debug or non-production builds queue two extra steps ahead of the regular ones, so those
      // run first.
      if (BuildInfo.debug || !BuildInfo.production) {
        handler.post(new StartupRunnable(1));
        handler.post(new WebViewSetupRunnable(playerBridgeContext, 0));
      }

      // Regular WebView setup steps, queued in this order and run first-in, first-out by the main
      // looper once createPlayer has returned.
      handler.post(new WebViewConfigRunnable(2, 1, playerBridgeContext));
      handler.post(new WebViewSetupRunnable(playerBridgeContext, 2));
      handler.post(new WebViewAttachRunnable(14, playerBridgeContext, context));
      handler.post(new WebViewSetupRunnable(playerBridgeContext, 3));
      handler.post(new WebViewSetupRunnable(playerBridgeContext, 4));
      handler.post(new WebViewSetupRunnable(playerBridgeContext, 5));
      handler.post(new WebViewSetupRunnable(playerBridgeContext, 6));

      PlayerEventHandler setupPlayerEventHandler = handlers.playerEventHandler;
      // Each handler is registered as a JavaScript interface under its name, and the player event
      // handler is also registered as "PlayerEventHandler". This runs after the setup steps queued
      // above and before the web client is attached below.
      handler.post(() -> { for (BaseEventHandler eventHandler : overlaySet.handlers.eventHandlers) playerBridgeContext.addJavascriptInterface(eventHandler, eventHandler.name); playerBridgeContext.addJavascriptInterface(setupPlayerEventHandler, "PlayerEventHandler"); });

      new JsInterfaceInstaller(context, playerBridgeContext, handler, jsBridge);

      CueBridge webCueBridge = new CueBridge(handler, playerBridgeContext);

      TracksMenuBridge tracksMenuBridge = new TracksMenuBridge();

      // Concatenate the scripts of all event handlers for the web player
      ArrayList<BaseEventHandler> captionList = handlers.eventHandlers;
      // cssStyleValues is the getScript() output of each handler, joined in list order with no
      // separator, and it is handed to PlayerWebViewClient.
      StringBuilder sb = new StringBuilder();
      for (BaseEventHandler captionItem : captionList) {
        sb.append(captionItem.getScript());
      }
      String cssStyleValues = sb.toString();
      // WebViewAssetLoader answers requests on the given custom domain whose path starts with
      // /assets/ from the app's assets folder, through AssetsPathHandler.
      WebViewAssetLoader.Builder assetLoaderBuilder = new WebViewAssetLoader.Builder();
      assetLoaderBuilder.setDomain("intercept.jw");
      WebViewAssetLoader.AssetsPathHandler assetsPathHandler = new WebViewAssetLoader.AssetsPathHandler(context);
      assetLoaderBuilder.addPathHandler("/assets/", assetsPathHandler);
      WebViewAssetLoader assetLoader = assetLoaderBuilder.build();
      // Gets the asset loader, the setup waiter and the concatenated scripts, and is attached to
      // the WebView by a queued step posted after the interface registration.
      PlayerWebViewClient playerWebViewClient = new PlayerWebViewClient(context, assetLoader, playerSetupWaiter, cssStyleValues);
      handler.post(new WebViewAttachRunnable(13, playerBridgeContext, playerWebViewClient));

      // Groups the web client with the tracks menu and cue bridges. Its cueBridge goes to
      // WebPlayerBridge, and its messageHandler goes to PlayerContext.
      WebBridgeFactory.Components playerBridge = new WebBridgeFactory.Components(playerWebViewClient, tracksMenuBridge, webCueBridge);

      EventComponents.Dispatchers dispatchers = overlaySet.primary;
      PlayerLifecycleDispatcher generalDispatcher = dispatchers.general;
      // Wraps the primary general dispatcher. It is given to each PlaybackController and to
      // ImaLoader.
      PlayerEventForwarder onListeners = new PlayerEventForwarder(generalDispatcher);

      // Builds exactly three playback controllers. Each is paired with a PlayerJsBridge that
      // carries its index, 0, 1 or 2, so the web player can address each one separately.
      ArrayList<PlaybackController> exoPlayers = new ArrayList<>(3);
      for (int i = 0; i < 3; i++) {
        PlaybackController exoPlayer = PlayerFactory.create(eventDispatcher, handler, context, this,
                exoPlayerSettings, overlaySet, setupFailListener, currentPlaylistItemTask, playerSetupWaiter, cueSink,
                isFireTVDevice, deferredPlayOnInit, jsEventBridge, onListeners, pluginBridge, playlistTask,
                defaultOfflineDelegate);
        new PlayerJsBridge(handler, exoPlayer, i, playerBridgeContext);
        exoPlayers.add(exoPlayer);
      }
      // 6 for Fire TV, 8 for Kindle Fire tablets, 1 otherwise
      int platformType = 6;
      // Pool over the three controllers. IMA, AdvertisingController, SubtitlesController,
      // ExternalMetadataHandler, PlaylistItemListener and WebPlayerBridge reach playback through
      // it.
      PlayerPool playerHelper = new PlayerPool(exoPlayers, handler, playerBridgeContext);

      PlayerFactory.create(eventDispatcher, handler, context, this, exoPlayerSettings, overlaySet,
              setupFailListener, currentPlaylistItemTask, playerSetupWaiter, cueSink, isFireTVDevice,
              deferredPlayOnInit, jsEventBridge, onListeners, pluginBridge, playlistTask, defaultOfflineDelegate);

      // Version string made of a fixed prefix and the build id, in the same form as versionName
      // below. Only VastAdController takes it.
      String air = "4.20.0+" + BuildInfo.buildId;
      Context appContext = context.getApplicationContext();

      AdEventDispatcher adImpl = dispatchers.advertising;
      MuteVolumeHandler volumeDispatcher = dispatchers.volume;
      FullscreenHandler resizeDispatcher = dispatchers.resize;
      PlayerLifecycleDispatcher vastGeneralDispatcher = dispatchers.general;
      // The VAST controller takes the primary ad, volume, resize and general dispatchers, the
      // lifecycle helper and the shared ApiWrapper.
      VastLifecycleHelper vastLifecycleHelper = new VastLifecycleHelper(context, eventDispatcher);
      VastXmlParser vastXmlParser = new VastXmlParser();

      new VastAdController(this, air, appContext, adImpl, volumeDispatcher, resizeDispatcher, vastGeneralDispatcher,
              vastLifecycleHelper, eventDispatcher, vastXmlParser, apiWrapper);

      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo = null;

      // If the package lookup fails, the stack trace is printed and appName falls back to
      // "Unknown" rather than aborting the build.
      try {
        applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
      String appName = applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo).toString() : "Unknown";
      String packageName = context.getPackageName();
      String versionName = "4.20.0+" + BuildInfo.buildId;
      String model = Build.MODEL;
      // Overrides the preset 6 only when the model does not start with "AFT". For example,
      // "KFTHWI" starts with KF and ends with WI, so it gets 8, as do the exact names "Kindle
      // Fire", "KFOT" and "KFTT". "Pixel 7" gets 1, and any "AFT…" model keeps 6.
      if (!model.startsWith("AFT")) {
        boolean isKindleFire = model.equals("Kindle Fire") || model.equals("KFOT") || model.equals("KFTT")
                || (model.startsWith("KF") && (model.endsWith("WI") || model.endsWith("WA")));
        if (isKindleFire) {
          platformType = 8;
        } else {
          platformType = 1;
        }
      }
      // Both values are system accessibility settings read once at build time, so a later change
      // on the device is not reflected in DeviceInfo.
      boolean captionsEnabled = ((CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE)).isEnabled();
      boolean touchExplorationEnabled = ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled();
      // Joins the names of all codecs on the device with commas and no trailing comma. For
      // example, names a, b and c give "a," after i=0, "a,b," after i=1, and "a,b,c" at the last
      // index. An empty codec list leaves the string empty.
      MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
      String codecNames = "";
      for (int i = 0; i < codecInfos.length; i++) {
        MediaCodecInfo codecInfo = codecInfos[i];
        codecNames = i != codecInfos.length - 1
                ? new StringBuilder().append(codecNames).append(codecInfo.getName()).append(",").toString()
                : new StringBuilder().append(codecNames).append(codecInfo.getName()).toString();
      }
      // Device snapshot that WebPlayerBridge and PlayerContext both receive.
      DeviceInfo deviceInfo = new DeviceInfo(
              appName,
              packageName,
              versionName,
              model,
              captionsEnabled,
              touchExplorationEnabled,
              codecNames,
              platformType);

      // Bridge-side controller built from jsBridge, setupFailListener, the Cast checker (possibly
      // null) and RelatedController. Passed on as dispatcher to WebPlayerBridge, IMA advertising,
      // PlayerStateObserver, PlayerUiManager, PipHandler and ApiPlayerImpl.
      com.jwplayer.bridge.PlayerController dispatcher = new com.jwplayer.bridge.PlayerController(jsBridge, setupFailListener, castItemFactory, relatedController);

      EventComponents.Handlers handlerSet = overlaySet.handlers;
      EventComponents.Dispatchers secondary = overlaySet.secondary;
      CueBridge cueBridge = playerBridge.cueBridge;
      // Takes the primary player, playlist, general, cast and resize dispatchers plus the
      // secondary resize dispatcher, and most of the setup objects built above. Its pipController
      // is still unset here and is assigned after PipHandler exists.
      WebPlayerBridge webPlayerBridge = new WebPlayerBridge(context, eventDispatcher, handler, playerBridgeContext,
              this, config, dispatchers.player, dispatchers.playlist, dispatchers.general, dispatchers.cast,
              dispatchers.resize, secondary.resize, setupFailListener, fullscreenHandlerCarrier, deviceInfo,
              playerSetupScripts, playerSetupWaiter, deviceSettings, deviceHelper, jsBridge, jsEventTrigger,
              jwApiRequestFactory, cueBridge, controlsContainerView, relatedController, castItemFactory, playerHelper,
              dispatcher);

      SurfaceViewManager surfaceController = new SurfaceViewManager(context, this, handler, setupFailListener);
      // Native player controller that takes the primary advertising, controls and resize
      // dispatchers, the surface manager and the setup waiter's errorHandler. The IMA branch needs
      // it, so it is built before that check.
      PlayerController playerController = new PlayerController(context, eventDispatcher, this, handler,
              setupFailListener, exoPlayerSettings, dispatchers.advertising, dispatchers.controls, dispatchers.resize,
              surfaceController, playerSetupWaiter.errorHandler, defaultOfflineDelegate);
      OptionalModule ima = OptionalModule.IMA;
      // Same cached flag test as for Cast. The IMA classes below are built only when the indicator
      // class exists.
      if (!ima.present) {
        ima.present = ClassUtils.isClassPresent("com.jwplayer.modules.ImaModuleIndicator");
      }
      if (ima.present) {
        // IMA reaches playback through the pool, and the ads UI container helper is given the
        // device's API level.
        ImaPlayerAdapter imaPlayerAdapter = new ImaPlayerAdapter(playerHelper);
        ImaSdkSettingsJson imaSdkSettingsJson = new ImaSdkSettingsJson();
        AdvertisingConfigJson advertisingConfigJson = new AdvertisingConfigJson();
        int sdkInt = Build.VERSION.SDK_INT;
        AdsUiContainerHelper adsUiContainerHelper = new AdsUiContainerHelper(adsUiContainer, sdkInt);
        ViewableHandler imaViewabilityDispatcher = dispatchers.viewability;
        AdEventDispatcher imaAdvertisingDispatcher = dispatchers.advertising;
        ImaSdkFactory imaSdkFactory = ImaSdkFactory.getInstance();
        new ImaLoader(context, eventDispatcher, playerBridgeContext, handler, jsBridge, adsUiContainer,
                imaPlayerAdapter, adsUiContainerHelper, playerController, webPlayerBridge, setupFailListener,
                imaViewabilityDispatcher, imaAdvertisingDispatcher, imaSdkSettingsJson, advertisingConfigJson,
                imaSdkFactory, onListeners, playlistOverrideHandler);
        ImaDaiSettingsJson imaDaiSettingsJson = new ImaDaiSettingsJson();
        // DAI advertising controller. Like ImaLoader it takes the shared playlistOverrideHandler
        // and WebPlayerBridge, and it also gets the lifecycle owner itself.
        new AdvertisingController(adsUiContainer, playerBridgeContext, handler, context, eventDispatcher,
                webPlayerBridge, dispatcher, jsBridge, dispatchers.player, dispatchers.playlist, dispatchers.seek,
                apiWrapper, playerHelper, imaDaiSettingsJson, dispatchers.general, playlistOverrideHandler,
                lifecycleOwner);
      }

      // Ties the WebView, WebPlayerBridge and the bridge controller to the primary advertising and
      // general dispatchers.
      new PlayerStateObserver(playerBridgeContext, webPlayerBridge, dispatcher, dispatchers.advertising, dispatchers.general);

      LicenseUtil licenseUtil = new LicenseUtil();
      SdkInfoJsonFactory sdkInfoJsonFactory = new SdkInfoJsonFactory();
      WebMessageHandler webMessageHandler = playerBridge.messageHandler;
      // Bundles the WebView, the web message handler, the device snapshot, license utilities and
      // SDK info for ApiPlayerImpl.
      PlayerContext playerBridgeInputs = new PlayerContext(context, playerBridgeContext, webMessageHandler,
              deviceInfo, licenseUtil, sdkInfoJsonFactory);

      com.longtailvideo.jwplayer.core.api.PlayerCore bridgeProvider = new com.longtailvideo.jwplayer.core.api.PlayerCore(context);

      com.jwplayer.bridge.QualityController configValidator = new com.jwplayer.bridge.QualityController(jsBridge);

      com.jwplayer.bridge.PlayerApiAndState adsJSBridge = new com.jwplayer.bridge.PlayerApiAndState(jsBridge, setupFailListener);

      // Subtitles go through the player pool, plus the Cast checker, which may be null.
      com.jwplayer.bridge.SubtitlesController descriptorFactory = new com.jwplayer.bridge.SubtitlesController(playerHelper, castItemFactory);

      PlaylistItemParser relatedItemsParser = PlaylistItemParserFactory.create();
      JsEventScanner scanner = jsEventTrigger.eventScanner;

      // Reads events through the scanner owned by jsEventTrigger and parses related items with its
      // own parser from the factory.
      new InteractiveRelatedItemProcessor(handler, playerBridgeContext, scanner, relatedItemsParser);
      AppStateScript isBackgroundApp = new AppStateScript(jsBridge);

      // Watches viewability using this view and the background-app script. Its listener set
      // receives both viewability dispatchers just below.
      ViewabilityMonitor mediaControllerFactory = new ViewabilityMonitor(eventDispatcher, this, isBackgroundApp,
              dispatchers.general, dispatchers.advertising);
      SeekHandler seekDispatcher = dispatchers.seek;
      PlaybackEventDispatcher playerDispatcher = dispatchers.player;
      PlaylistEventDispatcher playlistDispatcher = dispatchers.playlist;
      ExternalMetadataHandler externalMetadata = new ExternalMetadataHandler(seekDispatcher, playerDispatcher,
              playlistDispatcher, playerHelper);
      // Added third, after PlayerInitTracker and the Cast controller if one was built.
      deferredPlayOnInit.add(externalMetadata);
      AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
      // Decides UI visibility from the primary player, playlist, advertising and cast dispatchers,
      // and from the accessibility manager.
      com.jwplayer.ui.UiVisibilityController uiController = new com.jwplayer.ui.UiVisibilityController(eventDispatcher, handler, dispatchers.player,
              dispatchers.playlist, dispatchers.advertising, dispatchers.cast, accessibilityManager);

      // Both the primary and the secondary viewability dispatchers listen to the monitor. Because
      // the set is a CopyOnWriteArraySet, adding the same dispatcher twice has no effect.
      CopyOnWriteArraySet keyListeners = mediaControllerFactory.listeners;
      keyListeners.add(dispatchers.viewability);
      keyListeners.add(secondary.viewability);

      com.jwplayer.ui.state.UiStateTracker playbackStateModel = new com.jwplayer.ui.state.UiStateTracker(dispatchers.general, playerDispatcher,
              playlistDispatcher, dispatchers.advertising);
      ThumbnailCache artworkCacheFactory = new ThumbnailCache(context, playlistDispatcher);
      // The request queue comes from NetworkLifecycleObserver, the class registered above for
      // lifecycle events.
      RequestQueue requestQueue = NetworkLifecycleObserver.getRequestQueue(context);
      RelatedFeedParser relatedFeedParser = new RelatedFeedParser();
      FeedRequestFactory feedRequestFactory = new FeedRequestFactory();
      RelatedImageLoader relatedImageLoader = new RelatedImageLoader(context);
      com.jwplayer.ui.captions.CaptionsManager relatedFeedLoader = new com.jwplayer.ui.captions.CaptionsManager(requestQueue, dispatchers.playlist,
              dispatchers.seek, dispatchers.general, relatedFeedParser, feedRequestFactory, relatedImageLoader);
      com.jwplayer.bridge.PlayerApiHolder controlsScriptBridge = new com.jwplayer.bridge.PlayerApiHolder(jsBridge);
      // Combines the bridge controller, the API holder, the primary advertising, playlist and
      // general dispatchers, setupFailListener and WebPlayerBridge.
      com.jwplayer.bridge.AdEventListener playbackCommandHandler = new com.jwplayer.bridge.AdEventListener(context, dispatcher,
              controlsScriptBridge, dispatchers.advertising, dispatchers.playlist, dispatchers.general,
              setupFailListener, webPlayerBridge);
      // Takes all seventeen primary dispatchers, but with metadata placed before levels, unlike
      // the EventComponents.Dispatchers order above.
      com.longtailvideo.jwplayer.adevents.ComponentSet uiDispatchers = new com.longtailvideo.jwplayer.adevents.ComponentSet(dispatchers.advertising, dispatchers.playlist, dispatchers.player, dispatchers.audio, dispatchers.buffer, dispatchers.captions, dispatchers.controls, dispatchers.metadata, dispatchers.levels, dispatchers.related, dispatchers.pip, dispatchers.seek, dispatchers.viewability, dispatchers.volume, dispatchers.general, dispatchers.resize, dispatchers.cast);
      // sessionManager is null whenever the Cast branch was skipped. PlayerUiManager gets a null
      // mediaRouter in the same case.
      SessionManager sessionManager = castContext != null ? castContext.getSessionManager() : null;
      // Central UI manager that takes the state tracker, the primary dispatchers, the bridges, the
      // Cast router and session objects (null without Cast) and the shared listener list.
      // PipHandler and ApiPlayerImpl depend on it.
      PlayerUiManager uiManager = new PlayerUiManager(bridgeProvider, playbackStateModel, uiDispatchers, webPlayerBridge,
              dispatcher, handler, uiController, deferredPlayOnInit, artworkCacheFactory, mediaRouter,
              sessionManager, pluginBridge, relatedFeedLoader, playlistItemController, configValidator, adsJSBridge,
              currentSessionTask, descriptorFactory, relatedController, controlsScriptBridge, playbackCommandHandler,
              licenseBridge);
      // Binds the controls container to uiManager under the given lifecycle owner.
      UiController controlsBinder = new UiController(controlsContainerView, handler, uiManager, lifecycleOwner);
      new Rational(42, 100);
      new Rational(23, 10);
      // Uses the secondary player dispatcher, the primary advertising dispatcher and the
      // keep-screen-on task, together with uiManager, this view and the lifecycle dispatcher.
      PipHandler pipController = new PipHandler(dispatcher, uiManager, setupFailListener,
              handlerSet.playerEventHandler, secondary.player, dispatchers.advertising, keepScreenOnTask, this,
              eventDispatcher);
      // This is assigned after construction because PipHandler needs uiManager, which itself is
      // built with webPlayerBridge.
      webPlayerBridge.pipController = pipController;
      com.longtailvideo.jwplayer.playlist.PlaylistItemListener playbackTracker = new com.longtailvideo.jwplayer.playlist.PlaylistItemListener(playerHelper);

      // Receives the primary viewability dispatcher and sixteen secondary dispatchers;
      // secondary.viewability is passed as well. The shared holders, trackers and UI objects built
      // above are also passed to it.
      api = new ApiPlayerImpl(eventDispatcher, handler, webPlayerBridge, playerBridgeInputs, setupFailListener,
              fullscreenHandlerCarrier, externalMetadata, cueSink, currentPlaylistItemTask, playerSetupWaiter,
              mediaControllerFactory, handlerSet.playerEventHandler, dispatchers.viewability, secondary.player,
              secondary.advertising, secondary.audio, secondary.buffer, secondary.captions, secondary.controls,
              secondary.metadata, secondary.playlist, secondary.levels, secondary.related, secondary.pip,
              secondary.seek, secondary.viewability, secondary.volume, secondary.general, secondary.resize,
              secondary.cast, uiManager, controlsBinder, pipController, playbackTracker, playlistItemController,
              dispatcher);
      // Added after ApiPlayerImpl exists, making it the last listener this method adds before
      // notification.
      deferredPlayOnInit.add(playerReadyListener);
      if (Looper.myLooper() == Looper.getMainLooper()) {
        this.getLayoutParams();
        // A default fullscreen handler is made only when none is set and the context is an
        // Activity. It uses a FullscreenDialog and the owner's Lifecycle.
        if (fullscreenHandlerCarrier.fullscreenHandler == null) {
          if (context instanceof Activity) {
            Activity activity = (Activity) context;
            FullscreenHandlerOptions factoryInputs = new FullscreenHandlerOptions();
            FullscreenHandlerFactory factory = new FullscreenHandlerFactory(factoryInputs);
            Context dialogContext = this.getContext();
            FullscreenDialog fullscreenDialog = new FullscreenDialog(activity, dialogContext);
            fullscreenHandlerCarrier.fullscreenHandler = factory.createHandler(activity, handler, lifecycleOwner.getLifecycle(), this, fullscreenDialog);
          } else {
            // Without an Activity, no handler is set and fullscreen stays off, unless a handler is
            // supplied later.
            Log.w("JWPlayer", "Can't create a default fullscreen handler, fullscreen disabled.  To re-enable provide a fullscreen handler via JWPlayerView.SetFullScreenHandler() ");
          }
        }

        // Every listener gets the same api in list order, and null entries are skipped. This runs
        // before player is assigned, so getPlayer or createPlayer called from inside a listener
        // would start another build.
        for (JWPlayer.PlayerInitializationListener deferredListener : deferredPlayOnInit) {
          if (deferredListener != null) {
            deferredListener.onPlayerInitialized(api);
          }
        }
      } else {
        handler.post(new PlayerInitRunnable(fullscreenHandlerCarrier, this, context, handler, lifecycleOwner, deferredPlayOnInit, api));
      }
      // Stored only after the listeners run. From now on every call returns this instance.
      this.player = api;
    }
    return api;
  }

  @Deprecated
  public JWPlayer getPlayer() {
    Context context = this.getContext();
    // For example, an Activity wrapped in one ContextThemeWrapper takes one step: the wrapper is
    // unwrapped to its base, which is the Activity, and the loop ends.
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    Activity activity = null;
    if (context instanceof Activity) {
      activity = (Activity) context;
    }

    return this.createPlayer((LifecycleOwner) activity);
  }
}
