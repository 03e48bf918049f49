/*
 * Handles the server's reply to a call-status check on the pricing screen. On a "success" status
 * it reads records.status: "active" opens the activity's call dialog with the returned number and
 * description, and any other value goes straight to the OTP screen and closes the pricing screen.
 * A non-success status shows the server message as a short toast.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;

import org.json.JSONObject;

class NewPaymentPricingCallStatusCallback implements IResult {
    public final NewPaymentPricing pricing;

    public NewPaymentPricingCallStatusCallback(NewPaymentPricing newPaymentPricing) {
        this.pricing = newPaymentPricing;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                JSONObject records = response.getJSONObject("records");
                String mobile_no = records.getString("mobile_no");
                String mobilecall_dnd_status = records.getString("status");
                String dec = records.getString("dec");
                NewPaymentPricing newPaymentPricing;
                Intent intent;
                // Any value other than exactly "active", including a different letter case, takes
                // the OTP branch.
                if (mobilecall_dnd_status.equals("active")) {
                    this.pricing.showCallDialog(mobile_no, dec);
                } else {
                    newPaymentPricing = this.pricing;
                    intent = new Intent(newPaymentPricing, ShowPricingOTPActivity.class);
                    newPaymentPricing.startActivity(intent);
                    this.pricing.finish();
                    // The fade override comes right after startActivity and finish, so that switch
                    // uses the fade animations.
                    this.pricing.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            } else {
                Toast.makeText(this.pricing, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        // Network errors are only logged, and no message reaches the user.
        error.printStackTrace();
    }
}
