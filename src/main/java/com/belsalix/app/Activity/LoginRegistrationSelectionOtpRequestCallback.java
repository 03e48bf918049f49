/*
 * Handles the reply to a mobile OTP request. On success it optionally closes the dialog, stores
 * the user type as free and opens Otpverification with the record's user id, support number and
 * email plus the activity's mobileNo and loginType. It then finishes this activity. A failure
 * status only toasts the message.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class LoginRegistrationSelectionOtpRequestCallback implements IResult {
    public final LoginRegistrationSelection activity;
    public final Dialog reg_dialog;
    /**
     * resend decides whether reg_dialog is touched: "1" dismisses it when it is showing, and any
     * other value ignores it. This lets callers pass a null dialog together with "0".
     */
    public final String resend;

    public LoginRegistrationSelectionOtpRequestCallback(LoginRegistrationSelection activity, String mobileNo, Dialog dialog, String resend) {
        this.activity = activity;
        reg_dialog = dialog;
        this.resend = resend;
    }

    /**
     * Request errors are logged without any message to the user.
     */
    @Override
    public final void onError(VolleyError volleyerror) {
        volleyerror.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        LoginRegistrationSelection activity = this.activity;
        activity.getClass();
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                if (resend.equals("1") && reg_dialog.isShowing())
                    reg_dialog.dismiss();
                // A success reply that lacks record or any of its three keys throws into the
                // catch, and the user stays on this screen without feedback.
                JSONObject jsonobject = response.getJSONObject("record");
                String userId = jsonobject.getString("user_id");
                String supportNo = jsonobject.getString("subs_no");
                String emailId = jsonobject.getString("subs_email");
                // The user type is set to free before Otpverification starts, whatever value it
                // held before.
                Session.getInstance(activity).setUserType("free");
                Intent intent = new Intent(activity, Otpverification.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("mobileno", activity.mobileNo);
                intent.putExtra("supportno", supportNo);
                intent.putExtra("email_id", emailId);
                intent.putExtra("otpsendon", activity.loginType);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                activity.finish();
            } else {
                Toast.makeText(activity, (new StringBuilder()).append("").append(message).toString(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
