package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the bar, so the spinner goes away on either outcome of the image load.
 */
class FreeUserDashboard$63 implements RequestListener<Drawable>
{
    public final ProgressBar progressBar;
    
    public FreeUserDashboard$63(final ProgressBar progressBar) {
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
