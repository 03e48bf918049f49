/*
 * Handles the reply to the notification-info request that JWPlayerNotificationPlayer.onCreate
 * sends when the intent carries an id. It changes no player state. A non-success status shows the
 * server's message, and failed requests or parse errors are only logged.
 */
package com.belsalix.app.JWVideoPlayer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class JWPlayerNotificationPlayerNotificationInfoCallback implements IResult {
    public final JWPlayerNotificationPlayer player;

    public JWPlayerNotificationPlayerNotificationInfoCallback(JWPlayerNotificationPlayer player) {
        this.player = player;
    }

    @Override
    public final void onError(VolleyError error) {
        error.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // If status or message is missing, the exception is logged and no toast appears.
            String status = response.getString("status");
            String message = response.getString("message");

            if (!status.equals("success")) {
                Toast.makeText(player, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
