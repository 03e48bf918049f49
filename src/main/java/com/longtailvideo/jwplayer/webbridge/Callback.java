/*
 * Declares a no-argument completion hook that implementers run when signalled.
 */
package com.longtailvideo.jwplayer.webbridge;

public interface Callback {
    void onComplete();
}
