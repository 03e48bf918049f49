/*
 * Holds one ControlsContainerView in a final field that the constructor sets once and nothing
 * reassigns.
 */
package app.ui.bind;

import com.jwplayer.ui.views.ControlsContainerView;

public final class ControlsContainerHolder {
    public final ControlsContainerView view;

    public ControlsContainerHolder(ControlsContainerView controlsContainerView) {
        this.view = controlsContainerView;
    }
}
