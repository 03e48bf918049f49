/*
 * Handles the reply that says whether the counselling form should be shown. On success the
 * show_counselling_form value is kept in dashboard.counsellingFormFlag, and the form opens with an
 * empty argument only when that value is "Y" and the session country code is not "91". On an HTTP
 * 401 or 403 the session is wiped and the user is sent to Login.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class FreeUserDashboardCounsellingFlagCallback implements IResult {
    public final FreeUserDashboard dashboard;

    public FreeUserDashboardCounsellingFlagCallback(FreeUserDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            if (response.getString("status").equals("success")) {
                this.dashboard.counsellingFormFlag = response.getString("show_counselling_form");
                if (!Session.getInstance(this.dashboard).getCountryCode().equals("91") && this.dashboard.counsellingFormFlag.equals("Y")) {
                    this.dashboard.openCounsellingForm("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError VE) {
        VE.printStackTrace();
        // Errors without a network response body, such as a timeout, are only printed; status
        // codes other than 401 and 403 are ignored.
        if (VE.networkResponse != null && VE.networkResponse.data != null) {
            switch (VE.networkResponse.statusCode) {
                case 401:
                    // The login flag is set false and the language reset to EN after clearing, so
                    // Login starts in English; finishing the dashboard keeps Back from returning
                    // to it.
                    Session.getInstance(this.dashboard).clear();
                    Session.getInstance(this.dashboard).setLogin(false);
                    Session.getInstance(this.dashboard).clear();
                    Session.getInstance(this.dashboard).setLanguage("EN");
                    this.dashboard.startActivity(new Intent(this.dashboard, Login.class));
                    this.dashboard.finish();
                    return;
                case 403:
                    Session.getInstance(this.dashboard).clear();
                    Session.getInstance(this.dashboard).setLogin(false);
                    Session.getInstance(this.dashboard).clear();
                    Session.getInstance(this.dashboard).setLanguage("EN");
                    this.dashboard.startActivity(new Intent(this.dashboard, Login.class));
                    this.dashboard.finish();
                    return;
                default:
                    return;
            }
        }
    }
}
