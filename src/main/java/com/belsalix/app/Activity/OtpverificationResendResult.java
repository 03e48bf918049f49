/*
 * Callback for an OTP send request. It reads status and message from the JSON reply and shows the
 * message as a short toast. Network errors are only printed.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Handles the SMS/email resend reply.
 */
class OtpverificationResendResult implements IResult {
    public final Otpverification activity;

    public OtpverificationResendResult(Otpverification a) {
        activity = a;
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }

    @Override
    public void onSuccess(JSONObject response) {
        Otpverification o = activity;
        try {
            String status = response.getString("status");
            // If the "status" or "message" key is missing, this throws before any toast. The catch
            // below logs it and the user sees nothing.
            String msg = response.getString("message");

            // The server message is shown whatever the status, and the OTP screen state is not
            // changed.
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
