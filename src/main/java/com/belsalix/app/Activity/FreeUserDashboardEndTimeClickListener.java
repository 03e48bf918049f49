/*
 * Each click opens a time picker at the current time. The chosen time goes to
 * FreeUserDashboardEndTimeSetListener, which reaches the dashboard and text view through this
 * object's fields.
 */
package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

class FreeUserDashboardEndTimeClickListener implements View.OnClickListener {
    /**
     * The set listener writes endTime and the session value through this dashboard.
     */
    public final FreeUserDashboard dashboard;
    /**
     * Receives the picked time in 12-hour form.
     */
    public final TextView timeView;

    public FreeUserDashboardEndTimeClickListener(FreeUserDashboard freeUserDashboard, TextView textView) {
        this.dashboard = freeUserDashboard;
        this.timeView = textView;
    }

    @Override
    public void onClick(View v) {
        Calendar cal = Calendar.getInstance();
        // The picker opens at the current hour and minute.
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        // false makes the picker use 12-hour display.
        TimePickerDialog dialog = new TimePickerDialog(this.dashboard, new FreeUserDashboardEndTimeSetListener(this), hour, minute, false);
        dialog.setTitle("Select Time");
        dialog.show();
    }
}
