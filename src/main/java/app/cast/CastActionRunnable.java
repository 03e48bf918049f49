/*
 * Runs one of five cast housekeeping steps on a CastManager, picked by the action code given at
 * construction. The steps detach or re-attach its session listener, re-register or drop its media
 * route callback, or push the current cast volume to the player's script bridge. Each step reads
 * the manager's castContext, mediaRouter, routeCallback, sessionListener or sender fields
 * directly, so those must be set before run is called.
 */
package app.cast;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.internal.Preconditions;
import com.jwplayer.cast.CastManager;

public final class CastActionRunnable implements Runnable {
    public final CastManager target;
    /**
     * Selects the step in run. Any value outside 0 to 3 falls to the default branch.
     */
    public final int action;


    public CastActionRunnable(final CastManager manager, final int action) {
        this.action = action;
        this.target = manager;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                this.target.castContext.getSessionManager().removeSessionManagerListener(this.target.sessionListener, CastSession.class);
                break;
            case 1: {
                CastContext castContext = this.target.castContext;
                SessionManager sessionManager = castContext.getSessionManager();
                sessionManager.removeSessionManagerListener(this.target.sessionListener, CastSession.class);
                // Same removal as case 0, then the listener is added again.
                castContext.getSessionManager().addSessionManagerListener(this.target.sessionListener, CastSession.class);
                break;
            }
            case 2: {
                MediaRouter.Callback callback =  this.target.routeCallback;
                // The callback is removed before it is added again with a REMOTE_PLAYBACK
                // selector and flags 0.
                this.target.mediaRouter.removeCallback(callback);
                MediaRouteSelector.Builder builder = new MediaRouteSelector.Builder();
                builder.addControlCategory("android.media.intent.category.REMOTE_PLAYBACK");
                this.target.mediaRouter.addCallback(builder.build(), callback, 0);
                break;
            }
            case 3: {
                CastContext castContext = this.target.castContext;
                // The session is null when there is no SessionManager, and that case takes the 0.0
                // branch below.
                CastSession castSession = (castContext.getSessionManager() == null) ? null : castContext.getSessionManager().getCurrentCastSession();
                // Throws unless run on the main thread, so action 3 must be posted there. Actions
                // 0, 1, 2 and the default have no such check here.
                Preconditions.checkMainThread("Must be called from the main thread.");
                double volume;
                // Volume stays 0.0 without a connected session.
                if (castSession != null && castSession.isConnected()) {
                    volume = castSession.getVolume();
                } else {
                    volume = 0.0;
                }
                // A volume of 0.5 becomes the script
                // playerInstance.plugins.casting.triggerVolumeChanged(0.5); and no session gives
                // triggerVolumeChanged(0.0);.
                this.target.sender.bridge.runScript("playerInstance.plugins.casting." + ("triggerVolumeChanged(" + volume + ");"), true, true);
                break;
            }
            default:
                // Only removes the callback, without adding it again.
                MediaRouter.Callback callback2 = this.target.routeCallback;
                this.target.mediaRouter.removeCallback(callback2);
                break;
        }
    }
}
