package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Loads a record and shows it in the record dialog, passing on the tag.
 */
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
            // A non-success status shows nothing. Parse errors are only logged.
            if (jsonObject.getString("status").equals("success")) {
                final JSONObject jsonObject2 = jsonObject.getJSONObject("records");
                final String string = jsonObject2.getString("image");
                // Title and description stay empty for a language other than EN or HI. The dialog
                // still opens with the image.
                String string2 = "";
                String string3;
                final String s = string3 = string2;
                if (this.dashboard.language.equals("EN")) {
                    final String string4 = jsonObject2.getString("EN_title");
                    string3 = jsonObject2.getString("EN_desc");
                    string2 = string4;
                }
                else {
                    string2 = s;
                    if (this.dashboard.language.equals("HI")) {
                        final String string5 = jsonObject2.getString("HI_title");
                        string3 = jsonObject2.getString("HI_desc");
                        string2 = string5;
                    }
                }
                this.dashboard.showRecordDialog(string2, string3, string, this.tag);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
