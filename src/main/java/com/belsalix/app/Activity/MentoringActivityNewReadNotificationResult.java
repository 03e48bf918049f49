/*
 * Handles the reply to the read-notification request that MentoringActivityNew posts. A "success"
 * status shows nothing, while any other status shows the server's message. A response missing
 * either key only prints its trace, and a network error is only printed.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class MentoringActivityNewReadNotificationResult implements IResult {
    public final MentoringActivityNew activity;

    public MentoringActivityNewReadNotificationResult(MentoringActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (!status.equals("success")) {
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
