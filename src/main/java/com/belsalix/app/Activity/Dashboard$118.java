package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Hides the dashboard's banner spinner from either callback. The bar is read from the dashboard
 * each time, not captured.
 */
class Dashboard$118 implements RequestListener<Drawable> {
    public final Dashboard dashboard;

    public Dashboard$118(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.dashboard.preconceiveProgressBar.setVisibility(8);
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.dashboard.preconceiveProgressBar.setVisibility(8);
        return false;
    }
}
