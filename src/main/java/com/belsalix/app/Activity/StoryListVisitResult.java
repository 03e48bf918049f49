/*
 * Handles the reply to the visit record posted in onResume. On status "success" it stores
 * activity_id in the activity, so that logExitActivity can send it back with the exit record.
 * Errors are only inspected and printed, and every exception is caught.
 */
package com.belsalix.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONException;
import org.json.JSONObject;

class StoryListVisitResult implements IResult
{
    public final StoryListActivity activity;
    
    public StoryListVisitResult(final StoryListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onError(final VolleyError volleyError) {
        try {
            // networkResponse is null when no response arrived, and the outer catch prints the
            // exception this causes.
            final NetworkResponse response = volleyError.networkResponse;
            // 422: the server rejected the device details
            if (response.statusCode == 422) {
                // A 422 body is parsed for its "error" object and the device fields are checked.
                // JSON errors are printed.
                final String body = new String(response.data);
                try {
                    final JSONObject jsonObject = new JSONObject(body).getJSONObject("error");
                    jsonObject.has("device_id");
                    jsonObject.has("device_model");
                    jsonObject.has("device_os_version");
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
    
    @Override
    public final void onSuccess(final JSONObject jsonObject) {
        try {
            if (jsonObject.getString("status").equals("success")) {
                // If "activity_id" is missing, getString throws and activityId keeps its previous
                // value, which is empty on the first visit.
                this.activity.activityId = jsonObject.getString("activity_id");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
