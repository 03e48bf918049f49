/*
 * Reacts to a Boolean LiveData: true calls the view's s with the presenter view model's j and S
 * values, and false calls t.
 */
package app.ui.controls;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.controls.p_2;

public final class ControlsVisibilityObserver implements Observer {
    public final com.jwplayer.ui.views.a.c presenter;
    public final com.jwplayer.ui.views.c view;

    public ControlsVisibilityObserver(com.jwplayer.ui.views.a.c presenter, com.jwplayer.ui.views.c view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean isVisible = (Boolean) obj;
        presenter.getClass();
        // The if unboxes the value, so a null Boolean throws.
        if (isVisible) {
            p_2 viewModel = presenter.e;
            view.s(Integer.valueOf(viewModel.j), Integer.valueOf(viewModel.S));
            return;
        }
        view.t();
    }
}
