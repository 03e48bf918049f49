/*
 * Fills the Dashboard from a server reply. On a "success" status it stores the media and cover
 * ids, sets the main title, loads or hides the cover image, and appends one model per record to
 * the dashboard's list. It then switches the visible cards and layouts to the fifth tab and
 * course5. While the cover loads, BannerImageLoadListener takes charge of hiding the progress bar.
 * After a full success, pending work on the dashboard's main handler is cleared; any JSON failure
 * ends the method before that step.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.BalSanskarModel;

import org.json.JSONArray;
import org.json.JSONObject;

class BalSanskarResultListener implements IResult {
    public final com.belsalix.app.Activity.Dashboard dashboard;

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onError(VolleyError error) {

    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onSuccess(JSONObject response) {

        try {
            // Any status other than "success" leaves every view and field as it was.
            if (!response.getString("status").equals("success")) {
                return;
            }
            // English titles get a fixed 15dp size. Other languages keep the
            // layout's size.
            if (dashboard.languageCode.equals("EN")) {
                dashboard.titleText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                dashboard.titleText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                dashboard.titleText3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                dashboard.titleText4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
            }
            dashboard.mediaId = response.getString("media_id");
            dashboard.coverImageId = response.getString("cover_img_id");
            dashboard.titlebalsanskar.setText(response.getString("main_title"));
            String coverImage = response.getString("cover_image");
            // An empty cover URL hides both the image and its spinner, so neither a blank area nor
            // a spinner is left on screen.
            if (coverImage.isEmpty() || coverImage.equals("")) {
                dashboard.coverImageView.setVisibility(View.GONE);
                dashboard.coverProgressBar.setVisibility(View.GONE);
            } else {
                // The spinner is shown here and hidden by BannerImageLoadListener once Glide
                // reports either success or failure.
                dashboard.coverImageView.setVisibility(View.VISIBLE);
                dashboard.coverProgressBar.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> requestBuilder = Glide.with(dashboard).load(coverImage).apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                requestBuilder.listener(new com.belsalix.app.Activity.BannerImageLoadListener(dashboard));
                requestBuilder.into(dashboard.coverImageView);
            }
            JSONArray records = response.getJSONArray("record");
            // This method adds to balSanskarItems without clearing it first, so two successful
            // replies give two entries for every record.
            for (int i = 0; i < records.length(); i++) {
                JSONObject record = records.getJSONObject(i);
                BalSanskarModel balSModel = new BalSanskarModel();
                // The model's title holds the record's "id" value.
                balSModel.title = record.getString("id");
                record.getString("sanskar_image");
                dashboard.balSanskarItems.add(balSModel);
            }
            // Of the tab cards only fifthTabCard ends visible, and of the course layouts only
            // course5Layout.
            dashboard.secondTabCard.setVisibility(View.GONE);
            dashboard.firstTabCard.setVisibility(View.GONE);
            dashboard.thirdTabCard.setVisibility(View.GONE);
            dashboard.fifthTabCard.setVisibility(View.VISIBLE);
            dashboard.fourthTabCard.setVisibility(View.GONE);
            dashboard.contentLayout.setVisibility(View.VISIBLE);
            dashboard.headerLayout.setVisibility(View.VISIBLE);
            dashboard.courseLayout.setVisibility(View.VISIBLE);
            dashboard.kundliSection.setVisibility(View.GONE);
            dashboard.course1Layout.setVisibility(View.GONE);
            dashboard.course2Layout.setVisibility(View.GONE);
            dashboard.course4Layout.setVisibility(View.GONE);
            dashboard.course5Layout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        // Passing null removes every pending callback and message on mainHandler; any exception
        // from this step is swallowed.
        try {
            com.belsalix.app.Activity.Dashboard dashboard = this.dashboard;
            if (dashboard.mainHandler != null) {
                dashboard.mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e2) {
        }
    }

    public BalSanskarResultListener(com.belsalix.app.Activity.Dashboard dashboard) {
        this.dashboard = dashboard;
    }
}
