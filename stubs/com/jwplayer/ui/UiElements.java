// Stand-in for the video player SDK's com.jwplayer.ui.UiElements, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public class UiElements {
    public UiElements() {
    }

    public static void setAllEnabled(java.util.List p0, boolean p1) {
    }
}
