/*
 * Answers whether a Cast session is currently connected by asking the manager's cast context
 * directly.
 */
package com.jwplayer.cast;

import com.google.android.gms.cast.framework.Session;

public final class CastSessionChecker {
    public final CastManager castController;
    public final CastPlayerController owner;

    public CastSessionChecker(CastPlayerController castPlayerController, CastManager castManager) {
        this.owner = castPlayerController;
        this.castController = castManager;
    }

    /**
     * True only when a session manager exists and its current session is non-null and not disconnected.
     */
    public final boolean isSessionActive() {
        Session castSession;
        CastManager castManager = this.castController;
        // The session is looked up on every call instead of reading the manager's sessionActive
        // flag, so the two can differ.
        if (castManager.castContext.getSessionManager() == null) {
            castSession = null;
        } else {
            castSession = castManager.castContext.getSessionManager().getCurrentCastSession();
        }
        if (castSession == null || castSession.isDisconnected()) {
            return false;
        }
        return true;
    }
}
