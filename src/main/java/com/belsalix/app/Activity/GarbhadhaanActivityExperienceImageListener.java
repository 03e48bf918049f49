/*
 * Hides the experience image's progress bar on the owning GarbhadhaanActivity when a Glide
 * Drawable request ends, reading the bar through the activity each time.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide progressimage_expkc, so the bar disappears whichever of
 * them runs.
 */
class GarbhadhaanActivityExperienceImageListener implements RequestListener<Drawable> {
    /**
     * Must be non-null with progressimage_expkc bound before the load ends, as both callbacks
     * dereference it unchecked.
     */
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityExperienceImageListener(GarbhadhaanActivity garbhadhaanActivity) {
        this.activity = garbhadhaanActivity;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
        this.activity.progressimage_expkc.setVisibility(View.GONE);
        // Returning false lets Glide place the loaded drawable into the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
        this.activity.progressimage_expkc.setVisibility(View.GONE);
        // False leaves failure handling to Glide, so an error drawable set on the request still
        // shows.
        return false;
    }
}
