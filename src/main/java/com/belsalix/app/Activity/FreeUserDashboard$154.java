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
    public void c(Object resource) {
        this.dashboard.progressBarbalsanskar.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        this.dashboard.progressBarbalsanskar.setVisibility(View.GONE);
    }
}
