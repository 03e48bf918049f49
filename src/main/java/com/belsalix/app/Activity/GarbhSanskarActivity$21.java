package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Image load listener whose callbacks do nothing that the activity can observe.
 */
class GarbhSanskarActivity$21 implements RequestListener<Drawable> {
    public GarbhSanskarActivity$21() {}

    @Override
    public final void c(Object resource) {
        // The cast result is never used. A resource that is not a Drawable would throw
        // ClassCastException.
        Drawable drawable = (Drawable) resource;
    }

    @Override
    public final void d() {}
}
