// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.JsEventEmitter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public class JsEventEmitter {
    public JsEventEmitter() {
    }

    public JsEventEmitter(java.lang.Object p0) {
    }
}
