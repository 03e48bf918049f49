/*
 * Volley reply handler bound to a NewPaymentPricing screen, which also serves as the context for
 * the toast.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Response handler that only shows the message on failure; a success response does nothing.
 */
class NewPaymentPricingFailureToastCallback implements IResult {
    public final NewPaymentPricing pricing;

    public NewPaymentPricingFailureToastCallback(NewPaymentPricing newPaymentPricing) {
        this.pricing = newPaymentPricing;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            // Both keys are read before the check, so a success reply without "message" also
            // throws and is only logged.
            String message = response.getString("message");
            if (!status.equals("success")) {
                Toast.makeText(this.pricing, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        // Network errors are only logged, and the user sees nothing.
        error.printStackTrace();
    }
}
