package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestListener;

/**
 * Both overrides do the same thing: they hide the cover spinner that SanskarLoadCallback shows
 * before starting the image request.
 */
class CoverImageListener implements RequestListener<Drawable> {
    @NonNull
    public final BalSanskarActivity activity;

    public CoverImageListener(@NonNull BalSanskarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object obj) {
        final Drawable resource = (Drawable) obj;
        final BalSanskarActivity host = this.activity;
        host.progressBarbalsanskar.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        final BalSanskarActivity host = this.activity;
        host.progressBarbalsanskar.setVisibility(View.GONE);
    }
}
