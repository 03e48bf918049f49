/*
 * Glide request listener that hides the activity's progressimage_expkc view once an image request
 * ends; the view is read through the activity when a callback fires, not at construction.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Both callbacks hide progressimage_expkc, so it disappears on either outcome of the load.
 */
class PreconceiveActivityExpImageLoadListener implements RequestListener<Drawable> {
  public final PreconceiveActivity activity;

  public PreconceiveActivityExpImageLoadListener(PreconceiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    // GONE rather than INVISIBLE also gives up the view's layout space.
    activity.progressimage_expkc.setVisibility(View.GONE);
    // Returning false leaves the result unhandled here, so Glide still puts the drawable into its
    // target.
    return false;
  }

  @Override
  public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    activity.progressimage_expkc.setVisibility(View.GONE);
    return false;
  }
}
