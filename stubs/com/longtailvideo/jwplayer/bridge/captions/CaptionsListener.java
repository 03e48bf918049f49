// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.captions.CaptionsListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.captions;

public class CaptionsListener extends com.longtailvideo.jwplayer.core.playlist.PlaylistItemHolder {
    public CaptionsListener() {
    }

    public void onCaptionSelected(java.lang.Object p0) {
    }

    public void onWarning(int p0, java.lang.String p1) {
    }

    public void onCaptionsList(java.lang.Object p0, java.util.ArrayList p1) {
    }
}
