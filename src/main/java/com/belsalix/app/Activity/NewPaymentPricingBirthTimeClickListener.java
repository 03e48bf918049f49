package com.belsalix.app.Activity;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Opens a time picker for the birth time, writing the result into the captured TextView.
 */
class NewPaymentPricingBirthTimeClickListener implements View.OnClickListener {
    public final /* synthetic */ NewPaymentPricing this$0;
    public final /* synthetic */ TextView val$timeView;

    public NewPaymentPricingBirthTimeClickListener(NewPaymentPricing newPaymentPricing, TextView textView) {
        this.this$0 = newPaymentPricing;
        this.val$timeView = textView;
    }

    @Override
    public final void onClick(View v) {
        Calendar mcurrentTime = Calendar.getInstance();
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, so the picker opens at the current
        // time.
        int hour = mcurrentTime.get(11);
        int minute = mcurrentTime.get(12);
        // The false argument makes the picker use a 12-hour clock with AM/PM.
        TimePickerDialog mTimePicker = new TimePickerDialog(this.this$0, new NewPaymentPricingBirthTimeSetListener(this), hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }
}
