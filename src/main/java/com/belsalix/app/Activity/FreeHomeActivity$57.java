package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks set the progress bar to GONE (8), so it disappears whichever one runs.
 */
class FreeHomeActivity$57 implements RequestListener<Drawable> {
    public final ProgressBar val$progressBar;

    public FreeHomeActivity$57(ProgressBar progressBar) {
        this.val$progressBar = progressBar;
    }

    @Override
    public final void d() {
        this.val$progressBar.setVisibility(8);
    }

    @Override
    public final void c(Object o) {
        Drawable drawable = (Drawable) o;
        this.val$progressBar.setVisibility(8);
    }
}
