/*
 * Opens the father date-of-birth picker. Each tap writes today's year, month and day into the
 * activity's shared selected fields, builds a new DatePickerDialog with a set listener for the
 * given text view, and shows it.
 */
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
    /**
     * Text view the set listener fills with the accepted date as d-M-y.
     */
    public final TextView Edt_userhusband_dob;
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsFatherDobClickListener(PreconceiveEpisodesDetails activity, TextView textView) {
        this.activity = activity;
        this.Edt_userhusband_dob = textView;
    }

    @Override
    public final void onClick(View v) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, as DatePickerDialog expects.
        this.activity.selectedYear = c.get(Calendar.YEAR);
        this.activity.selectedMonth = c.get(Calendar.MONTH);
        this.activity.selectedDay = c.get(Calendar.DAY_OF_MONTH);
        // The dialog is stored in the activity's datePickerDialog field, which the mother picker
        // also overwrites.
        this.activity.datePickerDialog = new DatePickerDialog(this.activity, new PreconceiveEpisodesDetailsFatherDobSetListener(this.activity, this.Edt_userhusband_dob), this.activity.selectedYear, this.activity.selectedMonth, this.activity.selectedDay);
        // The cap is read from a second Calendar at the moment of the tap. The set listener's age
        // check still rejects recent dates.
        this.activity.datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        this.activity.datePickerDialog.show();
    }
}
