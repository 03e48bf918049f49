/*
 * Fills ProfileActivity's father fields from a server "record" and mirrors the birth date and time
 * into Session. Each text field is set only when its value is present, and a present date or time
 * also locks its switch and field. The two "_status" flags set the switches' checked state and are
 * stored on the activity's fatherDobStatus and fatherTobStatus fields. Any JSONException, such as
 * a missing key, ends processing at that point while earlier changes stay.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class ProfileActivityFatherDetailsCallback implements IResult {


    public final ProfileActivity profileActivity;

    public ProfileActivityFatherDetailsCallback(ProfileActivity activity) {
        this.profileActivity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        ProfileActivity activity = this.profileActivity;
        try {
            if (response.getString("status").equals("success")) {
                JSONObject jsonObject = response.getJSONObject("record");
                // A value counts as present unless it is the text "null" or empty. org.json's
                // getString returns "null" for a JSON null, so that case falls under the same
                // test.
                if (!jsonObject.getString("father_name").equals("null") && !jsonObject.getString("father_name").equals(null) && !jsonObject.getString("father_name").equals("") && !jsonObject.getString("father_name").isEmpty()) {
                    activity.Edt_user_husbandname.setText("" + jsonObject.getString("father_name"));
                }
                if (!jsonObject.getString("husband_number").equals("null") && !jsonObject.getString("husband_number").equals(null) && !jsonObject.getString("husband_number").equals("") && !jsonObject.getString("husband_number").isEmpty()) {
                    activity.Edt_husband_mobileno.setText("" + jsonObject.getString("husband_number"));
                }
                // A stored date makes swOnOff3 unclickable and disables the text field, so the
                // date cannot be changed here. Without one the switch is made clickable and
                // Session's copy is cleared to "", so a value from an earlier load does not
                // linger.
                if (!jsonObject.getString("father_dob").equals("null") && !jsonObject.getString("father_dob").equals(null) && !jsonObject.getString("father_dob").equals("") && !jsonObject.getString("father_dob").isEmpty()) {
                    activity.swOnOff3.setClickable(false);
                    activity.Edt_userhuaband_dob.setEnabled(false);
                    activity.Edt_userhuaband_dob.setText("" + jsonObject.getString("father_dob"));
                    Session.getInstance(activity).setFatherDob(jsonObject.getString("father_dob"));
                } else {
                    activity.swOnOff3.setClickable(true);
                    Session.getInstance(activity).setFatherDob("");
                }
                if (!jsonObject.getString("father_tob").equals("null") && !jsonObject.getString("father_tob").equals(null) && !jsonObject.getString("father_tob").equals("") && !jsonObject.getString("father_tob").isEmpty()) {
                    activity.swOnOff4.setClickable(false);
                    activity.Edt_userhasband_timeofbirth.setEnabled(false);
                    activity.Edt_userhasband_timeofbirth.setText("" + jsonObject.getString("father_tob"));
                    Session.getInstance(activity).setFatherTob(jsonObject.getString("father_tob"));
                } else {
                    activity.swOnOff4.setClickable(true);
                    Session.getInstance(activity).setFatherTob("");
                }
                // Both flags are read without a presence check, so if either key is missing,
                // getString throws and the switches keep their previous state. Only "Y" checks a
                // switch; "N", "null" or any other value unchecks it.
                activity.fatherDobStatus = jsonObject.getString("father_dob_status");
                activity.fatherTobStatus = jsonObject.getString("father_tob_status");
                if (activity.fatherDobStatus.equals("Y")) {
                    activity.swOnOff3.setChecked(true);
                } else {
                    activity.swOnOff3.setChecked(false);
                }
                if (activity.fatherTobStatus.equals("Y")) {
                    activity.swOnOff4.setChecked(true);
                } else {
                    activity.swOnOff4.setChecked(false);
                }
            } else {
                Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }
}
