/*
 * Shows a record dialog from a response. On "success" it reads the record's image and the title
 * and description for the dashboard language. It then calls showRecordDialog with them and the tag
 * given at construction.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class FreeUserDashboardRecordCallback implements IResult
{
    public final FreeUserDashboard dashboard;
    public final String tag;
    
    public FreeUserDashboardRecordCallback(final FreeUserDashboard dashboard, final String tag) {
        this.dashboard = dashboard;
        this.tag = tag;
    }
    
    @Override
    public final void onError(final VolleyError volleyError) {
        volleyError.printStackTrace();
    }
    
    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        try {
            if (jsonObject.getString("status").equals("success")) {
                // A missing records object or key throws, and the catch below means no dialog is
                // shown.
                final JSONObject record = jsonObject.getJSONObject("records");
                final String image = record.getString("image");
                String title = "";
                String description;
                // Title and description start empty, so a language other than "EN" or "HI" still
                // shows the dialog with the image but empty texts.
                final String empty = description = title;
                if (this.dashboard.language.equals("EN")) {
                    final String enTitle = record.getString("EN_title");
                    description = record.getString("EN_desc");
                    title = enTitle;
                }
                else {
                    title = empty;
                    if (this.dashboard.language.equals("HI")) {
                        final String hiTitle = record.getString("HI_title");
                        description = record.getString("HI_desc");
                        title = hiTitle;
                    }
                }
                this.dashboard.showRecordDialog(title, description, image, this.tag);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
