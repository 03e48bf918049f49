// Stand-in for the video player SDK's com.jwplayer.pub.api.events.LevelsEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class LevelsEvent extends com.jwplayer.pub.api.events.Event {
    public int currentQualityIndex;

    public java.util.List<com.jwplayer.pub.api.media.adaptive.QualityLevel> levels;

    public LevelsEvent() {
    }
}
