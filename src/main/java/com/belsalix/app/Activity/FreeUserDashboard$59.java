package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

class FreeUserDashboard$59 implements RequestListener<Drawable> {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboard$59(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    /**
     * Both callbacks hide preconceiveprogressBar, so the spinner goes away whichever one the image
     * request invokes.
     */
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.dashboard.preconceiveprogressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.dashboard.preconceiveprogressBar.setVisibility(View.GONE);
        return false;
    }
}
