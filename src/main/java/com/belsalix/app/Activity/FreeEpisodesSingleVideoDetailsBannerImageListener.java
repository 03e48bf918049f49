/*
 * Ends the banner load's busy state on the episode details screen: Glide calls back into this
 * listener when the cover image request finishes, whether it succeeds or fails.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Banner load listener attached in FreeEpisodesSingleVideoDetailsEpisodeDetailsCallback. Both callbacks hide the progress bar that it made visible
 * before the load started.
 */
class FreeEpisodesSingleVideoDetailsBannerImageListener implements RequestListener<Drawable> {
    public final FreeEpisodesSingleVideoDetails details;

    public FreeEpisodesSingleVideoDetailsBannerImageListener(FreeEpisodesSingleVideoDetails details) {
        this.details = details;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.details.progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to put the drawable into coverImage as usual; true would
        // mean the listener had handled the target itself.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.details.progressBar.setVisibility(View.GONE);
        // False here lets Glide go on to its normal failure handling for the target.
        return false;
    }
}
