/*
 * Handles the reply to the notification-type record that JWPlayerNotificationPlayer.onCreate
 * posts. A success reply stores notificationActivityId, which later lets back press send the
 * watch-time report. Any reply that parses, and any failed request, then moves on to the
 * media-info request.
 */
package com.belsalix.app.JWVideoPlayer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class JWPlayerNotificationPlayerNotificationTypeCallback implements IResult {
    public final JWPlayerNotificationPlayer player;

    public JWPlayerNotificationPlayerNotificationTypeCallback(JWPlayerNotificationPlayer player) {
        this.player = player;
    }

    @Override
    public final void onError(VolleyError error) {
        error.printStackTrace();
        // A failed request stores no id, so back press later goes straight to
        // NotificationActivity. The media still loads.
        try {
            player.callback = new JWPlayerNotificationPlayerMediaInfoCallback(player);
            player.fetchMediaInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // If status or message is missing, getString throws here, and the catch logs it
            // without requesting media.
            String status = response.getString("status");
            String message = response.getString("message");

            if (status.equals("success")) {

                player.notificationActivityId = response.getString("notificationActivityId");
            } else {
                Toast.makeText(player, "" + message, Toast.LENGTH_SHORT).show();
            }
            // This runs on non-success too, with notificationActivityId left "", so media still
            // loads. The media-info callback must be set first because fetchMediaInfo reads callback.
            player.callback = new JWPlayerNotificationPlayerMediaInfoCallback(player);
            player.fetchMediaInfo();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
