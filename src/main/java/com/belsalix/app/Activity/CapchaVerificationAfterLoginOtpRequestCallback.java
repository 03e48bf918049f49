/*
 * Handles the send-OTP reply: a success status opens OtpverificationAfterLogin with the user and
 * support details, while any other status shows the server's message and a failed request shows a
 * fixed toast.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;

import org.json.JSONObject;

// Handles the response of the send-OTP request.
class CapchaVerificationAfterLoginOtpRequestCallback implements IResult {

    public final CapchaVerificationAfterLogin activity;

    public CapchaVerificationAfterLoginOtpRequestCallback(CapchaVerificationAfterLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError error) {
        // The error itself is not logged here; the user stays on the captcha screen with a retry
        // message.
        Toast.makeText(activity, "Unable to send OTP. Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            // message is read before status is tested, so a reply lacking it throws even when
            // status is success, and the catch only logs it.
            String message = response.getString("message");
            if (status.equals("success")) {

                JSONObject record = response.getJSONObject("record");
                String user_id = record.getString("user_id");

                String supportno = record.getString("subs_no");
                String email_id = record.getString("subs_email");
                // Forwards the phone and country values this activity received, plus user_id,
                // subs_no as supportno and subs_email as email_id from record.
                Intent intent = new Intent(activity, OtpverificationAfterLogin.class);
                intent.putExtra("user_id", user_id);
                intent.putExtra("mobileno", activity.mobileNo);
                intent.putExtra("countrycode", activity.countryCode);
                intent.putExtra("country_name", activity.countryName);
                intent.putExtra("supportno", supportno);
                intent.putExtra("email_id", email_id);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // Finishing removes the captcha screen, so back from the OTP screen does not
                // return to it.
                activity.finish();
            } else {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
