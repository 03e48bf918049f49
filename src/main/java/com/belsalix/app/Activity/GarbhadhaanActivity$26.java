package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Glide listener whose two callbacks are both empty, so loading proceeds unaffected.
 */
class GarbhadhaanActivity$26 implements RequestListener<Drawable> {
    public GarbhadhaanActivity$26() {
    }

    @Override
    public final void c(Object resource) {
    }

    @Override
    public final void d() {
    }
}
