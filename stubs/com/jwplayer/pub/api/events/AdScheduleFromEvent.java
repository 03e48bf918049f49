// Stand-in for the video player SDK's com.jwplayer.pub.api.events.AdScheduleFromEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class AdScheduleFromEvent {
    public int item;
    public java.lang.String breakId;
    public java.util.ArrayList<java.lang.String> tags;
    public java.lang.String offset;

    public AdScheduleFromEvent(int item, java.lang.String breakId, java.util.ArrayList<java.lang.String> tags, java.lang.String offset) {
        this.item = item;
        this.breakId = breakId;
        this.tags = tags;
        this.offset = offset;
    }
}
