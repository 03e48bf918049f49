/*
 * Handles the promo API reply, then goes on with the activity's startup. On status success it
 * reads records.image and records.link, and shows the promo through showPromoImage only if the
 * image is non-empty. Whatever the status, it then points the activity's callback at
 * GarbhadhaanActivityContentCallback and calls setupUserMobileNumberInfo and checkStatus, in that
 * order. A missing key throws before those calls, and the catch skips them. HTTP 401 or 403 errors
 * log the user out.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class GarbhadhaanActivityPromoCallback implements IResult {
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityPromoCallback(GarbhadhaanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        try {
            if (jsonObject.getString("status").equals("success")) {
                // records must hold both image and link, even when image is empty, or the startup
                // calls below are skipped.
                JSONObject records = jsonObject.getJSONObject("records");
                String image = records.getString("image");
                String link = records.getString("link");
                if (!image.equals("")) {
                    this.activity.showPromoImage(link, image);
                }
            }
            // The callback field is replaced before the two calls that follow.
            this.activity.callback = new GarbhadhaanActivityContentCallback(this.activity);
            this.activity.setupUserMobileNumberInfo();
            this.activity.checkStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
        // An unauthorised or forbidden response ends the session and returns to the login screen
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            // Errors with no networkResponse or no data skip the switch and are only printed.
            switch (volleyError.networkResponse.statusCode) {
                case 401:
                    // The session is cleared before and after setLogin(false), and setLanguage
                    // comes last, so EN is the only value written after the final clear.
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLogin(false);
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLanguage("EN");
                    this.activity.startActivity(new Intent(this.activity, Login.class));
                    this.activity.finish();
                    return;
                case 403:
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLogin(false);
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLanguage("EN");
                    this.activity.startActivity(new Intent(this.activity, Login.class));
                    this.activity.finish();
                    return;
                // Other status codes leave the user signed in, and startup is not resumed.
                default:
                    return;
            }
        }
    }
}
