// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.api.PlayerCore, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.api;

public class PlayerCore extends com.longtailvideo.jwplayer.utils.resources.ContextStringProvider {
    public PlayerCore() {
    }

    public PlayerCore(android.content.Context p0) {
        this.context = p0;
    }
}
