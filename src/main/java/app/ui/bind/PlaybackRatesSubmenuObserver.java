/*
 * Binds a PlaybackRatesSubmenuView to its PlaybackRateViewModel, using a mode fixed at
 * construction. Modes 0 and 1 combine the delivered flag with the model's other flag, so the menu
 * shows only when visible and enabled are both true. Mode 2 rebuilds the options from a list, or
 * calls f() when the list is null. The default mode checks the radio button that belongs to the
 * selected rate string.
 */
package app.ui.bind;

import android.view.View;
import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.PlaybackRatesSubmenuView;

import java.util.List;

public final class PlaybackRatesSubmenuObserver implements Observer {
    public final int mode;
    public final PlaybackRatesSubmenuView view;

    public PlaybackRatesSubmenuObserver(PlaybackRatesSubmenuView playbackRatesSubmenuView, int i) {
        this.mode = i;
        this.view = playbackRatesSubmenuView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        PlaybackRatesSubmenuView playbackRatesSubmenuView = this.view;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean d = ((com.jwplayer.ui.controls.PlaybackRateViewModel) playbackRatesSubmenuView.d).enabled.getValue();
                boolean booleanValue = d != null ? d.booleanValue() : false;
                // Null visible counts as shown and null enabled counts as hidden, so the menu
                // stays gone until enabled holds true.
                if (bool != null ? bool.booleanValue() : true) {
                    playbackRatesSubmenuView.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    playbackRatesSubmenuView.setVisibility(View.GONE);
                    return;
                }
            case 1:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : false;
                Boolean d2 = ((com.jwplayer.ui.controls.PlaybackRateViewModel) playbackRatesSubmenuView.d).visible.getValue();
                playbackRatesSubmenuView.setVisibility((d2 != null ? d2.booleanValue() : true) && booleanValue2 ? View.VISIBLE : View.GONE);
                return;
            case 2:
                List list = (List) obj;
                if (list == null) {
                    int i2 = PlaybackRatesSubmenuView.g;
                    playbackRatesSubmenuView.f();
                    return;
                }
                // The new list is paired with the model's selectedLive value as it stands at this
                // moment, which is read from the model rather than delivered.
                playbackRatesSubmenuView.d(list, ((com.jwplayer.ui.controls.PlaybackRateViewModel) playbackRatesSubmenuView.d).selectedLive.getValue());
                return;
            default:
                String str = (String) obj;
                int i3 = PlaybackRatesSubmenuView.g;
                // The listener is detached before the check so a programmatic selection does not
                // fire it and call back into g. The listener held in f is put back afterwards.
                playbackRatesSubmenuView.setOnCheckedChangeListener(null);
                // The lookup in b gives the button id to check. A null string, or one with no
                // entry, clears all checks instead of leaving an earlier one selected.
                Integer num = (Integer) playbackRatesSubmenuView.b.get(str);
                if (str == null || num == null) {
                    playbackRatesSubmenuView.clearCheck();
                } else {
                    playbackRatesSubmenuView.check(num.intValue());
                }
                playbackRatesSubmenuView.setOnCheckedChangeListener(playbackRatesSubmenuView.f);
                return;
        }
    }
}
