/*
 * Handles the server reply that gives the currency for a Razorpay payment. On a success status, in
 * any letter case, it builds an order-reply handler bound to that currency. It stores the handler
 * on the activity and asks the activity to request an order. Any other status or a JSON error only
 * prints a trace.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONException;
import org.json.JSONObject;

class WorkShopRegistrationActivityCurrencyResult implements IResult {
    public final WorkShopRegistrationActivity activity;

    public WorkShopRegistrationActivityCurrencyResult(WorkShopRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String resultCode = response.getString("status");
            // The message is read only so that a reply without it throws here and stops the chain.
            response.getString("message");
            if (resultCode.equalsIgnoreCase("success")) {
                String currency = response.getString("currency");
                this.activity.razorpayOrderResult = new WorkShopRegistrationActivityRazorpayOrderResult(this.activity, currency);
                this.activity.requestRazorpayOrder(currency);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
