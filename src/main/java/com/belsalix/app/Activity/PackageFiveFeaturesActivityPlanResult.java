/*
 * Routes the reply to the features request into handlePlanResponse. A network failure is only
 * logged, which leaves the layout's own contents on screen and the selected* fields empty.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class PackageFiveFeaturesActivityPlanResult implements IResult {
    public final PackageFiveFeaturesActivity activity;

    public PackageFiveFeaturesActivityPlanResult(PackageFiveFeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        int i = PackageFiveFeaturesActivity.DEFAULT_CODE;
        this.activity.handlePlanResponse(response);
    }

    @Override
    public final void onError(VolleyError e) {
        e.printStackTrace();
    }
}
