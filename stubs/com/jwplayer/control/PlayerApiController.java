// Stand-in for the video player SDK's com.jwplayer.control.PlayerApiController, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.control;

public class PlayerApiController {
    public PlayerApiController() {
    }

    public void pause() {
    }
}
