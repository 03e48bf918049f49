/*
 * Handles the episode detail reply and decides which dialog the dashboard shows. The title,
 * description and image come from the preconceive object and istmantra_id from the top level; for
 * a paid user (paidStatus "Y") the optional media_id and ishtmontra_image are also read. A paid
 * user whose istmantra_id is "2" gets the episode dialog only when all four parent birth values in
 * the session are filled, and the birth details dialog otherwise; everyone else gets the episode
 * dialog directly. The tag, the episode id of the tapped row, is passed through to
 * showPreconceiveDialog.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class FreeUserDashboardEpisodeDetailCallback implements IResult
{
    public final FreeUserDashboard dashboard;
    public final String tag;
    
    public FreeUserDashboardEpisodeDetailCallback(final FreeUserDashboard dashboard, final String tag) {
        this.dashboard = dashboard;
        this.tag = tag;
    }
    
    @Override
    public final void onError(final VolleyError volleyError) {
        // Failures are only printed; no dialog is shown.
        volleyError.printStackTrace();
    }
    
    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        final String s = "";
        String string = "";
        try {
            // A status other than "success" shows nothing, and a missing title, description, image
            // or istmantra_id throws and is caught, also showing nothing.
            if (jsonObject.getString("status").equals("success")) {
                final JSONObject jsonObject2 = jsonObject.getJSONObject("preconceive");
                final String string2 = jsonObject2.getString("title");
                final String string3 = jsonObject2.getString("description");
                final String string4 = jsonObject2.getString("image");
                final String string5 = jsonObject.getString("istmantra_id");
                String string7;
                // Both extras start as empty strings, so an unpaid user's dialog gets empty media
                // and image values.
                String string6 = string7 = s;
                if (this.dashboard.paidStatus.equals("Y")) {
                    // Each extra is optional; an absent key gives an empty string rather than an
                    // exception.
                    if (jsonObject2.has("media_id")) {
                        string7 = jsonObject2.getString("media_id");
                    }
                    else {
                        string7 = "";
                    }
                    string6 = string;
                    if (jsonObject2.has("ishtmontra_image")) {
                        string6 = jsonObject2.getString("ishtmontra_image");
                    }
                }
                if (this.dashboard.paidStatus.equals("Y")) {
                    if (string5.equals("2")) {
                        // Both parents' birth dates and times must be known here
                        String string12;
                        String string13;
                        String string14;
                        String string15;
                        try {
                            final String string8 = Session.getInstance(this.dashboard).prefs.getString("mother_dob", "");
                            final String string9 = Session.getInstance(this.dashboard).prefs.getString("mother_tob", "");
                            final String string10 = Session.getInstance(this.dashboard).prefs.getString("father_dob", "");
                            final String string11 = Session.getInstance(this.dashboard).prefs.getString("father_tob", "");
                            // A stored value counts as missing when empty or the literal text
                            // "null"; both become "" so the single check below covers them.
                            if (string8.equals("null") || string8.equals(null) || string8.equals("")) {
                                string12 = "";
                            }
                            else {
                                string12 = string8;
                            }
                            if (string9.equals("null") || string9.equals(null) || string9.equals("")) {
                                string13 = "";
                            }
                            else {
                                string13 = string9;
                            }
                            if (string10.equals("null") || string10.equals(null) || string10.equals("")) {
                                string14 = "";
                            }
                            else {
                                string14 = string10;
                            }
                            if (string11.equals("null") || string11.equals(null) || string11.equals("")) {
                                string15 = "";
                            }
                            else {
                                string15 = string11;
                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            string12 = "";
                            string13 = "";
                            string14 = "";
                            string15 = "";
                        }
                        if (!string12.equals("") && !string14.equals("") && !string13.equals("") && !string15.equals("")) {
                            this.dashboard.showPreconceiveDialog(string2, string3, string4, string6, string7, this.tag);
                            return;
                        }
                        // Without complete birth details the episode content is not shown; the
                        // birth details dialog appears instead.
                        this.dashboard.showBirthDetailsDialog();
                    }
                    else {
                        this.dashboard.showPreconceiveDialog(string2, string3, string4, string6, string7, this.tag);
                    }
                }
                else {
                    this.dashboard.showPreconceiveDialog(string2, string3, string4, string6, string7, this.tag);
                }
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
}
