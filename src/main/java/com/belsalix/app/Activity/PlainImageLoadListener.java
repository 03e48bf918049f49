package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Both overrides are empty, so this listener adds no behaviour to a load.
 */
class PlainImageLoadListener implements RequestListener<Drawable> {
    PlainImageLoadListener() {
    }

    @Override
    public void c(Drawable drawable) {

    }

    @Override
    public void d() {

    }
}
