// Stand-in for the video player SDK's com.jwplayer.adplayer.progress.PositionWorker, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.adplayer.progress;

public class PositionWorker {
    public PositionWorker() {
    }

    public PositionWorker(com.longtailvideo.jwplayer.player.Player p0, com.jwplayer.ads.AdContext p1) {
    }

    public void cancel() {
    }

    public void start() {
    }
}
