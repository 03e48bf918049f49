// Stand-in for the video player SDK's com.jwplayer.api.bridge.handlers.PlaylistItemCallbackHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api.bridge.handlers;

public class PlaylistItemCallbackHandler {
    public PlaylistItemCallbackHandler() {
    }
}
