/*
 * Forwards RadioGroup check changes to the static helper g on PlaybackRatesSubmenuView, passing
 * the view and the checked id. Both branches of the mode switch make the same call, so the mode
 * given at construction does not change what happens.
 */
package app.ui.bind;

import android.widget.RadioGroup;

import com.jwplayer.ui.views.PlaybackRatesSubmenuView;

public final class PlaybackRatesCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final PlaybackRatesSubmenuView view;

    public PlaybackRatesCheckListener(PlaybackRatesSubmenuView playbackRatesSubmenuView, int i) {
        this.mode = i;
        this.view = playbackRatesSubmenuView;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.mode;
        PlaybackRatesSubmenuView playbackRatesSubmenuView = this.view;
        switch (i2) {
            case 0:
                // RadioGroup passes the id of the newly checked button, or -1 when the group's
                // check is cleared.
                PlaybackRatesSubmenuView.g(playbackRatesSubmenuView, i);
                return;
            default:
                PlaybackRatesSubmenuView.g(playbackRatesSubmenuView, i);
                return;
        }
    }
}
