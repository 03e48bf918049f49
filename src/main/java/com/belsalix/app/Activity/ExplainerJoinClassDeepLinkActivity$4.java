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
    public void c(Object obj) {
        activity.progressBar2.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        activity.progressBar2.setVisibility(View.GONE);
    }
}
