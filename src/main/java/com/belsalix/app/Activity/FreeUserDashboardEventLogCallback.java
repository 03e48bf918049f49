/*
 * Receives the reply to an event log request and acts on neither outcome.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class FreeUserDashboardEventLogCallback implements IResult {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardEventLogCallback(FreeUserDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // The comparison result is discarded; the only effect is that a reply without status
            // prints a stack trace.
            response.getString("status").equals("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError VE) {
    }
}
