package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.TextView;

import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Item handler for the preconceive plan picker. It applies the chosen plan and asks for its
 * details.
 */
class NewPaymentPricingPlanPickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final NewPaymentPricing pricing;
    public final TextView monthText;
    public final Dialog dialog;

    public NewPaymentPricingPlanPickListener(final NewPaymentPricing pricing, final TextView monthText, final Dialog dialog) {
        this.pricing = pricing;
        this.monthText = monthText;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(final int n) {
        final String monthName = pricing.preconceiveMonthOptions.get(n).monthName;
        this.monthText.setText(monthName);
        // monthNumber holds the plan record id (set from "id" in NewPaymentPricingPreconceivePlanCallback). It becomes
        // both the plan id and the request parameter.
        final String monthNumber = pricing.preconceiveMonthOptions.get(n).monthNumber;
        pricing.preconceivePlanId = pricing.preconceiveMonthOptions.get(n).monthNumber;
        final TextView pricepreconcive = pricing.pricepreconcive;
        final StringBuilder sb = new StringBuilder();
        sb.append("₹");
        // monthImage holds the plan price, parsed from "plan_price" in NewPaymentPricingPreconceivePlanCallback.
        sb.append(pricing.preconceiveMonthOptions.get(n).monthImage);
        pricepreconcive.setText(sb.toString());
        pricing.preconceiveTotalPrice = pricing.preconceiveMonthOptions.get(n).monthImage;
        // A non-empty plan id tells NewPaymentPricingPreconceivePlanCallback to keep the month list and the current
        // selection instead of rebuilding them.
        pricing.responseListener = new NewPaymentPricingPreconceivePlanCallback(pricing, monthNumber);
        pricing.volleyService = new VolleyService(pricing.responseListener, pricing);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("user_id", pricing.userId);
            jsonObject.put("preconceive_plan_id", monthNumber);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        // The request is sent before the picker closes. The reply updates the feature list and
        // episode total.
        pricing.volleyService.postWithDialog(WebLink.preconceivePlanDetails, jsonObject);
        final Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
