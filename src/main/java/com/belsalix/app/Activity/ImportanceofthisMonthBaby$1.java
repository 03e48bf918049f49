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
	public final boolean onResourceReady(Drawable drb, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
		activity.progressBar.setVisibility(8);
		return false;
	}

	@Override
	public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
		activity.progressBar.setVisibility(8);
		return false;
	}

}
