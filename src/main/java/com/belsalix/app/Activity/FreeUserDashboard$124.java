package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the spinner, so it disappears whichever one fires.
 */
class FreeUserDashboard$124 implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public FreeUserDashboard$124(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        return false;
    }
}
