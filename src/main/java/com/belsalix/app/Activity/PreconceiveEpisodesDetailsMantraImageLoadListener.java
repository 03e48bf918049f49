/*
 * Glide request listener for the isht mantra image, which the episode callback attaches only when
 * isht_image is not empty. It acts on the activity's progressBar2 field, which that callback makes
 * visible right before starting this load.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Both callbacks hide progressBar2, so the mantra-image spinner goes away whichever one the image
 * load ends with.
 */
class PreconceiveEpisodesDetailsMantraImageLoadListener implements RequestListener<Drawable> {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsMantraImageLoadListener(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.progressBar2.setVisibility(View.GONE);
        // Returning false lets Glide put the image into the mantra image view as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.activity.progressBar2.setVisibility(View.GONE);
        // Returning false keeps Glide's default failure handling for the target.
        return false;
    }
}
