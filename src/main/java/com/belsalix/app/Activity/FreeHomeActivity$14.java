package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Listener whose callbacks do nothing. The cast throws ClassCastException if a non-Drawable
 * arrives.
 */
class FreeHomeActivity$14 implements RequestListener<Drawable> {
    public FreeHomeActivity$14() {
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
