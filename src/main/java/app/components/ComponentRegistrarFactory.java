package app.components;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

/**
 * Each instance is fixed to one construction route by its kind, and create takes that route again
 * on every call, keeping no built object of its own.
 */
public final class ComponentRegistrarFactory implements ComponentFactory
{
    /**
     * Only 0 and 1 have their own branches in create, so any other value, negative ones included,
     * takes the remote-config route.
     */
    public final int kind;
    public final Qualified serviceKey;
    
    /**
     * Arguments arrive in the reverse order of the fields; new ComponentRegistrarFactory(key, 1),
     * for example, selects the performance route.
     */
    public ComponentRegistrarFactory(final Qualified serviceKey, final int kind) {
        this.kind = kind;
        this.serviceKey = serviceKey;
    }
    
    @Override
    public final Object create(final ComponentContainer componentContainer) {
        // Kind 0 builds the heartbeat controller, kind 1 delegates to the performance registrar,
        // and any other kind to the remote-config registrar.
        switch (this.kind) {
            // Heartbeat consumers are requested as a set and the user-agent publisher as a
            // provider rather than an instance.
            case 0: {
                // serviceKey must name an Executor component for kind 0, since the result is cast
                // to Executor.
                return new DefaultHeartBeatController(componentContainer.get(Context.class),
                        componentContainer.get(FirebaseApp.class).getPersistenceKey(),
                        componentContainer.setOf(Qualified.unqualified(HeartBeatConsumer.class)),
                        componentContainer.getProvider(UserAgentPublisher.class),
                        (Executor) componentContainer.get(this.serviceKey));
            }
            case 1: {
                // The key and container pass through unchanged, and the returned object is given
                // back without any check or cast.
                return FirebasePerfRegistrar.b(this.serviceKey, componentContainer);
            }
            default: {
                return RemoteConfigRegistrar.a(this.serviceKey, componentContainer);
            }
        }
    }
}
