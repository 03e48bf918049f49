/*
 * Handles the reply to the save-birth-details request sent by SubmitClickListener, holding the two
 * dates and two times captured when Submit was pressed. On a "success" status it shows the server
 * message centred, copies those values into Session and dismisses the input dialog. On any other
 * status it only shows the message and leaves the dialog open. Errors from the request get no
 * handling here.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class ConceiveResultCallback implements IResult {
    private final PreconceiveActivity activity;
    private final String motherDob;
    private final String fatherDob;
    private final String fatherTob;
    private final String motherTob;
    private final Dialog dialog;

    ConceiveResultCallback(PreconceiveActivity activity, String motherDob, String fatherDob,
                           String fatherTob, String motherTob, String motherDobStatus, String motherTobStatus,
                           String fatherDobStatus, String fatherTobStatus, Dialog dialog) {
        this.activity = activity;
        this.motherDob = motherDob;
        this.fatherDob = fatherDob;
        this.fatherTob = fatherTob;
        this.motherTob = motherTob;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject response) {
        String motherDob = this.motherDob;
        String fatherDob = this.fatherDob;
        String fatherTob = this.fatherTob;
        String motherTob = this.motherTob;
        try {
            String status = response.getString("status");
            // The message is read before the status check, so a reply without "message" throws and
            // is logged with no toast, even when the status is success.
            String message = response.getString("message");
            if (status.equals("success")) {
                Toast toast = Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Session is written only after the server accepts the values, so the stored birth
                // details match what was saved.
                Session.getInstance(activity).setMotherDob(motherDob);
                Session.getInstance(activity).setMotherTob(motherTob);
                Session.getInstance(activity).setFatherDob(fatherDob);
                Session.getInstance(activity).setFatherTob(fatherTob);
            } else {
                Toast toast = Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT);
                toast.show();
                // Returning here keeps the dialog open so the user can correct the entries and
                // submit again.
                return;
            }
            if (dialog != null) {
                // The dismiss is guarded by isShowing and wrapped so that any exception it raises
                // is logged and not propagated.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
    }
}
