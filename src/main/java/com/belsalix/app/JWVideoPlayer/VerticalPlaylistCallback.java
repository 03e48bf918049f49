/*
 * Turns the media endpoint's reply into playback for JWPlayerKCuserexperienceVertical. When
 * "status" equals "success", the "record" string becomes the file of a single playlist item that
 * is configured into the activity's player with autostart on. Any other status toasts the server's
 * "message". Thrown exceptions and network failures show a generic toast.
 */
package com.belsalix.app.JWVideoPlayer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.belsalix.app.Connectivity.Api.IResult;

import java.util.Collections;

import org.json.JSONObject;

class VerticalPlaylistCallback implements IResult {

    /**
     * The activity supplies both the player to configure and the context for toasts.
     */
    private final JWPlayerKCuserexperienceVertical activity;

    public VerticalPlaylistCallback(JWPlayerKCuserexperienceVertical activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        String status;
        try {
            status = response.getString("status");
            // "message" is required even on success, since a missing key throws and is logged
            // and shown.
            String MSG = response.getString("message");
            // The comparison is exact, so any other spelling or case of the status counts as
            // failure and shows the message.
            if ((status.equals("success"))) {
                String RECORD = response.getString("record");
                {
                    PlaylistItem.Builder itemBuilder = new PlaylistItem.Builder();
                    itemBuilder.file(RECORD);
                    PlaylistItem item = new PlaylistItem(itemBuilder);

                    PlayerConfig.Builder configBuilder = new PlayerConfig.Builder();
                    configBuilder.playlist(Collections.singletonList(item));
                    configBuilder.autostart(Boolean.TRUE);
                    PlayerConfig config = configBuilder.build();

                    // The player gets a single-item playlist, and autostart makes it play without
                    // user action.
                    activity.player.configure(config);
                }
            } else {
                Toast.makeText(activity, "" + MSG, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Unable to load video", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Request failures are logged and shown, and no video loads.
        error.printStackTrace();
        Toast.makeText(activity, "Unable to load video", Toast.LENGTH_SHORT).show();
    }
}
