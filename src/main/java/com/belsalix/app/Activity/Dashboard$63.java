package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Glide request listener. Both of its callbacks hide the progress bar it was given, so the bar
 * never stays visible.
 */
class Dashboard$63 implements RequestListener<Drawable> {
    public final ProgressBar val$progressBar;

    public Dashboard$63(ProgressBar progressBar) {
        this.val$progressBar = progressBar;
    }

    @Override
    public final void d() {
        this.val$progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void c(Drawable drawable) {
        this.val$progressBar.setVisibility(View.GONE);
    }
}
