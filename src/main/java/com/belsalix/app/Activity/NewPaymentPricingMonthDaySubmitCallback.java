/*
 * Handles the reply to submitting the chosen pregnancy month and day. On status success it saves
 * three values in shared preferences: the server's package as plan_type and the user's picks as
 * smonth and sday. It then copies four pregnancy progress strings from the reply onto
 * NewPaymentPricing. Finally it swaps the selection layout for the confirmation layout and calls
 * updatePregnancyMonthText. Failures leave the saved values and layouts unchanged.
 */
package com.belsalix.app.Activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.SessionManagerPref;

import org.json.JSONObject;

class NewPaymentPricingMonthDaySubmitCallback implements IResult {
    public final NewPaymentPricing pricing;

    public NewPaymentPricingMonthDaySubmitCallback(final NewPaymentPricing pricing) {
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
            if (jsonObject.getString("status").equals("success")) {
                // Each key is written through its own editor fetch and commit, so a failure on a
                // later key still leaves the earlier ones saved. commit writes synchronously on
                // the calling thread.
                final SessionManagerPref instance = Session.getInstance(pricing);
                final String planType = jsonObject.getString("package");
                final SharedPreferences.Editor editor = instance.editor;
                editor.putString("plan_type", planType);
                editor.commit();
                final SessionManagerPref instance2 = Session.getInstance(pricing);
                // selectedPregMonth and selectedDay are set by the month and day pick listeners.
                // If nothing was picked, whatever those fields held is what gets saved.
                final String selectedPregMonth = pricing.selectedPregMonth;
                final SharedPreferences.Editor editor2 = instance2.editor;
                editor2.putString("smonth", selectedPregMonth);
                editor2.commit();
                final SessionManagerPref instance3 = Session.getInstance(pricing);
                final String selectedDay = pricing.selectedDay;
                final SharedPreferences.Editor editor3 = instance3.editor;
                editor3.putString("sday", selectedDay);
                editor3.commit();
                // A missing key here throws after the preferences are already committed. In that
                // case plan_type, smonth and sday stay saved while the layouts stay unchanged.
                pricing.pregnancyMonthIndex = jsonObject.getString("completed_preg_month");
                pricing.pregnancyDayIndex = jsonObject.getString("completed_day_preg_month");
                pricing.pregMonth = jsonObject.getString("current_preg_month");
                pricing.pregStartDate = jsonObject.getString("preg_start_date");
                // The selection layout is hidden and the confirmation shown.
                pricing.laymonthday.setVisibility(View.GONE);
                pricing.laymonthdayconfirmation.setVisibility(View.VISIBLE);
                pricing.updatePregnancyMonthText();
            }
            else {
                Toast.makeText(pricing, "", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
