// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.resources.ContextStringProvider, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils.resources;

public class ContextStringProvider extends com.longtailvideo.jwplayer.utils.resources.StringProvider {
    public ContextStringProvider() {
    }
}
