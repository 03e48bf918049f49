/*
 * Handles the reply that creates a Razorpay order for the currency fixed at construction. On a
 * success status it copies razorpay_id, order_id and api_secret_key onto the activity, then starts
 * checkout. Other statuses, missing fields and network errors only print a trace.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONException;
import org.json.JSONObject;

class WorkShopRegistrationActivityRazorpayOrderResult implements IResult {
    public final WorkShopRegistrationActivity activity;
    public final String currency;

    public WorkShopRegistrationActivityRazorpayOrderResult(WorkShopRegistrationActivity activity, String str) {
        this.activity = activity;
        this.currency = str;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String resultCode = response.getString("status");
            // Read only so that a reply missing message throws before any field is stored.
            response.getString("message");
            if (resultCode.equalsIgnoreCase("success")) {
                this.activity.razorpayId = response.getString("razorpay_id");
                this.activity.razorpayOrderId = response.getString("order_id");
                // The same order_id fills both razorpayOrderId and serverOrderId.
                this.activity.serverOrderId = response.getString("order_id");
                this.activity.apiSecretKey = response.getString("api_secret_key");
                // Checkout starts only after all fields are read; a missing one throws first and
                // checkout never starts.
                WorkShopRegistrationActivity.startRazorpayCheckout(this.activity, this.currency, this.activity.razorpayId, this.activity.razorpayOrderId);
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
