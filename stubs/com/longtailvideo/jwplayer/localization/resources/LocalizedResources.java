// Stand-in for the video player SDK's com.longtailvideo.jwplayer.localization.resources.LocalizedResources, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.localization.resources;

public class LocalizedResources {
    public android.content.Context context;

    public LocalizedResources() {
    }
}
