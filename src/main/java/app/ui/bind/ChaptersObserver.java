/*
 * Observes LiveData for ChaptersView, with kind choosing the handler. Kind 0 replaces the chapter
 * list in adapter L, and kind 1 shows or hides the view. Any other kind sets the view's width as a
 * share of its ConstraintLayout parent, rebuilding the parent's constraints from a clone and
 * applying them back.
 */
package app.ui.bind;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ChaptersView;

import java.util.ArrayList;
import java.util.List;

public final class ChaptersObserver implements Observer {
    private final int kind;
    private final ChaptersView view;

    public ChaptersObserver(ChaptersView chaptersView, int kind) {
        this.kind = kind;
        this.view = chaptersView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean booleanValue;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                com.jwplayer.ui.views.a.b chapterAdapter = (com.jwplayer.ui.views.a.b) this.view.L;
                // A null list becomes empty, so the adapter's e is never null.
                if (list == null) {
                    list = new ArrayList<>();
                }
                chapterAdapter.e = list;
                chapterAdapter.notifyDataSetChanged();
                return;
            case 1: {
                // visible must not be null, or booleanValue throws.
                Boolean visible = (Boolean) obj;
                ChaptersView chaptersView = this.view;
                int ignored = ChaptersView.N;
                chaptersView.getClass();
                this.view.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                Boolean narrow = (Boolean) obj;
                ChaptersView chaptersView2 = this.view;
                int ignored = ChaptersView.N;
                ConstraintLayout constraintLayout = (ConstraintLayout) chaptersView2.getParent();
                // Without a parent, for example before the view is attached, nothing changes.
                if (constraintLayout != null) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    // Copies the parent's current constraints, so applying them back changes only
                    // this view's percent width.
                    constraintSet.clone(constraintLayout);
                    // A null narrow counts as false, which gives full width.
                    if (narrow != null) {
                        booleanValue = narrow.booleanValue();
                    } else {
                        booleanValue = false;
                    }
                    // true limits the view to 70% of the parent's width; false gives it 100%.
                    if (booleanValue) {
                        constraintSet.constrainPercentWidth(this.view.getId(), 0.7f);
                    } else {
                        constraintSet.constrainPercentWidth(this.view.getId(), 1.0f);
                    }
                    constraintSet.applyTo(constraintLayout);
                    return;
                }
                return;
            }
        }
    }
}
