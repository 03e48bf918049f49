/*
 * Click handler that opens a date dialog for textView with future dates blocked. It stores the
 * current date in the activity's shared pickerYear, pickerMonth and pickerDay and keeps the dialog
 * in datePicker, the same fields the husband date listener writes.
 */
package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Opens a date picker set to today. The chosen date goes to FirstDateSetListener together with
 * textView.
 */
class PreconceiveActivityUserDobClickListener implements View.OnClickListener {
  public final PreconceiveActivity activity;
  public final TextView textView;

  public PreconceiveActivityUserDobClickListener(PreconceiveActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  @Override
  public final void onClick(View v) {
    Calendar cal = Calendar.getInstance();
    activity.pickerYear = cal.get(Calendar.YEAR);
    activity.pickerMonth = cal.get(Calendar.MONTH);
    activity.pickerDay = cal.get(Calendar.DAY_OF_MONTH);

    activity.datePicker = new DatePickerDialog(activity, new FirstDateSetListener(activity, textView), activity.pickerYear, activity.pickerMonth, activity.pickerDay);
    // The maximum comes from a fresh Calendar, so any date after the moment of the click cannot be
    // chosen.
    activity.datePicker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
    activity.datePicker.show();
  }
}
