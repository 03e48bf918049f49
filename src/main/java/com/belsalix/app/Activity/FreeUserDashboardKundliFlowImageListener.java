/*
 * Hides kundli_flow_progress when the avail_service image for kundli_flow_ loads or fails.
 * FreeUserDashboardKundliCallback shows that spinner just before starting the request, with a new
 * listener for each request.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
class FreeUserDashboardKundliFlowImageListener implements RequestListener<Drawable> {
    /**
     * Both callbacks dereference this, so it must not be null.
     */
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardKundliFlowImageListener(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    /**
     * Both callbacks hide kundli_flow_progress, so the spinner goes away whichever one the image
     * request invokes.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.dashboard.kundli_flow_progress.setVisibility(View.GONE);
        // Returning false hands the failure back to Glide's default handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.dashboard.kundli_flow_progress.setVisibility(View.GONE);
        // Returning false lets Glide set the drawable into kundli_flow_ as usual.
        return false;
    }
}
