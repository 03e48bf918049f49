// Stand-in for the video player SDK's com.jwplayer.network.http.RequestQueueProvider, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.network.http;

public class RequestQueueProvider {
    public RequestQueueProvider() {
    }

    public static com.android.volley.RequestQueue getRequestQueue(android.content.Context p0) {
        return null;
    }
}
