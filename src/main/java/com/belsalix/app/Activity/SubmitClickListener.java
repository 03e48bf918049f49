/*
 * Click handler for the birth-details dialog's submit button, which requires motherDob, motherTob,
 * fatherDob and fatherTob on the activity to be non-empty. It then installs a
 * ConceiveResultCallback holding those values and the dialog, and builds a new VolleyService
 * around it. The service posts the user id, the four values and four status strings to the
 * save-birth-details endpoint with a progress dialog. If any field is empty, only a centred toast
 * is shown.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitClickListener implements View.OnClickListener {
    private final PreconceiveActivity activity;
    private final Dialog dialog;

    SubmitClickListener(PreconceiveActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // equals is called on each field, so all four must be non-null here; the pickers reset
        // them to "" when a pick fails, which leads to the toast branch.
        if (!activity.motherDob.equals("") && !activity.motherTob.equals("") && !activity.fatherDob.equals("") && !activity.fatherTob.equals("")) {
            // The values are copied into locals, so the callback later saves to Session exactly
            // what was sent, even if the user picks again before the reply.
            String motherDob = activity.motherDob;
            String fatherDob = activity.fatherDob;
            String fatherTob = activity.fatherTob;
            String motherTob = activity.motherTob;
            String motherDobStatus = activity.motherDobStatus;
            String motherTobStatus = activity.motherTobStatus;
            String fatherDobStatus = activity.fatherDobStatus;
            String fatherTobStatus = activity.fatherTobStatus;
            // Replacing the activity's shared callback and service routes this request's reply to
            // ConceiveResultCallback.
            activity.resultCallback = new ConceiveResultCallback(activity, motherDob, fatherDob, fatherTob, motherTob, motherDobStatus, motherTobStatus, fatherDobStatus, fatherTobStatus, dialog);
            activity.volleyService = new VolleyService(activity.resultCallback, activity);

            JSONObject sendObj = null;
            try {
                // The user id is read from Session at click time.
                String userId = Session.getInstance(activity).getUserId();
                sendObj = new JSONObject();
                sendObj.put("user_id", userId);
                sendObj.put("mother_dob", motherDob);
                sendObj.put("mother_tob", motherTob);
                sendObj.put("father_dob", fatherDob);
                sendObj.put("father_tob", fatherTob);
                sendObj.put("mother_dob_status", motherDobStatus);
                sendObj.put("mother_tob_status", motherTobStatus);
                sendObj.put("father_dob_status", fatherDobStatus);
                sendObj.put("father_tob_status", fatherTobStatus);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.volleyService.postWithDialog(WebLink.SAVE_BIRTH_DETAILS, sendObj);

        } else {
            Toast toast = Toast.makeText(activity, R.string.txtfilldetails, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }
}
