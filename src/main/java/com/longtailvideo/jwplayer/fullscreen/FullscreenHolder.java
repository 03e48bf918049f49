/*
 * Mutable holder that pairs a Handler with a fullscreen handler assigned later; initialized starts
 * out false.
 */
package com.longtailvideo.jwplayer.fullscreen;

import android.os.Handler;

import com.jwplayer.pub.api.fullscreen.ExtensibleFullscreenHandler;

public final class FullscreenHolder {
    public ExtensibleFullscreenHandler fullscreenHandler;
    public final Handler handler;
    public boolean initialized = false;

    public FullscreenHolder(Handler handler) {
        this.handler = handler;
    }
}
