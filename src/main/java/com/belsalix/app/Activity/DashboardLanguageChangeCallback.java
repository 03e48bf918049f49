/*
 * On a success reply, shows the server message and stores the code in the session. It then applies
 * the matching lowercase locale through setLanguage, relaunches Dashboard and finishes this one,
 * so the screen is rebuilt in the new language. Any other status only shows the message. Network
 * errors are ignored.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

/**
 * Handles the reply to a language change. Its language field is the uppercase code that was requested.
 */
class DashboardLanguageChangeCallback implements IResult {
    public final Dashboard dashboard;
    public final String language;

    public DashboardLanguageChangeCallback(Dashboard dashboard, String language) {
        this.dashboard = dashboard;
        this.language = language;
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        try {
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equals("success")) {
                Toast.makeText(dashboard, "" + message, Toast.LENGTH_SHORT).show();
                Session.getInstance(dashboard).setLanguage(this.language);
                // Only EN, HI, MR and GU map to a locale. Any other code, for example TA, is still
                // stored in the session, but setLanguage is not called.
                if (this.language.equals("EN")) {
                    dashboard.setLanguage("en");
                } else if (this.language.equals("HI")) {
                    dashboard.setLanguage("hi");
                } else if (this.language.equals("MR")) {
                    dashboard.setLanguage("mr");
                } else if (this.language.equals("GU")) {
                    dashboard.setLanguage("gu");
                }
                // The fresh Dashboard is inflated after the locale change, so its views load their
                // strings again.
                dashboard.startActivity(new Intent(dashboard, Dashboard.class));
                dashboard.finish();
            } else {
                Toast.makeText(dashboard, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }
}
