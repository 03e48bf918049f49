package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks ignore the outcome; the cast in c only checks the type.
 */
class GarbhadhaanActivity$10 implements RequestListener<Drawable> {
    @Override
    public final void c(Object model) {
        Drawable drawable = (Drawable) model;
    }

    public GarbhadhaanActivity$10() {
    }

    @Override
    public final void d() {
    }
}
