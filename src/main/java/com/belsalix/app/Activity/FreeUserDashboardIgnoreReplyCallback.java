/*
 * Callback that takes no action on the reply. Success only reads the "status" key and prints a
 * stack trace if the key is absent. Errors are ignored.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class FreeUserDashboardIgnoreReplyCallback implements IResult {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardIgnoreReplyCallback(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            response.getString("status").equals("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
    }
}
