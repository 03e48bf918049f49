/*
 * Handles the reply to CapchaVerification's OTP request. On "success" it reads user_id, subs_no
 * and subs_email from "record", marks the user as free in Session, and opens Otpverification with
 * these values plus the phone and country details held by the activity. Any other status shows the
 * server message; a network error shows a fixed retry message.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class CapchaVerificationOtpRequestCallback implements IResult {
    public final CapchaVerification verification;

    public CapchaVerificationOtpRequestCallback(CapchaVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onSuccess(JSONObject js) {
        try {
            String status = js.getString("status");
            // Both keys are read before the status check; a missing one throws, is caught below
            // and leaves the user on this screen.
            String message = js.getString("message");

            if (status.equals("success")) {
                JSONObject record = js.getJSONObject("record");
                String userid = record.getString("user_id");
                String supportno = record.getString("subs_no");
                String emailId = record.getString("subs_email");
                // Stores the type "free", the same value BrainopediaActivity compares the session
                // user type against to choose the free plan screen.
                Session.getInstance(this.verification).setUserType("free");
                // Every value the OTP screen needs travels as an extra, including the country-code
                // text from the original intent.
                Intent intent = new Intent(this.verification, Otpverification.class);
                intent.putExtra("user_id", userid);
                intent.putExtra("mobileno", this.verification.mobileNumber);
                intent.putExtra("countrycode", this.verification.countryCode);
                intent.putExtra("country_name", this.verification.countrName);
                intent.putExtra("supportno", supportno);
                intent.putExtra("email_id", emailId);

                intent.putExtra("CountyCodeWith", this.verification.countryCodeWith);
                this.verification.startActivity(intent);
                this.verification.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // Finishing after the start removes the code screen from the back stack.
                this.verification.finish();

            } else {
                Toast.makeText(this.verification, "" + message, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
        // Unlike a non-success reply, a transport or server error shows this fixed text, not a
        // server message.
        Toast.makeText(verification, "Unable to send OTP. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
