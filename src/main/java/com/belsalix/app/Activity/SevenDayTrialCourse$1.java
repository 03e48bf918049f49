package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Image listener for the English upper image. Both callbacks hide the shared progresswrs spinner.
 */
class SevenDayTrialCourse$1
  implements RequestListener<Drawable>
{
  public final SevenDayTrialCourse activity;

  public SevenDayTrialCourse$1(SevenDayTrialCourse paramSevenDayTrialCourse)
  {
    this.activity = paramSevenDayTrialCourse;
  }
  
  @Override
  public final boolean onResourceReady(Drawable paramObject, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
    Drawable localDrawable = (Drawable)paramObject;
    this.activity.progresswrs.setVisibility(View.GONE);
    return false;
  }
  
  @Override
  public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
    this.activity.progresswrs.setVisibility(View.GONE);
    return false;
  }
}
