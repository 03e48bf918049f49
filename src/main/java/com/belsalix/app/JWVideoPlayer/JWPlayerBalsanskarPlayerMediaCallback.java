/*
 * Turns the JW media response into player configuration. On success it builds a single-item,
 * autostart playlist from the returned file URL and hands it to the activity's playerController.
 * Failures only produce a toast.
 */
package com.belsalix.app.JWVideoPlayer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.belsalix.app.Connectivity.Api.IResult;

import java.util.Collections;

import org.json.JSONObject;

class JWPlayerBalsanskarPlayerMediaCallback implements IResult {
    public final JWPlayerBalsanskarPlayer player;

    public JWPlayerBalsanskarPlayerMediaCallback(JWPlayerBalsanskarPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        try {
            // A missing "status" or "message" key throws JSONException. It is caught below, and
            // a message is shown.
            String status = jsonObject.getString("status");
            String msg = jsonObject.getString("message");
            if (status.equals("success")) {
                // "record" carries the playable file URL. If it is missing, the catch below shows
                // "Unable to load video".
                String fileUrl = jsonObject.getString("record");

                PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
                itemBuilder.file(fileUrl);
                PlaylistItem playlistItem = new PlaylistItem(itemBuilder);
                PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
                // A singleton list means exactly one item plays.
                configBuilder.playlist(Collections.singletonList(playlistItem));
                configBuilder.autostart(Boolean.TRUE);
                PlayerConfig playerConfig = configBuilder.build();
                // Configuring with autostart set to true begins playback as soon as the item
                // loads.
                player.playerController.configure(playerConfig);

            } else {
                Toast.makeText(player, ""+msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(player, "Unable to load video", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        // Errors are logged and shown, and no config reaches the player.
        error.printStackTrace();
        Toast.makeText(player, "Unable to load video", Toast.LENGTH_SHORT).show();
    }
}
