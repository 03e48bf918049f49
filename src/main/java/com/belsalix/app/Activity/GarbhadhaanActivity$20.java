package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Both c and d hide progressimage_expkc with 8 (View.GONE), so the bar disappears whichever of
 * them runs.
 */
class GarbhadhaanActivity$20 implements RequestListener<Drawable> {
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivity$20(GarbhadhaanActivity garbhadhaanActivity) {
        this.activity = garbhadhaanActivity;
    }

    @Override
    public final void c(Object model) {
        Drawable drawable = (Drawable) model;
        this.activity.progressimage_expkc.setVisibility(8);
    }

    @Override
    public final void d() {
        this.activity.progressimage_expkc.setVisibility(8);
    }
}
