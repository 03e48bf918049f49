/*
 * Handles the response to a notification's close-log request: onError ignores failed requests, and
 * onSuccess only reads the "status" string, printing the stack trace if the reply has no such
 * field.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class NotificationActivityCloseLogResult implements IResult {
    public final NotificationActivity activity;

    public NotificationActivityCloseLogResult(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        try {
            jSONObject.getString("status").equals("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
