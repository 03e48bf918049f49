/*
 * Callback for a join request that carries a dialog and an info string from the caller. On status
 * "success" it dismisses the dialog and passes the server message and the info string to the
 * dashboard's showJoinResult. Other statuses do nothing visible, and parse failures and network
 * errors are only printed.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class FreeUserDashboardJoinCallback implements IResult {
    public final FreeUserDashboard dashboard;
    public final Dialog dialog;
    public final String info;

    public FreeUserDashboardJoinCallback(FreeUserDashboard freeUserDashboard, Dialog dialog, String info) {
        this.dashboard = freeUserDashboard;
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                // The dialog may already be closed when the reply arrives, so dismiss runs only if
                // it is still showing.
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                this.dashboard.showJoinResult(message, this.info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }
}
