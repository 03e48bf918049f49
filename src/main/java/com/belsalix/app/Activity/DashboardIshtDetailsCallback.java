package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Fetches preconceive details and shows the isht dialog with them, passing the stored id through
 * unchanged.
 */
class DashboardIshtDetailsCallback implements IResult {
    public final String id;
    public final Dashboard dashboard;

    public DashboardIshtDetailsCallback(Dashboard dashboard, String str) {
        this.dashboard = dashboard;
        this.id = str;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        Dashboard dashboard = this.dashboard;
        dashboard.getClass();
        try {
            if (jSONObject.getString("status").equals("success")) {
                // title, description and image are required. If any is missing, this throws and no
                // dialog is shown.
                JSONObject jSONObject2 = jSONObject.getJSONObject("preconceive");
                String string = jSONObject2.getString("title");
                String string2 = jSONObject2.getString("description");
                String string3 = jSONObject2.getString("image");
                String str2 = dashboard.preconceiveStatus;
                String str3 = this.id;
                String ishtImage = "";
                String mediaId = "";
                // media_id and ishtmontra_image are read only when preconceiveStatus is "Y".
                // Otherwise both are passed as empty strings.
                if (str2.equals("Y")) {
                    mediaId = jSONObject2.has("media_id") ? jSONObject2.getString("media_id") : "";
                    if (jSONObject2.has("ishtmontra_image")) {
                        ishtImage = jSONObject2.getString("ishtmontra_image");
                    }
                }
                dashboard.showIshtDialog(string, string2, string3, ishtImage, mediaId, str3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
