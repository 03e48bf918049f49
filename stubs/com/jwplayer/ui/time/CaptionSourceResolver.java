// Stand-in for the video player SDK's com.jwplayer.ui.time.CaptionSourceResolver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.time;

public class CaptionSourceResolver {
    public java.lang.Object context;

    public CaptionSourceResolver() {
    }

    public static com.jwplayer.ui.time.CaptionSourceResolver.CaptionSource getSource(java.lang.String p0) {
        return null;
    }

    public static class CaptionSource {
        public static int CACHE;

        public static int EXTERNAL;

        public CaptionSource() {
        }
    }
}
