/*
 * Writes a price-summary reply into the activity. The four amounts go into the price rows, the
 * total into both totalPriceFinal and basePriceFinal, and the payment gateway flag into
 * paymentGateway.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Handles price-summary responses: the first load, and the reloads after mentoring is removed or
 * a coupon is refused.
 */
class PricingCalculationActivitySummaryResult implements IResult {
    public final PricingCalculationActivity activity;

    public PricingCalculationActivitySummaryResult(PricingCalculationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                JSONObject jsonObject = response.getJSONObject("record");
                activity.txtamount.setText("₹ " + jsonObject.getString("amount"));
                activity.txtyousave.setText("₹ " + jsonObject.getString("you_save"));
                activity.txttaxgst.setText("₹ " + jsonObject.getString("gst"));
                activity.txtfinalamount.setText("₹ " + jsonObject.getString("total"));
                activity.totalPriceFinal = jsonObject.getString("total");
                // Keeping the coupon-free total here lets the coupon handler restore it when a
                // later code is refused.
                activity.basePriceFinal = activity.totalPriceFinal;
                try {
                    // payment_gateway is optional: a missing key throws, is printed, and leaves
                    // the earlier value, "" on first load. Either way the method returns before
                    // the toast.
                    activity.paymentGateway = response.getString("payment_gateway");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Reached only for a non-success status; the server's message is shown while the price
            // rows keep their previous text.
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        error.printStackTrace();
    }
}
