package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

class FreeUserDashboardStartTimeClickListener implements View.OnClickListener {
    public final FreeUserDashboard dashboard;
    public final TextView timeView;

    public FreeUserDashboardStartTimeClickListener(FreeUserDashboard freeUserDashboard, TextView textView) {
        this.dashboard = freeUserDashboard;
        this.timeView = textView;
    }

    @Override
    public void onClick(View v) {
        Calendar cal = Calendar.getInstance();
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the picker opens at the current
        // time.
        int hour = cal.get(11);
        int minute = cal.get(12);
        // false makes the picker use 12-hour display.
        TimePickerDialog dialog = new TimePickerDialog(this.dashboard, new FreeUserDashboardStartTimeSetListener(this), hour, minute, false);
        dialog.setTitle("Select Time");
        dialog.show();
    }
}
