// Stand-in for the video player SDK's com.jwplayer.ui.UiGroupApplier, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public class UiGroupApplier {
    public UiGroupApplier() {
    }

    public static void apply(java.lang.Object p0, com.jwplayer.pub.api.UiGroup p1) {
    }
}
