package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

// Hides the progress bar once the Hindi image request completes or fails
class HiImageListener implements RequestListener<Drawable> {
    final ExplainerSessionFreeActivity activity;

    HiImageListener(ExplainerSessionFreeActivity explainerSessionFreeActivity) {
        this.activity = explainerSessionFreeActivity;
    }

    /**
     * Shares progresswrs with EnImageListener; both callbacks hide it, whichever one the request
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
