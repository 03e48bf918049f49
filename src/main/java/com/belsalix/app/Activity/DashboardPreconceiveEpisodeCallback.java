package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Shows the preconceive dialog using the title and description for the current language, together
 * with the record image.
 */
class DashboardPreconceiveEpisodeCallback implements IResult {
    public final String id;
    public final Dashboard dashboard;

    public DashboardPreconceiveEpisodeCallback(Dashboard dashboard, String str) {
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
        String str = Dashboard.currentPregMonth;
        dashboard.getClass();
        try {
            if (jSONObject.getString("status").equals("success")) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("records");
                String string = jSONObject2.getString("image");
                String str2 = "";
                // For a language other than EN or HI, the title and description are empty but the
                // image is still passed.
                if (dashboard.languageCode.equals("EN")) {
                    String string2 = jSONObject2.getString("EN_title");
                    str2 = jSONObject2.getString("EN_desc");
                    str = string2;
                } else if (dashboard.languageCode.equals("HI")) {
                    String string3 = jSONObject2.getString("HI_title");
                    str2 = jSONObject2.getString("HI_desc");
                    str = string3;
                } else {
                    str = "";
                }
                // A missing key for the chosen language throws before this call, so no dialog
                // appears.
                dashboard.showPreconceiveDialog(str, str2, string, this.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
