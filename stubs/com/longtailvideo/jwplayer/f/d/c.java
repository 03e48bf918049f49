// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.d.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.d;

public class c extends android.webkit.WebViewClient {
    public c() {
    }

    public static class b {
        public b() {
        }

        public void a(java.util.ArrayList p0) {
        }
    }
}
