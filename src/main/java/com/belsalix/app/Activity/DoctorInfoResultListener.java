/*
 * Fills a ProfileActivity's doctor name and mobile fields from a server reply whose status is
 * "success". A field is left untouched when its value is the text "null" or empty. Any other
 * status only shows the server message as a toast.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class DoctorInfoResultListener implements IResult {
    public final ProfileActivity activity;

    public DoctorInfoResultListener(ProfileActivity activity) {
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

                JSONObject obj_loc_detail = result.getJSONObject("record");

                // Blank values are skipped so the field keeps its current text. For example, a
                // record with "doctor_name": "" leaves Edt_doctor_name unchanged, while
                // "doctor_name": "A" sets it to A.
                if (obj_loc_detail.getString("doctor_name").equals("null") || obj_loc_detail.getString("doctor_name").equals(null) || obj_loc_detail.getString("doctor_name").equals("") || obj_loc_detail.getString("doctor_name").isEmpty()) {

                } else {
                    activity.Edt_doctor_name.setText("" + obj_loc_detail.getString("doctor_name"));

                }

                if (obj_loc_detail.getString("doctor_mobile_no").equals("null") || obj_loc_detail.getString("doctor_mobile_no").equals(null) || obj_loc_detail.getString("doctor_mobile_no").equals("") || obj_loc_detail.getString("doctor_mobile_no").isEmpty()) {

                } else {
                    activity.Edt_doctor_mobileno.setText("" + obj_loc_detail.getString("doctor_mobile_no"));

                }

            } else {
                Toast.makeText(activity, "" + status_msg, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Missing keys or malformed JSON end here and are only logged. A name set before a
            // failing mobile lookup keeps its new text.
            e.printStackTrace();
        }

    }
}
