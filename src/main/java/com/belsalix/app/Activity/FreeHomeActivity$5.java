package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

class FreeHomeActivity$5 implements RequestListener<Drawable> {
    @Override
    public final void c(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public final void d() {
    }
}
