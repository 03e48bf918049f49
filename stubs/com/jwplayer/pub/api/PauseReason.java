// Stand-in for the video player SDK's com.jwplayer.pub.api.PauseReason, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api;

public enum PauseReason {
    CLICK_THROUGH, INTERACTION;
    // the reason as the web player writes it: lower case, without underscores
    public java.lang.String value = name().toLowerCase(java.util.Locale.US).replace("_", "");
}
