/*
 * Receives a reply that needs no handling. Errors are ignored, and on success only the status key
 * is read; a missing key throws JSONException, which is printed.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class DashboardStatusOnlyCallback implements IResult {
    public final Dashboard dashboard;

    public DashboardStatusOnlyCallback(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }

    @Override
    public final void onSuccess(JSONObject response) {
        dashboard.getClass();
        try {
            response.getString("status").equals("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
