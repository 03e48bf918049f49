/*
 * Hides a slider page's spinner once Glide's load of the page image ends, whatever the outcome; it
 * holds only the ProgressBar, not a view holder.
 */
package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

class PreConceiveSliderAdapterImageLoadListener implements RequestListener<Drawable> {

    public final ProgressBar progressBar;

    public PreConceiveSliderAdapterImageLoadListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    // Receives the loaded drawable and hides the progress bar
    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide still set the drawable into the page's ImageView.
        return false;
    }

    /**
     * A failed load hides the spinner too, so the page does not spin forever.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        return false;
    }
}
