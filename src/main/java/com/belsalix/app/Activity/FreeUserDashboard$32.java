package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

class FreeUserDashboard$32 implements RequestListener<Drawable> {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboard$32(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    /**
     * Both callbacks hide kundli_flow_progress, so the spinner goes away whichever one the image
     * request invokes.
     */
    @Override
    public final void d() {
        this.dashboard.kundli_flow_progress.setVisibility(View.GONE);
    }

    @Override
    public final void c(Drawable resource) {
        this.dashboard.kundli_flow_progress.setVisibility(View.GONE);
    }
}
