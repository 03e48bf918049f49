/*
 * Copies each animated Integer value into the progress of the card view's J, so the progress
 * follows the running ValueAnimator frame by frame.
 */
package app.ui.bind;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final com.jwplayer.ui.views.c view;

    public ProgressAnimatorListener(com.jwplayer.ui.views.c cardView) {
        this.view = cardView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int ignored = com.jwplayer.ui.views.c.L;
        com.jwplayer.ui.views.c cardView = this.view;
        cardView.getClass();
        // The animator must produce Integer values, or the cast throws.
        cardView.J.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
