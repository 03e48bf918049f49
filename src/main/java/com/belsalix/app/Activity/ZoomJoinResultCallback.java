/*
 * Handles a server reply for a request made with an action string. If the status is "success" in
 * any letter case and the action is "in", it stores the returned zoomActivityId on the activity
 * and opens a zoomus join URI built from the activity's meetingId and zoomPassword. Success with
 * any other action does nothing more here. A non-success status shows the server's message, and
 * request errors are only logged.
 */
package com.belsalix.app.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONException;
import org.json.JSONObject;

class ZoomJoinResultCallback implements IResult {
    private final PreconceiveActivity activity;
    private final String action;

    ZoomJoinResultCallback(PreconceiveActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onSuccess(JSONObject response) {
        String action = this.action;
        try {
            String status = response.getString("status");
            if (status.equalsIgnoreCase("success")) {
                if (action.equalsIgnoreCase("in")) {
                    // The id is stored before the launch, so it is kept even when no app can open
                    // the link.
                    activity.zoomActivityId = response.getString("zoomActivityId");

                    // Opening this URI needs an app that handles the zoomus scheme. Without one,
                    // startActivity throws ActivityNotFoundException, which is caught around the
                    // launch.
                    Intent joinIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno="
                            + activity.meetingId + "&pwd=" + activity.zoomPassword));
                    try {
                        activity.startActivity(joinIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // "message" is read only on the failure path, so a success reply does not need it.
                String message = response.getString("message");
                Toast toast = Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT);
                toast.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }
}
