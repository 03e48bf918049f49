/*
 * Handles the server reply to BrainopediaActivity's read-notification request. A reply whose
 * status is not "success" shows its message in a short toast. A reply missing "status" or
 * "message" throws inside the try, and the exception is only printed, so the user sees nothing.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class BrainopediaActivityReadNotificationCallback implements IResult {
    public final BrainopediaActivity activity;

    public BrainopediaActivityReadNotificationCallback(BrainopediaActivity activity) {
        this.activity = activity;
    }

    /**
     * "message" is read before the status check, so even a successful reply without it ends in the
     * catch block.
     */
    @Override
    public final void onSuccess(JSONObject js) {
        try {
            String status = js.getString("status");
            String message = js.getString("message");
            if (status.equals("success")) {

            } else {
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A network or server error is only printed; the screen stays as it is.
     */
    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
