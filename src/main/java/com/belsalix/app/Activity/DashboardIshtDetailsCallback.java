/*
 * Turns a successful details reply into a call to showIshtDialog. It passes the title, description
 * and image from the preconceive object, plus the record id given at construction. Errors print a
 * stack trace. A reply not marked success shows nothing.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class DashboardIshtDetailsCallback implements IResult {
    public final String id;
    public final Dashboard dashboard;

    public DashboardIshtDetailsCallback(Dashboard dashboard, String id) {
        this.dashboard = dashboard;
        this.id = id;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        dashboard.getClass();
        try {
            if (response.getString("status").equals("success")) {
                // A missing preconceive, title, description or image throws, and the catch below
                // means no dialog appears.
                JSONObject preconceive = response.getJSONObject("preconceive");
                String title = preconceive.getString("title");
                String description = preconceive.getString("description");
                String image = preconceive.getString("image");
                // preconceiveStatus is read when the reply arrives, not when the request was sent.
                String preconceiveStatus = dashboard.preconceiveStatus;
                String recordId = this.id;
                String ishtImage = "";
                String mediaId = "";
                // Only when preconceiveStatus is Y are media_id and ishtmontra_image read.
                // Otherwise both stay empty strings, and each key missing from the reply also
                // leaves an empty string.
                if (preconceiveStatus.equals("Y")) {
                    mediaId = preconceive.has("media_id") ? preconceive.getString("media_id") : "";
                    if (preconceive.has("ishtmontra_image")) {
                        ishtImage = preconceive.getString("ishtmontra_image");
                    }
                }
                dashboard.showIshtDialog(title, description, image, ishtImage, mediaId, recordId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
