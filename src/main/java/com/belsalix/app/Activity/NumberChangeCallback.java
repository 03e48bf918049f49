/*
 * Handles the server reply to a phone-number change request by writing directly into the
 * package-visible views of OtpverificationAfterPayment. On success it shows the new number,
 * switches to the auto-read layout and asks for a fresh OTP. Otherwise it toasts the server
 * message.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class NumberChangeCallback implements IResult {
    final OtpverificationAfterPayment activity;

    NumberChangeCallback(OtpverificationAfterPayment activity) {
        this.activity = activity;
    }

    /**
     * A reply missing status or message throws JSONException, which is caught and printed, so the
     * screen stays as it was.
     */
    @Override
    public void onSuccess(JSONObject jSONObject) {
        try {
            String status = jSONObject.getString("status");
            String message = jSONObject.getString("message");
            if (status.equals("success")) {
                // The number is read from mobileNoInput2 when the reply arrives, not from the
                // reply itself.
                String newNumber = this.activity.mobileNoInput2.getText().toString();
                this.activity.numberText.setText(newNumber);
                this.activity.changeNumberLayout.setVisibility(View.GONE);
                this.activity.autoReadLayout.setVisibility(View.VISIBLE);
                this.activity.mainText.setVisibility(View.VISIBLE);
                this.activity.simCheckLayout.setVisibility(View.GONE);
                this.activity.simChangeLayout.setVisibility(View.GONE);
                this.activity.autoreadotpUpdate();
            } else {
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
