// Stand-in for the video player SDK's com.jwplayer.b.f, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.b;

public class f {
    public f() {
    }

    public void M() {
    }

    public void R() {
    }

    public void a() {
    }

    public void b(double p0) {
    }

    public void c(com.jwplayer.pub.api.PauseReason p0) {
    }

    public void d(com.jwplayer.pub.api.media.playlists.PlaylistItem p0, java.lang.Object p1, java.lang.Object p2) {
    }

    public void e() {
    }
}
