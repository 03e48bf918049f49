/*
 * Receives the mother's date of birth from a DatePickerDialog and checks it with
 * PreconceiveActivity.isAdult. If accepted, the date is stored in activity.motherDob as
 * year-month-day and shown in the given TextView as day-month-year. Otherwise a toast appears and
 * motherDob stays empty.
 */
package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.belsalix.app.R;

class FirstDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final PreconceiveActivity activity;
    private final TextView dateView;

    FirstDateSetListener(PreconceiveActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int monthOfYear,
                          final int dayOfMonth) {
        // Clearing first means a rejected pick also discards any earlier accepted date, so
        // SubmitClickListener treats the field as unfilled.
        activity.motherDob = "";

        // DatePicker months are zero-based. For example, 5 March 1990 arrives as monthOfYear 2 and
        // becomes "5-3-1990" for the check and display and "1990-3-5" for storage, without zero
        // padding.
        int month = monthOfYear + 1;


        final String formattedDate = Integer.toString(dayOfMonth) + "-" + Integer.toString(month) + "-" + Integer.toString(year);

        boolean adultCheck = PreconceiveActivity.isAdult(formattedDate);
        if (adultCheck) {
            try {
                activity.motherDob = Integer.toString(year) + "-" + Integer.toString(month) + "-" + Integer.toString(dayOfMonth);
                dateView.setText(Integer.toString(dayOfMonth) + "-" + Integer.toString(month) + "-" + Integer.toString(year));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast toast = Toast.makeText(activity, R.string.txt_notyearold, Toast.LENGTH_SHORT);
            toast.show();
        }

    }
}
