package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

// Slide images need no extra handling when loading ends.
class SliderImageListener implements RequestListener<Drawable> {

    /**
     * Both callbacks are empty because no progress view is tied to slide loads.
     */
    @Override
    public final void d() {

    }

    @Override
    public final void c(Object o) {

    }
}
