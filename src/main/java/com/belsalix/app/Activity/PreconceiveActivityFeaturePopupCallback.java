/*
 * Handles the server reply for a feature popup: on status "success" it reads the popup's title,
 * description, type and two image URLs and passes them, with the reply's message, to
 * showPreconceivePopupDialog. Any other status does nothing. A missing key throws a JSONException,
 * which is caught and printed, so no dialog appears; network errors are only printed.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class PreconceiveActivityFeaturePopupCallback implements IResult {
  public final PreconceiveActivity activity;

  public PreconceiveActivityFeaturePopupCallback(PreconceiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onError(VolleyError volleyError) {
    volleyError.printStackTrace();
  }

  @Override
  public final void onSuccess(JSONObject response) {
    try {
      String status = response.getString("status");
      // message is read before the status check, so the key is required even when status is not
      // success.
      String message = response.getString("message");
      if (status.equals("success")) {
        String title = response.getString("title");
        String description = response.getString("desc");
        String type = response.getString("type");
        String iconImage = response.getString("isht_image");
        String mainImage = response.getString("image");
        // Set before showPreconceivePopupDialog so the dialog can read it. If any earlier key is missing,
        // reminderState keeps its old value.
        activity.reminderState = response.getString("button_status");

        activity.showPreconceivePopupDialog(title, description, mainImage, iconImage, type, message);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
