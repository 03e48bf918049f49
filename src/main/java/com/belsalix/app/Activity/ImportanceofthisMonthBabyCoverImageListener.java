/*
 * Links a Glide image request to the progressBar of ImportanceofthisMonthBaby, so the spinner
 * stops when the request ends.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
/**
 * Listener for the cover-image load. Both callbacks hide the activity's spinner, so it stops
 * whatever the outcome.
 */
class ImportanceofthisMonthBabyCoverImageListener implements RequestListener<Drawable> {
	public final ImportanceofthisMonthBaby activity;

	public ImportanceofthisMonthBabyCoverImageListener(ImportanceofthisMonthBaby activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onResourceReady(Drawable drb, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		activity.progressBar.setVisibility(View.GONE);
		// Returning false lets Glide go on and set the drawable into the target.
		return false;
	}

	@Override
	public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
		activity.progressBar.setVisibility(View.GONE);
		// Returning false leaves the failure to Glide's own handling, such as showing any error
		// placeholder on the target.
		return false;
	}

}
