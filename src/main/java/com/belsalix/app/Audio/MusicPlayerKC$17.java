package com.belsalix.app.Audio;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide progressBar2 (8 is View.GONE), whichever one the image request calls.
 */
class MusicPlayerKC$17 implements RequestListener<Drawable> {
   public final MusicPlayerKC activity;

   public MusicPlayerKC$17(MusicPlayerKC activity) {
      this.activity = activity;
   }

   @Override
   public final void d() {
      this.activity.progressBar2.setVisibility(8);
   }

   @Override
   public final void c(Drawable drawable) {
      this.activity.progressBar2.setVisibility(8);
   }
}
