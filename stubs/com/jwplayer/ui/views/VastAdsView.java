// Stand-in for the video player SDK's com.jwplayer.ui.views.VastAdsView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class VastAdsView extends android.widget.FrameLayout {
    public static int D;

    public com.jwplayer.ui.c.v_2 a;

    public java.lang.Object c;

    public java.lang.Object d;

    public java.lang.Object e;

    public java.lang.Object f;

    public java.lang.Object g;

    public java.lang.Object h;

    public java.lang.Object i;

    public java.lang.Object j;

    public java.lang.Object o;

    public boolean p;

    public android.content.res.Resources getResources() {
        return null;
    }

    public void setVisibility(int p0) {
    }
}
