/*
 * Implements JsCallbackHandler by holding the host that JsBridge uses to run resolvePromise().
 */
package com.longtailvideo.jwplayer.bridge;

public class WebBridge implements JsCallbackHandler {
    public final PlayerHost api;

    public WebBridge(WebScriptRunner api) {
        this.api = api;
    }
}
