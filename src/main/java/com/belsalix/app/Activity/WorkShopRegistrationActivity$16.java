package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

class WorkShopRegistrationActivity$16 implements RequestListener<Drawable> {
    public WorkShopRegistrationActivity$16() {
    }

    @Override
    public final void c(Drawable drawable) {
    }

    @Override
    public final void d() {
    }
}
