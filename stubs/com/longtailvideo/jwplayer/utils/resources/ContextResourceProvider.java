// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.resources.ContextResourceProvider, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils.resources;

public class ContextResourceProvider extends com.longtailvideo.jwplayer.utils.resources.ResourceProvider {
    public android.content.Context context;

    public ContextResourceProvider() {
    }
}
