/*
 * Handles a date picked in a DatePickerDialog for the dashboard's start date. The picked date is
 * checked with FreeUserDashboard.isValidDate in day-month-year form. A passing date is stored on
 * the dashboard as year-month-day and shown in dateView as day-month-year. A failing date leaves
 * startDate empty and shows a short toast.
 */
package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.belsalix.app.R;

class FreeUserDashboardStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final FreeUserDashboard dashboard;
    public final TextView dateView;

    public FreeUserDashboardStartDateSetListener(FreeUserDashboard freeUserDashboard, TextView textView) {
        this.dashboard = freeUserDashboard;
        this.dateView = textView;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Cleared first, so a rejected date leaves no earlier value on the dashboard.
        this.dashboard.startDate = "";
        // DatePicker months are zero-based, so monthOfYear 2 becomes month 3. Day 5 then gives
        // "5-3-" plus the year, with no zero padding.
        int month = monthOfYear + 1;
        String date = dayOfMonth + "-" + (month) + "-" + year;
        if (FreeUserDashboard.isValidDate(date)) {
            try {
                this.dashboard.startDate = year + "-" + (month) + "-" + dayOfMonth;
                this.dateView.setText(dayOfMonth + "-" + (month) + "-" + year);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        Toast.makeText(this.dashboard, R.string.txt_notyearold, Toast.LENGTH_SHORT).show();
    }
}
