package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Both overrides hide the given progress bar, so the spinner disappears whichever callback
 * arrives.
 */
class FreeHomeActivity$35 implements RequestListener<Drawable> {
    final ProgressBar progressBar;

    public FreeHomeActivity$35(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    @Override
    public final void c(Object obj) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        progressBar.setVisibility(View.GONE);
    }
}
