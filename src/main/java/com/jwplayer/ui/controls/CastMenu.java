/*
 * Tracks Chromecast availability, nearby cast routes and the current cast session for the player
 * UI, publishing them through LiveData fields. When the Chromecast module is present, the
 * constructor builds a session listener that maps session callbacks to connectionState and
 * deviceName, and a route callback that republishes the filtered route list through refreshRoutes.
 * setEnabled opens or closes the cast menu: it starts or stops route discovery, suppresses the
 * other components, and pauses local playback while the menu is open, resuming it on close. Most
 * paths need both a MediaRouter and a SessionManager; without them the menu stays disabled.
 */
package com.jwplayer.ui.controls;


import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.internal.Preconditions;
import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.bridge.PlayerController;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.ui.Suppressible;
import com.jwplayer.ui.SuppressionHelper;
import com.jwplayer.ui.UiVisibilityController;
import com.jwplayer.ui.state.CastState;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.webbridge.LicenseBridge;
import com.longtailvideo.jwplayer.bridge.PlayerEventSource;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.modules.ModuleLoader;
import com.longtailvideo.jwplayer.modules.ModuleType;

import java.util.ArrayList;
import java.util.List;

/**
 * CastMenu manages Chromecast routes and session state for the player UI
 */
public final class CastMenu extends ControlsListenerBase implements
        VideoPlayerEvents.OnIdleListener,
        VideoPlayerEvents.OnPlayListener {

    public final AdAndPlaylistListener castController;
    /**
     * Other UI components whose suppression follows this menu's enabled state; release empties
     * this same list object, so any other holder of it sees it cleared.
     */
    public List<Suppressible> components;
    public final MutableLiveData<Boolean> castAvailable;
    public final MutableLiveData<List<MediaRouter.RouteInfo>> routes;
    public final MutableLiveData<String> deviceName;
    public final MutableLiveData<CastState> connectionState;
    public PlaybackEventDispatcher playerEvents;

    public MediaRouter mediaRouter;
    public SessionManager sessionManager;

    public UiVisibilityController menuView;
    /**
     * Assigned the PlaybackStateListener passed to the constructor; setEnabled casts it back to
     * that type to read playerState.
     */
    public PlayerEventSource player;
    /**
     * Player state recorded when the menu is enabled, used on disable to decide whether to resume
     * playback.
     */
    public PlayerState playerState;

    public final LicenseBridge eventBus2;
    public MediaRouter.Callback routeCallback;
    public MediaRouteSelector routeSelector;
    /**
     * Created only when the Chromecast module is present; otherwise it, routeCallback and
     * routeSelector stay null.
     */
    public SessionManagerListener<CastSession> sessionListener;

    public CastMenu(ControlsEventDispatcher eventBus2,
                    AdAndPlaylistListener controller,
                    PlaybackStateListener state,
                    ArrayList<Suppressible> components,
                    UiVisibilityController menuView,
                    MediaRouter mediaRouter,
                    SessionManager sessionManager,
                    PlaybackEventDispatcher playerEvents,
                    LicenseBridge castEventBus) {
        super(eventBus2);

        this.castController = controller;
        this.player = state;
        this.components = components;
        this.menuView = menuView;
        this.mediaRouter = mediaRouter;
        this.sessionManager = sessionManager;
        this.playerEvents = playerEvents;
        this.eventBus2 = castEventBus;

        // Chromecast support is detected once, by looking up its indicator class
        ModuleType chromecast = ModuleType.CHROMECAST;
        // ModuleType.CHROMECAST.available is cached on the enum constant, so once a lookup
        // succeeds, later instances skip it; a false result is retried each time.
        if (!chromecast.available) {
            chromecast.available = ModuleLoader.classExists("com.jwplayer.modules.ChromecastModuleIndicator");
        }
        if (chromecast.available) {
            this.sessionListener = new SessionManagerListener<CastSession>() {
                @Override
                public void onSessionSuspended(CastSession castSession, int i) {

                }

                @Override
                public void onSessionResuming(CastSession castSession, String s) {
                    CastDevice castDevice = castSession.getCastDevice();
                    // A session without a device yields a null device name rather than a failure.
                    deviceName.setValue(castDevice != null ? castDevice.getFriendlyName() : null);
                    connectionState.setValue(CastState.CONNECTING);
                }

                @Override
                public void onSessionEnded(CastSession castSession, int i) {
                    connectionState.setValue(CastState.DISCONNECTED);
                    deviceName.setValue(null);
                    connectionState.setValue(CastState.DISCONNECTED);
                }

                @Override
                public void onSessionStarted(CastSession castSession, String s) {
                    CastDevice castDevice = castSession.getCastDevice();
                    deviceName.setValue(castDevice != null ? castDevice.getFriendlyName() : null);
                    connectionState.setValue(CastState.CONNECTED);
                }

                @Override
                public void onSessionStartFailed(CastSession castSession, int i) {
                    // ERROR is set and then immediately replaced by DISCONNECTED, so only
                    // observers active at that moment see ERROR; a later observer sees
                    // DISCONNECTED.
                    connectionState.setValue(CastState.ERROR);
                    deviceName.setValue(null);
                    connectionState.setValue(CastState.DISCONNECTED);
                }

                @Override
                public void onSessionResumed(CastSession castSession, boolean b) {
                    CastDevice castDevice = castSession.getCastDevice();
                    deviceName.setValue(castDevice != null ? castDevice.getFriendlyName() : null);
                    connectionState.setValue(CastState.CONNECTED);
                }

                @Override
                public void onSessionResumeFailed(CastSession castSession, int i) {
                    connectionState.setValue(CastState.ERROR);
                    deviceName.setValue(null);
                    connectionState.setValue(CastState.DISCONNECTED);
                }

                @Override
                public void onSessionStarting(CastSession castSession) {
                    CastDevice castDevice = castSession.getCastDevice();
                    deviceName.setValue(castDevice != null ? castDevice.getFriendlyName() : null);
                    connectionState.setValue(CastState.CONNECTING);
                }

                @Override
                public void onSessionEnding(CastSession castSession) {

                }
            };

            this.routeCallback = new MediaRouter.Callback() {
                @Override
                public void onRouteAdded(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
                    // Every add, remove or change of a route rebuilds the whole published list.
                    refreshRoutes(CastMenu.this);
                }

                @Override
                public void onRouteRemoved(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
                    refreshRoutes(CastMenu.this);
                }

                @Override
                public void onRouteChanged(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
                    refreshRoutes(CastMenu.this);
                }
            };

            MediaRouteSelector.Builder builder = new MediaRouteSelector.Builder();
            // Only routes in the remote-playback control category are matched while discovery is
            // on.
            builder.addControlCategory("android.media.intent.category.REMOTE_PLAYBACK");
            this.routeSelector = builder.build();
        }

        // These LiveData fields are created after the anonymous listeners, which read them only
        // when called; the one direct listener call below comes after this point, so the fields
        // are set by then.
        this.castAvailable = new MutableLiveData<>();
        this.routes = new MutableLiveData<>();
        this.deviceName = new MutableLiveData<>();
        this.connectionState = new MutableLiveData<>();

        this.routes.setValue(null);
        this.deviceName.setValue(null);

        // Inspect current state
        boolean isConnected = this.mediaRouter != null && this.sessionManager != null;
        if (!isConnected) {
            return;
        }

        // Make sure and fetch up to date device information
        if (!chromecast.available) {
            chromecast.available = ModuleLoader.classExists("com.jwplayer.modules.ChromecastModuleIndicator");
        }
        if (chromecast.available) {
            sessionManager.addSessionManagerListener(sessionListener, CastSession.class);

            Session currentSession = sessionManager.getCurrentCastSession();
            // An already connected session is replayed through onSessionStarted so that deviceName
            // and connectionState reflect it from the start, for example CONNECTED with the
            // device's friendly name.
            if (currentSession != null && currentSession.isConnected()) {
                String sessionId = null;
                // Preconditions.checkMainThread throws if the constructor runs off the main
                // thread.
                Preconditions.checkMainThread("Must be called from the main thread.");
                sessionId = currentSession.getSessionId();
                sessionListener.onSessionStarted((CastSession) currentSession, sessionId);
            }
        }
    }

    @Override
    public final void release() {
        super.release();

        this.player = null;
        this.playerEvents = null;
        this.menuView = null;
        this.components.clear();
        this.components = null;

        // Remove listeners
        if (this.mediaRouter != null && this.sessionManager != null) {// Unsubscribe from the route callback
            // Both removals need the router and the session manager, so they run before those
            // references are nulled.
            this.mediaRouter.removeCallback(this.routeCallback);

            // And the cast callback
            this.sessionManager.removeSessionManagerListener(this.sessionListener, CastSession.class);
        }

        this.mediaRouter = null;
        this.sessionManager = null;

        this.routeSelector = null;
        this.routeCallback = null;
        this.sessionListener = null;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        boolean enabled2 = false;
        // Without a router or session manager the menu cannot open: the else branch forces
        // disabled, lifts suppression and clears hover, and its null checks cover fields already
        // nulled by release.
        if (this.mediaRouter != null && this.sessionManager != null) {
            // A null request counts as false.
            enabled2 = enabled != null ? enabled : false;
            if (enabled2) {
                // make sure we are subscribed to updates from the router (flag 1: active scan)
                if (this.mediaRouter != null && sessionManager != null) {
                    this.mediaRouter.addCallback(this.routeSelector, this.routeCallback, 1);
                }
            } else {
                this.mediaRouter.removeCallback(this.routeCallback);
            }

            super.setEnabled(enabled2);
            // The shared components list receives the same flag as this menu's enabled state.
            SuppressionHelper.setSuppressed(components, enabled2);

            CastState castState = this.connectionState.getValue();
            if (enabled2) {
                // Pause the player
                playerState = ((PlaybackStateListener) player).playerState;
                // Local playback is paused only if it is playing and not already connected to a
                // cast device.
                if (((PlaybackStateListener) player).playerState == PlayerState.PLAYING && castState != CastState.CONNECTED) {
                    ((PlayerController) castController).pause();
                }
            }
            // Example: playing locally, opening the menu records PLAYING and pauses; closing it
            // clears the record and calls play, so a second close does nothing more.
            if (!enabled2 && playerState == PlayerState.PLAYING) {
                // Start the player back up
                playerState = null;
                ((PlayerController) castController).play();
            }

            // Keep the controls visible if we enter hover
            menuView.setHovering(enabled2);
        } else {
            super.setEnabled(Boolean.FALSE);
            if (components != null) {
                SuppressionHelper.setSuppressed(components, false);
            }
            if (menuView != null) {
                menuView.setHovering(false);
            }
        }
    }

    @Override
    public final void attach(PlayerConfig config) {
        // super.attach calls setEnabled(FALSE), which runs this class's override, so attaching
        // stops route discovery and clears hover when a router and session manager exist.
        super.attach(config);

        playerEvents.addListener(PlaybackEvent.IDLE, this);

        playerEvents.addListener(PlaybackEvent.PLAY, this);
    }

    @Override
    public final void detach() {
        super.detach();

        playerEvents.removeListener(PlaybackEvent.IDLE, this);

        playerEvents.removeListener(PlaybackEvent.PLAY, this);
    }

    @Override
    public final void onPlay(PlayEvent event) {
        // Casting is offered once both a media router and a session manager are present
        if (mediaRouter != null && sessionManager != null) {
            // castAvailable only becomes true here, on a play with a router and session manager
            // present; nothing in this class sets it back to false.
            castAvailable.setValue(true);
        }
    }

    @Override
    public final void onIdle(IdleEvent IdleEvent) {
    }

    /**
     * Publishes the router's routes that carry a cast device, without duplicates
     */
    public static void refreshRoutes(CastMenu castMenu) {
        // Returns without publishing when the menu has no router or session manager, which is also
        // the case after release.
        if (castMenu.mediaRouter == null || castMenu.sessionManager == null) {
            return;
        }

        List<MediaRouter.RouteInfo> routes = castMenu.mediaRouter.getRoutes();
        ArrayList<MediaRouter.RouteInfo> trimmedRoutes = new ArrayList<>();

        for (MediaRouter.RouteInfo routeInfo : routes) {
            // Keeps routes whose extras carry a CastDevice and skips repeats by equals, so [A with
            // device, B without, A again] becomes [A].
            if (CastDevice.getFromBundle(routeInfo.getExtras()) != null && !trimmedRoutes.contains(routeInfo)) {
                trimmedRoutes.add(routeInfo);
            }
        }

        castMenu.routes.setValue(trimmedRoutes);
    }
}
