// Stand-in for the video player SDK's com.jwplayer.ui.time.CaptionSourceResolver, which is not served.
// Only the members the code calls: a file:// source is read from the cache, any other one is fetched.
package com.jwplayer.ui.time;

public class CaptionSourceResolver {
    public android.content.Context context;

    public CaptionSourceResolver() {
    }

    public static com.jwplayer.ui.time.CaptionSourceResolver.CaptionSource getSource(java.lang.String p0) {
        return p0.startsWith("file://") ? CaptionSource.CACHE : CaptionSource.EXTERNAL;
    }

    public enum CaptionSource {
        CACHE, EXTERNAL
    }
}
