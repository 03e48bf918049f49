// Stand-in for the video player SDK's com.jwplayer.ui.state.ControlState, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.state;

public enum ControlState {
    DVR, DVR_LIVE, LIVE, VOD_AUDIO, VOD;
}
