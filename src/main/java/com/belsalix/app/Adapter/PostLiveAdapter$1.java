package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Load listener for one row; it only touches that row's progress bar and leaves the image alone.
 */
class PostLiveAdapter$1 implements RequestListener<Drawable> {
    public final PostLiveAdapter.MyViewHolder holder;


    public PostLiveAdapter$1(PostLiveAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    // Receives the loaded drawable and hides the progress bar
    @Override
    public final void c(Object obj) {
        Drawable drawable = (Drawable) obj;
        holder.progressBar3.setVisibility(View.GONE);
    }

    /**
     * The bar is hidden on this callback as well, so it stays hidden however the request ends.
     */
    @Override
    public final void d() {
        holder.progressBar3.setVisibility(View.GONE);

    }
}
