package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

class FreeUserDashboard$34 implements RequestListener<Drawable> {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboard$34(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    /**
     * Both callbacks hide kundli_progress2, the spinner shown while the kundli_details_ image
     * loads.
     */
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.dashboard.kundli_progress2.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.dashboard.kundli_progress2.setVisibility(View.GONE);
        return false;
    }
}
