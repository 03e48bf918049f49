package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Opens a time picker for the husband's time of birth. ProfileActivityHusbandTimeSetListener handles the result.
 */
class ProfileActivityHusbandTimeClickListener
implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileActivityHusbandTimeClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens at the current time.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // false selects the 12-hour picker view.
        TimePickerDialog dialog = new TimePickerDialog(activity, new ProfileActivityHusbandTimeSetListener(this), hour, minute, false);
        dialog.setTitle("Select Time");
        dialog.show();
    }
}
