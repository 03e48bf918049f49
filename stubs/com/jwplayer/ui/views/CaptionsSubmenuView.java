// Stand-in for the video player SDK's com.jwplayer.ui.views.CaptionsSubmenuView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class CaptionsSubmenuView extends com.jwplayer.ui.views.b {
    public java.util.Map a;

    public java.util.Map b;

    public com.jwplayer.ui.c.d c;

    public java.lang.Object e;

    public static int f;

    public CaptionsSubmenuView(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }

    public void d(java.util.List p0, com.jwplayer.pub.api.media.captions.Caption p1) {
    }

    public void f() {
    }

    public void setOnCheckedChangeListener(java.lang.Object p0) {
    }
}
