/*
 * Fills the Bal Sanskar section of FreeUserDashboard from the server reply. On a "success" status
 * it sets the title and the media and cover ids, loads the cover image through Glide, and appends
 * one BalSanskarModel per record to balSanskarList. It then shows laytab5Click, laytab1, laytab2,
 * laytab4 and laycourse5 and hides the other tab and course layouts. After that it clears every
 * pending message and callback on the dashboard handler. A JSON error stops the method before the
 * handler step.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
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

class FreeUserDashboardBalSanskarListCallback implements IResult {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardBalSanskarListCallback(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // A non-success status returns before any view change or handler cleanup.
            if (!response.getString("status").equals("success")) {
                return;
            }
            if (this.dashboard.language.equals("EN")) {
                // Only English text is resized to 15 dip, other languages keep the
                // layout size.
                this.dashboard.txtnamnkarn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                this.dashboard.txtniskarn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                this.dashboard.txtkarkarn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
                this.dashboard.txtannprashan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
            }
            // These values overwrite whatever an earlier reply stored in the dashboard fields.
            this.dashboard.mediaId = response.getString("media_id");
            this.dashboard.coverImgId = response.getString("cover_img_id");
            this.dashboard.titlebalsanskar.setText(response.getString("main_title"));
            String cover_image = response.getString("cover_image");
            // An empty cover_image hides both image and spinner; otherwise the spinner shows until
            // FreeUserDashboardBalSanskarCoverImageListener hides it.
            if (cover_image.isEmpty() || cover_image.equals("")) {
                this.dashboard.coverimagebalsanskar.setVisibility(View.GONE);
                this.dashboard.progressBarbalsanskar.setVisibility(View.GONE);
            } else {
                this.dashboard.coverimagebalsanskar.setVisibility(View.VISIBLE);
                this.dashboard.progressBarbalsanskar.setVisibility(View.VISIBLE);
                // centerCrop matches the image to the view's bounds. DiskCacheStrategy.ALL caches
                // both the downloaded data and the transformed result on disk.
                RequestBuilder<Drawable> thumbnail = Glide.with(this.dashboard).load(cover_image).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                thumbnail.listener(new FreeUserDashboardBalSanskarCoverImageListener(this.dashboard));
                thumbnail.into(this.dashboard.coverimagebalsanskar);
            }
            JSONArray jsonArray = response.getJSONArray("record");
            int i = 0;
            while (i < jsonArray.length()) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                BalSanskarModel objBalSanskarModel = new BalSanskarModel();
                // Each record's id is kept in the model's id, which the section taps read;
                // sanskar_image must exist or the loop aborts.
                objBalSanskarModel.id = jsonObject.getString("id");
                jsonObject.getString("sanskar_image");
                // Records are appended without clearing balSanskarList first, so each call adds
                // its records after any already there.
                this.dashboard.balSanskarList.add(objBalSanskarModel);
                i++;
            }
            // The layout switch runs only after every record has parsed; a failure above leaves
            // the tabs as they were.
            this.dashboard.laytab1Click.setVisibility(View.GONE);
            this.dashboard.laytab2Click.setVisibility(View.GONE);
            this.dashboard.laytab3Click.setVisibility(View.GONE);
            this.dashboard.laytab5Click.setVisibility(View.VISIBLE);
            this.dashboard.laytab4Click.setVisibility(View.GONE);
            this.dashboard.laytab1.setVisibility(View.VISIBLE);
            this.dashboard.laytab2.setVisibility(View.VISIBLE);
            this.dashboard.laytab4.setVisibility(View.VISIBLE);
            this.dashboard.laytab5.setVisibility(View.GONE);
            this.dashboard.laycourse1.setVisibility(View.GONE);
            this.dashboard.laycourse2.setVisibility(View.GONE);
            this.dashboard.laycourse4.setVisibility(View.GONE);
            this.dashboard.laycourse5.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // removeCallbacksAndMessages(null) drops every pending callback and message on this
        // handler. Its own try with an empty catch keeps any failure here silent.
        try {
            Handler handler = this.dashboard.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Network failures are ignored, and the section keeps its previous state.
     */
    @Override
    public void onError(VolleyError error) {
    }
}
