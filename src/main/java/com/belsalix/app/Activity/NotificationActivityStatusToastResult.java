/*
 * Handles a JSON reply whose "status" decides whether the user is told anything. A non-success
 * status shows "message" in a short toast on the activity, and success shows nothing. A failed
 * request only prints its stack trace.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class NotificationActivityStatusToastResult implements IResult {
    public final NotificationActivity activity;

    public NotificationActivityStatusToastResult(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        NotificationActivity activity = this.activity;
        try {
            String status = jSONObject.getString("status");
            // Both fields are read before status is checked, so a reply without "message" throws
            // and is caught even when status is success, and no toast appears.
            String msg = jSONObject.getString("message");

            if (status.equals("success")) {

            } else {
                Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
