/*
 * Glide callback tied to one seven-day row that hides progressBar2 once the image request ends, on
 * failure or success alike.
 */
package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
class SevenDayImageListener implements RequestListener<Drawable> {
    public final SevenDayCourseListAdapter.MyViewHolder holder;

    public SevenDayImageListener(SevenDayCourseListAdapter.MyViewHolder myViewHolder) {
        this.holder = myViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.holder.progressBar2.setVisibility(View.GONE);

        // Returning false keeps Glide's own failure handling, such as any error drawable, in
        // effect.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.progressBar2.setVisibility(View.GONE);

        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }
}
