/*
 * Loads the OTP dialog text for NewPaymentPricing: on status success it copies workshop_otp_msg,
 * intro and contact into the pricing screen's fields, then calls showOtpDialog, so the dialog is
 * built from values already filled in.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class NewPaymentPricingOtpDetailsCallback implements IResult {
    public final NewPaymentPricing pricing;

    public NewPaymentPricingOtpDetailsCallback(NewPaymentPricing newPaymentPricing) {
        this.pricing = newPaymentPricing;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            // All five keys must be present; a missing one throws before showOtpDialog, and the
            // catch only prints it.
            String message = response.getString("message");
            if (status.equals("success")) {
                this.pricing.otpDialogTitle = response.getString("workshop_otp_msg");
                this.pricing.otpTimingText = response.getString("intro");
                this.pricing.contactNumber = response.getString("contact");
                this.pricing.showOtpDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        // Network errors are printed and no dialog appears.
        error.printStackTrace();
    }
}
