package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Image listener for the Hindi upper image. Both callbacks hide progresswrs, the same spinner the
 * English listener uses.
 */
class SevenDayTrialCourse$2
  implements RequestListener<Drawable>
{
  public final SevenDayTrialCourse activity;

  public SevenDayTrialCourse$2(SevenDayTrialCourse paramSevenDayTrialCourse)
  {
    this.activity = paramSevenDayTrialCourse;
  }
  
  @Override
  public final void c(Object paramObject)
  {
    Drawable localDrawable = (Drawable)paramObject;
    this.activity.progresswrs.setVisibility(View.GONE);
  }
  
  @Override
  public final void d()
  {
    this.activity.progresswrs.setVisibility(View.GONE);
  }
}
