/*
 * Ends the banner spinner started by DashboardPreconceiveCallback. That callback makes
 * preconceiveProgressBar visible, loads the banner URL through Glide with this listener, and the
 * first outcome, loaded or failed, hides the bar again.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Hides the dashboard's banner spinner from either callback. The bar is read from the dashboard
 * each time, not captured.
 */
class DashboardPreconceiveBannerLoadListener implements RequestListener<Drawable> {
    public final Dashboard dashboard;

    public DashboardPreconceiveBannerLoadListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.dashboard.preconceiveProgressBar.setVisibility(View.GONE);
        // False means the event is not consumed, so Glide still sets the drawable into
        // preconceiveBannerImage.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.dashboard.preconceiveProgressBar.setVisibility(View.GONE);
        // False keeps Glide's own failure handling for the banner target.
        return false;
    }
}
