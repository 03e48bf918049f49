/*
 * Copies a compound button's new checked state into the screen's checkedState field whenever the
 * listener fires, overwriting the previous value.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.belsalix.app.JWVideoPlayer.CallbackScreen;

public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener
{
    public final CallbackScreen screen;
    
    public CheckedChangeCallback(final CallbackScreen screen) {
        this.screen = screen;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        this.screen.checkedState = isChecked;
    }
}
