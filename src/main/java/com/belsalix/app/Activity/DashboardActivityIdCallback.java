/*
 * Saves the activity id from a successful server reply into the static Dashboard.activityId, which
 * every Dashboard instance shares. Errors are ignored.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class DashboardActivityIdCallback implements IResult {
    public final Dashboard dashboard;

    public DashboardActivityIdCallback(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }

    @Override
    public final void onSuccess(JSONObject response) {
        dashboard.getClass();
        try {
            // A reply without status or activity_id throws. The exception is caught below, so the
            // earlier activityId stays.
            if (response.getString("status").equals("success")) {
                Dashboard.activityId = response.getString("activity_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
