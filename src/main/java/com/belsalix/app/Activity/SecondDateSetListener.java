/*
 * Receives the father's date of birth from a DatePickerDialog and checks it with
 * PreconceiveActivity.isAdult. If accepted, the date is stored in activity.fatherDob as
 * year-month-day and shown in the given TextView as day-month-year. Otherwise a toast appears and
 * fatherDob stays empty.
 */
package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.belsalix.app.R;

class SecondDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final PreconceiveActivity activity;
    private final TextView dateView;

    SecondDateSetListener(PreconceiveActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int monthOfYear,
                          final int dayOfMonth) {
        // Clearing first means a rejected pick also discards an earlier accepted date, so
        // SubmitClickListener will refuse to submit.
        activity.fatherDob = "";
        // DatePicker months are zero-based. For example, 20 December 1985 arrives as monthOfYear
        // 11 and becomes "20-12-1985" for the check and display and "1985-12-20" for storage.
        int month = monthOfYear + 1;
        final String formattedDate = Integer.toString(dayOfMonth) + "-" + Integer.toString(month) + "-" + Integer.toString(year);
        boolean adultCheck = PreconceiveActivity.isAdult(formattedDate);
        if (adultCheck) {
            try {
                activity.fatherDob = Integer.toString(year) + "-" + Integer.toString(month) + "-" + Integer.toString(dayOfMonth);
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
