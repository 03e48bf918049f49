// Stand-in for the video player SDK's com.jwplayer.adplayer.session.AdSession, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.adplayer.session;

public interface AdSession extends com.jwplayer.lifecycle.ResumePauseObserver {
    default void onStop() {
    }
}
