package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

/**
 * Glide request listener. Both callbacks hide the progress bar, so the spinner goes away whichever
 * callback fires.
 */
class NotificationActivity$19 implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public NotificationActivity$19(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void c(Object obj) {
        // 8 is View.GONE.
        progressBar.setVisibility(8);
    }

    @Override
    public final void d() {
        progressBar.setVisibility(8);
    }
}
