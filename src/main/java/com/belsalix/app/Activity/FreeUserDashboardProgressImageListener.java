/*
 * Glide request listener tied to the one ProgressBar passed to its constructor, so it can pair
 * with any image load whose spinner the caller hands in. It changes nothing but that bar's
 * visibility.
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
 * Both callbacks hide the spinner, so it disappears whichever one fires.
 */
class FreeUserDashboardProgressImageListener implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public FreeUserDashboardProgressImageListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        // False hands the drawable back to Glide, which then sets it on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        // Not consuming the failure keeps Glide's normal error handling for the target.
        return false;
    }
}
