/*
 * Shows a random four-digit code that the user must type back before a one-time password is
 * requested on the forgot-password path. onCreate applies the saved language, binds the views,
 * reads the phone and country extras and shows the first code, while every onResume posts device
 * details to the device-info endpoint. A matching submit swaps resultListener to the OTP callback,
 * which reads mobileNo, countryCode and countryName from this activity to open the OTP screen.
 * Back and the back view both return to ForgotPassword.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belsalix.app.R;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Utility.Session;

import java.security.SecureRandom;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CapchaVerificationAfterForgotPassword extends AppCompatActivity implements View.OnClickListener {

    LinearLayout back;
    TextView txtcode;
    TextView txtrefresh;
    EditText txtentercode;
    Button btnsubmit;

    public Intent intent;
    /**
     * Holds the callback of the latest request: the device-log callback set in onResume, then the
     * OTP callback after a matching submit.
     */
    public IResult resultListener = null;
    /**
     * Codes use only these ten digits, CAPTCHA_LENGTH at a time, giving 10^4 = 10000 possible
     * codes, leading zeros included.
     */
    private static final String CHAR_LIST = "0123456789";
    private static final int CAPTCHA_LENGTH = 4;
    public final SecureRandom random = new SecureRandom();
    public String enteredCode = "", captchaCode = "";
    /**
     * Read from the intent in onCreate and read back by the OTP callback when it forwards them;
     * each becomes null if its extra is missing.
     */
    public String mobileNo = "", countryCode = "", countryName = "";
    public VolleyService volleyService;

    public String deviceId = "";
    public String deviceModel = "";
    public String osVersion = "";

    public String language = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        //setting locale
        SharedPreferences s = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        // Reads the stored language code, "en" when none is saved, and applies it before
        // setContentView so the layout's strings load in that language.
        String l = s.getString("key_lang", "en");
        Locale loc = new Locale(l);
        Configuration config = ComponentHelpers.localeConfiguration(loc);
        config.locale = loc;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.captchverification_layout);

        ///////for butterknife binfing
        ButterKnife.bind(this);

        intent = getIntent();
        mobileNo = intent.getStringExtra("mobileno");
        countryCode = intent.getStringExtra("countrycode");
        countryName = intent.getStringExtra("country_name");
        // Starting with an empty box and a code made just below means each new instance begins
        // with no input and its own code.
        txtentercode.setText("");
        back.setOnClickListener(this);
        txtrefresh.setOnClickListener(this);
        btnsubmit.setOnClickListener(this);

        String captcha = generateCaptcha();
        txtcode.setText(captcha);

        // The language sent with the OTP request comes from Session, not from the file_lang
        // preference used for the screen's locale.
        Session session = Session.getInstance(this);
        language = session.getLanguage();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the device-info post repeats each time and
        // resultListener is reset to the device-log callback.
        resultListener = new CapchaVerificationAfterForgotPasswordDeviceLogCallback(this);
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        String androidOS = android.os.Build.VERSION.RELEASE;
        java.lang.reflect.Field[] fields = android.os.Build.VERSION_CODES.class.getFields();
        String codeName = LoginRegistrationSelection.osName(fields);

        // Four values joined by single spaces: manufacturer, model, release string and the name
        // osName returns for the version-code fields.
        deviceModel = manufacturer + " " + model + " " + androidOS + " " + codeName;
        // The numeric API level as text, e.g. SDK_INT 33 gives "33".
        osVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        volleyService = new VolleyService(this, resultListener);
        JSONObject json = null;
        // If a put throws, the catch only logs and the request below still posts the object with
        // the keys added so far.
        try {
            json = new JSONObject();
            json.put("device_id", deviceId);
            json.put("device_model", deviceModel);
            json.put("device_os_version", osVersion);
            json.put("activity","CapchaVerificationAfterForgotPassword");
            json.put("remark","From Login");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.deviceInfoUrl, json);
    }

    /**
     * Builds the code one digit at a time: each step draws an index 0 to 9 and appends the digit
     * at that index, e.g. draws 0, 4, 7, 2 give "0472".
     */
    public final String generateCaptcha() {
        StringBuilder sb = new StringBuilder(CAPTCHA_LENGTH);
        for (int i = 0; i < CAPTCHA_LENGTH; i++) {
            sb.append(CHAR_LIST.charAt(random.nextInt(CHAR_LIST.length())));
        }
        return sb.toString();
    }

    @Override
    public final void onBackPressed() {
        // Leaves for ForgotPassword with the same slide animation as the back view in onClick,
        // instead of only returning to the previous screen.
        super.onBackPressed();
        Intent intent = new Intent(CapchaVerificationAfterForgotPassword.this, ForgotPassword.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                Intent intent = new Intent(CapchaVerificationAfterForgotPassword.this, ForgotPassword.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;

            case R.id.txtrefresh:
                // A new code clears any input typed for the old one.
                txtentercode.setText("");
                String captcha = generateCaptcha();
                txtcode.setText(captcha);
                break;

            case R.id.btnsubmit:
                // The shown code and the trimmed input are compared as exact strings, so "472"
                // does not match "0472"; an empty entry gets its own error first.
                captchaCode = txtcode.getText().toString().trim();
                enteredCode = ComponentHelpers.trimmedText(txtentercode);

                if (enteredCode.length() == 0) {
                    txtentercode.setError(getResources().getString(R.string.txt_enter_securitycode));
                } else if (!captchaCode.equals(enteredCode)) {
                    txtentercode.setError(getResources().getString(R.string.txt_enter_correctsecuritycode));
                } else {
                    // Replaces the device-info listener, so the send-OTP response goes to
                    // CapchaVerificationAfterForgotPasswordOtpRequestCallback.
                    resultListener = new CapchaVerificationAfterForgotPasswordOtpRequestCallback(this);
                    volleyService = new VolleyService(resultListener, this);
                    JSONObject json = null;
                    try {
                        json = new JSONObject();
                        // username carries the mobile number from the intent, and the activity tag
                        // marks this request as coming from the forgot-password path.
                        json.put("countrycode", countryCode);
                        json.put("username", mobileNo);
                        json.put("country_name", countryName);
                        json.put("activity","Send Otp Forgotpassword");
                        json.put("language",language);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.sendOtpUrl, json);

                }
                break;
        }
    }
}
