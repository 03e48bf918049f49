// Stand-in for the video player SDK's com.jwplayer.ui.views.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class a_2 {
    public com.jwplayer.ui.c.f a;

    public static int b;

    public a_2() {
    }

    public a_2(android.content.Context p0, com.jwplayer.ui.c.f p1) {
    }

    public void cancel() {
    }

    public void dismiss() {
    }

    public void show() {
    }
}
