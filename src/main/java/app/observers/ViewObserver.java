package app.observers;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.controls.h;
import com.jwplayer.ui.views.c;

/**
 * LiveData observer that forwards a flag to the target's live data
 * (kinds 0 and 1) or sets the next-up text on the target view (any other kind).
 */
public final class ViewObserver implements Observer {
    public final int kind;
    public final Object target;

    public ViewObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // Kinds 0 and 1 run identical code; they need an h target and a Boolean value.
            case 0:
                ((h) target).H.setValue((Boolean) value);
                return;
            case 1:
                ((h) target).H.setValue((Boolean) value);
                return;
            // Other kinds need a c target and a String value; a wrong type throws
            // ClassCastException.
            default:
                ((c) target).setNextUpText((String) value);
                return;
        }
    }
}
