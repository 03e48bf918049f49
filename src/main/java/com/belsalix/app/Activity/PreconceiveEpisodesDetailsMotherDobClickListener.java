package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Mother DOB field. It opens a date picker starting at today, capped at today so future dates
 * cannot be picked. PreconceiveEpisodesDetailsMotherDobSetListener handles the result.
 */
class PreconceiveEpisodesDetailsMotherDobClickListener implements View.OnClickListener {
    public final TextView Edt_user_dob;
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsMotherDobClickListener(PreconceiveEpisodesDetails activity, TextView textView) {
        this.activity = activity;
        this.Edt_user_dob = textView;
    }

    @Override
    public final void onClick(View v) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, as DatePickerDialog expects.
        this.activity.selectedYear = c.get(Calendar.YEAR);
        this.activity.selectedMonth = c.get(Calendar.MONTH);
        this.activity.selectedDay = c.get(Calendar.DAY_OF_MONTH);
        this.activity.datePickerDialog = new DatePickerDialog(this.activity, new PreconceiveEpisodesDetailsMotherDobSetListener(this.activity, this.Edt_user_dob), this.activity.selectedYear, this.activity.selectedMonth, this.activity.selectedDay);
        this.activity.datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        this.activity.datePickerDialog.show();
    }
}
