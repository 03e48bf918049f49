/*
 * Glide reports the end of the cover image load here. The listener exists so the activity's
 * spinner clears once the request finishes, while Glide still decides what the view shows.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Cover image listener. Both methods hide the progress bar, so the spinner shown before the load
 * is hidden whichever one runs.
 */
class ExplainerAttendeesPlanActivityCoverImageListener implements RequestListener<Drawable> {
    public final ExplainerAttendeesPlanActivity activity;

    public ExplainerAttendeesPlanActivityCoverImageListener(ExplainerAttendeesPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onResourceReady(Drawable imageSource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide go on and set the drawable on the target, as it would with no
        // listener.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.progressBar.setVisibility(View.GONE);
        // Returning false passes the failure on to the target's own failure handling.
        return false;
    }
}
