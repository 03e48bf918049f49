/*
 * Glide request listener holding one progress bar from its constructor. It touches no image state
 * and returns false, so Glide still updates the target after the bar is hidden.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Both callbacks set the progress bar to GONE, so it disappears whichever one runs.
 */
class FreeHomeActivityProgressImageLoadListener implements RequestListener<Drawable> {
    /**
     * Public and final: set once and read by both callbacks.
     */
    public final ProgressBar progressBar;

    public FreeHomeActivityProgressImageLoadListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load must also hide the bar, or the spinner would stay over an empty target.
        this.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        return false;
    }
}
