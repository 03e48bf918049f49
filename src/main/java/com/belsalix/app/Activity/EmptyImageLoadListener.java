package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Both overrides are empty, so attaching this listener has no side effects.
 */
class EmptyImageLoadListener implements RequestListener<Drawable> {
    EmptyImageLoadListener() {
    }

    @Override
    public void c(Drawable drawable) {

    }

    @Override
    public void d() {

    }
}
