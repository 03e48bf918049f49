/*
 * Handles the server reply to a Zoom attendance request. If the status equals "success" ignoring
 * case and direction is "in", it stores the returned zoomActivityId on the dashboard. It then
 * launches a zoomus join link built from the dashboard's zoomMeetingId and zoomPassword. A success
 * for any other direction does nothing. A failed status shows the server message as a toast.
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

class FreeUserDashboardZoomAttendanceCallback
    implements IResult
{

    @Override
    public final void onError(VolleyError volleyerror)
    {
        // Network errors are only logged.
        volleyerror.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject jsonobject)
    {
        boolean success;
        try
        {
            // Status is read in its own try, so a missing status key stops here with no toast.
            success = jsonobject.getString("status").equalsIgnoreCase("success");
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            return;
        }
        try
        {
            if (success)
            {
                // Only an "in" request opens the Zoom meeting
                if (direction.equalsIgnoreCase("in"))
                {
                    dashboard.zoomActivityId = jsonobject.getString("zoomActivityId");

                    // If no app handles the zoomus scheme, ActivityNotFoundException is caught
                    // below and only logged. By then zoomActivityId has already been stored.
                    dashboard.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("zoomus://zoom.us/join?confno=").append(dashboard.zoomMeetingId).append("&pwd=").append(dashboard.zoomPassword).toString())));
                }
                return;
            }
            // A missing "message" throws here and is only logged.
            Toast.makeText(dashboard, (new StringBuilder()).append("").append(jsonobject.getString("message")).toString(), Toast.LENGTH_SHORT).show();
        }
        catch (JSONException | ActivityNotFoundException jsonexception)
        {
            jsonexception.printStackTrace();
        }
    }

    public FreeUserDashboardZoomAttendanceCallback(FreeUserDashboard freeuserdashboard, String inout)
    {
        dashboard = freeuserdashboard;
        direction = inout;
    }

    public final FreeUserDashboard dashboard;
    public final String direction;
}
