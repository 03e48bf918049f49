// Stand-in for the video player SDK's com.jwplayer.pub.api.PlayerState, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api;

public class PlayerState {
    public static com.jwplayer.pub.api.PlayerState BUFFERING;

    public static com.jwplayer.pub.api.PlayerState COMPLETE;

    public static com.jwplayer.pub.api.PlayerState ERROR;

    public static com.jwplayer.pub.api.PlayerState IDLE;

    public static com.jwplayer.pub.api.PlayerState PAUSED;

    public static com.jwplayer.pub.api.PlayerState PLAYING;

    public PlayerState() {
    }
}
