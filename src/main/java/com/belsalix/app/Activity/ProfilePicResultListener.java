/*
 * Handles the server reply to a profile photo change for a ProfileActivity. When the status is
 * "success", it shows the message and stores the returned profile_pic value in Session, as an
 * empty string if the value is "null" or empty. It then picks the photo status text and icon: only
 * paid users see a status, which is chosen from the verification flag cached in Session. Every
 * successful reply ends by calling showPhotoAlert. Other statuses only show the message.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class ProfilePicResultListener implements IResult {
    public final ProfileActivity activity;

    public ProfilePicResultListener(ProfileActivity activity) {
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
            // profile_pic is read before the status check. A failure reply without that key
            // therefore throws here and skips even the error toast.
            String profilepic_ = result.getString("profile_pic");

            if (rStatus.equals("success")) {
                Toast.makeText(activity, "" + status_msg, Toast.LENGTH_SHORT).show();

                if (profilepic_.equals("null") || profilepic_.equals(null) || profilepic_.equals("") || profilepic_.isEmpty()) {

                    Session.getInstance(activity).setProfilePic("");
                } else {
                    Session.getInstance(activity).setProfilePic(profilepic_);
                }

                // The verification state comes from Session.getProfile, not from this reply. A
                // cached "Y" gives the verified text and icon, "N" gives the rejected ones, and
                // any other value is decided by activity.profilePic.
                if (Session.getInstance(activity).getUserType().equals("paid")) {

                    activity.photoVerifyStatus = Session.getInstance(activity).getProfile();
                    Session.getInstance(activity).getPhotoRejectReason();


                    activity.txt_photo_status.setVisibility(View.VISIBLE);

                    if (activity.photoVerifyStatus.equals("Y")) {
                        activity.txt_photo_status.setText("" + activity.getResources().getString(R.string.txt_after_photo_verify));
                        activity.edit.setImageResource(R.drawable.photo_verified_img);
                    } else if (activity.photoVerifyStatus.equals("N")) {
                        activity.txt_photo_status.setText("" + activity.getResources().getString(R.string.txt_photo_rejected));
                        activity.edit.setImageResource(R.drawable.photo_rejected_img);
                    } else {
                        // This check uses activity.profilePic, not the value just stored in
                        // Session. A non-empty field shows the verifying text and icon; an empty
                        // one hides the status and restores the pencil icon.
                        if (!activity.profilePic.equals("")) {
                            activity.txt_photo_status.setText("" + activity.getResources().getString(R.string.txt_after_Update_photo));
                            activity.edit.setImageResource(R.drawable.photo_verifing_img);
                        } else {
                            activity.txt_photo_status.setVisibility(View.GONE);
                            activity.edit.setImageResource(R.drawable.ic_pencil);
                        }
                    }

                } else {
                    activity.txt_photo_status.setVisibility(View.GONE);
                    activity.edit.setImageResource(R.drawable.ic_pencil);
                }

                activity.showPhotoAlert();


            } else {
                Toast.makeText(activity, "" + status_msg, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
