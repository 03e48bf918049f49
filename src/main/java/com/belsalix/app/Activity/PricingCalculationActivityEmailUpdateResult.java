/*
 * Handles the reply to the e-mail update sent by Pay now. On success the e-mail is saved in the
 * session and the minimum requirement dialog opens, which is the way on to payment. Otherwise the
 * server's message is shown and the user stays on the price screen.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class PricingCalculationActivityEmailUpdateResult implements IResult {
    public final PricingCalculationActivity activity;
    public final String str_emailid;

    public PricingCalculationActivityEmailUpdateResult(PricingCalculationActivity activity, String emailId) {
        this.activity = activity;
        this.str_emailid = emailId;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                Session.getInstance(activity).setEmailId(this.str_emailid);
                activity.showMinimumRequirementDialog();
                return;
            }
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
    }
}
