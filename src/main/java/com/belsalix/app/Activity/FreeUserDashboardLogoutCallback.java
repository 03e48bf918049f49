/*
 * Handles the logout reply. It first copies the reply's "language" into the dashboard's language
 * field. On status "success" it clears and saves the session as logged out, keeps that language,
 * opens Login, finishes the dashboard and shows the server message. Other statuses only show the
 * message, and network errors do nothing.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class FreeUserDashboardLogoutCallback implements IResult {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardLogoutCallback(FreeUserDashboard freeUserDashboard) {
        this.dashboard = freeUserDashboard;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String msg = response.getString("message");
            // This is read before the status check, so a missing "language" key aborts handling
            // for any status, and a successful logout without it leaves the session untouched.
            this.dashboard.language = response.getString("language");
            if (status.equals("success")) {
                Session.getInstance(this.dashboard).clear();
                Session.getInstance(this.dashboard).setLogin(false);
                Session.getInstance(this.dashboard).saveSession();
                Session.getInstance(this.dashboard).setLanguage(this.dashboard.language);
                this.dashboard.startActivity(new Intent(this.dashboard, Login.class));
                this.dashboard.finish();
                // The toast uses the dashboard as its context after finish, so the message can
                // still appear over the Login screen.
                Toast.makeText(this.dashboard, "" + msg, Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.dashboard, "" + msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError err) {
    }
}
