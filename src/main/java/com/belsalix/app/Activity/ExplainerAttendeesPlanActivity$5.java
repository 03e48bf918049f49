package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Cover image listener. Both methods hide the progress bar, so the spinner shown before the load
 * is hidden whichever one runs.
 */
class ExplainerAttendeesPlanActivity$5 implements RequestListener<Drawable> {
    public final ExplainerAttendeesPlanActivity activity;

    public ExplainerAttendeesPlanActivity$5(ExplainerAttendeesPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object imageSource) {
        Drawable resource = (Drawable) imageSource;
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        activity.progressBar.setVisibility(View.GONE);
    }
}
