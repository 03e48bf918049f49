// Stand-in for the video player SDK's com.jwplayer.pub.api.events.listeners.RelatedPluginEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events.listeners;

public class RelatedPluginEvents {
    public RelatedPluginEvents() {
    }

    public interface OnRelatedCloseListener extends com.jwplayer.pub.api.events.EventListener {
        default void onRelatedClose(com.jwplayer.pub.api.events.RelatedCloseEvent p0) {
        }
    }

    public interface OnRelatedOpenListener extends com.jwplayer.pub.api.events.EventListener {
        default void onRelatedOpen(com.jwplayer.pub.api.events.RelatedOpenEvent p0) {
        }
    }

    public interface OnRelatedPlayListener extends com.jwplayer.pub.api.events.EventListener {
        default void onRelatedPlay(com.jwplayer.pub.api.events.RelatedPlayEvent p0) {
        }
    }
}
