/*
 * Opens a time picker when the birth-time field is tapped. The chosen time goes to a set listener,
 * which writes it back into the same label and into the pricing activity's birth time.
 */
package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

class NewPaymentPricingBirthTimeClickListener implements View.OnClickListener {
    public final NewPaymentPricing pricing;
    public final TextView timeView;

    public NewPaymentPricingBirthTimeClickListener(NewPaymentPricing newPaymentPricing, TextView textView) {
        this.pricing = newPaymentPricing;
        this.timeView = textView;
    }

    @Override
    public final void onClick(View v) {
        Calendar mcurrentTime = Calendar.getInstance();
        // The picker opens at the current time.
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        // The final false asks for a 12-hour picker. The set listener receives this object so it
        // can reach both the label and the activity.
        TimePickerDialog mTimePicker = new TimePickerDialog(this.pricing, new NewPaymentPricingBirthTimeSetListener(this), hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }
}
