/*
 * Receives the reply to a page-visit log request. Only status and activity_id are read, nothing in
 * the activity changes, and a malformed reply is only printed.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class PricingCalculationActivityVisitLogResult implements IResult {
    public final PricingCalculationActivity activity;

    public PricingCalculationActivityVisitLogResult(PricingCalculationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            if (response.getString("status").equals("success")) {
                String activity_id = response.getString("activity_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request errors are ignored here, so a failed log never reaches the user.
     */
    @Override
    public final void onError(VolleyError error) {
    }
}
