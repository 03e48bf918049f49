// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.JsEventEmitter, which is not served.
// The web bridge that events leave the player through; it hands the script runner on to WebBridge.
package com.longtailvideo.jwplayer.bridge;

public class JsEventEmitter extends com.longtailvideo.jwplayer.bridge.WebBridge {
    public JsEventEmitter(com.longtailvideo.jwplayer.bridge.WebScriptRunner p0) {
        super(p0);
    }
}
