package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Listener whose callbacks do nothing. The cast throws ClassCastException if a non-Drawable
 * arrives.
 */
class FreeHomeActivity$3 implements RequestListener<Drawable> {
    public FreeHomeActivity$3() {
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final void c(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final void d() {
    }
}
