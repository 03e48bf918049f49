/*
 * Processes the server's reply to a change-mobile request. When status is "success" it closes the
 * mobile-entry dialog, shows the server message as a centred toast and has ProfileActivity open
 * the OTP verification dialog with the reply's alert_message. Any other status shows only the
 * message. A reply missing status, message or, on success, alert_message is logged and dropped.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Handles the reply to the CHANGE_MOBILE request sent by ProfileActivityMobileSubmitClickListener
 * or by the change-number dialog of ProfileActivity.
 */
class ProfileActivityChangeMobileCallback
implements IResult {
    public final ProfileActivity activity;
    public final Dialog dialog;

    public ProfileActivityChangeMobileCallback(ProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        // Failures are only logged: the entry dialog stays open and no OTP dialog appears.
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        ProfileActivity activity = this.activity;
        String message;
        String alertMessage;
        try {
            String status = jsonObject.getString("status");
            message = jsonObject.getString("message");
            if (!status.equals("success")) {
                Toast toast = Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            // Read before any view changes, so a success reply without alert_message leaves the
            // entry dialog open instead of opening the OTP dialog with no text.
            alertMessage = jsonObject.getString("alert_message");
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        Dialog dialog = this.dialog;
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Toast toast = Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            activity.showOtpVerifyDialog(alertMessage);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
