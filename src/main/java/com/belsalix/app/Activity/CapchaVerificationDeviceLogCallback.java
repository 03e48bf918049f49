/*
 * Volley response handler kept with a CapchaVerification screen. onSuccess reads the status field
 * and does not act on it, and onError does nothing.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Device-activity log handler; a success triggers nothing further.
 */
class CapchaVerificationDeviceLogCallback implements IResult {
    public final CapchaVerification verification;

    public CapchaVerificationDeviceLogCallback(CapchaVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onSuccess(JSONObject js) {
        try {
            // A reply without a status key makes getString throw. The catch prints the trace, and
            // nothing else happens.
            String status = js.getString("status");
            if (status.equals("success")) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Failures are ignored without logging.
     */
    @Override
    public final void onError(VolleyError volleyError) {
    }
}
