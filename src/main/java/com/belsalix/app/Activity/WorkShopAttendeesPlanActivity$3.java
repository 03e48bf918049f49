package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide the progress bar, so it goes away whichever one fires.
 */
class WorkShopAttendeesPlanActivity$3
  implements RequestListener<Drawable>
{
  public final WorkShopAttendeesPlanActivity activity;

  public WorkShopAttendeesPlanActivity$3(WorkShopAttendeesPlanActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void c(Object resource)
  {
    // Throws ClassCastException if the resource is not a Drawable.
    Drawable drawable = (Drawable)resource;
    activity.progressBar.setVisibility(8);
  }

  @Override
  public final void d()
  {
    activity.progressBar.setVisibility(8);
  }
}
