/*
 * Handles the video-URL reply for a tapped track. On success it saves the record string as
 * videoUrl, opens JWPlayerPrePregencyVideo with that URL and the course id, and finishes this
 * screen with a fade. Otherwise it shows the server message.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.JWVideoPlayer.JWPlayerPrePregencyVideo;
import com.belsalix.app.R;

import org.json.JSONObject;

class PreconceiveEpisodesDetailsVideoUrlCallback implements IResult {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsVideoUrlCallback(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                // A success reply without record throws here and is only logged, so the player
                // does not open.
                this.activity.videoUrl = response.getString("record");

                Intent pSession = new Intent(this.activity, JWPlayerPrePregencyVideo.class);
                // The empty-string prefix turns a null field into the text null instead of a null
                // extra.
                pSession.putExtra("videoUrl", "" + this.activity.videoUrl);
                pSession.putExtra("course_id", "" + this.activity.courseId);
                this.activity.startActivity(pSession);
                // Finishing here removes this screen from the back stack once the player opens.
                this.activity.finish();
                this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            } else {
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A network error is ignored here, so the tap has no visible effect.
     */
    @Override
    public final void onError(VolleyError error) {

    }
}
