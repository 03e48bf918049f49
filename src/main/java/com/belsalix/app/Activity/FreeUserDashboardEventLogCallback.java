package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Callback set before sendEventLog calls. It reads "status" only, and a missing key is printed.
 */
class FreeUserDashboardEventLogCallback implements IResult {
    public final FreeUserDashboard this$0;

    public FreeUserDashboardEventLogCallback(FreeUserDashboard this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            response.getString("status").equals("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError VE) {
    }
}
