// Stand-in for the video player SDK's com.jwplayer.pub.api.events.listeners.PipPluginEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events.listeners;

public class PipPluginEvents {
    public PipPluginEvents() {
    }

    public interface OnPipCloseListener extends com.jwplayer.pub.api.events.EventListener {
        default void onPipClose() {
        }
    }

    public interface OnPipOpenListener extends com.jwplayer.pub.api.events.EventListener {
        default void onPipOpen() {
        }
    }
}
