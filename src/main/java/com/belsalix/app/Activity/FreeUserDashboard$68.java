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
    public final void c(final Drawable drawable) {
        this.progressBar.setVisibility(8);
    }
    
    @Override
    public final void d() {
        this.progressBar.setVisibility(8);
    }
}
