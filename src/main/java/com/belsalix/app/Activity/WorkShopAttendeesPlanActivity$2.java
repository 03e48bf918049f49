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
  public final void c(Object resource)
  {
    Drawable drawable = (Drawable)resource;
  }

  @Override
  public final void d()
  {
  }
}
