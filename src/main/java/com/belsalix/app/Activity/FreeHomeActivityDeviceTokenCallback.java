/*
 * Volley callback for the device-token upload. A successful response changes nothing in the app.
 * On HTTP 401 or 403 with response data, it ends the session and sends the user back to Login.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class FreeHomeActivityDeviceTokenCallback implements IResult {
    public final FreeHomeActivity activity;

    public FreeHomeActivityDeviceTokenCallback(FreeHomeActivity freeHomeActivity) {
        this.activity = freeHomeActivity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            response.getString("status").equals("success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
        // Errors with no network response or no response data, such as a timeout, are only
        // printed.
        if (volleyError.networkResponse != null) {
            if (volleyError.networkResponse.data != null) {
                Intent intent;
                // Unauthorized or forbidden: log out and return to the login screen
                switch (volleyError.networkResponse.statusCode) {
                    // The 401 and 403 branches run the same steps in this order: clear the
                    // session, mark it logged out, persist with saveSession, set the language to
                    // "EN", then start Login. finish() removes this activity so Back cannot return
                    // to it.
                    case 401:
                        Session.getInstance(this.activity).clear();
                        Session.getInstance(this.activity).setLogin(false);
                        Session.getInstance(this.activity).saveSession();
                        Session.getInstance(this.activity).setLanguage("EN");
                        intent = new Intent(this.activity, Login.class);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                        return;
                    case 403:
                        Session.getInstance(this.activity).clear();
                        Session.getInstance(this.activity).setLogin(false);
                        Session.getInstance(this.activity).saveSession();
                        Session.getInstance(this.activity).setLanguage("EN");
                        intent = new Intent(this.activity, Login.class);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                        return;
                    // Any other status code, for example 500, is ignored after the stack trace is
                    // printed.
                    default:
                        return;
                }
            }
        }
    }
}
