package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Holds the page's progress bar directly because pager pages have no view holder to reach it
 * through.
 */
class PreConceiveSliderAdapter$1 implements RequestListener<Drawable> {

    public final ProgressBar progressBar;

    public PreConceiveSliderAdapter$1(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    // Receives the loaded drawable and hides the progress bar
    @Override
    public final void c(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * Hiding here as well means the bar never outlasts the request, whichever callback runs.
     */
    @Override
    public final void d() {
        this.progressBar.setVisibility(View.GONE);
    }
}
