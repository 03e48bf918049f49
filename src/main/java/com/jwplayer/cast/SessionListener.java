/*
 * Reacts to Cast session changes for one manager: starting or resuming a session tells the page to
 * cast and sets sessionActive, while ending or a failed start or resume clears it. Ending also
 * detaches the volume listener and reports errors by code; the in-between callbacks do nothing
 * except onSessionEnding, which posts an action to the handler.
 */
package com.jwplayer.cast;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.internal.Preconditions;
import com.longtailvideo.jwplayer.core.cast.ErrorReporter;

import app.cast.CastActionRunnable;

final class SessionListener implements SessionManagerListener {
    public final CastManager manager;

    public SessionListener(CastManager castManager) {
        this.manager = castManager;
    }

    @Override
    public final void onSessionEnded(Session session, int errorCode) {
        CastSession castSession = (CastSession) session;
        CastManager castManager = this.manager;
        // stopCasting is sent for every end, whatever the error code.
        castManager.sender.bridge.runScript("playerInstance.plugins.casting.".concat(String.valueOf("stopCasting();")), true, true);
        castManager.handler.post(new CastActionRunnable(castManager, 4));
        castManager.sessionActive = false;
        Cast.Listener listener = castManager.castListener;
        // Throws unless on the main thread, so this callback must arrive there.
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (listener != null) {
            castSession.removeCastListener(listener);
        }
        ErrorReporter reporter = castManager.errorReporter;
        // Codes 2104 and 2003 report a media error, code 8 reports nothing, and any other code,
        // for example 15, reports a playback error.
        if (errorCode == 2104 || errorCode == 2003) {
            reporter.reportError(errorCode, "Could not cast the chosen media file");
        } else if (errorCode != 8 || errorCode == 7) {
            reporter.reportError(errorCode, "Encountered error with cast playback");
        }
    }

    /**
     * Suspension changes nothing; sessionActive keeps its value.
     */
    @Override
    public final void onSessionSuspended(Session session, int code) {
    }

    @Override
    public final void onSessionResumeFailed(Session session, int errorCode) {
        CastManager castManager = this.manager;
        castManager.sessionActive = false;
        // No script is sent here, unlike the start and resume paths.
        castManager.errorReporter.reportError(errorCode, "Failed to resume cast session");
    }

    @Override
    public final void onSessionResumed(Session session, boolean wasSuspended) {
        CastManager castManager = this.manager;
        castManager.sender.bridge.runScript("playerInstance.plugins.casting.".concat(String.valueOf("resumeCasting();")), true, true);
        castManager.sessionActive = true;
    }

    @Override
    public final void onSessionResuming(Session session, String sessionId) {
    }

    @Override
    public final void onSessionStartFailed(Session session, int errorCode) {
        CastManager castManager = this.manager;
        castManager.sessionActive = false;
        castManager.errorReporter.reportError(errorCode, "Failed to start cast session");
    }

    @Override
    public final void onSessionStarted(Session session, String sessionId) {
        CastSession castSession = (CastSession) session;
        CastManager castManager = this.manager;
        // startCasting is sent first, then the volume listener is attached to the new session.
        castManager.sender.bridge.runScript("playerInstance.plugins.casting.".concat(String.valueOf("startCasting();")), true, true);
        castManager.sessionActive = true;
        Cast.Listener listener = castManager.castListener;
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (listener != null) {
            castSession.addCastListener(listener);
        }
    }

    @Override
    public final void onSessionStarting(Session session) {
    }

    @Override
    public final void onSessionEnding(Session session) {
        CastManager castManager = this.manager;
        // Runs while the session is still ending, ahead of the action that onSessionEnded posts.
        castManager.handler.post(new CastActionRunnable(castManager, 2));
    }
}
