/*
 * Handles the offer-link reply. On a "success" status it stores the link in activity.whatsappLink.
 * If an image is present, it shows an offer dialog with the link, image and type. If the image is
 * empty, it points activity.resultCallback at a new FreeHomeActivityOfferCallback and calls
 * sendFreeUserType. A 401 or 403 error clears the Session, marks the user logged out, saves the
 * session, sets English, and returns to Login.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class FreeHomeActivityOfferLinkCallback implements IResult {
    public final FreeHomeActivity activity;

    public FreeHomeActivityOfferLinkCallback(FreeHomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            // Unauthorized or forbidden: log out and return to the login screen
            switch (volleyError.networkResponse.statusCode) {
                // Any other status code falls through the switch with no session change.
                case 401:
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLogin(false);
                    Session.getInstance(this.activity).saveSession();
                    Session.getInstance(this.activity).setLanguage("EN");
                    this.activity.startActivity(new Intent(this.activity, Login.class));
                    this.activity.finish();
                    return;
                case 403:
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLogin(false);
                    Session.getInstance(this.activity).saveSession();
                    Session.getInstance(this.activity).setLanguage("EN");
                    this.activity.startActivity(new Intent(this.activity, Login.class));
                    this.activity.finish();
                    return;
            }
        }
    }


    @Override
    public final void onSuccess(JSONObject response) {
        try {
            if (response.getString("status").equals("success")) {
                String image = response.getString("image");
                String type = response.getString("type");
                // image, type and link are all required. If any is missing, getString throws, the
                // catch prints the trace, and nothing is shown.
                String link = response.getString("link");
                this.activity.whatsappLink = link;
                // The link does not change the outcome; only the image decides. For example, link
                // "" with image "x.png" calls showOfferDialogWithAction("", "x.png", type).
                if (link.equals("")) {
                    if (image.equals("")) {
                        // The callback is assigned before the request is sent, so the field
                        // already holds FreeHomeActivityOfferCallback when sendFreeUserType is
                        // called.
                        this.activity.resultCallback = new FreeHomeActivityOfferCallback(this.activity);
                        this.activity.sendFreeUserType();
                        return;
                    }
                    this.activity.showOfferDialogWithAction(this.activity.whatsappLink, image, type);
                    return;
                }
                if (image.equals("")) {
                    this.activity.resultCallback = new FreeHomeActivityOfferCallback(this.activity);
                    this.activity.sendFreeUserType();
                    return;
                }
                this.activity.showOfferDialogWithAction(this.activity.whatsappLink, image, type);
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
