// Stand-in for the video player SDK's com.jwplayer.ui.ComponentVisibility, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public class ComponentVisibility {
    public ComponentVisibility() {
    }

    public static void setVisible(java.util.List p0, boolean p1) {
    }
}
