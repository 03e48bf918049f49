/*
 * Runs the sign-in screen. On creation it applies the language saved in the "file_lang"
 * preferences, requests a Firebase token and posts a visit record to the activity log. Tapping
 * login checks the country, mobile number and password, then posts credentials and device details;
 * a successful reply fills the session and routes on device_status, membership_type and the stored
 * deep_link value. A "fault" reply opens a dialog whose yes button logs out the previous device,
 * clears the session and fills the form back in. Every request builds a new VolleyService from the
 * shared callback field, so the callback has to be assigned before the service is built.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.SessionManagerPref;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.lang.reflect.Field;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.components.ComponentHelpers;

/**
 * Login, register, forgot-password and back taps all come to the one onClick here and are told
 * apart by view id; the country row has its own listener.
 */
public class Login extends AppCompatActivity implements  View.OnClickListener {
    public TextView loginButton,registerButton,forgotPasswordView,countryCodeView,countryNameView;
    public RelativeLayout countryCodeLayout,countryCodeHintLayout,backLayout;
    public EditText mobileNumberInput,passwordInput;
    /**
     * Built again for each request so that it carries whichever callback is current at that
     * moment.
     */
    public VolleyService volleyService;

    /**
     * Shared slot for the response handler. It is replaced before each request: activity log,
     * login, slot status and previous-device logout.
     */
    public IResult callback = null;
    public Context appContext;
    /**
     * Hold the trimmed mobile and password read when login is tapped; the login request sends
     * these values.
     */
    public String mobileText="",passwordText="";
    /**
     * androidToken starts empty and is sent as "android_token" in the login body. The device
     * fields are computed again before each request that sends them.
     */
    public String androidToken= "", androidId = "",deviceModel="",deviceOsVersion="";

    public static final int DEFAULT_VALUE = 0x00000000;

    public CountryCodePicker countryCodePicker;
    /**
     * Written only by setLocale; onCreate declares its own local Locale and leaves this field
     * alone.
     */
    public Locale locale;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the language code setLocale saved and falls back to "en" if none is stored. It
        // runs before setContentView so the layout is inflated with strings in that language.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");
        Locale locale = new Locale(restoredText);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Inflated only after the configuration update above, so resource strings resolve in the
        // restored locale.
        setContentView(R.layout.login_layout);

        loginButton = findViewById(R.id.btnlogin);
        registerButton = findViewById(R.id.btnregister);
        backLayout = findViewById(R.id.back);
        countryCodeLayout = findViewById(R.id.laycountrycode);
        mobileNumberInput = findViewById(R.id.txtmobileno);
        countryNameView = findViewById(R.id.txtcountryname);
        countryCodeView = findViewById(R.id.txtcodecountry);
        countryCodePicker =  findViewById(R.id.ccp);
        countryCodePicker.U = false;

        countryCodeHintLayout = findViewById(R.id.laycountrycode_hint);
        passwordInput = findViewById(R.id.txtpassword);
        forgotPasswordView = findViewById(R.id.txtforgotpassword);
        TextView back = findViewById(R.id.txtback);

        // Only these four views are wired to this activity's onClick; the country row gets a
        // separate listener further down.
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        forgotPasswordView.setOnClickListener(this);

        // The register label is an HTML string resource shown as styled text in compact mode.
        registerButton.setText(Html.fromHtml(getString(R.string.txt_register), Html.FROM_HTML_MODE_COMPACT));

        appContext = getApplicationContext();

        Session.getInstance(Login.this).getLanguage();

        // Fetches the messaging token asynchronously; ResultRouter, given 6 and this activity,
        // receives the completed task.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ResultRouter(6,this));

        // Handler for the activity-log post below. It reads only "status" and does nothing
        // further; a missing key is caught and printed.
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject resultObj) {

                try {

                    String status = resultObj.getString("status");

                    if (status.equals("success")) {


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {

            }
        };

        String man = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        String release = android.os.Build.VERSION.RELEASE;
        Field[] fields = Build.VERSION_CODES.class.getFields();
        deviceOsVersion  = String.valueOf(Build.VERSION.SDK_INT);

        // The result is manufacturer, model, release and the name of the VERSION_CODES field
        // whose value is SDK_INT, separated by single spaces. deviceOsVersion is only the API level, for
        // example "33" on API 33.
        deviceModel = man + " " + model + " " + release + " "+ LoginRegistrationSelection.osName(fields);

        // Per-device identifier from secure settings, sent as "device_id".
        androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        volleyService = new VolleyService(Login.this, callback);

        JSONObject sendObj = null;
        try {

            // The object is created before any put, so a JSONException still posts whatever keys
            // were added before it.
            sendObj = new JSONObject();
            sendObj.put("device_id", androidId);
            sendObj.put("device_model", deviceModel);
            sendObj.put("device_os_version", deviceOsVersion);
            sendObj.put("activity", "Login");
            sendObj.put("remark", "Login");

        }catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs on every onCreate, so each time the activity is created or recreated another
        // "Login" activity entry is posted.
        volleyService.postRequest(WebLink.activityLog,sendObj);


        // The country change listener is registered again each time this row is tapped.
        countryCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                countryCodePicker.l();

                countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener(){


                    @Override
                    public void a(Country selectedCountry) {

                        // Empties the mobile field whenever the country changes, so a number typed
                        // under the old country is not sent with the new one.
                        mobileNumberInput.setText("");

                        countryCodePicker.i(mobileNumberInput);

                        countryCodeView.setVisibility(View.VISIBLE);

                        countryCodePicker.i(mobileNumberInput);
                        // Shows the selected country's code with a leading "+".
                        countryCodeView.setText("+"+selectedCountry.b);

                        // Removes any "country missing" error that the login check sets on this
                        // view.
                        countryNameView.setError(null);
                        // Login checks that this view is not empty, so the text set here is what
                        // lets the country check pass.
                        countryNameView.setText(selectedCountry.c);

                        countryCodeHintLayout.setVisibility(View.VISIBLE);

                        countryCodePicker.getSelectedCountryCode();
                    }
                });
            }
        });
    }

    /**
     * Handles taps from the four views registered in onCreate.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnlogin:

                // Read on each tap so the request sends what is in the fields right now.
                mobileText =ComponentHelpers.trimmedText(mobileNumberInput);
                passwordText =ComponentHelpers.trimmedText(passwordInput);

                // Each check below only sets this flag and none returns early, so every failing
                // field shows its error at once.
                boolean cancel = false;

                // check internet is availble

                boolean res = NetworkConnection.isConnected(Login.this);

                // Without a connection only a toast is shown; no field is checked and nothing is
                // sent.
                if (res) {

                    // This view stays empty until a country is picked through the change listener,
                    // so a user who never picks one stops here.
                    if (countryNameView.getText().toString().length() == 0) {
                        countryNameView.setError(getResources().getString(R.string.txt_country_alert));
                        cancel = true;
                    }

                    else {
                        countryNameView.setError(null);
                    }

                    // When the picker check fails, the number is cleared as well as marked with an
                    // error.
                    if (!countryCodePicker.f()) {
                        mobileNumberInput.setError(getResources().getString(R.string.txt_mobile_valid));
                        mobileNumberInput.setText("");
                        cancel = true;
                    }

                    // The password is checked only for being empty; the server judges whether it
                    // is correct.
                    if (passwordText.length() == 0) {
                        passwordInput.setError(getResources().getString(R.string.txt_enter_password));
                        cancel = true;
                    }



                    if (!cancel) {

                        // Captured before the request so the success handler can pass them to the
                        // captcha screen or the previous-device dialog later.
                        String codecountry1 = countryCodePicker.getSelectedCountryCode();
                        String countryname1 = countryCodePicker.getSelectedCountryName();

                        String currentUser = "" + mobileText;

                        // Login response handler with three outcomes: "success" fills the session
                        // and navigates, "fault" opens the previous-device dialog, and any other
                        // status shows the server message. "message" is read first, so a reply
                        // without it throws; the exception is printed and the screen stays
                        // unchanged.
                        callback = new IResult() {
                            @Override
                            public void onSuccess(JSONObject resultObj) {

                                try {

                                    String status = resultObj.getString("status");
                                    String msg = resultObj.getString("message");

                                    if (status.equals("success")) {

                                        // device_status and token are read before any session
                                        // write, so a reply missing either stores nothing.
                                        String device_status = resultObj.getString("device_status");
                                        String token = resultObj.getString("token");

                                        Toast.makeText(Login.this, "" + msg, Toast.LENGTH_SHORT).show();
                                        // Each getString below throws if its key is missing.
                                        // Values already committed stay saved and the rest of this
                                        // block is skipped, including navigation.
                                        JSONObject obj = resultObj.getJSONObject("record");

                                        // Some values are saved through the session setters and
                                        // others by putting keys into its editor and committing
                                        // them straight away.
                                        SessionManagerPref userId = Session.getInstance(Login.this);
                                        userId.editor.putString("user_id", obj.getString("id"));
                                        userId.editor.commit();

                                        Session.getInstance(Login.this).setMobileNo(obj.getString("mobile_no"));
                                        Session.getInstance(Login.this).setEmailId(obj.getString("email"));
                                        SessionManagerPref language = Session.getInstance(Login.this);
                                        language.setLanguage(obj.getString("language"));

                                        Session.getInstance(Login.this).setCountryName(obj.getString("country_name"));
                                        Session.getInstance(Login.this).setCountryCode(obj.getString("countrycode"));
                                        Session.getInstance(Login.this).setFirstTimeLaunchDone();

                                        SessionManagerPref authtoken = Session.getInstance(Login.this);
                                        authtoken.editor.putString("token", token);
                                        authtoken.editor.commit();

                                        SessionManagerPref motherdob_status = Session.getInstance(Login.this);
                                        motherdob_status.editor.putString("mother_dob_status", obj.getString("mother_dob_status"));
                                        motherdob_status.editor.commit();

                                        SessionManagerPref mothertob_status = Session.getInstance(Login.this);
                                        mothertob_status.editor.putString("mother_tob_status", obj.getString("mother_tob_status"));
                                        mothertob_status.editor.commit();

                                        SessionManagerPref fatherdob_status = Session.getInstance(Login.this);
                                        fatherdob_status.editor.putString("father_dob_status", obj.getString("father_dob_status"));
                                        fatherdob_status.editor.commit();

                                        SessionManagerPref fathertob_status = Session.getInstance(Login.this);
                                        fathertob_status.editor.putString("father_tob_status", obj.getString("father_tob_status"));
                                        fathertob_status.editor.commit();


                                        Session.getInstance(Login.this).setMotherName(obj.getString("mother_name"));
                                        Session.getInstance(Login.this).setMotherDob(obj.getString("mother_dob"));
                                        Session.getInstance(Login.this).setMotherTob(obj.getString("mother_tob"));

                                        SessionManagerPref fathername = Session.getInstance(Login.this);
                                        fathername.editor.putString("father_name", obj.getString("father_name"));
                                        fathername.editor.commit();

                                        Session.getInstance(Login.this).setFatherDob(obj.getString("father_dob"));
                                        Session.getInstance(Login.this).setFatherTob(obj.getString("father_tob"));
                                        Session.getInstance(Login.this).setProfilePic(obj.getString("profile_pic"));

                                        Session.getInstance(Login.this).setUserType(obj.getString("membership_type"));
                                        Session.getInstance(Login.this).setPlanId(obj.getString("my_plan"));
                                        // cur_month_of_preg is saved twice, as the current month
                                        // here and as the month filter further down.
                                        Session.getInstance(Login.this).setCurrMonth(obj.getString("cur_month_of_preg"));

                                        SessionManagerPref city = Session.getInstance(Login.this);
                                        city.editor.putString("city", obj.getString("city"));
                                        city.editor.commit();

                                        Session.getInstance(Login.this).setMonthFilter(obj.getString("cur_month_of_preg"));

                                        SessionManagerPref pre_planning = Session.getInstance(Login.this);
                                        // The record's pregnancy_status is saved under the key
                                        // "pre_planning".
                                        pre_planning.editor.putString("pre_planning", obj.getString("pregnancy_status"));
                                        pre_planning.editor.commit();

                                        // Read back after setLanguage above. The upper-case codes
                                        // EN, HI, MR and GU map to locale tags, and the match is
                                        // case-sensitive, so any other value leaves the locale as
                                        // it is. For example "HI" leads to setLocale("hi"), which
                                        // stores "hi" in file_lang for the next onCreate.
                                        String language1 = Session.getInstance(Login.this).getLanguage();

                                        if (language1.equals("EN")) {
                                            setLocale("en");

                                        } else if (language1.equals("HI")) {
                                            setLocale("hi");

                                        } else if (language1.equals("MR")) {
                                            setLocale("mr");

                                        } else if (language1.equals("GU")) {
                                            setLocale("gu");

                                        }

                                        // Only device_status "1" marks the session logged in. Any
                                        // other value shows the custom toast and opens captcha
                                        // verification without setting the login flag.
                                        if (device_status.equals("1")) {

                                            Session.getInstance(Login.this).setLogin(true);

                                            // A "paid" membership, compared ignoring case, goes to
                                            // FreeHomeActivity with from=splash; non-paid users
                                            // reach the same screen when no deep link matches.
                                            if (obj.getString("membership_type").equalsIgnoreCase("paid")) {



                                                Intent nextScreen = new Intent(Login.this, FreeHomeActivity.class);
                                                nextScreen.putExtra("from", "splash");
                                                startActivity(nextScreen);

                                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                                finish();
                                            } else {

                                                SessionManagerPref deep_link = Session.getInstance(Login.this);
                                                // Returns "default" when no deep link was stored,
                                                // which falls through to the plain home screen.
                                                String deep_link_val = deep_link.prefs.getString("deep_link", "default");

                                                if (deep_link_val.equals("Explainer")) {
                                                    // Slot-status handler for the "Explainer" link.
                                                    // "yes" or "expired" opens GarbhSanskarActivity and
                                                    // any other slot value opens
                                                    // ExplainerSessionFreeActivity; a status other than
                                                    // "success" leaves the user on Login.
                                                    callback = new IResult() {
                                                        @Override
                                                        public void onSuccess(JSONObject resultObj) {

                                                            try {

                                                                String status = resultObj.getString("status");

                                                                if (status.equals("success")) {

                                                                    String slot_status=resultObj.getString("slot_status");

                                                                    if (slot_status.equals("yes") || slot_status.equals("expired")) {
                                                                        Intent intent = new Intent(Login.this, GarbhSanskarActivity.class);
                                                                        startActivity(intent);
                                                                        finish();
                                                                    }
                                                                    else
                                                                    {
                                                                        Intent intent = new Intent(Login.this, ExplainerSessionFreeActivity.class);
                                                                        startActivity(intent);
                                                                        finish();

                                                                    }
                                                                }

                                                            } catch (Exception e) {
                                                                e.printStackTrace();

                                                            }
                                                        }

                                                        @Override
                                                        public void onError(VolleyError volleyError) {
                                                            volleyError.printStackTrace();
                                                        }
                                                    };

                                                    // requestUserDetails builds its service from the
                                                    // callback field, so the handler above must be
                                                    // assigned first. This link sends an empty type.
                                                    requestUserDetails(Session.getInstance(Login.this).getUserId(), "");

                                                } else if (deep_link_val.equals("Explainer2")) {

                                                    // Same routing as the "Explainer" branch; the only
                                                    // difference is the type sent with the request.
                                                    callback = new IResult() {
                                                        @Override
                                                        public void onSuccess(JSONObject resultObj) {

                                                            try {

                                                                String status = resultObj.getString("status");

                                                                if (status.equals("success")) {
                                                                    String slot_status=resultObj.getString("slot_status");

                                                                    if (slot_status.equals("yes") || slot_status.equals("expired")) {
                                                                        Intent intent = new Intent(Login.this, GarbhSanskarActivity.class);
                                                                        startActivity(intent);
                                                                        finish();
                                                                    }
                                                                    else
                                                                    {
                                                                        Intent intent = new Intent(Login.this, ExplainerSessionFreeActivity.class);
                                                                        startActivity(intent);
                                                                        finish();

                                                                    }
                                                                }

                                                            } catch (Exception e) {
                                                                e.printStackTrace();

                                                            }
                                                        }

                                                        @Override
                                                        public void onError(VolleyError volleyError) {
                                                            volleyError.printStackTrace();
                                                        }
                                                    };

                                                    // Sends type "Demo" instead of an empty string.
                                                    requestUserDetails(Session.getInstance(Login.this).getUserId(), "Demo");

                                                } else {
                                                    Intent nextScreen = new Intent(Login.this, FreeHomeActivity.class);
                                                    nextScreen.putExtra("from", "splash");
                                                    startActivity(nextScreen);

                                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                                    finish();
                                                }

                                            }
                                        } else {
                                            // Inflates the custom toast layout and shows it
                                            // centred vertically for the long duration.
                                            LayoutInflater inflater = getLayoutInflater();
                                            View layout = inflater.inflate(R.layout.custome_toast_layout,
                                                    (ViewGroup) findViewById(R.id.layout_toast));

                                            Toast toast = new Toast(getApplicationContext());
                                            toast.setDuration(Toast.LENGTH_LONG);
                                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                            toast.setView(layout);
                                            toast.show();

                                            // Login is not finished here, so it stays on the back
                                            // stack under the captcha screen. The screen gets the
                                            // mobile number, country code and country name
                                            // captured before the request.
                                            Intent splash = new Intent(Login.this, CapchaVerificationAfterLogin.class);
                                            splash.putExtra("mobileno", currentUser);
                                            splash.putExtra("countrycode", codecountry1);
                                            splash.putExtra("country_name", countryname1);
                                            startActivity(splash);

                                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                        }
                                    } else if(status.equals("fault")) {

                                        // Passes the captured number, the country code and the
                                        // server message to the dialog that offers to log out the
                                        // other device.
                                        showPreviousDeviceDialog(currentUser, codecountry1,msg);

                                    } else {

                                        Toast.makeText(Login.this, "" + msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError volleyError) {
                                volleyError.printStackTrace();
                            }
                        };

                        // Stays an empty string if the package lookup fails, and is sent as
                        // "version" either way.
                        String vcode = "";
                        try {
                            vcode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // Built after the login handler above is assigned, so the response reaches
                        // that handler.
                        volleyService = new VolleyService(callback, this);
                        String man = android.os.Build.MANUFACTURER;
                        String model = android.os.Build.MODEL;
                        String release = android.os.Build.VERSION.RELEASE;
                        deviceOsVersion  = String.valueOf(Build.VERSION.SDK_INT);
                        Field[] fields1 = Build.VERSION_CODES.class.getFields();
                        deviceModel = man + " " + model + " " + release + " " + LoginRegistrationSelection.osName(fields1);
                        androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

                        // The language already held in the session is sent with the login, not the
                        // one from file_lang.
                        String language1 = Session.getInstance(Login.this).getLanguage();

                        JSONObject sendObj = null;
                        try {

                            sendObj = new JSONObject();
                            sendObj.put("device_id", androidId);
                            sendObj.put("device_model", deviceModel);
                            sendObj.put("device_os_version", deviceOsVersion);
                            sendObj.put("android_token", androidToken);

                            sendObj.put("countrycode", codecountry1);
                            sendObj.put("username", "" + mobileText);
                            sendObj.put("password", passwordText);
                            sendObj.put("language", language1);
                            sendObj.put("version", vcode);
                            sendObj.put("device_type", "android");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Sends the credentials, the device description and the language to the
                        // login endpoint.
                        volleyService.postWithDialog(WebLink.login, sendObj);

                    }
                } else {
                    Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }

                break;
            // Opens language selection to begin registration and finishes Login.
            case R.id.btnregister:
                Intent splash = new Intent(Login.this,Languageselection.class);
                startActivity(splash);
                finish();
                break;
            // Replaces Login with the forgot-password screen using the fade transition.
            case R.id.txtforgotpassword:
                Intent splash3 = new Intent(Login.this,ForgotPassword.class);
                startActivity(splash3);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();

                break;
            // Finishes this activity and every activity below it with the same affinity, which
            // leaves the app rather than going back a screen.
            case R.id.back:
                ActivityCompat.finishAffinity(this);
                finish();
                break;
        }
    }

    /**
     * Like the back row, system back closes all activities of this affinity after the default
     * handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        ActivityCompat.finishAffinity(this);
        finish();
    }

    /**
     * Posts user_id and a type value, taken from the parameter named current_user, to the
     * slot-status endpoint. The reply goes to whatever the callback field holds when this runs, so
     * callers assign the handler first.
     */
    public void requestUserDetails(String user_id, String current_user) {

        volleyService = new VolleyService(callback, Login.this);

        JSONObject sendObj = null;
        try {

            sendObj = new JSONObject();
            sendObj.put("user_id", user_id);
            sendObj.put("type", current_user);

        }catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.slotStatus, sendObj);
    }

    /**
     * Changes the resource configuration in place, so only strings loaded afterwards use the new
     * language; views already on screen keep their text. The code is saved with apply, which
     * writes in the background, and onCreate reads it on the next launch.
     */
    public void setLocale(String lang) {
        locale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, displayMetrics);

        SharedPreferences.Editor editor = getSharedPreferences("file_lang", MODE_PRIVATE).edit();
        editor.putString("key_lang", lang);
        editor.apply();
    }

    /**
     * Shows the previous-device prompt with the server message. Yes sends a logout request for the
     * other device and No only closes the dialog; neither button logs the user in.
     */
    public void showPreviousDeviceDialog(final String currentUser, final String codecountry1,String msg1) {
        final Dialog dialog1 = new Dialog(Login.this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog1.setContentView(R.layout.dialog_logout_previous_device);

        try{
            // A BadTokenException, thrown when the activity's window can no longer host a dialog,
            // is caught and printed, and the buttons are still wired afterwards.
            dialog1.show();


        }catch(WindowManager.BadTokenException  e1){
            e1.printStackTrace();
        }

        Button yesButton = dialog1.findViewById(R.id.yes);
        Button noButton = dialog1.findViewById(R.id.no);
        TextView alertMSg = dialog1.findViewById(R.id.alert_msg);

        alertMSg.setText(msg1+"");

        yesButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Connectivity is checked on each tap; when offline only a toast is shown and the
                // dialog stays open.
                boolean res=NetworkConnection.isConnected(Login.this);

                if (res) {
                    // Previous-device logout handler. status, message, language, countrycode and
                    // country_name are all read before status is checked, so a reply missing any
                    // of them throws, the exception is printed and the dialog stays open.
                    callback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject resultObj) {
                            try {
                                String status = resultObj.getString("status");
                                String msg = resultObj.getString("message");
                                String language = resultObj.getString("language");

                                // occuppation holds the reply's countrycode and total_members its
                                // country_name.
                                String occuppation = resultObj.getString("countrycode");
                                String total_members  = resultObj.getString("country_name");

                                if (status.equals("success")) {

                                    String mobile1 = currentUser;

                                    // Clears the whole session first, then marks it logged out
                                    // with first launch done, and stores the language and country
                                    // from the reply.
                                    Session.getInstance(Login.this).clear();

                                    Session.getInstance(Login.this).setLogin(false);
                                    Session.getInstance(Login.this).setFirstTimeLaunchDone();

                                    Session.getInstance(Login.this).setLanguage(language);

                                    Session.getInstance(Login.this).setCountryCode(occuppation);
                                    Session.getInstance(Login.this).setCountryName(total_members);

                                    // The same case-sensitive code mapping as after login; unknown
                                    // codes leave the locale unchanged.
                                    if (language.equals("EN")) {

                                    setLocale("en");

                                }
                                else if (language.equals("HI")) {
                                    setLocale("hi");

                                }
                                else if (language.equals("MR")){
                                    setLocale("mr");

                                }
                                else if (language.equals("GU")){
                                    setLocale("gu");

                                }

                                    // Dismissed only on success; on a failed status the toast
                                    // appears and the dialog stays up so the user can retry.
                                    if (dialog1.isShowing()) {
                                        dialog1.dismiss();
                                    }

                                // Restores the country code and mobile number so login can be
                                // tapped again. The password field is not refilled by this code.
                                countryCodeView.setText("+"+occuppation);

                                mobileNumberInput.setText(mobile1);

                                Toast.makeText(Login.this, "" + msg, Toast.LENGTH_SHORT).show();

                            } else {

                                Toast.makeText(Login.this, "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(VolleyError volleyError) {
                            volleyError.printStackTrace();
                        }
                    };

                    // Built after the handler above is assigned, as with every request in this
                    // activity.
                    volleyService = new VolleyService(callback, Login.this);
                    String man = android.os.Build.MANUFACTURER;
                    String model = android.os.Build.MODEL;
                    String release = android.os.Build.VERSION.RELEASE;
                    deviceOsVersion  = String.valueOf(Build.VERSION.SDK_INT);
                    Field[] fields2 = Build.VERSION_CODES.class.getFields();
                    deviceModel = man + " " + model + " " + release + " "+ LoginRegistrationSelection.osName(fields2);
                    androidId = Settings.Secure.getString(Login.this.getContentResolver(), Settings.Secure.ANDROID_ID);

                    JSONObject sendObj = null;
                    try {

                        // Identifies the other session by mobile number, country code and this
                        // device's details; no password is sent.
                        sendObj = new JSONObject();
                        sendObj.put("device_model", deviceModel);
                        sendObj.put("device_os_version", deviceOsVersion);
                        sendObj.put("mobile_no", currentUser);
                        sendObj.put("countrycode", codecountry1);
                        sendObj.put("device_id", androidId);

                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.logoutPreviousDevice, sendObj);
                } else {
                    Toast.makeText(Login.this, R.string.internate_check, Toast.LENGTH_SHORT).show();

                }


            }

        });

        // Closes the dialog without sending anything, leaving the form as it was.
        noButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });

    }
}
