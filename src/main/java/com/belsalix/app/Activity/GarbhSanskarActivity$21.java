package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Image load listener whose callbacks do nothing that the activity can observe.
 */
class GarbhSanskarActivity$21 implements RequestListener<Drawable> {
    public GarbhSanskarActivity$21() {}

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // The cast result is never used. A resource that is not a Drawable would throw
        // ClassCastException.
        Drawable drawable = (Drawable) resource;
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) { return false; }
}
