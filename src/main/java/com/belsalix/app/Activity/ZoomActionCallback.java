/*
 * Handles the server's reply to a Zoom join or leave post. A successful join stores the returned
 * zoomActivityId on the activity and opens the meeting in Zoom. A successful leave does nothing
 * more, and a failure or network error shows a toast.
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

class ZoomActionCallback implements IResult {
    public final LiveSessionsTabActivity activity;
    public final String action;

    public ZoomActionCallback(LiveSessionsTabActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            if (status.equalsIgnoreCase("success")) {
                if (action.equalsIgnoreCase("in")) {
                    // Stored before Zoom is opened, so onResume posts the leave even when Zoom
                    // fails to start.
                    activity.zoomActivityId = response.getString("zoomActivityId");
                    // The link uses the zoom fields that the join button copied before posting.
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("zoomus://zoom.us/join?confno=" + activity.zoomMeetingId
                                    + "&pwd=" + activity.zoomPassword));
                    try {
                        activity.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "Zoom app is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // message is required only on failure.
                String strMessage = response.getString("message");
                Toast.makeText(activity, "" + strMessage, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
        // Shown for join and leave alike.
        Toast.makeText(activity, "Network error, please try again", Toast.LENGTH_SHORT).show();
    }
}
