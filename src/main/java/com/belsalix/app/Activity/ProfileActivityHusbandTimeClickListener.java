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
        // 11 and 12 are HOUR_OF_DAY and MINUTE, so the picker opens at the current time.
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        // false selects the 12-hour picker view.
        TimePickerDialog dialog = new TimePickerDialog(activity, new ProfileActivityHusbandTimeSetListener(this), hour, minute, false);
        dialog.setTitle("Select Time");
        dialog.show();
    }
}
