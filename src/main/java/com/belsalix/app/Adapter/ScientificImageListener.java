package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide progressBar. Only onBindViewHolder shows it again, before each new load.
 */
class ScientificImageListener implements RequestListener<Drawable> {
    public final ScientificAdapter.MyViewHolder holder;

    public ScientificImageListener(ScientificAdapter.MyViewHolder myViewHolder) {
        this.holder = myViewHolder;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);

        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable o, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.holder.progressBar.setVisibility(View.GONE);

        return false;
    }
}
