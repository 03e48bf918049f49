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
    public final void c(Object obj) {
        this.dashboard.preconceiveProgressBar.setVisibility(8);
    }

    @Override
    public final void d() {
        this.dashboard.preconceiveProgressBar.setVisibility(8);
    }
}
