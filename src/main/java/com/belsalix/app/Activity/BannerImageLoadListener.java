package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the dashboard's cover progress bar (visibility 8 is GONE). Neither touches
 * the image view.
 */
class BannerImageLoadListener implements RequestListener<Drawable> {
    public final com.belsalix.app.Activity.Dashboard dashboard;

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        final Drawable drawable = (Drawable) obj;
        this.dashboard.coverProgressBar.setVisibility(8);
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.dashboard.coverProgressBar.setVisibility(8);
        return false;
    }

    public BannerImageLoadListener(com.belsalix.app.Activity.Dashboard dashboard) {
        this.dashboard = dashboard;
    }
}
