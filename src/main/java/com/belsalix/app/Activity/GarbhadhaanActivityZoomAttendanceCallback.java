/*
 * Handles the reply to a Zoom attendance request made for GarbhadhaanActivity. On success it may
 * store the returned zoomActivityId and open a zoomus join link built from the activity's meeting
 * id and password. Network errors are only printed.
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

class GarbhadhaanActivityZoomAttendanceCallback implements IResult {
    public final String countryCode;
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityZoomAttendanceCallback(GarbhadhaanActivity activity, String countryCode) {
        this.activity = activity;
        this.countryCode = countryCode;
    }

    /**
     * The Zoom meeting opens only for country code "in", compared case-insensitively. On success,
     * other countries get no action.
     */
    @Override
    public final void onSuccess(JSONObject jsonObject) {
        // A missing status, zoomActivityId or message key lands in the catch and is only printed,
        // as does a device with no app for the zoomus scheme.
        try {
            if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                if (this.countryCode.equalsIgnoreCase("in")) {
                    // zoomActivityId is stored before the launch, so it stays set even if
                    // startActivity throws.
                    this.activity.zoomActivityId = jsonObject.getString("zoomActivityId");
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("zoomus://zoom.us/join?confno=" + this.activity.zoomMeetingId + "&pwd=" + this.activity.zoomPassword)));
                    return;
                }
                return;
            }
            // A non-success status shows the server message.
            Toast.makeText(this.activity, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException | ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
