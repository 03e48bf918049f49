/*
 * Handles the reply to the OTP request sent after a number change. On success it closes the
 * change-number panel and shows the OTP entry again. Any other status toasts the server message
 * and leaves the panel open.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class OtpverificationNewNumberOtpResult implements IResult {
    public final Otpverification activity;

    public OtpverificationNewNumberOtpResult(Otpverification o, String m, String c, String c1) {
        activity = o;
    }

    @Override
    public void onError(VolleyError error) {

    }

    @Override
    public void onSuccess(JSONObject response) {
        Otpverification o = activity;
        try {
            String status = response.getString("status");
            String msg = response.getString("message");

            if (status.equals("success")) {
                o.changeMobileLayout.setVisibility(View.GONE);
                o.otpProcessLayout.setVisibility(View.VISIBLE);

            } else {
                Toast.makeText(o, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
