/*
 * Glide request listener that hides the loading spinner of a SimantonnayanaSanskarActivity once a
 * plan image request ends, whether it loaded or failed.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Both callbacks hide the spinner that PlanResultHandler shows before it starts the image request.
 */
class PlanImageLoadListener implements RequestListener<Drawable> {
    private final SimantonnayanaSanskarActivity activity;

    PlanImageLoadListener(SimantonnayanaSanskarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.progressBara.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its normal handling, so the target still
        // receives the failure.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.progressBara.setVisibility(View.GONE);
        // Returning false lets Glide hand the drawable to the target as usual, so the image is
        // still set.
        return false;
    }
}
