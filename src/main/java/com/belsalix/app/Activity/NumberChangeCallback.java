package com.belsalix.app.Activity;

import android.view.View;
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
                this.activity.changeNumberLayout.setVisibility(View.GONE);
                this.activity.autoReadLayout.setVisibility(View.VISIBLE);
                this.activity.mainText.setVisibility(View.VISIBLE);
                this.activity.simCheckLayout.setVisibility(View.GONE);
                this.activity.simChangeLayout.setVisibility(View.GONE);
                this.activity.autoreadotpUpdate();
            } else {
                Toast.makeText(this.activity, "" + string2, Toast.LENGTH_SHORT).show();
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
