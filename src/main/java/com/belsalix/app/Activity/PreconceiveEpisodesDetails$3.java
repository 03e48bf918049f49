package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the cover-image spinner, so it goes away whichever way the load ends.
 */
class PreconceiveEpisodesDetails$3 implements RequestListener<Drawable> {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetails$3(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.activity.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.activity.progressBar.setVisibility(View.GONE);
        return false;
    }
}
