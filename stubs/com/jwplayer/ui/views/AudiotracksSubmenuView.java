// Stand-in for the video player SDK's com.jwplayer.ui.views.AudiotracksSubmenuView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class AudiotracksSubmenuView extends com.jwplayer.ui.views.b {
    public java.util.Map b;

    public java.lang.Object c;

    public java.lang.Object e;

    public static int f;

    public AudiotracksSubmenuView(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }

    public void d(java.util.List p0, com.jwplayer.pub.api.media.audio.AudioTrack p1) {
    }

    public void f() {
    }

    public static void g(com.jwplayer.ui.views.AudiotracksSubmenuView p0, int p1) {
    }

    public void setOnCheckedChangeListener(java.lang.Object p0) {
    }
}
