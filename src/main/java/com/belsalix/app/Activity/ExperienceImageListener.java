package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestListener;

/**
 * Works like CoverImageListener, but for the experience image. Both overrides hide
 * progressimage_expkc, which SanskarLoadCallback makes visible before the request.
 */
class ExperienceImageListener implements RequestListener<Drawable> {
    @NonNull
    public final BalSanskarActivity activity;

    public ExperienceImageListener(@NonNull BalSanskarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object obj) {
        final Drawable resource = (Drawable) obj;
        final BalSanskarActivity host = this.activity;
        host.progressimage_expkc.setVisibility(View.GONE);

    }

    @Override
    public final void d() {
        final BalSanskarActivity host = this.activity;
        host.progressimage_expkc.setVisibility(View.GONE);
    }
}
