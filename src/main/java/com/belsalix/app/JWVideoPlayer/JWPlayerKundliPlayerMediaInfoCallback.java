/*
 * Turns the media-info reply into a playable setup for JWPlayerKundliPlayer. On a success status,
 * the record string becomes the file of one PlaylistItem. That item goes into a PlayerConfig with
 * autostart on, which is handed to the activity's apiPlayer. Any other status, a failed request or
 * a parse error ends in a toast with nothing played.
 */
package com.belsalix.app.JWVideoPlayer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.belsalix.app.Connectivity.Api.IResult;

import java.util.Collections;

import org.json.JSONObject;

class JWPlayerKundliPlayerMediaInfoCallback implements IResult {
    public final JWPlayerKundliPlayer player;

    public JWPlayerKundliPlayerMediaInfoCallback(JWPlayerKundliPlayer player) {
        this.player = player;
    }

    @Override
    public final void onError(VolleyError error) {
        // A failed request is logged and shown, and the player stays empty.
        error.printStackTrace();
        Toast.makeText(player, "Unable to load video", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");

            if (status.equals("success")) {

                // The record string becomes the single playlist item. A missing key throws and is
                // logged and shown, and nothing plays.
                String strPlaylist = response.getString("record");

                // The item gets only a file, with no title or image, so the player shows whatever
                // the record string points to.
                PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
                itemBuilder.file(strPlaylist);
                PlaylistItem item = new PlaylistItem(itemBuilder);
                PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
                configBuilder.playlist(Collections.singletonList(item));
                // With autostart on, playback begins as soon as the config is applied, with no tap
                // from the user.
                configBuilder.autostart(Boolean.TRUE);
                PlayerConfig config = configBuilder.build();

                // apiPlayer was created in onCreate with no media, so this call is what first
                // gives it something to play.
                player.apiPlayer.configure(config);
            } else {
                // The server's own message is shown, and apiPlayer keeps no media.
                Toast.makeText(player, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(player, "Unable to load video", Toast.LENGTH_SHORT).show();
        }


    }
}
