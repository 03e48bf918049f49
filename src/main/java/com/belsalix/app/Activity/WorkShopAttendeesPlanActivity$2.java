package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * This listener only casts the loaded resource and changes no view.
 */
class WorkShopAttendeesPlanActivity$2
  implements RequestListener<Drawable>
{
  public WorkShopAttendeesPlanActivity$2()
  {
  }

  @Override
  public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
    Drawable drawable = (Drawable)resource;
    return false;
  }

  @Override
  public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
      return false;
  }
}
