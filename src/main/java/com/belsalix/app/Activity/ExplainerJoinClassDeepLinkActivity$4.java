package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Image listener for the non-success layout. As with the success listener, both overrides hide
 * progressBar2.
 */
class ExplainerJoinClassDeepLinkActivity$4 implements RequestListener<Drawable> {

    public final ExplainerJoinClassDeepLinkActivity activity;

    public ExplainerJoinClassDeepLinkActivity$4(ExplainerJoinClassDeepLinkActivity explainerClassDeepLinkActivity) {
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
