/*
 * Handles the reply to an apply-coupon request. On success it copies the server's amounts into the
 * price rows and the coupon fields, then logs the applied coupon. On failure it clears the coupon,
 * restores the base total, logs the refused code and asks for a fresh summary, so the activity's
 * price state always follows the last coupon reply.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.WebLink;

import org.json.JSONObject;

class PricingCalculationActivityCouponResult implements IResult {
    public final PricingCalculationActivity activity;
    /**
     * The code as typed, used only in the failure log; on success the server's coupon_code is
     * recorded instead.
     */
    public final String str_couponCode;

    public PricingCalculationActivityCouponResult(PricingCalculationActivity activity, String couponCode) {
        this.activity = activity;
        this.str_couponCode = couponCode;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            String pageInfo;
            // A missing status, message or record key throws into the catch below. Any fields
            // already written before that key keep their new values.
            if (status.equals("success")) {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                JSONObject jsonObject = response.getJSONObject("record");
                activity.txtamount.setText("₹ " + jsonObject.getString("amount"));
                activity.txtyousave.setText("₹ " + jsonObject.getString("you_save"));
                activity.txttaxgst.setText("₹ " + jsonObject.getString("gst"));
                activity.txtfinalamount.setText("₹ " + jsonObject.getString("total"));
                // basePriceFinal is not touched here, so it keeps the total without the coupon for
                // a later refusal to restore.
                activity.totalPriceFinal = jsonObject.getString("total");
                activity.couponId = jsonObject.getString("coupon_id");
                activity.couponCode = jsonObject.getString("coupon_code");
                activity.couponPrice = jsonObject.getString("coupon_price");
                String link = WebLink.APPLY_COUPON;
                pageInfo = activity.backFrom + " " + activity.couponCode;
                String content = activity.couponId;
                // Set just before logPageVisit, which builds its request from this field.
                activity.resultCallback = new PricingCalculationActivityVisitLogResult(activity);
                activity.logPageVisit("Apply Coupon Code", link, "PricingCalculationActivity", pageInfo, content);
                return;
            }
            // A failure clears any coupon applied earlier, and the price to pay goes back to the
            // one without a coupon. The price rows are reloaded from the server after the log
            // request, so they show that price too.
            activity.couponCode = "";
            activity.totalPriceFinal = activity.basePriceFinal;
            activity.couponId = "";
            activity.couponPrice = "";
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            pageInfo = WebLink.APPLY_COUPON;
            String remark = activity.backFrom + " " + this.str_couponCode;
            // couponId was cleared above, so the failure log is sent with an empty content id.
            String contentId = activity.couponId;
            activity.resultCallback = new PricingCalculationActivityVisitLogResult(activity);
            activity.logPageVisit("Apply Coupon Code Failed", pageInfo, "PricingCalculationActivity", remark, contentId);
            // Set after the log call, so the log request keeps the visit-log handler and only the
            // summary reply comes here.
            activity.resultCallback = new PricingCalculationActivitySummaryResult(activity);
            activity.fetchPriceSummary();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
    }
}
