/*
 * Handles a time picked in a TimePickerDialog for the dashboard's start time. The hour and minute
 * are parsed as a 24-hour time. The result is shown in the click listener's timeView in 12-hour
 * form with an am/pm marker. It is stored on the dashboard, and in the session through
 * setDateOrTime, in HH:mm form.
 */
package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.belsalix.app.Utility.Session;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class FreeUserDashboardStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final FreeUserDashboardStartTimeClickListener clickListener;

    public FreeUserDashboardStartTimeSetListener(FreeUserDashboardStartTimeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Reset first, so a parse failure leaves startTime empty.
        this.clickListener.dashboard.startTime = "";
        DateFormat format24 = new SimpleDateFormat("HH:mm");
        DateFormat format12 = new SimpleDateFormat("hh:mm aa");
        try {
            // For example, 14 and 5 give "14:5", which parses to 14:05. In an English locale this
            // displays as "02:05 PM" and is stored as "14:05".
            Date date = format24.parse(hourOfDay + ":" + minute);
            String formatedDate = format12.format(date);
            this.clickListener.timeView.setText("" + formatedDate);
            this.clickListener.dashboard.startTime = format24.format(date);
            Session.getInstance(this.clickListener.dashboard).setDateOrTime(this.clickListener.dashboard.startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
