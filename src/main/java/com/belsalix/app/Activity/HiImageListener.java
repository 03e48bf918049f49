/*
 * Glide listener for the exp_img load into imggarbhotsavhi, used when languageCode is not "EN". It
 * shares the progresswrs spinner with EnImageListener, because each response starts only one of
 * those two loads.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
// Hides the progress bar once the Hindi image request completes or fails
class HiImageListener implements RequestListener<Drawable> {
    /**
     * Activity whose progresswrs view is hidden; it must still be bound when the load ends.
     */
    final ExplainerSessionFreeActivity activity;

    HiImageListener(ExplainerSessionFreeActivity explainerSessionFreeActivity) {
        this.activity = explainerSessionFreeActivity;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves Glide to apply its normal failure handling to imggarbhotsavhi.
        this.activity.progresswrs.setVisibility(View.GONE);
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide set the drawable into imggarbhotsavhi as usual.
        this.activity.progresswrs.setVisibility(View.GONE);
        return false;
    }
}
