/*
 * Applies a server reply for husband details to a ProfileActivity. When the status is "success",
 * it collapses the husband profile editor, shows the summary section and the message, and copies
 * the name, birth date and birth time from "record" into the views. It also caches the date and
 * time in Session and sets two switches from the reply's status flags. Any other status only shows
 * the message. Session is updated step by step, so a failure partway through leaves the earlier
 * values stored.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class HusbandDetailsResultListener implements IResult {
    public final ProfileActivity activity;

    public HusbandDetailsResultListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError error) {
    }

    @Override
    public final void onSuccess(JSONObject result) {
        try {

            String rStatus = result.getString("status");
            String status_msg = result.getString("message");

            if (rStatus.equals("success")) {
                activity.lay_husband_details_open.setVisibility(View.GONE);
                activity.lay_husband_details.setVisibility(View.VISIBLE);
                activity.layhusbandprofile.setVisibility(View.GONE);

                Toast.makeText(activity, "" + status_msg, Toast.LENGTH_SHORT).show();
                JSONObject obj_loc_detail = result.getJSONObject("record");
                activity.Edt_user_husbandname.setText("" + obj_loc_detail.getString("father_name"));

                // A date of "null" or empty clears the cached date in Session but leaves whatever
                // text the date view already shows.
                if (obj_loc_detail.getString("father_dob").equals("null") || obj_loc_detail.getString("father_dob").equals(null) || obj_loc_detail.getString("father_dob").equals("") || obj_loc_detail.getString("father_dob").isEmpty()) {
                    Session.getInstance(activity).setFatherDob("");
                } else {
                    activity.Edt_userhuaband_dob.setText("" + obj_loc_detail.getString("father_dob"));
                    Session.getInstance(activity).setFatherDob(obj_loc_detail.getString("father_dob"));

                }



                // Birth time follows the same rule: a blank value clears the Session copy and
                // keeps the view's existing text.
                if (obj_loc_detail.getString("father_tob").equals("null") || obj_loc_detail.getString("father_tob").equals(null) || obj_loc_detail.getString("father_tob").equals("") || obj_loc_detail.getString("father_tob").isEmpty()) {
                    Session.getInstance(activity).setFatherTob("");
                } else {
                    activity.Edt_userhasband_timeofbirth.setText("" + obj_loc_detail.getString("father_tob"));

                    Session.getInstance(activity).setFatherTob(obj_loc_detail.getString("father_tob"));
                }

                // Both flags are kept on the activity as well as shown on the switches. Only an
                // exact "Y" turns a switch on, so "y", "N" or any other text leaves it off.
                activity.fatherDobStatus = obj_loc_detail.getString("father_dob_status");
                activity.fatherTobStatus = obj_loc_detail.getString("father_tob_status");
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
                Toast.makeText(activity, "" + status_msg, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Missing keys, including either status flag, end here and are only logged, after any
            // earlier view or Session changes.
            e.printStackTrace();
        }

    }
}
