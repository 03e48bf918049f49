/*
 * Opens a 12-hour TimePickerDialog preset to the current time for the mother's time of birth. The
 * chosen time is shown in the given TextView as hh:mm with an AM/PM marker and stored as 24-hour
 * HH:mm in activity.motherTob. It is also written to Session immediately, before any submit.
 */
package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.belsalix.app.Utility.Session;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class TimePickerClickListener implements View.OnClickListener {
    private final PreconceiveActivity activity;
    private final TextView timeView;

    TimePickerClickListener(PreconceiveActivity activity, TextView timeView) {
        this.activity = activity;
        this.timeView = timeView;
    }

    @Override
    public void onClick(View v) {
        Calendar myCalender = Calendar.getInstance();
        int hour = myCalender.get(Calendar.HOUR_OF_DAY);
        int minute = myCalender.get(Calendar.MINUTE);
        TimePickerDialog myTimePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker timepicker, int hourOfDay, int minute) {
                // Cleared first so that if parsing fails the field stays empty and
                // SubmitClickListener will not submit.
                activity.motherTob = "";
                DateFormat displayFormat = new SimpleDateFormat("HH:mm");
                DateFormat parseFormat = new SimpleDateFormat("hh:mm aa");
                try {
                    // Hour and minute are joined without padding and re-parsed. For example,
                    // picking 9:30 gives "9:30", which becomes a display of "09:30 AM" (in an
                    // English locale) and a stored value of "09:30".
                    Date date = displayFormat.parse(hourOfDay + ":" + minute);
                    String DisplayViewtimeTextView = parseFormat.format(date);
                    timeView.setText("" + DisplayViewtimeTextView);
                    activity.motherTob = displayFormat.format(date);
                    Session.getInstance(activity).setMotherTob(activity.motherTob);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, hour, minute, false);

        myTimePickerDialog.setTitle("Select Time");
        myTimePickerDialog.show();

    }
}
