/*
 * Handles the reply to the back-navigation log post: it reads the status and does nothing more,
 * and network errors are ignored.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class BackVisitCallback implements IResult {
    public final LiveSessionsTabActivity activity;

    public BackVisitCallback(LiveSessionsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            String strStatus = response.getString("status");
            if (strStatus.equals("success")) {
                // The status is read, but no further action is taken
            }
        } catch (Exception e) {
            // A reply without a status key ends up here and is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
    }
}
