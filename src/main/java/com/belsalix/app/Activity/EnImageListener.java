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
    public final void d() {
        this.activity.progresswrs.setVisibility(View.GONE);
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final void c(Object obj) {
        this.activity.progresswrs.setVisibility(View.GONE);
    }
}
