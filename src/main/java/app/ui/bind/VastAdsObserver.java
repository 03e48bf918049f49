/*
 * Pushes LiveData values into a VastAdsView, one binding per type code. The bindings cover overall
 * visibility, the skip control's enabled state, drawable, text and visibility, activation and
 * visibility of several children, text labels, and a progress bar's max and progress. Each
 * instance serves a single binding, so the view needs a separate observer per LiveData. Values
 * arrive as Object and are cast to the type each binding expects.
 */
package app.ui.bind;

import android.view.View;
import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.VastAdsView;
import com.longtailvideo.jwplayer.R;

public final class VastAdsObserver implements Observer {
    // Selects which of the view's bindings this observer performs.
    public final int type;
    public final VastAdsView view;

    public VastAdsObserver(VastAdsView vastAdsView, int i) {
        this.type = i;
        this.view = vastAdsView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean bValue = true;
        int visibility = View.GONE;
        VastAdsView view = this.view;
        switch (this.type) {
            case 0:
                Boolean theBoolean = (Boolean) obj;
                Boolean tmp = view.a.a.getValue();
                boolean b = tmp != null ? tmp.booleanValue() : false;
                // Visible only when the incoming value (null counts as true) and view.a.a (null
                // counts as false) are both true.
                view.setVisibility((theBoolean != null ? theBoolean.booleanValue() : bValue) ? b ? View.VISIBLE : View.GONE : View.GONE);
                return;
            case 1:
                Boolean theBooleanEnable = (Boolean) obj;
                int i = VastAdsView.D;
                view.getClass();
                // Unboxed with no null check, so this binding expects a non-null Boolean.
                boolean bbooleanEnable = theBooleanEnable.booleanValue();
                view.h.setEnabled(bbooleanEnable);
                // When enabled, the skip drawable goes in the end slot and the control takes
                // focus; when disabled, all compound drawables are cleared.
                if (bbooleanEnable) {
                    view.h.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_jw_skip, 0);
                    view.h.requestFocus();
                    return;
                } else {
                    view.h.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    return;
                }
            case 2:
                view.d.setActivated(((Boolean) obj).booleanValue());
                return;
            case 3:
                view.g.setText((String) obj);
                return;
            case 4:
                // Auto-unboxing into a primitive, so a null value throws here too.
                boolean theBooleanReplay = (Boolean) obj;
                Boolean tmp2 = view.a.I.getValue();
                boolean b2 = tmp2 != null ? tmp2.booleanValue() : false;
                // c is always made visible; d shows and the overlay colour applies only when the
                // value is true, and o also needs view.a.I to be true.
                view.d.setVisibility(theBooleanReplay ? View.VISIBLE : View.GONE);
                view.c.setVisibility(View.VISIBLE);
                view.c.setBackgroundColor(theBooleanReplay ? view.getResources().getColor(R.color.jw_controls_overlay) : view.getResources().getColor(R.color.jw_transparent));
                view.o.setVisibility(b2 && theBooleanReplay ? View.VISIBLE : View.GONE);
                return;
            case 5:
                Boolean theBooleanPlay = (Boolean) obj;
                boolean bboolean = theBooleanPlay != null ? theBooleanPlay.booleanValue() : false;
                int i2 = VastAdsView.D;
                Boolean tmp3 = view.a.b_3.getValue();
                if (tmp3 != null) {
                    bValue = tmp3.booleanValue();
                }
                // Visible only when the incoming value (null counts as false) and view.a.b_3 (null
                // counts as true) are both true.
                if (bValue && bboolean) {
                    visibility = View.VISIBLE;
                }
                view.setVisibility(visibility);
                return;
            case 6:
                Boolean theBooleanC = (Boolean) obj;
                int i3 = VastAdsView.D;
                view.getClass();
                // The value is kept in view.p as well as applied to e and f.
                view.p = theBooleanC;
                view.e.setActivated(theBooleanC.booleanValue());
                view.f.setVisibility(theBooleanC.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 7:
                String theString = (String) obj;
                // Both null and an empty string hide i.
                boolean z = (theString == null || theString.isEmpty()) ? false : true;
                int i4 = VastAdsView.D;
                view.getClass();
                if (z) {
                    visibility = View.VISIBLE;
                }
                view.i.setVisibility(visibility);
                return;
            case 8:
                // Cases 3 and 8 both write to g, so whichever source changes last decides the
                // text.
                view.g.setText((String) obj);
                return;
            case 9:
                // The Double is truncated toward zero, so 30.9 sets a max of 30; case 10 treats
                // progress the same way.
                view.j.setMax(((Double) obj).intValue());
                return;
            case 10:
                view.j.setProgress(((Double) obj).intValue());
                return;
            case 11:
                view.h.setText((String) obj);
                return;
            default:
                Boolean checkBooleanVisibility = (Boolean) obj;
                int i5 = VastAdsView.D;
                view.getClass();
                boolean bboolean2 = checkBooleanVisibility.booleanValue();
                if (bboolean2) {
                    visibility = View.VISIBLE;
                }
                view.h.setVisibility(visibility);
                return;
        }
    }
}
