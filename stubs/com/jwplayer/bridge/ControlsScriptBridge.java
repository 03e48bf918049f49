// Stand-in for the video player SDK's com.jwplayer.bridge.ControlsScriptBridge, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge;

public class ControlsScriptBridge {
    public ControlsScriptBridge() {
    }

    public ControlsScriptBridge(java.lang.Object p0) {
    }
}
