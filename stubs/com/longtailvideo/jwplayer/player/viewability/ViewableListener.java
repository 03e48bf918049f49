// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.viewability.ViewableListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player.viewability;

public interface ViewableListener {
    void setViewable(boolean p0);
}
