// Stand-in for the video player SDK's com.jwplayer.ui.views.NextUpView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class NextUpView extends android.widget.FrameLayout {
    public android.widget.ImageView b;

    public android.widget.TextView c;

    public android.widget.TextView d;

    public java.lang.Object e;

    public com.jwplayer.ui.c.m_2 f;

    public java.lang.String h;

    public java.lang.String i;

    public NextUpView(android.content.Context p0) {
        super(p0);
    }
}
