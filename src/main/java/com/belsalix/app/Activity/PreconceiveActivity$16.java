package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the bar, so it disappears on either outcome of the load.
 */
class PreconceiveActivity$16 implements RequestListener<Drawable> {
  public final ProgressBar progressBar;

  public PreconceiveActivity$16(ProgressBar progressBar) {
    this.progressBar = progressBar;
  }

  @Override
  public final void c(Object resource) {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public final void d() {
    progressBar.setVisibility(View.GONE);
  }
}
