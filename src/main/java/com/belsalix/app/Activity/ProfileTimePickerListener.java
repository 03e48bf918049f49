package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

// Opens a time picker dialog set to the current time
class ProfileTimePickerListener implements View.OnClickListener {

    // outer activity
    public final ProfileActivity profileActivity;

    // constructor
    public ProfileTimePickerListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    // show the dialog
    @Override
    public final void onClick(View v) {
        // Calendar.getInstance() uses the device's default time zone and locale, so the picker
        // opens at the current local time.
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        // The false argument below selects a 12-hour AM/PM picker, even though the hour is read as
        // a 0 to 23 value.
        int mMinute = c.get(Calendar.MINUTE);
        // show time picker dialog
        TimePickerDialog dialog = new TimePickerDialog(profileActivity, new ProfileTimeSetListener(this), mHour, mMinute, false);
        dialog.setTitle("Select Time");
        dialog.show();
    }

}
