package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide progressimage_expkc, so it disappears on either outcome of the load.
 */
class PreconceiveActivity$3 implements RequestListener<Drawable> {
  public final PreconceiveActivity activity;

  public PreconceiveActivity$3(PreconceiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
    activity.progressimage_expkc.setVisibility(View.GONE);
    return false;
  }

  @Override
  public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
    activity.progressimage_expkc.setVisibility(View.GONE);
    return false;
  }
}
