package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide progressBar2, so the mantra-image spinner goes away whichever one the image
 * load ends with.
 */
class PreconceiveEpisodesDetails$2 implements RequestListener<Drawable> {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetails$2(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.activity.progressBar2.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.activity.progressBar2.setVisibility(View.GONE);
        return false;
    }
}
