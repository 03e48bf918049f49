/*
 * Hides a course row's spinner once Glide's image load for that row ends, on success or failure.
 */
package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

class PreConceiveCourseAdapterImageLoadListener implements RequestListener<Drawable> {
    public final PreConceiveCourseAdapter.MyViewHolder holder;


    public PreConceiveCourseAdapterImageLoadListener(PreConceiveCourseAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    // Receives the loaded drawable and hides the progress bar
    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide still put the drawable into team_img.
        return false;
    }

    /**
     * On failure the spinner is hidden too, so a broken URL leaves no spinning bar; returning
     * false keeps Glide's default error handling.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);

        return false;
    }
}
