/*
 * A Glide listener that hides the loading ProgressBar whether the offer image loads or fails, so
 * the spinner goes away however the load ends.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
class GarbhSanskarPaidActivityOfferImageListener implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public GarbhSanskarPaidActivityOfferImageListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    // Load failed: hide the progress indicator
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to handle the failure as usual, such as showing any error
        // drawable set on the request.
        return false;
    }

    // Image loaded: hide the progress indicator
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide put the drawable on the target itself.
        return false;
    }
}
