package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Image listener for layvjsimg. Both callbacks hide progressBarabout1, kept apart from the spinner
 * used for the upper image.
 */
class SevenDayTrialCourse$3
  implements RequestListener<Drawable>
{
  public final SevenDayTrialCourse activity;

  public SevenDayTrialCourse$3(SevenDayTrialCourse paramSevenDayTrialCourse)
  {
    this.activity = paramSevenDayTrialCourse;
  }
  
  @Override
  public final void c(Object paramObject)
  {
    Drawable localDrawable = (Drawable)paramObject;
    this.activity.progressBarabout1.setVisibility(View.GONE);
  }
  
  @Override
  public final void d()
  {
    this.activity.progressBarabout1.setVisibility(View.GONE);
  }
}
