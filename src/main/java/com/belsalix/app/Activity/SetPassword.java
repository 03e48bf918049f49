/*
 * Sets a new password for the account whose id arrives in the user_id intent extra. On submit the
 * two fields are checked, and user_id, password and language are posted to WebLink.SET_PASSWORD
 * only if every check passes and a connection exists. A success reply clears the Session, marks
 * the user logged out and moves to Login. A failure status or an error shows a toast and keeps the
 * screen. The back link and the system back also go to Login and finish this activity.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPassword extends AppCompatActivity implements View.OnClickListener {

    /**
     * userId comes from the intent and language from Session in onCreate, while password is filled
     * just before the request.
     */
    public String userId="", password = "", language = "";
    public EditText passwordField, confirmPasswordField;
    public LinearLayout backLayout;
    public Button submitButton;
    public VolleyService volleyService;

    @Override
    public final void onBackPressed() {
        // Default back handling runs first, then Login is started with a fade and this activity
        // finishes.
        super.onBackPressed();
        startActivity(new Intent(SetPassword.this, Login.class));
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                startActivity(new Intent(SetPassword.this, Login.class));
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
                break;

            case R.id.btnsubmit:
                // Every check runs with no early exit, so each bad field gets its error, and a
                // later setError on the same field replaces an earlier one. For example, with
                // password abcd and an empty confirmation, the confirmation first gets the
                // required message and then shows the not-match message.
                boolean isValid = true;

                String newPassword = passwordField.getText().toString();
                if (newPassword.equals("")) {
                    passwordField.setError(getResources().getString(R.string.txt_pass_reqired));
                    isValid = false;
                }

                int passLength = ComponentHelpers.textLength(passwordField);
                // Fewer than 4 characters, as counted by ComponentHelpers.textLength, fails.
                if (passLength < 4) {
                    passwordField.setError(getResources().getString(R.string.txt_password_length));
                    isValid = false;
                }

                String confirmPassword = confirmPasswordField.getText().toString();
                if (confirmPassword.equals("")) {
                    confirmPasswordField.setError(getResources().getString(R.string.txt_password_required));
                    isValid = false;
                }

                // The two raw texts must be exactly equal, case included.
                if (!confirmPassword.equals(newPassword)) {
                    confirmPasswordField.setError(getResources().getString(R.string.txt_password_notmatch));
                    isValid = false;
                }

                if (isValid) {
                    // The value sent is taken through ComponentHelpers.trimmedText, not the raw
                    // text compared above.
                    password = ComponentHelpers.trimmedText(passwordField);

                    if (NetworkConnection.isConnected(this)) {
                        IResult mResultCallback = new IResult() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    String status = response.getString("status");
                                    String message = response.getString("message");
                                    if (status.equals("success")) {
                                        // The Session is cleared before setLogin(false), so the
                                        // clear does not wipe the logged-out flag written
                                        // afterwards.
                                        Session.getInstance(SetPassword.this).clear();
                                        Toast.makeText(SetPassword.this, "" + message, Toast.LENGTH_SHORT).show();
                                        Session.getInstance(SetPassword.this).setLogin(false);
                                        Intent intent = new Intent(SetPassword.this, Login.class);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                        finish();
                                    } else {
                                        Toast.makeText(SetPassword.this, "" + message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                // Uses the VolleyError message and falls back to the
                                // internet-check string when the error or its message is null or
                                // empty.
                                String errorMessage = error != null ? error.getMessage() : null;
                                if (errorMessage == null || errorMessage.equals("")) {
                                    errorMessage = getResources().getString(R.string.internate_check);
                                }
                                Toast.makeText(SetPassword.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
                            }
                        };

                        volleyService = new VolleyService(mResultCallback, SetPassword.this);

                        // The request body is built from userId, password and language under the
                        // keys user_id, password and language.
                        JSONObject sendObj = null;

                        try {
                            sendObj = new JSONObject();
                            sendObj.put("user_id", userId);
                            sendObj.put("password", password);
                            sendObj.put("language", language);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        volleyService.postWithDialog(WebLink.SET_PASSWORD, sendObj);

                    } else {
                        Toast.makeText(SetPassword.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The language code saved under file_lang/key_lang, default en, is applied before
        // setContentView so the layout's strings use it.
        SharedPreferences pref = getSharedPreferences("file_lang", MODE_PRIVATE);
        String restoredText = pref.getString("key_lang", "en");
        Locale locale1 = new Locale(restoredText);
        Configuration config = ComponentHelpers.localeConfiguration(locale1);
        config.locale = locale1;
        getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());

        setContentView(R.layout.setpassword_layout);

        Intent intent = getIntent();
        // Null when the starting intent has no user_id extra.
        userId = intent.getStringExtra("user_id");

        passwordField = (EditText) findViewById(R.id.txtpassword);
        confirmPasswordField = (EditText) findViewById(R.id.txtpasswordconfirm);
        backLayout = (LinearLayout) findViewById(R.id.back);
        submitButton = (Button) findViewById(R.id.btnsubmit);
        TextView t = (TextView) findViewById(R.id.txtback);
        TextView txtb = (TextView) findViewById(R.id.text);
        // Both listeners go to onClick, which tells them apart by view id.
        backLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // The language sent with the request comes from Session, separate from the file_lang
        // preference applied above.
        language = Session.getInstance(this).getLanguage();
    }
}
