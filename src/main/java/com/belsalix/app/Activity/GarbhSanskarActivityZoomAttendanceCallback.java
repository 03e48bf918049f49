package com.belsalix.app.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONException;
import org.json.JSONObject;

class GarbhSanskarActivityZoomAttendanceCallback implements IResult {
    public final GarbhSanskarActivity activity;
    public final String type;

    public GarbhSanskarActivityZoomAttendanceCallback(GarbhSanskarActivity garbhSanskarActivity, String type) {
        this.activity = garbhSanskarActivity;
        this.type = type;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            if (response.getString("status").equalsIgnoreCase("success")) {
                if (this.type.equalsIgnoreCase("in")) {
                    this.activity.zoomid = response.getString("zoomActivityId");
                    try {
                        // If no installed app handles the zoomus scheme, startActivity throws
                        // ActivityNotFoundException and a toast is shown instead.
                        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("zoomus://zoom.us/join?confno=" + this.activity.explainerZoomId + "&pwd=" + this.activity.explainerZoomPwd)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this.activity, "Meeting app is not installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            // A missing "message" key throws JSONException, which is only logged, so no toast
            // appears.
            Toast.makeText(this.activity, "" + response.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
