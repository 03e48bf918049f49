/*
 * Lets one observer class serve several LiveData subscriptions on the same l target, with the kind
 * fixed at construction picking the reaction. Kinds 0 to 3 only call a(). Kind 4 stores a
 * QualityLevel into F, and kind 6 stores a String into G. Every kind from 4 up then sets E to true
 * and calls i0 with false.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.ui.controls.l;

/**
 * LiveData observer that refreshes the target (kinds 0 to 3) or stores the
 * chosen value and updates the target's flags (kinds 4 and up).
 */
public final class QualityObserver implements Observer {
    public final int kind;
    public final l target;

    public QualityObserver(l target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // A value whose type does not match the cast for its kind throws ClassCastException. Kinds
        // 5 and above 6 ignore the value entirely.
        switch (kind) {
            case 0:
                target.a();
                return;
            case 1:
                target.a();
                return;
            case 2:
                target.a();
                return;
            case 3:
                target.a();
                return;
            case 4:
                // Storing the new value before setting E means anything that reacts to E already
                // finds the new value.
                target.F.setValue((QualityLevel) value);
                target.E.setValue(Boolean.TRUE);
                target.i0(Boolean.FALSE);
                return;
            case 5:
                target.E.setValue(Boolean.TRUE);
                target.i0(Boolean.FALSE);
                return;
            case 6:
                target.G.setValue((String) value);
                target.E.setValue(Boolean.TRUE);
                target.i0(Boolean.FALSE);
                return;
            default:
                target.E.setValue(Boolean.TRUE);
                target.i0(Boolean.FALSE);
                return;
        }
    }
}
