package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks have empty bodies, so attaching this listener changes nothing visible.
 */
class FreeHomeActivity$7 implements RequestListener<Drawable> {
    public FreeHomeActivity$7() {
    }

    @Override
    public final boolean onResourceReady(Drawable o, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) o;
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
