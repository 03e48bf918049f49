// Stand-in for the video player SDK's com.jwplayer.pub.api.events.listeners.PipPluginEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.events.listeners;

public class PipPluginEvents {
    public PipPluginEvents() {
    }

    public static class OnPipCloseListener {
        public OnPipCloseListener() {
        }

        public void onPipClose() {
        }
    }

    public static class OnPipOpenListener {
        public OnPipOpenListener() {
        }

        public void onPipOpen() {
        }
    }
}
