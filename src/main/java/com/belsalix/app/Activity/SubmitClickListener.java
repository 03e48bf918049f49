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

/**
 * Checks the four birth fields, then posts them together with the four status texts to
 * SAVE_BIRTH_DETAILS.
 */
class SubmitClickListener implements View.OnClickListener {
    private final PreconceiveActivity activity;
    private final Dialog dialog;

    SubmitClickListener(PreconceiveActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // All four fields must be non-null. An empty one means no valid pick was made, or the last
        // pick was rejected.
        if (!activity.motherDob.equals("") && !activity.motherTob.equals("") && !activity.fatherDob.equals("") && !activity.fatherTob.equals("")) {
            String dob = activity.motherDob;
            String fdob = activity.fatherDob;
            String tob = activity.fatherTob;
            String ftob = activity.motherTob;
            String dobs = activity.motherDobStatus;
            String tobs = activity.pendingMessage;
            String dob2s = activity.noticeText;
            String tob2s = activity.titleText;
            // The callback must be set before the VolleyService is built, because the service is
            // handed this callback.
            activity.resultCallback = new ConceiveResultCallback(activity, dob, fdob, tob, ftob, dobs, tobs, dob2s, tob2s, dialog);
            activity.volleyService = new VolleyService(activity.resultCallback, activity);

            // new JSONObject() comes before the puts, so even after a JSONException a partly
            // filled sendObj is still posted.
            JSONObject sendObj = null;
            try {
                String userId = Session.getInstance(activity).getUserId();
                sendObj = new JSONObject();
                sendObj.put("user_id", userId);
                sendObj.put("mother_dob", dob);
                // ftob holds motherTob and tob holds fatherTob, so each key gets the matching
                // parent's time.
                sendObj.put("mother_tob", ftob);
                sendObj.put("father_dob", fdob);
                sendObj.put("father_tob", tob);
                sendObj.put("mother_dob_status", dobs);
                sendObj.put("mother_tob_status", tobs);
                sendObj.put("father_dob_status", dob2s);
                sendObj.put("father_tob_status", tob2s);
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
