package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

// Hides the progress bar once the English image request completes or fails
class EnImageListener implements RequestListener<Drawable> {
    final ExplainerSessionFreeActivity activity;

    EnImageListener(ExplainerSessionFreeActivity explainerSessionFreeActivity) {
        this.activity = explainerSessionFreeActivity;
    }

    /**
     * Both callbacks hide progresswrs, so the spinner clears whichever one the image request
     * triggers.
     */
    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.activity.progresswrs.setVisibility(View.GONE);
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.activity.progresswrs.setVisibility(View.GONE);
        return false;
    }
}
