/*
 * Routes the splash after the explainer slot status request that Splash.sendUserTypeRequest sends
 * for the livenow and freedemo dynamic links. A success reply whose slot_status is yes or expired
 * opens GarbhSanskarActivity, and any other slot_status opens ExplainerSessionFreeActivity; both
 * routes finish the splash.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class ExplainerSlotCallback implements IResult {
    public final Splash splash;

    public ExplainerSlotCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            String status;
            boolean serviceStatus = Splash.serviceBound;
            status = response.getString("status");
            // A status other than success, or a missing key that makes getString throw, opens
            // nothing and leaves the splash showing.
            if (status.equals("success")) {

                String slot_status = response.getString("slot_status");
                // The match is case-sensitive, so Yes or EXPIRED would lead to the free explainer
                // screen.
                if (slot_status.equals("yes") || slot_status.equals("expired")) {
                    splash.startActivity(new Intent(splash, GarbhSanskarActivity.class));
                    splash.finish();

                } else {
                    splash.startActivity(new Intent(splash, ExplainerSessionFreeActivity.class));
                    splash.finish();
                }


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As in the other splash callbacks, only 401 or 403 with a response body clear the session and
     * open Login; every other failure is only logged.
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
