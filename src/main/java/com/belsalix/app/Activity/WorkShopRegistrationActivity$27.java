package com.belsalix.app.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

class WorkShopRegistrationActivity$27 implements View.OnClickListener {
    public final CountryCodePicker picker;
    public final EditText editText;
    public final TextView code;
    public final TextView countryName;

    @Override
    public final void onClick(View v) {
        this.picker.l();
        this.picker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public final void a(Country country) {
                WorkShopRegistrationActivity$27.this.editText.setText("");
                WorkShopRegistrationActivity$27.this.picker.i(WorkShopRegistrationActivity$27.this.editText);
                WorkShopRegistrationActivity$27.this.code.setVisibility(0);
                StringBuilder stringBuilder = new StringBuilder("+");
                stringBuilder.append(country.b);
                WorkShopRegistrationActivity$27.this.code.setText(stringBuilder.toString());
                WorkShopRegistrationActivity$27.this.countryName.setError(null);
                WorkShopRegistrationActivity$27.this.countryName.setText(country.c);
            }
        });
    }

    public WorkShopRegistrationActivity$27(CountryCodePicker countryCodePicker, EditText editText, TextView textView, TextView textView2) {
        this.picker = countryCodePicker;
        this.editText = editText;
        this.code = textView;
        this.countryName = textView2;
    }
}
