/*
 * Shows a four-digit numeric code that the user must type back before an OTP request is sent for
 * registration. onCreate applies the saved app language, takes the phone and country details from
 * the intent and shows a first code. The refresh link draws a new one. Submit compares the input
 * with the displayed code and, on a match, posts the OTP request; its callback opens the OTP
 * screen. onResume posts a device-activity log each time the screen resumes.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CapchaVerification extends AppCompatActivity implements View.OnClickListener {

    TextView txtcode;

    TextView txtrefresh;

    LinearLayout back;

    EditText txtentercode;

    Button btnsubmit;

    public IResult mResultCallback = null;
    public VolleyService mVolleyService;

    /**
     * SecureRandom supplies the digit choices, one nextInt per character of the code.
     */
    public final SecureRandom random = new SecureRandom();
    public Intent intent;
    /**
     * Filled in onCreate from the intent and Session, then sent with the OTP request and passed on
     * by its callback to the next screen.
     */
    public String mobileNumber = "", countryCode = "", countrName = "", androidId = "", language = "";
    public String codeGenerate = "", enterCode = "";
    public String countryCodeWith = "";

    public static final int defaultCode = 0;

    /**
     * Codes are drawn only from these ten digit characters, four characters long.
     */
    final static String alphabet = "0123456789";
    final static int wordLength = 4;

    /**
     * Generate a random numeric code.
     */
    public final String generateCode() {
        // Each pass picks a digit index 0 to 9; draws of 7, 0, 3, 3 give "7033", and leading zeros
        // and repeats are allowed.
        final StringBuilder sb = new StringBuilder(wordLength);
        for (int i = 0; i < wordLength; i++) // for each symbol
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));

        return sb.toString();
    }

    @Override
    public final void onBackPressed() {
        // The system back action finishes this screen; registration is then started again so back
        // returns there explicitly.
        super.onBackPressed();

        Intent intent = new Intent(this, Registration.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    public String deviceName = "", androidOS = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                intent = new Intent(this, Registration.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;

            case R.id.txtrefresh:
                // Clears the old input so it cannot be checked against the new code.
                txtentercode.setText("");
                codeGenerate = generateCode();
                txtcode.setText(codeGenerate);

                break;

            case R.id.btnsubmit:
                // The expected value is reread from the displayed text at submit time, so it is
                // always the code the user is looking at.
                codeGenerate = txtcode.getText().toString().trim();
                enterCode = ComponentHelpers.trimmedText(txtentercode);

                // Empty input and a wrong code each set an error on the input field, and nothing
                // is sent in either case.
                if (enterCode.length() == 0) {
                    txtentercode.setError(getResources().getString(R.string.txt_enter_securitycode));

                } else if (!codeGenerate.equals(enterCode)) {
                    txtentercode.setError(getResources().getString(R.string.txt_enter_correctsecuritycode));

                } else {
                    // A fresh callback and service are made per submit; the callback holds this
                    // activity so it can read mobileNumber and the other fields after the reply.
                    mResultCallback = new CapchaVerificationOtpRequestCallback(this);

                    mVolleyService = new VolleyService(mResultCallback, this);
                    JSONObject js = null;
                    try {
                        js = new JSONObject();
                        js.put("countrycode", countryCode);
                        js.put("username", mobileNumber);
                        js.put("country_name", countrName);
                        js.put("activity", "Send Otp Registration");
                        js.put("language", language);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // postWithDialog shows a progress dialog while the request runs.
                    mVolleyService.postWithDialog(WebLink.SEND_OTP_REGISTRATION, js);
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Fullscreen is set before setContentView so it applies to the first layout pass.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The saved language defaults to "en" when no value is stored.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String lang = prefs.getString("key_lang", "en");
        Locale locale = new Locale(lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        // Resources are updated before setContentView, so the inflated layout and the error
        // strings use the chosen language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.captchverification_layout);
        // bind must follow setContentView, and must come before the listener setup below, or the
        // view fields would be null.
        ButterKnife.bind(this);

        intent = getIntent();
        // Any extra that is absent leaves its field null, and that null is forwarded to the
        // request and to the next screen.
        mobileNumber = intent.getStringExtra("mobileno");
        countryCode = intent.getStringExtra("countrycode");
        countrName = intent.getStringExtra("country_name");

        countryCodeWith = intent.getStringExtra("CountyCodeWith");

        txtentercode.setText("");

        back.setOnClickListener(this);
        txtrefresh.setOnClickListener(this);
        btnsubmit.setOnClickListener(this);

        // A first code is shown at once, so submit always has a code to compare against.
        codeGenerate = generateCode();
        txtcode.setText(codeGenerate);

        language = Session.getInstance(CapchaVerification.this).getLanguage();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String deviceModel = "", manufacturer = "";

        // Runs on every resume, so one device log is posted each time the screen comes back into
        // view.
        mResultCallback = new CapchaVerificationDeviceLogCallback(this);

        manufacturer = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        String versionRelease = android.os.Build.VERSION.RELEASE;

        Field[] fields = Build.VERSION_CODES.class.getFields();
        // Name of the field whose value is the running SDK level
        String codeName = LoginRegistrationSelection.osName(fields);

        // For example, manufacturer "Acme", model "X1", release "12" and code name "S" give "Acme
        // X1 12 S".
        deviceName = manufacturer + " " + deviceModel + " " + versionRelease + " " + codeName;
        // The numeric SDK level is sent as the OS version, not the release string.
        androidOS = String.valueOf(Build.VERSION.SDK_INT);

        androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        mVolleyService = new VolleyService(CapchaVerification.this, mResultCallback);
        JSONObject js = null;

        try {
            js = new JSONObject();
            js.put("device_id", androidId);
            js.put("device_model", deviceName);
            js.put("device_os_version", androidOS);
            js.put("activity", "CapchaVerification");
            js.put("remark", "From Registration");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mVolleyService.postRequest(WebLink.DEVICE_ACTIVITY, js);
    }
}
