/*
 * Observes LiveData for CastingMenuView, with kind choosing the handler. Kinds 0 and 1 set the
 * menu's visibility from the observed Boolean and a flag on the view's H; the menu is visible only
 * when both are true. Any other kind replaces the route list in adapter K.
 */
package app.ui.bind;

import android.view.View;
import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.CastingMenuView;

import java.util.ArrayList;
import java.util.List;

public final class CastingMenuObserver implements Observer {
    private final int kind;
    private final CastingMenuView view;

    public CastingMenuObserver(CastingMenuView castingMenuView, int kind) {
        this.kind = kind;
        this.view = castingMenuView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean booleanValue;
        int availableVisibility;
        int shownVisibility;
        switch (this.kind) {
            // A null value counts as true and a null H.a as false. For example, value true with
            // H.a null gives GONE.
            case 0:
                Boolean value = (Boolean) obj;
                Boolean shown = this.view.H.a.getValue();
                boolean isShown = shown != null ? shown.booleanValue() : false;
                if (value != null ? value.booleanValue() : true) {
                    CastingMenuView castingMenuView = this.view;
                    if (isShown) {
                        shownVisibility = View.VISIBLE;
                    } else {
                        shownVisibility = View.GONE;
                    }
                    castingMenuView.setVisibility(shownVisibility);
                    return;
                }
                this.view.setVisibility(View.GONE);
                return;
            // Here a null value counts as false and a null H.b_3 as true, so a null value always
            // hides the menu.
            case 1:
                Boolean enabled = (Boolean) obj;
                if (enabled != null) {
                    CastingMenuView castingMenuView2 = this.view;
                    int ignored = CastingMenuView.M;
                    castingMenuView2.getClass();
                    booleanValue = enabled.booleanValue();
                } else {
                    booleanValue = false;
                }
                Boolean available = this.view.H.b_3.getValue();
                boolean isAvailable = available != null ? available.booleanValue() : true;
                CastingMenuView castingMenuView3 = this.view;
                if (isAvailable && booleanValue) {
                    availableVisibility = View.VISIBLE;
                } else {
                    availableVisibility = View.GONE;
                }
                castingMenuView3.setVisibility(availableVisibility);
                return;
            // A null list becomes an empty list so the adapter never holds null;
            // notifyDataSetChanged then redraws the rows.
            default:
                List list = (List) obj;
                com.jwplayer.ui.views.a.a_2 routesAdapter = (com.jwplayer.ui.views.a.a_2) this.view.K;
                if (list == null) {
                    list = new ArrayList<>();
                }
                routesAdapter.a = list;
                routesAdapter.notifyDataSetChanged();
                return;
        }
    }
}
