// Stand-in for the video player SDK's com.jwplayer.pub.api.PauseReason, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api;

public class PauseReason {
    public static java.lang.Object.O CLICK_THROUGH;

    public static com.jwplayer.pub.api.PauseReason INTERACTION;

    public java.lang.Object value;

    public PauseReason() {
    }
}
