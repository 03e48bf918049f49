/*
 * Routes the user after the user-type request made at login for an explainer deep link. A success
 * reply opens GarbhSanskarActivity when slot_status is "yes" or "expired" and
 * ExplainerSessionFreeActivity for any other value. This activity is finished either way.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class LoginRegistrationSelectionUserTypeCallback implements IResult {
    public final LoginRegistrationSelection activity;

    public LoginRegistrationSelectionUserTypeCallback(LoginRegistrationSelection activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError volleyerror) {
        volleyerror.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        LoginRegistrationSelection loginregistrationselection = activity;
        loginregistrationselection.getClass();
        try {
            // A non-success status returns without navigating or showing a message, leaving the
            // user on this activity.
            if (response.getString("status").equals("success")) {
                String s = response.getString("slot_status");
                // For example, slot_status "no" opens ExplainerSessionFreeActivity, while
                // "expired" goes to GarbhSanskarActivity.
                if (!s.equals("yes") && !s.equals("expired")) {
                    loginregistrationselection.startActivity((new Intent(loginregistrationselection, ExplainerSessionFreeActivity.class)));
                    loginregistrationselection.finish();
                    return;
                } else {
                    loginregistrationselection.startActivity((new Intent(loginregistrationselection, GarbhSanskarActivity.class)));
                    loginregistrationselection.finish();
                    return;
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
