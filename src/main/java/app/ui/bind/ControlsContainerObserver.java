/*
 * Reacts to LiveData changes for a ControlsContainerView, and the mode fixed at construction picks
 * which reaction runs on every change. Modes 0 and 1 show or hide the child H or R_2 from a
 * Boolean, and treat null as visible. Any other mode makes the container itself clickable and
 * important for accessibility, or neither. Each registration must pass the mode that matches the
 * type of value its LiveData emits.
 */
package app.ui.bind;

import android.view.View;
import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlsContainerView;

public final class ControlsContainerObserver implements Observer {
    public final int mode;
    public final ControlsContainerView view;

    public ControlsContainerObserver(ControlsContainerView controlsContainerView, int i) {
        this.mode = i;
        this.view = controlsContainerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int value = this.mode;
        ControlsContainerView controlsContainerView = this.view;
        switch (value) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = ControlsContainerView.a0;
                controlsContainerView.getClass();
                controlsContainerView.H.setVisibility((bool != null ? bool.booleanValue() : true) ? View.VISIBLE : View.GONE);
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                int i2 = ControlsContainerView.a0;
                controlsContainerView.getClass();
                controlsContainerView.R_2.setVisibility((bool2 != null ? bool2.booleanValue() : true) ? View.VISIBLE : View.GONE);
                return;
            // Unlike modes 0 and 1, a null value here throws on unboxing. True maps to
            // IMPORTANT_FOR_ACCESSIBILITY_YES (1) and false to IMPORTANT_FOR_ACCESSIBILITY_NO (2).
            default:
                Boolean bool3 = (Boolean) obj;
                int i3 = ControlsContainerView.a0;
                controlsContainerView.getClass();
                controlsContainerView.setClickable(bool3.booleanValue());
                controlsContainerView.setImportantForAccessibility(bool3.booleanValue() ? 1 : 2);
                return;
        }
    }
}
