// Stand-in for the video player SDK's com.jwplayer.bridge.setup.NetworkLifecycleObserver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.setup;

public class NetworkLifecycleObserver {
    public NetworkLifecycleObserver() {
    }

    public static com.android.volley.RequestQueue getRequestQueue(android.content.Context p0) {
        return null;
    }
}
