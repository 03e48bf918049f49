/*
 * Feeds LiveData values from the quality menu's view model into a QualitySubmenuView, and the type
 * code picks the binding. Two codes set visibility, one rebuilds the options from a level list,
 * and the rest check the selected level. The last two install QualityCheckListener afterwards, so
 * the user's checks reach the view's static handler.
 */
package app.ui.bind;

import android.view.View;
import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.ui.views.QualitySubmenuView;

import java.util.List;

public final class QualitySubmenuObserver implements Observer {
    // Selects which of the view's bindings this observer performs.
    public final int type;
    public final QualitySubmenuView view;

    public QualitySubmenuObserver(QualitySubmenuView qualitySubmenuView, int i) {
        this.type = i;
        this.view = qualitySubmenuView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // This true serves as the fallback for a null Boolean: for the incoming value in case 0,
        // and for the view model's visible flag in case 1.
        boolean bValue = true;
        int visibility = View.GONE;
        QualitySubmenuView view = this.view;
        switch (this.type) {
            case 0:
                Boolean theBoolean = (Boolean) obj;
                Boolean tmp = ((com.jwplayer.ui.controls.QualityMenuViewModel) view.c).enabled.getValue();
                boolean b = tmp != null ? tmp.booleanValue() : false;
                // Shown only when the incoming value (null counts as true) and the enabled flag
                // (null counts as false) are both true; null with enabled true gives VISIBLE, true
                // with enabled null gives GONE.
                view.setVisibility((theBoolean != null ? theBoolean.booleanValue() : bValue) ? b ? View.VISIBLE : View.GONE : View.GONE);
                return;
            case 1:
                Boolean theBooleanB3 = (Boolean) obj;
                boolean bboolean = theBooleanB3 != null ? theBooleanB3.booleanValue() : false;
                int i2 = QualitySubmenuView.f;
                Boolean tmpb3 = ((com.jwplayer.ui.controls.QualityMenuViewModel) view.c).visible.getValue();
                if (tmpb3 != null) {
                    bValue = tmpb3.booleanValue();
                }
                if (bValue && bboolean) {
                    visibility = View.VISIBLE;
                }
                view.setVisibility(visibility);
                return;
            case 2:
                List<QualityLevel> vQualityLevels = (List) obj;
                if (vQualityLevels == null) {
                    int i3 = QualitySubmenuView.f;
                    view.f();
                    return;
                }
                // A null list instead calls f and returns before any listener is attached.
                view.d(vQualityLevels, ((com.jwplayer.ui.controls.QualityMenuViewModel) view.c).selectedLive.getValue());
                view.setOnCheckedChangeListener(new QualityCheckListener(view, 1));
                return;
            default:
                QualityLevel level = (QualityLevel) obj;
                int i4 = QualitySubmenuView.f;
                // The listener is detached during the programmatic check, so check or clearCheck
                // does not feed the change back through QualitySubmenuView.g.
                view.setOnCheckedChangeListener(null);
                // A null level, or a level with no id in map b, clears the check.
                if (level == null || view.b.get(level) == null) {
                    view.clearCheck();
                } else {
                    view.check((Integer) view.b.get(level));
                }
                view.setOnCheckedChangeListener(new QualityCheckListener(view, 0));
                return;
        }
    }
}
