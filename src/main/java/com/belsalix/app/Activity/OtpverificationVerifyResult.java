/*
 * Handles the reply to the OTP check. On success it reads the token and user record, writes the
 * user id, number, language, country, login flag and several defaults into the session
 * preferences, then opens WelcomeVideo in place of this screen. Any other status toasts the server
 * message and leaves the user free to retry. A missing key throws JSONException, which the outer
 * catch logs; writes committed before that key stay saved and no navigation happens.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.SessionManagerPref;

import org.json.JSONObject;

class OtpverificationVerifyResult implements IResult {
    public final Otpverification activity;

    public OtpverificationVerifyResult(Otpverification a) {
        activity = a;
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }

    @Override
    public void onSuccess(JSONObject response) {
        Otpverification o = activity;
        try {
            String status = response.getString("status");
            String msg = response.getString("message");

            if (status.equals("success")) {
                // token and record are read before anything is written, so a reply missing either
                // key changes no stored values.
                String user_token = response.getString("token");
                JSONObject user_record = response.getJSONObject("record");
                Toast.makeText(o, "" + msg, Toast.LENGTH_SHORT).show();
                SessionManagerPref pref = Session.getInstance(o);
                String recordId = user_record.getString("id");
                // Each value goes through the session's editor and is committed on its own; commit
                // writes synchronously, so each key is saved before the next is set.
                SharedPreferences.Editor userIdEditor = pref.editor;
                userIdEditor.putString("user_id", recordId);
                userIdEditor.commit();
                Session.getInstance(o).setMobileNo(user_record.getString("mobile_no"));
                // Every successful check sets the user type to free and marks the session as
                // logged in.
                Session.getInstance(o).setUserType("free");
                Session.getInstance(o).setLanguage(user_record.getString("language"));
                Session.getInstance(o).setLogin(true);
                Session.getInstance(o).setCountryName(user_record.getString("country_name"));
                Session.getInstance(o).setCountryCode(user_record.getString("countrycode"));
                Session.getInstance(o).setFirstTimeLaunchDone();
                SharedPreferences.Editor tokenEditor = Session.getInstance(o).editor;
                tokenEditor.putString("token", user_token);
                tokenEditor.commit();
                // The mother and father date and time status keys are all reset to "N".
                SharedPreferences.Editor motherDobEditor = Session.getInstance(o).editor;
                motherDobEditor.putString("mother_dob_status", "N");
                motherDobEditor.commit();
                SharedPreferences.Editor motherTobEditor = Session.getInstance(o).editor;
                motherTobEditor.putString("mother_tob_status", "N");
                motherTobEditor.commit();
                SharedPreferences.Editor fatherDobEditor = Session.getInstance(o).editor;
                fatherDobEditor.putString("father_dob_status", "N");
                fatherDobEditor.commit();
                SharedPreferences.Editor fatherTobEditor = Session.getInstance(o).editor;
                fatherTobEditor.putString("father_tob_status", "N");
                fatherTobEditor.commit();
                Session.getInstance(o).setMonthFilter("2");
                SessionManagerPref planningPref = Session.getInstance(o);
                // The record's pregnancy_status value is stored under the pre_planning key.
                String pregnancyStatus = user_record.getString("pregnancy_status");
                SharedPreferences.Editor planningEditor = planningPref.editor;
                planningEditor.putString("pre_planning", pregnancyStatus);
                planningEditor.commit();

                // finish after startActivity removes this screen from the back stack, so pressing
                // back in WelcomeVideo does not return to OTP entry.
                Intent i = new Intent(o, WelcomeVideo.class);
                o.startActivity(i);
                o.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                o.finish();
            } else {
                Toast.makeText(o, "" + msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
