package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Opens a time picker for the husband's time of birth. ProfileActivityHusbandTimeSetListener handles the result.
 */
class ProfileActivityHusbandTimeClickListener
implements View.OnClickListener {
    public final ProfileActivity this$0;

    public ProfileActivityHusbandTimeClickListener(ProfileActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // 11 and 12 are HOUR_OF_DAY and MINUTE, so the picker opens at the current time.
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        // false selects the 12-hour picker view.
        TimePickerDialog dialog = new TimePickerDialog(this$0, new ProfileActivityHusbandTimeSetListener(this), hour, minute, false);
        dialog.setTitle("Select Time");
        dialog.show();
    }
}
