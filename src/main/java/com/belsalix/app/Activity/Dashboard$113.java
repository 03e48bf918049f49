package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks set the progress bar passed in at construction to GONE, so the spinner never
 * stays up.
 */
class Dashboard$113 implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public Dashboard$113(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(8);
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.progressBar.setVisibility(8);
        return false;
    }
}
