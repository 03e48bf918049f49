// Stand-in for the video player SDK's com.jwplayer.lifecycle.setup.events.SetupEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.lifecycle.setup.events;

public class SetupEvents {
    public SetupEvents() {
    }

    public interface OnSetupListener extends com.jwplayer.pub.api.events.EventListener {
        void onSetup(com.jwplayer.lifecycle.setup.events.SetupCompleteEvent p0);
    }
}
