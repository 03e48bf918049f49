/*
 * Callback for a home-data request. A successful reply is passed unchanged to the dashboard's
 * handleKundliResponse. On error it inspects the HTTP status. A 401 or 403 that carries a body
 * clears the session, marks the user logged out, saves that state and sets the language to "EN".
 * It then opens Login and finishes the dashboard.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class FreeUserDashboardHomeDataCallback implements IResult {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardHomeDataCallback(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        this.dashboard.handleKundliResponse(response);
    }

    @Override
    public final void onError(VolleyError err) {
        err.printStackTrace();
        NetworkResponse networkResponse = err.networkResponse;
        // When networkResponse or its data is null, the error is only logged.
        if (networkResponse != null && networkResponse.data != null) {
            // Unauthorized or forbidden: reset the session and return to login
            switch (networkResponse.statusCode) {
                case 401:
                    Session.getInstance(this.dashboard).clear();
                    Session.getInstance(this.dashboard).setLogin(false);
                    Session.getInstance(this.dashboard).saveSession();
                    Session.getInstance(this.dashboard).setLanguage("EN");
                    // Login is started first, then finish removes the dashboard, so pressing Back
                    // from Login does not return to it.
                    this.dashboard.startActivity(new Intent(this.dashboard, Login.class));
                    this.dashboard.finish();
                    return;
                // A 403 is handled exactly like a 401, with the same reset and redirect to Login.
                case 403:
                    Session.getInstance(this.dashboard).clear();
                    Session.getInstance(this.dashboard).setLogin(false);
                    Session.getInstance(this.dashboard).saveSession();
                    Session.getInstance(this.dashboard).setLanguage("EN");
                    this.dashboard.startActivity(new Intent(this.dashboard, Login.class));
                    this.dashboard.finish();
                    return;
                // Any other status, such as 500, is only logged, and the session stays as it was.
                default:
                    return;
            }
        }
    }
}
