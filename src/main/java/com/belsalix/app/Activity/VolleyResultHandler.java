/*
 * Receives the response to the activity log posted by the return button in
 * ShowWebSiteFromDashboard. It reads only the "status" field and prints any exception from reading
 * it; neither branch nor onError changes any state.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class VolleyResultHandler implements IResult {
    private final ShowWebSiteFromDashboard dashboard;

    VolleyResultHandler(ShowWebSiteFromDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onSuccess(JSONObject response_object) {
        try {
            if (response_object.getString("status").equals("success")) {

            } else {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(VolleyError volleyError) {

    }
}
