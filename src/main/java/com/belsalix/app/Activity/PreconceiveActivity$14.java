package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the bar, so it disappears on either outcome of the load.
 */
class PreconceiveActivity$14 implements RequestListener<Drawable> {
  public final ProgressBar progressBar;

  public PreconceiveActivity$14(ProgressBar progressBar) {
    this.progressBar = progressBar;
  }

  @Override
  public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
    progressBar.setVisibility(View.GONE);
    return false;
  }

  @Override
  public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
    progressBar.setVisibility(View.GONE);
    return false;
  }
}
