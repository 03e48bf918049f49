/*
 * Glide request listener that hides a caller-supplied progress bar once the image request ends,
 * whether it succeeds or fails. It changes only the bar's visibility and leaves the image result
 * to Glide.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import android.widget.ProgressBar;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

class GarbhadhaanActivityProgressImageListener implements RequestListener<Drawable> {
    /**
     * Must be non-null, because both callbacks use it without a check.
     */
    public final ProgressBar imageProgress;

    public GarbhadhaanActivityProgressImageListener(ProgressBar progressBar) {
        this.imageProgress = progressBar;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
        // Both callbacks hide the progress bar, so it disappears whichever one Glide invokes.
        this.imageProgress.setVisibility(View.GONE);
        // False still lets Glide draw the drawable into the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
        this.imageProgress.setVisibility(View.GONE);
        // False keeps Glide's own failure handling for the target, such as an error placeholder.
        return false;
    }
}
