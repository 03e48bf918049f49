package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the cover-image spinner, so it goes away whichever way the load ends.
 */
class PreconceiveEpisodesDetails$3 implements RequestListener<Drawable> {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetails$3(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object model) {
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
