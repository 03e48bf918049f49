/*
 * Glide request listener that takes no action of its own; returning false from both callbacks lets
 * Glide set the loaded image or its error placeholder on the target itself.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

class EmptyImageLoadListener implements RequestListener<Drawable> {
    EmptyImageLoadListener() {
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

        return false;
    }
}
