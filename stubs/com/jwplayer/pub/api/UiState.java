// Stand-in for the video player SDK's com.jwplayer.pub.api.UiState, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api;

public class UiState {
    public static com.jwplayer.pub.api.UiState COMPLETE;

    public static com.jwplayer.pub.api.UiState ERROR;

    public static com.jwplayer.pub.api.UiState IDLE;

    public static com.jwplayer.pub.api.UiState LOADING;

    public static com.jwplayer.pub.api.UiState PAUSED;

    public static com.jwplayer.pub.api.UiState PLAYING;

    public static com.jwplayer.pub.api.UiState UNSET;

    public UiState() {
    }
}
