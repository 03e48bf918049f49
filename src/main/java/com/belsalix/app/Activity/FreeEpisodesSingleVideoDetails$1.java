package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Banner load listener attached in $2. Both callbacks hide the progress bar that $2 made visible
 * before the load started.
 */
class FreeEpisodesSingleVideoDetails$1 implements RequestListener<Drawable> {
    public final FreeEpisodesSingleVideoDetails details;

    public FreeEpisodesSingleVideoDetails$1(FreeEpisodesSingleVideoDetails details) {
        this.details = details;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final void c(Object obj) {
        Drawable drawable = (Drawable) obj;
        // 8 is View.GONE.
        this.details.progressBar.setVisibility(8);
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final void d() {
        this.details.progressBar.setVisibility(8);
    }
}
