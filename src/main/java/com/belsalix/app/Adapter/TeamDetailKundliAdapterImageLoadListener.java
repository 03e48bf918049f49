/*
 * Glide request listener for a list row's photo. It only hides the row spinner and leaves the
 * drawable or failure to Glide.
 */
package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

/**
 * Both callbacks hide this holder's progressBar, which onBindViewHolder showed just before
 * attaching the listener.
 */
class TeamDetailKundliAdapterImageLoadListener implements RequestListener<Drawable> {

    /**
     * holder.progressBar is read when a callback fires, not when this listener is built.
     */
    public final TeamDetailKundliAdapter.MyViewHolder holder;

    public TeamDetailKundliAdapterImageLoadListener(TeamDetailKundliAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide set the loaded drawable into the row's image view.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Returning false keeps Glide's usual failure handling; hiding the spinner here stops it
        // spinning forever on a bad image.
        return false;
    }

}
