package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Image listener for the success layout. Both overrides hide progressBar2, so the spinner goes
 * away whichever of them runs.
 */
class ExplainerJoinClassDeepLinkActivity$3 implements RequestListener<Drawable> {

    public final ExplainerJoinClassDeepLinkActivity activity;

    public ExplainerJoinClassDeepLinkActivity$3(ExplainerJoinClassDeepLinkActivity explainerClassDeepLinkActivity) {
        this.activity = explainerClassDeepLinkActivity;
    }

    @Override
    public boolean onResourceReady(Drawable obj, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        activity.progressBar2.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        activity.progressBar2.setVisibility(View.GONE);
        return false;
    }
}
