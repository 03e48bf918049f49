/*
 * Handles the server reply to a language change. On a "success" status it stores the chosen code
 * in Session, switches the activity locale to the matching lowercase tag, and restarts
 * FreeHomeActivity. Any other status only shows the server message.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

/**
 * Handler for the language-change response. Its languageCode field is the code chosen in the dialog.
 */
class FreeHomeActivityLanguageCallback implements IResult {
    public final FreeHomeActivity activity;
    public final String languageCode;

    public FreeHomeActivityLanguageCallback(FreeHomeActivity freeHomeActivity, String languageCode) {
        this.activity = freeHomeActivity;
        this.languageCode = languageCode;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // getString throws if status or message is missing; the catch below only prints the
            // trace, so no toast and no language change follow.
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                // The server message is shown on success and on failure alike.
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                // The code is saved before the locale switch. Only EN, HI, MR and GU change the
                // locale, so any other code is saved but the locale stays as it was.
                Session.getInstance(activity).setLanguage(languageCode);
                if (languageCode.equals("EN")) {
                    activity.setLocale("en");
                } else if (languageCode.equals("HI")) {
                    activity.setLocale("hi");
                } else if (languageCode.equals("MR")) {
                    activity.setLocale("mr");
                } else if (languageCode.equals("GU")) {
                    activity.setLocale("gu");
                }
                // A new FreeHomeActivity is started and this one finished, so the screen is
                // rebuilt under the locale just set.
                activity.startActivity(new Intent(activity, FreeHomeActivity.class));
                activity.finish();
            } else {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network failures are ignored: no toast and no session change.
     */
    @Override
    public final void onError(VolleyError volleyError) {
    }
}
