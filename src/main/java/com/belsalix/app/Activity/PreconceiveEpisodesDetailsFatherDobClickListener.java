package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Father DOB field. It opens a date picker starting at today, capped at today. PreconceiveEpisodesDetailsFatherDobSetListener handles the
 * result.
 */
class PreconceiveEpisodesDetailsFatherDobClickListener implements View.OnClickListener {
    public final TextView Edt_userhusband_dob;
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsFatherDobClickListener(PreconceiveEpisodesDetails activity, TextView textView) {
        this.activity = activity;
        this.Edt_userhusband_dob = textView;
    }

    @Override
    public final void onClick(View v) {
        Calendar c = Calendar.getInstance();
        // 1, 2 and 5 are Calendar.YEAR, MONTH (zero-based) and DAY_OF_MONTH.
        this.activity.selectedYear = c.get(1);
        this.activity.selectedMonth = c.get(2);
        this.activity.selectedDay = c.get(5);
        this.activity.datePickerDialog = new DatePickerDialog(this.activity, new PreconceiveEpisodesDetailsFatherDobSetListener(this.activity, this.Edt_userhusband_dob), this.activity.selectedYear, this.activity.selectedMonth, this.activity.selectedDay);
        this.activity.datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        this.activity.datePickerDialog.show();
    }
}
