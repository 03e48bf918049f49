/*
 * Handles clicks inside a MenuView, and the mode fixed at construction picks the action. Mode 0
 * and the default mode both call e() and set the E text. They differ only in the text (a0 or b0)
 * and in which listener, e or b, gets enabled. Modes 1 and 3 only call g() or f(), and modes 2 and
 * 4 set listener a to disabled.
 */
package app.ui.bind;

import android.view.View;

import com.jwplayer.ui.views.MenuView;

public final class MenuViewClickListener implements View.OnClickListener {
    public final int mode;
    public final MenuView view;

    public MenuViewClickListener(MenuView menuView, int i) {
        this.mode = i;
        this.view = menuView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        MenuView menuView = this.view;
        int i = mode;
        switch (i) {
            case 0:
                int i2 = MenuView.d0;
                menuView.e();
                menuView.E.setText(menuView.a0);
                ((com.jwplayer.ui.controls.ControlsListenerBase) menuView.e).setEnabled(Boolean.TRUE);
                return;
            case 1:
                int i3 = MenuView.d0;
                menuView.g();
                return;
            case 2:
                // Modes 2 and 4 both disable a. Only mode 2 also calls f().
                ((com.jwplayer.ui.controls.ControlsListenerBase) menuView.a).setEnabled(Boolean.FALSE);
                menuView.f();
                return;
            case 3:
                int i4 = MenuView.d0;
                menuView.f();
                return;
            case 4:
                ((com.jwplayer.ui.controls.ControlsListenerBase) menuView.a).setEnabled(Boolean.FALSE);
                return;
            // Any mode outside 0 to 4 lands here, and it mirrors mode 0 with b0 and b in place of
            // a0 and e.
            default:
                int i5 = MenuView.d0;
                menuView.e();
                menuView.E.setText(menuView.b0);
                ((com.jwplayer.ui.controls.ControlsListenerBase) menuView.b).setEnabled(Boolean.TRUE);
                return;
        }
    }
}
