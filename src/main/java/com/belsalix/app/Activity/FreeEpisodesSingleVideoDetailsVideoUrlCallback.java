/*
 * Handles the EPISODE_VIDEO_URL response that fetchEpisodeDetails requests. A success saves the
 * current media and image ids to the session preferences, where the next onCreate reads them back
 * as the previous ids, then starts JWPlayerEpisodesSingleVideoDetails with the URL and the
 * episode's ids.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.JWVideoPlayer.JWPlayerEpisodesSingleVideoDetails;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.SessionManagerPref;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Handles the EPISODE_VIDEO_URL response. On success it opens the video player and finishes this
 * screen. On error a message is shown and the screen stays as it is.
 */
class FreeEpisodesSingleVideoDetailsVideoUrlCallback implements IResult {
    public final FreeEpisodesSingleVideoDetails details;

    public FreeEpisodesSingleVideoDetailsVideoUrlCallback(FreeEpisodesSingleVideoDetails details) {
        this.details = details;
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onError(VolleyError error) {
        Toast.makeText(this.details, "Unable to load the video. Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onSuccess(JSONObject response) {
        try {
            // status and message are both required; a missing key throws into the catch, and
            // nothing is shown.
            String status = response.getString("status");
            String message = response.getString("message");
            new ArrayList<>().clear();
            if (status.equals("success")) {
                // Each id is committed on its own, and commit writes synchronously, so both ids
                // are stored before the player starts.
                SessionManagerPref pref = Session.getInstance(this.details);
                SharedPreferences.Editor editor = pref.editor;
                editor.putString("fk_media_id", this.details.mediaId);
                editor.commit();
                SessionManagerPref pref1 = Session.getInstance(this.details);
                SharedPreferences.Editor editor1 = pref1.editor;
                editor1.putString("fk_image_id", this.details.fkImageId);
                editor1.commit();
                // Here "record" is read as a plain string, the URL, not as the array that FreeEpisodesSingleVideoDetailsEpisodeDetailsCallback
                // reads.
                this.details.videoUrl = response.getString("record");
                this.details.databaseHelper.clearVideoTracks();
                Intent intent = new Intent(this.details, JWPlayerEpisodesSingleVideoDetails.class);
                intent.putExtra("videourl", this.details.videoUrl);
                intent.putExtra("course_id", this.details.courseId);
                // The player gets an empty video_history_id; the id from the details response
                // stays on this screen.
                intent.putExtra("video_history_id", "");
                intent.putExtra("position", this.details.position);
                intent.putExtra("Plan_month", this.details.planMonth);
                // The title is read from the title view, which the details callback filled from
                // chapter_name as HTML, so this is the rendered text without markup.
                intent.putExtra("title", this.details.titleText.getText().toString());
                intent.putExtra("media_id", this.details.mediaId);
                intent.putExtra("jw_media_id", this.details.jwMediaId);
                intent.putExtra("fk_image_id", this.details.fkImageId);
                this.details.startActivity(intent);
                // Finishing here means that pressing back in the player does not return to this
                // screen.
                this.details.finish();
                this.details.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            }
            // A non-success status keeps this screen open and shows the server message.
            Toast.makeText(this.details, "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
