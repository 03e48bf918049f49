/*
 * Handles the workshop registration reply. Only the exact, case-sensitive status "success" closes
 * the given dialog. It then stores workshop_id, payment_options and order_id on the activity and
 * picks the payment path. Any other status toasts the message and leaves the dialog open.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class WorkShopRegistrationActivityRegisterResult implements IResult {
    public final WorkShopRegistrationActivity activity;
    public final Dialog dialog;

    public WorkShopRegistrationActivityRegisterResult(WorkShopRegistrationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            // Message is read before the status check, so a reply missing it throws even on
            // success and nothing proceeds.
            String message = response.getString("message");
            if (status.equals("success")) {
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                this.activity.workshopId = response.getString("workshop_id");
                this.activity.paymentOptions = response.getString("payment_options");
                this.activity.orderId = response.getString("order_id");
                // A missing cust_id throws here, after the fields above are stored but before any
                // payment step.
                response.getString("cust_id");
                // "Both" opens the chooser; "PayTM" or "Razorpay" sets that method and proceeds at
                // once. Any other value stores the fields and does nothing more.
                if (this.activity.paymentOptions.equals("Both")) {
                    this.activity.showPaymentOptionsDialog();
                } else if (this.activity.paymentOptions.equals("PayTM")) {
                    this.activity.setPaymentMethod("PayTM");
                    this.activity.proceedToPayment();
                } else if (this.activity.paymentOptions.equals("Razorpay")) {
                    this.activity.setPaymentMethod("Razorpay");
                    this.activity.proceedToPayment();
                }
            } else {
                Toast.makeText(this.activity.context, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
