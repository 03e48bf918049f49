/*
 * Handles the server reply for saving a ProfileActivity's doctor details. When the status is
 * "success", it collapses the doctor editor, shows the doctor summary section, shows the server
 * message and fills the doctor name and mobile fields from the "record" object. Any other status
 * only shows the message.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class DoctorDetailsResultListener implements IResult {
    public final ProfileActivity activity;

    public DoctorDetailsResultListener(ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Network failures are ignored, so the screen stays as it was.
     */
    @Override
    public final void onError(VolleyError error) {
    }

    @Override
    public final void onSuccess(JSONObject result) {
        try {

            String rStatus = result.getString("status");
            String status_msg = result.getString("message");

            if (rStatus.equals("success")) {

                activity.laydoctordetails.setVisibility(View.GONE);
                activity.lay_doctor_details.setVisibility(View.VISIBLE);
                activity.lay_doctor_details_open.setVisibility(View.GONE);

                Toast.makeText(activity, "" + status_msg, Toast.LENGTH_SHORT).show();
                JSONObject obj_loc_detail = result.getJSONObject("record");
                activity.Edt_doctor_mobileno.setText("" + obj_loc_detail.getString("doctor_mobile_no"));

                activity.Edt_doctor_name.setText("" + obj_loc_detail.getString("doctor_name"));

            } else {
                Toast.makeText(activity, "" + status_msg, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // A missing key or malformed JSON ends up here and is only logged. Any visibility
            // changes made before the failure stay in place.
            e.printStackTrace();
        }

    }
}
