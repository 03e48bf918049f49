// Stand-in for the video player SDK's com.jwplayer.pub.api.fullscreen.FullscreenDialog, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.fullscreen;

public class FullscreenDialog extends android.app.Dialog {
    public FullscreenDialog(android.content.Context p0) {
        super(p0);
    }

    public FullscreenDialog(android.app.Activity p0, android.content.Context p1) {
        super(p1);
    }
}
