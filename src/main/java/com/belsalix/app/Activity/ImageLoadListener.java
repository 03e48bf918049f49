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
    public boolean onResourceReady(Drawable drawable, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        activity.progresswrs.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        activity.progresswrs.setVisibility(View.GONE);
        return false;
    }
}
