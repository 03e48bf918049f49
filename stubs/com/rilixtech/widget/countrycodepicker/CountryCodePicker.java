// Stand-in for the country-code picker library's com.rilixtech.widget.countrycodepicker.CountryCodePicker
// (the library is not served). Written from its callers, under the member names they use: a view
// that shows the chosen country's code, lets the user pick another from a short list on a tap,
// and checks the registered number field against the country's number length.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CountryCodePicker extends RelativeLayout {
    static final Country[] COUNTRIES = {
            new Country("in", "91", "India", 10),
            new Country("us", "1", "United States", 10),
            new Country("gb", "44", "United Kingdom", 10),
            new Country("ae", "971", "United Arab Emirates", 9),
            new Country("au", "61", "Australia", 9),
            new Country("ca", "1", "Canada", 10),
            new Country("np", "977", "Nepal", 10),
            new Country("sg", "65", "Singapore", 8),
    };

    /** Told each time the user picks a country. */
    public interface OnCountryChangeListener {
        void a(Country country);
    }

    /** Whether the country's name code is shown beside its dialling code; the callers switch it off. */
    public boolean U = true;

    private final TextView codeView;
    private Country selected = COUNTRIES[0];
    private EditText numberField;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeView = new TextView(context);
        addView(codeView);
        setOnClickListener(v -> showChooser());
        showSelected();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    /** Goes back to the default country, India. */
    public void l() {
        selected = COUNTRIES[0];
        showSelected();
    }

    /** Registers the field that holds the mobile number. */
    public void i(EditText numberField) {
        this.numberField = numberField;
    }

    /** Whether the registered number has the selected country's length, in digits only. */
    public boolean f() {
        if (numberField == null) {
            return false;
        }
        String number = numberField.getText().toString().trim();
        return number.matches("[0-9]+") && number.length() == selected.numberLength;
    }

    /** The full number: "+", the dialling code and the registered field's digits. */
    public String getPhoneNumber() {
        String number = numberField == null ? "" : numberField.getText().toString().trim();
        return "+" + selected.b + number;
    }

    public String getSelectedCountryCode() {
        return selected.b;
    }

    public String getSelectedCountryName() {
        return selected.c;
    }

    private void showSelected() {
        codeView.setText(U ? "(" + selected.a.toUpperCase() + ") +" + selected.b : "+" + selected.b);
    }

    private void showChooser() {
        String[] names = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            names[i] = COUNTRIES[i].c + " (+" + COUNTRIES[i].b + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> {
                    selected = COUNTRIES[which];
                    showSelected();
                    if (listener != null) {
                        listener.a(selected);
                    }
                })
                .show();
    }
}
