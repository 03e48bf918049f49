/*
 * Handles the reply to the birth-details update, using the values that were sent rather than the
 * activity's current fields. On success it shows the server message and reloads the episode
 * through a fresh episode callback. It then stores the four dates and times in the Session and
 * closes the dialog. On any other status it only shows the message and leaves the dialog open.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class PreconceiveEpisodesDetailsBirthUpdateCallback implements IResult {
    public final PreconceiveEpisodesDetails activity;
    public final String mother_dob;
    public final String father_dob;
    public final String father_tob;
    public final String mother_tob;
    public final Dialog dialog;

    public PreconceiveEpisodesDetailsBirthUpdateCallback(PreconceiveEpisodesDetails activity, String mother_dob, String father_dob, String father_tob,
            String mother_tob, String mother_dobStatus, String mother_tobStatus, String father_dobstatus, String father_tobstatus,
            Dialog dialog) {
        this.activity = activity;
        this.mother_dob = mother_dob;
        this.father_dob = father_dob;
        this.father_tob = father_tob;
        this.mother_tob = mother_tob;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // getString throws when status or message is missing. The catch below then swallows
            // the error, so nothing is shown and the dialog stays open.
            String status = response.getString("status");
            String message = response.getString("message");

            if (status.equals("success")) {
                Toast toast = Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // The callback must be switched back to PreconceiveEpisodesDetailsEpisodeCallback first because it still points at this
                // object. Otherwise the details reply would be handled here.
                this.activity.callback = new PreconceiveEpisodesDetailsEpisodeCallback(this.activity);
                this.activity.fetchEpisodeDetails();

                // The Session writes come after the reload is posted; the reload request does not
                // use these values, so the order between the two does not matter.
                Session.getInstance(this.activity).setMotherDob(this.mother_dob);
                Session.getInstance(this.activity).setMotherTob(this.mother_tob);
                Session.getInstance(this.activity).setFatherDob(this.father_dob);
                Session.getInstance(this.activity).setFatherTob(this.father_tob);
                try {
                    // A null dialog returns here, after the Session has already been updated.
                    if (this.dialog == null) {
                        return;
                    }
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A network error leaves the dialog open and the fields as they were.
     */
    @Override
    public final void onError(VolleyError error) {

    }
}
