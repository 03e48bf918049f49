package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide progressBarbalsanskar, so the cover spinner is hidden whichever one fires.
 */
class FreeUserDashboard$154 implements RequestListener<Drawable> {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboard$154(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.dashboard.progressBarbalsanskar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.dashboard.progressBarbalsanskar.setVisibility(View.GONE);
        return false;
    }
}
