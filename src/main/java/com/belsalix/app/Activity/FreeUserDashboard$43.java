package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

class FreeUserDashboard$43 implements RequestListener<Drawable> {
    /**
     * Both callbacks are empty, so attaching this listener changes nothing visible.
     */
    public FreeUserDashboard$43() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void c(Drawable resource) {
    }
}
