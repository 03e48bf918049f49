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
    public final void c(Object o) {
        Drawable drawable = (Drawable) o;
    }

    @Override
    public final void d() {
    }
}
