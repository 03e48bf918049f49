// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.PlayerState2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge;

public class PlayerState2 {
    public static com.longtailvideo.jwplayer.bridge.PlayerState2 BUFFERING;

    public static com.longtailvideo.jwplayer.bridge.PlayerState2 COMPLETE;

    public static com.longtailvideo.jwplayer.bridge.PlayerState2 LOADING;

    public static com.longtailvideo.jwplayer.bridge.PlayerState2 PAUSED;

    public static com.longtailvideo.jwplayer.bridge.PlayerState2 PLAYING;

    public PlayerState2() {
    }
}
