// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.scripts.KeepScreenOnTask, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.scripts;

public class KeepScreenOnTask extends com.longtailvideo.jwplayer.bridge.webview.WebViewBridge {
    public KeepScreenOnTask() {
    }

    public KeepScreenOnTask(java.lang.Object p0) {
    }
}
