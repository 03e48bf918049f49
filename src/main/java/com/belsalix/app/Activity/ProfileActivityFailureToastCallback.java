/*
 * Shows the server message as a short toast when a reply's status is not success. A success reply
 * changes nothing, and a request error only prints its stack trace.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Handler that only reports failure. A success reply changes nothing.
 */
class ProfileActivityFailureToastCallback
implements IResult {
    public final ProfileActivity activity;

    public ProfileActivityFailureToastCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        ProfileActivity activity = this.activity;
        try {
            // A missing status or message only prints a stack trace.
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            // The match is exact and case-sensitive, so "Success" or any other text counts as
            // failure and shows the message.
            if (!status.equals("success")) {
                // The "" + concatenation makes the argument a String, so the CharSequence overload
                // of makeText is chosen rather than the resource-id one.
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
