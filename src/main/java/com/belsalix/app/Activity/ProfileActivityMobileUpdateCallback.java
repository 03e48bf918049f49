/*
 * Processes the server's reply to a mobile update. When status is "success" it closes the given
 * dialog, writes activity.newMobile into the profile's mobile field, saves it to Session and
 * toasts the server message. Any other status shows the message alone. A reply without status or
 * message is logged and ignored.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class ProfileActivityMobileUpdateCallback
implements IResult {
    public final ProfileActivity activity;
    public final Dialog dialog;

    public ProfileActivityMobileUpdateCallback(ProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        // Failures are only logged, so the profile field and Session keep the old number.
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        ProfileActivity activity = this.activity;
        String message;
        try {
            String status = jsonObject.getString("status");
            message = jsonObject.getString("message");
            if (!status.equals("success")) {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        Dialog dialog = this.dialog;
        try {
            // A null dialog is skipped, and the field and Session are still updated.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // newMobile is the value saved by ProfileActivityMobileSubmitClickListener when the request was sent.
            activity.Edt_user_mobile.setText("" + activity.newMobile);
            Session.getInstance(activity).setMobileNo(activity.newMobile);
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
