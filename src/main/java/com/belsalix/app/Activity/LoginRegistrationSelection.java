/*
 * Runs the phone-number screen that leads into either login or registration. The user picks a
 * country and types a number, and a mobile check then shows either the password and login button
 * or the registration form. Each step posts a JSON body through a new VolleyService, which is
 * given the shared resultCallback field; each handler assigns that field just before building the
 * service. Registration collects a name, an e-mail outside code "91", a state and then a city
 * picked from searchable dialogs, and a pregnancy or planning status. A successful register call
 * opens a dialog offering SMS or WhatsApp for the OTP, and those requests read the number and
 * country that earlier steps left in the string fields.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.dialog.AppUtils;

import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsalix.app.R;
import com.belsalix.app.Adapter.PregencyCaseAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.CityModel;
import com.belsalix.app.Model.PregencyModel;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener. onCreate registers it on the submit, login, register,
 * country, status-card and dropdown layouts, as well as on back and forgot-password, and onClick
 * dispatches on the view id. Other listeners are anonymous classes bound in onCreate or inside the
 * dialogs.
 */
public class LoginRegistrationSelection extends AppCompatActivity implements  View.OnClickListener {

    public static final int defaultIndex = 0;
    public CountryCodePicker countryCodePicker;
    public Context appContext;
    /**
     * Filled from the pregency_json array of a successful mobile check. The three radio buttons
     * show and read entries 0 to 2, so it must hold at least three items before the planner radio
     * group is used.
     */
    public ArrayList<PregencyModel> pregnancyOptions;
    /**
     * Holds the IResult for the request about to be sent. Each handler replaces it before creating
     * a VolleyService. postLoginType and sendSmsOtp pass whatever it holds at call time, so their
     * callers must set it first.
     */
    public IResult resultCallback = null;
    public EditText mobileEditText;
    public RelativeLayout submitButtonLayout;
    public TextView countryCodeText;
    public RelativeLayout countryCodeLayout,
            passwordLayout, loginLayout, registerLayout, motherNameLayout, emailLayout,
            pregnancyLayout, plannerLayout;
    public EditText nameEditText, emailEditText, passwordEditText;
    public TextView countryNameText;
    public TextView welcomeText;
    public TextView caseSelectionTitle, statusTitle;
    public LinearLayout pregnancyStatusLayout, preconceiveLayout, pregnancyCaseLayout;
    public RecyclerView caseRecyclerView;
    public LinearLayout monthLayout;
    public RelativeLayout cityDropdownLayout;
    public RelativeLayout stateDropdownLayout;
    public TextView forgotPasswordText;
    public VolleyService volleyService;
    /**
     * The device fields are recomputed just before the login, register and logout-previous-device
     * requests, so they hold the values of the last such request.
     */
    public String deviceId = "";
    public String deviceModel = "";
    public String deviceOsVersion = "";
    /**
     * Form state kept across clicks. pregnancyStatus is "yes" after the pregnancy card, "no" after
     * the planner card, and empty before either is tapped. planningMonth holds "1" to "9" from the
     * month boxes. stateId and cityId come from the picker dialogs. countryCode and countryName
     * are refreshed from the picker by most handlers before use.
     */
    public String language = "",
            countryCode = "",
            countryName = "",
            password = "",
            mobileNo = "",
            androidToken = "",
            motherName = "",
            email = "",
            pregnancyCaseValue = "",
            pregnancyStatus = "",
            planningMonth = "",
            loginType = "",
            cityId = "",
            stateId = "",
            cityName = "",
            stateName = "";
    /**
     * A second, separately parsed copy of the same pregency_json array, passed to
     * PregencyCaseAdapter. The register step reads that adapter's items and their
     * pregencyCompleted flags, not this field.
     */
    public ArrayList<PregencyModel> pregnancyList;
    public PregencyCaseAdapter pregnancyCaseAdapter;
    public Locale locale;
    public TextView cityText, stateText;
    /**
     * Accepts letters, digits, dot, underscore and hyphen before '@', then a domain label and at
     * least one ".label" group, so a value with no dot after '@' fails. String.matches requires
     * the whole string to match, so leading or trailing extra characters also fail.
     */
    public final String emailRegex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    public PregencyModel pendingPregnancy, selectedPregnancy;
    /**
     * Each status card sets one of these flags true and the other false; both start false. Only
     * the register validation reads them, to decide which extra choice is required.
     */
    public boolean isPregnancySelected = false, isPlannerSelected = false;

    TextView Meight;
    TextView Mfive;
    TextView Mfour;
    TextView Mnine;
    TextView Mone;
    TextView Mseven;
    TextView Msix;
    TextView Mthree;
    TextView Mtwo;
    RelativeLayout back;
    ImageView layclosegs;
    ImageView layclosepre;
    RadioGroup radioGroup;
    RadioButton radiobtn1;
    RadioButton radiobtn2;
    RadioButton radiobtn3;
    TextView title_pregmonth;
    TextView titlepreconceive;
    TextView txtdummy;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the saved language code from the file_lang preferences, defaulting to "en", and
        // applies it to the resources before setContentView. This way the strings in the inflated
        // layout come out in that language. changeLanguage writes the same key.
        SharedPreferences pref = getSharedPreferences("file_lang", MODE_PRIVATE);
        String lang = pref.getString("key_lang", "en");
        Locale myLocale = new Locale(lang);
        Configuration conf = ComponentHelpers.localeConfiguration(myLocale);
        conf.locale = myLocale;
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());


        setContentView(R.layout.loginregistrationselection);

        ButterKnife.bind(this);


        // The application context is used for the Toasts raised when the city or state dropdown is
        // tapped before a state or country is chosen.
        appContext = this.getApplicationContext();
        mobileEditText = (EditText) findViewById(R.id.txtmobileno);
        submitButtonLayout = (RelativeLayout) findViewById(R.id.btnsubmit);
        countryCodeText = (TextView) findViewById(R.id.txtcodecountry);
        countryCodeLayout = (RelativeLayout) findViewById(R.id.laycountrycode);
        passwordLayout = (RelativeLayout) findViewById(R.id.laypassword1);
        loginLayout = (RelativeLayout) findViewById(R.id.laylogin);
        registerLayout = (RelativeLayout) findViewById(R.id.btnregister);

        motherNameLayout = (RelativeLayout) findViewById(R.id.laymothername);
        emailLayout = (RelativeLayout) findViewById(R.id.layemail);
        pregnancyLayout = (RelativeLayout) findViewById(R.id.laypregency);
        plannerLayout = (RelativeLayout) findViewById(R.id.layplanner);
        nameEditText = (EditText) findViewById(R.id.txtname);
        emailEditText = (EditText) findViewById(R.id.txtemail);
        passwordEditText = (EditText) findViewById(R.id.txtpassword);
        countryNameText = (TextView) findViewById(R.id.txtcountryname);
        welcomeText = (TextView) findViewById(R.id.title1);
        caseSelectionTitle = (TextView) findViewById(R.id.title);
        statusTitle = (TextView) findViewById(R.id.title3);
        pregnancyStatusLayout = (LinearLayout) findViewById(R.id.laypregencystatus);
        preconceiveLayout = (LinearLayout) findViewById(R.id.laypreconceivecase);
        pregnancyCaseLayout = (LinearLayout) findViewById(R.id.laypregencycase);
        caseRecyclerView = (RecyclerView) findViewById(R.id.recycle_video_list);
        monthLayout = (LinearLayout) findViewById(R.id.laymonth);
        cityDropdownLayout = (RelativeLayout) findViewById(R.id.laycitydropdown);
        stateDropdownLayout = (RelativeLayout) findViewById(R.id.laystatedropdown);
        countryCodePicker = (CountryCodePicker) findViewById(R.id.ccp);
        countryCodePicker.U = false;
        forgotPasswordText = (TextView) findViewById(R.id.txtforgotpassword);
        cityText = (TextView) findViewById(R.id.text_city);
        stateText = (TextView) findViewById(R.id.text_state);



        // A single listener, this activity, serves all these views and onClick tells them apart by
        // id, so any view added here needs a matching case there.
        submitButtonLayout.setOnClickListener(this);

        back.setOnClickListener(this);
        loginLayout.setOnClickListener(this);
        forgotPasswordText.setOnClickListener(this);
        countryCodeLayout.setOnClickListener(this);
        registerLayout.setOnClickListener(this);
        pregnancyLayout.setOnClickListener(this);
        plannerLayout.setOnClickListener(this);
        cityDropdownLayout.setOnClickListener(this);
        stateDropdownLayout.setOnClickListener(this);
        getIntent();
        // language is read once here and sent with the mobile check and the registration. The
        // other requests read the Session language again each time they are built.
        language = Session.getInstance(LoginRegistrationSelection.this).getLanguage();
        // The Firebase token request completes asynchronously, and its completion goes to a
        // ResultRouter constructed with 7 and this activity.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ResultRouter(7, this));
        // The screen starts in the mobile-entry step. These registration-only fields stay hidden
        // until a mobile check answers with success, and a later country change hides them again.
        emailLayout.setVisibility(View.GONE);
        motherNameLayout.setVisibility(View.GONE);
        cityDropdownLayout.setVisibility(View.GONE);
        stateDropdownLayout.setVisibility(View.GONE);

        // Each of the nine month handlers stores its number in planningMonth and gives only its
        // own box the selected background, painting the other eight gray. After any tap, exactly
        // one box looks selected and it matches planningMonth. Registration with pregnancy status
        // "yes" needs planningMonth to be non-empty.
        Mone.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View view) {

                planningMonth = "1";

                Mone.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));

            }
        });

        // Same pattern as the Mone handler, storing "2". The boxes do not toggle, so tapping a
        // selected box again only repaints it and keeps the value.
        Mtwo.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View view) {

                planningMonth = "2";

                Mtwo.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));

            }
        });

        Mthree.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View view) {

                planningMonth = "3";

                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));

            }
        });

        Mfour.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View view) {

                planningMonth = "4";

                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));

            }
        });


        Mfive.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View view) {

                planningMonth = "5";

                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));

            }
        });

        Msix.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View view) {

                planningMonth = "6";

                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));

            }
        });

        Mseven.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View view) {

                planningMonth = "7";

                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));

            }
        });


        Meight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View view) {

                planningMonth = "8";

                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_selected_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_gray_month_box));

            }
        });

        // The last box stores "9". planningMonth is sent only when pregnancyStatus is "yes";
        // otherwise the request carries an empty month.
        Mnine.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View view) {

                planningMonth = "9";

                Mone.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mtwo.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mthree.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfour.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mfive.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Msix.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mseven.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Meight.setBackground(getDrawable(R.drawable.bg_gray_month_box));
                Mnine.setBackground(getDrawable(R.drawable.bg_selected_month_box));

            }
        });

        // Maps each radio id to the title at the same index of pregnancyOptions: radiobtn1 to 0,
        // radiobtn2 to 1 and radiobtn3 to 2. These are the same entries whose titles the mobile
        // check wrote onto the buttons. Any other id leaves pregnancyCaseValue unchanged. The
        // planner branch of registration checks and sends this value.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                switch (arg1) {
                    case R.id.radiobtn1:
                        pregnancyCaseValue = pregnancyOptions.get(0).pregencyTitle;
                        break;
                    case R.id.radiobtn2:
                        pregnancyCaseValue = pregnancyOptions.get(1).pregencyTitle;
                        break;
                    case R.id.radiobtn3:
                        pregnancyCaseValue = pregnancyOptions.get(2).pregencyTitle;
                        break;
                }
            }
        });

        // Closes the case panel and the month row and shows the status choice again.
        // pregnancyStatus, isPregnancySelected and planningMonth keep their values, so
        // registration still validates against the pregnancy choice until the planner card is
        // tapped.
        layclosegs.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View view) {
                pregnancyStatusLayout.setVisibility(View.VISIBLE);
                pregnancyCaseLayout.setVisibility(View.GONE);
                monthLayout.setVisibility(View.GONE);
            }
        });

        // Returns from the planning panel to the status choice without touching pregnancyStatus,
        // isPlannerSelected or pregnancyCaseValue.
        layclosepre.setOnClickListener(new android.view.View.OnClickListener() {
            @Override

            public void onClick(View view) {
                pregnancyStatusLayout.setVisibility(View.VISIBLE);
                preconceiveLayout.setVisibility(View.GONE);

            }
        });


    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Back goes to the language selection screen with a slide animation and ends this activity,
     * the same as a click on the back view.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(LoginRegistrationSelection.this, Languageselection.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            // Login with mobile number and password. The country, number and password checks all
            // run without an early exit, so every failing field shows its error at once. The
            // request is built only when all of them pass.
            case R.id.laylogin: {

                // mobileNo is trimmed here. This trimmed value is what the Session and the OTP
                // screen receive, while the number check itself uses the picker's f() result.
                mobileNo = ComponentHelpers.trimmedText(mobileEditText);
                password = ComponentHelpers.trimmedText(passwordEditText);
                countryCode = countryCodePicker.getSelectedCountryCode();
                countryName = countryCodePicker.getSelectedCountryName();
                // When the device is offline, only a Toast is shown and no field is validated.
                if (NetworkConnection.isOnline(LoginRegistrationSelection.this)) {
                    String mob = mobileEditText.getText().toString();

                    String password = ComponentHelpers.trimmedText(passwordEditText);

                    // A false result from the picker's f() marks the number as invalid and also
                    // empties the field, so the user has to retype it.
                    boolean status = countryCodePicker.f();
                    boolean flag = true;

                    if (countryNameText.getText().toString().length() == 0) {
                        flag = false;
                        countryNameText.setError(getResources().getString(R.string.txt_country_alert));
                    } else {
                        countryNameText.setError(null);
                    }

                    if (!status) {
                        flag = false;
                        mobileEditText.setError(getResources().getString(R.string.txt_mobile_valid));
                        mobileEditText.setText("");
                    }

                    // Passwords of three characters or fewer are rejected: "abc" fails and "abcd"
                    // passes. The password is trimmed first, so surrounding spaces do not count.
                    if (password.length() == 0 || password.length() <= 3) {
                        passwordEditText.setError(getResources().getString(R.string.txt_password_length));
                        flag = false;
                    } else {
                        passwordEditText.setError(null);
                    }

                    if (flag) {
                        // The values are copied into finals so the callback uses the number and
                        // country of this click, even if the fields change before the answer
                        // arrives.
                        final String mobilevalue = "" + mobileNo;
                        final String countryCodeval = countryCode;
                        final String countryNameVal = countryName;
                        resultCallback = new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                // Only a "success" status moves on. Any other status shows the
                                // server's MSG and leaves the screen as it is.
                                if (response.optString("status").equals("success")) {
                                    Session.getInstance(LoginRegistrationSelection.this).setMobileNo(mobilevalue);
                                    Session.getInstance(LoginRegistrationSelection.this).setCountryCode(countryCodeval);
                                    // The OTP screen reads the number and country from its extras, and its Back
                                    // hands them on to CapchaVerification.
                                    startActivity(new Intent(LoginRegistrationSelection.this, OtpverificationAfterLogin.class)
                                            .putExtra("mobileno", mobilevalue).putExtra("countrycode", countryCodeval).putExtra("country_name", countryNameVal));
                                    // Finishing removes this screen, so Back from the OTP screen
                                    // does not land here again.
                                    finish();
                                } else {
                                    Toast.makeText(LoginRegistrationSelection.this, response.optString("MSG"), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                Toast.makeText(LoginRegistrationSelection.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                            }
                        };
                        final String countrycodepost = countryCode;
                        final String mobilenopost = "" + mobileNo;
                        final String passwordpost = this.password;


                        // If the package lookup throws, the version is sent as an empty string.
                        String versionName = "";
                        try {
                            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        volleyService = new VolleyService(resultCallback, LoginRegistrationSelection.this);
                        String MANUFACTURER = Build.MANUFACTURER;
                        String MODEL = Build.MODEL;
                        String RELEASE = Build.VERSION.RELEASE;
                        Field[] fields = Build.VERSION_CODES.class.getFields();
                        String OSNAME = osName(fields);
                        int OSVER = Build.VERSION.SDK_INT;
                        // The model string joins the manufacturer, the model, the release and the
                        // VERSION_CODES constant name found by osName, with single spaces. The OS
                        // version is the API level as text, so level 30 becomes "30".
                        deviceModel = MANUFACTURER + " " + MODEL + " " + RELEASE + " " + OSNAME;
                        deviceOsVersion = String.valueOf(OSVER);

                        // ANDROID_ID from the secure settings fills the device_id parameter.
                        deviceId = Settings.Secure.getString(LoginRegistrationSelection.this.getContentResolver(),
                                Settings.Secure.ANDROID_ID);

                        String language1 = Session.getInstance(LoginRegistrationSelection.this).getLanguage();
                        JSONObject params = null;

                        // The keys are literals and the values are strings, so put does not throw
                        // here. The catch is present because JSONException is a checked exception.
                        try {
                            params = new JSONObject();
                            params.put("device_id", deviceId);
                            params.put("device_model", deviceModel);
                            params.put("device_os_version", deviceOsVersion);
                            params.put("android_token", androidToken);
                            params.put("countrycode", countrycodepost);
                            params.put("username", mobilenopost);
                            params.put("password", passwordpost);
                            params.put("language", language1);
                            params.put("version", versionName);
                            params.put("device_type", "android");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // postWithDialog sends params through the service built above, which was
                        // given this click's callback.
                        volleyService.postWithDialog(WebLink.LOGIN, params);
                    }
                } else {
                    Toast.makeText(LoginRegistrationSelection.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Mobile check. It validates the country and the number, then asks the server whether
            // the number is already registered. The answer switches the screen to the login fields
            // or to the registration form.
            case R.id.btnsubmit: {


                mobileNo = mobileEditText.getText().toString();
                final String mob = mobileEditText.getText().toString();

                boolean status = countryCodePicker.f();
                boolean flag = true;

                // The country name text is filled only by the picker's change listener, so an
                // empty value means no country was picked on this screen.
                if (countryNameText.getText().toString().length() == 0) {
                    flag = false;
                    countryNameText.setError(getResources().getString(R.string.txt_country_alert));
                } else {
                    countryNameText.setError(null);
                }
                // The length rule uses the code selected in the picker now. The countryCode field
                // is refreshed from the picker only after validation passes below.
                if (countryCodePicker.getSelectedCountryCode().equals("91")) {

                    // Numbers for code "91" must be exactly 10 characters. A 9- or 11-character
                    // number fails here without the f() result being consulted.
                    if (mob.length() != 10) {
                        mobileEditText.setError(getResources().getString(R.string.txt_select_country));
                        flag = false;
                    } else {
                        mobileEditText.setError(null);

                        if (!status) {
                            flag = false;
                            mobileEditText.setError(getResources().getString(R.string.txt_mobile_valid));
                            mobileEditText.setText("");
                        }
                    }


                } else {

                    // For other codes, more than five characters are required: 5 characters fail,
                    // and 6 pass on to the f() result.
                    if (mob.length() == 0 || mob.length() <= 5) {
                        mobileEditText.setError(getResources().getString(R.string.txt_mobile_valid));
                        flag = false;
                    } else {
                        mobileEditText.setError(null);

                        if (!status) {
                            flag = false;
                            mobileEditText.setError(getResources().getString(R.string.txt_mobile_valid));
                            mobileEditText.setText("");
                        }
                    }
                }

                // The country fields and the Session are updated only after every check passes, so
                // a failed attempt leaves the stored country unchanged.
                if (flag) {
                    countryCode = countryCodePicker.getSelectedCountryCode();
                    countryName = countryCodePicker.getSelectedCountryName();
                    Session.getInstance(LoginRegistrationSelection.this).setCountryCode(countryCode);
                    Session.getInstance(LoginRegistrationSelection.this).setCountryName(countryName);
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            // A registered number gets the server's message and the login step, as the other
                            // version of this handler (LoginRegistrationSelectionCheckMobileCallback) shows it for a number that is registered.
                            if (!response.optString("status").equals("success")) {
                                // The password and login fields are revealed next to the mobile
                                // field, and the register button is hidden, so the same screen
                                // becomes the login step.
                                Toast.makeText(LoginRegistrationSelection.this, response.optString("MSG"), Toast.LENGTH_SHORT).show();
                                passwordLayout.setVisibility(View.VISIBLE);
                                loginLayout.setVisibility(View.VISIBLE);
                                registerLayout.setVisibility(View.GONE);
                                return;
                            }
                            try {
                                JSONArray array = response.getJSONArray("pregency_json");
                                String res = array.toString();

                                Type listType = new TypeToken<ArrayList<PregencyModel>>() {
                                }.getType();
                                // The array is parsed twice with Gson into two lists of separate
                                // objects. Flags that the case adapter sets on pregnancyList
                                // objects therefore do not alter pregnancyOptions.
                                pregnancyOptions = new Gson().fromJson(res, listType);
                                pregnancyList = new Gson().fromJson(res, listType);

                                // Needs at least three entries. The buttons show the titles of
                                // entries 0, 1 and 2, which the radio listener reads back by the
                                // same indexes.
                                radiobtn1.setText(pregnancyOptions.get(0).pregencyTitle);
                                radiobtn2.setText(pregnancyOptions.get(1).pregencyTitle);
                                radiobtn3.setText(pregnancyOptions.get(2).pregencyTitle);
                                // Once the number is known, the mobile step is hidden and the
                                // status choice is shown with the register form (LoginRegistrationSelectionCheckMobileCallback for a new number).
                                pregnancyLayout.setVisibility(View.VISIBLE);
                                plannerLayout.setVisibility(View.VISIBLE);
                                motherNameLayout.setVisibility(View.VISIBLE);
                                // The e-mail field appears only when countryCode, set from the
                                // picker just before this request, is not "91". This matches the
                                // register rule that checks e-mail only outside that code.
                                emailLayout.setVisibility(countryCode.equals("91") ? View.GONE : View.VISIBLE);
                                stateDropdownLayout.setVisibility(View.VISIBLE);
                                cityDropdownLayout.setVisibility(View.VISIBLE);
                                registerLayout.setVisibility(View.VISIBLE);
                                passwordLayout.setVisibility(View.GONE);
                                loginLayout.setVisibility(View.GONE);
                                countryCodeLayout.setVisibility(View.GONE);
                                // The mobile field is hidden but keeps its text, which the
                                // register step reads and validates again.
                                mobileEditText.setVisibility(View.GONE);
                                submitButtonLayout.setVisibility(View.GONE);
                                nameEditText.setError(null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            Toast.makeText(LoginRegistrationSelection.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                        }
                    };
                    final String mobilenopost = mobileNo;
                    final String countrycodepost = countryCode;
                    volleyService = new VolleyService(resultCallback, LoginRegistrationSelection.this);
                    JSONObject params = null;
                    try {
                        params = new JSONObject();
                        params.put("mobile_no", mobilenopost);
                        params.put("countrycode", countrycodepost);
                        // Sends the language read in onCreate rather than a fresh Session read.
                        params.put("language", language);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.CHECK_MOBILE, params);
                }
                break;

            }
            // Registration. It reads every form field and applies the same country and number
            // rules as the mobile check. It also requires a name, a state and a city, an e-mail
            // outside code "91", a pregnancy status and the extra choice that status needs. The
            // request is posted only when the shared flag survives all checks.
            case R.id.btnregister: {

                motherName = nameEditText.getText().toString();
                email = ComponentHelpers.trimmedText(emailEditText);
                cityName = cityText.getText().toString();
                stateName = stateText.getText().toString();
                // mobileNo takes the untrimmed text and is what gets sent and stored, while
                // validation uses the trimmed copy in mobile.
                mobileNo = mobileEditText.getText().toString();

                countryCode = countryCodePicker.getSelectedCountryCode();
                countryName = countryCodePicker.getSelectedCountryName();
                // flag[0] collects the outcome. Any failing check sets it to false, and the later
                // checks still run so each field shows its own error.
                final boolean[] flag = {true};
                final String mobile = ComponentHelpers.trimmedText(mobileEditText);
                // This trimmed local shadows the email field. Validation uses it, while the
                // Session and the request use this.email, the trimmed text read above.
                final String email = ComponentHelpers.trimmedText(emailEditText);
                final String cityname = cityText.getText().toString();
                final String statename = stateText.getText().toString();

                boolean status = countryCodePicker.f();

                if (countryNameText.getText().toString().length() == 0) {
                    flag[0] = false;
                    countryNameText.setError(getResources().getString(R.string.txt_country_alert));
                } else {
                    countryNameText.setError(null);
                }
                // The two branches differ only in the number rule: exactly 10 characters for "91",
                // more than five otherwise. The state, city and name checks are the same in both.
                if (countryCode.equals("91")) {


                    if (mobile.length() != 10) {
                        mobileEditText.setError(getResources().getString(R.string.txt_select_country));
                        flag[0] = false;
                    } else {
                        mobileEditText.setError(null);

                        if (!status) {
                            flag[0] = false;
                            mobileEditText.setError(getResources().getString(R.string.txt_mobile_valid));
                            mobileEditText.setText("");
                        }
                    }

                    if (statename.length() == 0) {
                        stateText.setError(getResources().getString(R.string.txt_enter_state));
                        flag[0] = false;
                    } else {
                        stateText.setError(null);
                    }


                    if (cityname.length() == 0) {
                        cityText.setError(getResources().getString(R.string.txt_enter_city));
                        flag[0] = false;
                    } else {
                        cityText.setError(null);
                    }


                    // The name is checked by its trimmed length, so a name made only of spaces
                    // fails.
                    if (ComponentHelpers.trimmedEditTextLength(nameEditText) == 0) {
                        nameEditText.setError(getResources().getString(R.string.txt_name_req));
                        flag[0] = false;
                    } else {
                        nameEditText.setError(null);
                    }
                } else {


                    if (mobile.length() == 0 || mobile.length() <= 5) {
                        mobileEditText.setError(getResources().getString(R.string.txt_mobile_valid));
                        flag[0] = false;
                    } else {
                        mobileEditText.setError(null);

                        if (!status) {
                            flag[0] = false;
                            mobileEditText.setError(getResources().getString(R.string.txt_mobile_valid));
                            mobileEditText.setText("");
                        }
                    }


                    if (statename.length() == 0) {
                        stateText.setError(getResources().getString(R.string.txt_enter_state));
                        flag[0] = false;
                    } else {
                        stateText.setError(null);
                    }


                    if (cityname.length() == 0) {
                        cityText.setError(getResources().getString(R.string.txt_enter_city));
                        flag[0] = false;
                    } else {
                        cityText.setError(null);
                    }


                    if (ComponentHelpers.trimmedEditTextLength(nameEditText) == 0) {
                        nameEditText.setError(getResources().getString(R.string.txt_name_req));
                        flag[0] = false;
                    } else {
                        nameEditText.setError(null);
                    }
                }

                // e-mail is only required outside India
                if (!countryCode.equals("91")) {
                    // The trimmed local email is tested against emailRegex, and an empty string
                    // fails the pattern as well.
                    if (email.matches(emailRegex) && email.length() != 0) {
                        emailEditText.setError(null);

                    } else {
                        emailEditText.setError(getResources().getString(R.string.txt_enter_email));
                        flag[0] = false;
                    }
                }

                // pregnancyStatus stays empty until one of the two status cards has been tapped.
                if (pregnancyStatus.equals("")) {
                    statusTitle.setError(getResources().getString(R.string.txt_pregency_status));
                    flag[0] = false;
                } else {
                    statusTitle.setError(null);
                }

                // The pregnancy branch requires at least one case whose pregencyCompleted flag is
                // set in the adapter, and also a month. The adapter is built by the same click
                // that sets isPregnancySelected, so it exists whenever this branch runs.
                if (isPregnancySelected) {
                    String selectedcase = "";
                    PregencyCaseAdapter adapter = pregnancyCaseAdapter;
                    List pregnancyList = adapter.items;
                    // Each completed item's title is appended to a builder made from the running
                    // string and ",". substring(1) below drops the first character of the joined
                    // result.
                    for (int i = 0; i < pregnancyList.size(); i++) {
                        PregencyModel pregencyModel = (PregencyModel) pregnancyList.get(i);
                        if (pregencyModel.pregencyCompleted) {
                            selectedcase = AppUtils.newBuilderWith(selectedcase, ",").append(pregencyModel.pregencyTitle).toString();
                        }
                    }
                    if (selectedcase.equals("")) {
                        caseSelectionTitle.setError(getResources().getString(R.string.select));
                        flag[0] = false;
                    } else {
                        caseSelectionTitle.setError(null);
                        pregnancyCaseValue = selectedcase.substring(1);
                    }


                    if (planningMonth.equals("")) {
                        title_pregmonth.setError(getResources().getString(R.string.wild_card_msg));
                        flag[0] = false;
                    } else {
                        title_pregmonth.setError(null);
                    }
                }

                // The planner branch requires a radio choice. Tapping the planner card clears
                // pregnancyCaseValue, so a value set before that tap does not count.
                if (isPlannerSelected) {
                    if (pregnancyCaseValue.equals("")) {

                        titlepreconceive.setError(getResources().getString(R.string.txt_preconceive_case));
                        flag[0] = false;

                    } else {
                        titlepreconceive.setError(null);
                    }
                }

                if (flag[0]) {

                    JSONObject params;

                    // The Session e-mail is stored only outside code "91", which is where it was
                    // validated.
                    if (!countryCode.equals("91")) {
                        Session.getInstance(LoginRegistrationSelection.this).setEmailId(this.email);
                    }

                    final String mobilevalue = "" + mobileNo;
                    final String countryCodeval = countryCode;
                    final String countryNameVal = countryName;
                    resultCallback = new IResult() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            // On success the number and country go to the Session and the OTP
                            // channel dialog opens. The dialog's handlers read mobileNo,
                            // countryCode and countryName from the fields, not from these finals.
                            if (response.optString("status").equals("success")) {
                                Session.getInstance(LoginRegistrationSelection.this).setMobileNo(mobilevalue);
                                Session.getInstance(LoginRegistrationSelection.this).setCountryCode(countryCodeval);
                                Session.getInstance(LoginRegistrationSelection.this).setCountryName(countryNameVal);
                                showOtpSelectionDialog();
                            } else {
                                Toast.makeText(LoginRegistrationSelection.this, response.optString("MSG"), Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Network errors on registration are not reported to the user here.
                        @Override
                        public void onError(VolleyError error) {
                        }
                    };
                    final String mobilePost = "" + mobileNo;
                    final String countrycodepost = countryCode;
                    final String countrynamepost = countryName;
                    volleyService = new VolleyService(resultCallback, LoginRegistrationSelection.this);
                    params = null;
                    try {
                        String MANUFACTURER = Build.MANUFACTURER;
                        String MODEL = Build.MODEL;
                        String RELEASE = Build.VERSION.RELEASE;
                        Field[] fields = Build.VERSION_CODES.class.getFields();
                        String OSNAME = osName(fields);
                        int OSVER = Build.VERSION.SDK_INT;
                        deviceModel = MANUFACTURER + " " + MODEL + " " + RELEASE + " " + OSNAME;
                        deviceOsVersion = String.valueOf(OSVER);

                        // The device fields are rebuilt exactly as in the login request.
                        deviceId = Settings.Secure.getString(LoginRegistrationSelection.this.getContentResolver(),
                                Settings.Secure.ANDROID_ID);

                        params = new JSONObject();
                        params.put("countrycode", countrycodepost);
                        params.put("mobile_no", mobilePost);
                        params.put("country_name", countrynamepost);
                        params.put("language", language);

                        params.put("device_id", deviceId);
                        params.put("device_modal", deviceModel);
                        params.put("device_os_version", deviceOsVersion);
                        params.put("device_type", "android");
                        params.put("email", this.email);
                        params.put("password", password);
                        params.put("mother_name", motherName);
                        params.put("pregnancy_status", pregnancyStatus);
                        // The month is sent only for pregnancy status "yes". For "no" an empty
                        // string goes out, even if a month box was tapped earlier.
                        params.put("planning_month_of_preg", pregnancyStatus.equals("yes") ? planningMonth : "");
                        params.put("preg_case_value", pregnancyCaseValue);
                        // stateId and cityId come from the picker adapters. state_name and
                        // city_name are the texts read from the two TextViews at the start of this
                        // case.
                        params.put("state_id", stateId);
                        params.put("city_id", cityId);
                        params.put("state_name", stateName);
                        params.put("city_name", cityName);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.REGISTER, params);
                }
                break;
            }
            // Opens the picker through l() and, on every click, installs a listener that replaces
            // any earlier one. A country change resets the screen to the mobile step: the number
            // is cleared, the registration and login fields are hidden, and the Session gets the
            // new country at once.
            case R.id.laycountrycode: {
                countryCodePicker.l();
                countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {

                    @Override
                    public void a(Country country) {
                        mobileEditText.setText("");
                        countryCodePicker.i(mobileEditText);
                        countryCodeText.setVisibility(View.VISIBLE);
                        // The code text becomes "+" followed by country.b, written by
                        // AppUtils.appendToView.
                        AppUtils.appendToView(new StringBuilder("+"), country.b, countryCodeText);
                        countryNameText.setError(null);
                        String selectedCountryName = country.c;
                        countryNameText.setText(selectedCountryName);
                        emailLayout.setVisibility(View.GONE);
                        motherNameLayout.setVisibility(View.GONE);
                        cityDropdownLayout.setVisibility(View.GONE);
                        stateDropdownLayout.setVisibility(View.GONE);
                        submitButtonLayout.setVisibility(View.VISIBLE);
                        passwordLayout.setVisibility(View.GONE);
                        loginLayout.setVisibility(View.GONE);
                        registerLayout.setVisibility(View.GONE);
                        // The heading returns to the welcome text, because the screen is back at
                        // its first step.
                        welcomeText.setText(R.string.txt_welcome);
                        countryCode = countryCodePicker.getSelectedCountryCode();
                        countryName = countryCodePicker.getSelectedCountryName();
                        Session.getInstance(LoginRegistrationSelection.this).setCountryCode(country.b);
                        Session.getInstance(LoginRegistrationSelection.this).setCountryName(selectedCountryName);
                    }

                });
                break;
            }
            case R.id.txtforgotpassword: {
                // Forgot password replaces this screen with ForgotPassword, using a fade, and
                // finishes this activity.
                startActivity(new Intent(LoginRegistrationSelection.this, ForgotPassword.class));
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                this.finish();
                break;
            }

            case R.id.back: {
                startActivity(new Intent(LoginRegistrationSelection.this, Languageselection.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                this.finish();
                break;
            }
            // The pregnancy card sets the status to "yes" and shows the case list and the month
            // row. It builds a new PregencyCaseAdapter on pregnancyList on every tap, so
            // registration reads the adapter from the latest tap.
            case R.id.laypregency: {

                pregnancyCaseLayout.setBackgroundResource(R.drawable.bg_pregent_pink);
                pregnancyStatus = "yes";
                isPregnancySelected = true;
                isPlannerSelected = false;

                pregnancyStatusLayout.setVisibility(View.GONE);
                pregnancyCaseLayout.setVisibility(View.VISIBLE);

                // A RecyclerView lays out no rows without a layout manager, so one is set before
                // the adapter.
                RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this);
                caseRecyclerView.setLayoutManager(linearLayoutManager);

                monthLayout.setVisibility(View.VISIBLE);

                pregnancyCaseAdapter = new PregencyCaseAdapter(this, pregnancyList);
                caseRecyclerView.setAdapter(pregnancyCaseAdapter);

                break;
            }
            case R.id.layplanner: {
                // The planner card sets the status to "no" and clears any earlier case value, so
                // the radio group must supply a new one. It also hides the month row, whose value
                // is not sent for "no".
                preconceiveLayout.setBackgroundResource(R.drawable.bg_planning_blue);
                pregnancyStatus = "no";
                isPregnancySelected = false;
                isPlannerSelected = true;

                pregnancyCaseValue = "";
                preconceiveLayout.setVisibility(View.VISIBLE);
                monthLayout.setVisibility(View.GONE);
                pregnancyStatusLayout.setVisibility(View.GONE);
                pregnancyCaseLayout.setVisibility(View.GONE);


                break;
            }
            // City list. It needs a stateId, which only a row click in the state dialog sets. The
            // reply's city_json entries become CityModel items holding city_name and city_id. They
            // are shown with an empty pickerType, which selects the city adapter that writes into
            // cityText.
            case R.id.laycitydropdown: {
                countryCode = countryCodePicker.getSelectedCountryCode();
                countryName = countryCodePicker.getSelectedCountryName();


                if (!stateId.equals("")) {

                    TextView textView = cityText;
                    final String pickerType = "";

                    resultCallback = new IResult() {

                        @Override
                        public void onSuccess(JSONObject response) {

                            try {
                                JSONArray jSONArray = response.getJSONArray("city_json");

                                // An empty array shows the server's MSG instead of opening an
                                // empty dialog.
                                if (jSONArray.length() > 0) {
                                    // The capacity is preset to the array length, and the loop
                                    // copies the entries in the order the server sent them.
                                    ArrayList<CityModel> list = new ArrayList<CityModel>(jSONArray.length());
                                    int i = 0;
                                    int length = jSONArray.length();
                                    while (i < length) {
                                        CityModel item = new CityModel();
                                        item.cityName = jSONArray.getJSONObject(i).optString("city_name");
                                        item.cityId = jSONArray.getJSONObject(i).optString("city_id");
                                        list.add(item);
                                        i++;
                                    }

                                    showCityPicker(list, textView, pickerType);

                                } else {

                                    Toast.makeText(LoginRegistrationSelection.this, response.optString("MSG"), Toast.LENGTH_SHORT).show();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                            Toast.makeText(LoginRegistrationSelection.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                        }
                    };

                    String language1 = Session.getInstance(LoginRegistrationSelection.this).getLanguage();
                    volleyService = new VolleyService(resultCallback, LoginRegistrationSelection.this);

                    JSONObject jSONObject = null;
                    try {
                        jSONObject = new JSONObject();
                        jSONObject.put("country_code", countryCode);
                        jSONObject.put("country_name", countryName);

                        jSONObject.put("language", language1);
                        jSONObject.put("state_id", stateId);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }

                    volleyService.postWithDialog(WebLink.CITY_LIST, jSONObject);
                } else {
                    // Tapping the city dropdown before a state has been picked only shows this
                    // alert.
                    Toast.makeText(appContext, getResources().getString(R.string.txt_state_alert), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // State list. The request is made only when the picker gives a non-empty country code.
            // state_name and gid are stored in CityModel's cityName and cityId, so the same dialog
            // layout can show states. pickerType "2" chooses the state adapter.
            case R.id.laystatedropdown: {
                countryCode = countryCodePicker.getSelectedCountryCode();
                countryName = countryCodePicker.getSelectedCountryName();
                if (!countryCode.equals("")) {

                    TextView textView = stateText;
                    final String pickerType = "2";

                    resultCallback = new IResult() {

                        @Override
                        public void onSuccess(JSONObject response) {

                            try {
                                JSONArray jSONArray = response.getJSONArray("state_json");

                                if (jSONArray.length() > 0) {
                                    ArrayList<CityModel> list = new ArrayList<CityModel>(jSONArray.length());
                                    int i = 0;
                                    int length = jSONArray.length();
                                    while (i < length) {
                                        CityModel item = new CityModel();
                                        item.cityName = jSONArray.getJSONObject(i).optString("state_name");
                                        item.cityId = jSONArray.getJSONObject(i).optString("gid");
                                        list.add(item);
                                        i++;
                                    }

                                    showCityPicker(list, textView, pickerType);

                                } else {

                                    Toast.makeText(LoginRegistrationSelection.this, response.optString("MSG"), Toast.LENGTH_SHORT).show();

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Errors on the state request are not reported to the user.
                        @Override
                        public void onError(VolleyError error) {
                        }
                    };

                    String language1 = Session.getInstance(LoginRegistrationSelection.this).getLanguage();
                    volleyService = new VolleyService(resultCallback, LoginRegistrationSelection.this);

                    JSONObject jSONObject = null;
                    try {
                        jSONObject = new JSONObject();
                        jSONObject.put("country_code", countryCode);
                        jSONObject.put("country_name", countryName);
                        jSONObject.put("language", language1);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }

                    volleyService.postWithDialog(WebLink.STATE_LIST, jSONObject);
                } else {
                    Toast.makeText(appContext, getResources().getString(R.string.txt_country_alert), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    public final void postLoginType(String userId, String type) {
        // Posts user_id and type to the login-type endpoint, using whatever callback
        // resultCallback holds at the moment of the call.
        volleyService = new VolleyService(resultCallback, this);
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("user_id", userId);
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.LOGIN_TYPE, params);
    }

    public final void sendSmsOtp(String mobile, String code, String name) {
        // Sends the SMS OTP request. The arguments are number, country code and country name, and
        // they go out as username, countrycode and country_name. The caller must first put the OTP
        // callback into resultCallback, as the SMS button does.
        volleyService = new VolleyService(resultCallback, this);
        String language1 = Session.getInstance(this).getLanguage();
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("countrycode", code);
            params.put("username", mobile);
            params.put("country_name", name);
            params.put("language", language1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.SEND_OTP, params);
    }

    /**
     * Shows a searchable dialog for picking a state or a city; pickerType decides which, as described
     * below.
     */
    public final void showCityPicker(ArrayList<CityModel> arrayList, TextView textView, String pickerType) {

        // A new dialog is created on each call and handed to the adapter, so a row click can
        // dismiss it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_city);
        TextView textView1 = (TextView) dialog.findViewById(R.id.statepopup_heading);
        SearchView searchView = (SearchView) dialog.findViewById(R.id.searchView1);

        // The headings and hints are fixed English text rather than string resources, so they do
        // not follow the saved language.
        if (pickerType.equals("2")) {
            textView1.setText("State");
            searchView.setQueryHint("Search State");
        } else {
            textView1.setText("City");
            searchView.setQueryHint("Search City");
        }
        ListView listView = (ListView) dialog.findViewById(R.id.list_country);
        listView.setTextFilterEnabled(true);

        searchView.setIconifiedByDefault(false);

        // Holds the filter of whichever adapter was chosen. The query listener drives only this
        // filter, so typing narrows the adapter's own list.
        Filter searchCityDetails;

        // "2" selects the state list, anything else the city list
        if (pickerType.equals("2")) {
            StateAdapter arrayAdapter = new StateAdapter(LoginRegistrationSelection.this, arrayList, dialog);
            listView.setAdapter(arrayAdapter);
            searchCityDetails = arrayAdapter.getFilter();
        } else {
            CityAdapter arrayAdapter = new CityAdapter(LoginRegistrationSelection.this, arrayList, dialog, textView);
            listView.setAdapter(arrayAdapter);
            searchCityDetails = arrayAdapter.getFilter();
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query clears the ListView's text filter and still runs the adapter
                // filter with "". Every name contains "", so the full list comes back.
                if (TextUtils.isEmpty(newText)) {
                    listView.clearTextFilter();
                }
                searchCityDetails.filter(newText);
                // Returning false leaves the default SearchView handling in place.
                return false;
            }

        });

        // The cross closes the dialog without changing any selection.
        RelativeLayout searchCross = (RelativeLayout) dialog.findViewById(R.id.country_cross_layout);
        searchCross.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Asks how the OTP should be sent after a successful registration. Both buttons set loginType
     * and give resultCallback a LoginRegistrationSelectionOtpChannelCallback holding this dialog
     * before sending the request.
     */
    public final void showOtpSelectionDialog() {
        final Dialog dialog = new Dialog(LoginRegistrationSelection.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.otp_selection_pop);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DisplayMetrics metrics= getResources().getDisplayMetrics();
        // The dialog is 90% of the screen width, truncated by the int cast; a 1080 px wide display
        // gives 972 px. The height wraps the content.
        int width = (int)(metrics.widthPixels*0.90);
        int height = metrics.heightPixels;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);

        RelativeLayout btnSms = (RelativeLayout) dialog.findViewById(R.id.laysms);
        RelativeLayout btnWhatsapp = (RelativeLayout) dialog.findViewById(R.id.laysendotpwhatsapp);

        // show throws BadTokenException when the activity window is no longer valid, which can
        // happen when the registration answer arrives after the activity has gone. The exception
        // is logged, and the button listeners are still attached.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        btnSms.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loginType = "sms";
                // The number and country are captured at tap time from the fields that the
                // register step set.
                final String mobilenopost = mobileNo;
                final String countrycodepost = countryCode;
                final String countrynamepost = countryName;

                // LoginRegistrationSelectionOtpChannelCallback opens Otpverification with what it reads: the number, the user id and support
                // contacts of the send-OTP answer, and the channel.
                resultCallback = new LoginRegistrationSelectionOtpChannelCallback(LoginRegistrationSelection.this, dialog);

                sendSmsOtp(mobilenopost, countrycodepost, countrynamepost);


            }
        });

        btnWhatsapp.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The WhatsApp request builds its own body with mobile_no, countrycode and the
                // Session language, and sends no country name.
                loginType = "whatsapp";
                resultCallback = new LoginRegistrationSelectionOtpChannelCallback(LoginRegistrationSelection.this, dialog);

                volleyService = new VolleyService(resultCallback, LoginRegistrationSelection.this);
                // This local language shadows the field and is read fresh from the Session.
                String language = Session.getInstance(LoginRegistrationSelection.this).getLanguage();
                JSONObject params = null;

                try {
                    params = new JSONObject();
                    params.put("language", language);
                    params.put("mobile_no", mobileNo);
                    params.put("countrycode", countryCode);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The endpoint differs from the SMS path, but both answers go to the same callback
                // class.
                volleyService.postWithDialog(WebLink.SEND_WHATSAPP_OTP, params);


            }
        });

    }

    /**
     * Finds the Build.VERSION_CODES constant whose value equals the running API level and returns
     * its name, taking the first match in the order getFields gives. Fields whose getInt throws
     * are skipped. An empty string comes back when no constant matches.
     */
    static String osName(Field[] fields) {
        for (Field field : fields) {
            try {
                if (field.getInt(null) == Build.VERSION.SDK_INT) {
                    return field.getName();
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    // change language method
    public final void changeLanguage(String lang) {

        locale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, dm);

        // to save language code in shared preference

        SharedPreferences.Editor preferences = getSharedPreferences("file_lang", MODE_PRIVATE).edit();
        preferences.putString("key_lang", lang);
        preferences.apply();
    }

    /**
     * Offers to sign the account out on its previous device. Yes posts the number, the country
     * code and this device's id, model and OS version to the logout endpoint, and closes the
     * dialog on success. No only closes the dialog.
     */
    public final void showLogoutPreviousDeviceDialog(String mobile, String Code, String message) {

        final Dialog dialog1 = new Dialog(LoginRegistrationSelection.this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog1.setContentView(R.layout.dialog_logout_previous_device);

        try {
            dialog1.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        final Button yesButton = (Button) dialog1.findViewById(R.id.yes);
        Button noButton = (Button) dialog1.findViewById(R.id.no);
        TextView alertMsg = (TextView) dialog1.findViewById(R.id.alert_msg);

        // Concatenating with "" turns a null message into the text "null".
        alertMsg.setText("" + message);

        yesButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The connection is checked on each tap, so tapping again after the device comes
                // online works without reopening the dialog.
                if (NetworkConnection.isOnline(LoginRegistrationSelection.this)) {
                    final Dialog dialog = dialog1;
                    final String mobilenopost = mobile;
                    final String countrycodepost = Code;

                    resultCallback = new IResult() {

                        @Override
                        public void onSuccess(JSONObject response) {
                            // A failed status keeps the dialog open and shows MSG for a long
                            // duration, so the user can tap Yes again.
                            if (response.optString("status").equals("success")) {
                                dialog.dismiss();
                            } else {
                                Toast.makeText(LoginRegistrationSelection.this, response.optString("MSG"), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onError(VolleyError error) {
                        }
                    };

                    volleyService = new VolleyService(resultCallback, LoginRegistrationSelection.this);

                    String MANUFACTURER = Build.MANUFACTURER;
                    String MODEL = Build.MODEL;
                    String RELEASE = Build.VERSION.RELEASE;
                    Field[] fields = Build.VERSION_CODES.class.getFields();
                    String OSNAME = osName(fields);
                    int OSVER = Build.VERSION.SDK_INT;
                    deviceModel = MANUFACTURER + " " + MODEL + " " + RELEASE + " " + OSNAME;
                    deviceOsVersion = String.valueOf(OSVER);

                    deviceId = Settings.Secure.getString(LoginRegistrationSelection.this.getContentResolver(),
                            Settings.Secure.ANDROID_ID);

                    JSONObject params = null;


                    try {
                        params = new JSONObject();
                        params.put("device_model", deviceModel);
                        params.put("device_os_version", deviceOsVersion);
                        params.put("mobile_no", mobilenopost);
                        params.put("countrycode", countrycodepost);
                        params.put("device_id", deviceId);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.LOGOUT_PREVIOUS_DEVICE, params);
                } else {
                    Toast.makeText(LoginRegistrationSelection.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }
            }
        });

        noButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();

            }
        });


    }

    /**
     * List adapter for the state dialog. items is what the ListView shows. originalItems is a copy
     * of the starting list, taken on the first filter run, and every later query searches that
     * copy, so both narrowing and widening a query work.
     */
    public class StateAdapter extends BaseAdapter implements Filterable {
        public ArrayList<CityModel> originalItems;
        public final LoginRegistrationSelection activity;
        public ArrayList<CityModel> items;
        public final Dialog dialog;

        public StateAdapter(LoginRegistrationSelection activity, ArrayList items, Dialog dialog) {
            this.activity = activity;
            // The list is stored as given and is what the dialog shows until the first filter run
            // replaces items.
            this.items = items;
            this.dialog = dialog;
            LayoutInflater.from(activity);
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    if (originalItems == null) {
                        originalItems = new ArrayList<CityModel>(items);
                    }
                    String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                    ArrayList<CityModel> filtered = new ArrayList<CityModel>();
                    for (CityModel model : originalItems) {
                        if (model.cityName != null && model.cityName.toLowerCase(Locale.ROOT).contains(query)) {
                            filtered.add(model);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = filtered;
                    results.count = filtered.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    items = (ArrayList<CityModel>) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public final Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public final long getItemId(int i) {
            // Ids are positions in the current, possibly filtered list.
            return i;
        }

        @Override
        public final View getView(int position, View view, ViewGroup group) {
            ViewHolder holder;
            // Rows are recycled: a new row is inflated and its holder cached in the tag only when
            // the ListView supplies no old view.
            if (view == null) {
                view = LayoutInflater.from(activity)
                        .inflate(R.layout.city_custom_dialog_items, group, false);
                holder = new ViewHolder();
                holder.nameText = (TextView) view.findViewById(R.id.day_name);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.nameText.setText(items.get(position).cityName);
            // The listener is set again on every bind, so a recycled row acts for its new
            // position. onClick reads items at click time, which is the filtered list being shown.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view1) {
                    // choosing a state clears the previously chosen city
                    stateText.setText("");
                    stateText.setError(null);
                    cityText.setText("");
                    cityText.setError(null);
                    stateText.setText(items.get(position).cityName);
                    // stateId is what the city dropdown requires and sends with its request.
                    stateId = items.get(position).cityId;
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    try {
                        // Hides the soft keyboard opened by the search field. Any exception here
                        // is ignored.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e) {}
                }
            });
            return view;
        }

        @Override
        public final void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        public class ViewHolder {
            public TextView nameText;
        }
    }

    /**
     * List adapter for the city dialog, with the same filtering and row recycling as StateAdapter.
     * It writes the chosen name into the TextView passed in, which the city dropdown gives as
     * cityText, and stores the chosen id in cityId.
     */
    public class CityAdapter extends BaseAdapter implements Filterable {
        public ArrayList<CityModel> originalItems;
        public final LoginRegistrationSelection activity;
        public ArrayList<CityModel> items;
        public final Dialog dialog;
        public final TextView targetView;

        public CityAdapter(LoginRegistrationSelection activity, ArrayList<CityModel> items, Dialog dialog, TextView targetView) {
            this.activity = activity;
            this.items = items;
            this.dialog = dialog;
            this.targetView = targetView;
            LayoutInflater.from(activity);
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    if (originalItems == null) {
                        originalItems = new ArrayList<CityModel>(items);
                    }
                    // Same containment rule as the state filter, so an empty or null query keeps
                    // every city that has a name.
                    String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                    ArrayList<CityModel> filtered = new ArrayList<CityModel>();
                    for (CityModel model : originalItems) {
                        if (model.cityName != null && model.cityName.toLowerCase(Locale.ROOT).contains(query)) {
                            filtered.add(model);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = filtered;
                    results.count = filtered.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    items = (ArrayList<CityModel>) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public final Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public final long getItemId(int i) {
            return i;
        }

        @Override
        public final View getView(int position, View view, ViewGroup group) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(activity)
                        .inflate(R.layout.city_custom_dialog_items, group, false);
                holder = new ViewHolder();
                holder.nameText = (TextView) view.findViewById(R.id.day_name);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.nameText.setText(items.get(position).cityName);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view1) {
                    targetView.setText("");
                    // The error is cleared on cityText itself, which is the same view as
                    // targetView when the dialog is opened from the city dropdown.
                    cityText.setError(null);
                    targetView.setText(items.get(position).cityName);
                    // cityId is sent as city_id by the register request.
                    cityId = items.get(position).cityId;
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    try {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } catch (Exception e1) {}
                }
            });
            return view;
        }

        @Override
        public final void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        public class ViewHolder {
            public TextView nameText;
        }
    }


}
