// Stand-in for the video player SDK's com.jwplayer.lifecycle.DestroyObserver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.lifecycle;

public interface DestroyObserver extends com.jwplayer.pub.api.events.EventListener, com.jwplayer.pub.api.JWPlayer {
    default void onLifecycleStop() {
    }

    default void onResume() {
    }
}
