/*
 * Handles the SAVE_WATCHED_TIME response, sent as the screen is left; it shows the server message
 * only when status is not success.
 */
package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class FreeEpisodesSingleVideoDetailsWatchedTimeCallback implements IResult {
    public final FreeEpisodesSingleVideoDetails details;

    public FreeEpisodesSingleVideoDetailsWatchedTimeCallback(FreeEpisodesSingleVideoDetails details) {
        this.details = details;
    }

    /**
     * Empty: a failed save is not reported, and by the time it could arrive, navigation away from
     * this screen has already started.
     */
    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onError(VolleyError error) {
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (!status.equals("success")) {
                Toast.makeText(this.details, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
