// Stand-in for the video player SDK's com.jwplayer.core.config.CoreConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.core.config;

public class CoreConfig {
    public CoreConfig() {
    }
}
