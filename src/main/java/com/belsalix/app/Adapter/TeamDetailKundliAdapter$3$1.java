package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the dialog's progressBar, which the card tap showed just before attaching
 * this listener.
 */
class TeamDetailKundliAdapter$3$1 implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public TeamDetailKundliAdapter$3$1(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void c(Object resource) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        progressBar.setVisibility(View.GONE);
    }
}
