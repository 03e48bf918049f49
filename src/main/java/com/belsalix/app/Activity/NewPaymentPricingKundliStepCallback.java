/*
 * Handles the reply to the kundli step request. On status success it opens
 * PreConceivePricingCalculationActivity with the kundli price and plan id held on
 * NewPaymentPricing, plus the payment type kundali. Any other outcome, including a network error,
 * does nothing.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class NewPaymentPricingKundliStepCallback implements IResult {
    public final NewPaymentPricing pricing;

    public NewPaymentPricingKundliStepCallback(final NewPaymentPricing pricing) {
        this.pricing = pricing;
    }

    @Override
    public final void onError(final VolleyError volleyError) {
    }

    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        final NewPaymentPricing pricing = this.pricing;
        try {
            // Without success no activity starts, and nothing is reported to the user.
            if (jsonObject.getString("status").equals("success")) {
                final Intent intent = new Intent(pricing, PreConceivePricingCalculationActivity.class);
                // These values come from NewPaymentPricingKundliPlanCallback. If that reply never succeeded, they
                // keep whatever was set before.
                intent.putExtra("totalPriceFinal", pricing.kundliTotalPrice);
                intent.putExtra("Paymenttype", "kundali");
                intent.putExtra("plan_id", pricing.kundliPlanId);
                pricing.startActivity(intent);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
