// Stand-in for the video player SDK's com.jwplayer.ui.controls.g_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.controls;

public class g_2 {
    public g_2() {
    }

    public static void A(boolean p0) {
    }
}
