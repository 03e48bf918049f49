/*
 * Connects the Cast framework to the web player: cast events and app lifecycle changes become
 * script calls on the casting plugin, and calls from the page's JavaScript are moved onto the
 * handler. Fire-and-forget calls are posted to the handler, while queries block the calling thread
 * until the handler has produced the value. The constructor registers with both dispatchers and,
 * when a connected session already exists, tells the page to resume casting. The flag
 * sessionActive is written by the session listener and decides whether onCastStarting forwards
 * anything.
 */
package com.jwplayer.cast;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.jwplayer.lifecycle.DestroyObserver;
import com.jwplayer.lifecycle.LifecycleAware;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.ResumePauseObserver;
import com.jwplayer.lifecycle.StopObserver;
import com.jwplayer.playback.events.listeners.EventListeners;
import com.jwplayer.playback.events.listeners.PlayerEvent;
import com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks;
import com.longtailvideo.jwplayer.core.cast.ErrorReporter;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.types.SetupEvent;
import com.longtailvideo.jwplayer.license.LicenseCategory;
import com.longtailvideo.jwplayer.utils.BlockingHandlerCall;

import app.cast.CastActionRunnable;
import app.cast.CastStateSupplier;
import app.tasks.DeferredCallbackTask;

public final class CastManager implements EventListeners.PlaylistItemListener, ResumePauseObserver, DestroyObserver, LifecycleAware, StopObserver {
    /**
     * Added to each session that starts and removed when it ends, both in SessionListener; volume
     * changes arrive through it.
     */
    public final Cast.Listener castListener;
    public final CastStateSender sender;
    public final CastContext castContext;
    /**
     * Starts false; only SessionListener sets it, and it stays false when the constructor resumes
     * an existing session.
     */
    public boolean sessionActive = false;
    public final MediaRouter mediaRouter;
    public final ErrorReporter errorReporter;
    public final Handler handler;
    /**
     * When the selected route goes away, the current session is ended with casting stopped on the
     * receiver.
     */
    public final MediaRouter.Callback routeCallback = new MediaRouter.Callback() {
        @Override
        public final void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo routeInfo, int reason) {
            CastManager.this.castContext.getSessionManager().endCurrentSession(true);
        }
    };
    public final SessionManagerListener<CastSession> sessionListener;

    public CastManager(CastContext castContext, MediaRouter mediaRouter, CastStateSender castStateSender, Handler handler, LifecycleEventDispatcher lifecycleEventDispatcher, PlayerLifecycleDispatcher playerLifecycleDispatcher, ErrorReporter errorReporter, PlayerCallbacks playerCallbacks) {
        boolean hasSessionManager;
        this.castContext = castContext;
        this.mediaRouter = mediaRouter;
        this.sender = castStateSender;
        this.handler = handler;
        this.errorReporter = errorReporter;
        // Posted, not run inline, so it runs later on the handler's thread rather than during
        // construction.
        handler.post(new DeferredCallbackTask(11, this, playerCallbacks));
        this.castListener = new CastStatusListener(this);
        playerLifecycleDispatcher.addListener(SetupEvent.SETUP, this);
        this.sessionListener = new SessionListener(this);
        Session castSession = null;
        // Without a session manager no current session is looked up and no resume script is sent.
        if (castContext.getSessionManager() == null) {
            hasSessionManager = false;
        } else {
            hasSessionManager = true;
        }
        if (hasSessionManager) {
            if (castContext.getSessionManager() != null) {
                castSession = castContext.getSessionManager().getCurrentCastSession();
            }
            // An already connected session is picked up again.
            if (!(castSession == null || castSession.isDisconnected())) {
                castStateSender.bridge.runScript("playerInstance.plugins.casting.".concat(String.valueOf("resumeCasting();")), true, true, new LicenseCategory[0]);
            }
        }
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_STOP, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
    }

    @Override
    public final void onCastStarting(PlayerEvent event) {
        // Ignored while no session is active, so the page is not told to cast without a session.
        if (this.sessionActive) {
            this.sender.bridge.runScript("playerInstance.plugins.casting.".concat(String.valueOf("startCasting();")), true, true);
        }
    }

    @Override
    public final void onStart() {
        // Start and resume post false, pause and stop post true.
        this.handler.post(() -> notifyBackgrounded(this, false));
    }

    @Override
    public final void onResume() {
        this.handler.post(() -> notifyBackgrounded(this, false));
    }

    @JavascriptInterface
    public final void addSessionManagerListener() {
        // JavaScript interface methods are not called on the handler's thread, so the work is
        // posted there.
        this.handler.post(new CastActionRunnable(this, 1));
    }

    @Override
    public final void onPause() {
        this.handler.post(() -> notifyBackgrounded(this, true));
    }

    @Override
    public final void onStop() {
        this.handler.post(() -> notifyBackgrounded(this, true));
    }

    @Override
    public final void onDestroy() {
        // Detaching sessionListener stops session callbacks from reaching this manager after
        // destroy.
        this.castContext.getSessionManager().removeSessionManagerListener(this.sessionListener, CastSession.class);
    }

    @JavascriptInterface
    public final String getDeviceName() {
        // Blocks the JavaScript caller until the handler has run the supplier, then casts its
        // result to String.
        return (String) new BlockingHandlerCall(this.handler, new CastStateSupplier(this, 1)).getResult();
    }

    @JavascriptInterface
    public final String getMediaClientCurrentItemJsonString() {
        // Each query builds a new blocking call, so nothing is cached and every call waits for the
        // handler.
        return (String) new BlockingHandlerCall(this.handler, new CastStateSupplier(this, 0)).getResult();
    }

    @JavascriptInterface
    public final boolean isActive() {
        // Same blocking pattern; the supplier's result is unboxed, so it must be a Boolean.
        return ((Boolean) new BlockingHandlerCall(this.handler, new CastStateSupplier(this, 2)).getResult()).booleanValue();
    }

    @JavascriptInterface
    public final boolean isAvailable() {
        return ((Boolean) new BlockingHandlerCall(this.handler, new CastStateSupplier(this, 3)).getResult()).booleanValue();
    }

    @JavascriptInterface
    public final void removeSessionManagerListener() {
        this.handler.post(new CastActionRunnable(this, 0));
    }

    /**
     * For example, z=true produces the script playerInstance.plugins.casting.onBackgrounded(true);
     * on the bridge.
     */
    public static void notifyBackgrounded(CastManager castManager, boolean z) {
        StringBuilder sb = new StringBuilder("onBackgrounded(");
        sb.append(z);
        sb.append(");");
        castManager.sender.bridge.runScript("playerInstance.plugins.casting.".concat(String.valueOf(sb.toString())), true, true);
    }
}
