/*
 * Glide listener that hides the activity's progresswrs indicator once an image request finishes,
 * whether it loaded or failed. Returning false in both cases leaves Glide to place the image or
 * its error placeholder on the target as usual.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
class ImageLoadListener implements RequestListener<Drawable> {
    private final PreconceiveActivity activity;

    ImageLoadListener(PreconceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.progresswrs.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.progresswrs.setVisibility(View.GONE);
        return false;
    }
}
