/*
 * Reports the outcome of a WhatsApp OTP request as a short toast on the Otpverification screen.
 * Nothing is stored and the screen does not change.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Handles the WhatsApp OTP reply.
 */
class OtpverificationWhatsappOtpResult implements IResult {

    public final Otpverification activity;

    public OtpverificationWhatsappOtpResult(Otpverification o) {
        activity = o;
    }

    @Override
    public void onError(VolleyError error) {
        // Volley failures only reach the stack trace, so the user sees no message.
        error.printStackTrace();
    }

    @Override
    public void onSuccess(JSONObject response) {
        Otpverification o = activity;
        try {
            // Both keys must exist. A missing status or message throws before any toast appears.
            String status = response.getString("status");
            String msg = response.getString("message");

            // The server message is shown whatever the status. A parse failure is only logged.
            if (status.equals("success")) {
                Toast.makeText(o, "" + msg, Toast.LENGTH_SHORT).show();


            } else {
                Toast.makeText(o, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
