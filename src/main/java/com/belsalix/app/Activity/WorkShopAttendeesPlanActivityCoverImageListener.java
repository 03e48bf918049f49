/*
 * Glide callback for the plan screen's cover image: the plan response shows progressBar before the
 * load, and this listener hides it once the load succeeds or fails.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Both callbacks hide the progress bar, so it goes away whichever one fires.
 */
class WorkShopAttendeesPlanActivityCoverImageListener
  implements RequestListener<Drawable>
{
  public final WorkShopAttendeesPlanActivity activity;

  public WorkShopAttendeesPlanActivityCoverImageListener(WorkShopAttendeesPlanActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    // False leaves it to Glide to put the loaded image into coverimage.
    activity.progressBar.setVisibility(View.GONE);
    return false;
  }

  @Override
  public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // False keeps Glide's normal failure handling for coverimage.
    activity.progressBar.setVisibility(View.GONE);
    return false;
  }
}
