/*
 * Handles the server's verdict on a Paytm payment. On success it toasts the message, sets the
 * activity's registeredFlag to "Y", stores the WhatsApp link and opens the success dialog. On
 * failure it toasts the message, finishes the screen and opens one of two activities chosen by
 * launchSource.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;

import org.json.JSONException;
import org.json.JSONObject;

class WorkShopRegistrationActivityPaytmPaymentResult implements IResult {
    public final WorkShopRegistrationActivity activity;

    public WorkShopRegistrationActivityPaytmPaymentResult(WorkShopRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        boolean success;
        // Status is read in its own try, so a reply without it is dropped with only a printed
        // trace.
        try {
            success = response.getString("status").equalsIgnoreCase("success");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        try {
            if (success) {
                String resultMsg = response.getString("message");
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, "" + resultMsg, 0).show();
                this.activity.registeredFlag = "Y";
                // If whatsappLink is absent, registeredFlag is already "Y" when the JSONException
                // stops the dialog from opening.
                this.activity.whatsappLink = response.getString("whatsappLink");
                this.activity.showSuccessDialog();
            } else {
                Toast.makeText(this.activity, "" + response.getString("message"), 0).show();
                // launchSource "1" goes to PreconceiveActivity, and any other value goes to
                // GarbhSanskarActivity. The return keeps the second start from running.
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
