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
    public final void d() {
        this.dashboard.preconceiveprogressBar.setVisibility(View.GONE);
    }

    @Override
    public final void c(Drawable resource) {
        this.dashboard.preconceiveprogressBar.setVisibility(View.GONE);
    }
}
