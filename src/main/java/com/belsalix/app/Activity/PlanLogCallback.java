/*
 * Receives the reply to the page log sent by sendPlanLog and acts on none of it: the status
 * comparison is unused, a missing status key is only printed, and errors are ignored.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class PlanLogCallback implements IResult {
    public final PackageFivePlanListActivity activity;

    public PlanLogCallback(PackageFivePlanListActivity activity) {
        this.activity = activity;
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
