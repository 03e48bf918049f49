// Stand-in for the video player SDK's com.jwplayer.ui.state.CastState, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.state;

public enum CastState {
    CONNECTING, CONNECTED, ERROR, DISCONNECTED;
}
