// Stand-in for the video player SDK's com.longtailvideo.jwplayer.registry.AdRegistry, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.registry;

public class AdRegistry {
    public AdRegistry() {
    }
}
