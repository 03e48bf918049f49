/*
 * Handles the logout reply. On success it records the logout through sendContentActivity, wipes
 * the session, keeps the language the server returned, opens Login, finishes the screen and shows
 * the message. On any other status it only shows the message. Network errors are ignored.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class DashboardLogoutCallback implements IResult {
    public final Dashboard dashboard;

    public DashboardLogoutCallback(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        try {
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            // language is read before the status check, so a reply without it throws and nothing
            // happens even on success. The value is reused for the session language below.
            dashboard.languageCode = jsonObject.getString("language");
            if (status.equals("success")) {
                String link = WebLink.LOGOUT;
                // The activity-id callback is installed before sendContentActivity so that its
                // reply updates Dashboard.activityId.
                dashboard.resultCallback = new DashboardActivityIdCallback(dashboard);
                dashboard.sendContentActivity("Logout", link, "Logout", "From Navigation drawer Pop Logout ", "");
                Session.getInstance(dashboard).clear();
                Session.getInstance(dashboard).setLogin(false);
                Session.getInstance(dashboard).clear();
                Session.getInstance(dashboard).setLanguage(dashboard.languageCode);
                dashboard.startActivity(new Intent(dashboard, Login.class));
                dashboard.finish();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("");
                stringBuilder.append(message);
                Toast.makeText(dashboard, stringBuilder.toString(), Toast.LENGTH_SHORT).show();
                // return skips the toast below, because the success path has already shown the
                // message.
                return;
            }
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("");
            stringBuilder2.append(message);
            Toast.makeText(dashboard, stringBuilder2.toString(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }
}
