package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Listener whose callbacks do nothing. The cast throws ClassCastException if a non-Drawable
 * arrives.
 */
class FreeHomeActivity$10 implements RequestListener<Drawable> {
    public FreeHomeActivity$10() {
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final void c(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final void d() {
    }
}
