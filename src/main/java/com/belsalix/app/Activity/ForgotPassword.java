/*
 * Asks for a mobile number twice together with a country chosen from a country code picker, then
 * passes the number, country name and country code to CapchaVerificationAfterForgotPassword.
 * onCreate applies the saved language, looks up the views and wires the clicks. Tapping the
 * country row registers a country-change listener that fills both code labels and the country name
 * and clears both number fields. Submit requires a connection, a country name, the picker's
 * validity check and a non-empty confirmation before it compares the two numbers. Back from either
 * control leads to Login.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.Locale;

public class ForgotPassword extends AppCompatActivity implements View.OnClickListener{

    public RelativeLayout submitLayout;
    public RelativeLayout backLayout,countryCodeLayout,hintLayout,hintAgainLayout;
    public EditText mobileEditText,confirmEditText;
    /**
     * Both hold the trimmed field texts taken each time submit is pressed.
     */
    public String mobileNumber="",confirmNumber="";
   public CountryCodePicker countryCodePicker;
   public TextView countryNameText,codeText,codeAgainText;


    /**
     * Opens Login and finishes, so this screen is removed from the back stack.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, Login.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored language, defaulting to "en", is applied to the resources before the layout
        // is inflated so its strings come out in that language.
        SharedPreferences pref = getSharedPreferences("file_lang", MODE_PRIVATE);
        String getlanuage = pref.getString("key_lang", "en");
        Locale locale = new Locale(getlanuage);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.forgotpassword_layout);

        submitLayout=((RelativeLayout)findViewById(R.id.btnsubmit));
        backLayout=((RelativeLayout)findViewById(R.id.back));
        countryCodeLayout=((RelativeLayout)findViewById(R.id.laycountrycode));
        mobileEditText=((EditText)findViewById(R.id.txtmobileno));
        countryNameText =(TextView)findViewById(R.id.txtcountryname);
        codeText =(TextView)findViewById(R.id.txtcodecountry);
        codeAgainText=(TextView)findViewById(R.id.txtcodecountryagain);
        countryCodePicker = (CountryCodePicker) findViewById(R.id.ccp);
        countryCodePicker.U = false;
         hintLayout=((RelativeLayout)findViewById(R.id.laycountrycode_hint));
        hintAgainLayout=((RelativeLayout)findViewById(R.id.laycountrycode_hintagain));
        confirmEditText=((EditText)findViewById(R.id.txtmobileconfirm));

        TextView txtbackbutton = (TextView) findViewById(R.id.txtback);

        submitLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        // The country-change listener is only registered inside this tap handler, so before the
        // row is tapped once no selection updates the labels or fields.
        countryCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                countryCodePicker.l();
                countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                    @Override
                    public void a(Country selectedCountry) {
                        countryCodePicker.i(mobileEditText);
                        countryCodePicker.U = false;
                        codeText.setVisibility(View.VISIBLE);
                        codeAgainText.setVisibility(View.VISIBLE);
                        // Both prefix labels get the same code text and become visible, so each
                        // number field shows its prefix.
                        codeText.setText("+"+selectedCountry.b);
                        codeAgainText.setText("+"+selectedCountry.b);
                        countryNameText.setError(null);
                        countryNameText.setText(selectedCountry.c);

                        hintLayout.setVisibility(View.VISIBLE);
                        hintAgainLayout.setVisibility(View.VISIBLE);
                        // Clearing both number fields after a country change forces the numbers to
                        // be typed again for the new country.
                        mobileEditText.setText(null);
                        confirmEditText.setText(null);

                        String countrycode=countryCodePicker.getSelectedCountryCode();


                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnsubmit:

                // The fields are read before the connectivity check, so the values are taken even
                // when no network is available.
                mobileNumber = ComponentHelpers.trimmedText(mobileEditText);
                confirmNumber = ComponentHelpers.trimmedText(confirmEditText);

                if (NetworkConnection.isConnected(this)) {

                    // validNo gathers every check, so each failing field gets its own error in one
                    // pass instead of stopping at the first failure.
                    boolean validNo = true;

                    boolean isValidPhoneNumber = countryCodePicker.f();

                    if (countryNameText.getText().toString().length() == 0) {
                        countryNameText.setError(getResources().getString(R.string.txt_country_alert));
                        validNo = false;
                    } else {
                        countryNameText.setError(null);
                    }

                    // A number that fails the picker check is cleared as well as marked, so the
                    // user starts it over.
                    if (!isValidPhoneNumber) {
                        mobileEditText.setError(getResources().getString(R.string.txt_select_country));
                        mobileEditText.setText("");
                        validNo = false;
                    }

                    // Only emptiness is checked here; equality with the first number is checked
                    // after all other checks pass.
                    if (confirmNumber.length() == 0) {
                        confirmEditText.setError(getResources().getString(R.string.txt_enter_confirm_mobile));
                        validNo = false;
                    }
                    if (validNo) {
                        countryCodePicker.getPhoneNumber();
                        String countryCode = countryCodePicker.getSelectedCountryCode();
                        String countryName = countryCodePicker.getSelectedCountryName();

                        // The comparison is exact on the trimmed text: "98765" and "98765" pass,
                        // but "98765" and "098765" put a mismatch error on the confirm field.
                        if (mobileNumber.equals(confirmNumber)) {
                            Intent intent = new Intent(this, CapchaVerificationAfterForgotPassword.class);
                            // The confirmed number is sent and is equal to mobileNumber at this
                            // point; the country name and code come from the picker's current
                            // selection.
                            intent.putExtra("mobileno", "" + confirmNumber);
                            intent.putExtra("country_name", countryName);
                            intent.putExtra("countrycode", countryCode);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            finish();
                        } else {
                            confirmEditText.setError(getResources().getString(R.string.txt_mobile_notmatch));
                        }
                    }
                } else {
                    Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.back:

                // Does the same as the system back button but without calling super.onBackPressed.
                startActivity(new Intent(this, Login.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;
        }

    }
}
