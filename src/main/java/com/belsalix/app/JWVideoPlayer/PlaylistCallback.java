/*
 * Turns the media endpoint's reply into playback for JWPlayerKCuserexperience. A "success" status
 * makes the "record" string the file of a single playlist item, which is set on the activity's
 * player with autostart on. Any other status shows the server's message as a toast, and parse
 * failures and network errors both show one generic toast.
 */
package com.belsalix.app.JWVideoPlayer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.belsalix.app.Connectivity.Api.IResult;

import java.util.Collections;

import org.json.JSONObject;

class PlaylistCallback implements IResult {

    /**
     * Used both to reach the activity's public player field and as the context for toasts.
     */
    private final JWPlayerKCuserexperience activity;

    public PlaylistCallback(JWPlayerKCuserexperience activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        String status;
        try {
            status = response.getString("status");
            // "message" is read before the status check, so a success reply without it throws and
            // is logged and shown.
            String MSG = response.getString("message");
            // The match is exact and case-sensitive, so for example "Success" takes the failure
            // branch and shows the message.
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

                    // Replaces the player's setup with this one-item playlist, and autostart
                    // begins playback without a tap.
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
        // Network errors are logged and shown, and the screen stays open with no video.
        error.printStackTrace();
        Toast.makeText(activity, "Unable to load video", Toast.LENGTH_SHORT).show();
    }
}
