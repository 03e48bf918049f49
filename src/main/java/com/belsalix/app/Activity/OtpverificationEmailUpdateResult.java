/*
 * Handles the reply to the email update. On success it closes the email dialog, sends an email OTP
 * through the activity and toasts the server message. Any other status only toasts the message and
 * leaves the dialog open.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class OtpverificationEmailUpdateResult implements IResult {
    public final Otpverification activity;
    public final Dialog dialog;

    public OtpverificationEmailUpdateResult(Otpverification a, Dialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Otpverification o = activity;
        final Dialog d = dialog;

        try {
            String status = response.getString("status");
            String msg = response.getString("message");

            if (status.equals("success")) {
                try {
                    if (d != null && d.isShowing()) {
                        d.dismiss();
                    }
                    // mResult is replaced before sendOtp builds its VolleyService; otherwise this
                    // same handler would receive the resend reply.
                    o.mResult = new OtpverificationResendResult(o);
                    o.sendOtp("email");
                    Toast.makeText(o, "" + msg, Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                Toast.makeText(o, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }
}
