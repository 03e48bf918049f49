/*
 * Answers one of four queries about a CastManager's current cast state, chosen by action. The
 * queries are the current media item as JSON, the session device's friendly name, whether a
 * session is connected, and whether a cast device is available. Results come back as Object: a
 * String or null, a String, or a Boolean. Cases 0 to 2 tolerate a missing SessionManager, and only
 * the default case requires the main thread.
 */
package app.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.internal.Preconditions;
import com.jwplayer.cast.CastManager;
import com.longtailvideo.jwplayer.o.p_2;

public final class CastStateSupplier implements p_2.a_2 {

    public final CastManager target;
    public final int action;


    public CastStateSupplier(final CastManager target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public Object execute() {
        // Stays null and is returned by case 0 when any link in the chain is missing.
        Object value = null;
        switch (this.action) {
            case 0: {
                CastContext castContext = this.target.castContext;
                // A null anywhere along the session, client and current item chain yields null instead of
                // throwing.
                CastSession session = (castContext.getSessionManager() == null) ? null : castContext.getSessionManager().getCurrentCastSession();
                // getRemoteMediaClient and getCurrentItem are each called again for the value,
                // after the null checks on the same calls.
                return (session != null && session.getRemoteMediaClient() != null && session.getRemoteMediaClient().getCurrentItem() != null)
                        ? session.getRemoteMediaClient().getCurrentItem().toJson().toString() : value;
            }
            case 1: {
                CastContext castContext = this.target.castContext;
                CastSession session = (castContext.getSessionManager() == null) ? null : castContext.getSessionManager().getCurrentCastSession();
                if (session != null) {
                    CastDevice device = session.getCastDevice();
                    if (device != null) {
                        return device.getFriendlyName();
                    }
                }
                // An empty string, not null, when there is no session or no device.
                return "";
            }
            case 2: {
                CastContext castContext = this.target.castContext;
                CastSession session = (castContext.getSessionManager() == null) ? null : castContext.getSessionManager().getCurrentCastSession();
                // A session that exists but is disconnected yields false, as does no session at
                // all.
                return session != null && !session.isDisconnected();
            }
            default: {
                CastContext castContext = this.target.castContext;
                // Throws when called off the main thread.
                Preconditions.checkMainThread("Must be called from the main thread.");
                int castState = castContext.getCastState();
                // A state of 1 means no cast device is available.
                return castState != 1;
            }
        }
    }
}
