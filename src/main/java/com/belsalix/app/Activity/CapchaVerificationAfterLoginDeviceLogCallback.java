/*
 * Receives the result of the device-info post sent from onResume; errors are dropped and a success
 * reply is only read for its status field.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

// Handles the response of the device-info request; the result is not acted on.
class CapchaVerificationAfterLoginDeviceLogCallback implements IResult {

    public final CapchaVerificationAfterLogin activity;

    public CapchaVerificationAfterLoginDeviceLogCallback(CapchaVerificationAfterLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError error) {
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // getString throws when "status" is absent, and the catch only logs it; the
            // comparison's result is not kept.
            response.getString("status").equals("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
