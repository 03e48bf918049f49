// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.viewability.ViewableListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player.viewability;

public interface ViewableListener {
    void dispatchEvent(java.lang.Enum p0, java.util.Set p1, com.jwplayer.pub.api.events.Event p2);

    void setViewable(boolean p0);
}
