/*
 * Handles the reply to a notification view-more log request: on a "success" status it stores the
 * returned activity_id in the activity's activityId. Failed requests are ignored.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class NotificationActivityViewMoreLogResult implements IResult {
    public final NotificationActivity activity;

    public NotificationActivityViewMoreLogResult(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        NotificationActivity activity = this.activity;
        try {
            String status = jSONObject.getString("status");
            if (status.equals("success")) {
                // If activity_id is missing, getString throws, the exception is printed, and
                // activityId keeps its earlier value.
                activity.activityId = jSONObject.getString("activity_id");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
