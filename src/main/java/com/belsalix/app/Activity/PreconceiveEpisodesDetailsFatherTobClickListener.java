/*
 * Opens a time picker for the father's time of birth, preset to the current time and shown in
 * 12-hour style. The chosen hour and minute are parsed as 24-hour text, shown in the field as
 * hh:mm aa, and stored zero-padded as HH:mm in fatherTob and the Session. The Session is written
 * as soon as the user picks, before any submit.
 */
package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.belsalix.app.Utility.Session;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class PreconceiveEpisodesDetailsFatherTobClickListener implements View.OnClickListener {
    public final TextView Edt_userhasband_timeofbirth;
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsFatherTobClickListener(PreconceiveEpisodesDetails activity, TextView textView) {
        this.activity = activity;
        this.Edt_userhasband_timeofbirth = textView;
    }

    @Override
    public final void onClick(View v) {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(this.activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public final void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Cleared first, so a parse failure leaves fatherTob empty and the submit check
                // refuses.
                PreconceiveEpisodesDetailsFatherTobClickListener.this.activity.fatherTob = "";
                SimpleDateFormat sdf24Hr = new SimpleDateFormat("HH:mm");
                // The am/pm marker follows the device's default locale.
                SimpleDateFormat sdf12Hr = new SimpleDateFormat("hh:mm aa");
                try {
                    // Built unpadded, as in 21:5 for 9:05 PM. Parsing accepts that text, and
                    // formatting then gives 09:05 PM for display and 21:05 for storage.
                    Date date = sdf24Hr.parse(selectedHour + ":" + selectedMinute);
                    String timeSelected = sdf12Hr.format(date);
                    PreconceiveEpisodesDetailsFatherTobClickListener.this.Edt_userhasband_timeofbirth.setText("" + timeSelected);
                    PreconceiveEpisodesDetailsFatherTobClickListener.this.activity.fatherTob = sdf24Hr.format(date);
                    Session.getInstance(PreconceiveEpisodesDetailsFatherTobClickListener.this.activity).setFatherTob(PreconceiveEpisodesDetailsFatherTobClickListener.this.activity.fatherTob);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }
}
