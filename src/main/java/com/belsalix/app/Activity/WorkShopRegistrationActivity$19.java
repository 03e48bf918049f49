package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class WorkShopRegistrationActivity$19 implements IResult {
    public final WorkShopRegistrationActivity activity;

    public WorkShopRegistrationActivity$19(WorkShopRegistrationActivity activity) {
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
