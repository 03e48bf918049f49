/*
 * Handles the outcome of a network request for the activity. A successful JSON response goes to
 * the activity's handleDashboardResponse. An error response with status 401 or 403 logs the user
 * out, opens the login screen and finishes the activity.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class GarbhSanskarActivityDashboardCallback implements IResult {
    public final GarbhSanskarActivity activity;

    public GarbhSanskarActivityDashboardCallback(GarbhSanskarActivity garbhSanskarActivity) {
        activity = garbhSanskarActivity;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
        NetworkResponse networkResponse = volleyError.networkResponse;
        // Errors that carry no response, or a response without data, are only printed and
        // otherwise ignored.
        if (networkResponse != null && networkResponse.data != null) {
            switch (networkResponse.statusCode) {
                case 401:
                    Session.getInstance(activity).clear();
                    Session.getInstance(activity).setLogin(false);
                    Session.getInstance(activity).clear();
                    // Language is set to EN after the second clear, so it is the last session
                    // value written before Login starts.
                    Session.getInstance(activity).setLanguage("EN");
                    activity.startActivity(new Intent(activity, Login.class));
                    activity.finish();
                    return;
                case 403:
                    Session.getInstance(activity).clear();
                    Session.getInstance(activity).setLogin(false);
                    Session.getInstance(activity).clear();
                    Session.getInstance(activity).setLanguage("EN");
                    activity.startActivity(new Intent(activity, Login.class));
                    activity.finish();
                    return;
                // Any other status code leaves the session and the current screen unchanged.
                default:
                    return;
            }
        }
    }

    @Override
    public final void onSuccess(JSONObject response) {
        activity.handleDashboardResponse(response);
    }
}
