/*
 * Passes each checked change to the static QualitySubmenuView.g with the bound view and the new
 * checked id, and both type values do the same. QualitySubmenuObserver installs it with type 1
 * after rebuilding the options and with type 0 after syncing the check.
 */
package app.ui.bind;

import android.widget.RadioGroup;

import com.jwplayer.ui.views.QualitySubmenuView;

public final class QualityCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final QualitySubmenuView view;

    public QualityCheckListener(QualitySubmenuView qualitySubmenuView, int i) {
        this.type = i;
        this.view = qualitySubmenuView;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        QualitySubmenuView view = this.view;
        switch (this.type) {
            case 0:
                QualitySubmenuView.g(view, i);
                break;
            default:
                QualitySubmenuView.g(view, i);
                break;
        }
    }
}
