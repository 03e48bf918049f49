package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks set the progress bar passed in at construction to GONE, so the spinner never
 * stays up.
 */
class Dashboard$114 implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public Dashboard$114(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void c(Object obj) {
        this.progressBar.setVisibility(8);
    }

    @Override
    public final void d() {
        this.progressBar.setVisibility(8);
    }
}
