package app.filter;

import com.google.common.base.Predicate;

import java.util.Map;

/**
 * Predicate that accepts map entries with a non-null key (kind 0) or
 * non-null strings (any other kind).
 */
public final class NonNullPredicate implements Predicate<Object> {
    /** Selects which null check applies. */
    public final int kind;

    public NonNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object value) {
        switch (kind) {
            // getKey() != null
            case 0:
                // A value that is not a Map.Entry throws ClassCastException; the entry's value is
                // not checked.
                return ((Map.Entry<?, ?>) value).getKey() != null;
            default:
                // A non-String value throws ClassCastException.
                return ((String) value) != null;
        }
    }
}
