// Stand-in for the video player SDK's com.jwplayer.pub.api.offline.DefaultOfflineDelegate, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.offline;

public class DefaultOfflineDelegate {
    public DefaultOfflineDelegate() {
    }

    public DefaultOfflineDelegate(android.content.Context p0) {
    }
}
