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
    public void c(Object obj) {
        activity.progressBar2.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        activity.progressBar2.setVisibility(View.GONE);
    }
}
