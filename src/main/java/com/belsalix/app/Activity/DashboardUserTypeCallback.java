/*
 * Handles the user-type reply and decides where the dashboard goes next. Paid members whose
 * auto_verify is "N" are sent to DeviceVerificationLockActivity. Otherwise the offer in records is
 * shown as an image or video dialog when present, and the month-data fetch is chained through
 * DashboardDataCallback. Errors with status 401 or 403 clear the session, reset the language to EN
 * and return to Login.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class DashboardUserTypeCallback implements IResult {
    /**
     * The dashboard that owns resultCallback, membershipType and the offer dialogs; it is also the
     * context for Session and intents.
     */
    public final Dashboard activity;

    public DashboardUserTypeCallback(Dashboard dashboard) {
        this.activity = dashboard;
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onError(VolleyError error) {
        Dashboard dashboard;
        error.printStackTrace();
        NetworkResponse networkResponse = error.networkResponse;
        // Without a response body, as with a timeout, nothing happens: no logout, no retry and no
        // month-data fetch.
        if (networkResponse != null && networkResponse.data != null) {
            int statusCode = networkResponse.statusCode;
            // Statuses other than 401 and 403 return without starting any further request.
            if (statusCode != 401) {
                if (statusCode == 403) {
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLogin(false);
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLanguage("EN");
                    this.activity.startActivity(new Intent(this.activity, Login.class));
                    dashboard = this.activity;
                    dashboard.finish();
                }
                return;
            }
            Session.getInstance(this.activity).clear();
            Session.getInstance(this.activity).setLogin(false);
            Session.getInstance(this.activity).clear();
            Session.getInstance(this.activity).setLanguage("EN");
            this.activity.startActivity(new Intent(this.activity, Login.class));
            dashboard = this.activity;
            dashboard.finish();
        }
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onSuccess(JSONObject response) {
        try {
            if (response.getString("status").equals("success")) {
                // Membership is checked before the offer, so a paid member with auto_verify "N"
                // never sees an offer dialog.
                if (this.activity.membershipType.equals("paid")) {
                    if (response.getString("auto_verify").equals("N")) {
                        this.activity.startActivity(new Intent(this.activity, DeviceVerificationLockActivity.class));
                        this.activity.finish();
                        return;
                    } else {
                        // A missing records, image, yt_media_id or image_link key throws before
                        // the fetch, and the outer catch leaves the chain stopped.
                        JSONObject jsonObj = response.getJSONObject("records");
                        String flag = jsonObj.getString("image");
                        String ytId = jsonObj.getString("yt_media_id");
                        String url = jsonObj.getString("image_link");
                        // An image takes priority over a video. With image "" and yt_media_id set,
                        // the video dialog opens; with a non-empty image, the image dialog opens
                        // whatever the video id; with both empty, no dialog opens.
                        if (flag.equals("")) {
                            if (!ytId.equalsIgnoreCase("")) {
                                // offer_id and cover_image are read in their own try, so missing
                                // keys skip the video dialog but the month fetch still starts.
                                try {
                                    String offer_id = jsonObj.getString("offer_id");
                                    String cover_image = jsonObj.getString("cover_image");
                                    this.activity.showOfferVideoDialog(ytId, cover_image, offer_id);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            this.activity.showOfferImageWithTracking(url, flag);
                        }
                        // resultCallback is assigned before the fetch starts, so the next reply
                        // goes to DashboardDataCallback.
                        Dashboard dashboard = this.activity;
                        dashboard.resultCallback = new DashboardDataCallback(dashboard);
                        dashboard.fetchMonthData();
                        return;
                    }
                } else {
                    // Non-paid members skip the auto_verify check and go straight to the offer and
                    // month data.
                    JSONObject jsonObj2 = response.getJSONObject("records");
                    String flag2 = jsonObj2.getString("image");
                    String ytId2 = jsonObj2.getString("yt_media_id");
                    String url2 = jsonObj2.getString("image_link");
                    if (flag2.equals("")) {
                        if (!ytId2.equalsIgnoreCase("")) {
                            try {
                                String offer_id2 = jsonObj2.getString("offer_id");
                                String cover_image2 = jsonObj2.getString("cover_image");
                                this.activity.showOfferVideoDialog(ytId2, cover_image2, offer_id2);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else {
                        this.activity.showOfferImageWithTracking(url2, flag2);
                    }
                    Dashboard dashboard2 = this.activity;
                    dashboard2.resultCallback = new DashboardDataCallback(dashboard2);
                    dashboard2.fetchMonthData();
                    return;
                }
            }
            // A non-success status still applies the same verification gate but shows no offer.
            // For paid members, a missing auto_verify key throws and no fetch starts.
            if (this.activity.membershipType.equals("paid")) {
                if (response.getString("auto_verify").equals("N")) {
                    this.activity.startActivity(new Intent(this.activity, DeviceVerificationLockActivity.class));
                    this.activity.finish();
                    return;
                }
                Dashboard dashboard3 = this.activity;
                dashboard3.resultCallback = new DashboardDataCallback(dashboard3);
                dashboard3.fetchMonthData();
                return;
            }
            Dashboard dashboard4 = this.activity;
            dashboard4.resultCallback = new DashboardDataCallback(dashboard4);
            dashboard4.fetchMonthData();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
