/*
 * Handles the reply to the exit record sent by logExitActivity. Neither method changes the
 * activity or any other state. Each method catches every exception and only prints it, so a failed
 * or malformed reply never reaches the screen.
 */
package com.belsalix.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONException;
import org.json.JSONObject;

class StoryListExitResult implements IResult
{
    public final StoryListActivity activity;
    
    public StoryListExitResult(final StoryListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onError(final VolleyError volleyError) {
        try {
            // Volley leaves networkResponse null when no response arrived. The statusCode read
            // then throws, and the outer catch prints that exception.
            final NetworkResponse response = volleyError.networkResponse;
            // 422: the server rejected the device details
            if (response.statusCode == 422) {
                // For a 422 status, the body is decoded and its "error" object is checked for the
                // device fields. A body that is not JSON, or has no "error" object, goes to the
                // inner catch.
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
            // getString throws when "status" is missing, and the exception is printed.
            jsonObject.getString("status").equals("success");
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
