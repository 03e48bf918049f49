// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.api.PlayerCore, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.api;

public class PlayerCore extends com.longtailvideo.jwplayer.resources.strings.StringProvider {
    public PlayerCore() {
    }
}
