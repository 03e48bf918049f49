/*
 * Records the date picked in a DatePickerDialog in two forms: year-month-day on
 * FreeHomeActivity.bookingDate, and day-month-year in the given TextView.
 */
package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

class FreeHomeActivityBookingDateListener implements DatePickerDialog.OnDateSetListener {
    final TextView textView;
    final FreeHomeActivity activity;

    public FreeHomeActivityBookingDateListener(FreeHomeActivity activity, TextView tv) {
        this.activity = activity;
        this.textView = tv;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // bookingDate is blanked first, so it stays empty if building the new value fails.
        activity.bookingDate = "";
        // DatePicker months are zero-based and nothing is zero-padded. For example, monthOfYear 2
        // with dayOfMonth 5 stores "…-3-5" and shows "5-3-…".
        int month = monthOfYear + 1;

        try {

            activity.bookingDate = year + "-" + month + "-" + dayOfMonth;
            textView.setText(dayOfMonth + "-" + month + "-" + year);
        } catch (Exception e) {
            e.printStackTrace();
        }



    }
}
