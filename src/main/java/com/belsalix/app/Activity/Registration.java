/*
 * Registration screen: it collects a mobile number, name, password, city and, outside country code
 * "91", an email, then checks them and posts them with device details to the register endpoint.
 * onCreate applies the saved language and binds the views. It also reads intent extras and the
 * Session country, shows or hides the email row, and sends an activity-log request. onClick
 * validates the input, builds a fresh IResult and sends the registration request. On a "success"
 * status it stores the name, and the email outside "91", in Session and opens
 * PregencyStausActivity. onClick and onBackPressed share fromScreen to pick the screen to return
 * to, and onClick relies on countryCode, countryName and language that onCreate fills.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Registration extends AppCompatActivity implements View.OnClickListener {
    public static final int zeroValue = 0;
    public RelativeLayout emailLayout;
    public TextView cityView;
    public RelativeLayout submitButtonLayout;
    public RelativeLayout backLayout;
    public EditText mobileNumberInput, nameInput, passwordInput, emailInput;
    public Intent intent;
    /**
     * The empty defaults matter: with no "From" extra, fromScreen stays "" and both back paths
     * take their final else branch to LoginRegistrationSelection.
     */
    public String language = "", fromScreen = "", deviceId = "", deviceModel = "", deviceOsVersion = "",
            countryCode = "", mobileNo = "", countryName = "";
    /**
     * Both are final and empty, so the register request always sends empty state_id and city_id;
     * stateName below behaves the same way.
     */
    public final String cityId = "", stateId = "";
    public String registerBy = "", cityName = "";
    public final String stateName = "";
    public TextView countryCodeView;
    public IResult resultCallback = null;
    public VolleyService volleyService;
    public String email = "", password = "", motherName = "";
    public final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (fromScreen.equals("LR")) {
            Intent intent = new Intent(this, LoginRegistrationSelection.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (fromScreen.equals("L")) {
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            Intent intent = new Intent(this, LoginRegistrationSelection.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnsubmit) {
            // Only the mobile number is trimmed; email, password and name are read raw, so spaces
            // count toward the password length.
            mobileNo = ComponentHelpers.trimmedText(mobileNumberInput);


            cityName = cityView.getText().toString();
            email = emailInput.getText().toString();
            password = passwordInput.getText().toString();
            motherName = nameInput.getText().toString();

            // Validation and sending happen only while connected; otherwise the toast in the else
            // branch is the only response.
            if (NetworkConnection.isConnected(this)) {
                // Every check below runs even after one fails, so all invalid fields show their
                // errors together and isValid ends false if any failed.
                boolean isValid = true;
                // For "91" the email row is hidden in onCreate, so email is not checked here and
                // the number must be exactly 10 characters.
                if (countryCode.equals("91")) {
                    if (mobileNo.length() == 10) {
                        mobileNumberInput.setError(null);
                    } else {
                        mobileNumberInput.setError(getResources().getString(R.string.txt_select_country));
                        isValid = false;
                    }
                    if (ComponentHelpers.textLength(nameInput) == 0) {
                        nameInput.setError(getResources().getString(R.string.txt_name_req));
                        isValid = false;
                    } else nameInput.setError(null);

                    // At least 4 characters are required: "abc" is rejected and "abcd" passes.
                    if (password.length() < 4) {
                        passwordInput.setError(getResources().getString(R.string.txt_password_length));
                        isValid = false;
                    } else passwordInput.setError(null);
                } else {
                    // Outside "91" more than 5 characters are required; "12345" fails and "123456"
                    // passes, so the zero-length test adds nothing beyond this.
                    if (mobileNo.length() != 0 && mobileNo.length() > 5) {
                        mobileNumberInput.setError(null);
                    } else {
                        mobileNumberInput.setError(getResources().getString(R.string.txt_mobile_valid));
                        isValid = false;
                    }

                    if (ComponentHelpers.textLength(nameInput) == 0) {
                        nameInput.setError(getResources().getString(R.string.txt_name_req));
                        isValid = false;
                    } else nameInput.setError(null);

                    // An empty email already fails the pattern, because each part needs at least
                    // one character.
                    if (!email.matches(emailPattern) || email.length() == 0) {
                        emailInput.setError(getResources().getString(R.string.txt_enter_email));
                        isValid = false;
                    } else emailInput.setError(null);

                    if (password.length() < 4) {
                        passwordInput.setError(getResources().getString(R.string.txt_password_length));
                        isValid = false;
                    } else passwordInput.setError(null);
                }
                if (isValid) {
                    // A new callback is built on each valid submit and replaces the one from
                    // onCreate.
                    resultCallback = new IResult() {
                        // The country code is captured when the callback is created, but mobileNo,
                        // email and motherName are read from the activity fields when the response
                        // arrives.
                        private final String countryCode = Registration.this.countryCode;

                        @Override
                        public final void onError(VolleyError error) {
                            error.printStackTrace();
                            // Any Volley failure shows the same connectivity toast used when there
                            // is no network.
                            Toast.makeText(Registration.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public final void onSuccess(JSONObject jsonObject) {
                            Registration activity = Registration.this;
                            try {
                                // A missing "status" or "message" key makes getString throw; the
                                // catch below only prints it, so the user sees nothing.
                                String status = jsonObject.getString("status");
                                String message = jsonObject.getString("message");
                                // Only the exact "success" status proceeds; any other status shows
                                // the server's message as a toast.
                                if (status.equals("success")) {
                                    Session.getInstance(activity).setMotherName(motherName);
                                    // Both branches open PregencyStausActivity with the mobile
                                    // number as "mobileno"; only the non-"91" branch also stores
                                    // the email in Session.
                                    if (this.countryCode.equals("91")) {
                                        Intent intent = new Intent(activity, PregencyStausActivity.class);
                                        intent.putExtra("mobileno", mobileNo);
                                        activity.startActivity(intent);
                                        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                        activity.finish();
                                    } else {
                                        Session.getInstance(activity).setEmailId(email);
                                        Intent intent = new Intent(activity, PregencyStausActivity.class);
                                        intent.putExtra("mobileno", mobileNo);
                                        activity.startActivity(intent);
                                        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                        activity.finish();
                                    }
                                } else
                                    Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };

                    // Prefixing "" turns the number into a new String value; mobileNo is already a
                    // String here.
                    String mobileNumber = "" + mobileNo;
                    String country_code = countryCode;
                    String country_name = countryName;
                    volleyService = new VolleyService(resultCallback, this);

                    // If a put throws, the catch only prints it and the request is still sent with
                    // the keys added so far.
                    JSONObject params = null;
                    try {
                        // Builds manufacturer, model and release, then the name of the
                        // VERSION_CODES field whose value is SDK_INT. These values are taken again here
                        // rather than reused from onCreate.
                        deviceModel = Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " " + LoginRegistrationSelection.osName(Build.VERSION_CODES.class.getFields());
                        deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
                        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                        params = new JSONObject();
                        params.put("countrycode", country_code);
                        params.put("mobile_no", mobileNumber);
                        params.put("country_name", country_name);
                        params.put("language", language);
                        params.put("device_id", deviceId);
                        params.put("device_modal", deviceModel);
                        params.put("device_os_version", deviceOsVersion);
                        params.put("device_type", "android");
                        params.put("email", email);
                        params.put("password", password);
                        params.put("mother_name", motherName);
                        // Only city_name carries user input; the state and city ids and the state
                        // name come from final empty fields.
                        params.put("state_id", stateId);
                        params.put("city_id", cityId);
                        params.put("state_name", stateName);
                        params.put("city_name", cityName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The response is delivered to resultCallback, the callback handed to this
                    // VolleyService instance.
                    volleyService.postWithDialog(WebLink.REGISTER, params);
                }
            } else {
                Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.back) {
            // The back control repeats the onBackPressed routing but does not call
            // super.onBackPressed first.
            if (fromScreen.equals("LR")) {
                Intent intent = new Intent(this, LoginRegistrationSelection.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            } else if (fromScreen.equals("L")) {
                Intent intent = new Intent(this, Login.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            } else {
                Intent intent = new Intent(this, LoginRegistrationSelection.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language comes from the "file_lang" preferences under "key_lang", defaulting to
        // "en". It is applied before setContentView so the inflated layout resolves strings in
        // that locale.
        SharedPreferences prefs = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang = prefs.getString("key_lang", "en");
        Locale locale = new Locale(lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.registration_layout);
        submitButtonLayout = findViewById(R.id.btnsubmit);
        backLayout = findViewById(R.id.back);
        mobileNumberInput = findViewById(R.id.txtmobileno);
        TextView backText = findViewById(R.id.txtback);
        countryCodeView = findViewById(R.id.txtcodecountry);
        emailLayout = findViewById(R.id.layemail);
        emailInput = findViewById(R.id.txtemail);
        passwordInput = findViewById(R.id.txtpassword);
        nameInput = findViewById(R.id.txtname);
        RelativeLayout mobileLayout = findViewById(R.id.laymobileno);
        cityView = findViewById(R.id.text_city);

        // Both clickable layouts route to onClick, which tells them apart by view id.
        submitButtonLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);


        getApplicationContext();
        language = Session.getInstance(this).getLanguage();
        intent = getIntent();
        // "From" decides where the back button and the back control return to.
        if (intent.hasExtra("From")) {
            fromScreen = intent.getStringExtra("From");
        }

        // The extra key is spelled "Rgisterby"; the value "Whatsapp" triggers the token request
        // further down.
        if (intent.hasExtra("Rgisterby")) {
            registerBy = intent.getStringExtra("Rgisterby");
        }

        if (intent.hasExtra("Region"))
            intent.getStringExtra("Region");
        if (intent.hasExtra("Code"))
            intent.getStringExtra("Code");
        if (intent.hasExtra("phoneno"))
            intent.getStringExtra("phoneno");

        // A passed "mobileno" prefills the number field; the user can still edit it before
        // submitting.
        if (intent.hasExtra("mobileno")) {
            String mobilennumber = intent.getStringExtra("mobileno");
            mobileNumberInput.setText(mobilennumber);
        }


        // The Session country code decides the validation branch in onClick, the email row
        // visibility and the callback's branch after registering.
        countryCode = Session.getInstance(this).getCountryCode();
        countryName = Session.getInstance(Registration.this).getCountryName();

        // Shows "+" followed by the code, for example "+91".
        AppUtils.appendToView(new StringBuilder("+"), countryCode, countryCodeView);
        if (countryCode.equals("91")) {
            // Hiding the email row for "91" matches onClick, which skips the email check and does
            // not store the email for that code.
            emailLayout.setVisibility(View.GONE);
        } else {
            emailLayout.setVisibility(View.VISIBLE);
        }
        if (registerBy.equals("Whatsapp")) {
            // The token task's completion is handed to a ResultRouter created with 12 and this
            // activity.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ResultRouter(12, this));
        }


        // Callback for the activity-log request; neither outcome changes the screen or any field.
        resultCallback = new IResult() {
            @Override
            public final void onError(VolleyError error) {
            }

            @Override
            public final void onSuccess(JSONObject jsonObject) {
                try {
                    jsonObject.getString("status").equals("success");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The same device details are gathered again in onClick before registering.
        deviceModel = Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " " + LoginRegistrationSelection.osName(Build.VERSION_CODES.class.getFields());
        deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        volleyService = new VolleyService(this, resultCallback);
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("device_id", deviceId);
            params.put("device_model", deviceModel);
            params.put("device_os_version", deviceOsVersion);
            // Both "activity" and "remark" name this screen in the log entry.
            params.put("activity", "Registration");
            params.put("remark", "Registration");
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        // onCreate runs again whenever the activity is recreated, so each creation sends another
        // log entry.
        volleyService.postRequest(WebLink.ACTIVITY_LOG, params);


    }
}
