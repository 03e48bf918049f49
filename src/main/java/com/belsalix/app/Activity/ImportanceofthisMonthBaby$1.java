package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

/**
 * Listener for the cover-image load. Both callbacks hide the activity's spinner, so it stops
 * whatever the outcome.
 */
class ImportanceofthisMonthBaby$1 implements RequestListener<Drawable> {
	public final ImportanceofthisMonthBaby activity;

	public ImportanceofthisMonthBaby$1(ImportanceofthisMonthBaby activity) {
		this.activity = activity;
	}

	@Override
	public final void c(Drawable drb) {
		activity.progressBar.setVisibility(8);
	}

	@Override
	public final void d() {
		activity.progressBar.setVisibility(8);
	}

}
