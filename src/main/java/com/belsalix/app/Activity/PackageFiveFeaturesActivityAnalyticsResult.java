/*
 * Receives the reply to every analytics post the activity sends. It reads the status field but
 * acts on neither outcome, and onError does nothing.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class PackageFiveFeaturesActivityAnalyticsResult implements IResult {
    public final PackageFiveFeaturesActivity activity;

    public PackageFiveFeaturesActivityAnalyticsResult(PackageFiveFeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        int i = PackageFiveFeaturesActivity.DEFAULT_CODE;

        // A reply without a status field only logs the JSONException.
        try {
            response.getString("status").equals("success");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(VolleyError e) {
    }
}
