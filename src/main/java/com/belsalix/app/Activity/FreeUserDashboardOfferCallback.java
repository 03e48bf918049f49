package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class FreeUserDashboardOfferCallback implements IResult {
    public final FreeUserDashboard this$0;

    public FreeUserDashboardOfferCallback(FreeUserDashboard this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            if (response.getString("status").equals("success")) {
                // Stored before the dialogs open, because their click handlers read
                // counsellingFormFlag.
                this.this$0.counsellingFormFlag = response.getString("show_counselling_form");
                JSONObject jsonObject = response.getJSONObject("records");
                String offrer_image = jsonObject.getString("image");
                String yt_code2 = jsonObject.getString("yt_media_id");
                String webImageLink = jsonObject.getString("image_link");
                // A non-empty image wins over a video. If both are empty, no offer dialog is
                // shown.
                if (offrer_image.equals("")) {
                    if (!yt_code2.equalsIgnoreCase("")) {
                        // A missing offer_id or cover_image only skips the video dialog. The
                        // dashboard load below still runs.
                        try {
                            String offer_id = jsonObject.getString("offer_id");
                            this.this$0.showOfferVideoDialog(yt_code2, jsonObject.getString("cover_image"), offer_id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    this.this$0.showOfferImageDialog(webImageLink, offrer_image);
                }
                // apiResult is set before loadDashboardData is called. Both status branches do the
                // same, so the load happens with or without an offer.
                this.this$0.apiResult = new FreeUserDashboardHomeDataCallback(this.this$0);
                this.this$0.loadDashboardData();
            } else {
                this.this$0.apiResult = new FreeUserDashboardHomeDataCallback(this.this$0);
                this.this$0.loadDashboardData();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError VE) {
        VE.printStackTrace();
        // Only errors that carry a response body are acted on. Other status codes are only
        // printed.
        if (VE.networkResponse != null && VE.networkResponse.data != null) {
            switch (VE.networkResponse.statusCode) {
                // 401 and 403 are handled the same way: clear the session, reset the language to
                // EN and return to Login.
                case 401:
                    Session.getInstance(this.this$0).clear();
                    Session.getInstance(this.this$0).setLogin(false);
                    Session.getInstance(this.this$0).clear();
                    Session.getInstance(this.this$0).setLanguage("EN");
                    this.this$0.startActivity(new Intent(this.this$0, Login.class));
                    this.this$0.finish();
                    return;
                case 403:
                    Session.getInstance(this.this$0).clear();
                    Session.getInstance(this.this$0).setLogin(false);
                    Session.getInstance(this.this$0).clear();
                    Session.getInstance(this.this$0).setLanguage("EN");
                    this.this$0.startActivity(new Intent(this.this$0, Login.class));
                    this.this$0.finish();
                    return;
                default:
                    return;
            }
        }
    }
}
