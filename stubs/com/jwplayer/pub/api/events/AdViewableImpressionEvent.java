// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdViewableImpressionEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdViewableImpressionEvent extends com.jwplayer.pub.api.events.Event {
    public AdViewableImpressionEvent() {
    }

    public AdViewableImpressionEvent(com.jwplayer.pub.api.JWPlayer p0, org.json.JSONObject p1) {
        super(p0);
    }
}
