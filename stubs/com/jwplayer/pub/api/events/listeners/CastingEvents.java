// Stand-in for the video player SDK's com.jwplayer.pub.api.events.listeners.CastingEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events.listeners;

public class CastingEvents {
    public CastingEvents() {
    }

    public interface OnCastListener extends com.jwplayer.pub.api.events.EventListener {
        void onCast(com.jwplayer.pub.api.events.CastEvent p0);
    }
}
