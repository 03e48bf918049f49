/*
 * Glide request listener that adds no behaviour: both callbacks return false, so Glide handles the
 * result on its target as usual.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

class WorkShopRegistrationActivityFourthImageListener implements RequestListener<Drawable> {
    public WorkShopRegistrationActivityFourthImageListener() {
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the loaded drawable on the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
        // False here lets the target's own failure handling run.
        return false;
    }
}
