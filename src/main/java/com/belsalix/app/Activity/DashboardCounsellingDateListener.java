/*
 * On click, opens a date picker that starts on today's date. The chosen date goes to Dashboard$127
 * together with the given text view. The picker's year, month and day and the dialog itself are
 * stored on the screen.
 */
package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

class DashboardCounsellingDateListener implements View.OnClickListener {
    public final TextView dateTextView;
    public final Dashboard dashboard;

    public DashboardCounsellingDateListener(Dashboard dashboard, TextView textView) {
        this.dashboard = dashboard;
        this.dateTextView = textView;
    }

    @Override
    public final void onClick(View view) {
        dashboard.getClass();
        Calendar instance = Calendar.getInstance();
        dashboard.pickerYear = instance.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March is 2, which is the form DatePickerDialog expects.
        dashboard.pickerMonth = instance.get(Calendar.MONTH);
        dashboard.pickerDay = instance.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(dashboard, new Dashboard$127(dashboard, this.dateTextView), dashboard.pickerYear, dashboard.pickerMonth, dashboard.pickerDay);
        dashboard.datePickerDialog = datePickerDialog;
        // Dates before the current moment cannot be picked. The lower bound is read from a fresh
        // Calendar just before the dialog is shown.
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        dashboard.datePickerDialog.show();
    }
}
