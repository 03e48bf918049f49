/*
 * Runs the OTP step after payment: on start it fetches the user's registered number and country
 * code, then lets the user confirm the SIM, change the number or leave for a lock screen. Every
 * request goes through a VolleyService built from the shared callback field, so that field must be
 * set before requestOtp or submitNumberChange runs. A successful OTP request starts an
 * SmsRetriever listener, and onSmsReceived takes the code from the SMS and posts it for
 * verification, opening FreeHomeActivity on success. NumberChangeCallback and OtpRequestCallback
 * are separate classes that reach into this activity's package-visible views and methods.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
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

public class OtpverificationAfterPayment extends AppCompatActivity implements View.OnClickListener, SMSReceiver.OTPReceiveListener {
    Button verifyButton,resendButton;
    TextView alertText,simText, mainText,mobileNoSupportText,emailSupportText,numberText,autoReadAlertText;
    EditText mobileNoInput,mobileNoInput2;
    /**
     * Each button handler below makes just one of these four layouts visible and sets the other
     * three GONE.
     */
    RelativeLayout simCheckLayout,autoReadLayout,changeNumberLayout,simChangeLayout;
    Button yesButton,noButton,yesButton2,noButton2,submitButton,complainButton;
    Button changeNoButton;

    ImageView waitImage;
    /**
     * Holds a receiver only between startSmsListener and a release; every release path sets it
     * back to null, so the same receiver is not unregistered twice.
     */
    SMSReceiver smsReceiver;
    /**
     * Application context: on API 33 and above the receiver is registered on it, so
     * releaseSmsReceiver must unregister from it there too.
     */
    Context appContext;
    private final static int resultCode=0;
    VolleyService volleyService;
    /**
     * Shared by every request: each request method builds its VolleyService from whatever this
     * holds at call time, so callers assign it first.
     */
    IResult callback = null;

    /**
     * Set from the validated input just before submitNumberChange sends it as new_number.
     */
    String newNumber="";
    /**
     * Empty until the current-number reply arrives; validateMobileNo applies the ten-digit rule
     * only when it equals "91".
     */
    String countryCode="";
    String supportEmail="";
    String supportMobile="";
    /**
     * Filled by the current-number reply and sent as current_number when the number is changed.
     */
    String currentNumber="";
    String userId="";
    /**
     * The server's alert_msg, shown by the noButton2 dialog; it stays empty if the lookup reply
     * has not succeeded.
     */
    String alertMessage="";
    TextView countryCodeText2;

    /**
     * Set to true on registration; the release paths also check smsReceiver, which they null, so a
     * second release is skipped.
     */
    private boolean receiverRegistered = false;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The saved language, "en" by default, is applied to the resources before setContentView,
        // so the inflated layout takes its strings in that language.
        SharedPreferences preferences = getSharedPreferences("file_lang", MODE_PRIVATE);
        String key = preferences.getString("key_lang", "en");
        Locale locale = new Locale(key);

        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale=locale;
        getResources().updateConfiguration(configuration,getResources().getDisplayMetrics());

        setContentView(R.layout.otpverify_afterpayment);
        appContext =getApplicationContext();
        waitImage=findViewById(R.id.imagewait);
        resendButton=findViewById(R.id.resendpassword);

        mainText=findViewById(R.id.text);

        TextView text2=findViewById(R.id.text2);
        TextView not_text3_view=findViewById(R.id.text3);
        TextView subrelatedtxt=findViewById(R.id.txtsubrelated);

        changeNoButton=findViewById(R.id.changeno);
        mobileNoSupportText=findViewById(R.id.mobilenosupport);
        emailSupportText=findViewById(R.id.emailidsupport);
numberText=findViewById(R.id.txtnumber);

autoReadAlertText=findViewById(R.id.text4);

TextView nottext1=findViewById(R.id.txt1);

verifyButton=findViewById(R.id.Verifybtn);

RelativeLayout mobileNoLayout=findViewById(R.id.laymobileno);
TextView countryCodeText=findViewById(R.id.txtcodecountry);

mobileNoInput=findViewById(R.id.txtmobileno);
EditText numberEditText=findViewById(R.id.editno);
yesButton=findViewById(R.id.btnyes);
noButton=findViewById(R.id.btnno);
simCheckLayout=findViewById(R.id.laysimcheck);
autoReadLayout=findViewById(R.id.layautoread);
yesButton2=findViewById(R.id.btnyes2);
noButton2=findViewById(R.id.btnno2);
countryCodeText2=findViewById(R.id.txtcodecountry2);
submitButton=findViewById(R.id.btnsubmit);
changeNumberLayout=findViewById(R.id.laychangenumber);
simChangeLayout=findViewById(R.id.laysimchange);
alertText=findViewById(R.id.txtalert);
simText=findViewById(R.id.txtsim);
mobileNoInput2=findViewById(R.id.txtmobileno2);
complainButton=findViewById(R.id.btngotocomplain);



        supportMobile=Session.getInstance(this).getSupportNo();
        supportEmail=Session.getInstance(this).prefs.getString("support_email","");

        // Starts the lookup whose reply fills countryCode, currentNumber and alertMessage. The
        // yes-2, submit and no-2 handlers read these later, so a tap before the reply arrives uses
        // empty strings.
        ahttpcurrentnumber();

        mobileNoSupportText.setText(supportMobile);
        emailSupportText.setText(supportEmail);


        autoReadAlertText.setText(Html.fromHtml(getResources().getString(R.string.txt_autoreadotpalert2), Html.FROM_HTML_MODE_COMPACT));


        // Only the exact value "EN" picks the English wait animation; any other language shows the
        // pls_wait_hi gif.
        if(Session.getInstance(this).getLanguage().equals("EN")){
            Glide.with(OtpverificationAfterPayment.this).asGif().load(R.drawable.pls_wait_en).into(waitImage);}
        else{
            Glide.with(OtpverificationAfterPayment.this).asGif().load(R.drawable.pls_wait_hi).into(waitImage);}




        // These three share this activity's onClick, which dispatches on view id; the other
        // buttons get their own listeners below.
        resendButton.setOnClickListener(this);
        changeNoButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);

        // Leaves for the device lock screen and finishes, so going back does not return here.
        complainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(OtpverificationAfterPayment.this, DeviceVerificationLockActivity.class);
                startActivity(intent);
                finish();
            }
        });


        // SIM confirmed: show the auto-read layout and request an OTP for the number on file.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainText.setVisibility(View.VISIBLE);
                simCheckLayout.setVisibility(View.GONE);
                autoReadLayout.setVisibility(View.VISIBLE);
                changeNumberLayout.setVisibility(View.GONE);
                simChangeLayout.setVisibility(View.GONE);
                autoreadotpUpdate();
            }
        });

        // SIM not in this phone: hide the main text and ask whether the number should be changed.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             mainText.setVisibility(View.INVISIBLE);
                simCheckLayout.setVisibility(View.GONE);
                autoReadLayout.setVisibility(View.GONE);
                simChangeLayout.setVisibility(View.VISIBLE);
                changeNumberLayout.setVisibility(View.GONE);

            }
        });


        // Opens the change-number form; countryCodeText2 is filled from countryCode, which is
        // still empty if the lookup has not returned.
        yesButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.appendToView(new StringBuilder("+"), countryCode, countryCodeText2);

                changeNumberLayout.setVisibility(View.VISIBLE);
                autoReadLayout.setVisibility(View.GONE);
                mainText.setVisibility(View.INVISIBLE);
                simCheckLayout.setVisibility(View.GONE);
                simChangeLayout.setVisibility(View.GONE);
            }
        });

        // Declining to change the number shows the server's alert text in a dialog whose button
        // leads to the lock screen.
        noButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String alertString=alertMessage;
                AlertDialog2Meg(alertString);
            }
        });

        // callback is assigned before submitNumberChange because that method builds its
        // VolleyService from the field.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(validateMobileNo()) {

                    newNumber = ComponentHelpers.trimmedText(mobileNoInput2);
                    callback = new NumberChangeCallback(OtpverificationAfterPayment.this);

                    submitNumberChange();

                }

            }
        });

    }

    /**
     * Releases a receiver still held; exceptions from unregistering are swallowed so teardown
     * finishes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverRegistered && smsReceiver != null) {
            try {
                releaseSmsReceiver();
                smsReceiver = null;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Releasing on stop means an SMS arriving while the screen is in the background is not handled
     * here; onDestroy then finds smsReceiver null and skips its release.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (receiverRegistered) {
            try {
                if (smsReceiver != null) {
                    releaseSmsReceiver();
                    smsReceiver = null;
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Registers a fresh SMSReceiver for SMS_RETRIEVED_ACTION with this activity as its listener,
     * then starts the SmsRetriever client. Any exception is printed and leaves the screen as it
     * is.
     */
    void startSmsListener() {
        try {
            // Dropping an earlier receiver first keeps a resend from leaving two receivers
            // registered.
            if (smsReceiver != null) {
                releaseSmsReceiver();
                smsReceiver = null;
            }
            // Create a new SMS receiver
            smsReceiver = new SMSReceiver();
            smsReceiver.listener = this;

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

            // API 33+ registers through the helper
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (appContext != null) {
                    // The exported flag lets the retrieval broadcast, which comes from outside the
                    // app, reach the receiver.
                    appContext.registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_EXPORTED);
                    receiverRegistered = true;
                } else {
                    Log.e("SMSReceiver", "Context is null");
                }
            } else {
                // Fallback for older Android versions
                if (appContext != null) {
                    // Registered on the activity itself here, so on these versions
                    // releaseSmsReceiver unregisters from the activity.
                    registerReceiver(smsReceiver, intentFilter);
                    receiverRegistered = true;
                } else {
                    Log.e("SMSReceiver", "Context is null");
                }
            }

            SmsRetrieverClient client = SmsRetriever.getClient(this);
            Task<Void> task = client.startSmsRetriever();

            // Handle success
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // SMS retrieval accepted
                }
            });

            // Handle failure
            task.addOnFailureListener(new OnFailureListener() {
                // If retrieval cannot start, the resend and complaint buttons appear at once
                // rather than after OtpRequestCallback's delay.
                @Override
                public void onFailure(Exception e) {
                    resendButton.setVisibility(View.VISIBLE);
                    complainButton.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first colon counts. Example: for "Code:4821 valid" the colon is at index 4, so
     * substring(5, 9) gives "4821". The code is then posted with user_id, and a successful reply
     * opens FreeHomeActivity.
     */
    @Override
    public void onSmsReceived(String otp) {
        String code = "";
        if (otp.contains(":")) {
            int plusIndex = otp.indexOf(":");
            // The code is the four characters after the colon
            code = otp.substring(plusIndex + 1, plusIndex + 5).trim();
        }
        // A message without a colon leaves code empty, and the user is told it could not be read.
        if(code.length()!=0){
            // API call

            if (NetworkConnection.isConnected(OtpverificationAfterPayment.this)) {
                // Verification reply: success replaces this screen with FreeHomeActivity using a
                // fade. A network error asks the user to check the connection and offers resend
                // and complaint.
                callback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {

                        try {
                            String status = response.getString("status");
                            String message = response.getString("message");

                            if (status.equals("success")) {
                                Intent intent =new Intent(OtpverificationAfterPayment.this, FreeHomeActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();

                            } else {

                                Toast.makeText(OtpverificationAfterPayment.this, "" + message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        Toast.makeText(OtpverificationAfterPayment.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                        resendButton.setVisibility(View.VISIBLE);
                        complainButton.setVisibility(View.VISIBLE);
                    }
                };

                try {
                    PackageInfo packageInfo = appContext.getPackageManager()
                            .getPackageInfo(appContext.getPackageName(), 0);
                    String versionName = packageInfo.versionName;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String manufacturer = android.os.Build.MANUFACTURER;      // e.g. "samsung", "Google"
                String model = android.os.Build.MODEL;                    // e.g. "SM-G960F", "Pixel 6"
                String androidVersion = android.os.Build.VERSION.RELEASE; // e.g. "13"

// Get Android version codename
                Field[] fields = android.os.Build.VERSION_CODES.class.getFields();
                int sdkInt = android.os.Build.VERSION.SDK_INT;
                String sdkName = LoginRegistrationSelection.osName(fields);
                String sdkVersion = String.valueOf(sdkInt);

// Get Android ID
                String deviceId = Settings.Secure.getString(
                        getContentResolver(), Settings.Secure.ANDROID_ID
                );



                // The callback assigned just above is the one this VolleyService reports to.
                volleyService = new VolleyService(callback, this);
                userId = Session.getInstance(this).getUserId();
                JSONObject sendObj = null;
                try {

                    sendObj = new JSONObject();
                    // The request body carries only user_id from Session and the extracted code.
                    sendObj.put("user_id", userId);
                    sendObj.put("otp", code);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                volleyService.postWithDialog(WebLink.verifyOtpUrl, sendObj);


            } else {
                Toast.makeText(OtpverificationAfterPayment.this, R.string.internate_check, Toast.LENGTH_SHORT).show();


            }

        }
        else{
            Toast.makeText(OtpverificationAfterPayment.this, "Could not read the OTP from the SMS", Toast.LENGTH_SHORT).show();}



        // The receiver is released after every SMS, read or not, so a further code needs the
        // resend path, which calls startSmsListener again.
        if (smsReceiver != null) {
            releaseSmsReceiver();
            smsReceiver = null;
        }
    }

    /**
     * Unregisters from the same context startSmsListener used; unregistering a receiver from a
     * context it was not registered on throws IllegalArgumentException.
     */
    private void releaseSmsReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.unregisterReceiver(smsReceiver);
        } else {
            unregisterReceiver(smsReceiver);
        }
    }

    /**
     * SMSReceiver listener callback: toasts a timeout and reveals resend and complaint so the user
     * can retry.
     */
    @Override
    public void onTimeout() {
        Toast.makeText(this, "OTP Time out", Toast.LENGTH_SHORT).show();

        resendButton.setVisibility(View.VISIBLE);
        complainButton.setVisibility(View.VISIBLE);
    }



    /**
     * Verifybtn validates the first number field and submits it as a number change. resendpassword
     * hides both fallback buttons and requests a new OTP, restarting the SMS listener on success
     * and showing the buttons again on a network error.
     */
    @Override
    public void onClick(View view) {

        int i = view.getId();
        if (i == R.id.Verifybtn) {
            String strMobileNo = mobileNoInput.getText().toString();

            if (validateMobileNo(mobileNoInput)) {


                newNumber = ComponentHelpers.trimmedText(mobileNoInput);
                callback = new NumberChangeCallback(this);

                submitNumberChange();


            }

        } else if (i == R.id.resendpassword) {
            // Hiding both buttons first stops further taps while the request is in flight.
            resendButton.setVisibility(View.GONE);
            complainButton.setVisibility(View.GONE);
            callback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String status = response.getString("status");
                        String message = response.getString("message");

                        if (status.equals("success")) {
                            startSmsListener();
                        } else {

                            Toast.makeText(OtpverificationAfterPayment.this, "" + message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    resendButton.setVisibility(View.VISIBLE);
                    complainButton.setVisibility(View.VISIBLE);
                }
            };
            requestOtp();


        }

    }
    /**
     * Package-visible so NumberChangeCallback can ask for an OTP to the newly saved number, just
     * as the Yes handler does.
     */
    void autoreadotpUpdate(){

        callback = new OtpRequestCallback(this);
        requestOtp();

    }

    /**
     * Posts user_id, read from Session on each call, to the auto-read OTP URL and reports to
     * whatever callback is set at that moment.
     */
    private void requestOtp(){
        volleyService = new VolleyService(callback, this);
        userId = Session.getInstance(this).getUserId();
        JSONObject sendObj = null;
        try {

            sendObj = new JSONObject();
            sendObj.put("user_id", userId);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.autoReadOtpUrl, sendObj);
    }

    private boolean validateMobileNo() {
        return validateMobileNo(mobileNoInput2);
    }

    /**
     * The parameter shadows the field of the same name, so the check runs on whichever field is
     * passed. For code "91" the trimmed text must be exactly ten digits: "9876543210" passes,
     * while "98765" or "987654321a" fails, gets an error and the field is cleared. For any other
     * code, including the empty one before the lookup returns, any non-empty text passes.
     */
    private boolean validateMobileNo(EditText mobileNoInput2) {
        if (countryCode.equals("91")) {
            if (ComponentHelpers.textLength(mobileNoInput2) == 0) {
                mobileNoInput2.setError(getResources().getString(R.string.txt_select_country));
                mobileNoInput2.setText("");
                return false;

            } else {

                String str = ComponentHelpers.trimmedText(mobileNoInput2);

                int intVal = 0;
                try {
                    intVal = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (str.length() == 10 && str.matches("[0-9]+")) {
                    return true;

                } else {
                    mobileNoInput2.setError(getResources().getString(R.string.txt_select_country));
                    mobileNoInput2.setText("");
                    return false;

                }

            }

        } else {

            if (ComponentHelpers.textLength(mobileNoInput2) == 0) {
                mobileNoInput2.setError(getResources().getString(R.string.txt_select_country));
                mobileNoInput2.setText("");

                return false;
            } else {
                return true;
            }

        }

    }

    /**
     * On success, simText gets message, alertText gets yes_msg, alertMessage gets alert_msg, and
     * currentNumber and countryCode come from data. A missing key throws JSONException, which is
     * caught midway, so fields set before it keep their new values and later ones stay unchanged.
     */
    private void ahttpcurrentnumber(){
        callback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    if(status.equals("success")){


                        String simMessage = response.getString("message");
                        String yesalert2=response.getString("yes_msg");
                        alertMessage=response.getString("alert_msg");
                        simText.setText(simMessage);
                        alertText.setText(yesalert2);
                        JSONObject jsondata1 = response.getJSONObject("data");
                        currentNumber = jsondata1.getString("mobile_no");
                        countryCode= jsondata1.getString("countrycode");

                        numberText.setText(""+currentNumber);



                    }
                    else
                    {

                        Toast.makeText(OtpverificationAfterPayment.this, ""+message, Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e){
                    e.printStackTrace();}
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }

        };
        volleyService = new VolleyService(callback,this);
        userId = Session.getInstance(this).getUserId();

        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.currentNumberUrl, sendObj);
    }

    /**
     * Shows the message in a title-less dialog with a transparent window background. Its button
     * dismisses the dialog, opens DeviceVerificationLockActivity and finishes this screen.
     */
    private void AlertDialog2Meg(String message){
        final Dialog dialog = new Dialog(OtpverificationAfterPayment.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_lock_meg);
        ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
        // show() throws BadTokenException if the activity window is gone; catching it lets the
        // rest of the setup run.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        Button button =  dialog.findViewById(R.id.btnsubmit);
        TextView txtcenter =  dialog.findViewById(R.id.title);
        TextView txttitle=dialog.findViewById(R.id.txttitlealert);


        txtcenter.setText(""+message);
        Session.getInstance(OtpverificationAfterPayment.this).getLanguage();



        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    Intent intent =new Intent(OtpverificationAfterPayment.this, DeviceVerificationLockActivity.class);
                    startActivity(intent);
                    finish();

                }
            }
        });
    }

    /**
     * Posts current_number and new_number to the change-number URL; callers set callback and
     * newNumber first. currentNumber is empty if the lookup has not succeeded.
     */
    private  void submitNumberChange(){

        volleyService = new VolleyService(callback, this);

        JSONObject sendObj = null;
        try {

            sendObj = new JSONObject();
            sendObj.put("current_number", currentNumber);
            sendObj.put("new_number", newNumber);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.changeNumberUrl, sendObj);

    }

    /**
     * SMSReceiver listener callback carrying an error text: shown as a toast, and the fallback
     * buttons are revealed.
     */
    @Override
    public void onError(String errorMessage) {
        Toast.makeText(OtpverificationAfterPayment.this, errorMessage, Toast.LENGTH_SHORT).show();

        resendButton.setVisibility(View.VISIBLE);
        complainButton.setVisibility(View.VISIBLE);
    }



    /**
     * After the default back handling runs, this opens FreeHomeActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent =new Intent(OtpverificationAfterPayment.this, FreeHomeActivity.class);
        startActivity(intent);
        finish();

    }

}
