/*
 * Handles the reply for one preconceive episode. On success it takes the record's image and, by
 * languageCode, its English or Hindi title and description. It then opens the dashboard's
 * preconceive dialog with these values and the episode id kept from construction.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class DashboardPreconceiveEpisodeCallback implements IResult {
    /**
     * The episode id given at construction; it is passed unchanged to showPreconceiveDialog and is
     * not read from the reply.
     */
    public final String id;
    public final Dashboard dashboard;

    public DashboardPreconceiveEpisodeCallback(Dashboard dashboard, String id) {
        this.dashboard = dashboard;
        this.id = id;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        String title;
        dashboard.getClass();
        try {
            if (response.getString("status").equals("success")) {
                JSONObject record = response.getJSONObject("records");
                String image = record.getString("image");
                String description = "";
                if (dashboard.languageCode.equals("EN")) {
                    String englishTitle = record.getString("EN_title");
                    description = record.getString("EN_desc");
                    title = englishTitle;
                } else if (dashboard.languageCode.equals("HI")) {
                    String hindiTitle = record.getString("HI_title");
                    description = record.getString("HI_desc");
                    title = hindiTitle;
                } else {
                    title = "";
                }
                dashboard.showPreconceiveDialog(title, description, image, this.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
