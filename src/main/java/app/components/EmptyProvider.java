package app.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;

/** Provider of null (kind 0) or of an empty set (any other kind). */
public final class EmptyProvider implements Provider {
    public final int kind;

    public EmptyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Callers must handle null from this kind.
                return null;
            default:
                // Shared immutable set; adding to it throws UnsupportedOperationException.
                return Collections.emptySet();
        }
    }
}
