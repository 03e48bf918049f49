/*
 * Gives the web page a JavaScript-callable method and, when built, posts a dispatch task carrying
 * the player callbacks to the main handler. When the page reports a playlist item callback, the
 * JSON and index are ignored and resolvePromise() runs through the host held by the web bridge.
 */
package com.longtailvideo.jwplayer.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.jwplayer.api.bridge.handlers.PlaylistItemCallbackHandler;
import com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks;

import tasks.DispatchRunnable;

public final class JsBridge {

    public final JsCallbackHandler webBridge;

    public JsBridge(
            final Handler mainHandler,
            final PlayerCallbacks playerCallbacks,
            final JsCallbackHandler webBridge,
            final PlaylistItemCallbackHandler playlistItemCallbackHandler) {
        this.webBridge = webBridge;
        // The task goes onto the handler's queue, so it runs later on that handler's thread rather
        // than inside this constructor.
        mainHandler.post(new DispatchRunnable(1, this, playerCallbacks));
    }

    @JavascriptInterface
    public void onPlaylistItemCallbackInvoked(String jsonObject, int index) {
        ((WebBridge) webBridge).api.executeScript("resolvePromise()", true, true);
    }
}
