/*
 * Receives the response to the download report posted in onCreate and then starts the media
 * request by switching the activity's callback field to the media callback and calling fetchMedia.
 */
package com.belsalix.app.JWVideoPlayer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class JWPlayerBalsanskarPlayerDownloadReportCallback implements IResult {
    public final JWPlayerBalsanskarPlayer player;

    public JWPlayerBalsanskarPlayerDownloadReportCallback(JWPlayerBalsanskarPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        try {
            String status = jsonObject.getString("status");
            String msg = jsonObject.getString("message");
            // A non-success status only shows the server's message as a toast, and the media
            // request still follows.
            if (status.equals("success")) {
                String downloadActivityId = jsonObject.getString("downloadActivityId");
            } else {
                Toast.makeText(player, ""+msg, Toast.LENGTH_SHORT).show();
            }
            player.callback = new JWPlayerBalsanskarPlayerMediaCallback(player);
            // If "status", "message" or, on success, "downloadActivityId" is missing, the
            // exception is caught before this point, and no media request is made.
            player.fetchMedia();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
        try {
            // A network error on the report still goes on to the media request.
            player.callback = new JWPlayerBalsanskarPlayerMediaCallback(player);
            player.fetchMedia();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
