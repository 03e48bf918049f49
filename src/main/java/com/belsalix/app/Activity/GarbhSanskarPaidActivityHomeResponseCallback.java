/*
 * Handles the reply to the home-screen API call for GarbhSanskarPaidActivity. A success passes the
 * JSON unchanged to the activity's handleHomeResponse. An error with status 401 or 403 resets the
 * Session and sends the user to Login.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class GarbhSanskarPaidActivityHomeResponseCallback implements IResult {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivityHomeResponseCallback(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Parsing and any status checks of the body are left to the activity.
        this.activity.handleHomeResponse(response);
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
        // Errors with no network response or no body, and any status other than 401 or 403, are
        // only logged.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            int statuscode = error.networkResponse.statusCode;
            // Unauthorized or forbidden: clear the session and go back to login
            if (statuscode != 401) {
                if (statuscode == 403) {
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLogin(false);
                    Session.getInstance(this.activity).clear();
                    // The language is written after both clear() calls, so the reset to EN is not
                    // undone by them.
                    Session.getInstance(this.activity).setLanguage("EN");
                    this.activity.startActivity(new Intent(this.activity, Login.class));
                    // finish() removes this screen, so Back from Login does not return to it.
                    this.activity.finish();
                }
            } else {
                Session.getInstance(this.activity).clear();
                Session.getInstance(this.activity).setLogin(false);
                Session.getInstance(this.activity).clear();
                Session.getInstance(this.activity).setLanguage("EN");
                this.activity.startActivity(new Intent(this.activity, Login.class));
                this.activity.finish();
            }
        }
    }
}
