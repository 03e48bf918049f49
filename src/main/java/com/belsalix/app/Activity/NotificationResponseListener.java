/*
 * Handles the reply to the notification_id request sent by MyProgressActivity and shows only
 * failures, as a short toast with the server message.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class NotificationResponseListener implements IResult {

    private final MyProgressActivity activity;

    public NotificationResponseListener(MyProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        int code = MyProgressActivity.DEFAULT_CODE;
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            // Any status other than success shows the message, and a reply without status or
            // message throws and is only logged.
            if (!status.equals("success")) {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Network errors are only logged, so the user sees nothing.
        error.printStackTrace();
    }

}
