package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Handles the change-number reply. On success it shows mobileNoInput2's text as the current
 * number, returns to the auto-read panel and requests an OTP for it.
 */
class NumberChangeCallback implements IResult {
    final OtpverificationAfterPayment activity;

    NumberChangeCallback(OtpverificationAfterPayment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
        try {
            String string = jSONObject.getString("status");
            String string2 = jSONObject.getString("message");
            if (string.equals("success")) {
                String obj = this.activity.mobileNoInput2.getText().toString();
                this.activity.numberText.setText(obj);
                // 8 is View.GONE and 0 is View.VISIBLE.
                this.activity.changeNumberLayout.setVisibility(8);
                this.activity.autoReadLayout.setVisibility(0);
                this.activity.mainText.setVisibility(0);
                this.activity.simCheckLayout.setVisibility(8);
                this.activity.simChangeLayout.setVisibility(8);
                this.activity.autoreadotpUpdate();
            } else {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, "" + string2, 0).show();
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
