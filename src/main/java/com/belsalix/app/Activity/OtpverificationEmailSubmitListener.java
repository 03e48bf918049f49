/*
 * Checks the email typed in the dialog. When it matches the activity's pattern, the email is saved
 * in the session and posted with the current mobile number to WebLink.updateEmail. Otherwise the
 * field gets an error and no request is made.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONException;
import org.json.JSONObject;

class OtpverificationEmailSubmitListener implements View.OnClickListener {
    public final Otpverification activity;
    public final EditText emailField;
    public final Dialog dialog;

    public OtpverificationEmailSubmitListener(Otpverification a, EditText ef, Dialog d) {
        activity = a;
        emailField = ef;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        Otpverification o = activity;
        String email = emailField.getText().toString();
        String emailtext = emailField.getText().toString();
        boolean valid;
        if (emailtext.matches(o.emailPattern) && emailtext.length() != 0) {
            emailField.setError(null);
            valid = true;
        } else {
            emailField.setError(o.getResources().getString(R.string.txt_enter_email));
            valid = false;
        }
        if (valid) {
            // OtpverificationEmailUpdateResult handles the reply and sends the email OTP on success.
            o.mResult = new OtpverificationEmailUpdateResult(o, dialog);
            o.v = new VolleyService(o.mResult, o);
            String language = Session.getInstance(o).getLanguage();
            JSONObject sendObj = null;
            try {
                // The email is stored in the session before the request is sent, so it stays saved
                // even if the server rejects the update.
                Session.getInstance(o).setEmailId(email);
                sendObj = new JSONObject();
                sendObj.put("language", language);
                sendObj.put("mobile_no", o.mobileNo);
                sendObj.put("email", email);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            o.v.postWithDialog(WebLink.updateEmail, sendObj);
        }
    }
}
