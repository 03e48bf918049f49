package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Reads a success response and shows the info dialog with its text, images, type and message.
 */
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
  public final void onSuccess(JSONObject jSONObject) {
    try {
      String status = jSONObject.getString("status");
      // message is read before the status check, so a response without it throws and shows
      // nothing, even on success.
      String message = jSONObject.getString("message");
      if (status.equals("success")) {
        String title = jSONObject.getString("title");
        String description = jSONObject.getString("desc");
        String type = jSONObject.getString("type");
        String iconImage = jSONObject.getString("isht_image");
        String mainImage = jSONObject.getString("image");
        // Set before showPreconceivePopupDialog so the dialog can read it. If any earlier key is missing,
        // reminderState keeps its old value.
        activity.reminderState = jSONObject.getString("button_status");

        activity.showPreconceivePopupDialog(title, description, mainImage, iconImage, type, message);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
