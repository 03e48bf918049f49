/*
 * Glide calls back here for the image that goes with the info dialog, used when the class details
 * report a non-success status. Its only effect is to clear the spinner that the callback turned on
 * before the load.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Image listener for the non-success layout. As with the success listener, both overrides hide
 * progressBar2.
 */
class ExplainerJoinClassDeepLinkActivityInfoImageListener implements RequestListener<Drawable> {

    public final ExplainerJoinClassDeepLinkActivity activity;

    public ExplainerJoinClassDeepLinkActivityInfoImageListener(ExplainerJoinClassDeepLinkActivity explainerClassDeepLinkActivity) {
        this.activity = explainerClassDeepLinkActivity;
    }

    @Override
    public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.progressBar2.setVisibility(View.GONE);
        // Returning false keeps Glide's default behaviour, so img still receives the drawable.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.progressBar2.setVisibility(View.GONE);
        // Returning false leaves the failure to Glide's usual target handling.
        return false;
    }
}
