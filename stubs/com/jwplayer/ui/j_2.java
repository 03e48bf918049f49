// Stand-in for the video player SDK's com.jwplayer.ui.j_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public class j_2 {
    public j_2() {
    }

    public void b(com.jwplayer.pub.api.configuration.PlayerConfig p0) {
    }

    public static class b {
        public b() {
        }
    }

    public static class c {
        public c() {
        }
    }

    public static class d {
        public d() {
        }
    }
}
