/*
 * Glide request listener attached to each slide load in SliderAdapter; neither of its two
 * callbacks touches the view.
 */
package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

// Slide images need no extra handling when loading ends.
class SliderImageListener implements RequestListener<Drawable> {

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

        // Returning false hands the failure back to Glide's normal handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        // Returning false lets Glide put the image into the slide's ImageView.
        return false;
    }
}
