/*
 * Passes every successful workshop reply straight to populateWorkshopData without checking its
 * status. Errors only print a trace and call nothing on the activity.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class WorkShopRegistrationActivityWorkshopResult implements IResult {
    public final WorkShopRegistrationActivity activity;

    public WorkShopRegistrationActivityWorkshopResult(WorkShopRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        this.activity.populateWorkshopData(response);
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
