/*
 * Reply handler whose results change nothing on the screen or in NewPaymentPricing.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Reply handler installed by NewPaymentPricingPreconceivePlanCallback.
 */
class NewPaymentPricingIgnoreReplyCallback implements IResult {
    public final NewPaymentPricing pricing;

    public NewPaymentPricingIgnoreReplyCallback(final NewPaymentPricing pricing) {
        this.pricing = pricing;
    }

    /**
     * Errors are dropped without any logging.
     */
    @Override
    public final void onError(final VolleyError volleyError) {
    }

    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        try {
            // The comparison result is discarded. A reply without a status key only prints the
            // JSONException stack trace.
            jsonObject.getString("status").equals("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
