/*
 * Glide listener that ends the loading spinner for one image request; the caller supplies the
 * progress bar.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Both overrides hide the given progress bar, so the spinner disappears whichever callback
 * arrives.
 */
class FreeHomeActivityFormImageLoadListener implements RequestListener<Drawable> {
    final ProgressBar progressBar;

    public FreeHomeActivityFormImageLoadListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // GONE also frees the spinner's layout space, unlike INVISIBLE.
        progressBar.setVisibility(View.GONE);
        // False lets Glide still place the drawable in the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // False leaves the failure to Glide's normal handling, such as any error drawable.
        return false;
    }
}
