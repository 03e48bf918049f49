/*
 * Pairs the server's reply with the language code chosen before the request; only a reply whose
 * status is "success" does more than show a toast.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

/**
 * Handles the language change response. On success it saves the code, sets the locale and
 * restarts the dashboard.
 */
class FreeUserDashboardChangeLanguageCallback implements IResult {
    public final FreeUserDashboard dashboard;
    public final String changeLanguge;

    public FreeUserDashboardChangeLanguageCallback(FreeUserDashboard dashboard, String changeLanguge) {
        this.dashboard = dashboard;
        this.changeLanguge = changeLanguge;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            // Any other status only toasts the message; a missing status or message key throws and
            // is caught, so nothing is shown.
            if (status.equals("success")) {
                Toast.makeText(this.dashboard, "" + message, Toast.LENGTH_SHORT).show();
                // The code is saved before the locale switch; a code other than EN, HI, MR or GU
                // is still saved but leaves the locale as it was.
                Session.getInstance(this.dashboard).setLanguage(this.changeLanguge);
                if (this.changeLanguge.equals("EN")) {
                    this.dashboard.setLocale("en");
                } else if (this.changeLanguge.equals("HI")) {
                    this.dashboard.setLocale("hi");
                } else if (this.changeLanguge.equals("MR")) {
                    this.dashboard.setLocale("mr");
                } else if (this.changeLanguge.equals("GU")) {
                    this.dashboard.setLocale("gu");
                }
                // Starting a new FreeUserDashboard and finishing this one rebuilds the screen
                // under the new locale.
                this.dashboard.startActivity(new Intent(this.dashboard, FreeUserDashboard.class));
                this.dashboard.finish();
                return;
            }
            Toast.makeText(this.dashboard, "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError VE) {
    }
}
