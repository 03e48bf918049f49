/*
 * Opens the country list on click and, once a country is chosen, updates the mobile form. The
 * number field is emptied and re-bound to the picker. The code label is made visible and gets "+"
 * followed directly by country.b. The name label gets country.c and loses any error mark.
 * ProfileActivityMobileSubmitClickListener later reads that code label.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.dialog.AppUtils;

class ProfileActivityCountryPickerClickListener
implements View.OnClickListener {
    public final ProfileActivity activity;
    public final EditText editText;
    public final TextView Edt_countrycode;
    public final TextView TXT_countryname;

    public ProfileActivityCountryPickerClickListener(ProfileActivity activity, EditText editText, TextView Edt_countrycode, TextView TXT_countryname) {
        this.activity = activity;
        this.editText = editText;
        this.Edt_countrycode = Edt_countrycode;
        this.TXT_countryname = TXT_countryname;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        activity.countryCodePicker.l();
        // A new change listener is installed on every click, and it is the one that reacts to the
        // pick made in the list just opened.
        activity.countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public final void a(Country country) {
                ProfileActivityCountryPickerClickListener outer = ProfileActivityCountryPickerClickListener.this;
                // Emptied first, so no digits typed under the earlier country stay in the field
                // after the switch.
                outer.editText.setText("");
                ProfileActivity activity = outer.activity;
                CountryCodePicker countryCodePicker = activity.countryCodePicker;
                EditText editText = outer.editText;
                countryCodePicker.i(editText);
                TextView countryCodeView = outer.Edt_countrycode;
                // ProfileActivityMobileSubmitClickListener treats an empty code view as no country chosen, so this
                // text is what lets the form proceed.
                countryCodeView.setVisibility(View.VISIBLE);
                activity.countryCodePicker.i(editText);
                AppUtils.appendToView(new StringBuilder("+"), country.b, countryCodeView);
                TextView countryNameView = outer.TXT_countryname;
                // Clears any earlier error mark on the name label once a country has been picked.
                countryNameView.setError(null);
                countryNameView.setText(country.c);
                activity.countryCodePicker.getSelectedCountryCode();
            }
        });
    }
}
