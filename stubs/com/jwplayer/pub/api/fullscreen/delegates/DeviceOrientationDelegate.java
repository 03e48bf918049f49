// Stand-in for the video player SDK's com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.fullscreen.delegates;

public class DeviceOrientationDelegate {
    public DeviceOrientationDelegate() {
    }

    public DeviceOrientationDelegate(android.app.Activity p0, androidx.lifecycle.Lifecycle p1, android.os.Handler p2) {
    }
}
