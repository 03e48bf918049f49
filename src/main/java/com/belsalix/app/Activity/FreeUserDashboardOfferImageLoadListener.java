/*
 * Glide listener tied to the one ProgressBar passed in at construction. The caller attaches it to
 * the request whose progress that bar shows, and the bar hides as soon as Glide reports either
 * outcome.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Image-load listener. Both callbacks hide the progress bar with GONE, so it is gone whatever the
 * outcome.
 */
class FreeUserDashboardOfferImageLoadListener implements RequestListener<Drawable> {
    public final ProgressBar progressbar;

    public FreeUserDashboardOfferImageLoadListener(ProgressBar progressBar) {
        this.progressbar = progressBar;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // GONE, unlike INVISIBLE, also frees the bar's layout space for neighbouring views.
        this.progressbar.setVisibility(View.GONE);
        // Returning false lets Glide set the drawable on the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.progressbar.setVisibility(View.GONE);
        // Returning false keeps Glide's default failure handling, such as showing any error
        // drawable.
        return false;
    }
}
