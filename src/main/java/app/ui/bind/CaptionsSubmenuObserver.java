/*
 * Observes LiveData for the captions submenu radio group, with kind choosing the handler. Kinds 0
 * and 1 combine the observed Boolean with one of two flags on the view's c to set visibility. Kind
 * 2 rebuilds the caption list, and any other kind sets the checked caption. Unlike the audio
 * observer, the list branch attaches listener e after d runs, and e is detached only while a found
 * caption is checked.
 */
package app.ui.bind;

import android.view.View;
import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.ui.views.CaptionsSubmenuView;

import java.util.List;

public final class CaptionsSubmenuObserver implements Observer {
    private final int kind;
    private final CaptionsSubmenuView view;

    public CaptionsSubmenuObserver(CaptionsSubmenuView captionsSubmenuView, int kind) {
        this.kind = kind;
        this.view = captionsSubmenuView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean booleanValue;
        switch (this.kind) {
            // A null value counts as true and a null c.a as false; the view shows only when both
            // are true.
            case 0: {
                Boolean value = (Boolean) obj;
                Boolean shown = this.view.c.a.getValue();
                boolean isShown = shown != null ? shown.booleanValue() : false;
                if (value != null ? value.booleanValue() : true) {
                    this.view.setVisibility(isShown ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    this.view.setVisibility(View.GONE);
                    return;
                }
            }
            // A null value counts as false and a null b_3 as true. For example, b_3 null with
            // value true shows the view.
            case 1: {
                Boolean value = (Boolean) obj;
                if (value != null) {
                    CaptionsSubmenuView captionsSubmenuView = this.view;
                    int ignored = CaptionsSubmenuView.f;
                    captionsSubmenuView.getClass();
                    booleanValue = value.booleanValue();
                } else {
                    booleanValue = false;
                }
                Boolean available = this.view.c.b_3.getValue();
                CaptionsSubmenuView captionsSubmenuView2 = this.view;
                if ((available != null ? available.booleanValue() : true) && booleanValue) {
                    captionsSubmenuView2.setVisibility(View.VISIBLE);
                    return;
                } else {
                    captionsSubmenuView2.setVisibility(View.GONE);
                    return;
                }
            }
            case 2: {
                List<Caption> list = (List) obj;
                if (list == null) {
                    int ignored = CaptionsSubmenuView.f;
                    this.view.f();
                    return;
                } else {
                    // d receives the captions and the current value of c.g; listener e is attached
                    // only after d has run.
                    CaptionsSubmenuView captionsSubmenuView3 = this.view;
                    captionsSubmenuView3.d(list, captionsSubmenuView3.c.g.getValue());
                    this.view.setOnCheckedChangeListener(this.view.e);
                    return;
                }
            }
            default: {
                Caption caption = (Caption) obj;
                int ignored = CaptionsSubmenuView.f;
                // A null caption, or one missing from b, clears the check while e stays attached.
                if (caption != null) {
                    Integer num = (Integer) this.view.b.get(caption);
                    if (num != null) {
                        // Detaches e around check so that the programmatic selection does not
                        // reach it.
                        this.view.setOnCheckedChangeListener(null);
                        this.view.check(num.intValue());
                        this.view.setOnCheckedChangeListener(this.view.e);
                        return;
                    }
                    this.view.clearCheck();
                    return;
                }
                this.view.clearCheck();
                return;
            }
        }
    }
}
