/*
 * Hides the experience-image spinner once Glide finishes loading the user experience image,
 * whether or not it succeeds. SanskarLoadCallback attaches it only when user_exp_image is
 * non-empty and the spinner has been made visible.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
class ExperienceImageListener implements RequestListener<Drawable> {
    @NonNull
    public final BalSanskarActivity activity;

    public ExperienceImageListener(@NonNull BalSanskarActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning false lets Glide go on and place the drawable into the target itself.
     */
    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        final Drawable resource = obj;
        final BalSanskarActivity host = this.activity;
        host.progressimage_expkc.setVisibility(View.GONE);

        return false;
    }

    /**
     * Returning false keeps Glide's default failure handling, so any error drawable still applies.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        final BalSanskarActivity host = this.activity;
        host.progressimage_expkc.setVisibility(View.GONE);
        return false;
    }
}
