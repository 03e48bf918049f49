package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both overrides hide progresswrs, so the spinner goes away whichever callback fires.
 */
class ImageLoadListener implements RequestListener<Drawable> {
    private final PreconceiveActivity activity;

    ImageLoadListener(PreconceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Drawable drawable) {
        activity.progresswrs.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        activity.progresswrs.setVisibility(View.GONE);
    }
}
