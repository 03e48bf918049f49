/*
 * Runs the forgot-password OTP step: it reads the user and phone extras, starts a 30-second
 * countdown, listens for SMS Retriever broadcasts and posts the OTP with device details to the
 * verify endpoint. The OTP comes either from an SMS through onSmsReceived or from four
 * single-character boxes and the Verify button. Both paths assign the shared callback field before
 * SendOtpVerification, because each new VolleyService captures whatever callback holds at
 * construction. A success response opens SetPassword with user_id, back returns to the captcha
 * screen, and resend asks for a new OTP and may replace user_id. The SMS receiver is registered in
 * onCreate and onRestart and unregistered in onStop and onDestroy.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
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

public class OtpverificationAfterForgotPassword extends AppCompatActivity implements View.OnClickListener , SMSReceiver.OTPReceiveListener
{
	// =========================================== Objects Creation start ===========================================

	static final int NO_VALUE = 0;
	/**
	 * Rebuilt for every request so it carries the callback assigned just before it.
	 */
	private VolleyService volleyService;
	/**
	 * Must be set before a VolleyService is built, since the service takes it in its constructor;
	 * each flow overwrites it with its own result handler.
	 */
	IResult callback = null;
	public Context context;
	/**
	 * Kept so the current receiver can be unregistered before a new one replaces it.
	 */
	private SMSReceiver smsReceiver;
	// =========================================== Objects Creation End ===========================================


	// =========================================== TextView Creation Start ===========================================
	private android.widget.TextView txt, txt2, txt3, txtrelated,mobileno_support,email_id_support,txtTimer;
	// =========================================== TextView Creation End ===========================================

	// =========================================== EditText Creation Start ===========================================

	private EditText txtbox1, txtbox2, txtbox3, txtbox4;
	// =========================================== EditText Creation End ===========================================

	// =========================================== String Creation Start ===========================================
	String android_token = "";
	/**
	 * Filled from intent extras in onCreate and sent back out on resend and on back navigation.
	 */
	String mobileno = "";
	String countrycode = "";
	String countryname = "";
	String email_id = "";
	String support_no = "";
	/**
	 * Starts from the intent extra and can be replaced by a successful resend response, so later
	 * verifications send the newer id.
	 */
	String user_id = "";
	String device_id = "";
	String device_model = "";
	String device_os_version = "";
	// =========================================== String Creation End ===========================================

	// =========================================== Button Creation Start ===========================================
	Button verifybtn, resendbtn;

	// =========================================== Button Creation End ===========================================

	// =========================================== Intent Creation Start ===========================================
	public Intent intent;
	// =========================================== Intent Creation End ===========================================

	// =========================================== RelativeLayout Creation Start ===========================================
	RelativeLayout time_box;
	// =========================================== RelativeLayout Creation End ===========================================


	// =========================================== Overriden Methods Start ===========================================

	//verify otp
	@Override
	public void onSmsReceived(String message) {
		// Stays empty when the message has no colon, which leads to the "Could not read" toast.
		String otpVal = "";

		if (message.contains(":")) {
			// Takes the four characters right after the first colon, e.g. "code:4821 valid" gives
			// "4821"; the message needs at least four characters after the colon or substring
			// throws.
			otpVal = message.substring(message.indexOf(":") + 1, message.indexOf(":") + 5);
			otpVal = otpVal.trim();
		}

		// Any non-empty extract is sent; unlike the Verify button path, its length is not checked
		// against four.
		if (otpVal.length() != 0) {
			if (NetworkConnection.isOnline(this)) {
				// Only the success path is handled, routing the response to resultCallbackString1.
				callback = new IResult() {
					@Override
					public void onSuccess(JSONObject response) {
						resultCallbackString1(response);
					}

					@Override
					public void onError(VolleyError error) {

					}
				};
				SendOtpVerification(otpVal);
			} else {
				Toast.makeText(this, getString(R.string.internate_check), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "Could not read the OTP from the SMS", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Reads the context field set in onCreate, so it can only run after onCreate; the app version
	 * and device fields are collected fresh on each call.
	 */
	private void SendOtpVerification(String otpvalue) {
		String app_version = "";
		try {
			// If the lookup fails, app_version stays empty and the request is still sent.
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			app_version = pInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		String release = Build.VERSION.RELEASE;
		Field[] fields = Build.VERSION_CODES.class.getFields();
		String codeName = LoginRegistrationSelection.osName(fields);
		int sdkNumber = Build.VERSION.SDK_INT;

		// Joins manufacturer, model, release and codeName with single spaces; the SDK number goes
		// separately into device_os_version.
		this.device_model = manufacturer + " " + model + " " + release + " " + codeName;
		this.device_os_version = String.valueOf(sdkNumber);
		this.device_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

		// Captures the callback assigned by the caller just before this call.
		volleyService = new VolleyService(callback, this);
		Session session = Session.getInstance(OtpverificationAfterForgotPassword.this);
		String language = session.getLanguage();
		// If a put throws, the partly filled object is still posted.
		JSONObject jObj = null;
		try {
			jObj = new JSONObject();
			jObj.put("user_id", user_id);
			jObj.put("otp", otpvalue);
			jObj.put("device_id", device_id);
			jObj.put("device_model", device_model);
			jObj.put("device_os_version", device_os_version);
			jObj.put("android_token", android_token);
			jObj.put("language", language);
			jObj.put("mobile_no", mobileno);
			jObj.put("version", app_version);
			jObj.put("device_type", "android");

		} catch (JSONException e) {
			e.printStackTrace();
		}
		volleyService.postWithDialog(WebLink.VERIFY_FORGOT_PASSWORD_OTP, jObj);
	}

	/**
	 * Drops any earlier receiver first so only one is registered, then registers a fresh one for
	 * SMS_RETRIEVED_ACTION and starts the SMS Retriever; every failure is only logged.
	 */
	private void registerSMSReceiver() {
		try {
			if (smsReceiver != null) {
				try {
					// Throws if the receiver was already unregistered, e.g. by onStop; that is
					// swallowed.
					unregisterReceiver(smsReceiver);
				} catch (Exception e) {
				}
			}
			smsReceiver = new SMSReceiver();
			// Links the receiver back to this activity so onSmsReceived, onTimeout and onError are
			// called here.
			smsReceiver.listener = this;
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);

			// Check if context is valid before registering the receiver
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				if (context != null) {
					// The overload with an export flag exists from TIRAMISU on; older versions use
					// the two-argument form.
					registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_EXPORTED);
				} else {
					Log.e("SMSReceiver", "Context is null");
				}
			} else {
				if (context != null) {
					registerReceiver(smsReceiver, intentFilter);
				} else {
					Log.e("SMSReceiver", "Context is null");
				}
			}

			SmsRetrieverClient client = SmsRetriever.getClient(this);
			// Starts listening through Play services; the receiver above gets the broadcast when a
			// matching SMS arrives.
			Task<Void> task = client.startSmsRetriever();
			task.addOnSuccessListener(new OnSuccessListener<Void>() {
				@Override
				public void onSuccess(Void aVoid) {
					// Handle successful start of SMS retrieval
				}
			});
			task.addOnFailureListener(new OnFailureListener() {
				@Override
				public void onFailure(@NonNull Exception e) {
					e.printStackTrace();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onTimeout() {
		Toast.makeText(OtpverificationAfterForgotPassword.this, "OTP Time out", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(String message) {
		Toast.makeText(OtpverificationAfterForgotPassword.this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Counts down 30 seconds in one-second ticks and shows the resend button when it ends.
	 */
	private class MyCountDownTimer extends CountDownTimer {
		// Countdown duration in milliseconds
		private static final long SESSION_TIMEOUT_MS = 30000; // 30 seconds

		public MyCountDownTimer() {
			super(SESSION_TIMEOUT_MS, 1000); // Interval set to 1 second
		}

		@Override
		public void onTick(long millisUntilFinished) {
			long secondsRemaining = millisUntilFinished / 1000;
			// Pads single digits, e.g. 7000 ms gives 7 and "07 sec", 25000 ms gives "25 sec"; the
			// modulo has no effect under 60 seconds.
			txtTimer.setText("" + ((secondsRemaining % 60) >= 10 ? (secondsRemaining % 60) : "0" + (secondsRemaining % 60)) + " sec");
		}

		@Override
		public void onFinish() {
			// Hides the timer box and reveals resend so a new OTP can only be requested after the
			// countdown.
			time_box.setVisibility(View.GONE);
			txtTimer.setText("Time's up!");
			timer.cancel();
			resendbtn.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Created in onCreate; onClick and onDestroy call it without a null check, so it must exist
	 * before either runs.
	 */
	private MyCountDownTimer timer;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Reopens the captcha screen with the same three extras this screen received.
		intent = new Intent(OtpverificationAfterForgotPassword.this, CapchaVerificationAfterForgotPassword.class);
		intent.putExtra("mobileno", mobileno);
		intent.putExtra("countrycode", countrycode);
		intent.putExtra("country_name", countryname);
		startActivity(intent);
		overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		finish();
	}

	/**
	 * Concatenation of the four boxes, rebuilt on Verify and on edits to the fourth box.
	 */
	String enteredOtp = "";

	/**
	 * Expects "status" and "message"; a missing key throws, which is only logged and shows
	 * nothing. On success it opens SetPassword and finishes, so back does not return here.
	 */
	private void resultCallbackString1(JSONObject response) {

		try {
			String status = response.getString("status");
			String message = response.getString("message");
			if (status.equals("success")) {
				intent = new Intent(OtpverificationAfterForgotPassword.this, SetPassword.class);
				intent.putExtra("user_id", user_id);
				startActivity(intent);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				finish();
			} else {
				Toast.makeText(OtpverificationAfterForgotPassword.this, "" + message, Toast.LENGTH_SHORT).show();

			}


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles the resend response; on success user_id is taken from record.user_id, otherwise the
	 * server message is toasted.
	 */
	private void resultCallbackString6(JSONObject response) {
		try {
			JSONObject responsejsonobject = response;
			String status = responsejsonobject.getString("status");
			String message = responsejsonobject.getString("message");

			if (status.equals("success")) {
				JSONObject jsonobj = responsejsonobject.getJSONObject("record");
				user_id = jsonobj.getString("user_id");
			} else {
				Toast.makeText(OtpverificationAfterForgotPassword.this, "" + message, Toast.LENGTH_SHORT).show();

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		// Only the Verify and resend buttons are registered with this listener in onCreate.
		switch (view.getId()) {
			case R.id.Verifyotpbtn:
				if (NetworkConnection.isOnline(this)) {
					// enteredOtp is rebuilt from all four boxes here, so this length check
					// reflects their current contents.
					enteredOtp = txtbox1.getText().toString() + txtbox2.getText().toString() + txtbox3.getText().toString() + txtbox4.getText().toString();
					// Counts characters across all boxes, so four means the total, whatever each
					// box holds.
					if (enteredOtp.length() == 4) {
						callback = new IResult() {
							@Override
							public void onSuccess(JSONObject response) {
								resultCallbackString1(response);
							}

							@Override
							public void onError(VolleyError error) {

							}
						};
						SendOtpVerification(enteredOtp);
					} else {

						Toast toast = Toast.makeText(OtpverificationAfterForgotPassword.this, "Enter 4 digit OTP", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
				} else {
					Toast.makeText(this, getString(R.string.internate_check), Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.resendpassword:
				// Shows the timer again and hides resend until the new countdown ends.
				time_box.setVisibility(View.VISIBLE);
				resendbtn.setVisibility(View.GONE);
				// Cancelling before start resets the countdown to the full 30 seconds.
				timer.cancel();
				timer.start();

				// Register the SMS receiver here
				registerSMSReceiver();

				// Assigned before the VolleyService below is built, so the resend response goes to
				// resultCallbackString6.
				callback = new IResult() {
					@Override
					public void onSuccess(JSONObject response) {
						resultCallbackString6(response);
					}

					@Override
					public void onError(VolleyError error) {

					}
				};
				volleyService = new VolleyService(callback, this);
				Session session = Session.getInstance(OtpverificationAfterForgotPassword.this);
				String language = session.getLanguage();
				JSONObject jObj = null;
				try {
					jObj = new JSONObject();
					jObj.put("countrycode", countrycode);
					jObj.put("username", mobileno);
					jObj.put("country_name", countryname);
					// Marks the request as a resend for the forgot-password flow.
					jObj.put("activity", "ReSend Otp ForgotPassword");
					jObj.put("language", language);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				volleyService.postWithDialog(WebLink.SEND_FORGOT_PASSWORD_OTP, jObj);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Reads the saved language, default "en", and applies it before setContentView so the
		// layout's strings resolve in that locale.
		SharedPreferences sp = getSharedPreferences("file_lang", Activity.MODE_PRIVATE);
		String lang = sp.getString("key_lang", "en");
		Locale locale = new Locale(lang);

		Configuration config = ComponentHelpers.localeConfiguration(locale);
		config.locale = locale;
		getResources().updateConfiguration(config, getResources().getDisplayMetrics());

		setContentView(R.layout.otpverify_layout);

		resendbtn = findViewById(R.id.resendpassword);

		txt = findViewById(R.id.text);
		txt2 = findViewById(R.id.text2);
		txt3 = findViewById(R.id.text3);
		txtrelated = findViewById(R.id.txtsubrelated);
		mobileno_support = findViewById(R.id.mobilenosupport);
		email_id_support = findViewById(R.id.emailidsupport);
		verifybtn = findViewById(R.id.Verifyotpbtn);
		txtbox1 = findViewById(R.id.txtbox1);
		txtbox2 = findViewById(R.id.txtbox2);
		txtbox3 = findViewById(R.id.txtbox3);
		txtbox4 = findViewById(R.id.txtbox4);
		txtTimer = findViewById(R.id.txttimer);
		time_box = findViewById(R.id.timebox);


		// The application context is what SendOtpVerification uses for the package lookup and what
		// registerSMSReceiver checks for null.
		context = getApplicationContext();


		intent = getIntent();
		// These extras are null when absent; the support number and email instead keep their empty
		// defaults unless present.
		user_id = intent.getStringExtra("user_id");
		mobileno = intent.getStringExtra("mobileno");
		countrycode = intent.getStringExtra("countrycode");
		countryname = intent.getStringExtra("country_name");

		if (intent.hasExtra("supportno")) {
			support_no = intent.getStringExtra("supportno");
		}
		if (intent.hasExtra("email_id")) {
			email_id = intent.getStringExtra("email_id");
		}

		mobileno_support.setText(support_no);
		email_id_support.setText(email_id);

		// Requests the FCM token; the completed task goes to ResultRouter with code 9.
		FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ResultRouter(9, OtpverificationAfterForgotPassword.this));

		resendbtn.setOnClickListener(this);
		verifybtn.setOnClickListener(this);

		// Initialize the SMS receiver
		registerSMSReceiver();


		// Each box moves focus forward once it holds one character, giving a left-to-right OTP
		// entry.
		txtbox1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (ComponentHelpers.textLength(txtbox1) == 1) {
					txtbox2.requestFocus();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		txtbox2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any length other than one, including zero after a delete, sends focus back to
				// the previous box.
				if (ComponentHelpers.textLength(txtbox2) == 1) {
					txtbox3.requestFocus();
				} else {
					txtbox1.requestFocus();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		txtbox3.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (ComponentHelpers.textLength(txtbox3) == 1) {
					txtbox4.requestFocus();
				} else {
					txtbox2.requestFocus();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		txtbox4.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {


				// The OTP is only rebuilt here once the third box has text; clearing the fourth
				// box moves focus back to the third.
				if (txtbox3.getText().length() != 0) {

					String charone = txtbox1.getText().toString();
					String chartwo = txtbox2.getText().toString();
					String charthree = txtbox3.getText().toString();
					String charfour = txtbox4.getText().toString();

					enteredOtp = charone + chartwo + charthree + charfour;

					if (charfour.length() == 0) {
						txtbox3.requestFocus();
					}

				}

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// The timer starts on screen creation and restarts on each resend.
		timer = new MyCountDownTimer();
		// Started last, after the views it updates have been found.
		timer.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops onFinish from touching views after the activity is gone.
		timer.cancel();
		if (smsReceiver != null) {
			try {
				// The receiver may already be unregistered by onStop, so the exception is
				// swallowed.
				unregisterReceiver(smsReceiver);
			} catch (Exception e) {

			}
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onStop removed the receiver, so returning to the screen registers a new one and restarts
		// the SMS Retriever.
		registerSMSReceiver();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Unregistered while the screen is not visible; onRestart registers it again.
		try {
			if (smsReceiver != null) {
				unregisterReceiver(smsReceiver);
			}
		} catch (Exception e) {
		}
	}
}
