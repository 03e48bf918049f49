/*
 * Hides the view's c0 when the cast state k0 is ERROR or DISCONNECTED at the moment this runs; in
 * any other state c0 is left as it is.
 */
package app.ui.bind;

import android.view.View;
import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsHideRunnable implements Runnable {
    private final CenterControlsView view;

    public CenterControlsHideRunnable(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CenterControlsView centerControlsView = this.view;
        // Reads k0 when the task runs, not when it is posted, so a later state change decides the
        // outcome.
        com.jwplayer.ui.b.a_2 castState = centerControlsView.k0;
        if (castState == com.jwplayer.ui.b.a_2.ERROR || castState == com.jwplayer.ui.b.a_2.DISCONNECTED) {
            centerControlsView.c0.setVisibility(View.GONE);
        }
    }
}
