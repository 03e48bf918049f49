// Stand-in for the video player SDK's com.jwplayer.ui.views.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class d extends android.view.ViewGroup {
    public d(android.content.Context p0) {
        super(p0);
    }

    public void setOnClickListener(c2.a_2 p0) {
    }
}
