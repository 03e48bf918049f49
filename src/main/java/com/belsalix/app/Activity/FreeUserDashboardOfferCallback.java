/*
 * Handles the offer response. On "success" it stores show_counselling_form in counsellingFormFlag
 * and shows an image offer dialog when the record has an image. Otherwise it shows a video offer
 * dialog when the record has a YouTube media id, and shows nothing when both are empty. Both the
 * success and the other-status branches then install FreeUserDashboardHomeDataCallback as
 * apiResult and call loadDashboardData.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class FreeUserDashboardOfferCallback implements IResult {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardOfferCallback(FreeUserDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            if (response.getString("status").equals("success")) {
                // counsellingFormFlag is later read by the offer close listeners to decide whether
                // to open the counselling form.
                this.dashboard.counsellingFormFlag = response.getString("show_counselling_form");
                JSONObject jsonObject = response.getJSONObject("records");
                // All three keys are required. A missing one jumps to the outer catch, which also
                // skips loadDashboardData.
                String offrer_image = jsonObject.getString("image");
                String yt_code2 = jsonObject.getString("yt_media_id");
                String webImageLink = jsonObject.getString("image_link");
                if (offrer_image.equals("")) {
                    if (!yt_code2.equalsIgnoreCase("")) {
                        // This inner try means a missing offer_id or cover_image only skips the
                        // video dialog, and dashboard loading still continues.
                        try {
                            String offer_id = jsonObject.getString("offer_id");
                            this.dashboard.showOfferVideoDialog(yt_code2, jsonObject.getString("cover_image"), offer_id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    this.dashboard.showOfferImageDialog(webImageLink, offrer_image);
                }
                // apiResult is set before loadDashboardData so the home-data callback is in place
                // when that call runs.
                this.dashboard.apiResult = new FreeUserDashboardHomeDataCallback(this.dashboard);
                this.dashboard.loadDashboardData();
            } else {
                this.dashboard.apiResult = new FreeUserDashboardHomeDataCallback(this.dashboard);
                this.dashboard.loadDashboardData();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError VE) {
        VE.printStackTrace();
        if (VE.networkResponse != null && VE.networkResponse.data != null) {
            // 401 and 403 get the same handling: the session is cleared, the login flag set false
            // and the language reset to "EN", then Login starts and the dashboard finishes. Any
            // other code, or an error without response data, does nothing, so dashboard data is
            // not loaded.
            switch (VE.networkResponse.statusCode) {
                case 401:
                    Session.getInstance(this.dashboard).clear();
                    Session.getInstance(this.dashboard).setLogin(false);
                    Session.getInstance(this.dashboard).clear();
                    Session.getInstance(this.dashboard).setLanguage("EN");
                    this.dashboard.startActivity(new Intent(this.dashboard, Login.class));
                    this.dashboard.finish();
                    return;
                case 403:
                    Session.getInstance(this.dashboard).clear();
                    Session.getInstance(this.dashboard).setLogin(false);
                    Session.getInstance(this.dashboard).clear();
                    Session.getInstance(this.dashboard).setLanguage("EN");
                    this.dashboard.startActivity(new Intent(this.dashboard, Login.class));
                    this.dashboard.finish();
                    return;
                default:
                    return;
            }
        }
    }
}
