/*
 * Combines two deferred handlers so that each provider goes to the first handler and then to the
 * second. The second is reached only if the first returns normally.
 */
package app.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** Passes each provider to two handlers in turn. */
public final class DeferredHandlerPair implements Deferred.DeferredHandler {
    public final Deferred.DeferredHandler first;
    public final Deferred.DeferredHandler second;

    public DeferredHandlerPair(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void handle(Provider provider) {
        // Order matters here, because the first handler sees the provider before the second one
        // does.
        first.handle(provider);
        second.handle(provider);
    }
}
