/*
 * Handles the reply to a help request. On success it closes the help dialog and toasts the server
 * message. Any other status toasts the message and leaves the dialog open for another submission.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class OtpverificationHelpResult implements IResult {
    public final Otpverification activity;
    public final Dialog dialog;

    public OtpverificationHelpResult(Otpverification a, Dialog d) {
        activity = a;
        dialog = d;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Otpverification o = activity;
        final Dialog d = dialog;
        try {
            // getString throws if status or message is missing; the outer catch logs it, and no
            // toast appears.
            String status = response.getString("status");
            String msg = response.getString("message");

            if (status.equals("success")) {
                try {
                    if (d != null && d.isShowing()) {
                        d.dismiss();
                    }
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
