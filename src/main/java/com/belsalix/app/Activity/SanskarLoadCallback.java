/*
 * Handles the list reply sent from onCreate. It resets and refills the host's model list with one
 * entry per record and stores the media and cover ids for the video button. It also sets the main
 * title and starts Glide loads for the cover and experience images, each paired with a listener
 * that later hides its spinner. Model order follows the record array, which onClick relies on by
 * reading indices 0 to 3.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.BalSanskarModel;

import org.json.JSONArray;
import org.json.JSONObject;

class SanskarLoadCallback implements IResult {
    @NonNull
    public final BalSanskarActivity activity;

    public SanskarLoadCallback(@NonNull BalSanskarActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored, so sanskarModels stays empty and the panel taps then skip their detail
     * requests.
     */
    @Override
    public final void onError(VolleyError volleyError) {
    }

    /**
     * A missing key throws and is caught below; records after the failing step are then not added.
     */
    @Override
    public final void onSuccess(JSONObject response) {
        final BalSanskarActivity host = this.activity;
        try {
            String status = response.getString("status");
            if (status.equals("success")) {
                // Clearing first keeps a repeated reply from appending a second set of models and
                // shifting the indices onClick uses.
                host.sanskarModels.clear();
                if (host.language.equals("EN")) {
                    // Unit 1 is the density-independent pixel unit, so each label is 15 dp; other
                    // languages keep the layout size.
                    host.txtnamnkarn.setTextSize(1, 15);
                    host.txtniskarn.setTextSize(1, 15);
                    host.txtkarkarn.setTextSize(1, 15);
                    host.txtannprashan.setTextSize(1, 15);
                }

                // Read before the records loop; the experience image is loaded only after the
                // records have been added.
                String user_exp_image = response.getString("user_exp_image");
                host.mediaId = response.getString("media_id");
                host.coverImageId = response.getString("cover_img_id");

                host.titlebalsanskar.setText(response.getString("main_title"));

                String cover_image = response.getString("cover_image");
                // An empty URL hides both the image and its spinner, so no spinner is left running
                // without a load to stop it.
                if (!cover_image.isEmpty() && !cover_image.equals("")) {
                    host.coverimagebalsanskar.setVisibility(View.VISIBLE);
                    host.progressBarbalsanskar.setVisibility(View.VISIBLE);
                    // The image is center-cropped, and both the source and the transformed result
                    // are kept in Glide's disk cache.
                    RequestBuilder<Drawable> builder = Glide.get(host).getRequestManagerRetriever()
                            .get(host)
                            .load(cover_image)
                            .apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    builder.listener(new CoverImageListener(host));
                    builder.into(host.coverimagebalsanskar);
                } else {
                    host.coverimagebalsanskar.setVisibility(View.GONE);
                    host.progressBarbalsanskar.setVisibility(View.GONE);
                }
                // If record is missing, getJSONArray throws after the list was cleared and the
                // cover load started. The list then stays empty and the panel taps send no detail
                // request.
                JSONArray records = response.getJSONArray("record");
                for (int i = 0; i < records.length(); i++) {
                    JSONObject record = records.getJSONObject(i);
                    BalSanskarModel model = new BalSanskarModel();
                    String sanskar_id = record.getString("id");
                    // The record id is stored in the title field; onClick passes it as the id of
                    // the detail request.
                    model.title = sanskar_id;
                    String sanskar_image = record.getString("sanskar_image");
                    host.sanskarModels.add(model);
                }
                // Same visibility rule as the cover image, but loaded without crop or cache
                // options.
                if (!user_exp_image.isEmpty() && !user_exp_image.equals("")) {
                    host.image_expkc.setVisibility(View.VISIBLE);
                    host.progressimage_expkc.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> builder = Glide.get(host).getRequestManagerRetriever()
                            .get(host)
                            .load(user_exp_image);
                    builder.listener(new ExperienceImageListener(host));
                    builder.into(host.image_expkc);
                } else {
                    host.image_expkc.setVisibility(View.GONE);
                    host.progressimage_expkc.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
