/*
 * Glide request listener for the cover image that FreeUserDashboardBalSanskarListCallback loads
 * into coverimagebalsanskar. That callback makes progressBarbalsanskar visible before the load,
 * and this listener hides it again once Glide reports a result.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Both callbacks hide progressBarbalsanskar, so the cover spinner is hidden whichever one fires.
 */
class FreeUserDashboardBalSanskarCoverImageListener implements RequestListener<Drawable> {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardBalSanskarCoverImageListener(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Read through the dashboard at callback time. Returning false lets Glide still draw the
        // centre-cropped cover.
        this.dashboard.progressBarbalsanskar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.dashboard.progressBarbalsanskar.setVisibility(View.GONE);
        return false;
    }
}
