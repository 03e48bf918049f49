/*
 * Verifies a one-time code for the mobile number passed in the launch intent, taking the code
 * either from an SMS caught through the Play services SMS Retriever or from what the user types.
 * registerSmsReceiver sets up an SMSReceiver whose listener is this activity, so an arriving
 * message comes back through onSmsReceived, the same method the verify button calls. onSmsReceived
 * posts user_id and the parsed code to VERIFY_OTP and, on success, moves on to
 * GarbhSanskarPaidActivity; the resend button posts to SEND_OTP and may replace userId. The
 * receiver is registered in onCreate, on resend and in onRestart, and dropped in onStop, in
 * onDestroy and after every call to onSmsReceived.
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
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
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
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Otp.SMSReceiver;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpverificationDeviceLock extends AppCompatActivity implements View.OnClickListener, com.belsalix.app.Otp.SMSReceiver.OTPReceiveListener {
    public Intent intent;
    public Button resendButton, verifyButton;
    public ImageView loadingImage;
    public static final int DEFAULT_RESULT = 0;
    public Context appContext;
    public TextView mobileSupportText, emailSupportText, mobileNumberText, autoReadAlertText;
    public String mobileNumber = "";
    public VolleyService volleyService;
    /**
     * The current receiver, or null once it has been unregistered; every unregister path also
     * nulls it, so registerSmsReceiver only unregisters a receiver it still holds.
     */
    public SMSReceiver smsReceiver;
    public final String countryCode = "";
    public final String countryName = "";
    public String supportEmail = "";
    public String supportMobile = "";
    public String userId = "";

    /**
     * Set to true when a registerReceiver call goes through; onStop and onDestroy check it before
     * unregistering.
     */
    public boolean smsReceiverRegistered = false;

    public void registerSmsReceiver() {
        try {
            // Dropping the previous receiver first keeps repeated calls from resend taps or
            // onRestart from leaving two receivers registered, each of which would deliver the
            // same code.
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
            }
            smsReceiver = new SMSReceiver();
            smsReceiver.listener = this;

            IntentFilter filter = new IntentFilter();
            filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

            // The registerReceiver overload that takes an export flag exists only from API 33, and
            // the flag is exported because the retrieved-SMS broadcast comes from Google Play
            // services, not from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
                if (appContext != null) {
                    registerReceiver(smsReceiver, filter, Context.RECEIVER_EXPORTED);
                    smsReceiverRegistered = true;
                } else {
                    Log.e("SMSReceiver", "Context is null");
                }
            } else {
                if (appContext != null) {
                    registerReceiver(smsReceiver, filter);
                    smsReceiverRegistered = true;
                } else {
                    Log.e("SMSReceiver", "Context is null");
                }
            }

            // Starting the retriever makes Play services watch, for up to five minutes, for one
            // matching SMS and broadcast SMS_RETRIEVED_ACTION to the receiver above; without this
            // call the receiver gets nothing.
            SmsRetrieverClient client = SmsRetriever.getClient(this);
            Task<Void> task = client.startSmsRetriever();

            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    // SMS retriever API started successfully
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // If the retriever cannot start, no SMS will arrive automatically, so the user
                    // is offered a resend or can type the code.
                    resendButton.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The stored language, defaulting to "en", is applied to the resources before
        // setContentView so the inflated layout and the getString calls below use it.
        SharedPreferences file_lang = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String language = file_lang.getString("key_lang", "en");
        Locale locale2 = new Locale(language);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale2);
        configuration.locale = locale2;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        setContentView(R.layout.otpverificationdevicelock);
        appContext = getApplicationContext();
        loadingImage = findViewById(R.id.imagewait);
        resendButton = findViewById(R.id.resendpassword);
        TextView textView = findViewById(R.id.text);
        TextView textView2 = findViewById(R.id.text2);
        TextView textView3 = findViewById(R.id.text3);
        TextView txtSubRelated = findViewById(R.id.txtsubrelated);
        Button changeNumber = findViewById(R.id.changeno);
        mobileSupportText = findViewById(R.id.mobilenosupport);
        emailSupportText = findViewById(R.id.emailidsupport);
        mobileNumberText = findViewById(R.id.txtnumber);
        autoReadAlertText = findViewById(R.id.text4);
        TextView textView4 = findViewById(R.id.txt1);
        verifyButton = findViewById(R.id.Verifybtn);
        RelativeLayout mobileNumberLayout = findViewById(R.id.laymobileno);
        TextView edCountryTitle = findViewById(R.id.txtcodecountry);
        EditText mobileNumberEdittext = findViewById(R.id.txtmobileno);
        EditText enteredOtpText = findViewById(R.id.editno);


        intent = getIntent();
        // Without a mobile_no extra the number keeps its initial value, and both the displayed
        // number and the resend request's username use it.
        if (intent.hasExtra("mobile_no"))
            mobileNumber = intent.getStringExtra("mobile_no");
        // The signed-in user's id, so a code that arrives before any resend answer is verified too.
        userId = Session.getInstance(this).getUserId();
        supportMobile = Session.getInstance(this).getSupportNo();
        supportEmail = Session.getInstance(this).prefs.getString("support_email", "");

        mobileNumberText.setText(mobileNumber);
        mobileSupportText.setText(supportMobile);
        emailSupportText.setText(supportEmail);
        autoReadAlertText.setText(Html.fromHtml(getResources().getString(R.string.txt_autoreadotpalert2), Html.FROM_HTML_MODE_COMPACT));

        // The push-token task's completion goes to ResultRouter, tagged 10, along with this
        // activity.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ResultRouter(10, this));

        // The English waiting animation is used only when the session language is exactly "EN";
        // any other value gets the second animation.
        if (Session.getInstance(this).getLanguage().equals("EN")) {
            Glide.with(this).asGif().load(R.drawable.pls_wait_en).into(loadingImage);
        } else {
            Glide.with(this).asGif().load(R.drawable.pls_wait_hi).into(loadingImage);
        }


        resendButton.setOnClickListener(this);

        verifyButton.setOnClickListener(this);

        // Registration comes after appContext is set above, since registerSmsReceiver only
        // registers when appContext is non-null.
        registerSmsReceiver();
        // Timer task to show resendButton after 30 seconds
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted on the main looper so the view change runs on the UI thread; it fires
                // once, whatever has happened with the SMS in the meantime.
                resendButton.setVisibility(View.VISIBLE);
            }
        }, 30000); // 30 seconds
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onStop and onSmsReceived null the field when they unregister, so the null check usually
        // skips the call; the catch covers a receiver that was already unregistered.
        if (smsReceiverRegistered && smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            } catch (Exception e) {
                // Already unregistered, ignore
            }
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.resendpassword) {
            // Re-registering also restarts the SMS Retriever, so the code from this new request
            // can be read automatically.
            registerSmsReceiver();
            // The button stays hidden until the retriever fails, times out or reports an error;
            // the 30-second timer from onCreate does not run again.
            resendButton.setVisibility(View.GONE);
            volleyService = new VolleyService(new com.belsalix.app.Connectivity.Api.IResult() {

                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String statusString = response.getString("status");
                        String messageString = response.getString("message");
                        if (statusString.equals("success")) {
                            // VERIFY_OTP sends this userId, the same id onCreate took from the session.
                            userId = response.getJSONObject("record").getString("user_id");
                        } else {
                            Toast.makeText(OtpverificationDeviceLock.this, "" + messageString, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError volleyError) {
                }
            }, this);
            String language = Session.getInstance(this).getLanguage();
            JSONObject registerObject = null;
            try {
                registerObject = new JSONObject();
                registerObject.put("countrycode", countryCode);
                registerObject.put("username", mobileNumber);
                registerObject.put("country_name", countryName);
                // The request identifies the user by mobile number under username, and the
                // activity value labels it as a login resend.
                registerObject.put("activity", "ReSend Otp Login");
                registerObject.put("language", language);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.SEND_OTP, registerObject);
        } else if (view.getId() == R.id.Verifybtn) {
            // The typed code goes through the same parsing as a received SMS; the padding keeps a
            // short entry within bounds.
            EditText enteredOtpText = findViewById(R.id.editno);
            onSmsReceived(":" + enteredOtpText.getText().toString().trim() + "    ");
        }
    }


    @Override
    public void onSmsReceived(String otpString) {
        String messageString = otpString;
        String codeString = "";
        if (messageString.contains(":")) {
            // Takes at most the four characters right after the first colon, trimmed; the message
            // needs at least four characters after that colon for this range to exist. Typed
            // "1234" becomes ":1234    ", colon at 0, substring(1, 5) = "1234"; typed "12" gives
            // "12  ", trimmed to "12"; a blank entry gives four spaces, trimmed to empty.
            codeString = messageString.substring(messageString.indexOf(":") + 1, messageString.indexOf(":") + 5).trim();
        }
        // An SMS with no code shows its own message, separate from a missing connection.
        if (codeString.length() != 0) {
            if (NetworkConnection.isConnected(this)) {
                volleyService = new VolleyService(new com.belsalix.app.Connectivity.Api.IResult() {

                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String statusString = response.getString("status");
                            String messageString = response.getString("message");
                            if (statusString.equals("success")) {
                                // On success the next screen opens and finish() removes this one,
                                // so back does not return to code entry.
                                startActivity(new Intent(OtpverificationDeviceLock.this, GarbhSanskarPaidActivity.class));
                                OtpverificationDeviceLock.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            } else {
                                Toast.makeText(OtpverificationDeviceLock.this, "" + messageString, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                    }
                }, this);
                String language = Session.getInstance(this).getLanguage();
                JSONObject registerObject = null;
                try {
                    registerObject = new JSONObject();
                    // userId is the session id from onCreate unless a resend response has replaced
                    // it.
                    registerObject.put("user_id", userId);
                    registerObject.put("otp", codeString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                volleyService.postWithDialog(WebLink.VERIFY_OTP, registerObject);
            } else {
                Toast.makeText(this, R.string.internate_check, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "No OTP found in message", Toast.LENGTH_SHORT).show();
        }
        // Runs on every outcome, including the typed-code path, so after one attempt the receiver
        // is gone until a resend tap or onRestart registers it again.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called through the OTPReceiveListener interface; this and onError both bring back the resend
     * button so the user can request a new code.
     */
    @Override
    public void onTimeout() {
        Toast.makeText(this, "OTP Time out", Toast.LENGTH_SHORT).show();
        resendButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        resendButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop unregistered and nulled the receiver, so returning to the screen needs a fresh
        // registration and a new retriever start.
        registerSmsReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Registration is restored in onRestart, as well as by onCreate or a resend tap.
        if (smsReceiverRegistered) {
            try {
                if (smsReceiver != null) {
                    unregisterReceiver(smsReceiver);
                    smsReceiver = null;
                }
            } catch (Exception e) {
                // Already unregistered, ignore
            }
        }
    }
}
