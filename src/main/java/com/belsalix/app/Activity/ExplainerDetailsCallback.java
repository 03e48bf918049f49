/*
 * Handles the EXPLAINER_DETAILS response that ExplainerSessionFreeActivity.onCreate posts, and
 * writes the results straight into that activity's public fields and bound views. On status
 * "success" it sets the two day labels and shows the banner image that matches languageCode. It
 * starts Glide loads for exp_img and vjs_image, each with a listener that hides its spinner, and
 * renders the description. It then fills todaySlots and tomorrowSlots, which the day-box taps
 * later hand to TimeSlotAdapter. Any other status shows a toast, and any parse exception is only
 * printed.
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
import com.belsalix.app.Model.TimeSlotModel;
import com.belsalix.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/// Communication call from API
class ExplainerDetailsCallback implements IResult {
    /**
     * Every field and view written below belongs to this activity, so ButterKnife.bind must
     * already have run; onCreate binds before it posts the request.
     */
    final ExplainerSessionFreeActivity activity;

    ExplainerDetailsCallback(ExplainerSessionFreeActivity explainerSessionFreeActivity) {
        this.activity = explainerSessionFreeActivity;
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onError(VolleyError volleyError) {
        // Errors are only logged, so the default labels stay, todaySlots stays empty (the today
        // box toasts) and tomorrowSlots stays null (the tomorrow box ignores taps).
        volleyError.printStackTrace();
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onSuccess(JSONObject jSONObject) {
        final ExplainerSessionFreeActivity explainerSessionFreeActivity = this.activity;
        try {
            // getString throws JSONException when a key is missing, and the catch below absorbs
            // it, so a missing "status" changes nothing on screen.
            if (jSONObject.getString("status").equals("success")) {
                // tomorrowSlots is created only here, so before a successful response it is null
                // and the tomorrow box click does nothing.
                explainerSessionFreeActivity.tomorrowSlots = new ArrayList<>();
                explainerSessionFreeActivity.tomorrowSlots.clear();
                String string = jSONObject.getString("description");
                final String string2 = jSONObject.getString("exp_img");
                final String string3 = jSONObject.getString("vjs_image");
                // var1 and var2 are optional overrides: an empty value keeps the localized
                // default, e.g. var1 "" shows R.string.txttoday, while var1 "Sunday" shows
                // "Sunday".
                explainerSessionFreeActivity.todayLabel = jSONObject.getString("var1");
                explainerSessionFreeActivity.tomorrowLabel = jSONObject.getString("var2");
                if (explainerSessionFreeActivity.todayLabel.equals("")) {
                    explainerSessionFreeActivity.txttoday.setText(R.string.txttoday);
                } else {
                    explainerSessionFreeActivity.txttoday.setText(explainerSessionFreeActivity.todayLabel);
                }
                if (explainerSessionFreeActivity.tomorrowLabel.equals("")) {
                    explainerSessionFreeActivity.txttomorrow.setText(R.string.txttomorrow);
                } else {
                    explainerSessionFreeActivity.txttomorrow.setText(explainerSessionFreeActivity.tomorrowLabel);
                }
                // languageCode was read from Session in onCreate; only the exact value "EN" takes
                // this branch, and any other value, including empty, uses imggarbhotsavhi instead.
                if (explainerSessionFreeActivity.languageCode.equals("EN")) {
                    explainerSessionFreeActivity.imggarbhotsav.setVisibility(View.VISIBLE);
                    explainerSessionFreeActivity.imggarbhotsavhi.setVisibility(View.GONE);
                    // With no URL no listener will ever run, so the spinner has to be hidden here
                    // or it would keep spinning.
                    if (string2.isEmpty() || string2.equals("")) {
                        explainerSessionFreeActivity.imggarbhotsav.setVisibility(View.GONE);
                        explainerSessionFreeActivity.progresswrs.setVisibility(View.GONE);
                    } else {
                        explainerSessionFreeActivity.imggarbhotsav.setVisibility(View.VISIBLE);
                        // The spinner is shown before the load starts; EnImageListener hides it
                        // when the load ends either way.
                        explainerSessionFreeActivity.progresswrs.setVisibility(View.VISIBLE);
                        // centerCrop fills the view, and DiskCacheStrategy.ALL caches both the
                        // source and the transformed result for repeat visits.
                        RequestBuilder<Drawable> v = Glide.with(explainerSessionFreeActivity).load(string2).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        // The listener has to be attached before into(), because into() is what
                        // starts the request.
                        v.listener(new EnImageListener(explainerSessionFreeActivity));
                        v.into(explainerSessionFreeActivity.imggarbhotsav);
                    }
                } else {
                    explainerSessionFreeActivity.imggarbhotsav.setVisibility(View.GONE);
                    explainerSessionFreeActivity.imggarbhotsavhi.setVisibility(View.VISIBLE);
                    if (string2.isEmpty() || string2.equals("")) {
                        explainerSessionFreeActivity.imggarbhotsavhi.setVisibility(View.GONE);
                        explainerSessionFreeActivity.progresswrs.setVisibility(View.GONE);
                    } else {
                        explainerSessionFreeActivity.layvjsimg.setVisibility(View.VISIBLE);
                        explainerSessionFreeActivity.progresswrs.setVisibility(View.VISIBLE);
                        // This loads the same exp_img URL as the English branch; only the target
                        // view and the listener differ.
                        RequestBuilder<Drawable> v2 = Glide.with(explainerSessionFreeActivity).load(string2).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        v2.listener(new HiImageListener(explainerSessionFreeActivity));
                        v2.into(explainerSessionFreeActivity.imggarbhotsavhi);
                    }
                }
                // vjs_image does not depend on language. An empty value hides layvjsimg and its
                // own spinner progressBarabout1; otherwise VjsImageListener hides that spinner
                // when the load ends.
                if (string3.isEmpty() || string3.equals("")) {
                    explainerSessionFreeActivity.layvjsimg.setVisibility(View.GONE);
                    explainerSessionFreeActivity.progressBarabout1.setVisibility(View.GONE);
                } else {
                    explainerSessionFreeActivity.layvjsimg.setVisibility(View.VISIBLE);
                    explainerSessionFreeActivity.progressBarabout1.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> v3 = Glide.with(explainerSessionFreeActivity).load(string3).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    v3.listener(new VjsImageListener(explainerSessionFreeActivity));
                    v3.into(explainerSessionFreeActivity.layvjsimg);
                }
                // Html.FROM_HTML_MODE_COMPACT is the mode the popup text also
                // uses. Prepending "" turns a null description into "null".
                explainerSessionFreeActivity.txtdecription.setText(Html.fromHtml("" + string, Html.FROM_HTML_MODE_COMPACT));
                // today_slots is read only when todayslotFlag is exactly "yes"; otherwise
                // todaySlots stays empty and tapping the today box shows the slots-full toast.
                if (jSONObject.getString("todayslotFlag").equals("yes")) {
                    JSONArray jSONArray = jSONObject.getJSONArray("today_slots");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        TimeSlotModel timeSlotModel = new TimeSlotModel();
                        // The slot's "id" goes into slotStartTime and "batch" into slotEndTime.
                        // slotClickListener later copies slotStartTime into selectedSlotId, which
                        // is sent as slot_id on join.
                        timeSlotModel.slotStartTime = jSONArray.getJSONObject(i).getString("id");
                        timeSlotModel.slotEndTime = jSONArray.getJSONObject(i).getString("batch");
                        // Appends to the list that onCreate created, rather than to a new one.
                        explainerSessionFreeActivity.todaySlots.add(timeSlotModel);
                    }
                }
                // tomorrow_slots is read unconditionally, so a response without it throws here
                // after the today data is filled, leaving tomorrowSlots empty but non-null.
                JSONArray jSONArray2 = jSONObject.getJSONArray("tomorrow_slots");
                for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                    TimeSlotModel timeSlotModel2 = new TimeSlotModel();
                    timeSlotModel2.slotStartTime = jSONArray2.getJSONObject(i2).getString("id");
                    timeSlotModel2.slotEndTime = jSONArray2.getJSONObject(i2).getString("batch");
                    explainerSessionFreeActivity.tomorrowSlots.add(timeSlotModel2);
                }
                return;
            }
            // A response whose status is not "success" shows a toast and leaves every field
            // untouched.
            Toast.makeText(explainerSessionFreeActivity, "", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Views updated before the failing key keep their new state; nothing is rolled back.
            e.printStackTrace();
        }
    }
}
