/*
 * Glide listener for the vjs_image load into layvjsimg. On success or failure it hides
 * progressBarabout1, the spinner that ExplainerDetailsCallback shows just before that load. It
 * returns false, so Glide still updates the view itself.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
class VjsImageListener implements RequestListener<Drawable> {
    /**
     * Used only to reach the bound progressBarabout1, so the views must still be bound when the
     * load ends.
     */
    final ExplainerSessionFreeActivity activity;

    VjsImageListener(ExplainerSessionFreeActivity explainerSessionFreeActivity) {
        this.activity = explainerSessionFreeActivity;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.activity.progressBarabout1.setVisibility(View.GONE);
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.progressBarabout1.setVisibility(View.GONE);
        return false;
    }
}
