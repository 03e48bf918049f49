// Stand-in for the video player SDK's com.jwplayer.pub.api.PlayerState, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api;

public enum PlayerState {
    PLAYING, PAUSED, ERROR, IDLE, BUFFERING, COMPLETE;
}
