package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the spinner that PlanResultHandler shows before it starts the image request.
 */
class ImageLoadListener implements RequestListener<Drawable> {
    private final SimantonnayanaSanskarActivity activity;

    ImageLoadListener(SimantonnayanaSanskarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        activity.progressBara.setVisibility(View.GONE);
    }

    @Override
    public void c(Drawable drawable) {
        activity.progressBara.setVisibility(View.GONE);
    }
}
