package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

class NotificationActivity$16 implements RequestListener<Drawable> {
 public final ProgressBar val$progressBar;

 public NotificationActivity$16(ProgressBar progressbar) {
val$progressBar= progressbar;
  }

 /**
  * Both callbacks hide the progress bar (8 is View.GONE), so it disappears on either callback.
  */
 @Override
 public final void c(Object obj) {
Drawable drawable = (Drawable)obj;
 val$progressBar.setVisibility(8);
  }

 @Override
 public final void d() {
 val$progressBar.setVisibility(8);
  }
}
