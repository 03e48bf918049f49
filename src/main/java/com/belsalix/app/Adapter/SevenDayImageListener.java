package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide progressBar2. onBindViewHolder shows it again before each new load.
 */
class SevenDayImageListener implements RequestListener<Drawable> {
    public final SevenDayCourseListAdapter.MyViewHolder holder;

    public SevenDayImageListener(SevenDayCourseListAdapter.MyViewHolder myViewHolder) {
        this.holder = myViewHolder;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.holder.progressBar2.setVisibility(View.GONE);

        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable o, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.holder.progressBar2.setVisibility(View.GONE);

        return false;
    }
}
