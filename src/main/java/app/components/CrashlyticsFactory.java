package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

/**
 * Component factory that either hands out a fixed instance (kinds 0 and 1)
 * or builds the Crashlytics component through the registrar (any other kind).
 */
public final class CrashlyticsFactory implements ComponentFactory {
    public final int kind;
    /** The fixed instance, or the registrar for the building kind. */
    public final Object target;

    public CrashlyticsFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 ignore the container and return the same object on every call.
                return target;
            default:
                // For other kinds target must be a CrashlyticsRegistrar, or the cast throws
                // ClassCastException.
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) target, container);
        }
    }
}
