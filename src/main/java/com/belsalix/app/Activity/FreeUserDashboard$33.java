package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

class FreeUserDashboard$33 implements RequestListener<Drawable> {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboard$33(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    /**
     * Both callbacks hide kundli_progress, the spinner shown while the kundli_video_ image loads.
     */
    @Override
    public final void d() {
        this.dashboard.kundli_progress.setVisibility(View.GONE);
    }

    @Override
    public final void c(Drawable resource) {
        this.dashboard.kundli_progress.setVisibility(View.GONE);
    }
}
