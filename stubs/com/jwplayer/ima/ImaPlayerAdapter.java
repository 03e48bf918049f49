// Stand-in for the video player SDK's com.jwplayer.ima.ImaPlayerAdapter, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ima;

public class ImaPlayerAdapter {
    public ImaPlayerAdapter() {
    }

    public ImaPlayerAdapter(com.jwplayer.bridge.players.PlayerPool p0) {
    }
}
