// Stand-in for the video player SDK's com.longtailvideo.jwplayer.ExternalMetadataHandler, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer;

public class ExternalMetadataHandler extends com.longtailvideo.jwplayer.ExternalMetadataHolder implements com.jwplayer.pub.api.JWPlayer.PlayerInitializationListener {
    public ExternalMetadataHandler() {
    }

    public ExternalMetadataHandler(com.longtailvideo.jwplayer.events.dispatch.SeekHandler p0, com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher p1, java.lang.Object p2, com.jwplayer.bridge.players.PlayerPool p3) {
    }
}
