/*
 * Handles the reply to an OTP request made while a dialog is open. On success it closes that
 * dialog if it is showing, toasts the message and marks the user type as free in Session. It then
 * opens Otpverification with the user id and support contacts from the record plus the activity's
 * mobileNo and loginType, and finishes the activity. On failure it only toasts the message.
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

/**
 * Like LoginRegistrationSelectionOtpRequestCallback, but it always dismisses reg_dialog when it is showing and toasts the success message
 * before navigating.
 */
class LoginRegistrationSelectionOtpChannelCallback implements IResult {
    public final LoginRegistrationSelection activity;
    /**
     * reg_dialog is dereferenced whenever status is success, so this callback needs a non-null
     * dialog.
     */
    public final Dialog reg_dialog;

    public LoginRegistrationSelectionOtpChannelCallback(LoginRegistrationSelection activity, Dialog dialog) {
        this.activity = activity;
        reg_dialog = dialog;
    }

    /**
     * Errors are only logged; the dialog stays open and nothing is shown to the user.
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
                if (reg_dialog.isShowing())
                    reg_dialog.dismiss();
                Toast.makeText(activity, (new StringBuilder()).append("").append(message).toString(), Toast.LENGTH_SHORT).show();
                // record must contain user_id, subs_no and subs_email. A missing one throws into
                // the catch after the dialog has been dismissed and the toast shown, so no screen
                // opens.
                JSONObject jsonobject = response.getJSONObject("record");
                String userId = jsonobject.getString("user_id");
                String supportNo = jsonobject.getString("subs_no");
                String emailId = jsonobject.getString("subs_email");
                Session.getInstance(activity).setUserType("free");
                Intent intent = new Intent(activity, Otpverification.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("mobileno", activity.mobileNo);
                intent.putExtra("supportno", supportNo);
                intent.putExtra("email_id", emailId);
                intent.putExtra("otpsendon", activity.loginType);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // finish removes this screen, so Back from Otpverification does not return to it.
                activity.finish();
            } else {
                Toast.makeText(activity, (new StringBuilder()).append("").append(message).toString(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
