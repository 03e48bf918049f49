// Stand-in for the video player SDK's com.jwplayer.bridge.AdAndPlaylistListenerImpl, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge;

public class AdAndPlaylistListenerImpl {
    public AdAndPlaylistListenerImpl() {
    }
}
