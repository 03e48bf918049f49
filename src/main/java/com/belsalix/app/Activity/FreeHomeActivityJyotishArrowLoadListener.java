/*
 * Drawable RequestListener that holds no fields and returns false from both callbacks, leaving
 * each load to Glide's defaults.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Listener whose callbacks do nothing.
 */
class FreeHomeActivityJyotishArrowLoadListener implements RequestListener<Drawable> {
    public FreeHomeActivityJyotishArrowLoadListener() {
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Because false is returned, Glide goes on to set the drawable in the target.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Glide still handles the failure itself, as no callback consumes it.
        return false;
    }
}
