/*
 * Date-picker callback that stores the chosen date on NewPaymentPricing as year-month-day text and
 * shows it in dateText as day-month-year.
 */
package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

class NewPaymentPricingBirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TextView dateText;
    public final NewPaymentPricing pricing;

    public NewPaymentPricingBirthDateSetListener(final NewPaymentPricing pricing, final TextView dateText) {
        this.pricing = pricing;
        this.dateText = dateText;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        pricing.birthDate = "";
        // DatePicker months start at zero, so month 0 is stored as 1. Neither string pads the
        // month or day with a leading zero.
        monthOfYear += 1;
        try {
            pricing.birthDate = year + "-" + monthOfYear + "-" + dayOfMonth;
            dateText.setText(dayOfMonth + "-" + monthOfYear + "-" + year);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
