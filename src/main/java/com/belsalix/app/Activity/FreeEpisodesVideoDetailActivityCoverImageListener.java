/*
 * Ties the cover image load on the video detail screen to its progress spinner, so the spinner
 * tracks one Glide request from start to end.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Both overrides hide progressBar, so the bar goes away however the cover load ends.
 */
class FreeEpisodesVideoDetailActivityCoverImageListener implements RequestListener<Drawable> {
    public final FreeEpisodesVideoDetailActivity activity;

    public FreeEpisodesVideoDetailActivityCoverImageListener(FreeEpisodesVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.progressBar.setVisibility(View.GONE);
        // Returning false keeps Glide's own handling, so the loaded drawable is still set into the
        // target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.activity.progressBar.setVisibility(View.GONE);
        // False lets Glide show whatever failure result the request was built with.
        return false;
    }
}
