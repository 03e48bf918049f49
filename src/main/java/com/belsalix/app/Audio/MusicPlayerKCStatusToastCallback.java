/*
 * Response callback for requests whose success needs no screen change. A non-success status shows
 * the server's message as a short toast on the player activity. JSON errors and network errors are
 * only printed to the log.
 */
package com.belsalix.app.Audio;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class MusicPlayerKCStatusToastCallback implements IResult {
    public final MusicPlayerKC musicPlayerKC;

    public MusicPlayerKCStatusToastCallback(MusicPlayerKC musicPlayerKC) {
        this.musicPlayerKC = musicPlayerKC;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // Both keys are read up front, so a reply without "message" throws even when the
            // status is success.
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
            } else {
                Toast.makeText(musicPlayerKC, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

}
