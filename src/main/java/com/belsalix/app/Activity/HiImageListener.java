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
    public final void d() {
        this.activity.progresswrs.setVisibility(View.GONE);
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final void c(Object obj) {
        this.activity.progresswrs.setVisibility(View.GONE);
    }
}
