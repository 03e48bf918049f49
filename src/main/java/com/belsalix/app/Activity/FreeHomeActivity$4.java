package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Neither override changes any state, so this listener has no effect.
 */
class FreeHomeActivity$4 implements RequestListener<Drawable> {
    @Override
    public final void c(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public final void d() {
    }
}
