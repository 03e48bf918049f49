// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.DefaultJsEventTrigger, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public class DefaultJsEventTrigger extends com.longtailvideo.jwplayer.bridge.JsEventTrigger {
    public DefaultJsEventTrigger() {
    }

    public void triggerEvent(java.lang.String p0, java.lang.String p1) {
    }

    public void triggerEvent3(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
    }

    public void triggerEvent4(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
    }

    public void triggerEvent5(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) {
    }
}
