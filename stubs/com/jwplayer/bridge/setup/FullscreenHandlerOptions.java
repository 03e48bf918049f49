// Stand-in for the video player SDK's com.jwplayer.bridge.setup.FullscreenHandlerOptions, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.setup;

public class FullscreenHandlerOptions extends com.jwplayer.core.config.CoreConfig {
    public FullscreenHandlerOptions() {
    }
}
