package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

class FreeUserDashboard$68 implements RequestListener<Drawable>
{
    /**
     * Both callbacks hide the bar, so the spinner clears whichever way the image load ends.
     */
    public final ProgressBar progressBar;
    
    public FreeUserDashboard$68(final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    
    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(8);
        return false;
    }
    
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        this.progressBar.setVisibility(8);
        return false;
    }
}
