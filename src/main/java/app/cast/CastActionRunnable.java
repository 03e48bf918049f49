package app.cast;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.zzbt;
import com.google.android.gms.common.internal.Preconditions;
import com.jwplayer.cast.h;

/**
 * Performs one cast action chosen by action. Values above 3 take the default case.
 */
public final class CastActionRunnable implements Runnable {
    public final h target;
    public final int action;


    public CastActionRunnable(final h manager, final int action) {
        this.action = action;
        this.target = manager;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                this.target.c.getSessionManager().e(this.target.a);
                break;
            case 1: {
                CastContext castContext = this.target.c;
                SessionManager sessionManager = castContext.getSessionManager();
                sessionManager.e(this.target.a);
                // Same e call as case 0, followed by an a call with the same argument.
                castContext.getSessionManager().getSessionManager(this.target.a);
                break;
            }
            case 2: {
                MediaRouter.Callback callback =  this.target.d;
                // o is called with the callback before it is passed to a with a REMOTE_PLAYBACK
                // selector and flags 0.
                this.target.b.o(callback);
                MediaRouteSelector.Builder builder = new MediaRouteSelector.Builder();
                builder.b("android.media.intent.category.REMOTE_PLAYBACK");
                this.target.b.a(builder.d(), callback, 0);
                break;
            }
            case 3: {
                CastContext castContext = this.target.c;
                CastSession castSession = (castContext.getSessionManager() == null) ? null : castContext.getSessionManager().getCurrentCastSession();
                Preconditions.checkMainThread("Must be called from the main thread.");
                zzbt castClient = castSession.i;
                double volume;
                // Volume stays 0.0 without a client or when f() is false. Otherwise c() is called
                // before l is read.
                if (castClient != null && castClient.f()) {
                    castClient.c();
                    volume = castClient.l;
                } else {
                    volume = 0.0;
                }
                // Volume 0.5 produces "playerInstance.plugins.casting.triggerVolumeChanged(0.5);".
                this.target.e.a.a("playerInstance.plugins.casting." + ("triggerVolumeChanged(" + volume + ");"), true, true);
                break;
            }
            default:
                // Only calls o with the callback, without passing it to a again.
                MediaRouter.Callback callback2 = this.target.d;
                this.target.b.o(callback2);
                break;
        }
    }
}
