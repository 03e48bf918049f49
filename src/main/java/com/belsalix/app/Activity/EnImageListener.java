/*
 * Glide listener that ExplainerDetailsCallback attaches to the exp_img load into imggarbhotsav
 * when languageCode is "EN". The callback shows the progresswrs spinner just before it starts that
 * load, and this listener hides it again on either outcome.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
// Hides the progress bar once the English image request completes or fails
class EnImageListener implements RequestListener<Drawable> {
    /**
     * Activity whose bound progresswrs view is hidden; it must still be bound when the request
     * finishes.
     */
    final ExplainerSessionFreeActivity activity;

    EnImageListener(ExplainerSessionFreeActivity explainerSessionFreeActivity) {
        this.activity = explainerSessionFreeActivity;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.activity.progresswrs.setVisibility(View.GONE);
        // Returning false lets Glide go on to apply its own failure handling to imggarbhotsav, so
        // the listener only observes.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.progresswrs.setVisibility(View.GONE);
        // False here means Glide still sets the loaded drawable into imggarbhotsav after this
        // call.
        return false;
    }
}
