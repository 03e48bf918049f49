/*
 * Processes the reply to the pregnancy-month update. When status is "success" it closes the month
 * dialog, shows selectedMonth in users_month, stores it in Session as the current month and toasts
 * the server message. Other statuses only toast the message. It reads activity.selectedMonth when
 * the reply arrives rather than the value sent, so a pick made in between would be shown and
 * stored instead.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

/**
 * Handles the reply to UPDATE_PREGNANCY_MONTH sent by ProfileActivityMonthSubmitClickListener.
 */
class ProfileActivityMonthUpdateCallback
implements IResult {
    public final ProfileActivity activity;
    public final Dialog dialog;

    public ProfileActivityMonthUpdateCallback(ProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        // Failures are only logged, and the dialog stays open.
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
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The leading space is part of the label text.
            activity.users_month.setText(" " + activity.selectedMonth);
            Session.getInstance(activity).setCurrMonth(activity.selectedMonth);
            Session.getInstance(activity).setCurrMonth(activity.selectedMonth);
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
