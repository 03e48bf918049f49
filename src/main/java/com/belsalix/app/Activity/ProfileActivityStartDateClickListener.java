/*
 * Opens a date picker for the pregnancy start date, set to today with today as the latest day
 * allowed. A chosen date is stored in activity.pregStartDate as year-month-day and shown in
 * dateView as day-month-year. Both use a 1-based month and no zero padding.
 * ProfileActivityMonthSubmitClickListener sends pregStartDate. The picker's starting values are
 * also kept in pickerYear, pickerMonth and pickerDay on the activity.
 */
package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

class ProfileActivityStartDateClickListener
implements View.OnClickListener {
    public final ProfileActivity activity;
    public final TextView dateView;

    public ProfileActivityStartDateClickListener(ProfileActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        ProfileActivity profileActivity = this.activity;
        profileActivity.pickerYear = calendar.get(Calendar.YEAR);
        profileActivity.pickerMonth = calendar.get(Calendar.MONTH);
        profileActivity.pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
        profileActivity.datePickerDialog = new DatePickerDialog(profileActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
                ProfileActivity activity = ProfileActivityStartDateClickListener.this.activity;
                // Cleared first, so a failure below leaves it empty and ProfileActivityMonthSubmitClickListener refuses to submit.
                activity.pregStartDate = "";
                // DatePicker months are 0-based, so January arrives as 0 and is written as 1.
                int month = monthOfYear + 1;
                try {
                    activity.pregStartDate = year + "-" + month + "-" + dayOfMonth;
                    ProfileActivityStartDateClickListener.this.dateView.setText(dayOfMonth + "-" + month + "-" + year);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }, profileActivity.pickerYear, profileActivity.pickerMonth, profileActivity.pickerDay);
        // The maximum is the current instant, so no future day can be chosen.
        profileActivity.datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        profileActivity.datePickerDialog.show();
    }
}
