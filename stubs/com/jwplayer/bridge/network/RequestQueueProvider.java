// Stand-in for the video player SDK's com.jwplayer.bridge.network.RequestQueueProvider, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.network;

public class RequestQueueProvider {
    public RequestQueueProvider() {
    }

    public static java.util.List getQueue(android.content.Context p0) {
        return null;
    }
}
