package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Money-back image listener; neither method changes anything on screen.
 */
class ExplainerAttendeesPlanActivity$4 implements RequestListener<Drawable> {
    public ExplainerAttendeesPlanActivity$4() {
    }

    @Override
    public final void d() {
    }
    @Override
    public final void c(Object imageSource) {
        Drawable resource = (Drawable) imageSource;
    }
}
