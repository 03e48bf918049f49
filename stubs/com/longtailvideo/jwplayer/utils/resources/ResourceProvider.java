// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.resources.ResourceProvider, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils.resources;

public class ResourceProvider extends com.longtailvideo.jwplayer.remote.api.PlaylistApi {
    public ResourceProvider() {
    }
}
