/*
 * Runs the second login step, in which a one-time code arriving by SMS is checked against the
 * server. onCreate applies the saved language, reads the phone and support details from the
 * launching Intent, registers an SMS Retriever receiver and starts a 30-second countdown. When
 * SMSReceiver hands a message to onSmsReceived, the code is cut out and posted to the verify
 * endpoint with device details. On success the token is stored, the session is marked logged in
 * and the home screen opens. When the countdown ends a resend button appears; pressing it restarts
 * the timer, re-registers the receiver and asks the server for a new code. userId is shared
 * between the two requests, and the receiver reference is shared with the lifecycle callbacks that
 * remove and re-add it.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Otp.SMSReceiver;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.lang.reflect.Field;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the resend button and as the OTP listener that SMSReceiver
 * calls back into.
 */
public class OtpverificationAfterLogin extends AppCompatActivity implements View.OnClickListener, SMSReceiver.OTPReceiveListener {
    public static final int defaultFlag = 0;
    public ImageView babyImage;
    public Button resendButton;
    public Intent intent;
    /**
     * Replaced with a fresh anonymous handler before each request, so it always belongs to the
     * request made most recently.
     */
    public IResult callback = null;
    public VolleyService volleyService;
    /**
     * Filled in only inside onSmsReceived, just before the verify request reads them.
     */
    public String deviceId = "", deviceInfo = "";
    public String osVersion = "";

    public TextView mobileSupportText, emailSupportText, timerText;
    public SMSReceiver smsReceiver;
    /**
     * Set to true after each successful registerReceiver call. The onClick, onStop and onDestroy
     * methods check it before unregistering.
     */
    public boolean receiverRegistered = false;
    public Context appContext;
    public RelativeLayout timeBox;
    public final String androidToken = "";
    /**
     * supportNo and emailId stay empty when their extras are absent. The other four become null if
     * the launching Intent lacks them, because getStringExtra returns null for a missing key.
     */
    public String mobileNo = "", countryCode = "", countryName = "", emailId = "", supportNo = "", userId = "";
    /**
     * A single instance is created in onCreate and reused. Resend calls cancel then start on it,
     * which restarts the full 30 seconds.
     */
    public MyCountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language code is read from the "file_lang" preferences under "key_lang", with "en"
        // as the default. It is applied before setContentView so the layout's strings resolve in
        // that language.
        SharedPreferences pref = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String language = pref.getString("key_lang", "en");
        Locale locale = new Locale(language);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.otp_verification_login);
        babyImage = (ImageView) findViewById(R.id.imgbaby);
        resendButton = (Button) findViewById(R.id.resendpassword);
        TextView textView = (TextView) findViewById(R.id.text);
        TextView textView2 = (TextView) findViewById(R.id.text2);
        TextView textView3 = (TextView) findViewById(R.id.text3);
        TextView textView4 = (TextView) findViewById(R.id.txtsubrelated);
        EditText oTPPinView = (EditText) findViewById(R.id.testingotp);
        mobileSupportText = (TextView) findViewById(R.id.mobilenosupport);
        emailSupportText = (TextView) findViewById(R.id.emailidsupport);
        timerText = (TextView) findViewById(R.id.txttimer);
        timeBox = findViewById(R.id.timebox);
        appContext = getApplicationContext();

        intent = getIntent();

        // userId starts as the value from the previous screen and may be replaced by a resend
        // response before it is sent in the verify request.
        userId = intent.getStringExtra("user_id");
        mobileNo = intent.getStringExtra("mobileno");
        countryCode = intent.getStringExtra("countrycode");
        countryName = intent.getStringExtra("country_name");

        // The hasExtra checks keep the empty-string defaults instead of overwriting them with
        // null. This way the support TextViews never receive a missing value.
        if (intent.hasExtra("supportno")) {
            supportNo = intent.getStringExtra("supportno");
        }

        if (intent.hasExtra("email_id")) {
            emailId = intent.getStringExtra("email_id");
        }

        mobileSupportText.setText(supportNo);
        emailSupportText.setText(emailId);

        resendButton.setOnClickListener(this);

        Glide.with(this).asGif().load(R.drawable.baby_black_text).into(babyImage);
        // Registration needs appContext, which is assigned a few lines above. Moving this call
        // earlier would make registerSmsReceiver log "Context is null" and skip registering.
        registerSmsReceiver();
        countDownTimer = new MyCountDownTimer();
        countDownTimer.start();
    }


    // resend otp
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.resendpassword) {
            timeBox.setVisibility(View.VISIBLE);
            resendButton.setVisibility(View.GONE);
            // Cancelling first and then starting resets the countdown to 30 seconds. The resend
            // button is hidden until onFinish shows it again.
            countDownTimer.cancel();
            countDownTimer.start();

            // The old receiver is removed before a new one is registered, so a single SMS does not
            // reach two listeners. Errors such as "not registered" are swallowed.
            if (receiverRegistered && smsReceiver != null) {
                try {
                    unregisterReceiver(smsReceiver);
                } catch (Exception ignored) {
                }
            }
            registerSmsReceiver();
            callback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String status = response.getString("status");
                        String message = response.getString("message");
                        if (status.equals("success")) {
                            JSONObject jsonObject = response.getJSONObject("record");
                            // On success only userId is updated; the verify request sent from
                            // onSmsReceived later reads this new value. On failure the server
                            // message is shown as a toast.
                            userId = jsonObject.getString("user_id");
                        } else {
                            Toast.makeText(OtpverificationAfterLogin.this, "" + message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            };

            // The resend request sends the mobile number as "username", together with the country
            // code and name, a fixed activity label and the session language.
            volleyService = new VolleyService(callback, this);
            String str_language = Session.getInstance(OtpverificationAfterLogin.this).getLanguage();
            JSONObject webservice_data = null;
            try {
                webservice_data = new JSONObject();
                webservice_data.put("countrycode", countryCode);
                webservice_data.put("username", mobileNo);
                webservice_data.put("country_name", countryName);
                webservice_data.put("activity", "ReSend Otp Login");
                webservice_data.put("language", str_language);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            volleyService.postWithDialog(WebLink.sendLoginOtp, webservice_data);
        }
    }


    // send otp
    @Override
    public final void onSmsReceived(String message) {
        // For example, "OTP:4821 is your code" has its first colon at index 3, so characters 4 to
        // 7 give "4821" after trim.
        String otp = "";
        // the code is the four characters following the first colon
        if (message.contains(":")) {
            otp = message.substring(message.indexOf(":") + 1, message.indexOf(":") + 5).trim();
        }
        if (otp.length() != 0) {
            // Without a connection only a toast appears. No device data is gathered and no request
            // is sent.
            if (NetworkConnection.isConnected(OtpverificationAfterLogin.this)) {
                callback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            String message = response.getString("message");
                            if (status.equals("success")) {
                                // The token is written with commit, which is synchronous, so it is
                                // saved before setLogin runs and before the home screen starts.
                                String token = response.getString("token");
                                SharedPreferences.Editor editor = Session.getInstance(OtpverificationAfterLogin.this).editor;
                                editor.putString("token", token);
                                editor.commit();
                                Toast.makeText(OtpverificationAfterLogin.this, "" + message, Toast.LENGTH_SHORT).show();
                                Session.getInstance(OtpverificationAfterLogin.this).setLogin(true);
                                // Both user-type branches open FreeHomeActivity with from=splash
                                // and a fade transition, then finish this screen so Back does not
                                // return to it.
                                String getPayment = Session.getInstance(OtpverificationAfterLogin.this).getUserType();

                                if (getPayment.equalsIgnoreCase("paid")) {

                                    Intent intent = new Intent(OtpverificationAfterLogin.this, FreeHomeActivity.class);
                                    intent.putExtra("from", "splash");
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();

                                } else {
                                    Intent intent = new Intent(OtpverificationAfterLogin.this, FreeHomeActivity.class);
                                    intent.putExtra("from", "splash");
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }

                            } else {
                                Toast.makeText(OtpverificationAfterLogin.this, "" + message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                    }
                };
                // If the package lookup fails, versionName stays empty and the request still goes
                // out.
                String versionName = "";
                try {
                    versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String version = Build.VERSION.RELEASE;
                Field[] fields = Build.VERSION_CODES.class.getFields();
                // The public field of Build.VERSION_CODES whose value equals the API level gives
                // the constant name for deviceInfo.
                String codeName = LoginRegistrationSelection.osName(fields);
                int sdkInt = Build.VERSION.SDK_INT;

                // deviceInfo joins maker, model, Android release and the VERSION_CODES constant
                // name with single spaces. osVersion is the numeric API level as text.
                String model_no = manufacturer + " " + model;
                deviceInfo = model_no + " " + version + " " + codeName;
                osVersion = String.valueOf(sdkInt);

                // ANDROID_ID is a per-device identifier from Settings.Secure, sent as device_id.
                deviceId = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                volleyService = new VolleyService(callback, OtpverificationAfterLogin.this);
                String str_language = Session.getInstance(OtpverificationAfterLogin.this).getLanguage();
                JSONObject webservice_data = null;
                try {
                    webservice_data = new JSONObject();
                    webservice_data.put("user_id", userId);
                    webservice_data.put("otp", otp);
                    webservice_data.put("device_id", deviceId);
                    webservice_data.put("device_model", deviceInfo);
                    webservice_data.put("device_os_version", osVersion);
                    webservice_data.put("android_token", androidToken);
                    webservice_data.put("language", str_language);
                    webservice_data.put("mobile_no", mobileNo);
                    webservice_data.put("version", versionName);
                    webservice_data.put("device_type", "android");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body carries the code along with userId, mobile number, app version,
                // language and the collected device fields. Both postWithDialog calls show a
                // dialog while the request runs.
                volleyService.postWithDialog(WebLink.verifyLoginOtp, webservice_data);
            } else {
                Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
            }
        } else {
            // An SMS with no colon yields an empty code, and the user is told it could not be read.
            Toast.makeText(this, "Could not read the OTP from the SMS", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called through the OTPReceiveListener interface. It only shows a toast; the countdown and
     * resend button are left as they are.
     */
    @Override
    public void onTimeout() {
        Toast.makeText(OtpverificationAfterLogin.this, "OTP Time out", Toast.LENGTH_SHORT).show();
    }

    /**
     * The error text from the receiver is shown to the user as it is.
     */
    @Override
    public void onError(String error) {
        Toast.makeText(OtpverificationAfterLogin.this, error, Toast.LENGTH_SHORT).show();
    }


    /**
     * A new SMSReceiver is created each time, with this activity as its listener. The
     * SMS_RETRIEVED action filters for the broadcast that the Play services SMS Retriever sends.
     */
    public void registerSmsReceiver() {
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.listener = this;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // From API 33 (TIRAMISU) on, registering a receiver for a broadcast that is not from
            // the system needs an export flag. The broadcast comes from Play services, which runs
            // in another process, so RECEIVER_EXPORTED is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (appContext != null) {
                    registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                    receiverRegistered = true;
                } else {
                    Log.e("SMSReceiver", "Context is null");
                }
            } else {
                if (appContext != null) {
                    registerReceiver(smsReceiver, intentFilter);
                    receiverRegistered = true;
                } else {
                    Log.e("SMSReceiver", "Context is null");
                }
            }
            // startSmsRetriever tells Play services to listen for one matching SMS for a limited
            // time. The success and failure listeners are empty, so a failure to start is not
            // reported here.
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps onTick and onFinish from touching views after the activity is
        // gone.
        countDownTimer.cancel();
        if (receiverRegistered && smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Coming back from the stopped state registers a new receiver and restarts the retriever,
     * because onStop removed the previous one.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        registerSmsReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here and nulling the field means onDestroy skips its own unregister. A new
        // receiver is registered in onRestart or when resend is pressed.
        if (receiverRegistered) {
            try {
                if (smsReceiver != null) {
                    unregisterReceiver(smsReceiver);
                    smsReceiver = null;
                }
            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity first. The captcha screen is then started
        // with the same phone number and country details so that step can be redone.
        Intent intent = new Intent(OtpverificationAfterLogin.this, CapchaVerification.class);
        intent.putExtra("mobileno", mobileNo);
        intent.putExtra("countrycode", countryCode);
        intent.putExtra("country_name", countryName);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        finish();
    }

    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer() {
            // Counts 30 000 ms in 1 000 ms steps, so onTick runs about once a second.
            super(30000, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Whole seconds are zero-padded below ten. For example, 8 500 ms gives i = 8 and "08
            // sec", while 25 000 ms gives "25 sec". Since the total is 30 seconds, i % 60 equals
            // i.
            long i = millisUntilFinished / 1000;
            timerText.setText("" + (i % 60 >= 10 ? i % 60 : "0" + (i % 60)) + " sec");

        }

        @Override
        public void onFinish() {

            // Hides the countdown box and shows the resend button, which is how the user gets to
            // onClick.
            timeBox.setVisibility(View.GONE);
            timerText.setText("Time's up!");
            countDownTimer.cancel();
            resendButton.setVisibility(View.VISIBLE);

        }
    }
}
