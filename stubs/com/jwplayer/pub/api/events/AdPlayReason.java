// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdPlayReason, which is not served.
// The reasons the web player gives for an ad play, each with the string it sends.
package com.jwplayer.pub.api.events;

public enum AdPlayReason {
    EXTERNAL("external"), INTERACTION("interaction"), AUTOSTART("autostart"), VIEWABLE("viewable");

    public final java.lang.String value;

    AdPlayReason(java.lang.String value) {
        this.value = value;
    }
}
