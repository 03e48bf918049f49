/*
 * Forwards LiveData values into one of two ConstraintLayout subclasses, chosen by the mode given
 * at construction. Modes 0 and 1 cast the layout to PlaylistFullscreenNextUpView and set its title
 * or its next-up text. Any other mode casts it to SideSeekView. The layout passed in must match
 * the mode, or the cast throws ClassCastException on the first change.
 */
package app.ui.bind;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.PlaylistFullscreenNextUpView;
import com.jwplayer.ui.views.SideSeekView;

public final class FullscreenNextUpObserver implements Observer {
    public final int mode;
    public final ConstraintLayout layout;

    public FullscreenNextUpObserver(ConstraintLayout constraintLayout, int i) {
        this.mode = i;
        this.layout = constraintLayout;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int value = this.mode;
        ConstraintLayout constraintLayout = this.layout;
        switch (value) {
            case 0:
                String str = (String) obj;
                ((PlaylistFullscreenNextUpView) constraintLayout).setTitle(str);
                return;
            case 1:
                String str2 = (String) obj;
                ((PlaylistFullscreenNextUpView) constraintLayout).setNextUpText(str2);
                return;
            // Whatever value is delivered, this branch sets both K and L to GONE.
            default:
                Boolean bool = (Boolean) obj;
                SideSeekView sideSeekView = (SideSeekView) constraintLayout;
                sideSeekView.K.setVisibility(View.GONE);
                sideSeekView.L.setVisibility(View.GONE);
                return;
        }
    }
}
