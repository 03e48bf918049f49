// Stand-in for the video player SDK's com.longtailvideo.jwplayer.vast.omid.SettingsClickListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.vast.omid;

public class SettingsClickListener {
    public java.util.List queue;

    public SettingsClickListener() {
    }
}
