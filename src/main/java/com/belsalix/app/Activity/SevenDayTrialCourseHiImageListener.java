/*
 * Glide callback for the Hindi upper image: once its load succeeds or fails, it hides progresswrs,
 * which the details response showed before starting the request.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Image listener for the Hindi upper image. Both callbacks hide progresswrs, the same spinner the
 * English listener uses.
 */
class SevenDayTrialCourseHiImageListener
  implements RequestListener<Drawable>
{
  public final SevenDayTrialCourse activity;

  public SevenDayTrialCourseHiImageListener(SevenDayTrialCourse activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    // False means the listener does not consume the result, so Glide still sets the image on
    // imggarbhotsavhi.
    this.activity.progresswrs.setVisibility(View.GONE);
    return false;
  }
  
  @Override
  public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // The spinner is hidden on failure too, and false leaves the failure to Glide.
    this.activity.progresswrs.setVisibility(View.GONE);
    return false;
  }
}
