package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

class GarbhadhaanActivity$56 implements RequestListener<Drawable> {
    public final ProgressBar imageProgress;

    public GarbhadhaanActivity$56(ProgressBar progressBar) {
        this.imageProgress = progressBar;
    }

    @Override
    public final void c(Object resource) {
        // Both callbacks hide the progress bar, so it disappears whichever one Glide invokes.
        this.imageProgress.setVisibility(8);
    }

    @Override
    public final void d() {
        this.imageProgress.setVisibility(8);
    }
}
