// Stand-in for the video player SDK's com.jwplayer.events.player.setup.SetupEvents, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.events.player.setup;

public class SetupEvents {
    public SetupEvents() {
    }

    public interface PlaylistItemListener extends com.jwplayer.pub.api.events.EventListener {
        void onAdConfigChanged(com.jwplayer.events.player.setup.AdConfigEvent p0);
    }
}
