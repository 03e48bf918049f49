/*
 * Converts the picked hour and minute into two text forms. The value is parsed as "HH:mm", shown
 * in Edt_user_timeofbirth as 12-hour "hh:mm aa", and saved in 24-hour "HH:mm" to
 * activity.userTimeOfBirth and to Session through setMotherTob.
 */
package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.belsalix.app.Utility.Session;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stores the user's time of birth picked in ProfileActivity$6, the user time-of-birth click listener (a piece with no file).
 */
class ProfileActivityUserTimeSetListener
implements TimePickerDialog.OnTimeSetListener {
    public final ProfileActivity$6 timeClickListener;

    public ProfileActivityUserTimeSetListener(ProfileActivity$6 outer) {
        this.timeClickListener = outer;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        ProfileActivity$6 outer = this.timeClickListener;
        // Cleared first, so a parse failure leaves it empty while the display field and Session
        // keep their earlier values.
        outer.activity.userTimeOfBirth = "";
        DateFormat timeFormat = new SimpleDateFormat("HH:mm");
        DateFormat displayFormat = new SimpleDateFormat("hh:mm aa");
        try {
            // Example: 14 and 5 give "14:5", which parses to 14:05. It is displayed as "02:05 PM"
            // in an English locale and stored as "14:05".
            Date date = timeFormat.parse(hourOfDay + ":" + minute);
            String displayTime = displayFormat.format(date);
            outer.activity.Edt_user_timeofbirth.setText("" + displayTime);
            outer.activity.userTimeOfBirth = timeFormat.format(date);
            Session.getInstance(outer.activity).setMotherTob(outer.activity.userTimeOfBirth);
        }
        catch (ParseException parseException) {
            parseException.printStackTrace();
        }
    }
}
