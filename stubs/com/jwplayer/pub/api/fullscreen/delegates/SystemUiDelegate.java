// Stand-in for the video player SDK's com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.fullscreen.delegates;

public class SystemUiDelegate {
    public SystemUiDelegate() {
    }

    public SystemUiDelegate(androidx.lifecycle.Lifecycle p0, android.os.Handler p1, android.view.View p2) {
    }
}
