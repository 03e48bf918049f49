/*
 * Turns the hour and minute from the picker into two strings: a 12-hour text with AM/PM for the
 * label, and a 24-hour "HH:mm" value stored as the activity's birth time.
 */
package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class NewPaymentPricingBirthTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final NewPaymentPricingBirthTimeClickListener timeClickListener;

    public NewPaymentPricingBirthTimeSetListener(NewPaymentPricingBirthTimeClickListener timeClickListener) {
        this.timeClickListener = timeClickListener;
    }

    @Override
    public final void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
        // birthTime is cleared first, so a failed parse leaves it empty instead of holding an
        // earlier pick.
        this.timeClickListener.pricing.birthTime = "";
        DateFormat sdf24Hour = new SimpleDateFormat("HH:mm");
        DateFormat sdf12Hour = new SimpleDateFormat("hh:mm aa");
        try {
            // Example: 9 and 5 give "9:5", which the parser reads as 09:05. The label shows "09:05
            // AM" and birthTime becomes "09:05".
            Date date24Hour = sdf24Hour.parse(selectedHour + ":" + selectedMinute);
            this.timeClickListener.timeView.setText("" + sdf12Hour.format(date24Hour));
            this.timeClickListener.pricing.birthTime = sdf24Hour.format(date24Hour);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
