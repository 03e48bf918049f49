/*
 * Routes the splash after the workshop status request that Splash.sendWorkshopRequest sends for
 * the workshop and workshop_web dynamic links. On a success reply, a workshop_status of exactly
 * workshop opens WorkShopRegistrationActivity with from=splash, and any other value opens
 * GarbhSanskarActivity; both routes finish the splash.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class WorkshopStatusCallback implements IResult {
    public final Splash splash;

    public WorkshopStatusCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            String status;
            boolean serviceStatus = Splash.serviceBound;
            status = response.getString("status");
            // A non-success status, or a reply missing status or workshop_status, opens no screen:
            // the branch is skipped or the exception is only logged.
            if (status.equals("success")) {

                String workshop_status = response.getString("workshop_status");
                // An empty value, or one in another case, takes the else branch.
                if (workshop_status.equals("workshop")) {

                    Intent intentx = new Intent(splash, WorkShopRegistrationActivity.class);
                    intentx.putExtra("from", "splash");
                    splash.startActivity(intentx);
                    splash.finish();

                } else {
                    splash.startActivity(new Intent(splash, GarbhSanskarActivity.class));
                    splash.finish();

                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only 401 or 403 with a response body clear the session and send the user to Login; every
     * other failure is just logged and leaves the splash showing.
     */
    @Override
    public void onError(VolleyError error) {

        error.printStackTrace();
        NetworkResponse errorRes = error.networkResponse;
        if (errorRes != null && errorRes.data != null) {
            int statusCode = errorRes.statusCode;
            switch (statusCode) {
                case 401:
                    Session.getInstance(splash).clear();
                    Session.getInstance(splash).setLogin(false);
                    Session.getInstance(splash).setFirstTimeLaunchDone();
                    Session.getInstance(splash).setLanguage("EN");
                    splash.startActivity(new Intent(splash, Login.class));
                    splash.finish();
                    break;
                case 403:
                    Session.getInstance(splash).clear();
                    Session.getInstance(splash).setLogin(false);
                    Session.getInstance(splash).setFirstTimeLaunchDone();
                    Session.getInstance(splash).setLanguage("EN");
                    splash.startActivity(new Intent(splash, Login.class));
                    splash.finish();
                    break;
            }
        }

    }
}
