package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Glide request listener. Both of its callbacks hide the progress bar it was given, so the bar
 * never stays visible.
 */
class Dashboard$93 implements RequestListener<Drawable> {
    public final ProgressBar val$progressBar;

    public Dashboard$93(ProgressBar progressBar) {
        this.val$progressBar = progressBar;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.val$progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.val$progressBar.setVisibility(View.GONE);
        return false;
    }
}
