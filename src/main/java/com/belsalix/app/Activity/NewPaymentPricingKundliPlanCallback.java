/*
 * Handles the kundli plan reply. On status success it records the purchase status and plan id on
 * NewPaymentPricing, swaps the kundli layouts, and fills the price, subtitle, features and
 * total-with-GST views in the user's language. The stored kundliTotalPrice and kundliPlanId are
 * the values NewPaymentPricingKundliStepCallback later passes on. Network errors and parse
 * failures only print stack traces.
 */
package com.belsalix.app.Activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class NewPaymentPricingKundliPlanCallback implements IResult {
    public final NewPaymentPricing pricing;

    public NewPaymentPricingKundliPlanCallback(final NewPaymentPricing pricing) {
        this.pricing = pricing;
    }

    @Override
    public final void onError(final VolleyError volleyError) {
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        final NewPaymentPricing pricing = this.pricing;
        try {
            // Any other status leaves every field and view as it was.
            if (jsonObject.getString("status").equals("success")) {
                pricing.kundliPurchased = jsonObject.getString("form_status");
                final JSONObject record = jsonObject.getJSONObject("records");
                pricing.kundliPlanId = record.getString("id");
                String subTitle = "";
                String featureText;
                // Only EN and HI select text. Any other languageCode leaves the subtitle and
                // features empty, so both text views are cleared.
                if (pricing.languageCode.equals("EN")) {
                    final String enSubTitle = record.getString("EN_sub_title");
                    featureText = record.getString("EN_features");
                    subTitle = enSubTitle;
                }
                else if (pricing.languageCode.equals("HI")) {
                    final String hiSubTitle = record.getString("HI_sub_title");
                    featureText = record.getString("HI_features");
                    subTitle = hiSubTitle;
                }
                else {
                    featureText = "";
                }
                // The layouts switch before the prices are written. A key missing below therefore
                // throws after the swap, leaving the plan layout visible with some texts not yet
                // updated.
                pricing.laymainkundli.setVisibility(View.GONE);
                pricing.laykundliplan.setVisibility(View.VISIBLE);
                // The raw plan_price without the ₹ sign is kept. NewPaymentPricingKundliStepCallback passes it on
                // as "totalPriceFinal".
                pricing.kundliTotalPrice = record.getString("plan_price");
                final TextView pricekundli = pricing.pricekundli;
                final StringBuilder sb = new StringBuilder();
                sb.append("₹");
                sb.append(record.getString("plan_price"));
                pricekundli.setText(sb.toString());
                // The subtitle and features arrive as HTML markup.
                pricing.pricetxtt.setText(Html.fromHtml(subTitle, Html.FROM_HTML_MODE_COMPACT));
                pricing.kundlidec.setText(Html.fromHtml(featureText, Html.FROM_HTML_MODE_COMPACT));
                final TextView totalpayamountK = pricing.totalpayamountK;
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("₹");
                // price_gst, not plan_price, is shown as the amount to pay.
                sb2.append(record.getString("price_gst"));
                totalpayamountK.setText(sb2.toString());
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
