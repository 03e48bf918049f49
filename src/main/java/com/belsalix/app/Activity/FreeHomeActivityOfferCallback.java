/*
 * Handles the offer reply for free users. On a "success" status it stores show_counselling_form on
 * the activity and reads the records object. It shows an image offer dialog when an image is
 * given, or a video offer dialog when only a YouTube media id is given; when neither is set,
 * nothing is shown. A 401 or 403 error resets the Session to logged out with English as the
 * language, marks first launch done, and returns to Login.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class FreeHomeActivityOfferCallback implements IResult {
    final FreeHomeActivity activity;

    public FreeHomeActivityOfferCallback(FreeHomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
        NetworkResponse networkResponse = volleyError.networkResponse;
        // Only errors that carry a response body are examined. Failures without a network
        // response, such as timeouts, are just printed.
        if (networkResponse != null && networkResponse.data != null) {
            int statusCode = networkResponse.statusCode;
            // 401 and 403 get the same reset. clear() runs first, so the flags and language set
            // afterwards survive it.
            if (statusCode == 401) {
                Session.getInstance(activity).clear();
                Session.getInstance(activity).setLogin(false);
                Session.getInstance(activity).setFirstTimeLaunchDone();
                Session.getInstance(activity).setLanguage("EN");
                Intent intent = new Intent(activity, Login.class);
                activity.startActivity(intent);
                activity.finish();
            } else if (statusCode == 403) {
                Session.getInstance(activity).clear();
                Session.getInstance(activity).setLogin(false);
                Session.getInstance(activity).setFirstTimeLaunchDone();
                Session.getInstance(activity).setLanguage("EN");
                Intent intent = new Intent(activity, Login.class);
                activity.startActivity(intent);
                activity.finish();

            }
        }
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            if (response.getString("status").equals("success")) {
                // The flag is stored before any dialog opens, so
                // FreeHomeActivityOfferImageCloseListener, which compares it with "Y", sees this
                // reply's value.
                activity.counsellingFormFlag = response.getString("show_counselling_form");
                String type         = response.getString("type");
                JSONObject jSONObjectSlider = response.getJSONObject("records");
                String image        = jSONObjectSlider.getString("image");
                String ytMediaId    = jSONObjectSlider.getString("yt_media_id");
                String link         = jSONObjectSlider.getString("image_link");
                // A non-empty image wins even when yt_media_id is also set. yt_media_id and
                // image_link must still exist, or getString throws before this branch is reached.
                if (image.equals("")) {
                    if (!ytMediaId.equalsIgnoreCase("")) {

                        try {

                            // offer_id and cover_image are read only on the video path. The inner
                            // try means that if either is missing, the video dialog is skipped and
                            // the trace is printed.
                            String offerId = jSONObjectSlider.getString("offer_id");

                            String imgv = jSONObjectSlider.getString("cover_image");
                            activity.showOfferVideoDialog(ytMediaId, imgv, offerId);



                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                } else {
                    activity.showImageOfferDialog(link, image, type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
