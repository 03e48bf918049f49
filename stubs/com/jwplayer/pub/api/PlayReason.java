// Stand-in for the video player SDK's com.jwplayer.pub.api.PlayReason, which is not served.
// The reasons the web player gives for a play, each with the string it sends.
package com.jwplayer.pub.api;

public enum PlayReason {
    EXTERNAL("external"), INTERACTION("interaction"), PLAYLIST("playlist"), AUTOSTART("autostart"), VIEWABLE("viewable");

    public final java.lang.String value;

    PlayReason(java.lang.String value) {
        this.value = value;
    }
}
