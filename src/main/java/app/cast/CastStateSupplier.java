package app.cast;

import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.internal.Preconditions;
import com.jwplayer.cast.h;
import com.longtailvideo.jwplayer.o.p_2;

/**
 * Returns one cast value picked by action. Each case reads the target's c and works without a
 * session.
 */
public final class CastStateSupplier implements p_2.a_2 {

    public final h target;
    public final int action;


    public CastStateSupplier(final h target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public Object execute() {
        Object value = null;
        switch (this.action) {
            case 0: {
                CastContext castContext = this.target.c;
                // A null anywhere along the session, m() and g() chain yields null instead of
                // throwing.
                CastSession session = (castContext.getSessionManager() == null) ? null : castContext.getSessionManager().getCurrentCastSession();
                return (session != null && session.getRemoteMediaClient() != null && session.getRemoteMediaClient().g() != null)
                        ? session.getRemoteMediaClient().g().E().toString() : value;
            }
            case 1: {
                CastContext castContext = this.target.c;
                CastSession session = (castContext.getSessionManager() == null) ? null : castContext.getSessionManager().getCurrentCastSession();
                if (session != null) {
                    CastDevice device = session.l();
                    if (device != null) {
                        // Returns an empty string, not null, when there is no session or device.
                        return device.getFriendlyName();
                    }
                }
                return "";
            }
            case 2: {
                CastContext castContext = this.target.c;
                CastSession session = (castContext.getSessionManager() == null) ? null : castContext.getSessionManager().getCurrentCastSession();
                // False when there is no session.
                return session != null && !session.d();
            }
            default: {
                CastContext castContext = this.target.c;
                // Must run on the main thread. The check comes before the state is read.
                Preconditions.checkMainThread("Must be called from the main thread.");
                SessionManager sessionManager = castContext.c;
                int castState;
                try {
                    castState = sessionManager.a.zze();
                } catch (RemoteException e) {
                    SessionManager.c.a(e, "Unable to call %s on %s.", "addCastStateListener", "zzao");
                    // A failed remote call is logged and treated as state 1, so the result is
                    // false.
                    castState = 1;
                }
                // A state of 1 means no cast device is available.
                return castState != 1;
            }
        }
    }
}
