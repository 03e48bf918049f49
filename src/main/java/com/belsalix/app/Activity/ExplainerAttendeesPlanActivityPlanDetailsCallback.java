/*
 * Returns the plan-details network result to the activity: onSuccess passes its stored tag and the
 * JSON to showPlanDetails, where tag "1" keeps the current cover image. onError only prints the
 * error, so the screen stays as it was.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class ExplainerAttendeesPlanActivityPlanDetailsCallback implements IResult {
    public final ExplainerAttendeesPlanActivity activity;
    public final String tag;

    public ExplainerAttendeesPlanActivityPlanDetailsCallback(ExplainerAttendeesPlanActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onError(VolleyError error) {
        error.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        activity.showPlanDetails(tag, response);
    }
}
