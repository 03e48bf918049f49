// Stand-in for the video player SDK's com.jwplayer.pub.api.events.LevelsChangedEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class LevelsChangedEvent extends com.jwplayer.pub.api.events.Event {
    public int currentQualityIndex;

    public LevelsChangedEvent() {
    }
}
