/*
 * Hides a post-live row's spinner once Glide finishes loading the cover image, whether the load
 * succeeds or fails.
 */
package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
class PostLiveAdapterImageLoadListener implements RequestListener<Drawable> {
    public final PostLiveAdapter.MyViewHolder holder;


    public PostLiveAdapterImageLoadListener(PostLiveAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    // Receives the loaded drawable and hides the progress bar
    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar3.setVisibility(View.GONE);
        // Returning false lets Glide still put the drawable into the row's ImageView.
        return false;
    }

    /**
     * A failed load also clears the spinner, so the row never keeps spinning over a missing image.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.progressBar3.setVisibility(View.GONE);

        return false;
    }
}
