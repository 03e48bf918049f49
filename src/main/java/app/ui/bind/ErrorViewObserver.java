/*
 * Keeps an ErrorView in step with LiveData from its ErrorViewModel, and the mode given at
 * construction picks the reaction. Modes 0 and 1 both rebuild visibility from two flags: one is
 * delivered and the other is read from the model. Whichever LiveData changes, the view shows only
 * when the visible and enabled flags are both true. Modes 2 and 3 fill in the two text fields H
 * and I.
 */
package app.ui.bind;

import android.view.View;
import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ErrorView;

public final class ErrorViewObserver implements Observer {
    public final int mode;
    public final ErrorView view;

    public ErrorViewObserver(ErrorView errorView, int i) {
        this.mode = i;
        this.view = errorView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        ErrorView errorView = this.view;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean d = ((com.jwplayer.ui.controls.ErrorViewModel) errorView.K).enabled.getValue();
                boolean booleanValue = d != null ? d.booleanValue() : false;
                // Null visible counts as true but null enabled counts as false, so a model with no
                // enabled value yet keeps the view gone.
                if (bool != null ? bool.booleanValue() : true) {
                    errorView.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    errorView.setVisibility(View.GONE);
                    return;
                }
            case 1:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : false;
                Boolean d2 = ((com.jwplayer.ui.controls.ErrorViewModel) errorView.K).visible.getValue();
                errorView.setVisibility((d2 != null ? d2.booleanValue() : true) && booleanValue2 ? View.VISIBLE : View.GONE);
                return;
            case 2:
                errorView.H.setText((String) obj);
                return;
            // J is used as the format pattern for num, and the same formatted string becomes both
            // the text and the content description of I.
            default:
                Integer num = (Integer) obj;
                errorView.I.setText(String.format(errorView.J, num));
                errorView.I.setContentDescription(String.format(errorView.J, num));
                return;
        }
    }
}
