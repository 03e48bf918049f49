/*
 * Passes a successful month details reply to parseDashboardResponse. A failed request prints its
 * error. When the server replied with a body and status 401 or 403, the session is reset to logged
 * out with language EN, Login is opened and the screen finishes. Other statuses, and failures that
 * carry no response, change nothing.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class DashboardMonthDetailsCallback implements IResult {
    public final Dashboard dashboard;

    public DashboardMonthDetailsCallback(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        this.dashboard.parseDashboardResponse(jsonObject);
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
        NetworkResponse networkResponse = volleyError.networkResponse;
        // networkResponse is null when no HTTP reply came back, for example on a timeout, so the
        // status is read only after this check.
        if (networkResponse != null && networkResponse.data != null) {
            int statusCode = networkResponse.statusCode;
            // 401 and 403 run the same logout steps. Any other code, such as 500, is ignored.
            if (statusCode != 401) {
                if (statusCode == 403) {
                    Session.getInstance(dashboard).clear();
                    Session.getInstance(dashboard).setLogin(false);
                    Session.getInstance(dashboard).clear();
                    Session.getInstance(dashboard).setLanguage("EN");
                    dashboard.startActivity(new Intent(dashboard, Login.class));
                    dashboard.finish();
                }
            } else {
                Session.getInstance(dashboard).clear();
                Session.getInstance(dashboard).setLogin(false);
                Session.getInstance(dashboard).clear();
                Session.getInstance(dashboard).setLanguage("EN");
                dashboard.startActivity(new Intent(dashboard, Login.class));
                dashboard.finish();
            }
        }
    }
}
