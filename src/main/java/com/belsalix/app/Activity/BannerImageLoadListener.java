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
    public final void c(Object obj) {
        final Drawable drawable = (Drawable) obj;
        this.dashboard.coverProgressBar.setVisibility(8);
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final void d() {
        this.dashboard.coverProgressBar.setVisibility(8);
    }

    public BannerImageLoadListener(com.belsalix.app.Activity.Dashboard dashboard) {
        this.dashboard = dashboard;
    }
}
