// Stand-in for the video player SDK's com.jwplayer.cast.CastController, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.cast;

public class CastController {
    public CastController() {
    }

    public CastController(com.jwplayer.cast.CastPlayer p0, com.jwplayer.cast.CastSessionManager p1) {
    }
}
