/*
 * Applies the purchasedPlanTypes reply to a PaymentReceiptActivity. On status success, the
 * preconceive, garbh_sanskar, kundali and baal_sanskar flags make card1 to card4 respectively
 * VISIBLE when Y and GONE for any other value. Any other status hides all four cards and shows the
 * planbuy string in title. It writes the activity's view fields directly, and the request is sent
 * from onCreate after binding, so those fields are set when it runs.
 */
package com.belsalix.app.Activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;

import org.json.JSONObject;

class PaymentReceiptActivityPlanTypesResult implements IResult {
    public final PaymentReceiptActivity activity;

    public PaymentReceiptActivityPlanTypesResult(PaymentReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        int noValue = PaymentReceiptActivity.NO_VALUE;
        try {
            // status and message must both be present, or getString throws and the catch below
            // leaves every card as the layout set it.
            String jobj1 = result.getString("status");
            String message = result.getString("message");
            if (jobj1.equals("success")) {
                // All four flags are read before any card changes, so a reply missing one of them
                // throws here and changes no card.
                String preconceive = result.getString("preconceive");
                String garbh_sanskar = result.getString("garbh_sanskar");
                String kundali = result.getString("kundali");
                String baal_sanskar = result.getString("baal_sanskar");
                if (preconceive.equals("Y")) {
                    this.activity.card1.setVisibility(View.VISIBLE);
                } else {
                    this.activity.card1.setVisibility(View.GONE);
                }
                if (garbh_sanskar.equals("Y")) {
                    this.activity.card2.setVisibility(View.VISIBLE);
                } else {
                    this.activity.card2.setVisibility(View.GONE);
                }
                if (kundali.equals("Y")) {
                    this.activity.card3.setVisibility(View.VISIBLE);
                } else {
                    this.activity.card3.setVisibility(View.GONE);
                }
                if (baal_sanskar.equals("Y")) {
                    this.activity.card4.setVisibility(View.VISIBLE);
                } else {
                    this.activity.card4.setVisibility(View.GONE);
                }
                // Returning skips the hide-all path below.
                return;
            }
            this.activity.card1.setVisibility(View.GONE);
            this.activity.card2.setVisibility(View.GONE);
            this.activity.card3.setVisibility(View.GONE);
            this.activity.card4.setVisibility(View.GONE);
            this.activity.title.setText("" + this.activity.getResources().getString(R.string.planbuy));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        error.printStackTrace();
    }
}
