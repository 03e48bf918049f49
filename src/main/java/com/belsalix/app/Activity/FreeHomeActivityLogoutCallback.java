/*
 * Handles the logout reply. On a "success" status it wipes the Session, marks the user logged out,
 * restores the language from the reply, opens Login and finishes this activity. Any other status
 * only shows the server message.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class FreeHomeActivityLogoutCallback implements IResult {
    public final FreeHomeActivity activity;

    public FreeHomeActivityLogoutCallback(FreeHomeActivity freeHomeActivity) {
        this.activity = freeHomeActivity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            // language is read before the status check, so a reply without a language key throws
            // here and neither branch runs, even for a failure status.
            activity.language = response.getString("language");
            if (status.equals("success")) {
                Session.getInstance(activity).clear();
                Session.getInstance(activity).setLogin(false);
                Session.getInstance(activity).clear();
                // Runs after the clear so that the language setting survives the
                // wipe.
                Session.getInstance(activity).setLanguage(activity.language);
                activity.startActivity(new Intent(activity, Login.class));
                activity.finish();
                // The toast is shown after finish() and uses the finishing activity as its
                // context.
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network failures are ignored; the user stays logged in.
     */
    @Override
    public final void onError(VolleyError volleyError) {
    }
}
