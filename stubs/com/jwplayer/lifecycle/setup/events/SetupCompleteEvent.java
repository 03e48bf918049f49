// Stand-in for the video player SDK's com.jwplayer.lifecycle.setup.events.SetupCompleteEvent, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.lifecycle.setup.events;

public class SetupCompleteEvent {
    public com.jwplayer.pub.api.JWPlayer player;

    public SetupCompleteEvent() {
    }
}
