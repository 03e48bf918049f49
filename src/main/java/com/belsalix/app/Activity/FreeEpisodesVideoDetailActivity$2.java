package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both overrides hide progressBar, so the bar goes away however the cover load ends.
 */
class FreeEpisodesVideoDetailActivity$2 implements RequestListener<Drawable> {
    public final FreeEpisodesVideoDetailActivity activity;

    public FreeEpisodesVideoDetailActivity$2(FreeEpisodesVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Object resource) {
        Drawable drawable = (Drawable) resource;
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
