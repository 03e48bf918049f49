/*
 * Handles the father's date chosen in the picker. It clears fatherDob first and stores the new
 * value only when the date is more than 18 years back. The age check receives d-M-yyyy and the
 * stored value is y-M-d, neither zero-padded: day 5 with picker month 2 gives 5-3-yyyy for the
 * check and yyyy-3-5 stored.
 */
package com.belsalix.app.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.belsalix.app.R;

class PreconceiveEpisodesDetailsFatherDobSetListener implements DatePickerDialog.OnDateSetListener {
    public final TextView Edt_userhusband_dob;
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsFatherDobSetListener(PreconceiveEpisodesDetails activity, TextView textView) {
        this.activity = activity;
        this.Edt_userhusband_dob = textView;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Cleared first so that a rejected date leaves fatherDob empty, and the submit listener
        // then refuses to send.
        this.activity.fatherDob = "";

        // The picker month is zero-based, hence the +1 in both strings.
        if (PreconceiveEpisodesDetails.isAtLeastEighteen(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year)) {
            try {
                this.activity.fatherDob = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                this.Edt_userhusband_dob.setText("" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // The field keeps its previous text, but fatherDob is now empty.
            Toast.makeText(this.activity, R.string.txt_notyearold, Toast.LENGTH_SHORT).show();
        }
    }
}
