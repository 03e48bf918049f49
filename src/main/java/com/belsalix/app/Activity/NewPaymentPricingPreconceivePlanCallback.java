/*
 * Handles the preconceive plan reply in two modes, chosen by planId. With an empty planId, the
 * first load, it rebuilds the plan choices from records and selects the first one. With a plan id
 * it keeps the existing choices and the current selection. In both modes it rebuilds the episode
 * feature list, totals the episodes' P1 counts into qtytotalpre, binds the RecyclerView to the new
 * list and logs the page visit.
 */
package com.belsalix.app.Activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.NewCoursePricingFeatureAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.CoursePricingModel;
import com.belsalix.app.Model.MonthModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class NewPaymentPricingPreconceivePlanCallback implements IResult {
    public final NewPaymentPricing pricing;
    /**
     * The empty string marks the first load. A null value throws in onSuccess, and the catch
     * swallows the exception.
     */
    public final String planId;

    public NewPaymentPricingPreconceivePlanCallback(final NewPaymentPricing pricing, final String planId) {
        this.pricing = pricing;
        this.planId = planId;
    }

    @Override
    public final void onError(final VolleyError volleyError) {
    }

    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        final String planId = this.planId;
        final NewPaymentPricing pricing = this.pricing;
        try {
            // The lists are reset before the status is checked. A failed reply therefore still
            // empties coursePricingList, and on first load the plan choices too, while the
            // RecyclerView keeps its earlier adapter.
            pricing.coursePricingList = new ArrayList<CoursePricingModel>();
            if (planId.equals("")) {
                pricing.preconceiveMonthOptions.clear();
            }
            pricing.coursePricingList.clear();
            if (jsonObject.getString("status").equals("success")) {
                if (planId.equals("")) {
                    final JSONArray planRecords = jsonObject.getJSONArray("records");
                    for (int i = 0; i < planRecords.length(); ++i) {
                        final MonthModel monthModel = new MonthModel();
                        final JSONObject planRecord = planRecords.getJSONObject(i);
                        // A MonthModel is reused to hold a plan: monthNumber keeps the record id
                        // and monthImage the plan_price string.
                        monthModel.monthNumber = planRecord.getString("id");
                        // For a languageCode other than EN or HI, the title stays unset.
                        if (pricing.languageCode.equals("EN")) {
                            monthModel.monthName = planRecord.getString("EN_title");
                        }
                        else if (pricing.languageCode.equals("HI")) {
                            monthModel.monthName = planRecord.getString("HI_title");
                        }
                        monthModel.monthImage = planRecord.getString("plan_price");
                        pricing.preconceiveMonthOptions.add(monthModel);
                    }
                }
                final JSONArray episodes = jsonObject.getJSONArray("preconceive_episodes");
                int p1Total = 0;
                for (int j = 0; j < episodes.length(); ++j) {
                    final CoursePricingModel coursePricingModel = new CoursePricingModel();
                    final JSONObject episode = episodes.getJSONObject(j);
                    final CoursePricingModel coursePricingModel2 = new CoursePricingModel();
                    episode.getString("P1");
                    // P1 must parse as an int. For P1 values 3 and 5, qtytotalpre shows 8. A
                    // non-numeric value throws and aborts the rest of the update.
                    final String p1 = episode.getString("P1");
                    if (pricing.languageCode.equals("EN")) {
                        // The episode title is stored in the price field, and that list is what
                        // the feature adapter receives.
                        coursePricingModel2.price = episode.getString("EN_title");
                    }
                    else if (pricing.languageCode.equals("HI")) {
                        coursePricingModel2.price = episode.getString("HI_title");
                    }
                    pricing.coursePricingList.add(coursePricingModel2);
                    p1Total += Integer.parseInt(p1);
                }
                // First load selects plan 0. Empty records make get(0) throw, so the price, count
                // and list views are not updated.
                if (planId.equals("")) {
                    pricing.txtmonthpreconceive.setText(pricing.preconceiveMonthOptions.get(0).monthName);
                    final TextView pricepreconcive = pricing.pricepreconcive;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("₹");
                    sb.append(pricing.preconceiveMonthOptions.get(0).monthImage);
                    pricepreconcive.setText(sb.toString());
                    pricing.preconceiveTotalPrice = pricing.preconceiveMonthOptions.get(0).monthImage;
                    pricing.preconceivePlanId = pricing.preconceiveMonthOptions.get(0).monthNumber;
                }
                // Concatenating with an empty string turns the int total into text. This avoids
                // the setText overload that takes an int resource id.
                pricing.qtytotalpre.setText("" + p1Total);
                // A new vertical layout manager and a new adapter are set on each successful
                // reply, replacing the previous ones.
                final LinearLayoutManager layoutManager = new LinearLayoutManager(pricing, LinearLayoutManager.VERTICAL, false);
                pricing.recycle_preconceive_feature.setLayoutManager(layoutManager);
                final NewCoursePricingFeatureAdapter adapter = new NewCoursePricingFeatureAdapter(pricing, pricing.coursePricingList);
                pricing.recycle_preconceive_feature.setAdapter(adapter);
                // Later replies through responseListener go to NewPaymentPricingIgnoreReplyCallback. The field is
                // set before logPageVisit runs.
                pricing.responseListener = new NewPaymentPricingIgnoreReplyCallback(pricing);
                pricing.logPageVisit("PaymentPricing", "GETPRECONCEIVEDETAILS", "PaymentPricing", "View preconceiveplan", "");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
