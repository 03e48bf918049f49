/*
 * Fills ProfileActivity with the mother's profile loaded from the server and mirrors it into
 * Session. On "success" each field of "record" is checked for presence and shown in its view, and
 * the identity fields are also saved to Session. Birth date and time lock their switches and
 * fields, and the two "_status" flags set swOnOff1, swOnOff2 and the matching activity fields. The
 * month label and photo badge are derived last. All steps sit in one try, so a missing key stops
 * processing at that field while earlier changes stay.
 */
package com.belsalix.app.Activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.SessionManagerPref;

import org.json.JSONObject;

class ProfileActivityProfileLoadCallback implements IResult {


    public final ProfileActivity profileActivity;

    public ProfileActivityProfileLoadCallback(ProfileActivity activity) {
        this.profileActivity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        ProfileActivity activity = this.profileActivity;
        try {
            // Only the exact "success" status is parsed; otherwise an empty-text toast is shown
            // and nothing is updated.
            if (response.getString("status").equals("success")) {
                JSONObject jsonObject = response.getJSONObject("record");
                // The presence rule for each field treats the text "null" (what getString returns
                // for a JSON null) and "" as missing. A present picture is saved to Session and
                // loaded into user_photo by Glide. A missing one clears the stored picture but
                // leaves the image view as it was.
                if (!jsonObject.getString("profile_pic").equals("null") && !jsonObject.getString("profile_pic").equals(null) && !jsonObject.getString("profile_pic").equals("") && !jsonObject.getString("profile_pic").isEmpty()) {
                    Session.getInstance(activity).setProfilePic(jsonObject.getString("profile_pic"));
                    Glide.with(activity).load(jsonObject.getString("profile_pic")).into(activity.user_photo);
                } else {
                    Session.getInstance(activity).setProfilePic("");
                }
                // The name fills both the header label user_name and the editable Edt_user_name,
                // and is saved to Session. A missing name stores "" but leaves both views
                // unchanged.
                if (!jsonObject.getString("mother_name").equals("null") && !jsonObject.getString("mother_name").equals(null) && !jsonObject.getString("mother_name").equals("") && !jsonObject.getString("mother_name").isEmpty()) {
                    activity.user_name.setText(jsonObject.getString("mother_name"));
                    activity.Edt_user_name.setText(jsonObject.getString("mother_name"));
                    Session.getInstance(activity).setMotherName(jsonObject.getString("mother_name"));
                } else {
                    Session.getInstance(activity).setMotherName("");
                }
                if (!jsonObject.getString("email").equals("null") && !jsonObject.getString("email").equals(null) && !jsonObject.getString("email").equals("") && !jsonObject.getString("email").isEmpty()) {
                    activity.Edt_user_email.setText(jsonObject.getString("email"));
                    Session.getInstance(activity).setEmailId(jsonObject.getString("email"));
                } else {
                    Session.getInstance(activity).setEmailId("");
                }
                // Mobile number and city have no else branch, so an absent value keeps the earlier
                // Session entry and field text.
                if (!jsonObject.getString("mobile_no").equals("null") && !jsonObject.getString("mobile_no").equals(null) && !jsonObject.getString("mobile_no").equals("") && !jsonObject.getString("mobile_no").isEmpty()) {
                    activity.Edt_user_mobile.setText("" + jsonObject.getString("mobile_no"));
                    Session.getInstance(activity).setMobileNo(jsonObject.getString("mobile_no"));
                }
                // City is written through SessionManagerPref's shared editor under key "city",
                // with commit() writing it synchronously.
                if (!jsonObject.getString("city_name").equals("null") && !jsonObject.getString("city_name").equals(null) && !jsonObject.getString("city_name").equals("") && !jsonObject.getString("city_name").isEmpty()) {
                    activity.Edt_city.setText("" + jsonObject.getString("city_name"));
                    SessionManagerPref pref = Session.getInstance(activity);
                    String city = jsonObject.getString("city_name");
                    SharedPreferences.Editor editor = pref.editor;
                    editor.putString("city", city);
                    editor.commit();
                }
                // A date already on the server locks it: swOnOff1 becomes unclickable and
                // Edt_user_dob is disabled. With no date, the switch is made clickable and
                // Session's date is cleared to "", so a value from an earlier load does not
                // linger.
                if (!jsonObject.getString("mother_dob").equals("null") && !jsonObject.getString("mother_dob").equals(null) && !jsonObject.getString("mother_dob").equals("") && !jsonObject.getString("mother_dob").isEmpty()) {
                    activity.swOnOff1.setClickable(false);
                    activity.Edt_user_dob.setEnabled(false);
                    activity.Edt_user_dob.setText(jsonObject.getString("mother_dob"));
                    Session.getInstance(activity).setMotherDob(jsonObject.getString("mother_dob"));
                } else {
                    Session.getInstance(activity).setMotherDob("");
                    activity.swOnOff1.setClickable(true);
                }
                // The same locking rule applies to time of birth, using swOnOff2 and
                // Edt_user_timeofbirth.
                if (!jsonObject.getString("mother_tob").equals("null") && !jsonObject.getString("mother_tob").equals(null) && !jsonObject.getString("mother_tob").equals("") && !jsonObject.getString("mother_tob").isEmpty()) {
                    activity.swOnOff2.setClickable(false);
                    activity.Edt_user_timeofbirth.setEnabled(false);
                    activity.Edt_user_timeofbirth.setText(jsonObject.getString("mother_tob"));
                    Session.getInstance(activity).setMotherTob(jsonObject.getString("mother_tob"));
                } else {
                    Session.getInstance(activity).setMotherTob("");
                    activity.swOnOff2.setClickable(true);
                }
                // These fields only fill views, and only when present; Session is not touched and
                // an absent value leaves the old text.
                if (!jsonObject.getString("whatsapp_number").equals("null") && !jsonObject.getString("whatsapp_number").equals(null) && !jsonObject.getString("whatsapp_number").equals("") && !jsonObject.getString("whatsapp_number").isEmpty()) {
                    activity.Edt_user_whatsappno.setText("" + jsonObject.getString("whatsapp_number"));
                }
                if (!jsonObject.getString("anniversary_date").equals("null") && !jsonObject.getString("anniversary_date").equals(null) && !jsonObject.getString("anniversary_date").equals("") && !jsonObject.getString("anniversary_date").isEmpty()) {
                    activity.Edt_anniversary_dob.setText("" + jsonObject.getString("anniversary_date"));
                }
                if (!jsonObject.getString("delivery_date").equals("null") && !jsonObject.getString("delivery_date").equals(null) && !jsonObject.getString("delivery_date").equals("") && !jsonObject.getString("delivery_date").isEmpty()) {
                    activity.txt_delivery.setText("" + jsonObject.getString("delivery_date"));
                }
                // A present mother occupation also makes its container laywifeoccupation visible;
                // a missing value does not hide it again.
                if (!jsonObject.getString("mother_occupation").equals("null") && !jsonObject.getString("mother_occupation").equals(null) && !jsonObject.getString("mother_occupation").equals("") && !jsonObject.getString("mother_occupation").isEmpty()) {
                    activity.laywifeoccupation.setVisibility(View.VISIBLE);
                    activity.Edt_wife_occupation.setText("" + jsonObject.getString("mother_occupation"));
                }
                if (!jsonObject.getString("father_occupation").equals("null") && !jsonObject.getString("father_occupation").equals(null) && !jsonObject.getString("father_occupation").equals("") && !jsonObject.getString("father_occupation").isEmpty()) {
                    activity.Edt_husband_occupation.setText("" + jsonObject.getString("father_occupation"));
                }
                // A case-insensitive "yes" shows yesslected instead of yes and sets
                // occupationStatus to "yes". Any other non-empty value shows noselected and sets
                // "no". When the status is missing, occupationStatus is left unchanged.
                if (!jsonObject.getString("occupation_status").equals("null") && !jsonObject.getString("occupation_status").equals(null) && !jsonObject.getString("occupation_status").equals("") && !jsonObject.getString("occupation_status").isEmpty()) {
                    if (jsonObject.getString("occupation_status").equalsIgnoreCase("yes")) {
                        activity.yesslected.setVisibility(View.VISIBLE);
                        activity.yes.setVisibility(View.GONE);
                        activity.occupationStatus = "yes";
                    } else {
                        activity.noselected.setVisibility(View.VISIBLE);
                        activity.no.setVisibility(View.GONE);
                        activity.occupationStatus = "no";
                    }
                }
                // Both flags are read without a presence check, so a missing key throws and skips
                // everything below. They are kept on the activity; only "Y" checks a switch, so
                // "N" or "null" leaves it unchecked.
                activity.motherDobStatus = jsonObject.getString("mother_dob_status");
                activity.motherTobStatus = jsonObject.getString("mother_tob_status");
                if (activity.motherDobStatus.equals("Y")) {
                    activity.swOnOff1.setChecked(true);
                } else {
                    activity.swOnOff1.setChecked(false);
                }
                if (activity.motherTobStatus.equals("Y")) {
                    activity.swOnOff2.setChecked(true);
                } else {
                    activity.swOnOff2.setChecked(false);
                }
                // The month is saved to Session before the label is chosen. When pre-user type is
                // "Y" the label shows the planning text; otherwise it shows the raw month, e.g.
                // "7" gives " 7". There is no presence check, so a JSON null shows as " null".
                Session.getInstance(activity).setCurrMonth(jsonObject.getString("cur_month_of_preg"));
                if (Session.getInstance(activity).getPreUserType().equals("Y")) {
                    activity.users_month.setText(" " + activity.getResources().getString(R.string.txt_planning));
                } else {
                    activity.users_month.setText(" " + jsonObject.getString("cur_month_of_preg"));
                }
                // The paid and unpaid branches end in the same view state: the paid one makes the
                // label visible first, the unpaid one does so inside each case. The check order is
                // Session's photo status "Y", then "N", then a non-empty activity.profilePic. If
                // none match, the label and edit icon are hidden.
                if (Session.getInstance(activity).getUserType().equals("paid")) {
                    activity.photoStatus = Session.getInstance(activity).getProfile();
                    Session.getInstance(activity).getRday();
                    activity.txt_photo_status.setVisibility(View.VISIBLE);
                    if (activity.photoStatus.equals("Y")) {
                        activity.txt_photo_status.setText("" + activity.getResources().getString(R.string.txt_after_photo_verify));
                        activity.edit.setImageResource(R.drawable.photo_verified_img);
                    } else if (activity.photoStatus.equals("N")) {
                        activity.txt_photo_status.setText("" + activity.getResources().getString(R.string.txt_photo_rejected));
                        activity.edit.setImageResource(R.drawable.photo_rejected_img);
                    } else if (!activity.profilePic.equals("")) {
                        activity.txt_photo_status.setText("" + activity.getResources().getString(R.string.txt_after_Update_photo));
                        activity.edit.setImageResource(R.drawable.photo_verifing_img);
                    } else {
                        // This method only ever hides edit and never shows it, so once a call
                        // reaches here the icon stays hidden on later calls.
                        activity.txt_photo_status.setVisibility(View.GONE);
                        activity.edit.setVisibility(View.GONE);
                    }
                } else {
                    activity.photoStatus = Session.getInstance(activity).getProfile();
                    Session.getInstance(activity).getRday();
                    if (activity.photoStatus.equals("Y")) {
                        activity.txt_photo_status.setText("" + activity.getResources().getString(R.string.txt_after_photo_verify));
                        activity.edit.setImageResource(R.drawable.photo_verified_img);
                        activity.txt_photo_status.setVisibility(View.VISIBLE);
                    } else if (activity.photoStatus.equals("N")) {
                        activity.txt_photo_status.setText("" + activity.getResources().getString(R.string.txt_photo_rejected));
                        activity.edit.setImageResource(R.drawable.photo_rejected_img);
                        activity.txt_photo_status.setVisibility(View.VISIBLE);
                    } else if (!activity.profilePic.equals("")) {
                        activity.txt_photo_status.setText("" + activity.getResources().getString(R.string.txt_after_Update_photo));
                        activity.edit.setImageResource(R.drawable.photo_verifing_img);
                        activity.txt_photo_status.setVisibility(View.VISIBLE);
                    } else {
                        activity.txt_photo_status.setVisibility(View.GONE);
                        activity.edit.setVisibility(View.GONE);
                    }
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
