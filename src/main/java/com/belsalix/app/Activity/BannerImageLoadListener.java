/*
 * Glide request listener for the dashboard's cover image, so that the spinner shown before the
 * request starts is hidden however the load ends.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Both callbacks hide the dashboard's cover progress bar. Neither touches
 * the image view.
 */
class BannerImageLoadListener implements RequestListener<Drawable> {
    public final com.belsalix.app.Activity.Dashboard dashboard;

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        final Drawable drawable = obj;
        this.dashboard.coverProgressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on and put the drawable into the target view.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.dashboard.coverProgressBar.setVisibility(View.GONE);
        // Returning false lets Glide run its default failure handling for the target.
        return false;
    }

    public BannerImageLoadListener(com.belsalix.app.Activity.Dashboard dashboard) {
        this.dashboard = dashboard;
    }
}
