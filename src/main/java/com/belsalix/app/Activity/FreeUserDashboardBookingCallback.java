/*
 * Handles the booking form reply. On a "success" status it closes the form dialog if it is still
 * open and shows the dashboard's success dialog with the server message. Other statuses change
 * nothing on screen. A network error shows a fixed failure toast using the dialog's context.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class FreeUserDashboardBookingCallback implements IResult
{
    public final FreeUserDashboard dashboard;
    public final Dialog dialog;
    
    public FreeUserDashboardBookingCallback(final FreeUserDashboard dashboard, final Dialog dialog) {
        this.dashboard = dashboard;
        this.dialog = dialog;
    }
    
    @Override
    public final void onError(final VolleyError volleyError) {
        volleyError.printStackTrace();
        Toast.makeText(this.dialog.getContext(), "Booking failed. Please try again.", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        String status;
        try {
            status = jsonObject.getString("status");
            // message is read before the status check, so a reply without it throws, and even a
            // success leaves the dialog open.
            final String message = jsonObject.getString("message");
            if (status.equals("success")) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                this.dashboard.showSuccessDialog(message);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
