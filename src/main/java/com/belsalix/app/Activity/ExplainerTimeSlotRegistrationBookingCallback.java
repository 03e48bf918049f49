/*
 * Handles the response to the booking posted by the next button. On status "success" it records
 * slot_book "1" on the activity and in preferences, which later sends the back key and the next
 * button to FreeHomeActivity. It then opens showWhatsappDialog with three strings from the
 * response.
 */
package com.belsalix.app.Activity;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.SessionManagerPref;

import org.json.JSONObject;

class ExplainerTimeSlotRegistrationBookingCallback implements IResult {
    public final ExplainerTimeSlotRegistration activity;

    public ExplainerTimeSlotRegistrationBookingCallback(ExplainerTimeSlotRegistration activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String responsedata = response.getString("status");
            if (responsedata.equals("success")) {
                this.activity.slotBookStatus = "1";
                SessionManagerPref pref = Session.getInstance(this.activity);
                SharedPreferences.Editor editor = pref.editor;
                editor.putString("slot_book", this.activity.slotBookStatus);
                // commit writes synchronously, so the flag is saved before the dialog is built.
                editor.commit();

                this.activity.showWhatsappDialog(response.getString("whatsapp_content"),
                        response.getString("whatsapp_helpline"),
                        response.getString("whatsapp_link")
                );
            } else {
                Toast.makeText(this.activity, "", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            // A missing key throws before this point. If the missing key is one of the three
            // whatsapp keys, the booking flag is already saved but no dialog appears.
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
