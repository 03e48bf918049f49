/*
 * Takes the hour and minute picked in the time dialog, shows them in 12-hour form on the profile
 * screen, and stores them in 24-hour form on the activity and in the session as the father's time
 * of birth.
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
 * Stores the husband's time of birth picked in ProfileActivityHusbandTimeClickListener.
 */
class ProfileActivityHusbandTimeSetListener
implements TimePickerDialog.OnTimeSetListener {
    public final ProfileActivityHusbandTimeClickListener timeClickListener;

    public ProfileActivityHusbandTimeSetListener(ProfileActivityHusbandTimeClickListener outer) {
        this.timeClickListener = outer;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        ProfileActivityHusbandTimeClickListener outer = this.timeClickListener;
        // Cleared first so that, if parsing fails, the field holds an empty value rather than an
        // earlier pick, and neither the text box nor the session is changed.
        outer.activity.husbandTimeOfBirth = "";
        DateFormat timeFormat = new SimpleDateFormat("HH:mm");
        DateFormat displayFormat = new SimpleDateFormat("hh:mm aa");
        try {
            // Minutes are not zero-padded here: 14 and 5 give "14:5", which the parse still reads
            // as 14:05, shown as "02:05 PM" in an English locale.
            Date date = timeFormat.parse(hourOfDay + ":" + minute);
            String displayTime = displayFormat.format(date);
            outer.activity.Edt_userhasband_timeofbirth.setText("" + displayTime);
            // Formatting again pads the minutes, so the session gets "14:05" rather than the raw
            // "14:5".
            outer.activity.husbandTimeOfBirth = timeFormat.format(date);
            Session.getInstance(outer.activity).setFatherTob(outer.activity.husbandTimeOfBirth);
        }
        catch (ParseException parseException) {
            parseException.printStackTrace();
        }
    }
}
