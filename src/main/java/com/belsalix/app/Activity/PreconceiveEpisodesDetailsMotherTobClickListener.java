/*
 * Opens a time picker for the mother's time of birth, preset to the current time in 12-hour style.
 * The chosen hour and minute are read as 24-hour text, then shown in the field as hh:mm aa and
 * saved zero-padded as HH:mm. They are saved both in motherTob and straight away in the Session,
 * before any submit.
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

class PreconceiveEpisodesDetailsMotherTobClickListener implements View.OnClickListener {
    public final TextView Edt_user_timeOfBirth;
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsMotherTobClickListener(PreconceiveEpisodesDetails activity, TextView textView) {
        this.activity = activity;
        this.Edt_user_timeOfBirth = textView;
    }

    @Override
    public final void onClick(View v) {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(this.activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public final void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Emptied first, so if parsing fails motherTob stays empty and the submit listener
                // refuses.
                PreconceiveEpisodesDetailsMotherTobClickListener.this.activity.motherTob = "";
                SimpleDateFormat sdf24Hr = new SimpleDateFormat("HH:mm");
                // The AM and PM text comes from the default locale.
                SimpleDateFormat sdf12Hr = new SimpleDateFormat("hh:mm aa");
                try {
                    // The text is unpadded, for example 7:3 for 7:03 AM. It parses, and then
                    // formats as 07:03 AM for display and 07:03 for the stored value.
                    Date date = sdf24Hr.parse(selectedHour + ":" + selectedMinute);
                    String timeSelected = sdf12Hr.format(date);
                    PreconceiveEpisodesDetailsMotherTobClickListener.this.Edt_user_timeOfBirth.setText("" + timeSelected);
                    PreconceiveEpisodesDetailsMotherTobClickListener.this.activity.motherTob = sdf24Hr.format(date);
                    Session.getInstance(PreconceiveEpisodesDetailsMotherTobClickListener.this.activity).setMotherTob(PreconceiveEpisodesDetailsMotherTobClickListener.this.activity.motherTob);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }
}
