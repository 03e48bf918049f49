/*
 * Takes the checksum reply for a Paytm payment and passes the checksum and the activity's orderId
 * to launchPaytmService. A reply without a checksum field throws JSONException, which is only
 * printed, so nothing is launched. Network errors are only printed too.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONException;
import org.json.JSONObject;

class WorkShopRegistrationActivityPaytmChecksumResult implements IResult {
    public final WorkShopRegistrationActivity activity;

    public WorkShopRegistrationActivityPaytmChecksumResult(WorkShopRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String checksumHash_str = response.getString("checksum");
            // orderId is read when the reply arrives, so it holds the value the registration reply
            // last stored.
            this.activity.launchPaytmService(this.activity.orderId, checksumHash_str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
