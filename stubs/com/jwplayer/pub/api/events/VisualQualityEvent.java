// Stand-in for the video player SDK's com.jwplayer.pub.api.events.VisualQualityEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events;

public class VisualQualityEvent extends com.jwplayer.pub.api.events.Event {
    public com.jwplayer.pub.api.events.VisualQualityEvent.Mode mode;

    public com.jwplayer.pub.api.media.adaptive.QualityLevel qualityLevel;

    public com.jwplayer.pub.api.events.VisualQualityEvent.Reason reason;

    public VisualQualityEvent() {
    }

    public enum Mode {
        AUTO, MANUAL
    }

    public static class Reason {
        public static com.jwplayer.pub.api.events.VisualQualityEvent.Reason AUTO;

        public static com.jwplayer.pub.api.events.VisualQualityEvent.Reason INITIAL;

        public Reason() {
        }
    }
}
