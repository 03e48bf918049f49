// Stand-in for the video player SDK's com.longtailvideo.jwplayer.remote.api.PlaylistApi, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.remote.api;

public class PlaylistApi {
    public PlaylistApi() {
    }
}
