/*
 * Handles the server reply for a popup: when status is "success" it reads records, takes the image
 * URL and the title and description, and calls showPopupDialog. Any other status, or any missing
 * key, ends without a dialog; JSON and network errors are only printed.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Shows a popup from the server's records, picking text in the activity's language. pdfUrl is
 * passed through unchanged.
 */
class PreconceiveActivityPopupCallback implements IResult {
  public final PreconceiveActivity activity;
  public final String pdfUrl;

  public PreconceiveActivityPopupCallback(PreconceiveActivity activity, String pdfUrl) {
    this.activity = activity;
    this.pdfUrl = pdfUrl;
  }

  @Override
  public final void onError(VolleyError volleyError) {
    volleyError.printStackTrace();
  }

  @Override
  public final void onSuccess(JSONObject response) {
    try {
      String status = response.getString("status");
      if (!status.equals("success")) {
        return;
      }

      JSONObject joRecords = response.getJSONObject("records");
      String imageUrl = joRecords.getString("image");

      String title;
      String description;
      // language is compared exactly, so for example "en" falls to the last branch; for any value
      // other than EN or HI the dialog still opens, with an empty title and description.
      if (activity.language.equals("EN")) {
        title = joRecords.getString("EN_title");
        description = joRecords.getString("EN_desc");
      } else if (activity.language.equals("HI")) {
        title = joRecords.getString("HI_title");
        description = joRecords.getString("HI_desc");
      } else {
        title = "";
        description = "";
      }

      activity.showPopupDialog(title, description, imageUrl, pdfUrl);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
