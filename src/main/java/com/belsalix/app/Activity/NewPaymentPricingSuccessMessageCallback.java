/*
 * Passes the server message to the activity's showSuccessMessage when a request returns status
 * "success". Other statuses are ignored, and errors are only logged.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class NewPaymentPricingSuccessMessageCallback implements IResult {
    public final NewPaymentPricing pricing;

    public NewPaymentPricingSuccessMessageCallback(NewPaymentPricing newPaymentPricing) {
        this.pricing = newPaymentPricing;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                // The inner try separates a failure inside showSuccessMessage from a JSON parsing
                // failure, although both are only logged.
                try {
                    this.pricing.showSuccessMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        error.printStackTrace();
    }
}
