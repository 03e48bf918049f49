/*
 * Submit action of the birth-details dialog. It refuses to send until all four date and time
 * fields are set. It then copies the form values and installs a birth-update callback that carries
 * those copies and the dialog. Last, it posts the values with the session user id. The dialog
 * stays open here; the callback closes it only after a success reply.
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

class PreconceiveEpisodesDetailsBirthSubmitClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsBirthSubmitClickListener(PreconceiveEpisodesDetails activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only the dates and times are checked for emptiness. A status field whose switch was
        // never toggled is sent as an empty string.
        if (this.activity.motherDob.equals("") || this.activity.motherTob.equals("") || this.activity.fatherDob.equals("") || this.activity.fatherTob.equals("")) {
            // context is the application context held by the activity; the toast is centred so it
            // shows over the dialog.
            Toast toast = Toast.makeText(this.activity.context, R.string.txtfilldetails, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // The values are copied here so PreconceiveEpisodesDetailsBirthUpdateCallback stores exactly what was sent, even if a picker changes
        // the fields while the request is in flight.
        String mother_dob = this.activity.motherDob;
        String father_dob = this.activity.fatherDob;
        String father_tob = this.activity.fatherTob;
        String mother_tob = this.activity.motherTob;
        String mother_dobStatus = this.activity.motherDobStatus;
        String mother_tobStatus = this.activity.motherTobStatus;
        String father_dobstatus = this.activity.fatherDobStatus;
        String father_tobstatus = this.activity.fatherTobStatus;
        // The callback is set before the VolleyService is built so the reply goes to PreconceiveEpisodesDetailsBirthUpdateCallback. Dates go
        // out as y-M-d without padding and times as HH:mm.
        this.activity.callback = new PreconceiveEpisodesDetailsBirthUpdateCallback(this.activity, mother_dob, father_dob, father_tob, mother_tob,
                mother_dobStatus, mother_tobStatus, father_dobstatus, father_tobstatus, this.dialog);
        this.activity.volleyService = new VolleyService(this.activity.callback, this.activity);
        JSONObject sendObj = null;
        try {
            // The user id is read from the Session at submit time rather than from the activity's
            // userId field.
            String uid = Session.getInstance(this.activity).getUserId();
            sendObj = new JSONObject();
            sendObj.put("user_id", uid);
            sendObj.put("mother_dob", mother_dob);
            sendObj.put("mother_tob", mother_tob);
            sendObj.put("father_dob", father_dob);
            sendObj.put("father_tob", father_tob);
            sendObj.put("mother_dob_status", mother_dobStatus);
            sendObj.put("mother_tob_status", mother_tobStatus);
            sendObj.put("father_dob_status", father_dobstatus);
            sendObj.put("father_tob_status", father_tobstatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request carries the stored forms: dates as y-M-d and times as HH:mm, for example
        // 1990-3-5 and 21:05.
        this.activity.volleyService.postWithDialog(WebLink.BIRTH_DETAILS_UPDATE, sendObj);
    }
}
