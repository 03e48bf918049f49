/*
 * Handles the mother's date chosen in the picker. It clears motherDob first and keeps the new
 * value only if the date is more than 18 years ago. The age check is given d-M-yyyy and the value
 * kept is y-M-d, both unpadded: picker month 0 and day 9 give 9-1-yyyy and yyyy-1-9.
 */
package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.belsalix.app.R;

class PreconceiveEpisodesDetailsMotherDobSetListener implements DatePickerDialog.OnDateSetListener {
    public final TextView Edt_user_dob;
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsMotherDobSetListener(PreconceiveEpisodesDetails activity, TextView textView) {
        this.activity = activity;
        this.Edt_user_dob = textView;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Cleared first so that a rejected date leaves motherDob empty, which blocks the submit.
        this.activity.motherDob = "";

        // monthOfYear counts from zero, so 1 is added before building either string.
        if (PreconceiveEpisodesDetails.isAtLeastEighteen(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year)) {
            try {
                this.activity.motherDob = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                this.Edt_user_dob.setText("" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // The rejection toast leaves the field's old text, while motherDob stays empty.
            Toast.makeText(this.activity, R.string.txt_notyearold, Toast.LENGTH_SHORT).show();
        }
    }
}
