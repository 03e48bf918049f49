/*
 * Handles the server's verdict on a Razorpay payment. On success it sets registeredFlag to "Y",
 * stores the WhatsApp link, opens the success dialog and then toasts the message. On failure it
 * toasts the message, finishes the screen and opens an activity chosen by launchSource. Network
 * errors are only printed.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;

import org.json.JSONException;
import org.json.JSONObject;

class WorkShopRegistrationActivityRazorpayPaymentResult implements IResult {
    public final WorkShopRegistrationActivity activity;

    public WorkShopRegistrationActivityRazorpayPaymentResult(WorkShopRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        boolean success;
        try {
            // Status is read in its own try, so a reply without it is dropped with only a printed
            // trace.
            success = response.getString("status").equalsIgnoreCase("success");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        try {
            if (success) {
                // The toast comes after the dialog here. A missing message therefore throws only
                // once the dialog is already shown, while a missing whatsappLink throws with the
                // flag already set and no dialog open.
                this.activity.registeredFlag = "Y";
                this.activity.whatsappLink = response.getString("whatsappLink");
                this.activity.showSuccessDialog();
                Toast.makeText(this.activity, "" + response.getString("message"), 0).show();
            } else {
                Toast.makeText(this.activity, "" + response.getString("message"), 0).show();
                // launchSource "1" leads to PreconceiveActivity, and any other value leads to
                // GarbhSanskarActivity. The return stops the second start.
                if (this.activity.launchSource.equals("1")) {
                    this.activity.startActivity(new Intent(this.activity, PreconceiveActivity.class));
                    this.activity.finish();
                    this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, GarbhSanskarActivity.class));
                this.activity.finish();
                this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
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
