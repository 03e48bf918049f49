/*
 * Handles the reply to the watched_time report sent from JWPlayerNotificationPlayer.onBackPressed.
 * Any reply that parses opens NotificationActivity and finishes the player, with a toast first
 * when the status is not success. A failed request reaches onError, which does nothing.
 */
package com.belsalix.app.JWVideoPlayer;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Activity.NotificationActivity;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class JWPlayerNotificationPlayerWatchTimeCallback implements IResult {
    public final JWPlayerNotificationPlayer player;

    public JWPlayerNotificationPlayerWatchTimeCallback(JWPlayerNotificationPlayer player) {
        this.player = player;
    }

    @Override
    public final void onError(VolleyError error) {
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // If status or message is missing, the exception is only logged and no navigation
            // happens.
            String status = response.getString("status");
            String message = response.getString("message");

            if (!status.equals("success")) {
                Toast.makeText(player, "" + message, Toast.LENGTH_SHORT).show();
            }

            // userType does not change the result here. Both branches start NotificationActivity
            // with no extras and then finish.
            if (player.userType.equals("free")) {
                Intent intent = new Intent(player, NotificationActivity.class);
                player.startActivity(intent);
                player.finish();

            } else {

                Intent intent = new Intent(player, NotificationActivity.class);
                player.startActivity(intent);
                player.finish();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
