/*
 * Handles the server reply after the mother's profile is updated. On "success" it closes the edit
 * panel, shows the message as a centred toast, then walks the returned "record". Most fields go to
 * Session, either through SessionManagerPref setters or its shared editor, and a few fill
 * ProfileActivity's text fields. Finally the month label and the photo-verification badge are
 * refreshed. All steps run in order inside one try, so a missing key stops everything after it
 * while earlier Session writes stay.
 */
package com.belsalix.app.Activity;

import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.SessionManagerPref;

import org.json.JSONObject;

class ProfileActivityMotherUpdateCallback implements IResult {


    public final ProfileActivity profileActivity;

    public ProfileActivityMotherUpdateCallback(ProfileActivity activity) {
        this.profileActivity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        ProfileActivity activity = this.profileActivity;
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            // Only the exact "success" status reaches the panel switch and record parsing; any
            // other value just toasts the server message.
            if (status.equals("success")) {
                activity.lay_women_details_open.setVisibility(View.GONE);
                activity.lay_women_details.setVisibility(View.VISIBLE);
                activity.laymotherprofile.setVisibility(View.GONE);
                // Gravity.CENTER with zero offsets places the toast in the middle of the screen
                // instead of its default position.
                Toast toast = Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // getJSONObject throws if "record" is absent. In that case the panels have already
                // switched and the toast has shown, but no profile data is stored.
                JSONObject jsonObject = response.getJSONObject("record");
                // The same presence rule applies to every field here: the text "null" (what
                // getString gives for a JSON null) and "" count as missing. A present picture is
                // saved and loaded into user_photo by Glide; a missing one clears Session's copy.
                if (!jsonObject.getString("profile_pic").equals("null") && !jsonObject.getString("profile_pic").equals(null) && !jsonObject.getString("profile_pic").equals("") && !jsonObject.getString("profile_pic").isEmpty()) {
                    Session.getInstance(activity).setProfilePic(jsonObject.getString("profile_pic"));
                    Glide.with(activity).load(jsonObject.getString("profile_pic")).into(activity.user_photo);
                } else {
                    Session.getInstance(activity).setProfilePic("");
                }
                // Name and email go only to Session here, and their text fields are not touched. A
                // missing value stores "", so an old one does not linger.
                if (!jsonObject.getString("mother_name").equals("null") && !jsonObject.getString("mother_name").equals(null) && !jsonObject.getString("mother_name").equals("") && !jsonObject.getString("mother_name").isEmpty()) {
                    Session.getInstance(activity).setMotherName(jsonObject.getString("mother_name"));
                } else {
                    Session.getInstance(activity).setMotherName("");
                }
                if (!jsonObject.getString("email").equals("null") && !jsonObject.getString("email").equals(null) && !jsonObject.getString("email").equals("") && !jsonObject.getString("email").isEmpty()) {
                    Session.getInstance(activity).setEmailId(jsonObject.getString("email"));
                } else {
                    Session.getInstance(activity).setEmailId("");
                }
                // Unlike name and email there is no else branch: an empty or "null" mobile number
                // leaves the previously stored one in Session.
                if (!jsonObject.getString("mobile_no").equals("null") && !jsonObject.getString("mobile_no").equals(null) && !jsonObject.getString("mobile_no").equals("") && !jsonObject.getString("mobile_no").isEmpty()) {
                    Session.getInstance(activity).setMobileNo(jsonObject.getString("mobile_no"));
                }
                // City is written through the shared editor under key "city", and commit() writes
                // it synchronously before the next step runs. A missing city leaves the old value
                // in place.
                if (!jsonObject.getString("city_name").equals("null") && !jsonObject.getString("city_name").equals(null) && !jsonObject.getString("city_name").equals("") && !jsonObject.getString("city_name").isEmpty()) {
                    SessionManagerPref pref = Session.getInstance(activity);
                    String city = jsonObject.getString("city_name");
                    SharedPreferences.Editor editor = pref.editor;
                    editor.putString("city", city);
                    editor.commit();
                }
                if (!jsonObject.getString("mother_dob").equals("null") && !jsonObject.getString("mother_dob").equals(null) && !jsonObject.getString("mother_dob").equals("") && !jsonObject.getString("mother_dob").isEmpty()) {
                    Session.getInstance(activity).setMotherDob(jsonObject.getString("mother_dob"));
                } else {
                    Session.getInstance(activity).setMotherDob("");
                }
                if (!jsonObject.getString("mother_tob").equals("null") && !jsonObject.getString("mother_tob").equals(null) && !jsonObject.getString("mother_tob").equals("") && !jsonObject.getString("mother_tob").isEmpty()) {
                    Session.getInstance(activity).setMotherTob(jsonObject.getString("mother_tob"));
                } else {
                    Session.getInstance(activity).setMotherTob("");
                }
                // These four fields only fill text fields, and only when present; an absent value
                // leaves whatever the field already shows.
                if (!jsonObject.getString("whatsapp_number").equals("null") && !jsonObject.getString("whatsapp_number").equals(null) && !jsonObject.getString("whatsapp_number").equals("") && !jsonObject.getString("whatsapp_number").isEmpty()) {
                    activity.Edt_user_whatsappno.setText("" + jsonObject.getString("whatsapp_number"));
                }
                if (!jsonObject.getString("anniversary_date").equals("null") && !jsonObject.getString("anniversary_date").equals(null) && !jsonObject.getString("anniversary_date").equals("") && !jsonObject.getString("anniversary_date").isEmpty()) {
                    activity.Edt_anniversary_dob.setText("" + jsonObject.getString("anniversary_date"));
                }
                if (!jsonObject.getString("mother_occupation").equals("null") && !jsonObject.getString("mother_occupation").equals(null) && !jsonObject.getString("mother_occupation").equals("") && !jsonObject.getString("mother_occupation").isEmpty()) {
                    activity.Edt_wife_occupation.setText("" + jsonObject.getString("mother_occupation"));
                }
                if (!jsonObject.getString("father_occupation").equals("null") && !jsonObject.getString("father_occupation").equals(null) && !jsonObject.getString("father_occupation").equals("") && !jsonObject.getString("father_occupation").isEmpty()) {
                    activity.Edt_husband_occupation.setText("" + jsonObject.getString("father_occupation"));
                }
                // A case-insensitive "yes" shows yesslected in place of yes; any other non-empty
                // value shows noselected in place of no. A missing status changes neither pair.
                if (!jsonObject.getString("occupation_status").equals("null") && !jsonObject.getString("occupation_status").equals(null) && !jsonObject.getString("occupation_status").equals("") && !jsonObject.getString("occupation_status").isEmpty()) {
                    if (jsonObject.getString("occupation_status").equalsIgnoreCase("yes")) {
                        activity.yesslected.setVisibility(View.VISIBLE);
                        activity.yes.setVisibility(View.GONE);
                    } else {
                        activity.noselected.setVisibility(View.VISIBLE);
                        activity.no.setVisibility(View.GONE);
                    }
                }
                // When Session's pre-user type is "Y", the month label shows the planning string.
                // Otherwise it shows the month, e.g. cur_month_of_preg "5" gives " 5".
                if (Session.getInstance(activity).getPreUserType().equals("Y")) {
                    activity.users_month.setText(" " + activity.getResources().getString(R.string.txt_planning));
                } else {
                    activity.users_month.setText(" " + jsonObject.getString("cur_month_of_preg"));
                }
                // The month is stored whichever branch ran above and has no presence check, so a
                // JSON null is saved as the text "null".
                Session.getInstance(activity).setCurrMonth(jsonObject.getString("cur_month_of_preg"));
                SessionManagerPref pref2 = Session.getInstance(activity);
                // Both status flags are written raw under their own keys through the shared
                // editor, each with its own commit. Unlike the load callback, they are not copied
                // onto the activity's fields or switches.
                String motherDobStatus = jsonObject.getString("mother_dob_status");
                SharedPreferences.Editor editor2 = pref2.editor;
                editor2.putString("mother_dob_status", motherDobStatus);
                editor2.commit();
                SessionManagerPref pref3 = Session.getInstance(activity);
                String motherTobStatus = jsonObject.getString("mother_tob_status");
                SharedPreferences.Editor editor3 = pref3.editor;
                editor3.putString("mother_tob_status", motherTobStatus);
                editor3.commit();
                // Paid and unpaid users reach the same view state: the label is visible for the
                // first three cases and hidden otherwise, and the paid branch just sets it visible
                // up front. The check order is Session's photo status "Y" (verified image), then
                // "N" (rejected image), then a non-empty activity.profilePic (photo_verifing_img).
                // If none match, both the label and the edit icon are hidden.
                if (Session.getInstance(activity).getUserType().equals("paid")) {
                    // photoStatus comes from Session's stored profile flag, not from this
                    // response.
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
                        // Only this branch changes edit's visibility; the others only set its
                        // image. Once hidden here, it stays hidden through later calls of this
                        // method.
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
                // On a failure status only the server message is shown; panels and Session are
                // unchanged.
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }
}
