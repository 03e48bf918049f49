/*
 * Handles a click on the country label in the registration dialog by calling picker.l() and
 * registering a country change listener. When the country changes, the listener clears the mobile
 * number, calls picker.i again with the same field, shows the code label as "+" followed by
 * country.b, clears any error on the country label and sets its text to country.c.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

class WorkShopRegistrationActivityCountryClickListener implements View.OnClickListener {
    public final CountryCodePicker picker;
    public final EditText editText;
    public final TextView code;
    public final TextView countryName;

    @Override
    public final void onClick(View v) {
        this.picker.l();
        // The listener is registered anew on every click of the label.
        this.picker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public final void a(Country country) {
                // Clearing the field drops a number typed for the previous country before the
                // picker is tied to the field again.
                WorkShopRegistrationActivityCountryClickListener.this.editText.setText("");
                WorkShopRegistrationActivityCountryClickListener.this.picker.i(WorkShopRegistrationActivityCountryClickListener.this.editText);
                WorkShopRegistrationActivityCountryClickListener.this.code.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder("+");
                stringBuilder.append(country.b);
                WorkShopRegistrationActivityCountryClickListener.this.code.setText(stringBuilder.toString());
                // Removes any error shown on the label, because a country has now been picked.
                WorkShopRegistrationActivityCountryClickListener.this.countryName.setError(null);
                WorkShopRegistrationActivityCountryClickListener.this.countryName.setText(country.c);
            }
        });
    }

    public WorkShopRegistrationActivityCountryClickListener(CountryCodePicker countryCodePicker, EditText editText, TextView textView, TextView textView2) {
        this.picker = countryCodePicker;
        this.editText = editText;
        this.code = textView;
        this.countryName = textView2;
    }
}
