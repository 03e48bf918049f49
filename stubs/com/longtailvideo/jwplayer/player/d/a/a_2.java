// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.d.a.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player.d.a;

public interface a_2 {
    android.view.Surface a();

    void a(com.longtailvideo.jwplayer.player.d.c p0);

    android.view.View b();

    void c();
}
