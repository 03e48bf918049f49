package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the spinner, so it disappears whichever one fires.
 */
class FreeUserDashboard$124 implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public FreeUserDashboard$124(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void c(Object resource) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        this.progressBar.setVisibility(View.GONE);
    }
}
