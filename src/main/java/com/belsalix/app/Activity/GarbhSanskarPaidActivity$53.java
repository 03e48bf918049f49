package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Glide listener for one progress bar. Both outcomes hide the bar, so the spinner goes away
 * whether or not the image arrives.
 */
class GarbhSanskarPaidActivity$53 implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public GarbhSanskarPaidActivity$53(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    // Load failed: hide the progress indicator
    @Override
    public void d() {
        this.progressBar.setVisibility(8);
    }

    // Image loaded: hide the progress indicator
    @Override
    public void c(Drawable resource) {
        this.progressBar.setVisibility(8);
    }
}
