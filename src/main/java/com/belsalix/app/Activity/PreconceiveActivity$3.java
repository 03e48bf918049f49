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
  public final void c(Object resource) {
    activity.progressimage_expkc.setVisibility(View.GONE);
  }

  @Override
  public final void d() {
    activity.progressimage_expkc.setVisibility(View.GONE);
  }
}
