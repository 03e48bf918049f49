/*
 * Handles the server reply for the month-importance request by writing into the public views of
 * the ImportanceofthisMonthBaby it holds. On "success" it renders the record's title and
 * description as compact HTML and, for a non-empty cover_image, shows the image and spinner and
 * starts a Glide load with an ImportanceofthisMonthBabyCoverImageListener built from the activity.
 * A non-success status shows the server message, and errors or missing keys are only logged.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class ImportanceofthisMonthBabyImportanceCallback implements IResult {
	/**
	 * The views read here are assigned in the activity's onCreate, so a reply must not be
	 * delivered before that has run.
	 */
	public final ImportanceofthisMonthBaby activity;

	public ImportanceofthisMonthBabyImportanceCallback(ImportanceofthisMonthBaby activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(VolleyError error) {
		error.printStackTrace();
	}

	@Override
	public final void onSuccess(JSONObject response) {
		try {
			String status = response.getString("status");
			String message = response.getString("message");
			if (status.equals("success")) {
				JSONObject record = response.getJSONObject("record");
				String coverImage_str = record.getString("cover_image");
				activity.titleText.setText(Html.fromHtml(record.getString("title"), Html.FROM_HTML_MODE_COMPACT));
				activity.descriptionText.setText(Html.fromHtml(record.getString("description"), Html.FROM_HTML_MODE_COMPACT));
				if (!coverImage_str.isEmpty() && !coverImage_str.equals("")) {
					activity.coverImage.setVisibility(View.VISIBLE);
					activity.progressBar.setVisibility(View.VISIBLE);
					if (!coverImage_str.isEmpty() && !coverImage_str.equals("")) {
						activity.coverImage.setVisibility(View.VISIBLE);
						activity.progressBar.setVisibility(View.VISIBLE);
						// Glide.with(activity) binds the load to the activity lifecycle; center
						// crop and DiskCacheStrategy.ALL match the inline request in the activity.
						RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(coverImage_str)
								.apply(RequestOptions.centerCropTransform())
								.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
						requestBuilder.listener(new ImportanceofthisMonthBabyCoverImageListener(activity));
						requestBuilder.into(activity.coverImage);
					} else {
						activity.coverImage.setVisibility(View.GONE);
						activity.progressBar.setVisibility(View.GONE);
					}
				} else {
					activity.coverImage.setVisibility(View.GONE);
					activity.progressBar.setVisibility(View.GONE);
				}
			} else {
				Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// A missing status, message, record or field throws JSONException here; it is printed,
			// and any view not yet set keeps its previous content.
			e.printStackTrace();
		}
	}

}
