package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Image-load listener. Both callbacks hide the progress bar with GONE, so it is gone whatever the
 * outcome.
 */
class FreeUserDashboard$88 implements RequestListener<Drawable> {
    public final ProgressBar val$progressbar;

    public FreeUserDashboard$88(ProgressBar progressBar) {
        this.val$progressbar = progressBar;
    }

    @Override
    public final void c(Object resource) {
        this.val$progressbar.setVisibility(8);
    }

    @Override
    public final void d() {
        this.val$progressbar.setVisibility(8);
    }
}
