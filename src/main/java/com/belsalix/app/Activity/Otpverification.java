/*
 * Verifies a mobile number with a four-digit one-time code. onCreate applies the saved language,
 * reads the user id and number from the launching intent, picks the wording for country code 91 or
 * any other code, and starts a 30-second countdown that reveals the resend options when it ends.
 * Each network action (resend by SMS or email, number change, help request, WhatsApp send, final
 * verify) fills a JSONObject and posts it through a VolleyService built from whatever mResult
 * holds at that moment. mResult must therefore be set to the right IResult handler before each
 * post. The handler classes in this package read and write this activity's public fields and chain
 * follow-up requests through sendOtp and sendData.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.lang.reflect.Field;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Otpverification extends AppCompatActivity implements View.OnClickListener {

    /**
     * Application context, used for the package lookup during verify and for the help dialog's "no
     * concern chosen" toast.
     */
    public Context appContext;
    public Button verifyMobileButton;
    /**
     * otpProcessLayout and changeMobileLayout are shown one at a time: every path that shows one
     * of them also hides the other.
     */
    public RelativeLayout mobileNoLayout, changeMobileLayout, otpProcessLayout, changeNumberLayout;
    public TextView countryCodeText;
    public EditText mobileNoEdit;
    /**
     * mobileNo starts as the intent number and is replaced when a new number is entered, while
     * originalMobileNo keeps the intent value for old_mobile_no. supportNo and emailId stay empty
     * when their extras are absent.
     */
    public String androidToken = "", mobileNo = "", countryCode = "", countryName = "", emailId = "", supportNo = "", originalMobileNo = "";
    public Button backButton, changeNumberButton;
    public LinearLayout blurLayout, visibleLayout;
    public EditText otpBox1, otpBox2, otpBox3, otpBox4;
    public TextView timerText, otpSentText, mobileSupportText, emailSupportText, numberText;
    public Button verifyOtpButton;
    public ImageView waitImage, whatsappSendImage, resendMobileImage, resendEmailImage;
    /**
     * userId comes from the intent; the three device strings are filled only when the verify
     * button is pressed and the code passes its checks.
     */
    public String userId = "", deviceId = "", deviceModel = "", deviceOsVersion = "";
    public VolleyService v;
    public MyCountDownTimer resendTimer;
    public RelativeLayout helpBox, timeBox;
    /**
     * concernType is empty until a choice is tapped in the help dialog and is cleared each time
     * that dialog opens.
     */
    public String concernType = "", language = "";
    public final static int NO_ERROR = 0;
    public Intent i;
    public String dialCode = "";
    /**
     * Handler for the next request. Each VolleyService takes the handler when it is built, so this
     * must be assigned before the service is created.
     */
    public IResult mResult = null;
    public TextView subTitleText, resendPasswordText, autoReadAlertText;
    /**
     * otpCode joins the four boxes' trimmed text, for example 1, 2, 3, 4 gives "1234". otpSendOn
     * comes from the optional otpsendon extra.
     */
    public String otpCode = "", otpSendOn = "";
    public final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    /**
     * Order matters here: the locale is set before inflating, views are bound before the intent
     * and session values are written into them, and the timer starts last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language comes from the file_lang preferences, defaulting to en, and is applied
        // before setContentView so the inflated layout picks up its strings.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String restoredText = prefs.getString("key_lang", "en");
        Locale locale = new Locale(restoredText);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.otpverify_layout_new);
        appContext = getApplicationContext();

        waitImage = findViewById(R.id.imagewait);

        resendPasswordText = findViewById(R.id.resendpassword);
        TextView headingText = findViewById(R.id.text);
        subTitleText = findViewById(R.id.text2);
        TextView subText = findViewById(R.id.text3);
        TextView subRelatedText = findViewById(R.id.txtsubrelated);
        changeNumberButton = findViewById(R.id.changeno);
        mobileSupportText = findViewById(R.id.mobilenosupport);
        emailSupportText = findViewById(R.id.emailidsupport);
        numberText = findViewById(R.id.txtnumber);
        autoReadAlertText = findViewById(R.id.text4);
        TextView autoReadAlertText2 = findViewById(R.id.txt1);
        verifyMobileButton = findViewById(R.id.Verifybtn);
        mobileNoLayout = findViewById(R.id.laymobileno);
        countryCodeText = findViewById(R.id.txtcodecountry);
        mobileNoEdit = findViewById(R.id.txtmobileno);
        EditText editNoEditText = findViewById(R.id.editno);
        blurLayout = findViewById(R.id.layblur);
        visibleLayout = findViewById(R.id.layvisible);
        otpBox1 = findViewById(R.id.txtbox1);
        otpBox2 = findViewById(R.id.txtbox2);
        otpBox3 = findViewById(R.id.txtbox3);
        otpBox4 = findViewById(R.id.txtbox4);
        timerText = findViewById(R.id.txttimer);
        otpSentText = findViewById(R.id.txtotpsend);
        whatsappSendImage = findViewById(R.id.laysendotpwhatsapp);
        resendMobileImage = findViewById(R.id.resendotpmobile);

        resendEmailImage = findViewById(R.id.resendotpemail);
        // The resend images and the back area share this activity as their click listener; onClick
        // tells them apart by view id.
        resendMobileImage.setOnClickListener(this);
        resendEmailImage.setOnClickListener(this);
        helpBox = findViewById(R.id.helpbox);
        verifyOtpButton = findViewById(R.id.Verifyotpbtn);
        backButton = findViewById(R.id.btnback);
        changeMobileLayout = findViewById(R.id.laychangemobile);
        otpProcessLayout = findViewById(R.id.layotpprocess);
        changeNumberLayout = findViewById(R.id.laychangenumberbtn);
        timeBox = findViewById(R.id.timebox);
        RelativeLayout backimg = findViewById(R.id.back);
        backimg.setOnClickListener(this);


        // user_id and mobileno are read without a hasExtra check; the optional extras below keep
        // their empty defaults when missing.
        i = getIntent();
        userId = i.getStringExtra("user_id");
        mobileNo = i.getStringExtra("mobileno");
        originalMobileNo = i.getStringExtra("mobileno");
        if (i.hasExtra("otpsendon")) {
            otpSendOn = i.getStringExtra("otpsendon");
        }
        // Country data comes from the session, not the intent; for a stored code of 91, dialCode
        // becomes +91.
        countryCode = Session.getInstance(Otpverification.this).getCountryCode();
        countryName = Session.getInstance(Otpverification.this).getCountryName();
        language = Session.getInstance(Otpverification.this).getLanguage();
        dialCode = "+" + countryCode;

        otpProcessLayout.setVisibility(View.VISIBLE);
        changeMobileLayout.setVisibility(View.GONE);
        numberText.setText(mobileNo);

        if (i.hasExtra("supportno")) {
            supportNo = i.getStringExtra("supportno");
        }
        if (i.hasExtra("email_id")) {
            emailId = i.getStringExtra("email_id");
        }
        mobileSupportText.setText(supportNo);
        emailSupportText.setText(emailId);
        countryCodeText.setText(dialCode);
        // Code 91 shows the number with the change-number option, plus the WhatsApp wording when
        // otpsendon is whatsapp. Any other code hides that option and shows the session email with
        // email wording.
        if (countryCode.equals("91")) {
            changeNumberLayout.setVisibility(View.VISIBLE);
            AppUtils.appendToView(new StringBuilder("").append(dialCode).append(" "), mobileNo, subTitleText);
            try {
                if (otpSendOn.equals("whatsapp")) {
                    // Only a language value of exactly EN gives the English text; any other value,
                    // including en, gives the Hindi text. The same rule applies in the else
                    // branch.
                    if (language.equals("EN")) {
                        otpSentText.setText("OTP is sent on Whatsapp");
                    } else {
                        otpSentText.setText("इस व्हाट्सएप पर ओटीपी भेजा गया है");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            String email = Session.getInstance(Otpverification.this).getEmailId();
            changeNumberLayout.setVisibility(View.GONE);
            language = Session.getInstance(Otpverification.this).getLanguage();
            if (language.equals("EN")) {
                otpSentText.setText("OTP is sent on this email id");
            } else {
                otpSentText.setText("इस ईमेल आईडी पर ओटीपी भेजा गया है");
            }

            subTitleText.setText("" + email);
        }


        // Opens the change-number panel over the OTP entry; back, the back area and any key press
        // close it again.
        changeNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otpProcessLayout.setVisibility(View.GONE);
                changeMobileLayout.setVisibility(View.VISIBLE);
            }
        });


        autoReadAlertText.setText(Html.fromHtml(getResources().getString(R.string.txt_autoreadotpalert2), Html.FROM_HTML_MODE_COMPACT));

        // Requests the Firebase Messaging registration token; its completion is handed to a
        // ResultRouter built with this activity.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ResultRouter(8, this));

        changeNumberButton.setOnClickListener(this);
        verifyMobileButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        verifyOtpButton.setOnClickListener(this);
        helpBox.setOnClickListener(this);
        whatsappSendImage.setOnClickListener(this);

        // The watchers move focus between boxes. A box holding one character passes focus forward.
        // Boxes two and three send focus back to the previous box when their text changes to any
        // other length, such as after a deletion.
        otpBox1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ComponentHelpers.textLength(otpBox1) == 1) {
                    otpBox2.requestFocus();
                }
            }
        });
        otpBox2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ComponentHelpers.textLength(otpBox2) == 1) {
                    otpBox3.requestFocus();
                } else {
                    otpBox1.requestFocus();
                }
            }
        });
        otpBox3.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ComponentHelpers.textLength(otpBox3) == 1) {
                    otpBox4.requestFocus();
                } else {
                    otpBox2.requestFocus();
                }
            }
        });
        otpBox4.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Collect the full code once the third box is filled; go back when the last box is cleared
                if (otpBox3.getText().length() != 0) {
                    String eotp1 = ComponentHelpers.trimmedText(otpBox1);
                    String eotp2 = ComponentHelpers.trimmedText(otpBox2);
                    String eotp3 = ComponentHelpers.trimmedText(otpBox3);
                    String eotp4 = ComponentHelpers.trimmedText(otpBox4);
                    otpCode = eotp1 + eotp2 + eotp3 + eotp4;

                    if (eotp4.length() == 0) {
                        otpBox3.requestFocus();
                    }
                }
            }
        });

        // Started only after timerText and the layers it toggles are bound, because onTick and
        // onFinish write to them.
        resendTimer = new MyCountDownTimer();
        resendTimer.start();


    }

    /**
     * Counts down 30 seconds in one-second ticks. When it ends, the timer row is hidden and the
     * resend layer replaces the blurred one.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer() {
            super(30000, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With 7400 ms left, sec is 7 and seconds is 7, shown as "07 sec". Values of 10 and
            // above are shown as they are.
            long sec = millisUntilFinished / 1000;
            long seconds = sec % 60;
            timerText.setText("" + ((seconds < 10) ? ("0" + seconds) : seconds) + " sec");
        }

        @Override
        public void onFinish() {
            timeBox.setVisibility(View.GONE);
            timerText.setText("Time's up!");
            resendTimer.cancel();
            blurLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.VISIBLE);
            // Offer the WhatsApp resend option only when WhatsApp is installed
            boolean appInstalled;
            try {
                PackageManager pm = getPackageManager();
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // and that exception is the test used here.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                appInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                appInstalled = false;
            }

            if (appInstalled) {
                whatsappSendImage.setVisibility(View.VISIBLE);
            } else {
                whatsappSendImage.setVisibility(View.GONE);
            }

        }

    }


    /**
     * Cancelling the countdown stops its callbacks from updating views after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Dispatches on view id. Each network branch assigns mResult before a VolleyService is built,
     * because the service takes the handler at construction.
     */
    @Override
    public void onClick(View v) {
        JSONObject jObj = null;
        switch (v.getId()) {


            // Switches to number entry: both resend layers and the shown number are hidden, and
            // the input field with its verify button appears.
            case R.id.changeno:

                blurLayout.setVisibility(View.GONE);
                visibleLayout.setVisibility(View.GONE);
                resendPasswordText.setVisibility(View.GONE);
                verifyMobileButton.setVisibility(View.VISIBLE);
                mobileNoLayout.setVisibility(View.VISIBLE);
                numberText.setVisibility(View.GONE);
                changeNumberButton.setVisibility(View.GONE);

                break;
            // Opens the help dialog at 90% of the screen width; a 1080 px wide screen gives (int)
            // 972.0 = 972 px.
            case R.id.helpbox:
                final Dialog dialog4 = new Dialog(this);
                dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog4.setContentView(R.layout.dailog_otp_help_layout);
                dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = getResources().getDisplayMetrics().heightPixels;
                dialog4.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                // If show throws BadTokenException, the exception is logged and execution still
                // continues to the findViewById and listener setup below.
                try {
                    dialog4.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }

                Button submitButton = dialog4.findViewById(R.id.submitbtn);
                RelativeLayout closeimg = dialog4.findViewById(R.id.close_img);

                ImageView i_image1 = dialog4.findViewById(R.id.oneno);
                ImageView o_image1 = dialog4.findViewById(R.id.oneyes);
                ImageView i_image2 = dialog4.findViewById(R.id.twono);
                ImageView o_image2 = dialog4.findViewById(R.id.twoyes);
                // concernType is cleared on each opening, so a choice left over from an earlier
                // dialog is not sent.
                concernType = "";
                // Both concern listeners receive the same four images, so tapping one choice
                // undoes the other's selection.
                i_image1.setOnClickListener(new OtpverificationConcernOneListener(this, o_image1, i_image1, i_image2, o_image2));
                i_image2.setOnClickListener(new OtpverificationConcernTwoListener(this, o_image1, i_image1, i_image2, o_image2));


                submitButton.setOnClickListener(new OtpverificationHelpSubmitListener(this, dialog4));
                closeimg.setOnClickListener(new OtpverificationHelpCloseListener(dialog4));
                break;
            // Leaves the change-number panel and returns to OTP entry without sending anything.
            case R.id.btnback:
                otpProcessLayout.setVisibility(View.VISIBLE);
                changeMobileLayout.setVisibility(View.GONE);
                break;
            // Resends the OTP by SMS. OtpverificationResendResult toasts the server message.
            case R.id.resendotpmobile:

                mResult = new OtpverificationResendResult(this);
                sendOtp("sms");
                break;

            case R.id.resendotpemail:
                // For code 91 an email address is collected first: OtpverificationEmailSubmitListener saves it,
                // then OtpverificationEmailUpdateResult sends the email OTP. Other codes send the email OTP
                // straight away.
                if (countryCode.equals("91")) {
                    // Same dialog setup as the help box: no title, transparent background and 90%
                    // of the screen width.
                    final Dialog dialog3 = new Dialog(this);
                    dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog3.setContentView(R.layout.update_email_id_pop);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int width1 = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                    int height1 = getResources().getDisplayMetrics().heightPixels;
                    dialog3.getWindow().setLayout(width1, WindowManager.LayoutParams.WRAP_CONTENT);

                    try {
                        dialog3.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }

                    Button emailSubmitButton = dialog3.findViewById(R.id.submitbtn);
                    RelativeLayout close_img = dialog3.findViewById(R.id.close_img);
                    final EditText emailEdit = dialog3.findViewById(R.id.txtemail);
                    emailSubmitButton.setOnClickListener(new OtpverificationEmailSubmitListener(this, emailEdit, dialog3));
                    close_img.setOnClickListener(new OtpverificationEmailCloseListener(dialog3));
                } else {

                    mResult = new OtpverificationResendResult(this);
                    sendOtp("email");
                }
                break;

            // A code-91 number must be exactly 10 characters; any other code needs more than 5.
            // For example, 98765 is rejected and 987654 is accepted.
            case R.id.Verifybtn:
                mobileNoEdit.getText().toString();
                boolean numberStatus = false;
                String mobileNoEtxt = mobileNoEdit.getText().toString();

                if (countryCode.equals("91")) {

                    if (mobileNoEtxt.length() == 10) {
                        numberStatus = true;
                        mobileNoEdit.setError(null);
                    } else {
                        mobileNoEdit.setError(getResources().getString(R.string.txt_select_country));
                    }
                } else {
                    if (mobileNoEtxt.length() == 0 || mobileNoEtxt.length() <= 5) {
                        mobileNoEdit.setError(getResources().getString(R.string.txt_mobile_valid));
                        numberStatus = false;
                    } else {
                        numberStatus = true;
                        mobileNoEdit.setError(null);
                    }
                }
                if (numberStatus) {
                    // mobileNo is replaced before the request. On success, OtpverificationChangeNumberResult
                    // sends an OTP to this new number.
                    mobileNo = ComponentHelpers.trimmedText(mobileNoEdit);
                    mResult = new OtpverificationChangeNumberResult(this);
                    this.v = new VolleyService(mResult, Otpverification.this);
                    try {
                        jObj = new JSONObject();
                        // The old number is always the intent value, while the new one is the
                        // trimmed input just stored in mobileNo.
                        jObj.put("old_mobile_no", originalMobileNo);
                        jObj.put("mobile_no", mobileNo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    this.v.postWithDialog(WebLink.changeMobileNo, jObj);
                }
                break;
            // Closes the change-number panel if it is open; otherwise it opens
            // LoginRegistrationSelection and finishes this screen.
            case R.id.back:

                if (changeMobileLayout.getVisibility() == View.VISIBLE) {
                    otpProcessLayout.setVisibility(View.VISIBLE);
                    changeMobileLayout.setVisibility(View.GONE);
                } else {
                    Intent intenr = new Intent(Otpverification.this, LoginRegistrationSelection.class);
                    startActivity(intenr);
                    finish();
                }

                break;
            // Posting needs a network connection, an otpCode of length 4 and all four boxes
            // non-empty; each failed check shows its own toast.
            case R.id.Verifyotpbtn:
                if (NetworkConnection.isNetworkAvailable(this)) {
                    // The fourth box's watcher only rebuilds otpCode while box three holds text.
                    // This length check is therefore a first filter, and the code is rebuilt from
                    // the boxes before it is sent.
                    if (otpCode.length() != 4) {
                        Toast toast = Toast.makeText(Otpverification.this, "Enter 4 digit OTP", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else if (otpBox1.getText().length() != 0 && otpBox2.getText().length() != 0 && otpBox3.getText().length() != 0 && otpBox4.getText().length() != 0) {

                        String eotp1 = ComponentHelpers.trimmedText(otpBox1);
                        String eotp2 = ComponentHelpers.trimmedText(otpBox2);
                        String eotp3 = ComponentHelpers.trimmedText(otpBox3);
                        String eotp4 = ComponentHelpers.trimmedText(otpBox4);
                        otpCode = eotp1 + eotp2 + eotp3 + eotp4;
                        if (eotp4.length() != 0) {

                            mResult = new OtpverificationVerifyResult(this);
                            String otpno = otpCode;
                            String versionName = "";
                            try {
                                // App version, device strings and ANDROID_ID are gathered in one
                                // try block. If any step throws, the fields not yet assigned keep
                                // their earlier values (empty on the first attempt), and
                                // versionName stays empty.
                                PackageManager manager = appContext.getPackageManager();
                                PackageInfo info = manager.getPackageInfo(appContext.getPackageName(), 0);
                                String appVersion = info.versionName;
                                String manufacture = Build.MANUFACTURER;
                                String model = Build.MODEL;
                                String version = Build.VERSION.RELEASE;
                                Field[] fields = Build.VERSION_CODES.class.getFields();
                                int apiVersion = Build.VERSION.SDK_INT;
                                String codeName = "";
                                // getInt(null) reads each static VERSION_CODES constant. If
                                // several equal SDK_INT, the last one visited is kept.
                                for (Field field : fields) {
                                    if (field.getType() == int.class && field.getInt(null) == apiVersion) {
                                        codeName = field.getName();
                                    }
                                }
                                // Joins maker, model and release with the name of the
                                // VERSION_CODES field whose value is SDK_INT.
                                deviceModel = manufacture + " " + model + " " + version + " " + codeName;
                                deviceOsVersion = String.valueOf(apiVersion);
                                deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                                versionName = appVersion;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            this.v = new VolleyService(mResult, Otpverification.this);
                            String lang = Session.getInstance(Otpverification.this).getLanguage();
                            try {
                                jObj = new JSONObject();
                                jObj.put("user_id", userId);
                                jObj.put("otp", otpno);
                                jObj.put("device_id", deviceId);
                                jObj.put("device_model", deviceModel);
                                jObj.put("device_os_version", deviceOsVersion);
                                jObj.put("android_token", androidToken);
                                jObj.put("language", lang);
                                jObj.put("mobile_no", mobileNo);
                                jObj.put("version", versionName);
                                jObj.put("device_type", "android");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            this.v.postWithDialog(WebLink.verifyOtp, jObj);
                        } else {
                            Toast toast = Toast.makeText(Otpverification.this, "Enter 4 digit OTP", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                    } else {
                        Toast.makeText(Otpverification.this, "Enter Valid OTP", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Otpverification.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }
                break;
            // Asks the server to send the OTP over WhatsApp. OtpverificationWhatsappOtpResult shows the reply
            // message.
            case R.id.laysendotpwhatsapp:
                mResult = new OtpverificationWhatsappOtpResult(this);
                this.v = new VolleyService(mResult, Otpverification.this);
                String lang = Session.getInstance(Otpverification.this).getLanguage();
                try {
                    jObj = new JSONObject();
                    jObj.put("language", lang);
                    jObj.put("mobile_no", mobileNo);
                    jObj.put("countrycode", countryCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.v.postWithDialog(WebLink.whatsappOtp, jObj);
                break;
            default:


        }
    }

    /**
     * Posts a resend to WebLink.resendOtp with the current mobileNo as username and the given mode
     * as type ("sms" or "email" in the calls shown). The caller must set mResult first.
     */
    public void sendOtp(final String otpresendMode) {

        v = new VolleyService(mResult, Otpverification.this);

        String language = Session.getInstance(Otpverification.this).getLanguage();
        JSONObject sendObj = null;

        try {
            sendObj = new JSONObject();
            sendObj.put("countrycode", countryCode);
            sendObj.put("username", mobileNo);
            sendObj.put("country_name", countryName);
            sendObj.put("activity", "Send Otp Registration");
            sendObj.put("language", language);
            sendObj.put("type", otpresendMode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        v.postWithDialog(WebLink.resendOtp, sendObj);

    }

    /**
     * Works like sendOtp but posts to WebLink.sendOtpRegistration with the values passed in and no
     * type field. It is called after a successful number change, with
     * OtpverificationNewNumberOtpResult as mResult.
     */
    public void sendData(String mobileno, String countrycode, String country_name) {

        v = new VolleyService(mResult, Otpverification.this);

        String language = Session.getInstance(Otpverification.this).getLanguage();
        JSONObject sendObj = null;

        try {
            sendObj = new JSONObject();
            sendObj.put("countrycode", countrycode);
            sendObj.put("username", mobileno);
            sendObj.put("country_name", country_name);
            sendObj.put("activity", "Send Otp Registration");
            sendObj.put("language", language);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        v.postWithDialog(WebLink.sendOtpRegistration, sendObj);
    }

    /**
     * Any key closes the change-number panel if it is open; the back key is then consumed. Other
     * keys go to the base handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (changeMobileLayout.getVisibility() == View.VISIBLE) {
            otpProcessLayout.setVisibility(View.VISIBLE);
            changeMobileLayout.setVisibility(View.GONE);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
