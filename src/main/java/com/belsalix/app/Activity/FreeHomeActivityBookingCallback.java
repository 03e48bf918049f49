/*
 * Handles the Volley response to a booking request from FreeHomeActivity. On a "success" status it
 * closes the booking dialog, then shows the activity's thank-you dialog with the server message
 * and the tag given at construction. Network errors show a long toast instead.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class FreeHomeActivityBookingCallback implements IResult {
    final String tag;
    final FreeHomeActivity activity;
    final Dialog dialog;

    public FreeHomeActivityBookingCallback(FreeHomeActivity activity, Dialog dialog, String tag) {
        this.activity = activity;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
        Toast.makeText(activity, "Booking could not be submitted. Please try again.", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        // Both keys must be present. A missing "status" or "message" throws and is only logged,
        // and so does any status other than "success"; in both cases the dialog stays open.
        try {
            String status = response.getString("status");
            String message = response.getString("message");

            if (status.equals("success")) {



                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                activity.showThankYouDialog(message, tag);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
