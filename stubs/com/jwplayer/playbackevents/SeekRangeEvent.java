// Stand-in for the video player SDK's com.jwplayer.playbackevents.SeekRangeEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.playbackevents;

public class SeekRangeEvent extends com.jwplayer.pub.api.events.Event {
    public com.jwplayer.pub.api.ui.models.SeekRange seekRange;

    public SeekRangeEvent() {
    }

    public SeekRangeEvent(com.jwplayer.pub.api.JWPlayer player, com.jwplayer.pub.api.ui.models.SeekRange seekRange) {
        super(player);
        this.seekRange = seekRange;
    }
}
