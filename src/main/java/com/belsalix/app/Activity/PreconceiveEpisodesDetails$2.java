package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide progressBar2, so the mantra-image spinner goes away whichever one the image
 * load ends with.
 */
class PreconceiveEpisodesDetails$2 implements RequestListener<Drawable> {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetails$2(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object model) {
        this.activity.progressBar2.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        this.activity.progressBar2.setVisibility(View.GONE);
    }
}
