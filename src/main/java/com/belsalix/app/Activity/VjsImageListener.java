package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Same pattern for the vjs image, but it clears progressBarabout1, the bar shown while layvjsimg
 * loads.
 */
class VjsImageListener implements RequestListener<Drawable> {
    final ExplainerSessionFreeActivity activity;

    VjsImageListener(ExplainerSessionFreeActivity explainerSessionFreeActivity) {
        this.activity = explainerSessionFreeActivity;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final void d() {
        this.activity.progressBarabout1.setVisibility(View.GONE);
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final void c(Object obj) {
        this.activity.progressBarabout1.setVisibility(View.GONE);
    }
}
