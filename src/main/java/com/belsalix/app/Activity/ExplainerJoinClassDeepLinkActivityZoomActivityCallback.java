/*
 * Handles the answers to the join and leave reports sent by requestZoomAction; the action, "in" or
 * "out", is fixed at construction. On success for "in" it stores zoomActivityId on the activity
 * and opens the Zoom join URI; onResume later uses that id for the leave report. A success for
 * "out" does nothing more. A non-success status shows the server's message.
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

class ExplainerJoinClassDeepLinkActivityZoomActivityCallback implements IResult {

    public final ExplainerJoinClassDeepLinkActivity activity;
    public final String action;

    public ExplainerJoinClassDeepLinkActivityZoomActivityCallback(ExplainerJoinClassDeepLinkActivity explainerClassDeepLinkActivity, String str) {
        this.activity = explainerClassDeepLinkActivity;
        this.action = str;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            boolean status = response.getString("status").equalsIgnoreCase("success");
            if (status) {
                if (this.action.equalsIgnoreCase("in")) {
                    // The id is stored before Zoom is launched, so the resume after returning
                    // finds it; if the launch throws ActivityNotFoundException, the id stays set
                    // and the next resume still reports the leave.
                    activity.zoomActivityId = response.getString("zoomActivityId");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=" + activity.meetingNumber + "&pwd=" + activity.meetingPassword)));
                }
            } else {
                Toast.makeText(activity,""+response.getString("message"),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException error) {
            error.printStackTrace();
        } catch (ActivityNotFoundException error) {
            error.printStackTrace();
        }


    }
    /**
     * Errors are only logged: nothing is shown, and zoomActivityId stays as it was.
     */
    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
    }
}
