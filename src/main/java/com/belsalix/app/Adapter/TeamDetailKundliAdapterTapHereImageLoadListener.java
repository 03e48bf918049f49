/*
 * Glide request listener for the photo in the tap-here dialog. It touches only the spinner and
 * leaves the drawable or failure to Glide's normal handling.
 */
package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Both callbacks hide the dialog's progressBar, which the tap handler showed just before attaching
 * this listener.
 */
class TeamDetailKundliAdapterTapHereImageLoadListener implements RequestListener<Drawable> {

    /**
     * The spinner of the single dialog this listener belongs to.
     */
    public final ProgressBar progressBar;

    public TeamDetailKundliAdapterTapHereImageLoadListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false lets Glide put the drawable into teampersonimg.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        // Returning false keeps Glide's default failure handling; the spinner is hidden so a
        // broken image URL does not leave it visible.
        return false;
    }

}
