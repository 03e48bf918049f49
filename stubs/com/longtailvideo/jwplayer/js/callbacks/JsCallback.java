// Stand-in for the video player SDK's com.longtailvideo.jwplayer.js.callbacks.JsCallback, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.js.callbacks;

public class JsCallback {
    public JsCallback() {
    }
}
