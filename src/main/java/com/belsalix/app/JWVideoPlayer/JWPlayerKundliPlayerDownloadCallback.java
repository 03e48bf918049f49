/*
 * Handles the reply to the kundli download-record request that JWPlayerKundliPlayer.onCreate
 * posts. Any reply that parses, and any failed request, leads to
 * JWPlayerKundliPlayerMediaInfoCallback being set and fetchMediaInfo being called. Only a success
 * reply also stores downloadActivityId for the later watch-time report.
 */
package com.belsalix.app.JWVideoPlayer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class JWPlayerKundliPlayerDownloadCallback implements IResult {
    public final JWPlayerKundliPlayer player;

    public JWPlayerKundliPlayerDownloadCallback(JWPlayerKundliPlayer player) {
        this.player = player;
    }

    @Override
    public final void onError(VolleyError error) {
        error.printStackTrace();
        // On a failed request no downloadActivityId is stored, so it stays "", but the media-info
        // request still goes out with its callback set first.
        try {
            player.callback = new JWPlayerKundliPlayerMediaInfoCallback(player);
            player.fetchMediaInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // If status or message is missing, getString throws before fetchMediaInfo is reached,
            // and the catch only logs it, so no media is requested.
            String status = response.getString("status");
            String message = response.getString("message");

            if (status.equals("success")) {

                player.downloadActivityId = response.getString("downloadActivityId");
            } else {
                Toast.makeText(player, "" + message, Toast.LENGTH_SHORT).show();
            }
            // This runs on non-success too, with downloadActivityId left "", so the video still
            // loads. The media-info callback must be assigned first because fetchMediaInfo reads
            // callback.
            player.callback = new JWPlayerKundliPlayerMediaInfoCallback(player);
            player.fetchMediaInfo();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
