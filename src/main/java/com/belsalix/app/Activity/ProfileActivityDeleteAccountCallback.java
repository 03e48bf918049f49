/*
 * Handles the server reply to a delete-account request for ProfileActivity. It reads "status" and
 * "message"; on "success" it swaps the delete-account panels, and in every case it shows the
 * message as a toast.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class ProfileActivityDeleteAccountCallback implements IResult {


    public final ProfileActivity profileActivity;

    public ProfileActivityDeleteAccountCallback(ProfileActivity activity) {
        this.profileActivity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        ProfileActivity activity = this.profileActivity;
        // A missing "status" or "message" key makes getString throw, so neither the panels nor the
        // toast change.
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            // Only the exact, case-sensitive "success" changes the panels; any other status just
            // shows the server message and leaves the delete panels as they were.
            if (status.equals("success")) {
                activity.laydeleteaccountscroll.setVisibility(View.GONE);
                activity.lay_deletemyaccount.setVisibility(View.VISIBLE);
                activity.lay_deleteaccount_open.setVisibility(View.GONE);
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }
}
