package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the progressimage_expkc spinner (8 is View.GONE), so it goes away whichever
 * one fires.
 */
class FreeHomeActivity$28 implements RequestListener<Drawable> {
    public final FreeHomeActivity this$0;

    public FreeHomeActivity$28(FreeHomeActivity freeHomeActivity) {
        this.this$0 = freeHomeActivity;
    }

    @Override
    public final void c(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.this$0.progressimage_expkc.setVisibility(8);
    }

    @Override
    public final void d() {
        this.this$0.progressimage_expkc.setVisibility(8);
    }
}
