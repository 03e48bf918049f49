package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Opens a time picker for the husband's time of birth. $5$1 handles the result.
 */
class ProfileActivity$5
implements View.OnClickListener {
    public final ProfileActivity this$0;

    public ProfileActivity$5(ProfileActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // 11 and 12 are HOUR_OF_DAY and MINUTE, so the picker opens at the current time.
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        // false selects the 12-hour picker view.
        TimePickerDialog dialog = new TimePickerDialog(this$0, new ProfileActivity$5$1(this), hour, minute, false);
        dialog.setTitle("Select Time");
        dialog.show();
    }
}
