package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Handles the change-number reply.
 */
class OtpverificationChangeNumberResult implements IResult {
    public final Otpverification activity;

    public OtpverificationChangeNumberResult(Otpverification a) {
        activity = a;
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Error replies are only logged.
        Otpverification o = activity;
        try {
            String status = response.getString("status");
            String msg = response.getString("message");

            // On success the shown number is updated, and an OTP is sent to the new number with
            // OtpverificationNewNumberOtpResult as the handler. mResult is set before sendData because the
            // service reads it.
            if (status.equals("success")) {
                o.numberText.setText(o.mobileNo);
                o.subTitleText.setText("" + o.dialCode + " " + o.mobileNo);
                IResult mResult3 = new OtpverificationNewNumberOtpResult(o, o.mobileNo, o.countryCode, o.countryName);
                o.mResult = mResult3;
                o.sendData(o.mobileNo, o.countryCode, o.countryName);
            } else {
                Toast.makeText(o, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
