// Stand-in for the video player SDK's com.jwplayer.bridge.ActivePlayerResolver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge;

public class ActivePlayerResolver {
    public ActivePlayerResolver() {
    }

    public ActivePlayerResolver(com.jwplayer.bridge.players.PlayerPool p0, com.jwplayer.cast.CastSessionChecker p1) {
    }
}
